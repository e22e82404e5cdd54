/*
 * Drives clip launcher operations, track mapping, the slice-to-drum-track setup, timeline
 * selection and timeline zoom against small models built from dynamic proxies. Fake.as wraps a
 * subclass in a proxy over the requested interfaces and records it in OWNERS, so a test or another
 * fake can get back from a proxy to the object behind it and read its fields. ProjectFake,
 * GroupFake, TrackFake, SlotFake and ClipFake form a project tree that the operations walk and
 * change; the tests then inspect the fakes' fields directly. Some operations queue work through
 * Deferrals, and some tests run that queue themselves before asserting. After every test the queue
 * is drained and then OWNERS is cleared.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineZoom;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineState;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ChangeScope;
import com.drarovan.ramona.core.EditAction;
import com.drarovan.ramona.path.FaM;

/** Clip launcher operations, track mapping, slicing, timeline selection and zoom. */
class ClipLauncherAndTimelineTest {
    /**
     * What a fake interface does: a call goes to the public method of that name and arity here, else
     * to the interface's default; anything else throws.
     */
    abstract static class Fake {
        /**
         * The proxy made by the last call to as. Each subclass calls as once, in its constructor,
         * so this is the object that code under test receives.
         */
        Object self;

        @SuppressWarnings("unchecked")
        <T> T as(final Class<T> type, final Class<?>... more) {
            final Class<?>[] types = new Class<?>[more.length + 1];
            types[0] = type;
            System.arraycopy(more, 0, types, 1, more.length);
            // The loader of the concrete subclass defines the proxy class. The anonymous fakes in
            // the tests are loaded by that same loader.
            self = Proxy.newProxyInstance(getClass().getClassLoader(), types, this::invoke);
            OWNERS.put(self, this);
            return (T) self;
        }

        private Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // A proxy passes null rather than an empty array for a call with no arguments, so
            // arity treats both as 0.
            final int arity = args == null ? 0 : args.length;
            // Matching uses only the name and the argument count, not the parameter types. If a
            // fake had two public methods with the same name and arity, whichever getMethods lists
            // first would win.
            for (final Method own : getClass().getMethods()) {
                // Methods declared by Object are skipped so that toString, hashCode and equals
                // reach the switch below. A fake that overrides toString itself still matches
                // here, because its override is declared by the fake.
                if (own.getName().equals(method.getName()) && own.getParameterCount() == arity
                        && own.getDeclaringClass() != Object.class) {
                    // Anonymous fakes are not public classes, so reflective calls to their public
                    // methods would fail the access check without this.
                    own.setAccessible(true);
                    try {
                        return own.invoke(this, args);
                    } catch (final InvocationTargetException e) {
                        // Rethrows the fake's own exception, so a test sees, for example, the
                        // UnsupportedOperationException itself rather than a reflection wrapper.
                        throw e.getCause();
                    }
                }
            }
            if (method.isDefault()) {
                // Interface default methods run their own body on the proxy, so any abstract calls
                // they make come back through invoke.
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            switch (method.getName()) {
                case "toString": return toString();
                // Identity hashing and reference equality let a proxy serve as a map key without
                // reaching the fake's methods.
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: return unknown(method, args);
            }
        }

        /** A call the fake does not take throws, unless a fake takes it here. */
        Object unknown(final Method method, final Object[] args) {
            // The exception carries the method name, so an unexpected call by the code under test
            // fails with that name.
            throw new UnsupportedOperationException(method.getName());
        }
    }

    /**
     * A fake that keeps what is set on it: a getter gives back what its setter took, else an empty
     * list, a kept fake of its interface, or the zero of its type.
     */
    abstract static class Kept extends Fake {
        /**
         * Values are keyed by the method name minus its first three letters, so setLength and
         * getLength share the key "Length".
         */
        final Map<String, Object> kept = new HashMap<>();

        /**
         * For a setter, stores the first argument and then falls through to return what was
         * stored. For a getter with nothing stored, it chooses by return type: List gives an empty
         * immutable list, an interface gives a nested Kept proxy, a primitive gives zero, and
         * anything else gives null.
         */
        @Override
        Object unknown(final Method method, final Object[] args) {
            final String name = method.getName().substring(3);
            final Class<?> type = method.getReturnType();
            if (method.getName().startsWith("set")) {
                kept.put(name, args[0]);
            } else if (type == List.class) {
                return List.of();
            } else if (type.isInterface()) {
                // The nested proxy is created once and then cached, so repeated calls such as
                // clip().getTiming() return the same object, and a value set on it stays readable.
                return kept.computeIfAbsent(name, key -> new Kept() { }.as(type));
            } else if (type.isPrimitive() && type != void.class) {
                // A one-element array of the primitive type holds that type's default, such as 0,
                // 0.0 or false. That default is returned until the matching setter has stored a
                // value.
                return kept.getOrDefault(name, Array.get(Array.newInstance(type, 1), 0));
            }
            return kept.get(name);
        }
    }

    // ------------------------------------------------------------------ a small launcher model

    static final class ProjectFake extends Fake {
        /**
         * The operation that launcher calls leave behind; tests compare it by identity to tell
         * whether a call moved an existing operation or replaced it.
         */
        Operation pending;
        GroupFake root;
        /**
         * The labels of undoable edits, in call order. Each label stands for one undo step.
         */
        final List<String> undoable = new ArrayList<>();

        /**
         * as runs first so that self exists before the root group and its master track are built
         * with a reference back to this project.
         */
        ProjectFake() {
            as(Project.class);
            root = new GroupFake(this, "root");
        }

        Project project() {
            return (Project) self;
        }

        public Document getDocument() { return null; }
        public Project getRootProject() { return project(); }
        public GroupTrack getRootGroup() { return root.group(); }
        public Operation getPendingOperation() { return pending; }
        public void setPendingOperation(final Operation operation) { pending = operation; }
        public void clearPendingOperation() { pending = null; }
        public boolean isTransient() { return false; }
        public boolean isImported() { return false; }
        public Object getCursorPosition() { return "cursor"; }
        public void refreshConnections() { }
        public void beginBatch() { }
        public void endBatch() { }

        /**
         * Runs the edit synchronously, so the slots change before the call returns, and records
         * the label so a test can count undo steps.
         */
        public void runUndoable(final String label, final Runnable edit) {
            undoable.add(label);
            edit.run();
        }

        /**
         * Returns only the direct children of the root and ignores withMasters, so the root's
         * master track is never included. Every child must be a TrackHandle proxy.
         */
        public List<TrackHandle> getTrackList(final boolean withMasters) {
            final List<TrackHandle> tracks = new ArrayList<>();
            for (final Object child : root.children) {
                tracks.add((TrackHandle) child);
            }
            return tracks;
        }

        TrackFake track(final String name) {
            return track(name, UUID.randomUUID());
        }

        TrackFake track(final String name, final UUID id) {
            final TrackFake track = new TrackFake(this, name, id);
            // Inserting through the group proxy appends the track at the end of the root's
            // children and also sets the track's parent through GroupFake.insertChild.
            root.group().insertChild(track.track(), root.children.size());
            return track;
        }
    }

    static final class TrackFake extends Fake {
        final ProjectFake project;
        final String name;
        UUID id;
        /**
         * GroupFake switches its own master to MASTER_TRACK, and tests switch tracks to
         * EFFECT_TRACK.
         */
        TrackKind kind = TrackKind.MAIN_TRACK;
        GroupFake parent;
        final List<SlotFake> slots = new ArrayList<>();
        final List<Object> children = new ArrayList<>();
        /**
         * The size follows the root's scene count, so adding scenes to the root lengthens every
         * track's slot list at once. get builds slots on demand.
         */
        final SlotList slotList;
        /**
         * A bare Fake answers nothing, so any routing call throws UnsupportedOperationException.
         */
        final Routing routing = new Fake() { }.as(Routing.class);

        TrackFake(final ProjectFake project, final String name, final UUID id) {
            this.project = project;
            this.name = name;
            this.id = id;
            // One proxy serves as both DrumTrack and TrackModel, which is why registerTrack-style
            // calls can take it.
            as(DrumTrack.class, TrackModel.class);
            slotList = new Fake() {
                public int size() { return project.root.scenes; }
                public ClipSlot get(final int index) { return slot(index).slot(); }
            }.as(SlotList.class);
        }

        DrumTrack track() {
            return (DrumTrack) self;
        }

        SlotFake slot(final int index) {
            // Fills every missing slot up to the requested index, so slot(5) also creates slots 0
            // to 4 and each slot's index matches its position in the list.
            while (slots.size() <= index) {
                slots.add(new SlotFake(this, slots.size()));
            }
            return slots.get(index);
        }

        public Project getProject() { return project.project(); }
        /**
         * Membership is the identity of the project proxy. A track of another ProjectFake never
         * belongs, even when its name or id matches.
         */
        public boolean belongsTo(final Project other) { return other == project.self; }
        public UUID getId() { return id; }
        public void setId(final UUID id) { this.id = id; }
        public String getName() { return name; }
        public TrackKind getKind() { return kind; }
        public ControllerHost getParentGroup() { return parent == null ? null : parent.group(); }
        public DrumTrack asTrack() { return track(); }
        public DrumTrack getLauncherTrack() { return track(); }
        public LauncherSlot getSlot(final int index) { return slot(index).slot(); }
        public SlotList getSlotList() { return slotList; }
        public List<Object> getChildren() { return children; }
        public Routing getRouting() { return routing; }
        /**
         * Builds a new bank on each call, and that bank always reports no send connections.
         */
        public SendBank getSendBank() { return new Fake() { public List<SendConnection> getConnections() { return List.of(); } }.as(SendBank.class); }
        /**
         * The name serves as the template, so GroupFake.createMainTrack turns a track named
         * "drums" into one named "drums copy".
         */
        public Object getTemplate() { return name; }
        public Object getCursorPosition() { return null; }
        public void setCursorPosition(final Object position) { }
        public void beginBatch() { }
        public void endBatch() { }

        /** A copy takes a copy of each reference under the other track. */
        public void copyFrom(final DrumTrack other) {
            // Every child must be a ReferenceFake proxy. Each copy keeps the same binding but has
            // its own empty log, so anything done to a copy never appears in the original's log.
            for (final Object child : other.getChildren()) {
                children.add(new ReferenceFake(((ReferenceFake.Ref) child).fake().binding).reference());
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static final class SlotFake extends Fake {
        final TrackFake track;
        final int index;
        Clip clip;
        boolean stopButton;
        /**
         * Tests replace this with null or with a ChangeContext to change whether an edit's begin
         * succeeds. The string default is neither of those.
         */
        Object editTarget = "slot";

        SlotFake(final TrackFake track, final int index) {
            this.track = track;
            this.index = index;
            as(ClipSlot.class);
        }

        ClipSlot slot() {
            return (ClipSlot) self;
        }

        public Project getProject() { return track.getProject(); }
        public TrackHandle getTrack() { return track.track(); }
        public int getIndex() { return index; }
        public Clip getClip() { return clip; }
        /**
         * The cast means a ClipLike that is not also a Clip throws ClassCastException.
         */
        public void setClip(final ClipLike clip) { this.clip = (Clip) clip; }
        public boolean isEmpty() { return clip == null; }
        public boolean hasStopButton() { return stopButton; }
        public void setStopButton(final boolean stopButton) { this.stopButton = stopButton; }
        public SlotList getSlotList() { return track.slotList; }
        /**
         * The row is a lambda that gives the slot's own index.
         */
        public Scene getRow() { return () -> index; }
        public Object getEditTarget() { return editTarget; }
        public void release() { clip = null; }
        /**
         * Adds the slot proxy, not the fake, to the caller's raw list.
         */
        public void collectClipSlots(final List clipSlots) { clipSlots.add(self); }

        @Override
        public String toString() {
            // Prints as track and index, for example "drums@3".
            return track + "@" + index;
        }
    }

    /**
     * Extends Kept so that properties this class does not model, such as length and timing, keep
     * whatever the code under test sets on them.
     */
    static final class ClipFake extends Kept {
        String name;
        final TrackFake track;
        final double start;
        SlotFake slot;
        final List<String> log = new ArrayList<>();
        final ContentFake content = new ContentFake(this);

        ClipFake(final String name, final TrackFake track, final double start) {
            this.name = name;
            this.track = track;
            this.start = start;
            as(NoteClip.class, ClipSourceItem.class);
        }

        /** Puts the clip in the track's slot. */
        ClipFake in(final int index) {
            // Links both ways: the slot holds the clip proxy and the clip remembers its slot for
            // getOwner. Any slot the clip held before keeps the clip as well.
            slot = track.slot(index);
            slot.clip = clip();
            return this;
        }

        Clip clip() {
            return (Clip) self;
        }

        public Project getProject() { return track.getProject(); }
        public DrumTrack getTrack() { return track.track(); }
        public String getName() { return name; }
        public void setName(final String name) { this.name = name; }
        public ClipContentData getContent() { return (ClipContentData) content.self; }
        public double getStart() { return start; }
        /**
         * Every clip is four units long: for example, a clip starting at 4 ends at 8.
         */
        public double getEnd() { return start + 4; }
        public boolean isBusy() { return false; }
        /**
         * Ignores the requested type. A clip never placed with in, such as the "loose" clip in
         * editsAreCheckedBeforeTheyRun, has no owner.
         */
        public Object getOwner(final Class<?> type) { return slot == null ? null : slot.self; }
        /**
         * A copy gets the same track and start plus an apostrophe on its name, and starts outside
         * any slot. That is why copied clips show up as "a'" and "b'".
         */
        public Object copy(final com.drarovan.ramona.core.CopyMode mode) { return new ClipFake(name + "'", track, start).self; }

        /**
         * Logs the two tracks by name, so remapping within one track records "drums>drums".
         */
        public void remapTracks(final DrumTrack source, final DrumTrack target, final MappingResult mapping, final boolean relink) {
            log.add(source + ">" + target);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** A clip's content: a pass of its loop is so long, and it logs what it takes from other content. */
    static final class ContentFake extends Kept {
        /**
         * Each content refers back to its clip so it can print the clip's name.
         */
        final ClipFake clip;
        double loop = 4;
        final List<String> log = new ArrayList<>();

        ContentFake(final ClipFake clip) {
            this.clip = clip;
            as(ClipContentData.class);
        }

        /**
         * A loop of passes passes lasts loop times passes units: with the default loop of 4, two
         * passes give 8.0, and with loop set to 6, one pass gives 6.0.
         */
        public Loop getLoop() { return passes -> loop * passes; }

        public void transferFrom(final NoteContent source, final double sourceStart, final double targetStart, final double length,
                final boolean withAutomation, final ClipMode mode, final ClipOrder order, final ClipOptions options) {
            // Records the source by its clip's name, for example "a at 8.0 for 8.0". The start
            // offset in the source is not logged.
            log.add(source + " at " + targetStart + " for " + length);
        }

        @Override
        public String toString() {
            return clip.name;
        }
    }

    /** Installs a caller's clip factory, as a caller does at start; the list is what it made. */
    private static List<ClipFake> installClipFactory() {
        // ClipFactory.install is static, so the factory stays in place after the test ends. New
        // note clips start at the requested start, belong to no track and are returned through
        // their proxy.
        final List<ClipFake> made = new ArrayList<>();
        ClipFactory.install(new ClipFactory() {
            public AudioClip createAudioClip(final double start, final double length) { throw new UnsupportedOperationException(); }

            public NoteClip createNoteClip(final double start, final double length) {
                made.add(new ClipFake("new", null, start));
                return (NoteClip) made.get(made.size() - 1).self;
            }
        });
        return made;
    }

    static final class GroupFake extends Fake {
        final ProjectFake project;
        final String name;
        final UUID id = UUID.randomUUID();
        GroupFake parent;
        /**
         * The scene count is live: getSceneList reads it on every call, and addScenes raises it.
         */
        int scenes = 8;
        /**
         * Tests set this to null to make the track-inserting edits refuse to begin.
         */
        Object editTarget = "group";
        final List<Object> children = new ArrayList<>();
        final List<Object> effects = new ArrayList<>();
        /**
         * The master track is kept outside children, so it never appears in getTrackList or in the
         * child lookups.
         */
        final TrackFake master;

        GroupFake(final ProjectFake project, final String name) {
            this.project = project;
            this.name = name;
            as(GroupTrack.class);
            master = new TrackFake(project, name + " master", UUID.randomUUID());
            master.kind = TrackKind.MASTER_TRACK;
            master.parent = this;
        }

        GroupTrack group() {
            return (GroupTrack) self;
        }

        public Project getProject() { return project.project(); }
        public boolean belongsTo(final Project other) { return other == project.self; }
        public UUID getId() { return id; }
        public String getName() { return name; }
        public TrackKind getKind() { return TrackKind.MAIN_TRACK; }
        public ControllerHost getParentGroup() { return parent == null ? null : parent.group(); }
        public DrumTrack getMasterTrack() { return master.track(); }
        /**
         * Treated as a track, the group answers with its master track.
         */
        public DrumTrack asTrack() { return master.track(); }
        public int getChildCount() { return children.size(); }
        public TrackHandle getChild(final int index) { return (TrackHandle) children.get(index); }
        public int indexOfChild(final Object child) { return children.indexOf(child); }
        public List getChildren() { return children; }
        public int getEffectTrackCount() { return effects.size(); }
        public DrumTrack getEffectTrack(final int index) { return (DrumTrack) effects.get(index); }
        public int indexOfEffectTrack(final Object track) { return effects.indexOf(track); }
        public boolean isLoaded() { return true; }
        public boolean hasAncestor(final Class<?> type) { return false; }
        public Object getEditTarget() { return editTarget; }
        public SceneList getSceneList() { return () -> scenes; }
        public void addScenes(final int count) { scenes += count; }

        /**
         * A linear scan that returns the first child with the wanted id, or null if none has it.
         */
        public TrackHandle findChildById(final UUID wanted) {
            for (final Object child : children) {
                if (((TrackHandle) child).getId().equals(wanted)) {
                    return (TrackHandle) child;
                }
            }
            return null;
        }

        public DrumTrack findEffectTrackById(final UUID wanted) {
            for (final Object effect : effects) {
                if (((DrumTrack) effect).getId().equals(wanted)) {
                    return (DrumTrack) effect;
                }
            }
            return null;
        }

        /**
         * Searches only the direct children, not the effect tracks or deeper groups.
         */
        public TrackHandle findTrackById(final UUID wanted) {
            return findChildById(wanted);
        }

        /**
         * The new track gets a fresh random id and is not inserted anywhere; the caller must add
         * it with insertChild.
         */
        public DrumTrack createMainTrack(final Object template) {
            return new TrackFake(project, template + " copy", UUID.randomUUID()).track();
        }

        public DrumTrack createEffectTrack(final Object template) {
            final TrackFake track = new TrackFake(project, template + " copy", UUID.randomUUID());
            track.kind = TrackKind.EFFECT_TRACK;
            return track.track();
        }

        public void insertChild(final TrackHandle child, final int index) {
            // Inserting at size() appends. Any index from 0 to size() shifts later children right.
            children.add(index, child);
            ((TrackFake) OWNERS.get(child)).parent = this;
        }

        public void insertEffectTrack(final DrumTrack track, final int index) {
            // Effect tracks sit in their own list, so findChildById never sees them.
            effects.add(index, track);
            ((TrackFake) OWNERS.get(track)).parent = this;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** A reference under a track, bound by its binding; it logs what relinking does to it. */
    static final class ReferenceFake extends Fake {
        /** The proxy's view of its fake. */
        interface Ref extends Reference {
            /**
             * The proxy implements this interface, so code holding only a Reference can reach the
             * object behind it through fake().
             */
            ReferenceFake fake();
        }

        final Binding binding;
        final List<String> log = new ArrayList<>();

        ReferenceFake(final Binding binding) {
            this.binding = binding;
            as(Ref.class);
        }

        Reference reference() {
            return (Reference) self;
        }

        public ReferenceFake fake() { return this; }
        public Binding getBinding() { return binding; }
        /**
         * The path holds the reference's position among the track's children. A reference that is
         * not among them gives -1.
         */
        public FaM pathFrom(final DrumTrack track) { return new FaM(track.getChildren().indexOf(self)); }
        public Object findAncestor(final Class<?> type) { return null; }
        /**
         * reset and copyFrom only log, so an empty log shows that neither was called on this
         * reference.
         */
        public void reset() { log.add("reset"); }
        public void copyFrom(final Reference other) { log.add("copied"); }
    }

    /** The fake behind each fake proxy. */
    private static final Map<Object, Fake> OWNERS = new IdentityHashMap<>();

    @AfterEach
    void clearQueues() {
        // Queued work is run first because it may still look proxies up in OWNERS, and running it
        // here keeps one test's leftovers from running during the next test.
        Deferrals.runPending();
        OWNERS.clear();
    }

    // ------------------------------------------------------------------ job 1: clip launcher operations

    @Test
    void clearingSlotsEmptiesThemInOneEdit() {
        // Clearing two slots empties both, and afterwards ChangeScope.verify on the project is
        // expected to throw IllegalStateException.
        final ProjectFake project = new ProjectFake();
        final TrackFake track = project.track("drums");
        new ClipFake("a", track, 0).in(0);
        new ClipFake("b", track, 4).in(1);

        ClipLauncherOperations.clearClipLauncherSlots(project.project(), List.of(track.slot(0).slot(), track.slot(1).slot()));

        assertNull(track.slot(0).clip);
        assertNull(track.slot(1).clip);
        assertThrows(IllegalStateException.class, () -> ChangeScope.verify(project.self));
    }

    @Test
    void editsAreCheckedBeforeTheyRun() {
        final ProjectFake project = new ProjectFake();
        final ProjectFake other = new ProjectFake();
        final TrackFake track = project.track("drums");
        final Clip inSlot = new ClipFake("a", track, 0).in(0).clip();
        final Clip foreign = new ClipFake("b", other.track("bass"), 0).in(0).clip();
        final Clip loose = new ClipFake("c", track, 4).clip();

        assertFalse(new DuplicateClipsEdit(project.project(), List.of(inSlot, foreign)).begin(project.self, "x"));
        assertFalse(new CopyClipsToArrangerEdit(project.project(), List.of(loose)).begin(project.self, "x"));
        track.slot(0).editTarget = null;
        assertFalse(new CopyArrangerClipsEdit(project.project(), List.of(inSlot)).begin(project.self, "x"));
        track.slot(0).editTarget = new ChangeContext() { };
        final ClipsEdit edit = new ClipsEdit(project.project(), List.of(inSlot));
        assertTrue(edit.begin(project.self, "x"));
        edit.commit();
        ((ChangeContext) track.slot(0).editTarget).dispose();
        assertFalse(new ClipsEdit(project.project(), List.of(inSlot)).begin(project.self, "x"));

        project.root.editTarget = null;
        assertFalse(new InsertTracksEdit(project.root.group(), List.of(), null, 0, 0).begin(project.self, "x"));
        assertFalse(new InsertTracksAtSlotEdit(project.root.group(), List.of(), null, 0, 0, false).begin(project.self, "x"));
    }

    @Test
    void aMatchingPendingOperationIsMovedNotReplaced() throws UnmappableException {
        final ProjectFake project = new ProjectFake();
        final TrackFake track = project.track("drums");
        final ClipSource source = item -> null;
        final List<Clip> clips = List.of(new ClipFake("a", track, 0).clip());

        // The final true lets a later call with the same clips, source and track reuse the
        // operation: the second call keeps the same object and only moves it from slot 1 to slot
        // 3. The third call passes false and gets a new operation.
        ClipLauncherOperations.insertClipsWithSlot(project.project(), clips, null, source, track.track(), 1, true);
        final Operation insert = project.pending;
        ClipLauncherOperations.insertClipsWithSlot(project.project(), clips, null, source, track.track(), 3, true);
        assertSame(insert, project.pending);
        assertEquals(3, ((InsertClipsOp) insert).getSlotIndex());
        ClipLauncherOperations.insertClipsWithSlot(project.project(), clips, null, source, track.track(), 3, false);
        assertNotSame(insert, project.pending);
        ClipLauncherOperations.insertTracksTimeSelectionWithSlot(project.project(), clips, track.track(), 0, 4, source,
                project.root.group(), 0, 1, true);
        // After the second time-selection insert, which passes false, the pending operation is
        // expected not to match tracks.
        ClipLauncherOperations.insertTracksTimeSelectionWithSlot(project.project(), clips, track.track(), 0, 4, source,
                project.root.group(), 0, 1, false);
        assertFalse(((PendingOperation) project.pending).isMatchTracks());

        new ClipFake("b", track, 0).in(0);
        final List<ClipSlot> slots = List.of(track.slot(0).slot());
        ClipLauncherOperations.moveClipsToSlotWithOn(project.project(), slots, slots.get(0), null, track.track(), 2, false, true);
        final Operation move = project.pending;
        ClipLauncherOperations.moveClipsToSlotWithOn(project.project(), slots, slots.get(0), null, track.track(), 5, false, true);
        assertSame(move, project.pending);
        // Preview reports the copy "b'" placed at slot 5 of drums, but slot 5 itself stays empty.
        move.preview();
        final PendingOperation.Placement placed = ((MoveClipsOp) move).getPlacements().get(0);
        assertEquals("drums 5 b'", placed.track() + " " + placed.slotIndex() + " " + placed.clip());
        assertNull(track.slot(5).clip);
        // Moving the clip back onto its own slot 0 leaves no pending operation.
        ClipLauncherOperations.moveClipsToSlotWithOn(project.project(), slots, slots.get(0), null, track.track(), 0, false, true);
        assertNull(project.pending);

        // Inserting track clips at group index 0 leaves nothing pending, while index 1 leaves an
        // InsertTrackClipsOp.
        ClipLauncherOperations.insertTrackClipsWithSlot(project.project(), project.root.group(), 0, clips, null, source, 1, true);
        assertNull(project.pending);
        ClipLauncherOperations.insertTrackClipsWithSlot(project.project(), project.root.group(), 1, clips, null, source, 1, true);
        assertTrue(project.pending instanceof InsertTrackClipsOp);
    }

    @Test
    void movingClipsKeepsTheirRowsApartAndReportsWhereTheyWent() {
        final ProjectFake project = new ProjectFake();
        final TrackFake track = project.track("drums");
        final ClipFake a = new ClipFake("a", track, 0).in(0);
        final ClipFake b = new ClipFake("b", track, 4).in(1);
        final List<InsertResult> results = new ArrayList<>();
        final ResultListener listener = new Fake() {
            public void onResult(final InsertResult result) { results.add(result); }
        }.as(ResultListener.class);

        // Clips in rows 0 and 1 move to row 2, keep the one-row gap between them and land in rows
        // 2 and 3. All of this happens in one undo step labelled "Move 2 Clips".
        ClipLauncherOperations.moveClipsCallback(project.project(), List.of(track.slot(0).slot(), track.slot(1).slot()),
                track.slot(0).slot(), null, track.track(), 2, false, false, listener);

        assertEquals(Arrays.asList(null, null, a.clip(), b.clip()),
                Arrays.asList(track.slot(0).clip, track.slot(1).clip, track.slot(2).clip, track.slot(3).clip));
        assertEquals(List.of("Move 2 Clips"), project.undoable);
        // The move remaps a within its own track, so the log holds "drums>drums".
        assertEquals(List.of("drums>drums"), a.log);
        assertEquals(2, results.get(0).getSlots().size());
        assertTrue(results.get(0).getSlots().contains(track.slot(3).slot()));
        // The reported focus is the slot the move aimed at, row 2.
        assertSame(track.slot(2).slot(), results.get(0).getFocusSlot());
    }

    @Test
    void clipsDroppedOnAnotherTrackArePlacedThereOnceTheirTurnComes() {
        final ProjectFake project = new ProjectFake();
        final TrackFake source = project.track("drums");
        final TrackFake target = project.track("perc");
        final List<Clip> clips = List.of(new ClipFake("a", source, 0).clip());
        final ClipTarget clipTarget = new Fake() {
            public TrackHandle getTrack() { return source.track(); }
            public TrackHandle getOwnerTrack() { return source.track(); }
        }.as(ClipTarget.class);

        // The insert onto the other track is deferred: slot 3 of perc stays empty until Deferrals
        // runs, and then holds the copy "a'".
        ClipLauncherOperations.insertClipsWithListener(project.project(), clips, clipTarget, ClipSources.forClips(clips),
                target.track(), 3, false, null);
        assertNull(target.slot(3).clip);
        Deferrals.runPending();

        assertEquals("a'", String.valueOf(target.slot(3).clip));
    }

    @Test
    void insertingTracksRunsTheDeferredGuardedInsertAndMakesNewTracks() {
        final ProjectFake project = new ProjectFake();
        final TrackFake source = project.track("drums");
        final List<Clip> clips = List.of(new ClipFake("a", source, 0).clip(), new ClipFake("b", source, 8).clip());
        final ClipTarget clipTarget = new Fake() {
            public TrackHandle getTrack() { return source.track(); }
        }.as(ClipTarget.class);
        final List<InsertResult> results = new ArrayList<>();
        final ResultListener listener = new Fake() {
            public void onResult(final InsertResult result) { results.add(result); }
        }.as(ResultListener.class);
        // With only two scenes, clips placed from slot 1 need a third scene.
        project.root.scenes = 2;

        // Inserting at child index 1 creates the track "drums copy" with a fresh id and places a'
        // and b' in slots 1 and 2. That raises the scene count from 2 to 3 and puts the focus on
        // slot 1.
        ClipLauncherOperations.insertTracksWithSlot(project.project(), project.root.group(), clips, clipTarget,
                ClipSources.forClips(clips), 1, 1, false, listener);
        Deferrals.runPending();

        assertEquals(2, project.root.children.size());
        final TrackFake made = (TrackFake) OWNERS.get(project.root.children.get(1));
        assertEquals("drums copy", made.name);
        assertNotEquals(source.id, made.id);
        assertEquals("a'", String.valueOf(made.slot(1).clip));
        assertEquals("b'", String.valueOf(made.slot(2).clip));
        assertEquals(3, project.root.scenes);
        assertSame(made.slot(1).slot(), results.get(0).getFocusSlot());
    }

    @Test
    void arrangerClipsGoToAFreeSlotBelowTheirRowOrToANewScene() {
        installClipFactory();
        final ProjectFake project = new ProjectFake();
        final TrackFake track = project.track("drums");
        // With four scenes, a sits in row 1 and b in row 2. The first free slot below a is row 3,
        // and the next one for b is row 4, which needs a fifth scene.
        project.root.scenes = 4;
        final ClipFake a = new ClipFake("a", track, 0).in(1);
        final ClipFake b = new ClipFake("b", track, 4).in(2);
        // Kept supplies zero or null for the parameters the test does not set. Only the repeat
        // count is fixed, at 2.
        final ArrangerParams twice = new Kept() {
            public int getRepeatCount() { return 2; }
        }.as(ArrangerParams.class);

        ClipLauncherOperations.copyArrangerClipsToLauncher(project.project(), List.of(a.clip(), b.clip()), twice);

        assertEquals(5, project.root.scenes);
        // Two passes of the default 4-unit loop give each new clip 8.0 units of content starting
        // at 0.
        assertEquals(List.of("a at 0.0 for 8.0"), ((ClipFake) OWNERS.get(track.slot(3).clip)).content.log);
        assertEquals(List.of("b at 0.0 for 8.0"), ((ClipFake) OWNERS.get(track.slot(4).clip)).content.log);
        // The arranger clips stay where they were; only copies are added.
        assertSame(a.clip(), track.slot(1).clip);
    }

    @Test
    void clipsCopiedToTheArrangerAreReplacedInTheirSlotsByOnePassOfTheirLoop() {
        installClipFactory();
        final ProjectFake project = new ProjectFake();
        final TrackFake track = project.track("drums");
        final ClipFake a = new ClipFake("a", track, 0).in(0);
        final ClipFake b = new ClipFake("b", track, 0).in(1);
        b.content.loop = 6;

        // Each slot's clip is replaced by a new one built from a single pass of its loop: 4.0
        // units for a and 6.0 units for b.
        ClipLauncherOperations.copyClipsToArranger(project.project(), List.of(a.clip(), b.clip()));

        assertNotSame(a.clip(), track.slot(0).clip);
        assertEquals(List.of("a at 0.0 for 4.0"), ((ClipFake) OWNERS.get(track.slot(0).clip)).content.log);
        assertEquals(List.of("b at 0.0 for 6.0"), ((ClipFake) OWNERS.get(track.slot(1).clip)).content.log);
    }

    @Test
    void duplicatingAClipCopiesItsLoopTwiceAndMakesItTwiceAsLong() {
        final List<ClipFake> made = installClipFactory();
        final ProjectFake project = new ProjectFake();
        final ClipFake a = new ClipFake("a", project.track("drums"), 0).in(0);
        a.content.loop = 8;

        // With an 8-unit loop, the new clip takes a's content twice, at 0 and at 8. a's length
        // becomes 16, and so does its timing's loop length, both held by Kept.
        ClipLauncherOperations.duplicateClips(project.project(), List.of(a.clip()), null);

        assertEquals(List.of("a at 0.0 for 8.0", "a at 8.0 for 8.0"), made.get(0).content.log);
        assertEquals(16.0, a.kept.get("Length"));
        assertEquals(16.0, a.clip().getTiming().getLoopLength());
    }

    // ------------------------------------------------------------------ job 2: track mapping

    @Test
    void tracksOfOneProjectMapByTheirOffsetAndNewTracksTakeThoseOffTheEnd() throws UnmappableException {
        final ProjectFake project = new ProjectFake();
        final TrackFake a = project.track("a");
        final TrackFake b = project.track("b");
        final TrackFake c = project.track("c");
        final Selection selection = new Selection(List.of(a.slot(0).slot(), b.slot(0).slot()));

        // Mapping a onto c shifts the selection by two places, so b maps to place 3. The root has
        // only three tracks, so a track "b copy" is appended there as the fourth child.
        final MappingResult mapping = TrackMapper.mapTracks(selection, a.track(), c.track(), false, null);

        assertSame(c.track(), mapping.map(a.track()));
        assertEquals(4, project.root.children.size());
        assertSame(project.root.children.get(3), mapping.map(b.track()));
        assertEquals("b copy", String.valueOf(mapping.map(b.track())));
        // Mapping a track onto itself gives back the same track.
        assertSame(b.track(), TrackMapper.mapTracks(new Selection(List.of(b.slot(0).slot())), b.track(), b.track(), false, null)
                .map(b.track()));
    }

    @Test
    void tracksOfAnotherProjectMatchByIdAgainstTheDocumentRoot() throws UnmappableException {
        final UUID x = UUID.randomUUID();
        final UUID y = UUID.randomUUID();
        final ProjectFake from = new ProjectFake();
        final TrackFake fromX = from.track("x", x);
        final TrackFake fromY = from.track("y", y);
        final ProjectFake to = new ProjectFake();
        final TrackFake toX = to.track("x2", x);
        // z2 sits between x2 and y2, so matching by position would pair y with z2. The assertions
        // expect each track to find the track with its own id instead.
        to.track("z2");
        final TrackFake toY = to.track("y2", y);

        final MappingResult mapping = TrackMapper.mapTracks(new Selection(List.of(fromX.slot(0).slot(), fromY.slot(0).slot())),
                fromX.track(), toX.track(), false, null);

        assertSame(toX.track(), mapping.map(fromX.track()));
        assertSame(toY.track(), mapping.map(fromY.track()));
    }

    @Test
    void mappingIntoAGroupMakesTracksWhereNoneMatches() throws UnmappableException {
        final ProjectFake from = new ProjectFake();
        final TrackFake main = from.track("keys");
        final UUID fx = UUID.randomUUID();
        final TrackFake effect = from.track("reverb", fx);
        effect.kind = TrackKind.EFFECT_TRACK;
        final ProjectFake to = new ProjectFake();
        final TrackFake existingEffect = new TrackFake(to, "reverb2", fx);
        existingEffect.kind = TrackKind.EFFECT_TRACK;
        // The existing effect track is added to the effect list, not as a child of the root.
        to.root.group().insertEffectTrack(existingEffect.track(), 0);

        // The effect track finds its namesake by id. The main track has no match, so a new track
        // is created at index 0 with the main track's id. An empty selection throws
        // UnmappableException.
        final MappingResult mapping = TrackMapper.mapIntoGroup(new Selection(List.of(main.slot(0).slot(), effect.slot(0).slot())),
                to.root.group(), 0, false, null);

        assertSame(existingEffect.track(), mapping.map(effect.track()));
        assertSame(to.root.children.get(0), mapping.map(main.track()));
        assertEquals(main.id, mapping.map(main.track()).getId());
        assertThrows(UnmappableException.class,
                () -> TrackMapper.mapIntoGroup(new Selection(List.of()), to.root.group(), 0, false, null));
    }

    @Test
    void aBindingRetargetedIntoTheProjectIsNotCopiedOverEvenWhenGlobal() throws UnmappableException {
        final ProjectFake project = new ProjectFake();
        final TrackFake source = project.track("drums");
        final List<String> replaced = new ArrayList<>();
        // A global binding with no target track. Its replacement records the string of each
        // reference it is given.
        final Binding binding = new Fake() {
            public DrumTrack getTargetTrack() { return null; }
            public Object getTargetObject() { return "device"; }
            public boolean isGlobal() { return true; }
            public Replacement createProjectReplacement(final Project into) {
                return reference -> replaced.add(((ReferenceFake.Ref) reference).fake().toString());
            }
        }.as(Binding.class);
        // The source holds one reference, so the copied track has a reference for the replacement
        // to act on.
        source.children.add(new ReferenceFake(binding).reference());

        final MappingResult mapping = TrackMapper.mapIntoGroup(new Selection(List.of(source.slot(0).slot())),
                project.root.group(), 1, false, null);

        final TrackFake copy = (TrackFake) OWNERS.get(mapping.map(source.track()));
        final ReferenceFake copied = ((ReferenceFake.Ref) copy.children.get(0)).fake();
        // The replacement gets the copied reference, compared by the default Object string of the
        // object behind it. An empty log shows that neither reset nor copyFrom was called on that
        // reference.
        assertEquals(List.of(copied.toString()), replaced);
        assertEquals(List.of(), copied.log);
    }

    // ------------------------------------------------------------------ job 3: slicing to a drum track

    @Test
    void theFirstSetupMakesOneInstrumentTrackHoldingTheMasterDevice() {
        final ProjectFake project = new ProjectFake();
        final List<String> calls = new ArrayList<>();
        final Object[] owner = new Object[1];
        final Object[] made = new Object[1];
        final MasterDevice device = new Fake() {
            public Object getOwner() { return owner[0]; }
        }.as(MasterDevice.class);
        // The supplier is static state that always returns the same device.
        ProjectDocuments.setMasterDevices(() -> device);
        final ProjectController controller = new Fake() {
            public Project getProject() { return project.project(); }
            public void registerTrack(final TrackModel track) { calls.add("register " + track); }
            public DrumTrack createTrack(final TrackType type) {
                calls.add("create " + type);
                made[0] = new Fake() {
                    public DeviceChain getDeviceChain() {
                        return new Fake() {
                            public void insertDevice(final MasterDevice inserted, final int index, final boolean select, final Object listener) {
                                calls.add("insert at " + index);
                                // Once inserted, the device reports the new track as its owner.
                                owner[0] = made[0];
                            }
                        }.as(DeviceChain.class);
                    }

                    @Override
                    public String toString() {
                        return "slices";
                    }
                }.as(DrumTrack.class, TrackModel.class);
                return (DrumTrack) made[0];
            }
        }.as(ProjectController.class);
        final SliceToDrumTrackAction action = new SliceToDrumTrackAction(controller);

        final DrumTrackSetup setup = action.getSetup();

        // Asking twice returns the same setup. The controller calls show it was created once:
        // create the instrument track, register it, then insert the device at 0.
        assertSame(setup, action.getSetup());
        assertSame(device, setup.getDevice());
        assertEquals(List.of("create INSTRUMENT", "register slices", "insert at 0"), calls);
        final EditAction slice = action.createActionForSlice(3);
        // Confirming records slice 3 on the setup. After dismiss, confirm fails.
        assertTrue(slice.confirm(null, "Slice"));
        assertEquals(List.of(3), setup.getSlices());
        slice.dismiss();
        assertFalse(slice.confirm(null, "Slice"));
        assertEquals("action.slice_to_drum_track.name", action.getName());
    }

    // ------------------------------------------------------------------ job 4: timeline selection and zoom

    static final class TrackNode extends ChangeContext implements Track, TrackGroup {
        /**
         * The order in which child nodes are built is the order of their parent's list. That order
         * defines the flattened track order that the timeline entries follow.
         */
        final List<Object> tracks = new ArrayList<>();
        final String name;

        TrackNode(final String name, final TrackNode parent) {
            this.name = name;
            if (parent != null) {
                parent.tracks.add(this);
                // A child adds itself to its parent's list and makes the parent its owner. The
                // root has no parent and is left alone.
                setOwner(null, parent);
            }
        }

        @Override
        public List getTracks() {
            return tracks;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static final class ItemFake extends Fake {
        final String name;
        final TrackNode track;
        final double start;
        /**
         * One view state per item. getViewState returns it for any key.
         */
        final EditorViewState state = new EditorViewState();

        ItemFake(final String name, final TrackNode track, final double start) {
            this.name = name;
            this.track = track;
            this.start = start;
            // The proxy implements Focusable as well, so an item can be the timeline's focused
            // object.
            as(TimelineItem.class, Focusable.class);
        }

        TimelineItem item() {
            return (TimelineItem) self;
        }

        public Object getParent() { return track; }
        public Track getTrack() { return track; }
        public boolean isSelectable() { return true; }
        public Map<String, Object> getViewStates() { return Map.of(); }
        public Object getViewState(final String key) { return state; }

        @Override
        public String toString() {
            return name;
        }
    }

    static final class Editor extends AbstractTimelineSelection {
        @Override
        protected int comparePosition(final TimelineItem o1, final TimelineItem o2) {
            return Double.compare(((ItemFake) OWNERS.get(o1)).start, ((ItemFake) OWNERS.get(o2)).start);
        }
    }

    static final class TimelineFake extends Fake {
        /**
         * Tests edit or replace this list and then call selectionChanged themselves.
         */
        List<Object> selected = new ArrayList<>();
        Focusable focused;
        final List<SelectionListener> listeners = new ArrayList<>();
        /**
         * Both the clip selection and the track selection return this object, so every listener
         * lands in one list. listeners.get(0) is the first one registered.
         */
        final ClipSelection clips = new Fake() {
            public void addListener(final SelectionListener listener) { listeners.add(listener); }
        }.as(ClipSelection.class);

        TimelineFake() {
            as(TimelineSelection.class);
        }

        public List getSelectedItems() { return selected; }
        public Focusable getFocused() { return focused; }
        public boolean isEditable(final TimelineItem item) { return true; }
        public ClipSelection getClipSelection() { return clips; }
        public ClipSelection getTrackSelection() { return clips; }
    }

    private static List<String> itemsOf(final List<EditorEntry> entries) {
        final List<String> names = new ArrayList<>();
        for (final EditorEntry entry : entries) {
            names.add(entry.getItem().toString());
        }
        return names;
    }

    @Test
    void entriesFollowTheSelectionInFlattenedTrackOrder() {
        final TrackNode root = new TrackNode("root", null);
        final TrackNode first = new TrackNode("first", root);
        final TrackNode group = new TrackNode("group", root);
        final TrackNode inner = new TrackNode("inner", group);
        final TrackNode last = new TrackNode("last", root);
        final ItemFake late = new ItemFake("late", first, 8);
        final ItemFake early = new ItemFake("early", first, 0);
        final TimelineFake timeline = new TimelineFake();
        // The selection is given out of order. Entries should follow the track tree (first, then
        // inner inside group, then last), and within first they should follow start: early at 0
        // before late at 8.
        timeline.selected.addAll(List.of(new ItemFake("z", last, 0).self, late.self, new ItemFake("i", inner, 4).self,
                early.self));
        final Editor editor = new Editor();

        editor.open((TimelineSelection) timeline.self);

        assertEquals(List.of("early", "late", "i", "z"), itemsOf(editor.getEntries()));
        final EditorEntry kept = editor.getEntries().get(0);
        // After late is dropped, the entry for early stays the same object, and toEditor gives
        // null for late.
        timeline.selected.remove(late.self);
        timeline.listeners.get(0).selectionChanged();
        assertEquals(List.of("early", "i", "z"), itemsOf(editor.getEntries()));
        assertSame(kept, editor.getEntries().get(0));
        assertSame(kept, editor.toEditor(early.self));
        assertNull(editor.toEditor(late.self));
    }

    @Test
    void anUnselectedFocusItemGetsAnEntryThatBecomesPrimaryWithItsViewState() {
        final TrackNode root = new TrackNode("root", null);
        final TrackNode track = new TrackNode("track", root);
        final ItemFake focus = new ItemFake("focus", track, 2);
        // The focus item carries zoom 3 and the view 1 to 5, which the editor should adopt once
        // the item becomes primary.
        focus.state.setZoom(3);
        focus.state.getHorizontalView().copyFrom(new ViewRange(1, 5));
        final TimelineFake timeline = new TimelineFake();
        timeline.selected.add(new ItemFake("other", track, 0).self);
        final Editor editor = new Editor();
        final List<String> heard = new ArrayList<>();
        editor.addSelectionListener(() -> heard.add("changed"));
        editor.open((TimelineSelection) timeline.self);
        assertNull(editor.getSelectionModel().getPrimary());

        // Focusing an item outside the selection gives it an entry after "other". That entry
        // becomes the primary of both the selection and the header models, and listeners hear two
        // changes.
        timeline.focused = (Focusable) focus.self;
        timeline.listeners.get(0).selectionChanged();

        final EditorEntry primary = (EditorEntry) editor.getSelectionModel().getPrimary();
        assertSame(focus.self, primary.getItem());
        assertSame(primary, editor.getHeaderModel().getPrimary());
        assertEquals(List.of("other", "focus"), itemsOf(editor.getEntries()));
        assertEquals(3, editor.getZoom());
        assertEquals(new ViewRange(1, 5), editor.getHorizontalView());
        assertEquals(List.of("changed", "changed"), heard);
        // After the next selection change, the editor's zoom of 7 is found written back to the
        // focus item's state.
        editor.setZoom(7);
        timeline.listeners.get(0).selectionChanged();
        assertEquals(7, focus.state.getZoom());
    }

    @Test
    void entriesRemovedFromTheEditorLeaveItsSelection() {
        final TrackNode root = new TrackNode("root", null);
        final ItemFake a = new ItemFake("A", new TrackNode("t1", root), 0);
        final ItemFake b = new ItemFake("B", new TrackNode("t2", root), 0);
        final TimelineFake timeline = new TimelineFake();
        final Editor editor = new Editor();
        editor.open((TimelineSelection) timeline.self);
        final List<List<String>> rows = new ArrayList<>();
        // The selection runs A, B, A and then nothing, with the focus following. Each round the
        // selected rows should show only the current item, and the last round an empty list.
        for (final ItemFake chosen : Arrays.asList(a, b, a, null)) {
            timeline.selected = chosen == null ? List.of() : List.of(chosen.self);
            timeline.focused = chosen == null ? null : (Focusable) chosen.self;
            timeline.listeners.get(0).selectionChanged();
            rows.add(itemsOf(editor.getSelectedRows()));
        }
        assertEquals(List.of(List.of("A"), List.of("B"), List.of("A"), List.of()), rows);
    }

    static final class Zoom extends AbstractTimelineZoom {
        final List<String> hooks = new ArrayList<>();
        SettableParameter parameter;

        @Override
        public TimelineState createTimelineModel() {
            // Throws so that any call to it fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public TimelineModel getTimelineModel() {
            // Builds a new model on each call; it names only the two value keys that the events
            // report.
            return new Fake() {
                public Object getDipsPerPitchValue() { return "dips_per_pitch"; }
                public Object getTimeZoomValue() { return "time_zoom"; }
            }.as(TimelineModel.class);
        }

        @Override
        protected Object findParameter(final String name) {
            // Only the dips-per-pitch name finds a parameter, and only once a test has set one.
            return "dips_per_pitch".equals(name) ? parameter : null;
        }

        @Override
        protected void onDipsPerPitchChanged(final double old) {
            // Records the new value from the base class's field, then the old one.
            hooks.add(dipsPerPitch + " " + old);
        }
    }

    @Test
    void zoomingClampsThePitchZoomAndTellsListenersOfRealChanges() {
        final Zoom zoom = new Zoom();
        final List<String> heard = new ArrayList<>();
        final ValueListener listener = (event, newValue, oldValue) ->
                heard.add(((ChangeEvent) event).getKey() + " " + newValue + " " + oldValue);
        zoom.addDipsPerPitchListener(listener);
        zoom.addTimeZoomListener(listener);

        // The value starts at 10. 30 is clamped to 24 and is heard. Setting 24 again changes
        // nothing and is not heard. 2 is raised to 8. Time zoom goes from 10 to 0.5.
        zoom.setDipsPerPitch(30);
        zoom.setDipsPerPitch(24);
        zoom.setDipsPerPitch(2);
        zoom.setTimeZoom(0.5);

        assertEquals(List.of("24.0 10.0", "8.0 24.0"), zoom.hooks);
        assertEquals(List.of("dips_per_pitch 24.0 10.0", "dips_per_pitch 8.0 24.0", "time_zoom 0.5 10.0"), heard);
        final List<Double> written = new ArrayList<>();
        zoom.parameter = new Fake() {
            public boolean isSettable() { return written.size() < 1; }
            public void setDoubleValue(final double value) { written.add(value); }
        }.as(SettableParameter.class);
        // With a parameter present, 12.0 is written to it while the field stays 8.0. By the call
        // with 13 the parameter reports it can no longer be set, so nothing more is written.
        zoom.setDipsPerPitch(12);
        zoom.setDipsPerPitch(13);
        assertEquals(List.of(12.0), written);
        assertEquals(8.0, zoom.getDipsPerPitch());
        zoom.removeDipsPerPitchListener(listener);
        zoom.dispose();
        assertTrue(zoom.isDisposed());
    }
}
