/*
 * Declares only attach, which records the controller under a key with its owner.
 */
package unnamed;

/**
 * The controller of a property holder, attached under the root of the holder's session.
 */
public interface Controller {
    void attach(Object key, Object owner);
}
