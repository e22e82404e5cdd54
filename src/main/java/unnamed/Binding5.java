/*
 * attachTo is a public wrapper over the inherited setOwner that passes the key and owner
 * unchanged.
 */
package unnamed;

/**
 * A binding that an element creates at initialise and attaches to itself under one of its slots.
 */
public abstract class Binding5 extends AbstractNode {
    /** Attaches this binding to the owner under the key of one of its slots. */
    public void attachTo(final Object key, final Object owner) {
        setOwner(key, owner);
    }
}
