/*
 * Declares the views that ConnectedNodes gives: its context as host, type and handle, and copies
 * of itself as tree node, base node and model object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TreeNode;

/**
 * What ConnectedNodes shows of itself: its context as host and type, and its copy as tree node,
 * base node and model object.
 */
public interface ConnectionHolder {
    TypeDescriptor toHost();

    TreeNode copyAsNode();

    HostContext getHostContext();

    BaseNode copyAsBase();

    ModelObject copyAsWrapper();

    HostHandle getHostHandle();
}
