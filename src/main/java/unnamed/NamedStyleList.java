/*
 * Makes the descriptor that ModelObject asks for the same object as the list's context, so
 * implementers only need to supply getContext.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TreeNode;

/**
 * A list of named styles, which is also what its copies are: a tree node and a model object that
 * its context describes.
 */
public interface NamedStyleList extends TreeNode, ModelObject {
    ContextType getContext();

    @Override
    default Object getDescriptor() {
        return getContext();
    }
}
