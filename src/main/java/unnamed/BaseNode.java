package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's nodes. A node's children are the objects it adopted and still owns, in the
 * order it adopted them.
 */
public abstract class BaseNode extends ChangeContext {
    /** @return the node's children, in order */
    public List getChildren() {
        return getAdopted();
    }

    public Object getChildAt(final int index) {
        return getChildren().get(index);
    }

    /** The child at the index, as getChildAt finds it; neither calls the other. */
    public Object getSlot(final int index) {
        return getChildren().get(index);
    }
}
