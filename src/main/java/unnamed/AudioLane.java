/*
 * Holds an audio lane's input, output, muted flag, scroll position and visibility, and tells
 * registered listeners when any of them changes. Each setter passes to a protected change method.
 * That method skips equal values, stores the new value, calls an overridable on...Changed hook and
 * then fires the lane's ValueChangeSupport, in that order. Listener lists live in static maps that
 * all lanes share, keyed by the lane. A map is created on its first add, and dispose removes this
 * lane's entries. The many model getters return either getChannel() or getContext().
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Subclasses supply getChannel. They must also override getContext, because the input, output,
 * muted, scroll and visible change and event paths read their property descriptors from it.
 */
public abstract class AudioLane extends BaseObject implements AudioLaneModel {

	/*{{ declaration section */
	public abstract Channel getChannel();
	/**
	 * When the context's input property is STRONG, the lane takes ownership of this value and
	 * gives up ownership of the value it replaces.
	 */
	protected AudioInput input;
	/**
	 * Shared by every lane: maps each lane to its ValueChangeSupport for input changes. It stays
	 * null until the first addInputListener on any lane.
	 */
	private static HashMap inputListeners;
	protected AudioOutput output;
	/**
	 * Shared output registry, with the same lazy creation and per-lane keying as inputListeners.
	 */
	private static HashMap outputListeners;
	protected boolean muted = false;
	/**
	 * Shared muted registry; it stays null until any lane adds a mute listener.
	 */
	private static HashMap muteListeners;
	/**
	 * Null until setLaneGroup is called.
	 */
	protected LaneGroup laneGroup = null;
	/**
	 * Any int is accepted, negatives included.
	 */
	protected int scrollPosition = 0;
	/**
	 * Shared scroll registry, keyed by lane.
	 */
	private static HashMap scrollListeners;
	protected boolean visible = false;
	/**
	 * Shared visibility registry, keyed by lane.
	 */
	private static HashMap visibleListeners;
	/*}} declaration section */

	protected AudioLane() {
	}

	/*{{ lifecycle management section */
	protected final void setLaneGroup(LaneGroup laneGroup) {
		// Assigned without firing any event, unlike the other lane properties.
		this.laneGroup = laneGroup;
	}

	@Override public void dispose() {
		// Refused while the lane is locked. Because the registries are static, they would keep
		// this lane and its listeners reachable after disposal, so each of the five maps drops
		// this lane's entry first.
		assert Checks4.check(!isLocked());
		if (inputListeners != null) {
			inputListeners.remove(this);
		}
		if (outputListeners != null) {
			outputListeners.remove(this);
		}
		if (muteListeners != null) {
			muteListeners.remove(this);
		}
		if (scrollListeners != null) {
			scrollListeners.remove(this);
		}
		if (visibleListeners != null) {
			visibleListeners.remove(this);
		}
		// Base cleanup runs last, after the lane is no longer a key in any listener map.
		super.dispose();
	}
	/*}} lifecycle management section */

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	@Override
	public Context3 getContext3() {
		return getContext();
	}

	public Context getContext() {
		// Throws at this level. Every context-backed getter, and every change or event path that
		// reads a property descriptor, ends here unless a subclass overrides this method.
		throw new IllegalStateException();
	}

	/**
	 * This group of getters splits two ways: some return getChannel(), so the channel must
	 * implement each of those return types, and the rest return getContext().
	 */
	@Override
	public com.drarovan.ramona.core.Copy copy() {
		return getChannel();
	}

	@Override
	public Cursor getCursor() {
		return getContext();
	}

	@Override
	public BaseObject getBaseObject() {
		return getChannel();
	}

	@Override
	public Settings getSettings() {
		return getContext();
	}

	@Override
	public Device getDevice() {
		return getChannel();
	}

	@Override
	public ChannelRef getChannelRef() {
		return getContext();
	}

	@Override
	public TrackRef getTrackRef() {
		return getChannel();
	}

	@Override
	public SessionRef getSessionRef() {
		return getContext();
	}

	@Override
	public Mixer2 getMixer() {
		return getChannel();
	}

	@Override
	public TypeInfo getTypeInfo() {
		return getContext();
	}

	@Override
	public AbstractComponent getComponent() {
		return getChannel();
	}
	
	@Override
	public ParameterDescriptor2 getParameterDescriptor() {
		return getContext();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getChannel();
	}
	
	@Override
	public com.drarovan.ramona.core.ChangeContext getChangeContext() {
		return getChannel();
	}

	@Override
	public Binding3 getBinding() {
		return getContext();
	}

	/** @see Object#clone() */
	@Override
	public Object clone() {
		return getChannel();
	}

	public AudioInput getInput() {
		// The preconditions are written as assert statements, so with assertions disabled none of
		// them is checked.
		assert Checks4.check(isAccessible());
		return this.input;
	}

	public void setInput(AudioInput value) {
		assert Checks4.check(isAccessible());
		assert Checks4.check(value == null || value instanceof AudioInput);
		assert Checks4.check(isAccessible());
		changeInput(value);
	}

	protected void changeInput(AudioInput value) {
		assert value == null || value instanceof AudioInput;
		assert isAccessible();
		// Ownership mode is read before the comparison, so getContext() is reached even when the
		// value does not change.
		boolean _ownerShipTaking = this.getContext().getInputProperty().getReferenceStrength() == ReferenceStrength.STRONG;
		// Change is detected with equals, not identity. Null to A proceeds, A to an equal A' does
		// nothing, and null to null does nothing.
		if ((this.input == null && value != null) || (this.input != null && !this.input.equals(value))) {;
			AudioInput oldValue = this.input;
			this.input = value;
			// Under STRONG references the new value is claimed and adopted before the hook and
			// listeners run, so they see it already owned by this lane.
			if (value != null && _ownerShipTaking) {
				value.setOwner(this.getContext().getInputProperty(), this);
				adopt((com.drarovan.ramona.core.ChangeContext)value);
			}
			// The hook runs before listeners and sees the field already holding the new value.
			onInputChanged(oldValue);
			if (inputListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport)inputListeners.get(this);
				if (listeners != null) {
					// Listeners receive the new value then the old one; switching A to B fires (B,
					// A).
					listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getInputProperty()), value, oldValue);
				}
			}
			// The old value is released only after the listeners were told, so they can still
			// inspect it with its owner set.
			if (oldValue != null && _ownerShipTaking) {
				oldValue.setOwner(null, null);
			}
		}
	}
	/**
	 * Notification function 
	 * Notifies about changes of input setting.
	 * Called from property set function. Intended to be overriden by clients
	 * 
	 * @param oldValue value before change ocurred
	 */
	protected void onInputChanged(AudioInput oldValue) {
		assert Checks4.check(isAccessible());
	}
	public void addInputListener(ValueListener listener) {
		assert Checks4.check(listener != null);
		assert Checks4.check(isAccessible());
		assert Checks4.check(!isLocked());
		// The registry is shared, so the first add on any lane allocates it for all lanes.
		if (inputListeners == null) {
			inputListeners = new HashMap();
		}
		ValueChangeSupport listeners = (ValueChangeSupport)inputListeners.get(this);
		// One ValueChangeSupport per lane; a second add on the same lane reuses it.
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			inputListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeInputListener(ValueListener listener) {
		assert Checks4.check(listener != null);
		assert Checks4.check(isAccessible());
		assert Checks4.check(inputListeners != null);
		// Guards again so that removal is harmless when assertions are off and no listener was
		// ever added.
		if (inputListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport)inputListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// Empty supports are dropped, so the static map holds no entry for a lane without
				// listeners; the next add creates a new one.
				if (listeners.getListenerCount() == 0) {
					inputListeners.remove(this);
				}
			}
		}
	}

	public AudioOutput getOutput() {
		assert Checks4.check(isAccessible());
		return this.output;
	}

	public void setOutput(AudioOutput value) {
		assert Checks4.check(isAccessible());
		assert Checks4.check(value == null || value instanceof AudioOutput);
		assert Checks4.check(isAccessible());
		changeOutput(value);
	}

	protected void changeOutput(AudioOutput value) {
		assert value == null || value instanceof AudioOutput;
		assert isAccessible();
		// Same sequence as changeInput, using the output property for ownership, events and
		// listeners.
		boolean _ownerShipTaking = this.getContext().getOutputProperty().getReferenceStrength() == ReferenceStrength.STRONG;
		if ((this.output == null && value != null) || (this.output != null && !this.output.equals(value))) {;
			AudioOutput oldValue = this.output;
			this.output = value;
			if (value != null && _ownerShipTaking) {
				value.setOwner(this.getContext().getOutputProperty(), this);
				adopt((com.drarovan.ramona.core.ChangeContext)value);
			}
			onOutputChanged(oldValue);
			if (outputListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getOutputProperty()), value, oldValue);
				}
			}
			// The replaced output is released last, after listeners were notified.
			if (oldValue != null && _ownerShipTaking) {
				oldValue.setOwner(null, null);
			}
		}
	}
	/**
	 * Notification function 
	 * Notifies about changes of output setting.
	 * Called from property set function. Intended to be overriden by clients
	 * 
	 * @param oldValue value before change ocurred
	 */
	protected void onOutputChanged(AudioOutput oldValue) {
		assert Checks4.check(isAccessible());
	}
	public void addOutputListener(ValueListener listener) {
		assert Checks4.check(listener != null);
		assert Checks4.check(isAccessible());
		assert Checks4.check(!isLocked());
		if (outputListeners == null) {
			outputListeners = new HashMap();
		}
		ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			outputListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeOutputListener(ValueListener listener) {
		assert Checks4.check(listener != null);
		assert Checks4.check(isAccessible());
		assert Checks4.check(outputListeners != null);
		if (outputListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					outputListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent createMutedEvent() {
		assert Checks4.check(isAccessible());
		// A new event object is built on each call.
		return new com.drarovan.ramona.core.BooleanEvent(this, getContext().getMutedProperty());
	}

	public boolean isMuted() {
		assert Checks4.check(isAccessible());
		return this.muted;
	}

	/**
	 * Muted state of the audio lane channel.
	 */
	public void setMuted(boolean value) {
		assert isAccessible();
		changeMuted(value);
	}

	protected void changeMuted(boolean value) {
		assert isAccessible();
		// Only a real flip proceeds: setting true on a lane already muted fires nothing.
		if (value != this.muted) {
			boolean oldValue = this.muted;
			this.muted = value;
			onMutedChanged(oldValue);
			if (muteListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport)muteListeners.get(this);
				if (listeners != null) {
					// The event is built only when this lane has listeners, so this path reaches
					// getContext() only then.
					listeners.fireValueChanged(createMutedEvent(), value, oldValue);
				}
			}
		}
	}
	/**
	 * Notification function 
	 * Notifies about changes of muted setting.
	 * Called from property set function. Intended to be overriden by clients
	 * 
	 * @param oldValue value before change ocurred
	 */
	protected void onMutedChanged(boolean oldValue) {
		assert Checks4.check(isAccessible());
	}
	public void addMuteListener(ValueListener listener) {
		assert Checks4.check(listener != null);
		assert Checks4.check(isAccessible());
		assert Checks4.check(!isLocked());
		if (muteListeners == null) {
			muteListeners = new HashMap();
		}
		ValueChangeSupport listeners = (ValueChangeSupport)muteListeners.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			muteListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeMuteListener(ValueListener listener) {
		assert Checks4.check(isAccessible());
		assert Checks4.check(muteListeners != null);
		if (muteListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport)muteListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					muteListeners.remove(this);
				}
			}
		}
	}

	public LaneGroup getLaneGroup() {
		// No accessibility assertion here, unlike the other getters.
		return this.laneGroup;
	}

	public com.drarovan.ramona.core.IntEvent createScrollEvent() {
		assert Checks4.check(isAccessible());
		return new com.drarovan.ramona.core.IntEvent(this, getContext().getScrollPositionProperty());
	}

	public int getScrollPosition() {
		assert Checks4.check(isAccessible());
		return this.scrollPosition;
	}

	/**
	 * Sets the scroll position through its bound parameter if there is one,
	 * otherwise changes the property directly.
	 */
	public void setScrollPosition(int value) {
		assert isAccessible();
		// The bounds are the full int range, so every value passes through unchanged; for example,
		// -5 stays -5.
		final int validatedValue = Math.min(Math.max(value, (int)Integer.MIN_VALUE),(int)Integer.MAX_VALUE);
		// Looked up by name on each call. A bound parameter takes precedence over writing the
		// field.
		final SettableParameter p = (SettableParameter)findParameter("audio_lane_scroll_position");
		if (p != null) {
			// If a parameter is bound but not settable, the call does nothing: neither the
			// parameter nor the field changes.
			if (p.isSettable()) {
				p.setIntegerValue(validatedValue);
			}
		} else {
			// With no bound parameter, the field is changed directly and listeners fire.
			changeScrollPosition(validatedValue);
		}
	}

	protected void changeScrollPosition(int value) {
		assert Checks4.check(value >= Integer.MIN_VALUE);
		assert Checks4.check(value <= Integer.MAX_VALUE);
		assert Checks4.check(isAccessible());
		// An equal value gives no hook and no event; 10 to 10 is ignored.
		if (value != this.scrollPosition) {
			int oldValue = this.scrollPosition;
			this.scrollPosition = value;
			onScrollPositionChanged(oldValue);
			if (scrollListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport)scrollListeners.get(this);
				if (listeners != null) {
					// Fires the new value then the old; scrolling from 3 to 7 fires (7, 3).
					listeners.fireValueChanged(createScrollEvent(), value, oldValue);
				}
			}
		}
	}
	/**
	 * Notification function 
	 * Notifies about changes of scrollPosition setting.
	 * Called from property set function. Intended to be overriden by clients
	 * 
	 * @param oldValue value before change ocurred
	 */
	protected void onScrollPositionChanged(int oldValue) {
		assert Checks4.check(isAccessible());
	}
	public void addScrollListener(ValueListener listener) {
		assert Checks4.check(listener != null);
		assert Checks4.check(isAccessible());
		assert Checks4.check(!isLocked());
		if (scrollListeners == null) {
			scrollListeners = new HashMap();
		}
		ValueChangeSupport listeners = (ValueChangeSupport)scrollListeners.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			scrollListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeScrollListener(ValueListener listener) {
		assert Checks4.check(isAccessible());
		assert Checks4.check(scrollListeners != null);
		// Same lookup and empty-entry cleanup as the other remove methods.
		if (scrollListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport)scrollListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					scrollListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent createVisibleEvent() {
		assert Checks4.check(isAccessible());
		return new com.drarovan.ramona.core.BooleanEvent(this, getContext().getVisibleProperty());
	}

	public boolean isVisible() {
		assert Checks4.check(isAccessible());
		return this.visible;
	}

	/**
	 * Whether the audio lane channel is currently visible to the user
	 */
	public void setVisible(boolean value) {
		assert isAccessible();
		changeVisible(value);
	}

	protected void changeVisible(boolean value) {
		assert isAccessible();
		// Only a real change proceeds: hiding a lane that is already hidden does nothing.
		if (value != this.visible) {
			boolean oldValue = this.visible;
			this.visible = value;
			onVisibleChanged(oldValue);
			if (visibleListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport)visibleListeners.get(this);
				if (listeners != null) {
					// The event is created only when this lane has visibility listeners.
					listeners.fireValueChanged(createVisibleEvent(), value, oldValue);
				}
			}
		}
	}
	/**
	 * Notification function 
	 * Notifies about changes of visible setting.
	 * Called from property set function. Intended to be overriden by clients
	 * 
	 * @param oldValue value before change ocurred
	 */
	protected void onVisibleChanged(boolean oldValue) {
		assert Checks4.check(isAccessible());
	}
	public void addVisibleListener(ValueListener listener) {
		assert Checks4.check(listener != null);
		assert Checks4.check(isAccessible());
		assert Checks4.check(!isLocked());
		// Created on first use by any lane and shared afterwards.
		if (visibleListeners == null) {
			visibleListeners = new HashMap();
		}
		ValueChangeSupport listeners = (ValueChangeSupport)visibleListeners.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			visibleListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeVisibleListener(ValueListener listener) {
		assert Checks4.check(isAccessible());
		assert Checks4.check(visibleListeners != null);
		if (visibleListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport)visibleListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					// Dropping the empty support keeps dispose and later adds consistent with the
					// other registries.
					visibleListeners.remove(this);
				}
			}
		}
	}
}
