package unnamed;

/**
 * A zone that a parameter refers to, bound to the parameter when the reference is strong.
 */
public interface Zone extends ZoneHolder {
    void bind(Object key, Object owner);
}
