/*
 * Two methods return context views and two return copies, each under a different static type; no
 * call order is required.
 */
package unnamed;

import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.ChangeContext;

/**
 * A params holder, as its views show it: its context under two types and new copies of itself
 * under two types.
 */
public interface ParamHolder {
    ChangeContext copyChangeContext();

    Context3 getBaseContext();

    BaseObject copyBaseObject();

    Binding3 getBinding();
}
