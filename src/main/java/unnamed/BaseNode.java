package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The base of a node. Its children are the nodes it adopted and still owns.
 */
public abstract class BaseNode extends ChangeContext {
    /** @return the children, in the order they were adopted */
    public List getChildren() {
        return getOwned();
    }

    public Object getChildAt(final int index) {
        return getChildren().get(index);
    }
}
