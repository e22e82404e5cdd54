package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Versionable;

/**
 * A copy of a NamedElement.
 */
public abstract class NamedElementObject extends NamedElement implements Versionable, DocumentObject {
}
