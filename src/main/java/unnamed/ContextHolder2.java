/*
 * Declares the views that AbstractParameter15 gives of itself: its base context, holder and
 * binding, and copies of itself as Copy, AbstractNode and ChangeContext, or through clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter15 shows of itself.
 */
public interface ContextHolder2 {
    Context3 getBaseContext();

    Copy copy();

    Holder getHolder();

    AbstractNode copyNode();

    Binding3 getBinding();

    ChangeContext copyChangeContext();

    Object clone();
}
