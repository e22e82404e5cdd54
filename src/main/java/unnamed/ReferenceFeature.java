package unnamed;

/**
 * The key under which a link holds a port.
 */
public interface ReferenceFeature {
}
