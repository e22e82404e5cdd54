/*
 * Holds a fixed set of forty-four named PropertyKey objects behind one shared instance, with an
 * accessor for each key. Every key is built from a single lowercase name and no ReferenceStrength.
 * The key holders in the theme package differ: they mark their references STRONG. The keys are
 * created when INSTANCE is constructed during class initialization. Every field is final, so each
 * accessor returns the same object for as long as the class stays loaded.
 */
package com.drarovan.flt.prefs;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.PropertyKey;

/**
 * The keys of the editor view settings, one per property, and the key their events are recorded under.
 */
public class EditorViewSettingsKeys implements Context3, Binding3 {
    /**
     * The only instance. The constructor is private and this class never calls it again, so all
     * callers share these exact key objects.
     */
    public static final EditorViewSettingsKeys INSTANCE = new EditorViewSettingsKeys();

    /**
     * Each key's name is the snake_case form of its field name. A new property needs a field, a
     * name in the same form and a matching accessor, following this pattern.
     */
    private final PropertyKey snapToGrid = new PropertyKey("snap_to_grid");
    private final PropertyKey followPlayback = new PropertyKey("follow_playback");
    private final PropertyKey autoScroll = new PropertyKey("auto_scroll");
    private final PropertyKey showWaveform = new PropertyKey("show_waveform");
    private final PropertyKey showTimeline = new PropertyKey("show_timeline");
    private final PropertyKey reverse = new PropertyKey("reverse");
    private final PropertyKey smoothScroll = new PropertyKey("smooth_scroll");
    private final PropertyKey stretchMode = new PropertyKey("stretch_mode");
    private final PropertyKey loopAudio = new PropertyKey("loop_audio");
    private final PropertyKey showCursor = new PropertyKey("show_cursor");
    private final PropertyKey zoomSensitivity = new PropertyKey("zoom_sensitivity");
    private final PropertyKey scrollMode = new PropertyKey("scroll_mode");
    private final PropertyKey followSelection = new PropertyKey("follow_selection");
    private final PropertyKey lineCount = new PropertyKey("line_count");
    private final PropertyKey offsetSamples = new PropertyKey("offset_samples");
    private final PropertyKey zoomLevel = new PropertyKey("zoom_level");
    private final PropertyKey gainOffset = new PropertyKey("gain_offset");
    private final PropertyKey meterMode = new PropertyKey("meter_mode");
    private final PropertyKey showTrack = new PropertyKey("show_track");
    private final PropertyKey invertColors = new PropertyKey("invert_colors");
    private final PropertyKey linkedDevice = new PropertyKey("linked_device");
    private final PropertyKey highlightSelection = new PropertyKey("highlight_selection");
    private final PropertyKey warpMode = new PropertyKey("warp_mode");
    private final PropertyKey showGridLines = new PropertyKey("show_grid_lines");
    private final PropertyKey showMeters = new PropertyKey("show_meters");
    private final PropertyKey pinned = new PropertyKey("pinned");
    private final PropertyKey muteOnStop = new PropertyKey("mute_on_stop");
    private final PropertyKey autoWarp = new PropertyKey("auto_warp");
    private final PropertyKey editable = new PropertyKey("editable");
    private final PropertyKey flipPolarity = new PropertyKey("flip_polarity");
    private final PropertyKey enableScrub = new PropertyKey("enable_scrub");
    private final PropertyKey lockAspect = new PropertyKey("lock_aspect");
    private final PropertyKey defaultView = new PropertyKey("default_view");
    private final PropertyKey gainCurve = new PropertyKey("gain_curve");
    private final PropertyKey soloLock = new PropertyKey("solo_lock");
    private final PropertyKey armed = new PropertyKey("armed");
    private final PropertyKey recording = new PropertyKey("recording");
    private final PropertyKey navigationMode = new PropertyKey("navigation_mode");
    private final PropertyKey showAutomation = new PropertyKey("show_automation");
    private final PropertyKey mirrorLayout = new PropertyKey("mirror_layout");
    private final PropertyKey bitDepth = new PropertyKey("bit_depth");
    private final PropertyKey tickCount = new PropertyKey("tick_count");
    private final PropertyKey compactMode = new PropertyKey("compact_mode");
    /**
     * Declared last, so Java initializes it after all the property keys when INSTANCE is built.
     * Nothing in this class depends on that order.
     */
    private final PropertyKey event = new PropertyKey("event");

    /**
     * Private and empty. All state comes from the field initializers, which Java runs before this
     * body, so nothing is left to set here.
     */
    private EditorViewSettingsKeys() {
    }

    /**
     * Accessors take no arguments and only return a final field, so they have no side effects and
     * no required call order. For example, snapToGridKey() == snapToGridKey() always holds.
     */
    public PropertyKey snapToGridKey() {
        return snapToGrid;
    }

    public PropertyKey followPlaybackKey() {
        return followPlayback;
    }

    public PropertyKey autoScrollKey() {
        return autoScroll;
    }

    public PropertyKey showWaveformKey() {
        return showWaveform;
    }

    public PropertyKey showTimelineKey() {
        return showTimeline;
    }

    public PropertyKey reverseKey() {
        return reverse;
    }

    public PropertyKey smoothScrollKey() {
        return smoothScroll;
    }

    /**
     * The key carries only its name. Nothing in this class ties it to the StretchMode constants,
     * so any value type is settled where the key is used.
     */
    public PropertyKey stretchModeKey() {
        return stretchMode;
    }

    public PropertyKey loopAudioKey() {
        return loopAudio;
    }

    public PropertyKey showCursorKey() {
        return showCursor;
    }

    public PropertyKey zoomSensitivityKey() {
        return zoomSensitivity;
    }

    public PropertyKey scrollModeKey() {
        return scrollMode;
    }

    public PropertyKey followSelectionKey() {
        return followSelection;
    }

    public PropertyKey lineCountKey() {
        return lineCount;
    }

    public PropertyKey offsetSamplesKey() {
        return offsetSamples;
    }

    public PropertyKey zoomLevelKey() {
        return zoomLevel;
    }

    public PropertyKey gainOffsetKey() {
        return gainOffset;
    }

    public PropertyKey meterModeKey() {
        return meterMode;
    }

    public PropertyKey showTrackKey() {
        return showTrack;
    }

    public PropertyKey invertColorsKey() {
        return invertColors;
    }

    public PropertyKey linkedDeviceKey() {
        return linkedDevice;
    }

    public PropertyKey highlightSelectionKey() {
        return highlightSelection;
    }

    /**
     * Same name-only pattern as stretchModeKey. Nothing here links this key to the WarpMode enum.
     */
    public PropertyKey warpModeKey() {
        return warpMode;
    }

    public PropertyKey showGridLinesKey() {
        return showGridLines;
    }

    public PropertyKey showMetersKey() {
        return showMeters;
    }

    public PropertyKey pinnedKey() {
        return pinned;
    }

    public PropertyKey muteOnStopKey() {
        return muteOnStop;
    }

    public PropertyKey autoWarpKey() {
        return autoWarp;
    }

    public PropertyKey editableKey() {
        return editable;
    }

    public PropertyKey flipPolarityKey() {
        return flipPolarity;
    }

    public PropertyKey enableScrubKey() {
        return enableScrub;
    }

    public PropertyKey lockAspectKey() {
        return lockAspect;
    }

    public PropertyKey defaultViewKey() {
        return defaultView;
    }

    /**
     * Returns the gain_curve key. As with the other keys here, nothing in this class attaches the
     * GainCurve enum to it.
     */
    public PropertyKey gainCurveKey() {
        return gainCurve;
    }

    public PropertyKey soloLockKey() {
        return soloLock;
    }

    public PropertyKey armedKey() {
        return armed;
    }

    public PropertyKey recordingKey() {
        return recording;
    }

    public PropertyKey navigationModeKey() {
        return navigationMode;
    }

    public PropertyKey showAutomationKey() {
        return showAutomation;
    }

    public PropertyKey mirrorLayoutKey() {
        return mirrorLayout;
    }

    public PropertyKey bitDepthKey() {
        return bitDepth;
    }

    public PropertyKey tickCountKey() {
        return tickCount;
    }

    public PropertyKey compactModeKey() {
        return compactMode;
    }

    /**
     * Returns the same event key object on every call, so every user of eventKey meets the same
     * instance.
     */
    public PropertyKey eventKey() {
        return event;
    }
}
