package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Versionable;

/**
 * A copy of a ChildListOwner.
 */
public abstract class ChildListOwnerObject extends ChildListOwner implements Versionable, DocumentObject {
}
