package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A theme binding, as its views show it: its context under several types and new copies of itself
 * under several types.
 */
public interface Bindable {
    Context3 getModel();

    Copy duplicate();

    Holder getHolder();

    AbstractNode copyNode();

    ChangeContext copyChangeContext();

    Binding3 getBinding();
}
