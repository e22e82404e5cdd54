package unnamed;

/**
 * A value source; it is a ValueOrigin.
 */
public interface Source extends ValueOrigin, BaseSource {
    void setOwner(Object key, Object owner);
}
