package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.UuidChangeEvent;
import java.util.HashMap;
import java.util.UUID;

/**
 * Base for model items that carry a UUID and a name, with change listeners
 * kept per instance.
 */
abstract public class IdentifiedItem extends DocRef implements ItemProvider {

	/**
	 * All items share this map, keyed by the item itself and created on the first add, so items
	 * without uuid listeners hold no listener storage.
	 */
	private static HashMap uuidListeners;

	protected UUID uuid = null;

	private static HashMap nameListeners;

	protected String name = "";

	protected IdentifiedItem() {
	}

	@Override
	public void dispose() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
		// Dropping this item's entries here keeps the static maps from holding a disposed item and
		// its listeners.
		if (uuidListeners != null)
			uuidListeners.remove(this);
		if (nameListeners != null)
			nameListeners.remove(this);
		super.dispose();
	}

	public ItemRef toItemRef() {
		return (ItemRef) new DescriptorFactory().create((ItemRef) this);
	}

	public ModelContext getContext() {
		return ModelContext.DEFAULT;
	}

	public UuidChangeEvent getUuidChangeEvent() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		return new UuidChangeEvent(this, getContext().getUuidEvents());
	}

	/**
	 * Returns the unique ID (uuid) associated with this descriptor.
	 * 
	 * @return unique Id
	 */
	public UUID getUuid() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		return uuid;
	}

	/**
	 * Sets the unique ID for this descriptor.
	 * 
	 * @param uuid
	 */
	public final void setUuid(final UUID uuid) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		applyUuid(uuid);
	}

	protected void applyUuid(final UUID uuid) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		changeUuid(uuid);
	}

	protected void changeUuid(final UUID uuid) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(uuid != null);
		// Assigning an equal UUID records nothing and fires nothing. A null UUID fails the
		// assertion, or throws NullPointerException here when assertions are off.
		if (!uuid.equals(this.uuid)) {
			// The change is recorded before the field is assigned. The subclass hook runs next and
			// listeners are told last, so they see whatever the hook updated.
			recordChange(getContext().getUuidEvents(), this, uuid);
			final UUID oldUuid = this.uuid;
			this.uuid = uuid;
			onUuidChanged(oldUuid);
			if (uuidListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) uuidListeners
						.get(this);
				// The event object is built only when this item has uuid listeners.
				if (support != null) {
					support.fireValueChanged(getUuidChangeEvent(), uuid,
							oldUuid);
				}
			}
		}
	}

	protected void onUuidChanged(final UUID oldUuid) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
	}

	/**
	 * Adds a listener object being notified when a descriptor object's uuid has
	 * changed.
	 * 
	 * @param listener
	 *            The listener object
	 */
	public void addUuidListener(final ValueListener listener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		// Listeners may only be added while the item is not frozen.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
		if (uuidListeners == null)
			uuidListeners = new HashMap();
		ValueChangeSupport support = (ValueChangeSupport) uuidListeners
				.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			uuidListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Removes a listener from list of listener objects
	 * 
	 * @param picture
	 *            The listener object to remove
	 */
	public void removeUuidListener(final ValueListener picture) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		// With assertions off, removing before any listener was ever added does nothing.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(uuidListeners != null);
		if (uuidListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) uuidListeners
					.get(this);
			if (support != null) {
				support.removeListener(picture);
				// Removing the empty entry keeps the shared map free of items nobody listens to.
				if (support.getListenerCount() == 0)
					uuidListeners.remove(this);
			}
		}
	}

	/**
	 * Returns name change event info for this item descriptor
	 */
	public ParamRef getNameChangeEvent() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		return new ParamRef(this, getContext().getNameEvents());
	}

	/**
	 * Returns the name associated with this descriptor.
	 * 
	 * @return name
	 */
	public String getName() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		return name;
	}

	/**
	 * Sets the name for this descriptor.
	 * 
	 * @param name
	 *            The field to set
	 */
	public final void setName(final String name) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		applyName(name);
	}

	protected void applyName(final String name) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		changeName(name);
	}

	protected void changeName(final String name) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(name != null);
		// Same order and rules as changeUuid: an equal name is a no-op, and null is rejected.
		if (!name.equals(this.name)) {
			recordChange(getContext().getNameEvents(), this, name);
			final String oldName = this.name;
			this.name = name;
			onNameChanged(oldName);
			if (nameListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) nameListeners
						.get(this);
				if (support != null) {
					support.fireValueChanged(getNameChangeEvent(), name,
							oldName);
				}
			}
		}
	}

	protected void onNameChanged(final String oldName) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
	}

	/**
	 * Adds a listener object being notified when a descriptor object's name has
	 * changed.
	 * 
	 * @param listener
	 *            The listener object
	 */
	public void addNameListener(final ValueListener listener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
		if (nameListeners == null)
			nameListeners = new HashMap();
		ValueChangeSupport support = (ValueChangeSupport) nameListeners
				.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			nameListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Removes a listener from list of listener objects
	 * 
	 * @param picture
	 *            The listener object to remove
	 */
	public void removeNameListener(final ValueListener picture) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isValid());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(nameListeners != null);
		if (nameListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) nameListeners
					.get(this);
			if (support != null) {
				support.removeListener(picture);
				if (support.getListenerCount() == 0)
					nameListeners.remove(this);
			}
		}
	}

	@Override
	public Context3 getScope() {
		return getContext();
	}

	@Override
	public Copy getItem() {
		return toItemRef();
	}

	@Override
	public SinkInfo getLookup() {
		return getContext();
	}

	@Override
	public DocRef toModel() {
		return toItemRef();
	}

	@Override
	public ChangeContext getFacade() {
		return toItemRef();
	}

	@Override
	public Binding3 getLocator() {
		return getContext();
	}

	@Override
	public Object clone() {
		// Returns the descriptor from toItemRef instead of a field-by-field copy of this item.
		return toItemRef();
	}

}
