/*
 * Holds the display properties of a checkbox-like model item: three ints (size, spacing, margin),
 * three icon file names and a Port target. Every setter takes the same path through its apply
 * method: compare with the current value, record the change through recordChange, store it, run an
 * empty subclass hook, then notify listeners. Listeners live in static HashMaps, one per property,
 * created on the first add and shared by all instances. Each item owns at most one
 * ValueChangeSupport per map, which is deleted when its last listener leaves or the item is
 * disposed. Copy-style overrides delegate to convert and descriptor overrides return the shared
 * ParameterStyle.INSTANCE.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.ParamRef;

@SuppressWarnings("all")
public abstract class AbstractCheckboxItem extends ModelObject implements ReferenceOwner {
	/**
	 * Fields start at their declared defaults, and target stays null until assignTarget or
	 * setTarget runs.
	 */
	protected AbstractCheckboxItem() {
		super();
	}
	
	/**
	 * Stores the target directly, unlike applyTarget: no change is recorded, ownership is not
	 * transferred, the hook does not run and no listener is notified.
	 */
	protected final void assignTarget(final Port target) {
		assert Assertions2.check(target != null);
		this.target = target;
	}
	
	@Override
	public void dispose() {
		// Disposal may happen only once; each static registry drops this item's entry so the
		// shared maps stop referencing it, and a registry that was never created stays null and is
		// skipped.
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.sizeListeners != null) {
			AbstractCheckboxItem.sizeListeners.remove(this);
		}
		if (AbstractCheckboxItem.spacingListeners != null) {
			AbstractCheckboxItem.spacingListeners.remove(this);
		}
		if (AbstractCheckboxItem.marginListeners != null) {
			AbstractCheckboxItem.marginListeners.remove(this);
		}
		if (AbstractCheckboxItem.onIconListeners != null) {
			AbstractCheckboxItem.onIconListeners.remove(this);
		}
		if (AbstractCheckboxItem.offIconListeners != null) {
			AbstractCheckboxItem.offIconListeners.remove(this);
		}
		if (AbstractCheckboxItem.mixedIconListeners != null) {
			AbstractCheckboxItem.mixedIconListeners.remove(this);
		}
		if (AbstractCheckboxItem.targetListeners != null) {
			AbstractCheckboxItem.targetListeners.remove(this);
		}
		// The parent's disposal runs only after every registry entry for this item is gone.
		super.dispose();
	}
	
	/**
	 * Copies through DescriptorFactory; the cast of this to ParameterCore means a concrete
	 * subclass that is not a ParameterCore fails with ClassCastException.
	 */
	public ParameterCore convert() {
		return (ParameterCore) new DescriptorFactory().copy((ParameterCore)this);
	}
	
	/**
	 * Every property descriptor used for recording and events comes from this one shared instance,
	 * unless a subclass overrides this method.
	 */
	public ParameterStyle getStyle() {
		return ParameterStyle.INSTANCE;
	}
	
	/**
	 * Builds a new IntEvent on each call; applySize uses it as the source of size notifications.
	 */
	public IntEvent sizeParameter() {
		assert Assertions2.check(isAccessible());
		return new IntEvent(this, getStyle().sizeProperty());
	}
	
	public int getSize() {
		assert Assertions2.check(isAccessible());
		return this.size;
	}
	
	/**
	 * Default before any setter runs; a subclass writing the field directly bypasses recording,
	 * the hook and listeners.
	 */
	protected int size = 17;
	
	// Listener registries are shared by all instances and keyed by item.
	private static HashMap<Object, ValueChangeSupport> sizeListeners;
	
	/**
	 * The clamp bounds are the full int range, so every int passes through unchanged; setSize(-5)
	 * applies -5.
	 */
	public void setSize(final int v) {
		assert isAccessible();
		applySize(Math.min(Math.max(v,Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected void applySize(final int v) {
		assert Assertions2.check(v >= Integer.MIN_VALUE);
		assert Assertions2.check(v <= Integer.MAX_VALUE);
		assert Assertions2.check(isAccessible());
		// Equal values return early, so nothing is recorded and no listener fires; with size 17,
		// setSize(17) does nothing, while setSize(20) records 20, stores it, calls
		// onSizeChanged(17) and fires (20, 17).
		if (v != this.size) {
			// recordChange runs while the field still holds the old value.
			recordChange(getStyle().sizeProperty(), this, v);
			int old = this.size;
			this.size = v;
			// The hook runs before listeners, so state a subclass updates there is already current
			// when listeners are notified.
			onSizeChanged(old);
			if (AbstractCheckboxItem.sizeListeners != null) {
				ValueChangeSupport s = AbstractCheckboxItem.sizeListeners.get(this);
				if (s != null) {
					s.fireValueChanged(this.sizeParameter(), v, old);
				}
			}
		}
	}
	
	/**
	 * Empty extension point; it receives the old value, and getSize already returns the new one.
	 */
	protected void onSizeChanged(final int oldVal) {
		assert Assertions2.check(isAccessible());
	}
	
	/**
	 * The shared registry is created on the first add from any item; this item gets one
	 * ValueChangeSupport, reused for every later add.
	 */
	public void addSizeListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.sizeListeners == null) {
			AbstractCheckboxItem.sizeListeners = new HashMap<Object, ValueChangeSupport>();
		}
		ValueChangeSupport s = AbstractCheckboxItem.sizeListeners.get(this);
		if (s == null) {
			s = new ValueChangeSupport();
			AbstractCheckboxItem.sizeListeners.put(this, s);
		}
		s.addListener(listener);
	}
	
	/**
	 * Removing from an item without a support does nothing; when the count reaches zero the entry
	 * is deleted, so the map references this item only while it has listeners.
	 */
	public void removeSizeListener(final ValueListener listener) {
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(AbstractCheckboxItem.sizeListeners != null);
		if (AbstractCheckboxItem.sizeListeners != null) {
			final ValueChangeSupport s = AbstractCheckboxItem.sizeListeners.get(this);
			if (s != null) {
				s.removeListener(listener);
				if (s.getListenerCount() == 0) {
					AbstractCheckboxItem.sizeListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Fresh event source for spacing notifications, built from the spacing descriptor.
	 */
	public IntEvent spacingParameter() {
		assert Assertions2.check(isAccessible());
		return new IntEvent(this, getStyle().spacingProperty());
	}
	
	public int getSpacing() {
		assert Assertions2.check(isAccessible());
		return this.spacing;
	}
	
	/**
	 * Default spacing before any setter runs.
	 */
	protected int spacing = 21;
	
	private static HashMap<Object, ValueChangeSupport> spacingListeners;
	
	/**
	 * Same full-range clamp as setSize, so the value is applied as given.
	 */
	public void setSpacing(final int v) {
		assert isAccessible();
		applySpacing(Math.min(Math.max(v,Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected void applySpacing(final int v) {
		assert Assertions2.check(v >= Integer.MIN_VALUE);
		assert Assertions2.check(v <= Integer.MAX_VALUE);
		assert Assertions2.check(isAccessible());
		// Same compare, record, store, hook, notify order as applySize; spacing 21 set to 25 fires
		// (25, 21).
		if (v != this.spacing) {
			recordChange(getStyle().spacingProperty(), this, v);
			int old = this.spacing;
			this.spacing = v;
			onSpacingChanged(old);
			if (AbstractCheckboxItem.spacingListeners != null) {
				ValueChangeSupport s = AbstractCheckboxItem.spacingListeners.get(this);
				if (s != null) {
					s.fireValueChanged(this.spacingParameter(), v, old);
				}
			}
		}
	}
	
	/**
	 * Empty hook, called with the previous spacing.
	 */
	protected void onSpacingChanged(final int oldVal) {
		assert Assertions2.check(isAccessible());
	}
	
	/**
	 * Uses its own static map, so size listeners never receive spacing events.
	 */
	public void addSpacingListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.spacingListeners == null) {
			AbstractCheckboxItem.spacingListeners = new HashMap<Object, ValueChangeSupport>();
		}
		ValueChangeSupport s = AbstractCheckboxItem.spacingListeners.get(this);
		if (s == null) {
			s = new ValueChangeSupport();
			AbstractCheckboxItem.spacingListeners.put(this, s);
		}
		s.addListener(listener);
	}
	
	/**
	 * Same cleanup rule as removeSizeListener: an empty support is dropped from the map.
	 */
	public void removeSpacingListener(final ValueListener listener) {
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(AbstractCheckboxItem.spacingListeners != null);
		if (AbstractCheckboxItem.spacingListeners != null) {
			final ValueChangeSupport s = AbstractCheckboxItem.spacingListeners.get(this);
			if (s != null) {
				s.removeListener(listener);
				if (s.getListenerCount() == 0) {
					AbstractCheckboxItem.spacingListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Fresh event source for margin notifications.
	 */
	public IntEvent marginParameter() {
		assert Assertions2.check(isAccessible());
		return new IntEvent(this, getStyle().marginProperty());
	}
	
	public int getMargin() {
		assert Assertions2.check(isAccessible());
		return this.margin;
	}
	
	/**
	 * Default margin before any setter runs.
	 */
	protected int margin = 6;
	
	private static HashMap<Object, ValueChangeSupport> marginListeners;
	
	/**
	 * The full-range clamp leaves the value unchanged.
	 */
	public void setMargin(final int v) {
		assert isAccessible();
		applyMargin(Math.min(Math.max(v,Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected void applyMargin(final int v) {
		assert Assertions2.check(v >= Integer.MIN_VALUE);
		assert Assertions2.check(v <= Integer.MAX_VALUE);
		assert Assertions2.check(isAccessible());
		// Margin 6 set to 8 records 8, calls onMarginChanged(6) and fires (8, 6); setting 6 again
		// does nothing.
		if (v != this.margin) {
			recordChange(getStyle().marginProperty(), this, v);
			int old = this.margin;
			this.margin = v;
			onMarginChanged(old);
			if (AbstractCheckboxItem.marginListeners != null) {
				ValueChangeSupport s = AbstractCheckboxItem.marginListeners.get(this);
				if (s != null) {
					s.fireValueChanged(this.marginParameter(), v, old);
				}
			}
		}
	}
	
	/**
	 * Empty hook, called with the previous margin.
	 */
	protected void onMarginChanged(final int oldVal) {
		assert Assertions2.check(isAccessible());
	}
	
	/**
	 * Registry created on first use, one support per item.
	 */
	public void addMarginListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.marginListeners == null) {
			AbstractCheckboxItem.marginListeners = new HashMap<Object, ValueChangeSupport>();
		}
		ValueChangeSupport s = AbstractCheckboxItem.marginListeners.get(this);
		if (s == null) {
			s = new ValueChangeSupport();
			AbstractCheckboxItem.marginListeners.put(this, s);
		}
		s.addListener(listener);
	}
	
	/**
	 * The entry is removed once its last listener is gone.
	 */
	public void removeMarginListener(final ValueListener listener) {
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(AbstractCheckboxItem.marginListeners != null);
		if (AbstractCheckboxItem.marginListeners != null) {
			final ValueChangeSupport s = AbstractCheckboxItem.marginListeners.get(this);
			if (s != null) {
				s.removeListener(listener);
				if (s.getListenerCount() == 0) {
					AbstractCheckboxItem.marginListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * String properties use a ParamRef as event source instead of an IntEvent.
	 */
	public ParamRef onIconParameter() {
		assert Assertions2.check(isAccessible());
		return new ParamRef(this, getStyle().onIconProperty());
	}
	
	public String getOnIcon() {
		assert Assertions2.check(isAccessible());
		return this.onIcon;
	}
	
	/**
	 * Default icon name for the checked state.
	 */
	protected String onIcon = "checkbox_on.svg";
	
	private static HashMap<Object, ValueChangeSupport> onIconListeners;
	
	public void setOnIcon(final String v) {
		assert isAccessible();
		applyOnIcon(v);
	}
	
	/**
	 * Strings compare by equals, so another object with the same text counts as no change; null is
	 * rejected by the assertion, or by a NullPointerException at equals when assertions are off.
	 */
	protected void applyOnIcon(final String v) {
		assert isAccessible();
		assert v != null;
		if (!v.equals(this.onIcon)) {
			recordChange(getStyle().onIconProperty(), this, v);
			String old = this.onIcon;
			this.onIcon = v;
			onOnIconChanged(old);
			if (AbstractCheckboxItem.onIconListeners != null) {
				ValueChangeSupport s = AbstractCheckboxItem.onIconListeners.get(this);
				if (s != null) {
					s.fireValueChanged(this.onIconParameter(), v, old);
				}
			}
		}
	}
	
	/**
	 * Empty hook, called with the previous icon name.
	 */
	protected void onOnIconChanged(final String oldVal) {
		assert Assertions2.check(isAccessible());
	}
	
	/**
	 * Separate registry for on-icon listeners, created on first add.
	 */
	public void addOnIconListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.onIconListeners == null) {
			AbstractCheckboxItem.onIconListeners = new HashMap<Object, ValueChangeSupport>();
		}
		ValueChangeSupport s = AbstractCheckboxItem.onIconListeners.get(this);
		if (s == null) {
			s = new ValueChangeSupport();
			AbstractCheckboxItem.onIconListeners.put(this, s);
		}
		s.addListener(listener);
	}
	
	/**
	 * Drops the item's entry when its last on-icon listener is removed.
	 */
	public void removeOnIconListener(final ValueListener listener) {
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(AbstractCheckboxItem.onIconListeners != null);
		if (AbstractCheckboxItem.onIconListeners != null) {
			final ValueChangeSupport s = AbstractCheckboxItem.onIconListeners.get(this);
			if (s != null) {
				s.removeListener(listener);
				if (s.getListenerCount() == 0) {
					AbstractCheckboxItem.onIconListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Event source for off-icon notifications.
	 */
	public ParamRef offIconParameter() {
		assert Assertions2.check(isAccessible());
		return new ParamRef(this, getStyle().offIconProperty());
	}
	
	public String getOffIcon() {
		assert Assertions2.check(isAccessible());
		return this.offIcon;
	}
	
	/**
	 * Default icon name for the unchecked state.
	 */
	protected String offIcon = "checkbox_off.svg";
	
	private static HashMap<Object, ValueChangeSupport> offIconListeners;
	
	public void setOffIcon(final String v) {
		assert isAccessible();
		applyOffIcon(v);
	}
	
	/**
	 * Same equals-based comparison and null rule as applyOnIcon.
	 */
	protected void applyOffIcon(final String v) {
		assert isAccessible();
		assert v != null;
		if (!v.equals(this.offIcon)) {
			recordChange(getStyle().offIconProperty(), this, v);
			String old = this.offIcon;
			this.offIcon = v;
			onOffIconChanged(old);
			if (AbstractCheckboxItem.offIconListeners != null) {
				ValueChangeSupport s = AbstractCheckboxItem.offIconListeners.get(this);
				if (s != null) {
					s.fireValueChanged(this.offIconParameter(), v, old);
				}
			}
		}
	}
	
	/**
	 * Empty hook, called with the previous off icon.
	 */
	protected void onOffIconChanged(final String oldVal) {
		assert Assertions2.check(isAccessible());
	}
	
	/**
	 * Separate registry, created on first add.
	 */
	public void addOffIconListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.offIconListeners == null) {
			AbstractCheckboxItem.offIconListeners = new HashMap<Object, ValueChangeSupport>();
		}
		ValueChangeSupport s = AbstractCheckboxItem.offIconListeners.get(this);
		if (s == null) {
			s = new ValueChangeSupport();
			AbstractCheckboxItem.offIconListeners.put(this, s);
		}
		s.addListener(listener);
	}
	
	/**
	 * Cleanup as for the other properties.
	 */
	public void removeOffIconListener(final ValueListener listener) {
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(AbstractCheckboxItem.offIconListeners != null);
		if (AbstractCheckboxItem.offIconListeners != null) {
			final ValueChangeSupport s = AbstractCheckboxItem.offIconListeners.get(this);
			if (s != null) {
				s.removeListener(listener);
				if (s.getListenerCount() == 0) {
					AbstractCheckboxItem.offIconListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Event source for mixed-icon notifications.
	 */
	public ParamRef mixedIconParameter() {
		assert Assertions2.check(isAccessible());
		return new ParamRef(this, getStyle().mixedIconProperty());
	}
	
	public String getMixedIcon() {
		assert Assertions2.check(isAccessible());
		return this.mixedIcon;
	}
	
	/**
	 * Default icon name for the mixed state.
	 */
	protected String mixedIcon = "checkbox_mixed.svg";
	
	private static HashMap<Object, ValueChangeSupport> mixedIconListeners;
	
	public void setMixedIcon(final String v) {
		assert isAccessible();
		applyMixedIcon(v);
	}
	
	/**
	 * Same order as the other string properties: record, store, hook, then notify.
	 */
	protected void applyMixedIcon(final String v) {
		assert isAccessible();
		assert v != null;
		if (!v.equals(this.mixedIcon)) {
			recordChange(getStyle().mixedIconProperty(), this, v);
			String old = this.mixedIcon;
			this.mixedIcon = v;
			onMixedIconChanged(old);
			if (AbstractCheckboxItem.mixedIconListeners != null) {
				ValueChangeSupport s = AbstractCheckboxItem.mixedIconListeners.get(this);
				if (s != null) {
					s.fireValueChanged(this.mixedIconParameter(), v, old);
				}
			}
		}
	}
	
	/**
	 * Empty hook, called with the previous mixed icon.
	 */
	protected void onMixedIconChanged(final String oldVal) {
		assert Assertions2.check(isAccessible());
	}
	
	/**
	 * Separate registry, created on first add.
	 */
	public void addMixedIconListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.mixedIconListeners == null) {
			AbstractCheckboxItem.mixedIconListeners = new HashMap<Object, ValueChangeSupport>();
		}
		ValueChangeSupport s = AbstractCheckboxItem.mixedIconListeners.get(this);
		if (s == null) {
			s = new ValueChangeSupport();
			AbstractCheckboxItem.mixedIconListeners.put(this, s);
		}
		s.addListener(listener);
	}
	
	/**
	 * Removes the entry once empty.
	 */
	public void removeMixedIconListener(final ValueListener listener) {
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(AbstractCheckboxItem.mixedIconListeners != null);
		if (AbstractCheckboxItem.mixedIconListeners != null) {
			final ValueChangeSupport s = AbstractCheckboxItem.mixedIconListeners.get(this);
			if (s != null) {
				s.removeListener(listener);
				if (s.getListenerCount() == 0) {
					AbstractCheckboxItem.mixedIconListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Null until assignTarget or setTarget stores a Port.
	 */
	public Port getTarget() {
		assert Assertions2.check(isAccessible());
		return this.target;
	}
	
	protected Port target;
	
	private static HashMap<Object, ValueChangeSupport> targetListeners;
	
	/**
	 * Accepts any ReferenceHolder but casts it to Port, so a non-Port argument throws
	 * ClassCastException when assertions are off.
	 */
	public void setTarget(final ReferenceHolder v) {
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(v instanceof Port);
		assert Assertions2.check(isAccessible());
		applyTarget((Port)v);
	}
	
	protected void applyTarget(final Port v) {
		assert v != null;
		assert v instanceof Port;
		assert isAccessible();
		// A strong reference makes this item the owner of its target.
		boolean shared = getStyle().targetProperty().getStrength() == ReferenceStrength.STRONG;
		// Comparison uses equals; passing the current target does nothing.
		if (!v.equals(this.target)) {
			recordChange(getStyle().targetProperty(), this, v, false);
			Port old = this.target;
			this.target = v;
			// Under a strong reference, the new target gets this item as owner under the target
			// property and is attached as a child before the hook and listeners run.
			if (v != null && shared) {
				v.setOwner(getStyle().targetProperty(), this);
				attachChild(v);
			}
			onTargetChanged(old);
			// Target events use a fresh ChangeEvent, since there is no target parameter accessor.
			if (AbstractCheckboxItem.targetListeners != null) {
				ValueChangeSupport s = AbstractCheckboxItem.targetListeners.get(this);
				if (s != null) {
					s.fireValueChanged(new ChangeEvent(this, getStyle().targetProperty()), v, old);
				}
			}
			// The old target's owner is cleared only after listeners have run, so during
			// notification both targets still have an owner set; under any other strength neither
			// owner is touched.
			if (old != null && shared) {
				old.setOwner((Owner3)null, (ChangeContext)null);
			}
		}
	}
	
	/**
	 * Empty hook, called with the previous target, which may be null.
	 */
	protected void onTargetChanged(final Port oldVal) {
		assert Assertions2.check(isAccessible());
	}
	
	/**
	 * Separate registry for target listeners, created on first add.
	 */
	public void addTargetListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(!isDisposed());
		if (AbstractCheckboxItem.targetListeners == null) {
			AbstractCheckboxItem.targetListeners = new HashMap<Object, ValueChangeSupport>();
		}
		ValueChangeSupport s = AbstractCheckboxItem.targetListeners.get(this);
		if (s == null) {
			s = new ValueChangeSupport();
			AbstractCheckboxItem.targetListeners.put(this, s);
		}
		s.addListener(listener);
	}
	
	/**
	 * Unlike the other remove methods, this one also asserts a non-null listener.
	 */
	public void removeTargetListener(final ValueListener listener) {
		assert Assertions2.check(listener != null);
		assert Assertions2.check(isAccessible());
		assert Assertions2.check(AbstractCheckboxItem.targetListeners != null);
		if (AbstractCheckboxItem.targetListeners != null) {
			final ValueChangeSupport s = AbstractCheckboxItem.targetListeners.get(this);
			if (s != null) {
				s.removeListener(listener);
				if (s.getListenerCount() == 0) {
					AbstractCheckboxItem.targetListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Each descriptor-style override returns the same shared style instance.
	 */
	@Override
	public Context3 contextDescriptor() {
		return getStyle();
	}
	
	/**
	 * Each copy-style override returns convert(), so a subclass overriding convert changes every
	 * copy path at once.
	 */
	@Override
	public Copy createCopy() {
		return convert();
	}
	
	/**
	 * Model descriptor is the shared style.
	 */
	@Override
	public ModelDescriptor modelDescriptor() {
		return getStyle();
	}
	
	/**
	 * Model copy comes from convert.
	 */
	@Override
	public ModelObject copyModelObject() {
		return convert();
	}
	
	/**
	 * Holder descriptor is the shared style.
	 */
	@Override
	public Holder holderDescriptor() {
		return getStyle();
	}
	
	/**
	 * Node copy comes from convert.
	 */
	@Override
	public ParameterCore copyNode() {
		return convert();
	}
	
	/**
	 * Context copy comes from convert.
	 */
	@Override
	public ChangeContext copyContext() {
		return convert();
	}
	
	/**
	 * Binding descriptor is the shared style.
	 */
	@Override
	public Binding3 bindingDescriptor() {
		return getStyle();
	}
	
	/**
	 * Returns the convert() result; Object.clone is not called.
	 */
	@Override
	public Object clone() {
		return convert();
	}
	
}
