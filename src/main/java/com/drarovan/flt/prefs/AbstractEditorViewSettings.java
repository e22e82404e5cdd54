/*
 * Holds a fixed set of editor view settings (flags, enum choices and numbers) as fields with
 * defaults, and puts each of them through the same change protocol. Each setX goes to applyX,
 * which does nothing when the value is unchanged. Otherwise applyX records the change under the
 * property's key, stores the new value, calls a protected onXChanged hook with the old value, and
 * then fires a value-changed event to that instance's listeners. Listener supports live in lazily
 * created static maps keyed by instance, one map per property, and dispose removes this instance
 * from all of them before calling the superclass. A separate per-instance dispatcher carries
 * ChangeEvents, and every copy-style override goes through copy().
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.TargetEvent;

import unnamed.Binding3;
import unnamed.ChangeEvent;
import unnamed.Context3;
import unnamed.EventDispatcher;
import unnamed.ObservableObject;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

/**
 * Abstract, so only subclasses are ever built. copy() casts this to EditorViewSettings, so copying
 * works only when the run-time object is of that type. Every key used for recording and for events
 * comes from parameterKeys(), so that key object decides what each change is filed under.
 */
public abstract class AbstractEditorViewSettings extends ChangeContext implements ObservableObject {
   // Each map holds the listener support of every instance, created on the first added listener.
   private static HashMap snapToGridListeners;
   /**
    * Default true. Subclasses can write this protected field directly, but doing so skips
    * recordChange, the hook and the listeners. Changes that must be observed have to go through
    * setSnapToGrid or applySnapToGrid.
    */
   protected boolean snapToGrid = true;
   private static HashMap followPlaybackListeners;
   protected boolean followPlayback = false;
   private static HashMap autoScrollListeners;
   protected boolean autoScroll = false;
   private static HashMap showWaveformListeners;
   protected boolean showWaveform = false;
   private static HashMap showTimelineListeners;
   protected boolean showTimeline = true;
   private static HashMap reverseListeners;
   protected boolean reverse = false;
   private static HashMap smoothScrollListeners;
   protected boolean smoothScroll = true;
   private static HashMap stretchModeListeners;
   /**
    * Enum-typed fields start non-null, which matches the non-null assertion in their apply
    * methods. A first setStretchMode(STRETCH) is therefore silent, because it equals this default.
    */
   protected StretchMode stretchMode = StretchMode.STRETCH;
   private static HashMap loopAudioListeners;
   protected boolean loopAudio = true;
   private static HashMap showCursorListeners;
   protected boolean showCursor = true;
   private static HashMap zoomSensitivityListeners;
   /**
    * The default 0.01 lies inside the 0.001 to 0.05 range that setZoomSensitivity clamps to, so
    * the starting value already satisfies the assertions in applyZoomSensitivity.
    */
   protected double zoomSensitivity = 0.01D;
   private static HashMap scrollModeListeners;
   protected ScrollMode scrollMode = ScrollMode.PAGE_SCROLL;
   private static HashMap followSelectionListeners;
   protected boolean followSelection = false;
   private static HashMap lineCountListeners;
   protected int lineCount = 1;
   private static HashMap offsetSamplesListeners;
   protected int offsetSamples = 0;
   private static HashMap zoomLevelListeners;
   protected int zoomLevel = 1;
   private static HashMap gainOffsetListeners;
   /**
    * Stored as a byte but read and set as an int. The default -10 lies in the -20 to 0 range that
    * setGainOffset clamps to, and any value in that range fits a byte without change.
    */
   protected byte gainOffset = -10;
   private static HashMap meterModeListeners;
   protected MeterMode meterMode = MeterMode.PEAK_RMS;
   private static HashMap showTrackListeners;
   protected boolean showTrack = true;
   private static HashMap invertColorsListeners;
   protected boolean invertColors = false;
   private static HashMap linkedDeviceListeners;
   protected Owner linkedDevice = Owner.NONE;
   private static HashMap highlightSelectionListeners;
   protected boolean highlightSelection = true;
   private static HashMap warpModeListeners;
   protected WarpMode warpMode = WarpMode.OFF;
   private static HashMap showGridLinesListeners;
   protected boolean showGridLines = true;
   private static HashMap showMetersListeners;
   protected boolean showMeters = true;
   private static HashMap pinnedListeners;
   protected boolean pinned = false;
   private static HashMap muteOnStopListeners;
   protected boolean muteOnStop = false;
   private static HashMap autoWarpListeners;
   protected boolean autoWarp = false;
   private static HashMap editableListeners;
   protected boolean editable = true;
   private static HashMap flipPolarityListeners;
   protected boolean flipPolarity = false;
   private static HashMap enableScrubListeners;
   protected boolean enableScrub = true;
   private static HashMap lockAspectListeners;
   protected boolean lockAspect = false;
   private static HashMap defaultViewListeners;
   protected ViewType defaultView = ViewType.DASHBOARD;
   private static HashMap gainCurveListeners;
   protected GainCurve gainCurve = GainCurve.PERCEPTUAL;
   private static HashMap soloLockListeners;
   protected boolean soloLock = false;
   private static HashMap armedListeners;
   protected boolean armed = false;
   private static HashMap recordingListeners;
   protected boolean recording = false;
   private static HashMap navigationModeListeners;
   protected NavigationMode navigationMode = NavigationMode.ZOOM_AND_PAN;
   private static HashMap showAutomationListeners;
   protected boolean showAutomation = true;
   private static HashMap mirrorLayoutListeners;
   protected boolean mirrorLayout = false;
   private static HashMap bitDepthListeners;
   /**
    * Default 24. bitDepth has no real clamp: its setter bounds it by the int limits, so any int is
    * stored as given.
    */
   protected int bitDepth = 24;
   private static HashMap tickCountListeners;
   /**
    * Default 24, like bitDepth. The setter passes any int through unchanged, so zero and negative
    * counts are accepted.
    */
   protected int tickCount = 24;
   private static HashMap compactModeListeners;
   protected boolean compactMode = false;
   /**
    * Per instance, unlike the static listener maps, and created only by addEventListener. It is
    * marked transient, so Java serialization, if used, leaves it out.
    */
   protected transient EventDispatcher eventDispatcher;

   /**
    * Field initializers run after super() returns, so all the defaults declared above are in place
    * once this constructor finishes.
    */
   protected AbstractEditorViewSettings() {
      super();
   }

   /**
    * Final and empty, so subclasses cannot override it and calling it changes no field. The
    * defaults come only from the field initializers.
    */
   protected final void initDefaults() {
   }

   /**
    * Drops this instance's support from each of the 43 static listener maps, then calls the
    * superclass dispose. Listeners registered here stop receiving events, and the shared maps stop
    * referencing this instance.
    */
   @Override
   public void dispose() {
      // Disposing twice trips this check when assertions are enabled. With assertions off, a
      // second call just removes absent keys again and calls super.dispose() once more.
      assert Checks.verify(!this.isDisposed());
      // Each map may still be null if no instance ever added a listener for that property, so
      // every removal is guarded. Removing a key that is not present leaves the HashMap unchanged.
      if(snapToGridListeners != null) {
         snapToGridListeners.remove(this);
      }

      if(followPlaybackListeners != null) {
         followPlaybackListeners.remove(this);
      }

      if(autoScrollListeners != null) {
         autoScrollListeners.remove(this);
      }

      if(showWaveformListeners != null) {
         showWaveformListeners.remove(this);
      }

      if(showTimelineListeners != null) {
         showTimelineListeners.remove(this);
      }

      if(reverseListeners != null) {
         reverseListeners.remove(this);
      }

      if(smoothScrollListeners != null) {
         smoothScrollListeners.remove(this);
      }

      if(stretchModeListeners != null) {
         stretchModeListeners.remove(this);
      }

      if(loopAudioListeners != null) {
         loopAudioListeners.remove(this);
      }

      if(showCursorListeners != null) {
         showCursorListeners.remove(this);
      }

      if(zoomSensitivityListeners != null) {
         zoomSensitivityListeners.remove(this);
      }

      if(scrollModeListeners != null) {
         scrollModeListeners.remove(this);
      }

      if(followSelectionListeners != null) {
         followSelectionListeners.remove(this);
      }

      if(lineCountListeners != null) {
         lineCountListeners.remove(this);
      }

      if(offsetSamplesListeners != null) {
         offsetSamplesListeners.remove(this);
      }

      if(zoomLevelListeners != null) {
         zoomLevelListeners.remove(this);
      }

      if(gainOffsetListeners != null) {
         gainOffsetListeners.remove(this);
      }

      if(meterModeListeners != null) {
         meterModeListeners.remove(this);
      }

      if(showTrackListeners != null) {
         showTrackListeners.remove(this);
      }

      if(invertColorsListeners != null) {
         invertColorsListeners.remove(this);
      }

      if(linkedDeviceListeners != null) {
         linkedDeviceListeners.remove(this);
      }

      if(highlightSelectionListeners != null) {
         highlightSelectionListeners.remove(this);
      }

      if(warpModeListeners != null) {
         warpModeListeners.remove(this);
      }

      if(showGridLinesListeners != null) {
         showGridLinesListeners.remove(this);
      }

      if(showMetersListeners != null) {
         showMetersListeners.remove(this);
      }

      if(pinnedListeners != null) {
         pinnedListeners.remove(this);
      }

      if(muteOnStopListeners != null) {
         muteOnStopListeners.remove(this);
      }

      if(autoWarpListeners != null) {
         autoWarpListeners.remove(this);
      }

      if(editableListeners != null) {
         editableListeners.remove(this);
      }

      if(flipPolarityListeners != null) {
         flipPolarityListeners.remove(this);
      }

      if(enableScrubListeners != null) {
         enableScrubListeners.remove(this);
      }

      if(lockAspectListeners != null) {
         lockAspectListeners.remove(this);
      }

      if(defaultViewListeners != null) {
         defaultViewListeners.remove(this);
      }

      if(gainCurveListeners != null) {
         gainCurveListeners.remove(this);
      }

      if(soloLockListeners != null) {
         soloLockListeners.remove(this);
      }

      if(armedListeners != null) {
         armedListeners.remove(this);
      }

      if(recordingListeners != null) {
         recordingListeners.remove(this);
      }

      if(navigationModeListeners != null) {
         navigationModeListeners.remove(this);
      }

      if(showAutomationListeners != null) {
         showAutomationListeners.remove(this);
      }

      if(mirrorLayoutListeners != null) {
         mirrorLayoutListeners.remove(this);
      }

      if(bitDepthListeners != null) {
         bitDepthListeners.remove(this);
      }

      if(tickCountListeners != null) {
         tickCountListeners.remove(this);
      }

      if(compactModeListeners != null) {
         compactModeListeners.remove(this);
      }

      // The superclass dispose runs last, so while the listener entries are being removed the
      // instance is still in its pre-dispose state as the superclass sees it.
      super.dispose();
   }

   /**
    * Hands this instance, cast to EditorViewSettings, to a new DescriptorFactory and casts the
    * result back. A run-time object of any other subclass makes the cast throw ClassCastException.
    */
   public EditorViewSettings copy() {
      return (EditorViewSettings)(new DescriptorFactory()).create((EditorViewSettings)this);
   }

   /**
    * Returns the single shared keys instance. Every Key accessor used below goes through this
    * method, so a subclass that overrides it changes the key of every recorded change and event at
    * once.
    */
   public EditorViewSettingsKeys parameterKeys() {
      return EditorViewSettingsKeys.INSTANCE;
   }

   /**
    * Builds a new BooleanEvent from this instance and the snapToGrid key on every call, so two
    * calls give two separate objects. applySnapToGrid calls it only when it actually fires, and
    * that object is what listeners receive as the changed parameter.
    */
   public BooleanEvent getSnapToGridParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().snapToGridKey());
   }

   /**
    * Reads the field directly. Checks.verify sits inside an assert, so with Java assertions
    * disabled a disallowed read still returns the value.
    */
   public boolean getSnapToGrid() {
      assert Checks.verify(this.isAccessAllowed());
      return this.snapToGrid;
   }

   /**
    * Booleans need no clamping, so the value is forwarded unchanged. All the logic lives in
    * applySnapToGrid, which subclasses can override to change what every set does.
    */
   public void setSnapToGrid(boolean value) {
      assert this.isAccessAllowed();
      this.applySnapToGrid(value);
   }

   protected void applySnapToGrid(boolean value) {
      assert this.isAccessAllowed();
      // An equal value returns at once, with no recordChange, no hook and no event. Setting the
      // current value again is therefore silent.
      if(value != this.snapToGrid) {
         // The change is recorded with the new value before the field is written, so anything
         // recordChange reads from this instance at that moment still sees the old value.
         recordChange(this.parameterKeys().snapToGridKey(), this, value);
         // The old value is captured before assignment because both the hook and the event report
         // it as the previous state.
         boolean oldValue = this.snapToGrid;
         this.snapToGrid = value;
         // The hook runs before listeners fire. An override sees the new field value plus the old
         // one as its argument, and any state it updates is already in place when listeners run.
         this.onSnapToGridChanged(oldValue);
         // Both null checks are needed. The static map exists only after some instance has added a
         // snapToGrid listener, and this instance's entry exists only while it has at least one
         // listener.
         if(snapToGridListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)snapToGridListeners.get(this);
            if(support != null) {
               // Trace from the default true: setSnapToGrid(false) records false, stores false,
               // calls onSnapToGridChanged(true), then fires (new parameter, false, true). A
               // second setSnapToGrid(false) stops at the equality check.
               support.fireValueChanged(this.getSnapToGridParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses. Its only caller here is applySnapToGrid, which calls it after the
    * field is set and before listeners fire.
    */
   protected void onSnapToGridChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Requires a non-null listener and an instance that is not disposed. Both are checked only when
    * assertions run.
    */
   public void addSnapToGridListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      // The shared map is created on the first add from any instance and is never set back to
      // null, so later null checks only matter before that first add.
      if(snapToGridListeners == null) {
         snapToGridListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)snapToGridListeners.get(this);
      // For the first listener of this instance, a fresh support is stored with this instance as
      // the key. Later adds reuse that support.
      if(support == null) {
         support = new ValueChangeSupport();
         snapToGridListeners.put(this, support);
      }

      // Duplicates are left to ValueChangeSupport; this method does not check whether the listener
      // was already added.
      support.addListener(listener);
   }

   /**
    * Removing from an instance with no support, or before any add created the map, does nothing
    * when assertions are off.
    */
   public void removeSnapToGridListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      // Asserts that the map exists, but the if below repeats the check, so the method still
      // returns quietly when assertions are disabled.
      assert Checks.verify(snapToGridListeners != null);
      if(snapToGridListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)snapToGridListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            // When the last listener goes, the entry is removed so the static map stops holding
            // this instance. The next add then starts over with a new support.
            if(support.getListenerCount() == 0) {
               snapToGridListeners.remove(this);
            }
         }
      }
   }

   /**
    * The event carries followPlaybackKey. Because a new one is made for each firing, listeners
    * cannot rely on receiving the same parameter object twice.
    */
   public BooleanEvent getFollowPlaybackParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().followPlaybackKey());
   }

   public boolean getFollowPlayback() {
      assert Checks.verify(this.isAccessAllowed());
      return this.followPlayback;
   }

   public void setFollowPlayback(boolean value) {
      assert this.isAccessAllowed();
      this.applyFollowPlayback(value);
   }

   protected void applyFollowPlayback(boolean value) {
      assert this.isAccessAllowed();
      // Default false. setFollowPlayback(false) on a fresh instance is a no-op, while true runs
      // the full record, store, hook and fire sequence.
      if(value != this.followPlayback) {
         recordChange(this.parameterKeys().followPlaybackKey(), this, value);
         boolean oldValue = this.followPlayback;
         this.followPlayback = value;
         // onFollowPlaybackChanged receives the previous value, false after the first real change
         // from the default, and can read the new value from the field.
         this.onFollowPlaybackChanged(oldValue);
         if(followPlaybackListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)followPlaybackListeners.get(this);
            if(support != null) {
               // Trace: setFollowPlayback(true) from the default fires (parameter, true, false) to
               // this instance's followPlayback listeners only.
               support.fireValueChanged(this.getFollowPlaybackParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onFollowPlaybackChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Each property has its own map. Adding a followPlayback listener creates or touches only
    * followPlaybackListeners and no other property's map.
    */
   public void addFollowPlaybackListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(followPlaybackListeners == null) {
         followPlaybackListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)followPlaybackListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         followPlaybackListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeFollowPlaybackListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      // Calling this with no followPlayback listener ever added anywhere fails this assertion when
      // assertions are enabled, although the body itself would tolerate it.
      assert Checks.verify(followPlaybackListeners != null);
      if(followPlaybackListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)followPlaybackListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               followPlaybackListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for autoScroll, built from this instance and autoScrollKey.
    */
   public BooleanEvent getAutoScrollParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().autoScrollKey());
   }

   public boolean getAutoScroll() {
      assert Checks.verify(this.isAccessAllowed());
      return this.autoScroll;
   }

   public void setAutoScroll(boolean value) {
      assert this.isAccessAllowed();
      this.applyAutoScroll(value);
   }

   protected void applyAutoScroll(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only a call with true can pass this check on a fresh instance, and after
      // that only alternating values do.
      if(value != this.autoScroll) {
         // recordChange receives the boxed new value together with the key and this instance, just
         // as for every other boolean property here.
         recordChange(this.parameterKeys().autoScrollKey(), this, value);
         boolean oldValue = this.autoScroll;
         this.autoScroll = value;
         // With the hook run before listeners, a subclass can react to autoScroll changing without
         // registering as a listener itself.
         this.onAutoScrollChanged(oldValue);
         if(autoScrollListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)autoScrollListeners.get(this);
            if(support != null) {
               // Trace: setAutoScroll(true) then setAutoScroll(false) fires twice, first (true,
               // false) then (false, true). A repeated value in between fires nothing.
               support.fireValueChanged(this.getAutoScrollParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onAutoScrollChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Listeners added here hear only autoScroll changes of this instance. Other instances keep
    * separate entries in the same static map.
    */
   public void addAutoScrollListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(autoScrollListeners == null) {
         autoScrollListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)autoScrollListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         autoScrollListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removing a listener that was never added still reaches removeListener. The count check then
    * decides whether the entry is dropped, based on whatever count the support reports.
    */
   public void removeAutoScrollListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(autoScrollListeners != null);
      if(autoScrollListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)autoScrollListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               autoScrollListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for showWaveform, built from this instance and showWaveformKey.
    */
   public BooleanEvent getShowWaveformParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().showWaveformKey());
   }

   public boolean getShowWaveform() {
      assert Checks.verify(this.isAccessAllowed());
      return this.showWaveform;
   }

   public void setShowWaveform(boolean value) {
      assert this.isAccessAllowed();
      this.applyShowWaveform(value);
   }

   protected void applyShowWaveform(boolean value) {
      assert this.isAccessAllowed();
      // Default false. A fresh instance fires on setShowWaveform(true) only.
      if(value != this.showWaveform) {
         recordChange(this.parameterKeys().showWaveformKey(), this, value);
         boolean oldValue = this.showWaveform;
         this.showWaveform = value;
         // onShowWaveformChanged(false) is what the hook sees on the first real change from the
         // default.
         this.onShowWaveformChanged(oldValue);
         if(showWaveformListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)showWaveformListeners.get(this);
            if(support != null) {
               // Listeners get the new and old values in that order: (parameter, true, false) for
               // the first change from the default.
               support.fireValueChanged(this.getShowWaveformParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onShowWaveformChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * The listener map key is the instance itself, so lookups depend on how this class and its
    * superclasses define equals and hashCode.
    */
   public void addShowWaveformListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(showWaveformListeners == null) {
         showWaveformListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)showWaveformListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         showWaveformListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * After the last showWaveform listener is removed, the instance no longer appears in
    * showWaveformListeners until a new add.
    */
   public void removeShowWaveformListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(showWaveformListeners != null);
      if(showWaveformListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)showWaveformListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               showWaveformListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for showTimeline, built from this instance and showTimelineKey.
    */
   public BooleanEvent getShowTimelineParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().showTimelineKey());
   }

   public boolean getShowTimeline() {
      assert Checks.verify(this.isAccessAllowed());
      return this.showTimeline;
   }

   public void setShowTimeline(boolean value) {
      assert this.isAccessAllowed();
      this.applyShowTimeline(value);
   }

   protected void applyShowTimeline(boolean value) {
      assert this.isAccessAllowed();
      // Default true. setShowTimeline(true) on a fresh instance returns without recording; false
      // is the first value that passes.
      if(value != this.showTimeline) {
         recordChange(this.parameterKeys().showTimelineKey(), this, value);
         boolean oldValue = this.showTimeline;
         this.showTimeline = value;
         // Trace: setShowTimeline(false) stores false, then calls onShowTimelineChanged(true), so
         // an override sees the field as false and the argument as true.
         this.onShowTimelineChanged(oldValue);
         if(showTimelineListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)showTimelineListeners.get(this);
            if(support != null) {
               // Fires (parameter, false, true) on that first change, and only if this instance
               // currently has a showTimeline support.
               support.fireValueChanged(this.getShowTimelineParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onShowTimelineChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Adds made before any change are kept, so listeners registered at setup see every later real
    * change but never the initial default.
    */
   public void addShowTimelineListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(showTimelineListeners == null) {
         showTimelineListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)showTimelineListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         showTimelineListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The guarding if makes removal harmless after dispose, since dispose has already removed this
    * instance's entry and get then returns null.
    */
   public void removeShowTimelineListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(showTimelineListeners != null);
      if(showTimelineListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)showTimelineListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               showTimelineListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for reverse, built from this instance and reverseKey.
    */
   public BooleanEvent getReverseParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().reverseKey());
   }

   public boolean getReverse() {
      assert Checks.verify(this.isAccessAllowed());
      return this.reverse;
   }

   public void setReverse(boolean value) {
      assert this.isAccessAllowed();
      this.applyReverse(value);
   }

   protected void applyReverse(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Toggling to true and back yields exactly two recorded changes and two
      // events.
      if(value != this.reverse) {
         recordChange(this.parameterKeys().reverseKey(), this, value);
         boolean oldValue = this.reverse;
         this.reverse = value;
         // onReverseChanged runs with the old value before any reverse listener is told, so a
         // subclass override can adjust related state first.
         this.onReverseChanged(oldValue);
         if(reverseListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)reverseListeners.get(this);
            if(support != null) {
               // Trace: setReverse(true) fires (parameter, true, false); an immediate
               // setReverse(true) fires nothing.
               support.fireValueChanged(this.getReverseParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onReverseChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * A support is created only when a reverse listener is first added for this instance, so
    * instances that no one watches cost no entry.
    */
   public void addReverseListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(reverseListeners == null) {
         reverseListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)reverseListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         reverseListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The support entry is removed only at a count of zero, so removing one of two listeners keeps
    * the other attached.
    */
   public void removeReverseListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(reverseListeners != null);
      if(reverseListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)reverseListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               reverseListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for smoothScroll, built from this instance and smoothScrollKey.
    */
   public BooleanEvent getSmoothScrollParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().smoothScrollKey());
   }

   public boolean getSmoothScroll() {
      assert Checks.verify(this.isAccessAllowed());
      return this.smoothScroll;
   }

   public void setSmoothScroll(boolean value) {
      assert this.isAccessAllowed();
      this.applySmoothScroll(value);
   }

   protected void applySmoothScroll(boolean value) {
      assert this.isAccessAllowed();
      // Default true, so only setSmoothScroll(false) can change a fresh instance.
      if(value != this.smoothScroll) {
         recordChange(this.parameterKeys().smoothScrollKey(), this, value);
         boolean oldValue = this.smoothScroll;
         this.smoothScroll = value;
         // The hook receives true on that first change while the field already reads false.
         this.onSmoothScrollChanged(oldValue);
         if(smoothScrollListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)smoothScrollListeners.get(this);
            if(support != null) {
               // Trace: setSmoothScroll(false) fires (parameter, false, true) to this instance's
               // smoothScroll listeners.
               support.fireValueChanged(this.getSmoothScrollParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onSmoothScrollChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * The map is created by whichever instance first adds a smoothScroll listener and is then
    * shared by all instances.
    */
   public void addSmoothScrollListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(smoothScrollListeners == null) {
         smoothScrollListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)smoothScrollListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         smoothScrollListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * When assertions are off, calling this before any smoothScroll add anywhere simply returns,
    * because the map is still null.
    */
   public void removeSmoothScrollListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(smoothScrollListeners != null);
      if(smoothScrollListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)smoothScrollListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               smoothScrollListeners.remove(this);
            }
         }
      }
   }

   /**
    * Enum-valued properties build a TargetEvent instead of a BooleanEvent, here with
    * stretchModeKey.
    */
   public TargetEvent getStretchModeParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().stretchModeKey());
   }

   public StretchMode getStretchMode() {
      assert Checks.verify(this.isAccessAllowed());
      return this.stretchMode;
   }

   public void setStretchMode(StretchMode value) {
      assert this.isAccessAllowed();
      this.applyStretchMode(value);
   }

   /**
    * Any StretchMode constant is accepted; there is no range or clamp step for enum properties.
    */
   protected void applyStretchMode(StretchMode value) {
      assert this.isAccessAllowed();
      // A plain assertion rather than Checks.verify. With assertions disabled, a null reaches
      // value.equals below and throws NullPointerException before anything is recorded.
      assert value != null;
      // Compares with equals rather than !=, so the default STRETCH passed again is treated as no
      // change.
      if(!value.equals(this.stretchMode)) {
         recordChange(this.parameterKeys().stretchModeKey(), this, value);
         StretchMode oldValue = this.stretchMode;
         this.stretchMode = value;
         // The hook receives the previous constant, STRETCH on the first change away from the
         // default.
         this.onStretchModeChanged(oldValue);
         if(stretchModeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)stretchModeListeners.get(this);
            if(support != null) {
               // Trace: switching from STRETCH to another constant fires (parameter, newConstant,
               // STRETCH).
               support.fireValueChanged(this.getStretchModeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onStretchModeChanged(StretchMode oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Registration for enum properties works the same way as for the boolean ones: one support per
    * instance in a lazily built static map.
    */
   public void addStretchModeListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(stretchModeListeners == null) {
         stretchModeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)stretchModeListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         stretchModeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal drops the instance's stretchMode entry once its support reports zero listeners.
    */
   public void removeStretchModeListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(stretchModeListeners != null);
      if(stretchModeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)stretchModeListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               stretchModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for loopAudio, built from this instance and loopAudioKey.
    */
   public BooleanEvent getLoopAudioParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().loopAudioKey());
   }

   public boolean getLoopAudio() {
      assert Checks.verify(this.isAccessAllowed());
      return this.loopAudio;
   }

   public void setLoopAudio(boolean value) {
      assert this.isAccessAllowed();
      this.applyLoopAudio(value);
   }

   protected void applyLoopAudio(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false can pass this check on a fresh instance.
      if(value != this.loopAudio) {
         recordChange(this.parameterKeys().loopAudioKey(), this, value);
         boolean oldValue = this.loopAudio;
         this.loopAudio = value;
         // onLoopAudioChanged(true) runs on the first change, with the field already false.
         this.onLoopAudioChanged(oldValue);
         if(loopAudioListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)loopAudioListeners.get(this);
            if(support != null) {
               // Trace: setLoopAudio(false) fires (parameter, false, true); setLoopAudio(true)
               // afterwards fires (parameter, true, false).
               support.fireValueChanged(this.getLoopAudioParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onLoopAudioChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Listener order and duplicate handling are left to ValueChangeSupport; this method only
    * ensures the support exists.
    */
   public void addLoopAudioListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(loopAudioListeners == null) {
         loopAudioListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)loopAudioListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         loopAudioListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removing the only loopAudio listener removes this instance's entry from loopAudioListeners.
    */
   public void removeLoopAudioListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(loopAudioListeners != null);
      if(loopAudioListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)loopAudioListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               loopAudioListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for showCursor, built from this instance and showCursorKey.
    */
   public BooleanEvent getShowCursorParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().showCursorKey());
   }

   public boolean getShowCursor() {
      assert Checks.verify(this.isAccessAllowed());
      return this.showCursor;
   }

   public void setShowCursor(boolean value) {
      assert this.isAccessAllowed();
      this.applyShowCursor(value);
   }

   protected void applyShowCursor(boolean value) {
      assert this.isAccessAllowed();
      // Default true. A fresh instance changes only on setShowCursor(false).
      if(value != this.showCursor) {
         recordChange(this.parameterKeys().showCursorKey(), this, value);
         boolean oldValue = this.showCursor;
         this.showCursor = value;
         // The hook sees old value true and the field false on that first change.
         this.onShowCursorChanged(oldValue);
         if(showCursorListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)showCursorListeners.get(this);
            if(support != null) {
               // Trace: the first change fires (parameter, false, true).
               support.fireValueChanged(this.getShowCursorParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onShowCursorChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * As with the other properties, the listener must be non-null and the instance not disposed
    * when assertions run.
    */
   public void addShowCursorListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(showCursorListeners == null) {
         showCursorListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)showCursorListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         showCursorListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Once the showCursor support for this instance is empty, the next add replaces it with a new
    * one.
    */
   public void removeShowCursorListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(showCursorListeners != null);
      if(showCursorListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)showCursorListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               showCursorListeners.remove(this);
            }
         }
      }
   }

   /**
    * The only double property uses DoubleParameter for its event, built with zoomSensitivityKey.
    */
   public DoubleParameter getZoomSensitivityParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new DoubleParameter(this, this.parameterKeys().zoomSensitivityKey());
   }

   public double getZoomSensitivity() {
      assert Checks.verify(this.isAccessAllowed());
      return this.zoomSensitivity;
   }

   /**
    * The only setter with a non-trivial double clamp: input is held to 0.001..0.05 before
    * applyZoomSensitivity sees it.
    */
   public void setZoomSensitivity(double value) {
      assert this.isAccessAllowed();
      // Examples: 0.2 becomes 0.05, 0.0005 becomes 0.001, and 0.02 passes unchanged. NaN stays NaN
      // through Math.max and Math.min, so it reaches the assertions unclamped.
      this.applyZoomSensitivity(Math.min(Math.max(value, 0.001D), 0.05D));
   }

   /**
    * Callers that bypass setZoomSensitivity must keep the value within 0.001..0.05 themselves,
    * since this method only asserts the range and does not clamp.
    */
   protected void applyZoomSensitivity(double value) {
      // These range checks run only with assertions enabled. With them off, out-of-range values
      // passed here directly are stored as given.
      assert Checks.verify(value >= 0.001D);
      assert Checks.verify(value <= 0.05D);
      assert Checks.verify(this.isAccessAllowed());
      // Exact double comparison, so 0.0100000001 counts as a change from the default 0.01. NaN
      // never equals anything, so a NaN value that gets past the assertions passes this check
      // every time.
      if(value != this.zoomSensitivity) {
         // The recorded value is the clamped value, not the caller's original input.
         recordChange(this.parameterKeys().zoomSensitivityKey(), this, value);
         double oldValue = this.zoomSensitivity;
         this.zoomSensitivity = value;
         // Trace: from the default 0.01, setZoomSensitivity(0.3) stores 0.05 and calls
         // onZoomSensitivityChanged(0.01).
         this.onZoomSensitivityChanged(oldValue);
         if(zoomSensitivityListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)zoomSensitivityListeners.get(this);
            if(support != null) {
               // That same change fires (parameter, 0.05, 0.01). A second setZoomSensitivity(0.3)
               // clamps to 0.05 again and fires nothing.
               support.fireValueChanged(this.getZoomSensitivityParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * The hook takes a double, matching the field type.
    */
   protected void onZoomSensitivityChanged(double oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Listeners here hear only clamped values, because applyZoomSensitivity is reached through the
    * clamp unless a subclass calls it directly.
    */
   public void addZoomSensitivityListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(zoomSensitivityListeners == null) {
         zoomSensitivityListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)zoomSensitivityListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         zoomSensitivityListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Same removal rule as the other properties: the entry goes once the support count reaches
    * zero.
    */
   public void removeZoomSensitivityListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(zoomSensitivityListeners != null);
      if(zoomSensitivityListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)zoomSensitivityListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               zoomSensitivityListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for scrollMode, a TargetEvent with scrollModeKey.
    */
   public TargetEvent getScrollModeParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().scrollModeKey());
   }

   public ScrollMode getScrollMode() {
      assert Checks.verify(this.isAccessAllowed());
      return this.scrollMode;
   }

   public void setScrollMode(ScrollMode value) {
      assert this.isAccessAllowed();
      this.applyScrollMode(value);
   }

   /**
    * Accepts any ScrollMode constant; the default is PAGE_SCROLL.
    */
   protected void applyScrollMode(ScrollMode value) {
      assert this.isAccessAllowed();
      // With assertions off, a null here becomes a NullPointerException at the equals call on the
      // next line.
      assert value != null;
      // setScrollMode(PAGE_SCROLL) on a fresh instance is silent because it equals the default.
      if(!value.equals(this.scrollMode)) {
         recordChange(this.parameterKeys().scrollModeKey(), this, value);
         ScrollMode oldValue = this.scrollMode;
         this.scrollMode = value;
         // The hook receives PAGE_SCROLL on the first change away from the default.
         this.onScrollModeChanged(oldValue);
         if(scrollModeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)scrollModeListeners.get(this);
            if(support != null) {
               // Trace: a change from PAGE_SCROLL fires (parameter, newMode, PAGE_SCROLL).
               support.fireValueChanged(this.getScrollModeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onScrollModeChanged(ScrollMode oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One scrollMode support per instance, shared by all listeners that instance adds.
    */
   public void addScrollModeListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(scrollModeListeners == null) {
         scrollModeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)scrollModeListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         scrollModeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal through this method never touches the other properties' maps.
    */
   public void removeScrollModeListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(scrollModeListeners != null);
      if(scrollModeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)scrollModeListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               scrollModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for followSelection, built from this instance and followSelectionKey.
    */
   public BooleanEvent getFollowSelectionParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().followSelectionKey());
   }

   public boolean getFollowSelection() {
      assert Checks.verify(this.isAccessAllowed());
      return this.followSelection;
   }

   public void setFollowSelection(boolean value) {
      assert this.isAccessAllowed();
      this.applyFollowSelection(value);
   }

   protected void applyFollowSelection(boolean value) {
      assert this.isAccessAllowed();
      // Default false. A fresh instance fires on true only.
      if(value != this.followSelection) {
         recordChange(this.parameterKeys().followSelectionKey(), this, value);
         boolean oldValue = this.followSelection;
         this.followSelection = value;
         // The hook receives false on the first change, with the field already true.
         this.onFollowSelectionChanged(oldValue);
         if(followSelectionListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)followSelectionListeners.get(this);
            if(support != null) {
               // Trace: setFollowSelection(true) fires (parameter, true, false).
               support.fireValueChanged(this.getFollowSelectionParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onFollowSelectionChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * A followSelection listener added to one instance hears nothing from other instances, even
    * though they share the static map.
    */
   public void addFollowSelectionListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(followSelectionListeners == null) {
         followSelectionListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)followSelectionListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         followSelectionListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * When assertions are off, this returns quietly if this instance never registered a
    * followSelection listener.
    */
   public void removeFollowSelectionListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(followSelectionListeners != null);
      if(followSelectionListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)followSelectionListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               followSelectionListeners.remove(this);
            }
         }
      }
   }

   /**
    * Integer properties use IntEvent, here built with lineCountKey.
    */
   public IntEvent getLineCountParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new IntEvent(this, this.parameterKeys().lineCountKey());
   }

   public int getLineCount() {
      assert Checks.verify(this.isAccessAllowed());
      return this.lineCount;
   }

   /**
    * Bounding an int by Integer.MIN_VALUE and Integer.MAX_VALUE leaves every value unchanged, so
    * -7 stays -7 and 0 stays 0.
    */
   public void setLineCount(int value) {
      assert this.isAccessAllowed();
      // So in effect any int, including zero and negatives, reaches applyLineCount as given.
      this.applyLineCount(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Like the setter, these assertions bound the value by the int type itself, so they hold for
    * every argument.
    */
   protected void applyLineCount(int value) {
      // Every int satisfies these two checks, so they never fail.
      assert Checks.verify(value >= Integer.MIN_VALUE);
      assert Checks.verify(value <= Integer.MAX_VALUE);
      assert Checks.verify(this.isAccessAllowed());
      // Default 1. setLineCount(1) on a fresh instance is silent.
      if(value != this.lineCount) {
         recordChange(this.parameterKeys().lineCountKey(), this, value);
         int oldValue = this.lineCount;
         this.lineCount = value;
         // Trace: setLineCount(4) stores 4 and calls onLineCountChanged(1).
         this.onLineCountChanged(oldValue);
         if(lineCountListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)lineCountListeners.get(this);
            if(support != null) {
               // That change fires (parameter, 4, 1), with both values boxed as the int overload
               // of fireValueChanged allows.
               support.fireValueChanged(this.getLineCountParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * The hook takes an int holding the previous count.
    */
   protected void onLineCountChanged(int oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Registration is independent of the value, so listeners may be added before any count is set.
    */
   public void addLineCountListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(lineCountListeners == null) {
         lineCountListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)lineCountListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         lineCountListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Empty lineCount supports are removed from the map, not left in it.
    */
   public void removeLineCountListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(lineCountListeners != null);
      if(lineCountListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)lineCountListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               lineCountListeners.remove(this);
            }
         }
      }
   }

   /**
    * IntEvent for offsetSamples, built with offsetSamplesKey.
    */
   public IntEvent getOffsetSamplesParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new IntEvent(this, this.parameterKeys().offsetSamplesKey());
   }

   public int getOffsetSamples() {
      assert Checks.verify(this.isAccessAllowed());
      return this.offsetSamples;
   }

   /**
    * No effective clamp: any int, including negatives such as -48000, is stored.
    */
   public void setOffsetSamples(int value) {
      assert this.isAccessAllowed();
      // Math.max and Math.min against the int limits return the input unchanged.
      this.applyOffsetSamples(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * The default is 0, so a first setOffsetSamples(0) is silent.
    */
   protected void applyOffsetSamples(int value) {
      assert Checks.verify(value >= Integer.MIN_VALUE);
      assert Checks.verify(value <= Integer.MAX_VALUE);
      assert Checks.verify(this.isAccessAllowed());
      // Any other int passes, and the change is recorded with the new offset.
      if(value != this.offsetSamples) {
         recordChange(this.parameterKeys().offsetSamplesKey(), this, value);
         int oldValue = this.offsetSamples;
         this.offsetSamples = value;
         // Trace: setOffsetSamples(-100) stores -100 and calls onOffsetSamplesChanged(0).
         this.onOffsetSamplesChanged(oldValue);
         if(offsetSamplesListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)offsetSamplesListeners.get(this);
            if(support != null) {
               // That change then fires (parameter, -100, 0).
               support.fireValueChanged(this.getOffsetSamplesParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * Hook with the previous offset as an int.
    */
   protected void onOffsetSamplesChanged(int oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * An offsetSamples listener is held only by this instance's support in the shared map.
    */
   public void addOffsetSamplesListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(offsetSamplesListeners == null) {
         offsetSamplesListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)offsetSamplesListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         offsetSamplesListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removing the last offsetSamples listener drops the map entry for this instance.
    */
   public void removeOffsetSamplesListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(offsetSamplesListeners != null);
      if(offsetSamplesListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)offsetSamplesListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               offsetSamplesListeners.remove(this);
            }
         }
      }
   }

   /**
    * IntEvent for zoomLevel, built with zoomLevelKey.
    */
   public IntEvent getZoomLevelParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new IntEvent(this, this.parameterKeys().zoomLevelKey());
   }

   public int getZoomLevel() {
      assert Checks.verify(this.isAccessAllowed());
      return this.zoomLevel;
   }

   /**
    * No real bound: zoom levels of 0 or below are stored as given.
    */
   public void setZoomLevel(int value) {
      assert this.isAccessAllowed();
      // Bounding by the int limits leaves setZoomLevel(0) at 0 and setZoomLevel(8) at 8.
      this.applyZoomLevel(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * The default is 1, so passing 1 again records nothing.
    */
   protected void applyZoomLevel(int value) {
      assert Checks.verify(value >= Integer.MIN_VALUE);
      assert Checks.verify(value <= Integer.MAX_VALUE);
      assert Checks.verify(this.isAccessAllowed());
      // Any other int counts as a change.
      if(value != this.zoomLevel) {
         recordChange(this.parameterKeys().zoomLevelKey(), this, value);
         int oldValue = this.zoomLevel;
         this.zoomLevel = value;
         // Trace: setZoomLevel(3) stores 3 and calls onZoomLevelChanged(1).
         this.onZoomLevelChanged(oldValue);
         if(zoomLevelListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)zoomLevelListeners.get(this);
            if(support != null) {
               // That change fires (parameter, 3, 1).
               support.fireValueChanged(this.getZoomLevelParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * Hook with the previous zoom level.
    */
   protected void onZoomLevelChanged(int oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * A zoomLevel listener hears level changes only, not zoomSensitivity changes, because each
    * property keeps a separate map.
    */
   public void addZoomLevelListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(zoomLevelListeners == null) {
         zoomLevelListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)zoomLevelListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         zoomLevelListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal leaves other zoomLevel listeners of the same instance attached until the count
    * reaches zero.
    */
   public void removeZoomLevelListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(zoomLevelListeners != null);
      if(zoomLevelListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)zoomLevelListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               zoomLevelListeners.remove(this);
            }
         }
      }
   }

   /**
    * IntEvent for gainOffset even though the field is a byte, built with gainOffsetKey.
    */
   public IntEvent getGainOffsetParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new IntEvent(this, this.parameterKeys().gainOffsetKey());
   }

   /**
    * The stored byte widens to int on return, so -10 is read as -10.
    */
   public int getGainOffset() {
      assert Checks.verify(this.isAccessAllowed());
      return this.gainOffset;
   }

   /**
    * The only int setter with a real clamp, to -20..0.
    */
   public void setGainOffset(int value) {
      assert this.isAccessAllowed();
      // Examples: -35 becomes -20, 5 becomes 0, and -12 passes unchanged.
      this.applyGainOffset(Math.min(Math.max(value, -20), 0));
   }

   /**
    * Callers that bypass the setter must keep the value within -20..0, since the narrowing cast
    * below relies on it.
    */
   protected void applyGainOffset(int value) {
      // Checked only with assertions enabled. With them off, a direct call with 200 would be
      // stored as the byte -56, since the cast keeps only the low 8 bits.
      assert Checks.verify(value >= -20);
      assert Checks.verify(value <= 0);
      assert Checks.verify(this.isAccessAllowed());
      // The byte field widens to int for this comparison, so -10 passed in equals the default and
      // is silent.
      if(value != this.gainOffset) {
         recordChange(this.parameterKeys().gainOffsetKey(), this, value);
         // The old value is kept as a byte and widened only when passed to the hook and listeners.
         byte oldValue = this.gainOffset;
         // The cast is lossless inside -20..0, because that range lies within the byte range
         // -128..127.
         this.gainOffset = (byte)value;
         // The byte widens to int for the hook, whose parameter is an int.
         this.onGainOffsetChanged(oldValue);
         if(gainOffsetListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)gainOffsetListeners.get(this);
            if(support != null) {
               // Trace: setGainOffset(-30) clamps to -20, stores it, then fires (parameter, -20,
               // -10) with the old value explicitly widened.
               support.fireValueChanged(this.getGainOffsetParameter(), value, (int)oldValue);
            }
         }
      }
   }

   /**
    * Hook with the previous offset as an int.
    */
   protected void onGainOffsetChanged(int oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Listeners receive only clamped values when changes come through setGainOffset.
    */
   public void addGainOffsetListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(gainOffsetListeners == null) {
         gainOffsetListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)gainOffsetListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         gainOffsetListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal works on the same per-instance entry used by addGainOffsetListener.
    */
   public void removeGainOffsetListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(gainOffsetListeners != null);
      if(gainOffsetListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)gainOffsetListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               gainOffsetListeners.remove(this);
            }
         }
      }
   }

   /**
    * TargetEvent for meterMode, built with meterModeKey.
    */
   public TargetEvent getMeterModeParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().meterModeKey());
   }

   public MeterMode getMeterMode() {
      assert Checks.verify(this.isAccessAllowed());
      return this.meterMode;
   }

   public void setMeterMode(MeterMode value) {
      assert this.isAccessAllowed();
      this.applyMeterMode(value);
   }

   /**
    * Accepts any MeterMode constant; the default is PEAK_RMS.
    */
   protected void applyMeterMode(MeterMode value) {
      assert this.isAccessAllowed();
      // With assertions off, null fails at the equals call below with NullPointerException.
      assert value != null;
      // equals against the default PEAK_RMS makes a repeated setMeterMode(PEAK_RMS) silent.
      if(!value.equals(this.meterMode)) {
         recordChange(this.parameterKeys().meterModeKey(), this, value);
         MeterMode oldValue = this.meterMode;
         this.meterMode = value;
         // The hook receives PEAK_RMS on the first change away from the default.
         this.onMeterModeChanged(oldValue);
         if(meterModeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)meterModeListeners.get(this);
            if(support != null) {
               // Trace: that first change fires (parameter, newMode, PEAK_RMS).
               support.fireValueChanged(this.getMeterModeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onMeterModeChanged(MeterMode oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One support per instance serves all meterMode listeners of that instance.
    */
   public void addMeterModeListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(meterModeListeners == null) {
         meterModeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)meterModeListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         meterModeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * When assertions are off, this is a no-op if no meterMode listener was ever added.
    */
   public void removeMeterModeListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(meterModeListeners != null);
      if(meterModeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)meterModeListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               meterModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for showTrack, built from this instance and showTrackKey.
    */
   public BooleanEvent getShowTrackParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().showTrackKey());
   }

   public boolean getShowTrack() {
      assert Checks.verify(this.isAccessAllowed());
      return this.showTrack;
   }

   public void setShowTrack(boolean value) {
      assert this.isAccessAllowed();
      this.applyShowTrack(value);
   }

   protected void applyShowTrack(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false changes a fresh instance.
      if(value != this.showTrack) {
         recordChange(this.parameterKeys().showTrackKey(), this, value);
         boolean oldValue = this.showTrack;
         this.showTrack = value;
         // The hook sees the old value true while the field already reads false.
         this.onShowTrackChanged(oldValue);
         if(showTrackListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)showTrackListeners.get(this);
            if(support != null) {
               // Trace: the first change fires (parameter, false, true).
               support.fireValueChanged(this.getShowTrackParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onShowTrackChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * The showTrack map is created on the first add from any instance.
    */
   public void addShowTrackListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(showTrackListeners == null) {
         showTrackListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)showTrackListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         showTrackListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Once this instance's showTrack support is empty, the entry leaves the map.
    */
   public void removeShowTrackListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(showTrackListeners != null);
      if(showTrackListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)showTrackListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               showTrackListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for invertColors, built from this instance and invertColorsKey.
    */
   public BooleanEvent getInvertColorsParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().invertColorsKey());
   }

   public boolean getInvertColors() {
      assert Checks.verify(this.isAccessAllowed());
      return this.invertColors;
   }

   public void setInvertColors(boolean value) {
      assert this.isAccessAllowed();
      this.applyInvertColors(value);
   }

   protected void applyInvertColors(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.invertColors) {
         recordChange(this.parameterKeys().invertColorsKey(), this, value);
         boolean oldValue = this.invertColors;
         this.invertColors = value;
         // The hook sees the old value false on the first change.
         this.onInvertColorsChanged(oldValue);
         if(invertColorsListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)invertColorsListeners.get(this);
            if(support != null) {
               // Trace: setInvertColors(true) fires (parameter, true, false).
               support.fireValueChanged(this.getInvertColorsParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onInvertColorsChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * Each invertColors listener is kept in this instance's support only.
    */
   public void addInvertColorsListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(invertColorsListeners == null) {
         invertColorsListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)invertColorsListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         invertColorsListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removing the last invertColors listener drops the instance from the map.
    */
   public void removeInvertColorsListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(invertColorsListeners != null);
      if(invertColorsListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)invertColorsListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               invertColorsListeners.remove(this);
            }
         }
      }
   }

   /**
    * TargetEvent for linkedDevice, built with linkedDeviceKey.
    */
   public TargetEvent getLinkedDeviceParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().linkedDeviceKey());
   }

   public Owner getLinkedDevice() {
      assert Checks.verify(this.isAccessAllowed());
      return this.linkedDevice;
   }

   public void setLinkedDevice(Owner value) {
      assert this.isAccessAllowed();
      this.applyLinkedDevice(value);
   }

   /**
    * Takes an Owner; the default is Owner.NONE, so "no link" is a real non-null value rather than
    * null.
    */
   protected void applyLinkedDevice(Owner value) {
      assert this.isAccessAllowed();
      // With assertions off, passing null throws NullPointerException at value.equals, so
      // unlinking has to use NONE.
      assert value != null;
      // setLinkedDevice(Owner.NONE) on a fresh instance is silent because it equals the default.
      if(!value.equals(this.linkedDevice)) {
         recordChange(this.parameterKeys().linkedDeviceKey(), this, value);
         Owner oldValue = this.linkedDevice;
         this.linkedDevice = value;
         // The hook receives the previous Owner, NONE on the first change.
         this.onLinkedDeviceChanged(oldValue);
         if(linkedDeviceListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)linkedDeviceListeners.get(this);
            if(support != null) {
               // Trace: linking from NONE fires (parameter, newOwner, NONE).
               support.fireValueChanged(this.getLinkedDeviceParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onLinkedDeviceChanged(Owner oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * linkedDevice listeners are registered per instance in a map shared by all instances.
    */
   public void addLinkedDeviceListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(linkedDeviceListeners == null) {
         linkedDeviceListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)linkedDeviceListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         linkedDeviceListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal drops the entry once the support's count is zero.
    */
   public void removeLinkedDeviceListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(linkedDeviceListeners != null);
      if(linkedDeviceListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)linkedDeviceListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               linkedDeviceListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for highlightSelection, built from this instance and highlightSelectionKey.
    */
   public BooleanEvent getHighlightSelectionParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().highlightSelectionKey());
   }

   public boolean getHighlightSelection() {
      assert Checks.verify(this.isAccessAllowed());
      return this.highlightSelection;
   }

   public void setHighlightSelection(boolean value) {
      assert this.isAccessAllowed();
      this.applyHighlightSelection(value);
   }

   protected void applyHighlightSelection(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false changes a fresh instance.
      if(value != this.highlightSelection) {
         recordChange(this.parameterKeys().highlightSelectionKey(), this, value);
         boolean oldValue = this.highlightSelection;
         this.highlightSelection = value;
         // The hook sees the old value true on that change.
         this.onHighlightSelectionChanged(oldValue);
         if(highlightSelectionListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)highlightSelectionListeners.get(this);
            if(support != null) {
               // Trace: setHighlightSelection(false) fires (parameter, false, true).
               support.fireValueChanged(this.getHighlightSelectionParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onHighlightSelectionChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * The map is created lazily, the same as every other listener map here.
    */
   public void addHighlightSelectionListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(highlightSelectionListeners == null) {
         highlightSelectionListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)highlightSelectionListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         highlightSelectionListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * When assertions are off, this returns quietly with no map or no entry.
    */
   public void removeHighlightSelectionListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(highlightSelectionListeners != null);
      if(highlightSelectionListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)highlightSelectionListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               highlightSelectionListeners.remove(this);
            }
         }
      }
   }

   /**
    * TargetEvent for warpMode, built with warpModeKey.
    */
   public TargetEvent getWarpModeParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().warpModeKey());
   }

   public WarpMode getWarpMode() {
      assert Checks.verify(this.isAccessAllowed());
      return this.warpMode;
   }

   public void setWarpMode(WarpMode value) {
      assert this.isAccessAllowed();
      this.applyWarpMode(value);
   }

   /**
    * Takes a WarpMode; the default is OFF, again a non-null value.
    */
   protected void applyWarpMode(WarpMode value) {
      assert this.isAccessAllowed();
      // With assertions off, null throws NullPointerException at the next equals call.
      assert value != null;
      // setWarpMode(OFF) on a fresh instance changes nothing.
      if(!value.equals(this.warpMode)) {
         recordChange(this.parameterKeys().warpModeKey(), this, value);
         WarpMode oldValue = this.warpMode;
         this.warpMode = value;
         // The hook receives OFF on the first change away from the default.
         this.onWarpModeChanged(oldValue);
         if(warpModeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)warpModeListeners.get(this);
            if(support != null) {
               // Trace: that change fires (parameter, newMode, OFF).
               support.fireValueChanged(this.getWarpModeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onWarpModeChanged(WarpMode oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * warpMode and autoWarp keep separate maps and separate listeners.
    */
   public void addWarpModeListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(warpModeListeners == null) {
         warpModeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)warpModeListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         warpModeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The warpMode entry is removed once its support is empty.
    */
   public void removeWarpModeListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(warpModeListeners != null);
      if(warpModeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)warpModeListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               warpModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for showGridLines, built from this instance and showGridLinesKey.
    */
   public BooleanEvent getShowGridLinesParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().showGridLinesKey());
   }

   public boolean getShowGridLines() {
      assert Checks.verify(this.isAccessAllowed());
      return this.showGridLines;
   }

   public void setShowGridLines(boolean value) {
      assert this.isAccessAllowed();
      this.applyShowGridLines(value);
   }

   protected void applyShowGridLines(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false changes a fresh instance.
      if(value != this.showGridLines) {
         recordChange(this.parameterKeys().showGridLinesKey(), this, value);
         boolean oldValue = this.showGridLines;
         this.showGridLines = value;
         // The hook sees true as the old value on that change.
         this.onShowGridLinesChanged(oldValue);
         if(showGridLinesListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)showGridLinesListeners.get(this);
            if(support != null) {
               // Trace: setShowGridLines(false) fires (parameter, false, true).
               support.fireValueChanged(this.getShowGridLinesParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onShowGridLinesChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One showGridLines support per instance.
    */
   public void addShowGridLinesListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(showGridLinesListeners == null) {
         showGridLinesListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)showGridLinesListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         showGridLinesListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal does not touch snapToGrid listeners, since that is a separate property and map.
    */
   public void removeShowGridLinesListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(showGridLinesListeners != null);
      if(showGridLinesListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)showGridLinesListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               showGridLinesListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for showMeters, built from this instance and showMetersKey.
    */
   public BooleanEvent getShowMetersParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().showMetersKey());
   }

   public boolean getShowMeters() {
      assert Checks.verify(this.isAccessAllowed());
      return this.showMeters;
   }

   public void setShowMeters(boolean value) {
      assert this.isAccessAllowed();
      this.applyShowMeters(value);
   }

   protected void applyShowMeters(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false changes a fresh instance.
      if(value != this.showMeters) {
         recordChange(this.parameterKeys().showMetersKey(), this, value);
         boolean oldValue = this.showMeters;
         this.showMeters = value;
         // The hook sees true as the old value on that change.
         this.onShowMetersChanged(oldValue);
         if(showMetersListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)showMetersListeners.get(this);
            if(support != null) {
               // Trace: setShowMeters(false) fires (parameter, false, true).
               support.fireValueChanged(this.getShowMetersParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onShowMetersChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * showMeters listeners are separate from meterMode listeners.
    */
   public void addShowMetersListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(showMetersListeners == null) {
         showMetersListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)showMetersListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         showMetersListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry goes when the last showMeters listener is removed.
    */
   public void removeShowMetersListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(showMetersListeners != null);
      if(showMetersListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)showMetersListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               showMetersListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for pinned, built from this instance and pinnedKey.
    */
   public BooleanEvent getPinnedParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().pinnedKey());
   }

   public boolean getPinned() {
      assert Checks.verify(this.isAccessAllowed());
      return this.pinned;
   }

   public void setPinned(boolean value) {
      assert this.isAccessAllowed();
      this.applyPinned(value);
   }

   protected void applyPinned(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.pinned) {
         recordChange(this.parameterKeys().pinnedKey(), this, value);
         boolean oldValue = this.pinned;
         this.pinned = value;
         // The hook sees false as the old value on that change.
         this.onPinnedChanged(oldValue);
         if(pinnedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)pinnedListeners.get(this);
            if(support != null) {
               // Trace: setPinned(true) fires (parameter, true, false).
               support.fireValueChanged(this.getPinnedParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onPinnedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * pinned listeners are held per instance.
    */
   public void addPinnedListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(pinnedListeners == null) {
         pinnedListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)pinnedListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         pinnedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * When assertions are off, this is a no-op without a prior add.
    */
   public void removePinnedListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(pinnedListeners != null);
      if(pinnedListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)pinnedListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               pinnedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for muteOnStop, built from this instance and muteOnStopKey.
    */
   public BooleanEvent getMuteOnStopParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().muteOnStopKey());
   }

   public boolean getMuteOnStop() {
      assert Checks.verify(this.isAccessAllowed());
      return this.muteOnStop;
   }

   public void setMuteOnStop(boolean value) {
      assert this.isAccessAllowed();
      this.applyMuteOnStop(value);
   }

   protected void applyMuteOnStop(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.muteOnStop) {
         recordChange(this.parameterKeys().muteOnStopKey(), this, value);
         boolean oldValue = this.muteOnStop;
         this.muteOnStop = value;
         // The hook sees false as the old value on that change.
         this.onMuteOnStopChanged(oldValue);
         if(muteOnStopListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)muteOnStopListeners.get(this);
            if(support != null) {
               // Trace: setMuteOnStop(true) fires (parameter, true, false).
               support.fireValueChanged(this.getMuteOnStopParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onMuteOnStopChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One muteOnStop support per instance in the shared map.
    */
   public void addMuteOnStopListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(muteOnStopListeners == null) {
         muteOnStopListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)muteOnStopListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         muteOnStopListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is dropped at zero listeners.
    */
   public void removeMuteOnStopListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(muteOnStopListeners != null);
      if(muteOnStopListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)muteOnStopListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               muteOnStopListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for autoWarp, built from this instance and autoWarpKey.
    */
   public BooleanEvent getAutoWarpParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().autoWarpKey());
   }

   public boolean getAutoWarp() {
      assert Checks.verify(this.isAccessAllowed());
      return this.autoWarp;
   }

   public void setAutoWarp(boolean value) {
      assert this.isAccessAllowed();
      this.applyAutoWarp(value);
   }

   protected void applyAutoWarp(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.autoWarp) {
         recordChange(this.parameterKeys().autoWarpKey(), this, value);
         boolean oldValue = this.autoWarp;
         this.autoWarp = value;
         // The hook sees false as the old value on that change.
         this.onAutoWarpChanged(oldValue);
         if(autoWarpListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)autoWarpListeners.get(this);
            if(support != null) {
               // Trace: setAutoWarp(true) fires (parameter, true, false) and has no effect on
               // warpMode.
               support.fireValueChanged(this.getAutoWarpParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onAutoWarpChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * autoWarp listeners are kept apart from warpMode listeners.
    */
   public void addAutoWarpListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(autoWarpListeners == null) {
         autoWarpListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)autoWarpListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         autoWarpListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal drops the entry at zero listeners.
    */
   public void removeAutoWarpListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(autoWarpListeners != null);
      if(autoWarpListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)autoWarpListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               autoWarpListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for editable, built from this instance and editableKey.
    */
   public BooleanEvent getEditableParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().editableKey());
   }

   public boolean getEditable() {
      assert Checks.verify(this.isAccessAllowed());
      return this.editable;
   }

   public void setEditable(boolean value) {
      assert this.isAccessAllowed();
      this.applyEditable(value);
   }

   protected void applyEditable(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false changes a fresh instance.
      if(value != this.editable) {
         recordChange(this.parameterKeys().editableKey(), this, value);
         boolean oldValue = this.editable;
         this.editable = value;
         // The hook sees true as the old value on that change.
         this.onEditableChanged(oldValue);
         if(editableListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)editableListeners.get(this);
            if(support != null) {
               // Trace: setEditable(false) fires (parameter, false, true).
               support.fireValueChanged(this.getEditableParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onEditableChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * An editable listener is registered on this instance only.
    */
   public void addEditableListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(editableListeners == null) {
         editableListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)editableListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         editableListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed once the support is empty.
    */
   public void removeEditableListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(editableListeners != null);
      if(editableListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)editableListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               editableListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for flipPolarity, built from this instance and flipPolarityKey.
    */
   public BooleanEvent getFlipPolarityParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().flipPolarityKey());
   }

   public boolean getFlipPolarity() {
      assert Checks.verify(this.isAccessAllowed());
      return this.flipPolarity;
   }

   public void setFlipPolarity(boolean value) {
      assert this.isAccessAllowed();
      this.applyFlipPolarity(value);
   }

   protected void applyFlipPolarity(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.flipPolarity) {
         recordChange(this.parameterKeys().flipPolarityKey(), this, value);
         boolean oldValue = this.flipPolarity;
         this.flipPolarity = value;
         // The hook sees false as the old value on that change.
         this.onFlipPolarityChanged(oldValue);
         if(flipPolarityListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)flipPolarityListeners.get(this);
            if(support != null) {
               // Trace: setFlipPolarity(true) fires (parameter, true, false).
               support.fireValueChanged(this.getFlipPolarityParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onFlipPolarityChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One flipPolarity support per instance.
    */
   public void addFlipPolarityListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(flipPolarityListeners == null) {
         flipPolarityListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)flipPolarityListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         flipPolarityListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is dropped at zero listeners.
    */
   public void removeFlipPolarityListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(flipPolarityListeners != null);
      if(flipPolarityListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)flipPolarityListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               flipPolarityListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for enableScrub, built from this instance and enableScrubKey.
    */
   public BooleanEvent getEnableScrubParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().enableScrubKey());
   }

   public boolean getEnableScrub() {
      assert Checks.verify(this.isAccessAllowed());
      return this.enableScrub;
   }

   public void setEnableScrub(boolean value) {
      assert this.isAccessAllowed();
      this.applyEnableScrub(value);
   }

   protected void applyEnableScrub(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false changes a fresh instance.
      if(value != this.enableScrub) {
         recordChange(this.parameterKeys().enableScrubKey(), this, value);
         boolean oldValue = this.enableScrub;
         this.enableScrub = value;
         // The hook sees true as the old value on that change.
         this.onEnableScrubChanged(oldValue);
         if(enableScrubListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)enableScrubListeners.get(this);
            if(support != null) {
               // Trace: setEnableScrub(false) fires (parameter, false, true).
               support.fireValueChanged(this.getEnableScrubParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onEnableScrubChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * enableScrub listeners are kept per instance.
    */
   public void addEnableScrubListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(enableScrubListeners == null) {
         enableScrubListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)enableScrubListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         enableScrubListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal drops the entry at zero listeners.
    */
   public void removeEnableScrubListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(enableScrubListeners != null);
      if(enableScrubListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)enableScrubListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               enableScrubListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for lockAspect, built from this instance and lockAspectKey.
    */
   public BooleanEvent getLockAspectParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().lockAspectKey());
   }

   public boolean getLockAspect() {
      assert Checks.verify(this.isAccessAllowed());
      return this.lockAspect;
   }

   public void setLockAspect(boolean value) {
      assert this.isAccessAllowed();
      this.applyLockAspect(value);
   }

   protected void applyLockAspect(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.lockAspect) {
         recordChange(this.parameterKeys().lockAspectKey(), this, value);
         boolean oldValue = this.lockAspect;
         this.lockAspect = value;
         // The hook sees false as the old value on that change.
         this.onLockAspectChanged(oldValue);
         if(lockAspectListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)lockAspectListeners.get(this);
            if(support != null) {
               // Trace: setLockAspect(true) fires (parameter, true, false).
               support.fireValueChanged(this.getLockAspectParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onLockAspectChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One lockAspect support per instance.
    */
   public void addLockAspectListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(lockAspectListeners == null) {
         lockAspectListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)lockAspectListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         lockAspectListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed once the support is empty.
    */
   public void removeLockAspectListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(lockAspectListeners != null);
      if(lockAspectListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)lockAspectListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               lockAspectListeners.remove(this);
            }
         }
      }
   }

   /**
    * TargetEvent for defaultView, built with defaultViewKey.
    */
   public TargetEvent getDefaultViewParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().defaultViewKey());
   }

   public ViewType getDefaultView() {
      assert Checks.verify(this.isAccessAllowed());
      return this.defaultView;
   }

   public void setDefaultView(ViewType value) {
      assert this.isAccessAllowed();
      this.applyDefaultView(value);
   }

   /**
    * Takes a ViewType; the default is DASHBOARD.
    */
   protected void applyDefaultView(ViewType value) {
      assert this.isAccessAllowed();
      // With assertions off, null throws NullPointerException at the next equals call.
      assert value != null;
      // setDefaultView(DASHBOARD) on a fresh instance records nothing.
      if(!value.equals(this.defaultView)) {
         recordChange(this.parameterKeys().defaultViewKey(), this, value);
         ViewType oldValue = this.defaultView;
         this.defaultView = value;
         // The hook receives DASHBOARD on the first change away from the default.
         this.onDefaultViewChanged(oldValue);
         if(defaultViewListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)defaultViewListeners.get(this);
            if(support != null) {
               // Trace: that change fires (parameter, newView, DASHBOARD).
               support.fireValueChanged(this.getDefaultViewParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onDefaultViewChanged(ViewType oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * defaultView listeners are registered per instance.
    */
   public void addDefaultViewListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(defaultViewListeners == null) {
         defaultViewListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)defaultViewListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         defaultViewListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is dropped at zero listeners.
    */
   public void removeDefaultViewListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(defaultViewListeners != null);
      if(defaultViewListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)defaultViewListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               defaultViewListeners.remove(this);
            }
         }
      }
   }

   /**
    * TargetEvent for gainCurve, built with gainCurveKey.
    */
   public TargetEvent getGainCurveParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().gainCurveKey());
   }

   public GainCurve getGainCurve() {
      assert Checks.verify(this.isAccessAllowed());
      return this.gainCurve;
   }

   public void setGainCurve(GainCurve value) {
      assert this.isAccessAllowed();
      this.applyGainCurve(value);
   }

   /**
    * Takes a GainCurve; the default is PERCEPTUAL. It is independent of gainOffset and its clamp.
    */
   protected void applyGainCurve(GainCurve value) {
      assert this.isAccessAllowed();
      // With assertions off, null throws NullPointerException at the next equals call.
      assert value != null;
      // setGainCurve(PERCEPTUAL) on a fresh instance is silent.
      if(!value.equals(this.gainCurve)) {
         recordChange(this.parameterKeys().gainCurveKey(), this, value);
         GainCurve oldValue = this.gainCurve;
         this.gainCurve = value;
         // The hook receives PERCEPTUAL on the first change away from the default.
         this.onGainCurveChanged(oldValue);
         if(gainCurveListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)gainCurveListeners.get(this);
            if(support != null) {
               // Trace: that change fires (parameter, newCurve, PERCEPTUAL).
               support.fireValueChanged(this.getGainCurveParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onGainCurveChanged(GainCurve oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * gainCurve listeners are separate from gainOffset listeners.
    */
   public void addGainCurveListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(gainCurveListeners == null) {
         gainCurveListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)gainCurveListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         gainCurveListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Removal drops the entry at zero listeners.
    */
   public void removeGainCurveListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(gainCurveListeners != null);
      if(gainCurveListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)gainCurveListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               gainCurveListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for soloLock, built from this instance and soloLockKey.
    */
   public BooleanEvent getSoloLockParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().soloLockKey());
   }

   public boolean getSoloLock() {
      assert Checks.verify(this.isAccessAllowed());
      return this.soloLock;
   }

   public void setSoloLock(boolean value) {
      assert this.isAccessAllowed();
      this.applySoloLock(value);
   }

   protected void applySoloLock(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.soloLock) {
         recordChange(this.parameterKeys().soloLockKey(), this, value);
         boolean oldValue = this.soloLock;
         this.soloLock = value;
         // The hook sees false as the old value on that change.
         this.onSoloLockChanged(oldValue);
         if(soloLockListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)soloLockListeners.get(this);
            if(support != null) {
               // Trace: setSoloLock(true) fires (parameter, true, false).
               support.fireValueChanged(this.getSoloLockParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onSoloLockChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One soloLock support per instance.
    */
   public void addSoloLockListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(soloLockListeners == null) {
         soloLockListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)soloLockListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         soloLockListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed once the support is empty.
    */
   public void removeSoloLockListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(soloLockListeners != null);
      if(soloLockListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)soloLockListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               soloLockListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for armed, built from this instance and armedKey.
    */
   public BooleanEvent getArmedParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().armedKey());
   }

   public boolean getArmed() {
      assert Checks.verify(this.isAccessAllowed());
      return this.armed;
   }

   public void setArmed(boolean value) {
      assert this.isAccessAllowed();
      this.applyArmed(value);
   }

   protected void applyArmed(boolean value) {
      assert this.isAccessAllowed();
      // Default false. armed and recording are stored independently, so setting one never changes
      // the other.
      if(value != this.armed) {
         recordChange(this.parameterKeys().armedKey(), this, value);
         boolean oldValue = this.armed;
         this.armed = value;
         // The hook sees false as the old value on the first change.
         this.onArmedChanged(oldValue);
         if(armedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)armedListeners.get(this);
            if(support != null) {
               // Trace: setArmed(true) fires (parameter, true, false).
               support.fireValueChanged(this.getArmedParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onArmedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * armed listeners are held per instance.
    */
   public void addArmedListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(armedListeners == null) {
         armedListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)armedListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         armedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is dropped at zero listeners.
    */
   public void removeArmedListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(armedListeners != null);
      if(armedListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)armedListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               armedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for recording, built from this instance and recordingKey.
    */
   public BooleanEvent getRecordingParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().recordingKey());
   }

   public boolean getRecording() {
      assert Checks.verify(this.isAccessAllowed());
      return this.recording;
   }

   public void setRecording(boolean value) {
      assert this.isAccessAllowed();
      this.applyRecording(value);
   }

   protected void applyRecording(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Nothing here requires armed to be true before recording becomes true.
      if(value != this.recording) {
         recordChange(this.parameterKeys().recordingKey(), this, value);
         boolean oldValue = this.recording;
         this.recording = value;
         // The hook sees false as the old value on the first change.
         this.onRecordingChanged(oldValue);
         if(recordingListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)recordingListeners.get(this);
            if(support != null) {
               // Trace: setRecording(true) fires (parameter, true, false).
               support.fireValueChanged(this.getRecordingParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onRecordingChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One recording support per instance.
    */
   public void addRecordingListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(recordingListeners == null) {
         recordingListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)recordingListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         recordingListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed once the support is empty.
    */
   public void removeRecordingListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(recordingListeners != null);
      if(recordingListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)recordingListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               recordingListeners.remove(this);
            }
         }
      }
   }

   /**
    * TargetEvent for navigationMode, built with navigationModeKey.
    */
   public TargetEvent getNavigationModeParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new TargetEvent(this, this.parameterKeys().navigationModeKey());
   }

   public NavigationMode getNavigationMode() {
      assert Checks.verify(this.isAccessAllowed());
      return this.navigationMode;
   }

   public void setNavigationMode(NavigationMode value) {
      assert this.isAccessAllowed();
      this.applyNavigationMode(value);
   }

   /**
    * Takes a NavigationMode; the default is ZOOM_AND_PAN.
    */
   protected void applyNavigationMode(NavigationMode value) {
      assert this.isAccessAllowed();
      // With assertions off, null throws NullPointerException at the next equals call.
      assert value != null;
      // setNavigationMode(ZOOM_AND_PAN) on a fresh instance is silent.
      if(!value.equals(this.navigationMode)) {
         recordChange(this.parameterKeys().navigationModeKey(), this, value);
         NavigationMode oldValue = this.navigationMode;
         this.navigationMode = value;
         // The hook receives ZOOM_AND_PAN on the first change away from the default.
         this.onNavigationModeChanged(oldValue);
         if(navigationModeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)navigationModeListeners.get(this);
            if(support != null) {
               // Trace: that change fires (parameter, newMode, ZOOM_AND_PAN).
               support.fireValueChanged(this.getNavigationModeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onNavigationModeChanged(NavigationMode oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * navigationMode listeners are registered per instance.
    */
   public void addNavigationModeListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(navigationModeListeners == null) {
         navigationModeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)navigationModeListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         navigationModeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is dropped at zero listeners.
    */
   public void removeNavigationModeListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(navigationModeListeners != null);
      if(navigationModeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)navigationModeListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               navigationModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for showAutomation, built from this instance and showAutomationKey.
    */
   public BooleanEvent getShowAutomationParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().showAutomationKey());
   }

   public boolean getShowAutomation() {
      assert Checks.verify(this.isAccessAllowed());
      return this.showAutomation;
   }

   public void setShowAutomation(boolean value) {
      assert this.isAccessAllowed();
      this.applyShowAutomation(value);
   }

   protected void applyShowAutomation(boolean value) {
      assert this.isAccessAllowed();
      // Default true. Only false changes a fresh instance.
      if(value != this.showAutomation) {
         recordChange(this.parameterKeys().showAutomationKey(), this, value);
         boolean oldValue = this.showAutomation;
         this.showAutomation = value;
         // The hook sees true as the old value on that change.
         this.onShowAutomationChanged(oldValue);
         if(showAutomationListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)showAutomationListeners.get(this);
            if(support != null) {
               // Trace: setShowAutomation(false) fires (parameter, false, true).
               support.fireValueChanged(this.getShowAutomationParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onShowAutomationChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One showAutomation support per instance.
    */
   public void addShowAutomationListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(showAutomationListeners == null) {
         showAutomationListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)showAutomationListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         showAutomationListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed once the support is empty.
    */
   public void removeShowAutomationListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(showAutomationListeners != null);
      if(showAutomationListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)showAutomationListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               showAutomationListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for mirrorLayout, built from this instance and mirrorLayoutKey.
    */
   public BooleanEvent getMirrorLayoutParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().mirrorLayoutKey());
   }

   public boolean getMirrorLayout() {
      assert Checks.verify(this.isAccessAllowed());
      return this.mirrorLayout;
   }

   public void setMirrorLayout(boolean value) {
      assert this.isAccessAllowed();
      this.applyMirrorLayout(value);
   }

   protected void applyMirrorLayout(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.mirrorLayout) {
         recordChange(this.parameterKeys().mirrorLayoutKey(), this, value);
         boolean oldValue = this.mirrorLayout;
         this.mirrorLayout = value;
         // The hook sees false as the old value on that change.
         this.onMirrorLayoutChanged(oldValue);
         if(mirrorLayoutListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)mirrorLayoutListeners.get(this);
            if(support != null) {
               // Trace: setMirrorLayout(true) fires (parameter, true, false).
               support.fireValueChanged(this.getMirrorLayoutParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onMirrorLayoutChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * mirrorLayout listeners are held per instance.
    */
   public void addMirrorLayoutListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(mirrorLayoutListeners == null) {
         mirrorLayoutListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)mirrorLayoutListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         mirrorLayoutListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is dropped at zero listeners.
    */
   public void removeMirrorLayoutListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(mirrorLayoutListeners != null);
      if(mirrorLayoutListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)mirrorLayoutListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               mirrorLayoutListeners.remove(this);
            }
         }
      }
   }

   /**
    * IntEvent for bitDepth, built with bitDepthKey.
    */
   public IntEvent getBitDepthParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new IntEvent(this, this.parameterKeys().bitDepthKey());
   }

   public int getBitDepth() {
      assert Checks.verify(this.isAccessAllowed());
      return this.bitDepth;
   }

   /**
    * Any int is stored, for example 0 or 7; nothing restricts it to particular depths.
    */
   public void setBitDepth(int value) {
      assert this.isAccessAllowed();
      // Bounding by the int limits returns the input unchanged.
      this.applyBitDepth(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Like the setter, the assertions here hold for every int.
    */
   protected void applyBitDepth(int value) {
      assert Checks.verify(value >= Integer.MIN_VALUE);
      assert Checks.verify(value <= Integer.MAX_VALUE);
      assert Checks.verify(this.isAccessAllowed());
      // The default is 24, so setBitDepth(24) on a fresh instance is silent.
      if(value != this.bitDepth) {
         recordChange(this.parameterKeys().bitDepthKey(), this, value);
         int oldValue = this.bitDepth;
         this.bitDepth = value;
         // Trace: setBitDepth(16) stores 16 and calls onBitDepthChanged(24).
         this.onBitDepthChanged(oldValue);
         if(bitDepthListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)bitDepthListeners.get(this);
            if(support != null) {
               // That change fires (parameter, 16, 24).
               support.fireValueChanged(this.getBitDepthParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * Hook with the previous depth as an int.
    */
   protected void onBitDepthChanged(int oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One bitDepth support per instance.
    */
   public void addBitDepthListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(bitDepthListeners == null) {
         bitDepthListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)bitDepthListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         bitDepthListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed once the support is empty.
    */
   public void removeBitDepthListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(bitDepthListeners != null);
      if(bitDepthListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)bitDepthListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               bitDepthListeners.remove(this);
            }
         }
      }
   }

   /**
    * IntEvent for tickCount, built with tickCountKey.
    */
   public IntEvent getTickCountParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new IntEvent(this, this.parameterKeys().tickCountKey());
   }

   public int getTickCount() {
      assert Checks.verify(this.isAccessAllowed());
      return this.tickCount;
   }

   /**
    * Any int is stored, including 0 and negatives.
    */
   public void setTickCount(int value) {
      assert this.isAccessAllowed();
      // Bounding by the int limits returns the input unchanged.
      this.applyTickCount(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * The default is 24; the value is tracked separately from bitDepth even though both start at
    * 24.
    */
   protected void applyTickCount(int value) {
      assert Checks.verify(value >= Integer.MIN_VALUE);
      assert Checks.verify(value <= Integer.MAX_VALUE);
      assert Checks.verify(this.isAccessAllowed());
      // setTickCount(24) on a fresh instance records nothing.
      if(value != this.tickCount) {
         recordChange(this.parameterKeys().tickCountKey(), this, value);
         int oldValue = this.tickCount;
         this.tickCount = value;
         // Trace: setTickCount(12) stores 12 and calls onTickCountChanged(24).
         this.onTickCountChanged(oldValue);
         if(tickCountListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)tickCountListeners.get(this);
            if(support != null) {
               // That change fires (parameter, 12, 24).
               support.fireValueChanged(this.getTickCountParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * Hook with the previous tick count.
    */
   protected void onTickCountChanged(int oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * tickCount listeners are registered per instance.
    */
   public void addTickCountListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(tickCountListeners == null) {
         tickCountListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)tickCountListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         tickCountListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is dropped at zero listeners.
    */
   public void removeTickCountListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(tickCountListeners != null);
      if(tickCountListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)tickCountListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               tickCountListeners.remove(this);
            }
         }
      }
   }

   /**
    * Event for compactMode, built from this instance and compactModeKey.
    */
   public BooleanEvent getCompactModeParameter() {
      assert Checks.verify(this.isAccessAllowed());
      return new BooleanEvent(this, this.parameterKeys().compactModeKey());
   }

   /**
    * The last property, read the same way as the others, with an assertion-only access check.
    */
   public boolean getCompactMode() {
      assert Checks.verify(this.isAccessAllowed());
      return this.compactMode;
   }

   /**
    * Forwards unchanged; there is nothing to clamp for a boolean.
    */
   public void setCompactMode(boolean value) {
      assert this.isAccessAllowed();
      this.applyCompactMode(value);
   }

   /**
    * compactMode is the last of the 43 properties and also has a matching removal in dispose.
    */
   protected void applyCompactMode(boolean value) {
      assert this.isAccessAllowed();
      // Default false. Only true changes a fresh instance.
      if(value != this.compactMode) {
         recordChange(this.parameterKeys().compactModeKey(), this, value);
         boolean oldValue = this.compactMode;
         this.compactMode = value;
         // The hook sees false as the old value on that change.
         this.onCompactModeChanged(oldValue);
         if(compactModeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)compactModeListeners.get(this);
            if(support != null) {
               // Trace: setCompactMode(true) fires (parameter, true, false).
               support.fireValueChanged(this.getCompactModeParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * Empty hook, reached only after the field is written.
    */
   protected void onCompactModeChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessAllowed());
   }

   /**
    * One compactMode support per instance in the shared map.
    */
   public void addCompactModeListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(!this.isDisposed());
      if(compactModeListeners == null) {
         compactModeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)compactModeListeners.get(this);
      if(support == null) {
         support = new ValueChangeSupport();
         compactModeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed once the support is empty.
    */
   public void removeCompactModeListener(ValueListener listener) {
      assert Checks.verify(this.isAccessAllowed());
      assert Checks.verify(compactModeListeners != null);
      if(compactModeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)compactModeListeners.get(this);
         if(support != null) {
            support.removeListener(listener);
            if(support.getListenerCount() == 0) {
               compactModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Unlike the property setters, there is no equality check here, so each call dispatches and
    * records even when the event repeats an earlier one.
    */
   protected void notifyEvent(ChangeEvent event) {
      // With no event listener ever added, dispatching is skipped, but the recording below still
      // happens.
      if(this.eventDispatcher != null) {
         this.eventDispatcher.fireEvent(event);
      }

      // The event is recorded after listeners have run and under the shared eventKey rather than a
      // per-property key.
      recordChange(this.parameterKeys().eventKey(), this, event);
   }

   /**
    * Event listeners use the per-instance dispatcher rather than a static map. dispose does not
    * touch the dispatcher.
    */
   public void addEventListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      // The dispatcher is created on the first add and is kept for the life of the instance.
      if(this.eventDispatcher == null) {
         this.eventDispatcher = new EventDispatcher();
      }

      this.eventDispatcher.addListener(listener);
   }

   /**
    * Must follow at least one addEventListener on this instance, because only that call creates
    * eventDispatcher.
    */
   public void removeEventListener(ValueListener listener) {
      assert Checks.verify(listener != null);
      // Before any add, eventDispatcher is null and this call throws NullPointerException.
      this.eventDispatcher.removeListener(listener);
   }

   /**
    * The ChangeContext, Copy and clone overrides all return copy(), so they share its cast
    * requirement and produce the same kind of object.
    */
   @Override
   public ChangeContext copyContext() {
      return this.copy();
   }

   /**
    * Returns the same keys instance as parameterKeys(), which shows that EditorViewSettingsKeys is
    * assignable to Context3.
    */
   @Override
   public Context3 getKeyContext() {
      return this.parameterKeys();
   }

   /**
    * Another route to copy(), kept for the Copy return type.
    */
   @Override
   public Copy createCopy() {
      return this.copy();
   }

   /**
    * Returns parameterKeys() again, this time typed as Binding3.
    */
   @Override
   public Binding3 getKeyBinding() {
      return this.parameterKeys();
   }

   /**
    * Returns copy() without calling super.clone(), so Object's field-by-field clone is never used
    * and this path does not depend on Cloneable.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
