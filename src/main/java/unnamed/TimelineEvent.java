package unnamed;

import java.io.IOException;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Mod;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeProcessor;
import com.drarovan.ramona.core.ChangeScope;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.SerialInput;

/**
 * Base of the events of a timeline. An event starts at its position and lasts its length, both in
 * beats; its content plays from the content start to the content end. Its start and end offsets
 * are the lengths it fades in and out over, a negative start offset reaching back into the
 * previous event for a crossfade. An event is in the lane that owns it, inside its clip and track;
 * it is updating while a change batch of it is open.
 */
public abstract class TimelineEvent extends ChangeContext implements AudioItem, TouchingItem {
    /** The key that updates of events are recorded under. */
    public static final PropertyKey UPDATE = new PropertyKey("update");
    /** The key that undoable actions are recorded under: their name at the start, null at the end. */
    public static final PropertyKey ACTION = new PropertyKey("action");

    protected double position;
    protected double length;
    protected double contentStart;
    protected double contentEnd;
    protected double startOffset;
    protected double endOffset;
    protected CurveType fadeInType = Fades.DEFAULT_TYPE;
    protected CurveType fadeOutType = Fades.DEFAULT_TYPE;
    protected double fadeInShape;
    protected double fadeOutShape;
    protected int fadeInTension;
    protected int fadeOutTension;
    protected double fadeInCurve = Fades.shapeToCurve(0);
    protected double fadeOutCurve = Fades.shapeToCurve(0);
    protected double gain = 1.0;
    protected double pitch;
    protected double pan;
    protected double width = 1.0;
    protected double balance;
    protected int timeBaseId;
    private AudioEventContent content;

    /** Sets the event up: its length, its position and its content. */
    protected void setup(final double duration, final double musicStart, final AudioEventContent content) {
        this.length = duration;
        this.position = musicStart;
        this.content = content;
    }

    public AudioEventContent getContent() {
        return content;
    }

    /** Called once the event is made and set up; the base has nothing to add. */
    public void onCreated() {
    }

    /** Reads the event; a content end that is not stored reads as -1. */
    public void read(final SerialInput input) throws InvalidDocumentException, IOException {
        contentEnd = -1.0;
        deserialize(input);
    }

    /** Checks the event once read: it must be consistent. */
    public void postRead(final SerialInput input) throws InvalidDocumentException {
        if (!isConsistent()) {
            throw new InvalidDocumentException("inconsistent event " + this);
        }
    }

    /** Called after the processor has run over the event's changes; the base has nothing to add. */
    public void afterProcessing(final ChangeProcessor processor) {
    }

    /** @return whether the offsets are not negative at the end and fit within the length together */
    public boolean isConsistent() {
        return length >= 0 && endOffset >= 0 && startOffset + endOffset <= length + NumberUtil.EPSILON;
    }

    public double getStart() {
        return position;
    }

    public double getEnd() {
        return position + length;
    }

    public double getLengthInBeats() {
        return length;
    }

    public boolean hasUnlimitedLength() {
        return length == Double.POSITIVE_INFINITY;
    }

    public void setLength(final double length) {
        applyLength(length);
    }

    protected void applyStart(final double start) {
        position = start;
    }

    protected void applyLength(final double length) {
        this.length = length;
    }

    /** Moves the end, keeping the start. */
    protected void applyEnd(final double end) {
        applyLength(end - position);
    }

    /** @return where the content starts: in source seconds in RAW mode, in stretched beats else */
    public double getDuration() {
        return contentStart;
    }

    public void setDuration(final double duration) {
        setSourceStart(duration);
    }

    public void setSourceStart(final double start) {
        contentStart = start;
    }

    public void setSourceEnd(final double end) {
        contentEnd = end;
    }

    /** Moves the start to the music time, keeping the end. */
    public void trimStart(final double musicStart, final boolean quantize, final TempoMap tempoMap,
        final double context, final int preserve, final TimedContainer curves) {
        final double end = getEnd();
        applyStart(musicStart);
        applyLength(end - musicStart);
    }

    /** Trims the start within the event's own container. */
    public void trimStartTo(final double musicStart, final boolean quantize, final TempoMap tempoMap,
        final double context, final int preserve) {
        trimStart(musicStart, quantize, tempoMap, context, preserve, getTimedContainer());
    }

    public double getStartOffset() {
        return startOffset;
    }

    public double getEndOffset() {
        return endOffset;
    }

    public void setStartOffset(final double offset) {
        applyStartOffset(offset);
    }

    public void setEndOffset(final double offset) {
        applyEndOffset(offset);
    }

    public void changeStartOffset(final double offset) {
        setStartOffset(offset);
    }

    public void changeEndOffset(final double offset) {
        setEndOffset(offset);
    }

    protected void applyStartOffset(final double offset) {
        startOffset = offset;
    }

    protected void applyEndOffset(final double offset) {
        endOffset = offset;
    }

    /** Scales the length by the ratio of the new distance from the pivot to the old one. */
    public void scaleOffsets(final double pivot, final double oldEnd, final double newEnd, final TempoMap tempoMap) {
        final double factor = Math.abs((newEnd - pivot) / (oldEnd - pivot));
        if (factor != 0.0) {
            applyLength(NumberUtil.normalize(length * factor));
        }
    }

    /** Reverses the event: what faded in fades out, and the other way round. */
    public void reverse() {
        final double offset = startOffset;
        setStartOffset(endOffset);
        setEndOffset(offset);
        final CurveType type = fadeInType;
        fadeInType = fadeOutType;
        fadeOutType = type;
        final double shape = fadeInShape;
        fadeInShape = fadeOutShape;
        fadeOutShape = shape;
        final int tension = fadeInTension;
        fadeInTension = fadeOutTension;
        fadeOutTension = tension;
        final double curve = fadeInCurve;
        fadeInCurve = fadeOutCurve;
        fadeOutCurve = curve;
    }

    /** Called before the event cross-fades with the previous one in the lane; the base adds nothing. */
    public void applyLeadingCrossfade(final LaneContext lane) {
    }

    /** Called before the event cross-fades with the next one in the lane; the base adds nothing. */
    public void applyTrailingCrossfade(final LaneContext lane) {
    }

    protected void applyGain(final double gain) {
        this.gain = gain;
    }

    protected void applyPitch(final double pitch) {
        this.pitch = pitch;
    }

    protected void applyPan(final double pan) {
        this.pan = pan;
    }

    protected void applyWidth(final double width) {
        this.width = width;
    }

    protected void applyBalance(final double balance) {
        this.balance = balance;
    }

    protected void applyFadeInShape(final double shape) {
        fadeInShape = shape;
    }

    protected void applyFadeOutShape(final double shape) {
        fadeOutShape = shape;
    }

    protected void applyFadeInType(final CurveType type) {
        fadeInType = type;
    }

    protected void applyFadeOutType(final CurveType type) {
        fadeOutType = type;
    }

    public void setFadeInType(final CurveType type) {
        applyFadeInType(type);
    }

    public void setFadeOutType(final CurveType type) {
        applyFadeOutType(type);
    }

    public void setFadeInTension(final int tension) {
        fadeInTension = tension;
    }

    public void setFadeOutTension(final int tension) {
        fadeOutTension = tension;
    }

    protected void setFadeInCurve(final double curve) {
        fadeInCurve = curve;
    }

    protected void setFadeOutCurve(final double curve) {
        fadeOutCurve = curve;
    }

    /** @return the time base the event measures in, unless a section overrides it */
    public int getTimeBaseId() {
        return timeBaseId;
    }

    /** @return the list of the lane that the event is in, or null */
    @Override
    public EventList getEventList() {
        return (EventList) findAncestor(EventList.class);
    }

    /** @return the item before the event in its lane, or null */
    public Object getPreviousSibling() {
        final EventList list = getEventList();
        final int index = list == null ? -1 : list.indexOf(this);
        return index > 0 ? list.get(index - 1) : null;
    }

    /** @return the item after the event in its lane, or null */
    public Object getNextSibling() {
        final EventList list = getEventList();
        final int index = list == null ? -1 : list.indexOf(this);
        return index >= 0 && index < list.size() - 1 ? list.get(index + 1) : null;
    }

    public ClipModel getClip() {
        return (ClipModel) findAncestor(ClipModel.class);
    }

    public Track getTrack() {
        return (Track) findAncestor(Track.class);
    }

    public Document getDocument() {
        return (Document) findAncestor(Document.class);
    }

    public AppContext getAppContext() {
        return (AppContext) findAncestor(AppContext.class);
    }

    /** @return the beat, counted from the clip's start, of the beat into the event */
    public double getClipOffset(final double beat, final ClipModel clip) {
        return (clip != null ? clip.getStart() : 0.0) + position + beat;
    }

    /** @return the tempo map of the event's container, or null */
    public TempoMap getEventTempoMap() {
        final TimedContainer container = getTimedContainer();
        return container != null ? container.getTempoMap() : null;
    }

    /** @return whether a change batch of the event is open */
    public boolean isUpdating() {
        return ChangeScope.isOpen(this);
    }

    /** Records an update of the event of the kind. */
    protected void fireUpdate(final UpdateKind kind) {
        recordChange(UPDATE, this, kind);
    }

    /** Begins an undoable action under the name: the changes until it ends undo as one step. */
    protected void beginUndoableAction(final String name, final UndoTarget[] targets) {
        recordChange(ACTION, this, name);
    }

    protected void endUndoableAction() {
        recordChange(ACTION, this, null);
    }

    public abstract Mod getDocumentMod();

    public abstract boolean isReversed();

    public abstract TimeStretchMode getTimeStretchMode();

    public abstract boolean isRawMode();

    public abstract int getNoteCount();

    public abstract int getVoiceCount();

    public abstract EventKind getKind();

    public abstract void onSourceChanged(AudioSource source);

    public abstract void onContentChanged();

    public abstract StretchMap getStretchMap();

    public abstract String getDisplayName();

    public abstract double getContentStartPosition(TempoMap tempoMap, LaneContext context, double duration);

    public abstract double getMusicDuration();

    public abstract double getSourceTime(double startTime, TempoMap tempoMap, double musicBeats);

    public abstract double getMusicOffset(double endPosition, TempoMap tempoMap, double quantum);

    public abstract void setStartOffsetInBeats(double offset);

    public abstract void setEndOffsetInBeats(double offset);

    public abstract double getCrossfadeInGain(FadeRegion region, double relativeOffset);

    public abstract double getCrossfadeOutGain(FadeRegion region, double absoluteOffset);

    public abstract void paintFades(Object context, double timeFrom, double timeTo, double clipPosition,
        double beatLength, double leftBorder, double rightBorder);

    public abstract double getFadeInGain(double musicBeats);

    public abstract double getFadeOutGain(double musicBeats);

    public abstract void collectMarkers(AppContext context, MarkerCollector collector);

    public abstract boolean isNoteEvent();

    protected abstract void applyChannelGains(double[] gains, double[] balance);

    protected abstract void applyFilterFrequency(double frequency);

    public abstract boolean isStretchable();

    protected abstract void snapStartTo(Envelope envelope);

    public abstract boolean acceptsSelection(int selectedAudioCount, ClipModel clip);

    public abstract boolean supportsParameter(SoundParameter parameter);

    protected abstract boolean hasStretchMap();

    public abstract void onCrossfadeChanged(FadeRegion region);

    public abstract NeighborCondition mapCondition(NeighborCondition condition);

    /** @return the previous event when it ends where this one starts, or null */
    public abstract TimelineEvent getTouchingPrevious(boolean overlap);

    /** @return the next event when it starts where this one ends, or null */
    public abstract TimelineEvent getTouchingNext(boolean overlap);
}
