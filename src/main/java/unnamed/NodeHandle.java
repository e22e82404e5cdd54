package unnamed;

/**
 * A handle of a model node; a document object.
 */
public interface NodeHandle extends com.drarovan.ramona.core.DocumentObject {
}
