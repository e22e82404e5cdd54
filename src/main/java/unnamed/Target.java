package unnamed;

/**
 * The target of a parameter; a parameter that holds it strongly becomes its owner.
 */
public interface Target {
    void setOwner(Object key, Object owner);
}
