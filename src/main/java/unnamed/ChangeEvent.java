/*
 * Passes the source and key straight to the core ChangeEvent it extends, adding nothing of its
 * own.
 */
package unnamed;

/**
 * An event that an observable object sends to its event listeners: the object and the key of the
 * event.
 */
public class ChangeEvent extends com.drarovan.ramona.core.ChangeEvent {
    public ChangeEvent(final Object source, final Object key) {
        super(source, key);
    }
}
