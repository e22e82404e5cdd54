/*
 * Base for a document object holding ten observable properties of a device parameter: uuid, name,
 * label, short name, tooltip, category, group, visibility, data source and colour. Each property
 * is written through a final public entry, an overridable apply step and an update step. The
 * update step compares old and new values, records the change against the field descriptor from
 * getHost(), stores the value, runs an onXChanged hook with the old value, and then notifies
 * listeners. Listeners live in per-property static maps shared by every instance, keyed by the
 * instance, each holding a ValueChangeSupport. getHost() only throws here, so a subclass must
 * override it and implement toModel(), which the trailing interface accessors return.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.UUID;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.TargetEvent;
import com.drarovan.ramona.core.UpdateScope;
import com.drarovan.ramona.core.UuidChangeEvent;
import unnamed.DataSource;
import unnamed.Descriptor;
import unnamed.Connection;
import unnamed.FloatCoreEnumLoader;
import unnamed.ValueListener;
import unnamed.Binding2;
import unnamed.DeviceParameter;
import unnamed.DeviceDataSource;
import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Shade;
import unnamed.OwnerDomain;
import unnamed.ValueChangeSupport;

/**
 * Abstract because toModel() has no body. getHost() has a body, but it only throws
 * IllegalStateException. Until a subclass overrides it, every handle, every value-changing setter
 * and every host-returning accessor fails. Defaults are empty strings, visible true, colour
 * Shade.RED, and null for uuid and data source.
 */
public abstract class AbstractDeviceParameter extends DocumentObject implements DeviceParameter {

	// Each static map holds the listener support of an instance, keyed by the instance and created on first use.
	protected UUID uuid = null;
	/**
	 * Static, so one map serves all instances. Because HashMap holds its keys strongly, an entry
	 * keeps its instance reachable until the last listener is removed or dispose() runs. Once
	 * created, a map is never reset to null, even when it becomes empty.
	 */
	private static HashMap uuidListeners;
	protected String name = "";
	private static HashMap nameListeners;
	protected String label = "";
	private static HashMap labelListeners;
	protected String shortName = "";
	private static HashMap shortNameListeners;
	protected String tooltip = "";
	private static HashMap tooltipListeners;
	protected String category = "";
	private static HashMap categoryListeners;
	protected String group = "";
	private static HashMap groupListeners;
	protected boolean visible = true;
	private static HashMap visibleListeners;
	/**
	 * The only property that accepts null as a real value; updateDataSource treats null-to-null as
	 * no change.
	 */
	protected DeviceDataSource dataSource;
	private static HashMap dataSourceListeners;
	/**
	 * setColour requires a non-null Shade, so calling it with Shade.RED on a fresh object changes
	 * nothing and fires nothing.
	 */
	protected Shade colour = Shade.RED;
	private static HashMap colourListeners;

	/**
	 * Leaves every field at its default; uuid and shortName are filled in by initialize.
	 */
	protected AbstractDeviceParameter() {

	}

	/**
	 * Writes both fields directly, bypassing recordFieldChange, the change hooks and the
	 * listeners. It does not touch getHost(), so it works even before a host is available. Being
	 * final, subclasses cannot alter this.
	 */
	protected final void initialize(final UUID uuid, final String shortName) {
		this.uuid = uuid;
		this.shortName = shortName;
	}

	@Override
	public void dispose() {
		// The assertion rejects a second dispose. Like every checkRamonaCodeGen guard in this
		// class, it is evaluated only when assertions are enabled.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		// Drops this object's ValueChangeSupport from each of the ten maps that exists, releasing
		// the static references, before the superclass dispose runs. A map never created needs no
		// cleanup.
		if (uuidListeners != null) {
			uuidListeners.remove(this);
		}
		if (nameListeners != null) {
			nameListeners.remove(this);
		}
		if (labelListeners != null) {
			labelListeners.remove(this);
		}
		if (shortNameListeners != null) {
			shortNameListeners.remove(this);
		}
		if (tooltipListeners != null) {
			tooltipListeners.remove(this);
		}
		if (categoryListeners != null) {
			categoryListeners.remove(this);
		}
		if (groupListeners != null) {
			groupListeners.remove(this);
		}
		if (visibleListeners != null) {
			visibleListeners.remove(this);
		}
		if (dataSourceListeners != null) {
			dataSourceListeners.remove(this);
		}
		if (colourListeners != null) {
			colourListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * Subclasses build the model here; getCopy, getModel, getConnection, getBinding2,
	 * getChangeContext and clone all return its result.
	 */
	public abstract ParameterModel toModel();

	/**
	 * Supplies the per-field descriptors (uuidField(), nameField() and so on) used by every handle
	 * and by recordFieldChange. This body only throws IllegalStateException.
	 */
	public ParameterMeta getHost() {
		throw new IllegalStateException();
	}

	/**
	 * Builds a new event object on every call, pairing this object with the host's uuid field
	 * descriptor. The other handle methods follow the same pattern, each with its own event type.
	 */
	public UuidChangeEvent uuidHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new UuidChangeEvent(this, getHost().uuidField());
	}

	@Override
	public UUID getUuid() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return uuid;
	}

	@Override
	public final void assignUuid(final UUID uuid) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyUuid(uuid);
	}

	protected void applyUuid(final UUID uuid) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		setUuid(uuid);
	}

	/**
	 * A null uuid fails the assertion, or throws NullPointerException from equals when assertions
	 * are off.
	 */
	protected void setUuid(final UUID uuid) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(uuid != null);
		// Only a differing value proceeds. Assigning the current uuid again records nothing and
		// fires nothing.
		if (!uuid.equals(this.uuid)) {
			// Runs before the field changes. If getHost() throws, the exception leaves the uuid
			// untouched.
			recordFieldChange(getHost().uuidField(), this, uuid);
			final UUID oldUuid = this.uuid;
			this.uuid = uuid;
			// The hook runs after the field is updated but before listeners are told. getUuid()
			// inside it already returns the new value, and its parameter carries the old one.
			onUuidChanged(oldUuid);
			if (uuidListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) uuidListeners.get(this);
				if (support != null) {
					support.fireValueChanged(uuidHandle(), uuid, oldUuid);
				}
			}
		}
	}

	/**
	 * Empty extension point; the argument is the previous value, not the new one.
	 */
	protected void onUuidChanged(final UUID value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	/**
	 * Creates the uuid map on first use and one ValueChangeSupport per instance. With listeners A
	 * and B added, both share a single support entry.
	 */
	public void addUuidListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (uuidListeners == null) {
			uuidListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) uuidListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			uuidListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	/**
	 * Calling this before any uuid listener was added trips the assertion when assertions are on;
	 * otherwise it quietly does nothing.
	 */
	public void removeUuidListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(uuidListeners != null);
		if (uuidListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) uuidListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				// The entry is dropped only when the support's count reaches zero. Removing A
				// keeps the entry for B; removing B too deletes it, so the next add starts a fresh
				// support.
				if (support.getListenerCount() == 0) {
					uuidListeners.remove(this);
				}
			}
		}
	}

	public ParamRef nameHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new ParamRef(this, getHost().nameField());
	}

	@Override
	public String getName() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return name;
	}

	@Override
	public final void assignName(final String name) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyName(name);
	}

	protected void applyName(final String name) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		setName(name);
	}

	/**
	 * Example: with name "" (the default), assignName("Gain") records "Gain", stores it, calls
	 * onNameChanged(""), then fires (nameHandle(), "Gain", ""). Calling it again with "Gain" stops
	 * at the equals check.
	 */
	protected void setName(final String name) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(name != null);
		if (!name.equals(this.name)) {
			recordFieldChange(getHost().nameField(), this, name);
			final String oldName = this.name;
			this.name = name;
			onNameChanged(oldName);
			if (nameListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) nameListeners.get(this);
				if (support != null) {
					support.fireValueChanged(nameHandle(), name, oldName);
				}
			}
		}
	}

	protected void onNameChanged(final String value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addNameListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (nameListeners == null) {
			nameListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) nameListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			nameListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeNameListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(nameListeners != null);
		if (nameListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) nameListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					nameListeners.remove(this);
				}
			}
		}
	}

	public ParamRef labelHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new ParamRef(this, getHost().labelField());
	}

	@Override
	public String getLabel() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return label;
	}

	@Override
	public final void assignLabel(final String label) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyLabel(label);
	}

	protected void applyLabel(final String label) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		setLabel(label);
	}

	/**
	 * Same contract as setName: non-null argument, change detected with equals, and the old value
	 * passed to onLabelChanged before listeners see (labelHandle(), new, old).
	 */
	protected void setLabel(final String label) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(label != null);
		if (!label.equals(this.label)) {
			recordFieldChange(getHost().labelField(), this, label);
			final String oldLabel = this.label;
			this.label = label;
			onLabelChanged(oldLabel);
			if (labelListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) labelListeners.get(this);
				if (support != null) {
					support.fireValueChanged(labelHandle(), label, oldLabel);
				}
			}
		}
	}

	protected void onLabelChanged(final String value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addLabelListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (labelListeners == null) {
			labelListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) labelListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			labelListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeLabelListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(labelListeners != null);
		if (labelListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) labelListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					labelListeners.remove(this);
				}
			}
		}
	}

	public ParamRef shortNameHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new ParamRef(this, getHost().shortNameField());
	}

	public String getShortName() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return shortName;
	}

	@Override
	public final void assignShortName(final String shortName) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyShortName(shortName);
	}

	protected void applyShortName(final String shortName) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		setShortName(shortName);
	}

	/**
	 * initialize(id, "gain") stores "gain" silently. A later assignShortName("gain") is therefore
	 * a no-op, while assignShortName("g") records and fires with old value "gain".
	 */
	protected void setShortName(final String shortName) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(shortName != null);
		if (!shortName.equals(this.shortName)) {
			recordFieldChange(getHost().shortNameField(), this, shortName);
			final String oldShortName = this.shortName;
			this.shortName = shortName;
			onShortNameChanged(oldShortName);
			if (shortNameListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) shortNameListeners.get(this);
				if (support != null) {
					support.fireValueChanged(shortNameHandle(), shortName, oldShortName);
				}
			}
		}
	}

	protected void onShortNameChanged(final String value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addShortNameListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (shortNameListeners == null) {
			shortNameListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) shortNameListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			shortNameListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeShortNameListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(shortNameListeners != null);
		if (shortNameListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) shortNameListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					shortNameListeners.remove(this);
				}
			}
		}
	}

	public ParamRef tooltipHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new ParamRef(this, getHost().tooltipField());
	}

	public String getTooltip() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return tooltip;
	}

	/**
	 * Not marked as an override, unlike assignName and assignLabel, yet final like them. Subclass
	 * changes belong in applyTooltip or updateTooltip.
	 */
	public final void assignTooltip(final String tooltip) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyTooltip(tooltip);
	}

	protected void applyTooltip(final String tooltip) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		updateTooltip(tooltip);
	}

	/**
	 * Tooltip, category, group and visible use updateX for the comparing step, where uuid, name,
	 * label and shortName use setX. The behaviour is the same in every case.
	 */
	protected void updateTooltip(final String tooltip) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(tooltip != null);
		if (!tooltip.equals(this.tooltip)) {
			recordFieldChange(getHost().tooltipField(), this, tooltip);
			final String oldTooltip = this.tooltip;
			this.tooltip = tooltip;
			onTooltipChanged(oldTooltip);
			if (tooltipListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) tooltipListeners.get(this);
				if (support != null) {
					support.fireValueChanged(tooltipHandle(), tooltip, oldTooltip);
				}
			}
		}
	}

	protected void onTooltipChanged(final String value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addTooltipListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (tooltipListeners == null) {
			tooltipListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) tooltipListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			tooltipListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeTooltipListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(tooltipListeners != null);
		if (tooltipListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) tooltipListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					tooltipListeners.remove(this);
				}
			}
		}
	}

	public ParamRef categoryHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new ParamRef(this, getHost().categoryField());
	}

	public String getCategory() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return category;
	}

	public final void assignCategory(final String category) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyCategory(category);
	}

	protected void applyCategory(final String category) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		updateCategory(category);
	}

	/**
	 * Example: category "" changed to "Input" records "Input", calls onCategoryChanged(""), and
	 * fires (categoryHandle(), "Input", "") to any registered category listeners.
	 */
	protected void updateCategory(final String category) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(category != null);
		if (!category.equals(this.category)) {
			recordFieldChange(getHost().categoryField(), this, category);
			final String oldCategory = this.category;
			this.category = category;
			onCategoryChanged(oldCategory);
			if (categoryListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) categoryListeners.get(this);
				if (support != null) {
					support.fireValueChanged(categoryHandle(), category, oldCategory);
				}
			}
		}
	}

	protected void onCategoryChanged(final String value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addCategoryListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (categoryListeners == null) {
			categoryListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) categoryListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			categoryListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeCategoryListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(categoryListeners != null);
		if (categoryListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) categoryListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					categoryListeners.remove(this);
				}
			}
		}
	}

	public ParamRef groupHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new ParamRef(this, getHost().groupField());
	}

	@Override
	public String getGroup() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return group;
	}

	@Override
	public final void assignGroup(final String group) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyGroup(group);
	}

	protected void applyGroup(final String group) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		updateGroup(group);
	}

	/**
	 * A null group fails the assertion or throws NullPointerException from equals. An equal group
	 * string skips recording and notification.
	 */
	protected void updateGroup(final String group) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(group != null);
		if (!group.equals(this.group)) {
			recordFieldChange(getHost().groupField(), this, group);
			final String oldGroup = this.group;
			this.group = group;
			onGroupChanged(oldGroup);
			if (groupListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) groupListeners.get(this);
				if (support != null) {
					support.fireValueChanged(groupHandle(), group, oldGroup);
				}
			}
		}
	}

	protected void onGroupChanged(final String value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addGroupListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (groupListeners == null) {
			groupListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) groupListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			groupListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeGroupListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(groupListeners != null);
		if (groupListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) groupListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					groupListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Visibility uses a BooleanEvent handle rather than the ParamRef used by the string
	 * properties.
	 */
	public BooleanEvent visibleHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new BooleanEvent(this, getHost().visibleField());
	}

	public boolean isVisible() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return visible;
	}

	/**
	 * The public entry for visibility is named setVisible rather than assignVisible, yet it is
	 * still final and delegates to applyVisible.
	 */
	public final void setVisible(final boolean visible) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyVisible(visible);
	}

	protected void applyVisible(final boolean visible) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		updateVisible(visible);
	}

	protected void updateVisible(final boolean visible) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		// Primitives are compared with !=. From the default true, setVisible(true) does nothing,
		// while setVisible(false) records false, calls onVisibleChanged(true) and fires
		// (visibleHandle(), false, true).
		if (visible != this.visible) {
			recordFieldChange(getHost().visibleField(), this, visible);
			final boolean oldVisible = this.visible;
			this.visible = visible;
			onVisibleChanged(oldVisible);
			if (visibleListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) visibleListeners.get(this);
				if (support != null) {
					support.fireValueChanged(visibleHandle(), visible, oldVisible);
				}
			}
		}
	}

	protected void onVisibleChanged(final boolean value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addVisibleListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (visibleListeners == null) {
			visibleListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) visibleListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			visibleListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeVisibleListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(visibleListeners != null);
		if (visibleListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) visibleListeners.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					visibleListeners.remove(this);
				}
			}
		}
	}

	/**
	 * May return null: the field starts null, and updateDataSource accepts null.
	 */
	public DeviceDataSource getDataSource() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return dataSource;
	}

	@Override
	public ChangeEvent dataSourceHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new ChangeEvent(this, getHost().dataSourceField());
	}

	/**
	 * Accepts the wider DataSource type; applyDataSource narrows it to DeviceDataSource.
	 */
	public final void setDataSource(final DataSource dataSource) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyDataSource(dataSource);
	}

	protected void applyDataSource(final DataSource dataSource) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		// A value that is not a DeviceDataSource fails this assertion. With assertions off, the
		// cast on the next line throws ClassCastException. Null passes both the check and the
		// cast.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(dataSource == null || dataSource instanceof DeviceDataSource);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		updateDataSource((DeviceDataSource) dataSource);
	}

	protected void updateDataSource(final DeviceDataSource dataSource) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(dataSource == null || dataSource instanceof DeviceDataSource);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		// Cases: null to X changes; X to null changes, because X.equals(null) is false; X to an
		// unequal Y changes; null to null and X to an equal Y do nothing.
		if ((this.dataSource == null && dataSource != null)
				|| (this.dataSource != null && !this.dataSource.equals(dataSource))) {
			// The only property recorded with the four-argument recordFieldChange form, passing
			// false.
			recordFieldChange(getHost().dataSourceField(), this, dataSource, false);
			final DeviceDataSource oldDataSource = this.dataSource;
			this.dataSource = dataSource;
			onDataSourceChanged(oldDataSource);
			if (dataSourceListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) dataSourceListeners
						.get(this);
				if (support != null) {
					// Builds the ChangeEvent inline, exactly as dataSourceHandle() does, so
					// listeners receive the same kind of handle as from the other properties.
					support.fireValueChanged(new ChangeEvent(this, getHost().dataSourceField()), dataSource,
							oldDataSource);
				}
			}
		}
	}

	protected void onDataSourceChanged(final DeviceDataSource value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addDataSourceListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (dataSourceListeners == null) {
			dataSourceListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) dataSourceListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			dataSourceListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	public void removeDataSourceListener(final ValueListener valueListener) {
		// Unlike the other remove methods, this one also asserts that the listener argument is
		// non-null.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(dataSourceListeners != null);
		if (dataSourceListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) dataSourceListeners
					.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					dataSourceListeners.remove(this);
				}
			}
		}
	}

	@Override
	public TargetEvent colourHandle() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return new TargetEvent(this, getHost().colourField());
	}

	@Override
	public Shade getColour() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return colour;
	}

	public final void setColour(final Shade colour) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		applyColour(colour);
	}

	protected void applyColour(final Shade colour) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		// Brackets the update between UpdateScope.begin and UpdateScope.end for this object.
		// Colour is the only property whose write is wrapped this way.
		UpdateScope.begin(this);
		updateColour(colour);
		UpdateScope.end(this);
	}

	protected void updateColour(final Shade colour) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		// Because the scope is opened in applyColour, a subclass that overrides applyColour or
		// calls updateColour directly runs this check without that bracket unless it opens one
		// itself.
		UpdateScope.check(this);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(colour != null);
		// From the default Shade.RED, a different shade records the change, calls
		// onColourChanged(Shade.RED), and fires (colourHandle(), new, Shade.RED).
		if (!colour.equals(this.colour)) {
			recordFieldChange(getHost().colourField(), this, colour);
			final Shade oldColour = this.colour;
			this.colour = colour;
			onColourChanged(oldColour);
			if (colourListeners != null) {
				final ValueChangeSupport support = (ValueChangeSupport) colourListeners
						.get(this);
				if (support != null) {
					support.fireValueChanged(colourHandle(), colour, oldColour);
				}
			}
		}
	}

	protected void onColourChanged(final Shade value) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	@Override
	public void addColourListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		if (colourListeners == null) {
			colourListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport) colourListeners.get(this);
		if (support == null) {
			support = new ValueChangeSupport();
			colourListeners.put(this, support);
		}
		support.addListener(valueListener);
	}

	@Override
	public void removeColourListener(final ValueListener valueListener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(colourListeners != null);
		if (colourListeners != null) {
			final ValueChangeSupport support = (ValueChangeSupport) colourListeners
					.get(this);
			if (support != null) {
				support.removeListener(valueListener);
				if (support.getListenerCount() == 0) {
					colourListeners.remove(this);
				}
			}
		}
	}

	/**
	 * These adapters satisfy the implemented interfaces by returning either getHost() (context,
	 * meta, owner, descriptor, Binding3) or toModel() (copy, model, connection, Binding2, change
	 * context). Each one therefore fails or varies exactly as those two methods do in the
	 * subclass.
	 */
	@Override
	public Context3 getContext() {
		return getHost();
	}

	@Override
	public Copy getCopy() {
		return toModel();
	}

	@Override
	public DocumentObjectMeta getDocumentObjectMeta() {
		return getHost();
	}

	@Override
	public DocumentObject getModel() {
		return toModel();
	}

	@Override
	public OwnerDomain getOwner() {
		return getHost();
	}

	@Override
	public Connection getConnection() {
		return toModel();
	}

	@Override
	public Descriptor getDescriptor() {
		return getHost();
	}

	@Override
	public Binding2 getBinding2() {
		return toModel();
	}

	@Override
	public ChangeContext getChangeContext() {
		return toModel();
	}

	@Override
	public Binding3 getBinding3() {
		return getHost();
	}

	/**
	 * Returns toModel() rather than a field-by-field copy of this object, so the result's type is
	 * whatever the subclass model is.
	 */
	@Override
	public Object clone() {
		return toModel();
	}

	/**
	 * Exposes the data source through the wider DataSource type; it returns null when none has
	 * been set.
	 */
	@Override
	public DataSource getDataSourceValue() {
		return getDataSource();
	}
}
