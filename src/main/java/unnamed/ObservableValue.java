/*
 * Holds one observable ParameterValue2. Setting a different value does five things in order: it
 * records the change, makes this object the new value's owner, calls the onValueChanged hook,
 * notifies registered listeners and releases the old value. Listener support lives in one static
 * map keyed by instance. The map is created on the first addListener, and an entry is dropped when
 * its last listener is removed or its instance is disposed. Each as* view returns either the
 * context from getContext or a fresh deep copy from duplicate.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DeepCopier;

import java.util.HashMap;

public abstract class ObservableValue extends BaseObject2 implements ValueProvider2 {

	// Listener support per instance, created lazily and shared by all instances
	private static HashMap listenerMap;

	/**
	 * Null when unset; it is replaced only through updateValue.
	 */
	protected ParameterValue2 value;

	protected ObservableValue() {
	}

	protected final void initialize() {
	}

	@Override
	public void dispose() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		// Removing the entry keeps the shared static map from holding a disposed instance.
		if (listenerMap != null)
			listenerMap.remove(this);
		super.dispose();
	}

	public ValueCopy duplicate() {
		// Every call makes a new deep copy; clone and half of the as* views return it.
		return (ValueCopy) new DeepCopier().copy((ValueCopy) this);
	}

	public ContextKind getContext() {
		return ContextKind.DEFAULT;
	}

	public ParameterValue2 getValue() {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		return value;
	}

	public final void setValue(ValueLike valueLike) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		// setValue is final, so subclasses change how values are assigned by overriding
		// assignValue or updateValue.
		assignValue(valueLike);
	}

	protected void assignValue(ValueLike valueLike) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueLike == null
				|| (valueLike instanceof ParameterValue2));
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		updateValue((ParameterValue2) valueLike);
	}

	protected void updateValue(ParameterValue2 valueCopy) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(valueCopy == null
				|| (valueCopy instanceof ParameterValue2));
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		// Proceeds only on a real change: from null to non-null, or from non-null to anything not
		// equal. Setting null over null, or an equal value, does nothing and fires no event.
		if ((value == null && valueCopy != null)
				|| (value != null && !value.equals(valueCopy))) {
			recordChange(getContext().getKey(), this, valueCopy, true);
			ParameterValue2 oldValue = value;
			value = valueCopy;
			if (valueCopy != null) {
				// The new value is owned under the context key and attached as a child before the
				// hook or any listener runs.
				valueCopy.setOwner(getContext().getKey(), this);
				attachChild(valueCopy);
			}
			onValueChanged(oldValue);
			if (listenerMap != null) {
				ValueChangeSupport listenerSupport = (ValueChangeSupport) listenerMap
						.get(this);
				if (listenerSupport != null) {
					// Listeners receive the new value first and the old value second, after
					// onValueChanged has already run.
					listenerSupport.fireValueChanged(new ChangeEvent(this,
							getContext().getKey()), valueCopy, oldValue);
				}
			}
			// The old value's owner is cleared last, only after the hook and the listeners have
			// run.
			if (oldValue != null)
				oldValue.setOwner((ContextKey) null, (ChangeContext) null);
		}
	}

	/**
	 * Called once the field already holds the new value and before listeners are notified; by
	 * default it only asserts accessibility.
	 */
	protected void onValueChanged(ParameterValue2 oldValue) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
	}

	public void addListener(ValueListener listener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		// The map is shared, so the first listener added to any instance creates it.
		if (listenerMap == null) {
			listenerMap = new HashMap();
		}
		ValueChangeSupport listenerSupport = (ValueChangeSupport) listenerMap
				.get(this);
		if (listenerSupport == null) {
			listenerSupport = new ValueChangeSupport();
			listenerMap.put(this, listenerSupport);
		}
		listenerSupport.addListener(listener);
	}

	public void removeListener(ValueListener listener) {
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listenerMap != null);
		// With assertions disabled, calling this before any addListener does nothing.
		if (listenerMap != null) {
			ValueChangeSupport listenerSupport = (ValueChangeSupport) listenerMap
					.get(this);
			if (listenerSupport != null) {
				listenerSupport.removeListener(listener);
				// Removing the last listener deletes the entry, so a later addListener starts with
				// a fresh ValueChangeSupport.
				if (listenerSupport.getListenerCount() == 0)
					listenerMap.remove(this);
			}
		}
	}

	@Override
	public Context3 asContext() {
		return getContext();
	}

	@Override
	public Copy asCoreElement() {
		return duplicate();
	}

	@Override
	public ElementHost asHost() {
		return getContext();
	}

	@Override
	public BaseObject2 asObject() {
		return duplicate();
	}

	@Override
	public ContextSource asSource() {
		return getContext();
	}

	@Override
	public ItemCopy asItem() {
		return duplicate();
	}

	@Override
	public RootContext asRoot() {
		return getContext();
	}

	@Override
	public ValueCopier asValueCopy() {
		return duplicate();
	}

	@Override
	public Descriptor asProcessor() {
		return getContext();
	}

	@Override
	public Binding2 asTarget() {
		return duplicate();
	}

	@Override
	public ChangeContext asEventTarget() {
		return duplicate();
	}

	@Override
	public Binding3 asComponent() {
		return getContext();
	}

	@Override
	public Object clone() {
		return duplicate();
	}

	@Override
	public ValueLike currentValue() {
		return getValue();
	}

}
