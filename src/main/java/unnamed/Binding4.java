/*
 * Declares two calls, setOwner and bind, each taking a key and an owner.
 */
package unnamed;

/**
 * A binding that a parameter holds; a parameter that holds it strongly becomes its owner.
 */
public interface Binding4 extends BindingBase {
    void setOwner(Object key, Object owner);

    void bind(Object key, Object owner);
}
