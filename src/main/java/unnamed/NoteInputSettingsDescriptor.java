/*
 * Describes the note_input_settings model class in the midi namespace. It registers itself, lists
 * a name string property, a filters list and a send_short_midi_event action, and creates
 * NoteInputSettings instances. Generic calls from the model arrive through the ModelObject
 * overrides at the bottom, which cast the object and forward to the typed methods. Each typed
 * method switches on the property id, handling 12225 for the name, 12222 for the filters or 12234
 * for the action, and passes other ids to the base class implementation. The three property
 * descriptors are built lazily and kept in static fields.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NoteInputSettingsDescriptor extends ClassDescriptor {
	/**
	 * The only instance, since the constructor is private; every property descriptor below points
	 * back to it as its owner.
	 */
	public static final NoteInputSettingsDescriptor INSTANCE = new NoteInputSettingsDescriptor();

	private NoteInputSettingsDescriptor() {
		super("note_input_settings", 4238);
	}

	@Override
	public void initialize() {
		// Registers in the default package of the model's registry, so getModel must already
		// return a model when this runs.
		register(getModel().getRegistry().getDefaultPackage());
	}

	@Override
	protected void collectProperties(List list) {
		super.collectProperties(list);
		addProperty(getNameProperty(), list);
		addProperty(getFiltersProperty(), list);
		addProperty(getSendShortMidiEventProperty(), list);
	}

	@Override
	public void complete() {
		super.complete();
	}

	/**
	 * Matches the type built by createInstance and the cast used in every override below.
	 */
	@Override
	public Class getInstanceClass() {
		return NoteInputSettings.class;
	}

	protected NoteInputSettings createInstance() {
		return new NoteInputSettings();
	}

	@Override
	public boolean isAbstract() {
		return false;
	}

	@Override
	public String getNamespace() {
		return "midi";
	}

	private static StringPropertyDescriptor nameProperty = null;

	/**
	 * Built on the first call and then reused from the static field; the id 12225 given here must
	 * match the case used by the string and property-listener methods below.
	 */
	public StringPropertyDescriptor getNameProperty() {
		if (nameProperty == null)
			nameProperty = new StringPropertyDescriptor("name", 12225, INSTANCE, null, null, 0, Integer.MAX_VALUE,
					410);
		// DebugAssert.check runs only when Java assertions are enabled, so none of these checks is
		// evaluated in a run without them.
		assert DebugAssert.check(nameProperty != null);
		return nameProperty;
	}

	private static ListPropertyDescriptor filtersProperty = null;

	/**
	 * Built lazily like the name property; the list holds entries described by
	 * NoteInputFilterDescriptor with strong references, and id 12222 must match the list cases
	 * below.
	 */
	public ListPropertyDescriptor getFiltersProperty() {
		if (filtersProperty == null)
			filtersProperty = new ListPropertyDescriptor("midi_port_note_input_filters", 12222, INSTANCE,
					NoteInputFilterDescriptor.INSTANCE, ReferenceStrength.STRONG, "midi_port_note_input_filters", 0,
					null, 408);
		assert DebugAssert.check(filtersProperty != null);
		return filtersProperty;
	}

	private static ActionDescriptor sendShortMidiEventProperty = null;

	/**
	 * The action takes three integer parameters in the order status, data1, data2 and returns no
	 * value; createSettingsActionCall reads its arguments in that same order, and id 12234 matches
	 * the action cases below.
	 */
	public ActionDescriptor getSendShortMidiEventProperty() {
		if (sendShortMidiEventProperty == null)
			sendShortMidiEventProperty = new ActionDescriptor("send_short_midi_event", 12234, INSTANCE,
					ValueTypes.noValue(),
					new ParameterDescriptor[] { new ParameterDescriptor("status", IntegerType.getInstance()),
							new ParameterDescriptor("data1", IntegerType.getInstance()),
							new ParameterDescriptor("data2", IntegerType.getInstance()) },
					false);
		assert DebugAssert.check(sendShortMidiEventProperty != null);
		return sendShortMidiEventProperty;
	}

	/**
	 * Only key 12225 is handled here, by writing the field directly. Other keys go through super
	 * to the base class's initStringValue, which does not loop back into the override further
	 * down.
	 */
	protected void initSettingsString(NoteInputSettings source, int key, String value) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12225:
			source.name = value;
			break;
		default:
			super.initStringValue(source, key, value);
		}
	}

	/**
	 * Reads the name through its getter for 12225; any other key falls through to the base
	 * implementation.
	 */
	public String getSettingsString(NoteInputSettings source, int key) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12225:
			return source.getName();
		default:
			return super.getStringValue(source, key);
		}
	}

	/**
	 * Routes 12225 to updateName, a different write path from the setName call used by
	 * setSettingsString.
	 */
	public void updateSettingsString(NoteInputSettings source, int key, String value) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12225:
			source.updateName(value);
			break;
		default:
			super.updateStringValue(source, key, value);
		}
	}

	public void setSettingsString(NoteInputSettings source, int key, String value) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12225:
			source.setName(value);
			break;
		default:
			super.setStringValue(source, key, value);
		}
	}

	/**
	 * Name listeners are kept on the settings object itself; other keys use the base class's
	 * listener handling.
	 */
	public void addSettingsPropertyListener(NoteInputSettings source, int key, ModelListener value) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12225:
			source.addNameListener(value);
			break;
		default:
			super.addPropertyListener(source, key, value);
		}
	}

	public void removeSettingsPropertyListener(NoteInputSettings source, int key, ModelListener value) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12225:
			source.removeNameListener(value);
			break;
		default:
			super.removePropertyListener(source, key, value);
		}
	}

	/**
	 * For 12222 the given list object is stored directly in the filters field.
	 */
	protected void initSettingsList(NoteInputSettings source, int key, List value) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12222:
			source.filters = value;
			break;
		default:
			super.initListValue(source, key, value);
		}
	}

	public List getSettingsList(NoteInputSettings source, int key) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12222:
			return source.getFilters();
		default:
			return super.getListValue(source, key);
		}
	}

	/**
	 * The size comes from getFilterCount rather than from the list returned by getFilters.
	 */
	public int getSettingsListSize(NoteInputSettings source, int key) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12222:
			return source.getFilterCount();
		default:
			return super.getListSize(source, key);
		}
	}

	/**
	 * The index is only asserted to be non-negative; the upper bound is left to getFilter.
	 */
	public ModelNode getSettingsListItem(NoteInputSettings source, int key, int index) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		assert DebugAssert.check(index >= 0);
		switch (key) {
		case 12222:
			return source.getFilter(index);
		default:
			return super.getListItem((ModelObject) source, key, index);
		}
	}

	/**
	 * For 12222 the item is cast to NoteInputFilter, so an item of another type throws
	 * ClassCastException here.
	 */
	public int indexOfSettingsListItem(NoteInputSettings source, int key, ModelNode item) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		assert DebugAssert.check(item != null);
		switch (key) {
		case 12222:
			return source.indexOfFilter((NoteInputFilter) item);
		default:
			return super.indexOfListItem(source, key, item);
		}
	}

	protected void insertSettingsListItem(NoteInputSettings source, int key, ModelNode item, int index) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		assert DebugAssert.check(item != null);
		assert DebugAssert.check(index >= 0);
		switch (key) {
		case 12222:
			source.insertFilter((NoteInputFilter) item, index);
			break;
		default:
			super.insertListItem(source, key, item, index);
		}
	}

	/**
	 * The index and the overflowing flag are passed to removeFilter unchanged.
	 */
	protected void removeSettingsListItem(NoteInputSettings source, int key, ModelNode oldItem, int index,
			boolean overflowing) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		assert DebugAssert.check(oldItem != null);
		assert DebugAssert.check(index >= 0);
		switch (key) {
		case 12222:
			source.removeFilter((NoteInputFilter) oldItem, index, overflowing);
			break;
		default:
			super.removeListItem(source, key, oldItem, index, overflowing);
		}
	}

	protected void clearSettingsList(NoteInputSettings source, int key) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12222:
			source.clearFilters();
			break;
		default:
			super.clearList((ModelObject) source, key);
		}
	}

	protected void addSettingsListListener(NoteInputSettings source, int key, ListListener listener) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		assert DebugAssert.check(listener != null);
		switch (key) {
		case 12222:
			source.addFiltersListener(listener);
			break;
		default:
			super.addListListener(source, key, listener);
		}
	}

	protected void removeSettingsListListener(NoteInputSettings source, int key, ListListener listener) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		assert DebugAssert.check(listener != null);
		switch (key) {
		case 12222:
			source.removeFiltersListener(listener);
			break;
		default:
			super.removeListListener(source, key, listener);
		}
	}

	/**
	 * Builds a SendShortMidiEventCall from the first three arguments cast to Integer, so args
	 * needs at least three Integer elements. Any other key yields null without consulting the base
	 * class.
	 */
	protected Object createSettingsActionCall(NoteInputSettings source, int key, Object[] args) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12234:
			return new SendShortMidiEventCall(source, (Integer) args[0], (Integer) args[1], (Integer) args[2]);
		default:
			return null;
		}
	}

	/**
	 * The argument must be the call object built by createSettingsActionCall for 12234, since it
	 * is cast to SendShortMidiEventCall.
	 */
	protected void performSettingsAction(NoteInputSettings source, int key, Object argument) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		assert DebugAssert.check(argument != null);
		switch (key) {
		case 12234:
			source.sendShortMidiEvent((SendShortMidiEventCall) argument);
			break;
		default:
			super.performAction(source, key, argument);
		}
	}

	protected void addSettingsActionListener(NoteInputSettings source, int key, ModelListener event) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12234:
			source.addSendShortMidiEventListener(event);
			break;
		default:
			super.addActionListener(source, key, event);
		}
	}

	protected void removeSettingsActionListener(NoteInputSettings source, int key, ModelListener event) {
		assert DebugAssert.check(source != null);
		assert DebugAssert.check(key != 0);
		switch (key) {
		case 12234:
			source.removeSendShortMidiEventListener(event);
			break;
		default:
			super.removeActionListener(source, key, event);
		}
	}

	/**
	 * Every override from here down casts the generic model object to NoteInputSettings, so any
	 * other object type throws ClassCastException, then forwards to the matching typed method
	 * above.
	 */
	@Override
	protected void removeActionListener(ModelObject contextUnsafe, int key, ModelListener event) {
		removeSettingsActionListener((NoteInputSettings) contextUnsafe, key, event);
	}

	@Override
	protected void addActionListener(ModelObject contextUnsafe, int key, ModelListener event) {
		addSettingsActionListener((NoteInputSettings) contextUnsafe, key, event);
	}

	@Override
	protected void performAction(ModelObject contextUnsafe, int key, Object argument) {
		performSettingsAction((NoteInputSettings) contextUnsafe, key, argument);
	}

	@Override
	protected Object createActionCall(ModelObject contextUnsafe, int key, Object[] args) {
		return createSettingsActionCall((NoteInputSettings) contextUnsafe, key, args);
	}

	@Override
	protected void removeListListener(ModelObject contextUnsafe, int key, ListListener listener) {
		removeSettingsListListener((NoteInputSettings) contextUnsafe, key, listener);
	}

	@Override
	protected void addListListener(ModelObject contextUnsafe, int key, ListListener listener) {
		addSettingsListListener((NoteInputSettings) contextUnsafe, key, listener);
	}

	@Override
	protected void clearList(ModelObject contextUnsafe, int key) {
		clearSettingsList((NoteInputSettings) contextUnsafe, key);
	}

	@Override
	protected void removeListItem(ModelObject contextUnsafe, int key, ModelNode item, int index,
			boolean overflowing) {
		removeSettingsListItem((NoteInputSettings) contextUnsafe, key, item, index, overflowing);
	}

	@Override
	protected void insertListItem(ModelObject contextUnsafe, int key, ModelNode item, int index) {
		insertSettingsListItem((NoteInputSettings) contextUnsafe, key, item, index);
	}

	@Override
	public int indexOfListItem(ModelObject contextUnsafe, int key, ModelNode item) {
		return indexOfSettingsListItem((NoteInputSettings) contextUnsafe, key, item);
	}

	@Override
	public ModelNode getListItem(ModelObject contextUnsafe, int key, int index) {
		return getSettingsListItem((NoteInputSettings) contextUnsafe, key, index);
	}

	@Override
	public int getListSize(ModelObject contextUnsafe, int key) {
		return getSettingsListSize((NoteInputSettings) contextUnsafe, key);
	}

	@Override
	public List getListValue(ModelObject contextUnsafe, int key) {
		return getSettingsList((NoteInputSettings) contextUnsafe, key);
	}

	@Override
	protected void initListValue(ModelObject contextUnsafe, int key, List value) {
		initSettingsList((NoteInputSettings) contextUnsafe, key, value);
	}

	@Override
	public void removePropertyListener(ModelObject contextUnsafe, int key, ModelListener value) {
		removeSettingsPropertyListener((NoteInputSettings) contextUnsafe, key, value);
	}

	@Override
	public void addPropertyListener(ModelObject contextUnsafe, int key, ModelListener value) {
		addSettingsPropertyListener((NoteInputSettings) contextUnsafe, key, value);
	}

	@Override
	public void setStringValue(ModelObject contextUnsafe, int key, String value) {
		setSettingsString((NoteInputSettings) contextUnsafe, key, value);
	}

	@Override
	public void updateStringValue(ModelObject contextUnsafe, int key, String value) {
		updateSettingsString((NoteInputSettings) contextUnsafe, key, value);
	}

	@Override
	protected void initStringValue(ModelObject contextUnsafe, int key, String value) {
		initSettingsString((NoteInputSettings) contextUnsafe, key, value);
	}

	@Override
	public String getStringValue(ModelObject contextUnsafe, int key) {
		return getSettingsString((NoteInputSettings) contextUnsafe, key);
	}

	/**
	 * Each call builds a fresh NoteInputSettings through createInstance.
	 */
	@Override
	protected ModelNode newInstance() {
		return createInstance();
	}
}
