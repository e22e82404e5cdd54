package unnamed;

/**
 * A binding that a parameter targets; the parameter attaches it to itself.
 */
public interface Binding extends Attachment {
    void attach(Object key, Object owner);
}
