package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TreeNode;

/**
 * A copy of a ConnectedNodes: the nodes as the model hands them on.
 */
public abstract class ConnectedNodesCopy extends ConnectedNodes implements TreeNode, ModelObject {
}
