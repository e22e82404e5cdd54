package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/**
 * A folder found as a result, kept in a document: the projects folder of ProjectsFolderResult.
 */
public class FolderResultValue implements ResultObject, DocumentObject {
}
