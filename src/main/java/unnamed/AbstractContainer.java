/*
 * Exposes the adopted objects as indexed children, in adoption order.
 */
package unnamed;

import java.util.List;

/**
 * A node whose children are the objects it adopted and still owns, in the order it adopted them.
 */
public abstract class AbstractContainer extends AbstractNode {
    /** @return the adopted objects that this node still owns, in order */
    public List getChildren() {
        return getAdopted();
    }

    public Object getChildAt(final int index) {
        // Fetches the whole children list on each call. An index outside 0..size-1 throws
        // IndexOutOfBoundsException from List.get.
        return getChildren().get(index);
    }
}
