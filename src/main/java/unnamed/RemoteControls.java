/*
 * Holds two components and a reference holder, each with its own listener list. A setter swaps the
 * field, then fires through fireChanged only if the value really changed, tagging the event with
 * that property's id. getReferenceHolder casts the stored holder to ChangeContext on the way out.
 * A separate flag records that a rename has begun.
 */
package unnamed;

import java.util.Objects;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;

/**
 * The remote controls of a device: its page, the selected page, two components and a reference
 * holder, each of the last three told to its own listeners when it changes. A rename may be begun.
 */
public class RemoteControls extends RemoteControlsBase implements ItemFactory {
    private AbstractComponent primaryComponent;
    private AbstractComponent secondaryComponent;
    private ReferenceHolder referenceHolder;
    /**
     * Marked transient, so the listener lists are left out of Java serialization.
     */
    private final transient ValueChangeSupport primaryListeners = new ValueChangeSupport();
    private final transient ValueChangeSupport secondaryListeners = new ValueChangeSupport();
    private final transient ValueChangeSupport referenceHolderListeners = new ValueChangeSupport();
    private boolean renaming;

    public RemoteControls() {
    }

    public AbstractComponent getPrimaryComponent() {
        return primaryComponent;
    }

    public void setPrimaryComponent(final AbstractComponent component) {
        final AbstractComponent old = primaryComponent;
        primaryComponent = component;
        // The old value is read before the field changes so the event carries both. Setting the
        // same component twice fires once, because the second call finds equal values.
        fireChanged(7598, primaryListeners, component, old);
    }

    public void addPrimaryComponentListener(final ValueListener listener) {
        primaryListeners.addListener(listener);
    }

    public void removePrimaryComponentListener(final ValueListener listener) {
        primaryListeners.removeListener(listener);
    }

    public AbstractComponent getSecondaryComponent() {
        return secondaryComponent;
    }

    public void setSecondaryComponent(final AbstractComponent component) {
        final AbstractComponent old = secondaryComponent;
        secondaryComponent = component;
        fireChanged(7661, secondaryListeners, component, old);
    }

    public void addSecondaryComponentListener(final ValueListener listener) {
        secondaryListeners.addListener(listener);
    }

    public void removeSecondaryComponentListener(final ValueListener listener) {
        secondaryListeners.removeListener(listener);
    }

    /** @return the reference holder, which the descriptor sets only to model objects */
    public ChangeContext getReferenceHolder() {
        // The field is typed ReferenceHolder but returned as a ChangeContext. The cast throws
        // ClassCastException if the held object is not one, and null passes through.
        return (ChangeContext) referenceHolder;
    }

    public void setReferenceHolder(final ReferenceHolder holder) {
        final ReferenceHolder old = referenceHolder;
        referenceHolder = holder;
        fireChanged(7605, referenceHolderListeners, holder, old);
    }

    public void addReferenceHolderListener(final ValueListener listener) {
        referenceHolderListeners.addListener(listener);
    }

    public void removeReferenceHolderListener(final ValueListener listener) {
        referenceHolderListeners.removeListener(listener);
    }

    /** Tells the listeners of the property with that id of a change by equals; nothing else. */
    private void fireChanged(final int propertyId, final ValueChangeSupport listeners, final Object newValue,
            final Object oldValue) {
        // Equality is null-safe and by equals: null to null fires nothing, null to a component
        // fires, and a different but equal object fires nothing.
        if (!Objects.equals(newValue, oldValue)) {
            // The event names this object and the id passed by the setter (7598, 7661 or 7605), so
            // it tells which property changed.
            listeners.fireValueChanged(new ChangeEvent(this, propertyId), newValue, oldValue);
        }
    }

    /** Starts renaming the remote controls. */
    public void beginRename() {
        // Only sets the flag that isRenaming reports.
        renaming = true;
    }

    public boolean isRenaming() {
        return renaming;
    }
}
