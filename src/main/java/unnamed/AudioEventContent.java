/*
 * Holds an audio event's source, fixed at creation, and its changeable playback settings: stretch
 * mode and map, reversal, looping, markers, envelope, pitch, mod, per-channel gains and balance,
 * and filter frequency. Instances come only from forSample and forSource, and both build the
 * stretch map from the source. Setters change fields directly, while commit only increments the
 * revision, so callers set what changed and then commit once, and readers compare revisions to
 * detect a change.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Mod;

/**
 * The content of an audio event: the source it plays, how it is stretched to the tempo, whether it
 * plays reversed or loops, and the data drawn over it. Each commit makes a new revision of it.
 */
public class AudioEventContent {
    private final AudioSource source;
    private TimeStretchMode stretchMode;
    private StretchMap stretchMap;
    private boolean reversed;
    private boolean looping;
    private TimeMarkerList timeMarkers;
    private EnvelopeData envelopeData;
    private PitchCurve pitchCurve;
    private Mod mod;
    private double[] channelGains;
    private double[] channelBalance;
    private double filterFrequency;
    /**
     * Starts at 0 and counts commits; no setter changes it.
     */
    private int revision;

    private AudioEventContent(final AudioSource source, final TimeStretchMode stretchMode, final StretchMap stretchMap) {
        this.source = source;
        this.stretchMode = stretchMode;
        this.stretchMap = stretchMap;
    }

    /** @return the content of the sample file's source, stretched in the mode */
    public static AudioEventContent forSample(final SampleFile clip, final TimeStretchMode stretchMode) {
        final AudioSource source = clip.getAudioSource();
        // The stretch map begins at 0.0, and the mode given is kept.
        return new AudioEventContent(source, stretchMode, StretchMap.forSource(source, 0.0));
    }

    /** @return the content of the source, played as it is, its start placed at the time */
    public static AudioEventContent forSource(final AudioSource source, final double startTime) {
        // Unlike forSample, the mode is always RAW and the map is built from startTime instead of
        // 0.0.
        return new AudioEventContent(source, TimeStretchMode.RAW, StretchMap.forSource(source, startTime));
    }

    public AudioSource getSource() {
        return source;
    }

    public TimeStretchMode getStretchMode() {
        return stretchMode;
    }

    public void setStretchMode(final TimeStretchMode stretchMode) {
        this.stretchMode = stretchMode;
    }

    public StretchMap getStretchMap() {
        return stretchMap;
    }

    /** Makes the markers of the stretch map anew from the source, keeping where the source starts. */
    public void rebuildStretchMap() {
        // The first marker's position is read before rebuilding, so the new markers start from the
        // same place; the field is never reassigned, so a map obtained earlier from getStretchMap
        // is the same object that receives the rebuilt markers.
        stretchMap.copyFrom(StretchMap.forSource(source, stretchMap.getFirstMarker().getPosition()));
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(final boolean reversed) {
        this.reversed = reversed;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    public TimeMarkerList getTimeMarkers() {
        return timeMarkers;
    }

    public void setTimeMarkers(final TimeMarkerList timeMarkers) {
        this.timeMarkers = timeMarkers;
    }

    public EnvelopeData getEnvelopeData() {
        return envelopeData;
    }

    public void setEnvelopeData(final EnvelopeData envelopeData) {
        this.envelopeData = envelopeData;
    }

    public PitchCurve getPitchCurve() {
        return pitchCurve;
    }

    public void setPitchCurve(final PitchCurve pitchCurve) {
        this.pitchCurve = pitchCurve;
    }

    public Mod getMod() {
        return mod;
    }

    public void setMod(final Mod mod) {
        this.mod = mod;
    }

    /** Sets the gain of each channel and the balance of left against right. */
    public void setChannelGains(final double[] gains, final double[] balance) {
        // The arrays are cloned, so later writes to the caller's arrays don't reach the content; a
        // null array throws NullPointerException.
        channelGains = gains.clone();
        channelBalance = balance.clone();
    }

    /** Sets the filter frequency from the content start on. */
    public void setFilterFrequency(final double frequency, final double contentStart) {
        filterFrequency = frequency;
    }

    /** Ends a change of the content: what was set since the last commit makes a new revision. */
    public void commit() {
        // Setters never call this, and each commit adds exactly one whatever changed: two commits
        // take the revision from 0 to 2.
        revision++;
    }

    public int getRevision() {
        return revision;
    }
}
