/*
 * Extends ZoneHolder with three calls, each taking a key and an owner object.
 */
package unnamed;

/**
 * A zone that a parameter refers to, bound to or contained in the parameter when the reference is
 * strong.
 */
public interface Zone extends ZoneHolder {
    void bind(Object key, Object owner);

    void setOwner(Object key, Object owner);

    void setContainer(Object key, Object owner);
}
