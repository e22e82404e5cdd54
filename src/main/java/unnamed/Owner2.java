package unnamed;

/**
 * An owner that can be set on a binding or selected as a page; an object that holds it strongly
 * becomes its owner, by setOwner or by attach.
 */
public interface Owner2 {
    void setOwner(Object key, Object owner);

    void attach(Object key, Object owner);
}
