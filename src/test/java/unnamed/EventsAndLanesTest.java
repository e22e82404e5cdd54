package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelNode;

/** Audio events, event containers, automation lanes and curves, descriptors. */
class EventsAndLanesTest {
    @AfterEach
    void restorePreferences() {
        // Only the crossfade test turns these preferences on; resetting them keeps the global
        // state from reaching later tests.
        Preferences.getEdit().setCrossfadeEnabled(false);
        Preferences.getEdit().setCrossfadeLength(0);
    }

    // ------------------------------------------------------------------ audio events

    /** A source of the length in seconds, played at 120 BPM. */
    static AudioSource source(final double seconds) {
        // Reports a tempo of 120 and a closed length, so an event over it lasts two beats per
        // second of source.
        return new AudioSource() {
            public String getName() { return "take"; }
            public double getLength() { return seconds; }
            public boolean hasOpenLength() { return false; }
            public double getTempo() { return 120; }
        };
    }

    /**
     * Builds an event of the length in beats at the position, with sample content over a 60-second
     * source in RAW mode.
     */
    static AudioEvent event(final double length, final double position) {
        return AudioEvent.createFromRange(length, position,
            AudioEventContent.forSample(() -> source(60), TimeStretchMode.RAW));
    }

    /** A clip of the lanes: counts its invalidations. */
    static final class Clip extends ChangeContext implements AudioClip {
        public ClipContentData getContent() { return null; }
        public Color getColor() { return null; }
        public void setColor(final Color a0) { }
        public String getName() { return null; }
        public void setName(final String a0) { }
        public String getComment() { return null; }
        public void setComment(final String a0) { }
        public double getQuantization() { return 0; }
        public void setQuantization(final double a0) { }
        public Object getLaunchMode() { return null; }
        public void setLaunchMode(final Object a0) { }
        public Object getFollowAction() { return null; }
        public void setFollowAction(final Object a0) { }
        public Object getReleaseAction() { return null; }
        public void setReleaseAction(final Object a0) { }
        public double getShuffle() { return 0; }
        public void setShuffle(final double a0) { }
        public double getAccent() { return 0; }
        public void setAccent(final double a0) { }
        public double getGain() { return 0; }
        public void setGain(final double a0) { }
        public int getTranspose() { return 0; }
        public void setTranspose(final int a0) { }
        public boolean getLegato() { return false; }
        public void setLegato(final boolean a0) { }
        public ClipTiming getTiming() { return null; }
        public void setPlayStart(final double a0) { }
        public void setLength(final double a0) { }
        public Project getProject() { return null; }
        public DrumTrack getTrack() { return null; }
        public Object getOwner(final Class<?> a0) { return null; }
        public ClipModulation getModulation() { return null; }
        public Object copy(final com.drarovan.ramona.core.CopyMode a0) { return null; }
        public void remapTracks(final DrumTrack a0, final DrumTrack a1, final MappingResult a2, final boolean a3) { }
        public void process(final Project a0) { }
        int invalidated;
        /**
         * Counts each invalidation, so a test can check how many event changes reached the clip.
         */
        public void invalidate() { invalidated++; }
        public boolean isUpdating() { return false; }
        public double getStartOffset() { return 0; }
        public double getPlayStart() { return 0; }
        public boolean isLoopEnabled() { return false; }
        public LoopRange getLoopRange() { return null; }
        public Comping getComping() { return null; }
        public Object getDescriptor() { return null; }
        public boolean isInLauncher() { return false; }
        public double getStart() { return 0; }
        public double getEnd() { return 100; }
    }

    /** An audio lane at 120 BPM whose events are owned by it, in the order they are added. */
    static final class Lane extends AudioLane {
        final List<AudioEvent> items = new ArrayList<>();
        final List<AudioEvent> invalidated = new ArrayList<>();

        /**
         * Setting the owner lets an event find this lane as an ancestor, which getEventList and
         * the sibling and touching lookups rely on.
         */
        Lane add(final AudioEvent... events) {
            for (final AudioEvent event : events) {
                items.add(event);
                event.setOwner(null, this);
            }
            return this;
        }

        public Channel getChannel() { return null; }
        public List getItems() { return items; }
        public void invalidateEvent(final AudioEvent event) { invalidated.add(event); }
        public ClipModel getOwnerClip() { return (ClipModel) findAncestor(ClipModel.class); }
        /**
         * Builds a fresh 120 BPM map on each call, which is the tempo the offset and crossfade
         * conversions use.
         */
        public TempoMap getTempoMap() { return new TempoMap(120); }
    }

    @Test
    void aClipMakesAnEventOverTheWholeSourceFromItsStart() {
        final AudioEvent raw = AudioEvent.createFromClip(() -> source(2), TimeStretchMode.RAW, 120);
        assertEquals(0, raw.getStart());
        // Two seconds at 120 BPM give four beats, and the event starts at 0.
        assertEquals(4, raw.getLengthInBeats());

        final AudioEvent stretched = AudioEvent.createFromClip(() -> source(3), TimeStretchMode.STRETCH, 90);
        // Three seconds at two beats per second make six beats, even though the clip tempo is 90.
        assertEquals(6, stretched.getLengthInBeats());
        assertEquals(3, stretched.getSourceDuration());
    }

    @Test
    void aSourceMakesAnEventOfTheLengthAtTheStart() {
        final AudioEvent event = AudioEvent.createFromSource(4, 2, source(10));
        assertEquals(2, event.getStart());
        assertEquals(6, event.getEnd());
        assertTrue(event.isRawMode());
        // The first stretch marker sits at the event's start, 2.
        assertEquals(2, event.getStretchMap().getFirstMarker().getPosition());
    }

    @Test
    void rawSourceTimeFollowsTheTempoMapAndTheDirection() {
        final AudioEvent event = event(4, 0);
        // In RAW mode the content start counts source seconds, so content begins 10 seconds into
        // the source.
        event.contentStart = 10;
        final TempoMap tempo = new TempoMap(120);
        // Four beats are two seconds, so the source ends at 10 + 2 = 12, and beat 2 is one second
        // in, at 11.
        assertEquals(12, event.getSourceEnd(tempo, 0));
        assertEquals(11, event.getSourceTime(2, tempo, 0));
        event.setReversed(true);
        // When reversed, the content runs backwards from 10, ending at 10 - 2 = 8; source time 8
        // maps back to beat 4.
        assertEquals(8, event.getSourceEnd(tempo, 0));
        assertEquals(4, event.getMusicOffset(8, tempo, 0));
    }

    @Test
    void stretchedTimeGoesThroughTheStretchMap() {
        final AudioEvent event = event(8, 0);
        event.setWarpMode(TimeStretchMode.STRETCH);
        assertFalse(event.isRawMode());
        assertEquals(4, event.getStretchMap().toStretchedTime(2));
        // At two beats per second, source second 2 becomes stretched time 4, and beat 6 maps back
        // to source second 3.
        assertEquals(3, event.getSourceTime(6, null, 0));
        assertEquals(TimeStretchMode.STRETCH, event.getTimeStretchMode());
    }

    @Test
    void switchingToAStretchedModeUsesTheRebuiltStretchMap() {
        final double[] seconds = {4};
        final AudioSource growing = new AudioSource() {
            public String getName() { return "take"; }
            public double getLength() { return seconds[0]; }
            public boolean hasOpenLength() { return false; }
            public double getTempo() { return 120; }
        };
        final AudioEvent event = AudioEvent.createFromClip(() -> growing, TimeStretchMode.RAW, 120);
        // The source grows to 8 seconds after the event is made, which is 16 beats, so a length of
        // 12 fits only if the stretch map is rebuilt from the new length.
        seconds[0] = 8;
        event.setLength(12);
        event.setWarpMode(TimeStretchMode.STRETCH);
        assertEquals(12, event.getLengthInBeats());
    }

    @Test
    void theOffsetsStayWithinTheLength() {
        final AudioEvent event = event(8, 0);
        event.applyEndOffset(6);
        event.setStartOffset(3);
        assertEquals(3, event.getStartOffset());
        // With a length of 8, start offset 3 pushes the end offset from 6 down to 5, so the two
        // add up to 8.
        assertEquals(5, event.getEndOffset());

        event.setEndOffset(7);
        // End offset 7 pulls the start offset down to 1; a start of 20 is held at the length 8,
        // and a negative duration becomes 0.
        assertEquals(1, event.getStartOffset());
        assertEquals(8, event.clampStartOffset(20));
        assertEquals(0, event.clampDuration(-1));
    }

    @Test
    void normalizedBoundsLeaveTheOffsetsWithinTheLength() {
        final AudioEvent event = event(8, 0);
        new Lane().add(event);
        event.applyStartOffset(7);
        event.applyEndOffset(3);
        event.normalizeBounds();
        // The offsets 7 and 3 exceed the length 8 by 2, and each loses 1, giving 6 and 2.
        assertEquals(6, event.getStartOffset());
        assertEquals(2, event.getEndOffset());
    }

    @Test
    void reversingSwapsTheFadesWithTheirLengths() {
        final AudioEvent event = event(8, 0);
        new Lane().add(event);
        event.applyStartOffset(1);
        event.applyEndOffset(3);
        event.applyFadeOutShape(0.5);
        event.reverse();
        assertEquals(3, event.getStartOffset());
        assertEquals(1, event.getEndOffset());
        // The fade-out shape 0.5 has moved to the fade-in side.
        assertEquals(0.5, event.fadeInShape);
        assertTrue(event.isReversed());

        // A crossfade into the previous event has no length to give the end, which is never negative.
        event.applyStartOffset(-2);
        event.reverse();
        assertEquals(1, event.getStartOffset());
        // The old end offset 1 becomes the start; the start of -2 would be a negative end, so the
        // end is set to 0 and the event stays consistent.
        assertEquals(0, event.getEndOffset());
        assertTrue(event.isConsistent());
    }

    @Test
    void offsetsInBeatsAreMeasuredInSecondsAtTheTempo() {
        final AudioEvent event = event(8, 4);
        new Lane().add(event);
        event.setStartOffsetInBeats(1);
        assertEquals(2, event.getStartOffset());
        event.setEndOffsetInBeats(1);
        assertEquals(2, event.getEndOffset());
        event.setEndOffsetInBeats(-3);
        assertEquals(0, event.getEndOffset());
    }

    @Test
    void aStartOffsetReachesBackToWhereATouchingPreviousEventStarts() {
        final AudioEvent touching = event(4, 6);
        final AudioEvent gap = event(3, 6);
        final AudioEvent event = event(4, 10);
        new Lane().add(touching, event);
        assertSame(touching, event.getTouchingPrevious(false));
        assertSame(event, touching.getTouchingNext(false));
        // The previous event runs from 6 to 10, ending where this one starts, so a start offset of
        // -10 is held at -4, its full length.
        assertEquals(-4, event.clampStartOffset(-10));

        final AudioEvent other = event(4, 10);
        new Lane().add(gap, other);
        assertNull(other.getTouchingPrevious(false));
        // The previous event ends at 9, one beat before 10; it does not touch, and the offset can
        // only reach -1.
        assertEquals(-1, other.clampStartOffset(-10));
    }

    @Test
    void fadesRiseAndFallOverTheOffsets() {
        final AudioEvent event = event(8, 0);
        event.applyFadeInType(CurveType.LINEAR);
        event.applyFadeOutType(CurveType.LINEAR);
        event.applyStartOffset(-2);
        event.applyEndOffset(2);
        assertEquals(1, event.getFadeInGain(0));
        // With the start offset -2, the linear fade-in runs from beat -2 to 0, so it is half-way
        // at -1 and full at 0.
        assertEquals(0.5, event.getFadeInGain(-1));
        assertEquals(0.5, event.getFadeOutGain(7));
        // With the end offset 2 on a length of 8, the fade-out runs from 6 to 8: 0.5 at 7, 0 at 8.
        assertEquals(0, event.getFadeOutGain(8));
        assertEquals(0.5, event.getFadeInMidpoint());

        final FadeRegion region = new FadeRegion() {
            public double getLength() { return 8; }
            public double getFadeInLength() { return 2; }
            public double getFadeOutLength() { return 2; }
        };
        // At the same points where the plain linear fades give 0.5, the crossfade gains are
        // expected to give 0.25.
        assertEquals(0.25, event.getCrossfadeInGain(region, -1), 1e-12);
        assertEquals(0.25, event.getCrossfadeOutGain(region, 7), 1e-12);
    }

    @Test
    void aLeadingCrossfadeReachesIntoThePreviousEvent() {
        Preferences.getEdit().setCrossfadeEnabled(true);
        Preferences.getEdit().setCrossfadeLength(0.5);
        final AudioEvent previous = event(4, 0);
        final AudioEvent event = event(4, 4);
        final Lane lane = new Lane().add(previous, event);
        event.applyLeadingCrossfade(lane);
        // The events meet at 4, and the crossfade length 0.5 appears as a start offset of -1 here
        // and an end offset of 1 on the previous event.
        assertEquals(-1, event.getStartOffset());
        assertEquals(Fades.DEFAULT_TYPE, event.fadeInType);

        previous.applyTrailingCrossfade(lane);
        assertEquals(1, previous.getEndOffset());
    }

    @Test
    void soundChangesAndContentChangesFireTheirOwnUpdates() {
        final Clip clip = new Clip();
        final Lane lane = new Lane();
        lane.setOwner(null, clip);
        final AudioEvent event = event(4, 0);
        lane.add(event);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            event.applyGain(0.5);
            event.onContentChanged();
            // Each of the two changes records one update under its own kind, and each one
            // invalidates the clip.
            assertEquals(Arrays.asList("update CONTENT", "update LENGTH"), recorded.changes);
        }
        assertEquals(2, clip.invalidated);
    }

    @Test
    void aLengthIsCappedWhereTheStretchedSourceEnds() {
        final AudioEvent event = event(8, 0);
        event.setWarpMode(TimeStretchMode.STRETCH);
        event.setDuration(100);
        final Lane lane = new Lane().add(event);
        event.setLength(50);
        // The source's 60 seconds are 120 stretched beats, and the content starts at 100, so only
        // 20 beats remain and a length of 50 is capped at 20.
        assertEquals(20, event.getLengthInBeats());
        assertEquals(Arrays.asList(event), lane.invalidated);
    }

    // ------------------------------------------------------------------ event containers

    /** An event over a range of time; a copy is a new event over the same range. */
    static class Note implements Event {
        double start;
        double end;
        UUID uuid;

        Note(final double start, final double end) {
            this.start = start;
            this.end = end;
        }

        public double getStart() { return start; }
        public double getEnd() { return end; }
        /**
         * Moving the start keeps the length by shifting the end by the same amount.
         */
        public void setStart(final double start) { end += start - this.start; this.start = start; }
        public void setEnd(final double end) { this.end = end; }
        public Object getEvent() { return this; }
        public void setUuid(final UUID uuid) { this.uuid = uuid; }
        /**
         * A copy is a new note over the same range, without the UUID.
         */
        public Event copy() { return new Note(start, end); }
        public void trimStart(final double time, final boolean quantize, final TimeView view, final double context,
            final int preserve) {
            start = time;
        }

        @Override
        public String toString() {
            return start + "-" + end;
        }
    }

    /** A container of notes, one at a time; overlap allows notes that start together. */
    static class Container extends AbstractEventContainer {
        boolean overlap;

        @Override
        public boolean isOverlapAllowed() {
            return overlap;
        }

        /**
         * Reads the arguments as start and end pairs, adding one note per pair.
         */
        Container with(final double... bounds) {
            for (int i = 0; i < bounds.length; i += 2) {
                addEvent(new Note(bounds[i], bounds[i + 1]));
            }
            return this;
        }

        String times() {
            return getEvents().toString();
        }
    }

    static final class TrackPart extends ChangeContext implements Track {
    }

    @Test
    void eventsAreKeptInTimeOrderWithTheirBounds() {
        final Container container = new Container().with(2, 3, 5, 6);
        assertEquals(2, container.getStartTime());
        container.addEvent(new Note(1, 1.5));
        assertEquals(1, container.getStartTime());
        assertEquals(6, container.getEndTime());
        // The note added at 1 goes first, keeping time order, and the start time moves back from 2
        // to 1.
        assertEquals("[1.0-1.5, 2.0-3.0, 5.0-6.0]", container.times());

        container.deleteEvent(container.getEvent(0));
        assertEquals(2, container.getStartTime());
        container.shiftEvents(Arrays.asList(container.getEvent(0)), 4);
        // Moving 2-3 by 4 makes it 6-7, after 5-6, so the order is rebuilt.
        assertEquals("[5.0-6.0, 6.0-7.0]", container.times());
        container.shiftAll(-5);
        assertEquals("[0.0-1.0, 1.0-2.0]", container.times());
    }

    @Test
    void eventsAreFoundByTimeAndByIndex() {
        final Container container = new Container().with(0, 2, 2, 4, 6, 8);
        assertEquals("2.0-4.0", container.findEventAt(3).toString());
        // Nothing covers 5, which lies in the gap between 4 and 8.
        assertNull(container.findEventAt(5));
        assertEquals("6.0-8.0", container.findEventAfter(2).toString());
        // Of the events starting at or before 2, the latest is 2-4; with a strict before, it is
        // 0-2.
        assertEquals("2.0-4.0", container.findEventBeforeOrAt(2).toString());
        assertEquals("0.0-2.0", container.findEventBefore(2).toString());
        assertEquals(2, container.getIndexAt(7));
        assertEquals(1, container.indexOf(container.getEvent(1)));
        // For a missing event the result is negative: -3 here and -1 for an empty container.
        assertEquals(-3, container.indexOf(new Note(2, 3)));
        assertEquals(-1, new Container().indexOf(new Note(2, 3)));
        assertEquals("[2.0-4.0]", container.getEventsEndingAt(4).toString());
    }

    @Test
    void anEventOutsideTheContainerIsStoodInForByOneAtItsTime() {
        final Container container = new Container().with(0, 1, 2, 3, 4, 5);
        // The note at 4.5 is not in the container, so the event at that time, 4-5, stands in for
        // it, and the list runs up to it inclusively.
        final List between = container.collectBetween(container.getEvent(0), new Note(4.5, 5.5));
        assertEquals("[0.0-1.0, 2.0-3.0, 4.0-5.0]", between.toString());
    }

    @Test
    void inEventModeOnlyOverlappingContainersTakeEventsThatStartTogether() {
        final Container single = new Container().with(0, 1);
        // Without overlap or polyphony, a second note starting at 0 fails with an AssertionError.
        assertThrows(AssertionError.class, () -> single.addEvent(new Note(0, 2)));

        final Container overlapping = new Container();
        overlapping.overlap = true;
        overlapping.with(0, 1, 0, 2);
        assertEquals("[0.0-1.0, 0.0-2.0]", overlapping.times());

        final Container polyphonic = new Container();
        polyphonic.setPolyphonic(true);
        polyphonic.with(0, 1, 0, 2);
        assertEquals(2, polyphonic.getEventsAt(0.5).size());
    }

    @Test
    void pastedEventsAreShiftedAndTrimmedToTheTarget() {
        final Container source = new Container().with(1, 3);
        final Container target = new Container().with(9, 10);
        target.pasteEventsFrom(8, 12, source, 2, null);
        // Within the target range 8 to 12, the old 9-10 is gone, and the pasted note ends up as
        // 8-9.
        assertEquals("[8.0-9.0]", target.times());
    }

    @Test
    void aGapMovesTheEventsAfterItsStart() {
        final Container container = new Container().with(0, 4, 7, 8);
        final List<String> gaps = new ArrayList<>();
        container.insertTimeGap(2, 4, false, new Sequencer() {
            public SplitMode getSplitMode() { return null; }
            public SequencerTimeline getTimeline() { return (start, end) -> gaps.add(start + "-" + end); }
        });
        // The note across 2 is cut there; its tail shows up as 4-6, which is also the range
        // reported to the timeline.
        assertEquals("[0.0-2.0, 4.0-6.0, 7.0-8.0]", container.times());
        assertEquals(Arrays.asList("4.0-6.0"), gaps);
    }

    @Test
    void aGapDropsTheCachedBounds() {
        final Container container = new Container().with(1, 2, 4, 5);
        assertEquals(5, container.getEndTime());
        container.insertTimeGap(3, 6, false, new Sequencer() {
            public SplitMode getSplitMode() { return null; }
            public SequencerTimeline getTimeline() { return (start, end) -> { }; }
        });
        // The cached end 5 must be dropped: the note at 4-5 moves by 3, so the end becomes 8.
        assertEquals(8, container.getEndTime());
    }

    @Test
    void deletingRunsInAnActionAndTellsTheListeners() {
        final Container container = new Container().with(0, 1, 2, 3);
        container.setOwner(null, new TrackPart());
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        container.onAttached(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            container.deleteEvent(container.getEvent(1));
            // The delete is wrapped in an undoable action: its name is recorded at the start and
            // null at the end.
            assertEquals(Arrays.asList("action Delete Event", "action null"), recorded.changes);
        }
        // The listener hears the new value null and the removed 2-3 as the old one.
        assertEquals(Arrays.asList("null 2.0-3.0"), heard.events);
        container.clearTimeRange(0, 5);
        assertEquals(0, container.getEventCount());
    }

    // ------------------------------------------------------------------ automation

    /** A point on straight segments between its neighbours. */
    static final class Point extends AutomationPoint {
        Point(final double time, final double value) {
            setPosition(time);
            setValue(value);
        }

        public AutomationPoint insertBetween(final AutomationPoint left, final double time, final TimeBase base) {
            // The new point takes the value on the straight line between the left neighbour and
            // this one at that time.
            return new Point(time, valueAt(this, left, time));
        }

        public boolean isCrossedBy(final AutomationPoint left, final AutomationPoint right, final TimeBase base) {
            return Math.abs(valueAt(left, right, getTime()) - getValue(base)) < 1e-9;
        }

        public void onNeighbourChanged(final AutomationPoint left) {
        }

        public AutomationPoint copy() {
            return new Point(getTime(), getValue(null));
        }

        private static double valueAt(final AutomationPoint a, final AutomationPoint b, final double time) {
            // Equal times would divide by zero, so the right point's value is used.
            if (a.getTime() == b.getTime()) {
                return b.getValue(null);
            }
            return a.getValue(null) + (time - a.getTime()) * (b.getValue(null) - a.getValue(null))
                / (b.getTime() - a.getTime());
        }

        @Override
        public String toString() {
            return "(" + getTime() + "," + getValue(null) + ")";
        }
    }

    static TimeBase timeBase(final boolean snappable) {
        return new TimeBase() {
            public boolean isSnappable() { return snappable; }
            public AutomationPoint createPoint(final double time, final double value, final int flags) {
                // Every point created by the time base is a Point, so values follow straight
                // lines.
                return new Point(time, value);
            }
        };
    }

    static String points(final PointList list) {
        final StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            text.append(list.get(i));
        }
        return text.toString();
    }

    @Test
    void writingACurveJumpsFromTheDefaultAndBack() {
        final PointList list = new PointList();
        final CurveEditor editor = new CurveEditor(list, timeBase(false), 0.5, false);
        editor.addPoint(new Point(1, 0.7), false);
        // One point is not enough to write anything, so the list stays empty.
        assertEquals(0, list.size());
        editor.addPoint(new Point(2, 0.7), false);
        // The written run starts with a jump from the default 0.5 up to 0.7 at time 1 and ends
        // with a drop back to 0.5 at time 2; each point in the list has the list as its lane.
        assertEquals("(1.0,0.5)(1.0,0.7)(2.0,0.7)(2.0,0.5)", points(list));
        assertSame(list, list.get(1).getLane());
    }

    @Test
    void aLevelPointSlidesTheCurveInsteadOfBeingAdded() {
        final PointList list = new PointList();
        final CurveEditor editor = new CurveEditor(list, timeBase(false), 0.5, false);
        editor.addPoint(new Point(1, 0.7), false);
        editor.addPoint(new Point(2, 0.7), false);
        editor.addPoint(new Point(3, 0.7), false);
        // The point at 3 is level with the run, so it moves the end from 2 to 3 instead of adding
        // a point.
        assertEquals("(1.0,0.5)(1.0,0.7)(3.0,0.7)(3.0,0.5)", points(list));
        editor.addPoint(new Point(4, 0.9), false);
        // 0.9 changes the level, so a point is added at 4, and the drop back to 0.5 moves to 4.
        assertEquals("(1.0,0.5)(1.0,0.7)(3.0,0.7)(4.0,0.9)(4.0,0.5)", points(list));
        editor.reset();
        // Without snapping, reset keeps the five written points.
        assertEquals(5, list.size());
    }

    @Test
    void aSnappingEditIsClearedWhenItEnds() {
        final PointList list = new PointList();
        final CurveEditor editor = new CurveEditor(list, timeBase(true), 0.5, true);
        editor.addPoint(new Point(1, 0.7), false);
        editor.addPoint(new Point(2, 0.7), false);
        editor.addPoint(new Point(3, 0.8), false);
        assertEquals(5, list.size());
        editor.reset();
        // With snapping, reset removes every point the edit wrote.
        assertEquals("", points(list));
    }

    @Test
    void aPointInALaneTellsItAndReadsTheTimeBaseOfItsOwner() {
        final TimeBase base = timeBase(false);
        final Object owner = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ParameterOwner.class},
            (proxy, method, args) -> method.getName().equals("getTimeBase") ? base : null);
        final PointList list = new PointList();
        list.setOwner(null, owner);
        final Point point = new Point(1, 0.25);
        assertTrue(point.isDetached());
        list.insert(point, 0);
        assertFalse(point.isDetached());
        assertSame(base, point.findParameter());
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            point.setPosition(2);
            point.writeValue(0.75);
            // Moving the point records its position, then the list's new content, then the value.
            assertEquals(Arrays.asList("position 2.0", "points (2.0,0.25)", "value 0.75"), recorded.changes);
        }
        assertEquals(0.75, point.getCurrentValue());
        assertEquals(0, point.getOffset());
    }

    /** A lane whose editor remembers each segment it writes. */
    static final class Automation extends AutomationLane {
        final List<String> written = new ArrayList<>();
        final List<Envelope> envelopes = new ArrayList<>();
        final List<Object> pointList = new ArrayList<>();
        Envelope current = envelope(0.5);
        double shown;

        static Envelope envelope(final double value) {
            return new Envelope() {
                public double getStart() { return 0; }
                public double getValue() { return value; }
            };
        }

        public AutomationSource getSource() { return () -> true; }
        protected void refreshStatus() { }
        protected List getPointList() { return pointList; }
        protected ParamHandle getParamHandle() { return null; }
        protected boolean hasEnvelope(final Envelope envelope) { return envelopes.contains(envelope); }
        protected void registerEnvelope(final Envelope envelope) { envelopes.add(envelope); }
        protected void removeEnvelope(final Envelope envelope) { envelopes.remove(envelope); }
        protected Object getCurrentEnvelope() { return current; }
        protected void commitEdit() { written.add("commit"); }
        protected void showValue(final double value) { shown = value; }

        protected AutomationEditor getEditor() {
            return new AutomationEditor() {
                public void beginChange() { written.add("begin"); }
                public void insert(final List list, final Envelope envelope, final double value, final double delta,
                    final boolean flag) {
                    written.add("insert " + value + " " + delta);
                }
                public void replace(final List list, final Envelope envelope, final double value, final double delta,
                    final boolean flag) {
                    written.add("replace " + value + " " + delta);
                }
                public Project getProject() { return null; }
                public boolean confirm(final String title) { return false; }
            };
        }
    }

    @Test
    void anAutomationLaneWritesValuesAsEnvelopeSegments() {
        final Automation lane = new Automation();
        // Each delta is taken from the current envelope value 0.5: -0.2 is held at 0, giving -0.5.
        lane.onValueChanged(-0.2);
        assertEquals(Arrays.asList("insert 0.0 -0.5", "commit"), lane.written);

        lane.written.clear();
        lane.recording = true;
        lane.onValueChanged(0.9);
        assertEquals(0.9, lane.shown);
        lane.targetValue = 0.8;
        lane.applyPendingChanges();
        assertFalse(lane.recording);
        assertEquals(0.5, lane.shown);
        // While recording, 0.9 is only shown; applying then replaces with 0.9 - 0.5 = 0.4, inserts
        // the target 0.8 as 0.3 with float rounding, stops recording and shows 0.5 again.
        assertEquals("[replace 0.0 0.4, begin, insert 0.0 0.30000000000000004, commit]", lane.written.toString());
    }

    @Test
    void anEnvelopeIsKeptWhileAPointUsesIt() {
        final Automation lane = new Automation();
        final Envelope envelope = Automation.envelope(0.1);
        final AutomationPoint2 first = point(envelope);
        final AutomationPoint2 second = point(envelope);
        lane.addPoint(first);
        lane.addPoint(second);
        assertEquals(1, lane.envelopes.size());
        lane.removePoint(first);
        // Both points share one envelope, which stays registered until the last point using it is
        // removed.
        assertEquals(1, lane.envelopes.size());
        lane.removePoint(second);
        assertEquals(0, lane.envelopes.size());
    }

    static AutomationPoint2 point(final Envelope envelope) {
        return new AutomationPoint2() {
            public boolean isActive() { return true; }
            public Envelope getEnvelope() { return envelope; }
        };
    }

    // ------------------------------------------------------------------ descriptors

    @Test
    void noteInputSettingsAreReachedByKey() {
        final NoteInputSettingsDescriptor descriptor = NoteInputSettingsDescriptor.INSTANCE;
        final NoteInputSettings settings = (NoteInputSettings) descriptor.newInstance();
        final List<Object> heard = new ArrayList<>();
        // Properties are reached by numeric key; the listener hears the value set through the
        // descriptor.
        descriptor.addPropertyListener(settings, 12225, (source, value) -> heard.add(value));
        descriptor.setStringValue(settings, 12225, "keys");
        assertEquals("keys", descriptor.getStringValue(settings, 12225));
        // Reading a string under a key the descriptor does not know throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> descriptor.getStringValue(settings, 1));

        final NoteInputFilter filter = new NoteInputFilter();
        descriptor.insertListItem(settings, 12222, filter, 0);
        assertEquals(1, descriptor.getListSize(settings, 12222));
        assertSame(filter, descriptor.getListItem(settings, 12222, 0));
        // Inserting the filter through the descriptor makes the settings its parent.
        assertSame(settings, filter.getParent());
        descriptor.removeListItem(settings, 12222, filter, 0, false);
        assertEquals(0, descriptor.getListSize(settings, 12222));

        final Object call = descriptor.createActionCall(settings, 12234, new Object[] {0x90, 60, 100});
        descriptor.addActionListener(settings, 12234, (source, value) -> heard.add(value));
        descriptor.performAction(settings, 12234, call);
        // The third argument of the call, 100, is its data2.
        assertEquals(100, ((SendShortMidiEventCall) call).getData2());
        // An action key the descriptor does not know gives no call.
        assertNull(descriptor.createActionCall(settings, 1, new Object[0]));
        // The listener heard the string value first, then the call.
        assertEquals(Arrays.asList("keys", call), heard);
    }

    @Test
    void theNoteInputDescriptorListsItsPropertiesAndRegisters() {
        final NoteInputSettingsDescriptor descriptor = NoteInputSettingsDescriptor.INSTANCE;
        descriptor.complete();
        assertEquals(Arrays.asList(descriptor.getNameProperty(), descriptor.getFiltersProperty(),
            descriptor.getSendShortMidiEventProperty()), descriptor.getProperties());
        descriptor.initialize();
        assertTrue(DescriptorModel.INSTANCE.getRegistry().getDefaultPackage().getDescriptors().contains(descriptor));
        assertFalse(descriptor.isAbstract());
        assertEquals("midi", descriptor.getNamespace());
    }

    @Test
    void theNoteRangeFilterSharesOneState() {
        final NoteRangeFilter filter = NoteRangeFilter.INSTANCE;
        assertSame(filter.getStateObject(), filter.getSharedState());
        // getStateObject returns the one shared state, while createStateObject makes a new object
        // on each call.
        assertNotSame(filter.createStateObject(), filter.createStateObject());
        assertSame(filter, filter.getSharedState().getDescriptor());
        assertFalse(filter.isAutomatable());
        assertEquals("voice_logic", filter.getKeyName());
    }

    @Test
    void theDefaultTimeSpanLastsTwelve() {
        final DefaultTimeSpan span = DefaultTimeSpan.create();
        assertTrue(span.isInitialized());
        // A freshly created span is initialized, lasts 12.0 and uses the standard layout.
        assertEquals(12.0, span.getDuration().getLength());
        assertEquals(LayoutMode.STANDARD, span.getStyle());
    }
}
