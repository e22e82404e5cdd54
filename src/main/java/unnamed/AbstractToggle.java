/*
 * Holds a boolean active state for a view and notifies registered value listeners when it changes.
 * updateActive calls applyActive, which acts only on a real change: it stores the new value, calls
 * the onActiveChanged hook with the old one, then fires a BooleanEvent through the instance's
 * ValueChangeSupport. Listener support lives in one static map keyed by instance, filled by
 * addValueListener and cleared by removeValueListener and dispose. The accessor overrides return
 * either getType() or the result of wrapInstance.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractToggle extends View implements Toggleable {
    // Listener support per instance, created lazily on first registration
    private static HashMap valueListeners;
    protected boolean active = false;

    protected AbstractToggle() {
    }

    /**
     * Writes the field directly, so neither the hook nor any listener runs, unlike applyActive.
     */
    protected final void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public void dispose() {
        assert Checks4.check(!this.isDisposed());
        // Removing this instance's entry stops the shared map from keeping listeners for a
        // disposed toggle.
        if (valueListeners != null) {
            valueListeners.remove(this);
        }

        super.dispose();
    }

    /**
     * Builds a new DescriptorFactory on each call and returns its create result cast to
     * ToggleView; the inner cast of this throws ClassCastException for a subclass that is not a
     * ToggleView.
     */
    public ToggleView wrapInstance() {
        return (ToggleView)(new DescriptorFactory()).create((ToggleView)this);
    }

    public ToggleType getType() {
        return ToggleType.DEFAULT;
    }

    public BooleanEvent createValueEvent() {
        assert Checks4.check(this.isValid());
        return new BooleanEvent(this, this.getType().getValue());
    }

    public boolean isActive() {
        assert Checks4.check(this.isValid());
        return this.active;
    }

    public void updateActive(final boolean active) {
        assert this.isValid();
        this.applyActive(active);
    }

    protected void applyActive(final boolean active) {
        assert this.isValid();
        // Equal values return early, so setting true twice notifies only once.
        if (active != this.active) {
            final boolean previousValue = this.active;
            this.active = active;
            // The hook runs after the field is updated and before listeners fire, so it sees the
            // new value and receives the old one.
            this.onActiveChanged(previousValue);
            if (valueListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(this.createValueEvent(), active, previousValue);
                }
            }

        }
    }

    protected void onActiveChanged(final boolean previousValue) {
        assert Checks4.check(this.isValid());
    }

    public void addValueListener(final ValueListener listener) {
        assert Checks4.check(listener != null);
        assert Checks4.check(this.isValid());
        assert Checks4.check(!this.isDisposed());
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            valueListeners.put(this, support);
        }

        support.addListener(listener);
    }

    public void removeValueListener(final ValueListener listener) {
        assert Checks4.check(this.isValid());
        assert Checks4.check(valueListeners != null);
        if (valueListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Dropping an empty support means a later addValueListener creates a new one.
                if (support.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    @Override
    public void initialize() throws InvariantFailedException {
        super.initialize();
    }

    @Override
    public ParameterDescriptor2 getModel() {
        return this.getType();
    }

    @Override
    public Copy getEditor() {
        return this.wrapInstance();
    }

    @Override
    public Descriptor getDescriptor() {
        return this.getType();
    }

    @Override
    public View getView() {
        return this.wrapInstance();
    }

    @Override
    public Renderer getRenderer() {
        return this.getType();
    }

    @Override
    public Controller getController() {
        return this.wrapInstance();
    }

    @Override
    public TypeInfo getOwner() {
        return this.getType();
    }

    @Override
    public AbstractComponent getBinding() {
        return this.wrapInstance();
    }

    @Override
    public StateDescriptor getState() {
        return this.getType();
    }

    @Override
    public Node getHandle() {
        return this.wrapInstance();
    }

    @Override
    public ChangeContext getSource() {
        return this.wrapInstance();
    }

    @Override
    public ContextSource getTarget() {
        return this.getType();
    }

    @Override
    public Object clone() {
        return this.wrapInstance();
    }
}
