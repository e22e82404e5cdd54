/*
 * Gives the owner's node and container node types and its object type, and makes copies of it as a
 * versionable, a container node and a document object.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Versionable;

/**
 * An owner of child nodes: the views of ChildListOwner, its type and its copies under several
 * types.
 */
public interface ChildOwner {
    NodeType getNodeType();

    Versionable copyAsVersionable();

    ContainerNodeType getContainerNodeType();

    ContainerNode copyAsContainerNode();

    DocumentObject copyAsDocumentObject();

    ObjectType getObjectType();
}
