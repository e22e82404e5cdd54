package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A node whose children are the objects it adopted and still owns, in the order it adopted them.
 */
public abstract class AbstractContainer extends AbstractNode {
    private final List<ChangeContext> adoptedChildren = new ArrayList<>();

    @Override
    protected void adopt(final Object child) {
        super.adopt(child);
        if (child instanceof ChangeContext && !adoptedChildren.contains(child)) {
            adoptedChildren.add((ChangeContext) child);
        }
    }

    /** @return the adopted objects that this node still owns, in order */
    public List getChildren() {
        final List<ChangeContext> children = new ArrayList<>();
        for (final ChangeContext child : adoptedChildren) {
            if (child.getParent() == this) {
                children.add(child);
            }
        }
        return children;
    }

    public Object getChildAt(final int index) {
        return getChildren().get(index);
    }
}
