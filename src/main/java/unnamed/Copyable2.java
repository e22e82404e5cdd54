package unnamed;

/**
 * The parent of a parameter, which the parameter owns and refers to.
 */
public interface Copyable2 extends ParentRef {
    void setOwner(Object key, Object owner);
}
