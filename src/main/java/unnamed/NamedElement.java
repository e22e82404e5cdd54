package unnamed;

import java.util.HashMap;
import java.util.UUID;

public abstract class NamedElement extends ElementNode implements com.drarovan.flt.document.core.iface.clipboard.automation.NamedItem {

	/**
	 * Static maps keyed by element, one per property. Each is created lazily; entries are dropped
	 * on dispose or when their last listener leaves.
	 */
	private static HashMap uuidListeners;

	private static HashMap nameListeners;


	protected NamedElement() {}


	/**
	 * Initializes this NamedElement object.
	 */
	protected final void initialize(final UUID uuid, final String name, 
			final TimeBase parameter) {
		// Assigned directly: no events fire and no listeners hear of it. Only parameter is checked
		// for null.
		this.uuid = uuid;
		this.name = name;
		// assert
		assert Checks.check(parameter != null);
		this.parameter = parameter;
	}

	@Override
	public void dispose() {
		// assert
		assert Checks.check(!isDisposed());

		// remove the listeners registered for this object
		if(uuidListeners != null) uuidListeners.remove(this);
		// Both entries go before super.dispose so neither static map references this element.
		if(nameListeners != null) nameListeners.remove(this);

		// call this method at the end
		super.dispose();
	}

	/**
	 * Creates a copy of this object.
	 */
	public NamedElementObject copy() {
		// Deep copy. The cast requires this object to be a NamedElementObject.
		final com.drarovan.ramona.core.ObjectCopier deepCopy = new com.drarovan.ramona.core.ObjectCopier();
		return (NamedElementObject) deepCopy.copy((NamedElementObject) this);
	}


	public ElementContext getContext() {
		// always return the global context
		return ElementContext.INSTANCE;
	}


	// ---------------------------------------------------------------------
	//  NamedElement


	public com.drarovan.ramona.core.UuidRef newUuidRef() {
		// assert
		assert Checks.check(isReadable());
		return new com.drarovan.ramona.core.UuidRef(this, getContext().uuidProperty());
	}


	/**
	 * The unique id of this NamedElement
	 */
	public UUID getUuid() {
		// assert
		assert Checks.check(isReadable());
		return uuid;
	}


	/**
	 * The unique id of this NamedElement.
	 */
	public final void setUuid(final UUID uuid) {
		// assert
		assert Checks.check(isReadable());
		// Final entry point; subclasses change behaviour through applyUuid, changeUuid or
		// onUuidChanged.
		applyUuid(uuid);
	}


	protected void applyUuid(final UUID uuid) {
		// assert
		assert Checks.check(isReadable());
		changeUuid(uuid);
	}


	protected void changeUuid(final UUID uuid) {
		// assert
		assert Checks.check(isReadable());
		assert Checks.check(uuid != null);

		// An equal uuid fires nothing. Null is rejected by assertion; with assertions off, equals
		// throws NullPointerException.
		if(!uuid.equals(this.uuid)) {
			// fire
			fireValueChanging(getContext().uuidProperty(), this, uuid);
			// update model
			final UUID oldValue = this.uuid;
			this.uuid = uuid;
			onUuidChanged(oldValue);
			// fire
			if(uuidListeners != null) {
				final ValueListenerList q = (ValueListenerList) uuidListeners.get(this);
				if(q != null) q.fireValueChanged(newUuidRef(), uuid, oldValue);
			}
		}
	}


	protected void onUuidChanged(final UUID oldValue) {
		// assert
		assert Checks.check(isReadable());
	}


	public void addUuidListener(final RangeModel l) {
		// assert
		assert Checks.check(l != null);
		assert Checks.check(isReadable());
		assert Checks.check(!isDisposed());
		// lazily create listeners map
		if(uuidListeners == null) {
			uuidListeners = new HashMap();
		}
		// try to get listener list
		ValueListenerList q = (ValueListenerList) uuidListeners.get(this);
		// if no listener list exists yet create it
		if(q == null) {
			q = new ValueListenerList();
			uuidListeners.put(this, q);
		}
		// add listener to listener list
		q.addListener(l);
	}

	public void removeUuidListener(final RangeModel l) {
		// assert
		assert Checks.check(isReadable());
		assert Checks.check(uuidListeners != null);
		// check
		if(uuidListeners != null) {
			// try to get listener list
			final ValueListenerList q = (ValueListenerList) uuidListeners.get(this);
			// check
			if(q != null) {
				// remove listener from listener list
				q.removeListener(l);
				// The last listener removed drops the entry from the map.
				if(q.getListenerCount() == 0) uuidListeners.remove(this);
			}
		}
	}



	public com.drarovan.ramona.core.StringRef newNameRef() {
		// assert
		assert Checks.check(isReadable());
		return new com.drarovan.ramona.core.StringRef(this, getContext().nameProperty());
	}


	/**
	 * A user-definable name of this NamedElement
	 */
	public String getName() {
		// assert
		assert Checks.check(isReadable());
		return name;
	}


	/**
	 * A user-definable name of this NamedElement.
	 */
	public final void setName(final String name) {
		// assert
		assert Checks.check(isReadable());
		// Final entry point; subclasses change behaviour through applyName, changeName or
		// onNameChanged.
		applyName(name);
	}


	protected void applyName(final String name) {
		// assert
		assert Checks.check(isReadable());
		changeName(name);
	}


	protected void changeName(final String name) {
		// assert
		assert Checks.check(isReadable());
		assert Checks.check(name != null);

		// An equal name fires nothing; events and hook follow the same order as for the uuid.
		if(!name.equals(this.name)) {
			// fire
			fireValueChanging(getContext().nameProperty(), this, name);
			// update model
			final String oldValue = this.name;
			this.name = name;
			onNameChanged(oldValue);;
			// fire
			if(nameListeners != null) {
				final ValueListenerList q = (ValueListenerList) nameListeners.get(this);
				if(q != null) q.fireValueChanged(newNameRef(), name, oldValue);
			}
		}
	}


	protected void onNameChanged(final String oldValue) {
		// assert
		assert Checks.check(isReadable());
	}


	public void addNameListener(final RangeModel l) {
		// assert
		assert Checks.check(l != null);
		assert Checks.check(isReadable());
		assert Checks.check(!isDisposed());
		// lazily create listeners map
		if(nameListeners == null) {
			nameListeners = new HashMap();
		}
		// try to get listener list
		ValueListenerList q = (ValueListenerList) nameListeners.get(this);
		// if no listener list exists yet create it
		if(q == null) {
			q = new ValueListenerList();
			nameListeners.put(this, q);
		}
		// add listener to listener list
		q.addListener(l);
	}

	public void removeNameListener(final RangeModel l) {
		// assert
		assert Checks.check(isReadable());
		assert Checks.check(nameListeners != null);
		// check
		if(nameListeners != null) {
			// try to get listener list
			final ValueListenerList q = (ValueListenerList) nameListeners.get(this);
			// check
			if(q != null) {
				// remove listener from listener list
				q.removeListener(l);
				if(q.getListenerCount() == 0) nameListeners.remove(this);
			}
		}
	}



	/**
	 * Returns the parameter.
	 *
	 * @return The parameter
	 */
	public TimeBase getParameter() {
		// return
		return parameter;
	}

	/**
	 * Null until initialize or setUuid assigns it.
	 */
	protected UUID uuid = null;
	protected String name = "";
	protected TimeBase parameter;


	@Override
	public NodeType getNodeType() {
		return getContext();
	}

	@Override
	public com.drarovan.ramona.core.Versionable copyAsVersionable() {
		return this.copy();
	}

	@Override
	public ElementNodeType getElementNodeType() {
		return getContext();
	}

	@Override
	public ElementNode copyAsElementNode() {
		return this.copy();
	}

	@Override
	public com.drarovan.ramona.core.DocumentObject copyAsDocumentObject() {
		return this.copy();
	}

	@Override
	public ObjectType getObjectType() {
		return getContext();
	}

	@Override
	public Object clone() {
		return this.copy();
	}

}
