/*
 * Keeps a boolean active flag for a component and sends every change through setActive, then
 * applyActive, then changeActive, which records the change, updates the field, runs a subclass
 * hook and then notifies listeners registered for that instance. Listener support sits in a static
 * HashMap keyed by setting; it is created on the first registration, and an entry is dropped when
 * its last listener is removed or the setting is disposed. The many interface accessors return
 * either the shared Context2 singleton or the result of createProxy.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import java.util.HashMap;

public abstract class AbstractBooleanSetting extends BaseComponent implements ViewProvider {
	// Listener support per setting instance, created lazily on the first registration.
	private static HashMap listeners;
	/**
	 * Starts false, so calling setActive(false) on a new setting changes nothing and fires
	 * nothing.
	 */
	protected boolean active = false;

	protected AbstractBooleanSetting() {
	}

	protected final void init() {
	}

	@Override
	public void dispose() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
		// Dropping this instance's entry keeps the static map from holding a reference to a
		// disposed setting.
		if(listeners != null) {
			listeners.remove(this);
		}

		super.dispose();
	}

	/**
	 * Casts this to Proxy, so a concrete subclass that does not implement Proxy fails here with
	 * ClassCastException.
	 */
	public Proxy createProxy() {
		DescriptorFactory descriptorFactory = new DescriptorFactory();
		return (Proxy)descriptorFactory.createCopy((Proxy)this);
	}

	public Context2 getContext() {
		return Context2.INSTANCE;
	}

	public BooleanEvent createEvent() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
		// The event carries this setting as its source and the owner from the shared context.
		return new BooleanEvent(this, this.getContext().getOwner());
	}

	public boolean isActive() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
		return this.active;
	}

	/**
	 * Final entry point; subclasses step in by overriding applyActive, which may change or
	 * withhold the value before it reaches changeActive.
	 */
	public final void setActive(boolean value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
		this.applyActive(value);
	}

	protected void applyActive(boolean value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
		this.changeActive(value);
	}

	protected void changeActive(boolean value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
		// Equal values return at once, with no record, hook or event; with active true,
		// setActive(true) does nothing.
		if(value != this.active) {
			recordChange(this.getContext().getOwner(), this, value);
			// Captured before the assignment, so a change from false to true reaches listeners as
			// (event, true, false).
			boolean oldValue = this.active;
			this.active = value;
			// The hook runs before listeners, so subclass state is already updated when they are
			// notified.
			this.onActiveChanged(oldValue);
			if(listeners != null) {
				ValueChangeSupport support = (ValueChangeSupport)listeners.get(this);
				if(support != null) {
					support.fireValueChanged(this.createEvent(), value, oldValue);
				}
			}
		}
	}

	protected void onActiveChanged(boolean oldValue) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
	}

	public void addListener(ValueListener listener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
		if(listeners == null) {
			listeners = new HashMap<>();
		}

		ValueChangeSupport support = (ValueChangeSupport)listeners.get(this);
		if(support == null) {
			support = new ValueChangeSupport();
			listeners.put(this, support);
		}

		support.addListener(listener);
	}

	public void removeListener(ValueListener listener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isValid());
		// Asserts that some setting has registered a listener; with assertions off, the null check
		// below makes the call a no-op.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listeners != null);
		if(listeners != null) {
			ValueChangeSupport support = (ValueChangeSupport)listeners.get(this);
			if(support != null) {
				support.removeListener(listener);
				// Removing the empty entry means a later change finds no support and skips
				// notification, and addListener will create a fresh one.
				if(support.getListenerCount() == 0) {
					listeners.remove(this);
				}
			}
		}
	}

	@Override
	public Context3 getContextDescriptor() {
		return this.getContext();
	}

	@Override
	public Copy copy() {
		return this.createProxy();
	}

	@Override
	public Session getSession() {
		return this.getContext();
	}

	@Override
	public BaseComponent asComponent() {
		return this.createProxy();
	}

	@Override
	public Scope getScope() {
		return this.getContext();
	}

	@Override
	public Viewable asViewable() {
		return this.createProxy();
	}

	@Override
	public OwnerDomain getOwnerDomain() {
		return this.getContext();
	}

	@Override
	public BaseComponent getConnection() {
		return this.createProxy();
	}

	@Override
	public Descriptor getDescriptor() {
		return this.getContext();
	}

	@Override
	public Binding2 getBinding() {
		return this.createProxy();
	}

	@Override
	public ChangeContext getChangeContext() {
		return this.createProxy();
	}

	@Override
	public Binding3 getContextSource() {
		return this.getContext();
	}

	@Override
	public Object clone() {
		return this.createProxy();
	}
}
