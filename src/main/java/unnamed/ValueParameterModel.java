/*
 * Interface for ValueParameter's kind, binding, change-context copy, core-library Copy and clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What ValueParameter shows of itself: its kind and new copies of it.
 */
public interface ValueParameterModel {
    ChangeContext copyContext();

    Binding3 getBinding();

    Object clone();

    ModelKind getModelKind();

    Copy createCopy();
}
