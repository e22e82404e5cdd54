/*
 * An abstract observable element that holds eight properties: a source connection, a color, an
 * alignment, volume, pan, pitch, an enabled flag and a selected flag. Every property goes through
 * the same chain: a final setter calls an overridable apply method, which calls update. Update
 * compares the new value with the stored one and, only on a real change, records it through the
 * inherited record*Change call, assigns the field, runs the on*Changed hook with the old value,
 * and notifies listeners. Listeners live in static per-property maps keyed by instance; these are
 * created lazily and pruned on removal and on dispose. The supertype view methods at the end all
 * resolve to either the ChangeKind singleton or a freshly built handle.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.TargetEvent;

/**
 * Subclasses cannot override the setters, which are final, but they can intercept a change in
 * apply* before it is compared or react in on* after it is stored.
 */
public abstract class AbstractParameter4 extends BaseObject3 implements ValueSource4
{
	/**
	 * The only property allowed to be null; every other reference property asserts a non-null
	 * value on update.
	 */
	protected Connection source;
	protected Color2 color;
	protected Alignment alignment;
	protected double volume;
	protected double pan;
	protected double pitch;
	protected boolean enabled;
	protected boolean selected;
	
	/**
	 * Defaults are written straight to the fields, so construction records no change and notifies
	 * no listener.
	 */
	protected AbstractParameter4()
	{
		color = Color2.YELLOW;
		alignment = Alignment.BOTTOM;
		volume = 0.0;
		pan = 0.0;
		pitch = 0.0;
		enabled = true;
		selected = false;
	}
	
	/**
	 * Has an empty body and is final, so subclasses cannot extend it.
	 */
	protected final void initialize()
	{
	}

	@Override
	public void dispose()
	{
		// This check, like every assert here, runs only when assertions are enabled; otherwise a
		// second dispose just repeats the removals below.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		// The registries are static and hold each instance as a strong key, so dropping this
		// instance's entry from all eight maps releases its listeners and stops the shared maps
		// from keeping a disposed instance alive.
		if (sourceListeners != null)
			sourceListeners.remove(this);
		if (colorListeners != null)
			colorListeners.remove(this);
		if (alignmentListeners != null)
			alignmentListeners.remove(this);
		if (volumeListeners != null)
			volumeListeners.remove(this);
		if (panListeners != null)
			panListeners.remove(this);
		if (pitchListeners != null)
			pitchListeners.remove(this);
		if (enabledListeners != null)
			enabledListeners.remove(this);
		if (selectedListeners != null)
			selectedListeners.remove(this);
		
		// The superclass is disposed only after every registry entry for this instance is gone.
		super.dispose();
	}

	/**
	 * A new DescriptorFactory is made on each call, and the casts require the concrete subclass to
	 * implement ElementCopy, or a ClassCastException is thrown at runtime.
	 */
	public ElementCopy asHandle()
	{
		return (ElementCopy) new DescriptorFactory().toHandle((ElementCopy) this);
	}
	
	/**
	 * All property descriptors used for recording and for events come from this single shared
	 * instance.
	 */
	public ChangeKind getModel()
	{
		return ChangeKind.INSTANCE;
	}
	
	public Connection getSource()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return source;
	}

	/**
	 * Takes the wider Connectable2 type; narrowing to Connection happens in applySource.
	 */
	public final void setSource(final Connectable2 source)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applySource(source);
	}
	
	protected void applySource(final Connectable2 source)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		// With assertions off, a Connectable2 that is not a Connection is not caught here and
		// fails at the cast below with a ClassCastException.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(source == null || source instanceof Connection);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updateSource((Connection) source);
	}
	
	protected void updateSource(final Connection source)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(source == null || source instanceof Connection);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		
		// Null-aware change test: null to null is no change, null to A is a change, and A to null
		// is a change because A.equals(null) is false; otherwise equals decides, so an equal but
		// distinct Connection is ignored.
		if ((this.source == null && source != null) || (this.source != null && !this.source.equals(source)))
		{
			// The change is recorded while the field still holds the old value, before the hook
			// and the listeners run.
			recordReferenceChange(getModel().sourceProperty(), this, source, false);
			
			final Connection oldSource = this.source;
			this.source = source;
			// The hook receives the old value; the new one is already in the field, so getSource
			// inside the hook returns it.
			onSourceChanged(oldSource);
			
			// Both checks are needed: the map is null until the first source listener is added
			// anywhere, and an instance with no listeners has no entry.
			if (sourceListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) sourceListeners.get(this);
				// The event is built from sourceProperty directly, and listeners get the new value
				// first and the old value second.
				if (listeners != null)
					listeners.fireValueChanged(new ChangeEvent(this, getModel().sourceProperty()), source, oldSource);
			}
		}
	}
	
	/**
	 * An empty hook; subclasses override it to react after the field has changed and before
	 * listeners are told.
	 */
	protected void onSourceChanged(final Connection oldSource)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	// Listener registries are shared by all instances and keyed by the instance they observe.
	private static HashMap sourceListeners;

	/**
	 * Creates the shared map on first use and one ListenerSupport per observed instance, then adds
	 * the listener to it.
	 */
	public void addSourceListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (sourceListeners == null)
			sourceListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) sourceListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			sourceListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	/**
	 * When the last listener is removed the instance's entry is deleted, so update finds no entry
	 * and skips notification, and a later add starts a fresh ListenerSupport.
	 */
	public void removeSourceListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		// Outside assertion runs, removing from a never-created map is silently ignored by the
		// null check that follows.
		assert FloatCoreEnumLoader.checkRamonaCodeGen(sourceListeners != null);
		
		if (sourceListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) sourceListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					sourceListeners.remove(this);
			}
		}
	}

	/**
	 * Returns a new TargetEvent on each call; updateColor uses it as the event object passed to
	 * color listeners.
	 */
	public TargetEvent colorEvent()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return new TargetEvent(this, getModel().colorProperty());
	}

	@Override
	public Color2 getColor()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return color;
	}

	public final void setColor(final Color2 color)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applyColor(color);
	}
	
	protected void applyColor(final Color2 color)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updateColor(color);
	}
	
	/**
	 * The non-null rule is enforced only by assertion; with assertions off, a null color throws
	 * NullPointerException at the equals call below.
	 */
	protected void updateColor(final Color2 color)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(color != null);
		
		// Equality uses equals, so passing an equal color records nothing and fires no event.
		if (!color.equals(this.color))
		{
			// The new value is recorded before the old one is saved and replaced, which is the
			// same order as for every other property.
			recordValueChange(getModel().colorProperty(), this, color);
			
			final Color2 oldColor = this.color;
			this.color = color;
			onColorChanged(oldColor);
			
			if (colorListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) colorListeners.get(this);
				// The listeners receive colorEvent() as the event, together with the new color and
				// then the old one.
				if (listeners != null)
					listeners.fireValueChanged(colorEvent(), color, oldColor);
			}
		}
	}
	
	protected void onColorChanged(final Color2 color)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	/**
	 * Maps each instance to its color ListenerSupport, and is shared by all instances.
	 */
	private static HashMap colorListeners;

	public void addColorListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (colorListeners == null)
			colorListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) colorListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			colorListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	/**
	 * Unlike the add method, this does not assert a non-null listener; what a null argument does
	 * is left to ListenerSupport.
	 */
	public void removeColorListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(colorListeners != null);
		
		if (colorListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) colorListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					colorListeners.remove(this);
			}
		}
	}

	/**
	 * Builds a fresh TargetEvent for alignmentProperty on each call, including each change
	 * notification.
	 */
	public TargetEvent alignmentEvent()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return new TargetEvent(this, getModel().alignmentProperty());
	}

	@Override
	public Alignment getAlignment()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return alignment;
	}

	public final void setAlignment(final Alignment alignment)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applyAlignment(alignment);
	}
	
	protected void applyAlignment(final Alignment alignment)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updateAlignment(alignment);
	}
	
	/**
	 * Follows the same path as updateColor: asserted non-null, compared with equals, recorded,
	 * assigned, hooked, then fired.
	 */
	protected void updateAlignment(final Alignment alignment)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(alignment != null);
		
		if (!alignment.equals(this.alignment))
		{
			recordValueChange(getModel().alignmentProperty(), this, alignment);
			
			final Alignment oldAlignment = this.alignment;
			this.alignment = alignment;
			onAlignmentChanged(oldAlignment);
			
			if (alignmentListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) alignmentListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(alignmentEvent(), alignment, oldAlignment);
			}
		}
	}
	
	protected void onAlignmentChanged(final Alignment alignment)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	/**
	 * The alignment registry is keyed by instance, is created by the first add, and loses its
	 * entry when the count reaches zero or the instance is disposed.
	 */
	private static HashMap alignmentListeners;

	public void addAlignmentListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (alignmentListeners == null)
			alignmentListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) alignmentListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			alignmentListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	public void removeAlignmentListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(alignmentListeners != null);
		
		if (alignmentListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) alignmentListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					alignmentListeners.remove(this);
			}
		}
	}

	/**
	 * Numeric properties use DoubleParameter as the event object instead of TargetEvent.
	 */
	@Override
	public DoubleParameter volumeEvent()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return new DoubleParameter(this, getModel().volumeProperty());
	}

	public double getVolume()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return volume;
	}

	public final void setVolume(final double volume)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applyVolume(volume);
	}
	
	protected void applyVolume(final double volume)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updateVolume(volume);
	}
	
	protected void updateVolume(final double volume)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		
		// Compared with primitive !=, so 0.0 and -0.0 count as equal and switching between them is
		// ignored, while NaN never equals itself, so setting NaN again records and fires each
		// time.
		if (volume != this.volume)
		{
			// Doubles go through recordDoubleChange, so the value is passed without boxing.
			recordDoubleChange(getModel().volumeProperty(), this, volume);
			
			final double oldVolume = this.volume;
			this.volume = volume;
			onVolumeChanged(oldVolume);
			
			if (volumeListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) volumeListeners.get(this);
				// Listeners receive a fresh volumeEvent() together with the new and old doubles.
				if (listeners != null)
					listeners.fireValueChanged(volumeEvent(), volume, oldVolume);
			}
		}
	}
	
	protected void onVolumeChanged(final double volume)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	/**
	 * The volume registry follows the same lazy creation and zero-count pruning as the other
	 * registries.
	 */
	private static HashMap volumeListeners;

	public void addVolumeListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (volumeListeners == null)
			volumeListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) volumeListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			volumeListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	/**
	 * Deletes the map entry once the instance's last volume listener is gone.
	 */
	public void removeVolumeListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(volumeListeners != null);
		
		if (volumeListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) volumeListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					volumeListeners.remove(this);
			}
		}
	}

	/**
	 * Each call builds a fresh DoubleParameter for panProperty.
	 */
	@Override
	public DoubleParameter panEvent()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return new DoubleParameter(this, getModel().panProperty());
	}

	public double getPan()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return pan;
	}

	public final void setPan(final double pan)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applyPan(pan);
	}
	
	protected void applyPan(final double pan)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updatePan(pan);
	}
	
	protected void updatePan(final double pan)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		
		// The same double comparison as volume applies: -0.0 after 0.0 is no change, and NaN after
		// NaN is a change.
		if (pan != this.pan)
		{
			recordDoubleChange(getModel().panProperty(), this, pan);
			
			final double oldPan = this.pan;
			this.pan = pan;
			onPanChanged(oldPan);
			
			if (panListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) panListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(panEvent(), pan, oldPan);
			}
		}
	}
	
	protected void onPanChanged(final double pan)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	/**
	 * The pan registry is shared by all instances and keyed by instance.
	 */
	private static HashMap panListeners;

	public void addPanListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (panListeners == null)
			panListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) panListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			panListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	public void removePanListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(panListeners != null);
		
		if (panListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) panListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					panListeners.remove(this);
			}
		}
	}

	/**
	 * Each call builds a fresh DoubleParameter for pitchProperty.
	 */
	@Override
	public DoubleParameter pitchEvent()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return new DoubleParameter(this, getModel().pitchProperty());
	}

	public double getPitch()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return pitch;
	}

	public final void setPitch(final double pitch)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applyPitch(pitch);
	}
	
	protected void applyPitch(final double pitch)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updatePitch(pitch);
	}
	
	protected void updatePitch(final double pitch)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		
		// An example: with pitch at 0.0, setPitch(0.0) does nothing, while setPitch(2.5) records
		// 2.5, stores it, calls onPitchChanged(0.0) and fires (2.5, 0.0).
		if (pitch != this.pitch)
		{
			recordDoubleChange(getModel().pitchProperty(), this, pitch);
			
			final double oldPitch = this.pitch;
			this.pitch = pitch;
			onPitchChanged(oldPitch);
			
			if (pitchListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) pitchListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(pitchEvent(), pitch, oldPitch);
			}
		}
	}
	
	protected void onPitchChanged(final double pitch)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	/**
	 * The pitch registry is created by the first addPitchListener anywhere and is emptied per
	 * instance on dispose.
	 */
	private static HashMap pitchListeners;

	public void addPitchListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (pitchListeners == null)
			pitchListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) pitchListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			pitchListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	public void removePitchListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(pitchListeners != null);
		
		if (pitchListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) pitchListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					pitchListeners.remove(this);
			}
		}
	}

	/**
	 * Boolean properties use BooleanEvent objects, which are built fresh on each call.
	 */
	public BooleanEvent enabledEvent()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return new BooleanEvent(this, getModel().enabledProperty());
	}

	@Override
	public boolean isEnabled()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return enabled;
	}

	public final void setEnabled(final boolean enabled)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applyEnabled(enabled);
	}
	
	protected void applyEnabled(final boolean enabled)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updateEnabled(enabled);
	}
	
	protected void updateEnabled(final boolean enabled)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		
		// Only real transitions get through: setting enabled to true when it is already true,
		// which is the default, records nothing and fires nothing.
		if (enabled != this.enabled)
		{
			// Booleans are recorded through recordBooleanChange before the field is flipped.
			recordBooleanChange(getModel().enabledProperty(), this, enabled);
			
			final boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(oldEnabled);
			
			if (enabledListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) enabledListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(enabledEvent(), enabled, oldEnabled);
			}
		}
	}
	
	protected void onEnabledChanged(final boolean enabled)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	/**
	 * The enabled registry follows the same keyed, lazily built and pruned pattern as the others.
	 */
	private static HashMap enabledListeners;

	public void addEnabledListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (enabledListeners == null)
			enabledListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) enabledListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			enabledListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	/**
	 * Deletes the instance's entry once its last enabled listener is removed.
	 */
	public void removeEnabledListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null);
		
		if (enabledListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) enabledListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					enabledListeners.remove(this);
			}
		}
	}

	/**
	 * Each call builds a fresh BooleanEvent for selectedProperty.
	 */
	public BooleanEvent selectedEvent()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return new BooleanEvent(this, getModel().selectedProperty());
	}

	@Override
	public boolean isSelected()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		return selected;
	}

	public final void setSelected(final boolean selected)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		applySelected(selected);
	}
	
	protected void applySelected(final boolean selected)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		updateSelected(selected);
	}
	
	protected void updateSelected(final boolean selected)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		
		// Selection starts false, so the first setSelected(true) is a change that fires (true,
		// false) to any registered listener.
		if (selected != this.selected)
		{
			recordBooleanChange(getModel().selectedProperty(), this, selected);
			
			final boolean oldSelected = this.selected;
			this.selected = selected;
			onSelectedChanged(oldSelected);
			
			if (selectedListeners != null)
			{
				final ListenerSupport listeners = (ListenerSupport) selectedListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(selectedEvent(), selected, oldSelected);
			}
		}
	}
	
	protected void onSelectedChanged(final boolean selected)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
	}
	
	/**
	 * The selected registry follows the same keyed, lazily built and pruned pattern as the others.
	 */
	private static HashMap selectedListeners;

	public void addSelectedListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
		
		if (selectedListeners == null)
			selectedListeners = new HashMap();
		
		ListenerSupport listeners = (ListenerSupport) selectedListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSupport();
			selectedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}

	/**
	 * Deletes the instance's entry once its last selected listener is removed.
	 */
	public void removeSelectedListener(ValueListener listener)
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(selectedListeners != null);
		
		if (selectedListeners != null)
		{
			final ListenerSupport listeners = (ListenerSupport) selectedListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				
				if (listeners.getListenerCount() == 0)
					selectedListeners.remove(this);
			}
		}
	}

	// Supertype views delegate to the model and handle accessors above.
	@Override
	public ObjectModel getObjectModel()
	{
		// Every model view returns the same ChangeKind singleton, only typed differently.
		return getModel();
	}

	@Override
	public CoreObject asCoreObject()
	{
		// Each handle view builds a new handle through asHandle, so two calls may return distinct
		// objects.
		return asHandle();
	}

	@Override
	public TypeModel getTypeModel()
	{
		return getModel();
	}

	@Override
	public BaseObject3 asBaseObject()
	{
		// This also resolves through asHandle, so the ElementCopy cast requirement applies here
		// too.
		return asHandle();
	}

	@Override
	public ElementModel getElementModel()
	{
		return getModel();
	}

	@Override
	public CopyableObject asCopyableObject()
	{
		// This returns the same kind of freshly built handle as the other handle views.
		return asHandle();
	}

	@Override
	public CoreElement asCoreElement()
	{
		// This goes through the same handle construction path.
		return asHandle();
	}

	@Override
	public ClassModel getClassModel()
	{
		return getModel();
	}

	@Override
	public Object clone()
	{
		// Returns a handle made by the descriptor factory instead of a field copy, and never calls
		// super.clone.
		return asHandle();
	}

	@Override
	public Connectable2 getConnectable()
	{
		// Returns the current source, so it is null until a source has been set, and it carries
		// the same access assertion as getSource.
		return getSource();
	}
}
