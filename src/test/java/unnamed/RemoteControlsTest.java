/*
 * Tests for the remote-control page model, its chooser widget and view, the page binder,
 * control-surface tasks, the API client writer, note-off mapping, send-module presets, several
 * descriptors, the user library, the feature matcher and the selection action. The small nested
 * classes stand in for pages, hosts, slots, surfaces and lookup contexts, and each test builds its
 * own. Several tests reach shared singletons (RemoteControlPageChooserWidget.INSTANCE,
 * SendModulePreset.INSTANCE, ProjectsFolderResult.INSTANCE) and the global "float" logger, so they
 * must leave those unchanged. The tests that expect AssertionError only pass when assertions are
 * enabled for the code they call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.RemoteControl;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceHost;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.PageSelectionProvider;
import com.drarovan.flt.prefs.ControlSurfacePreferences;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ModelObject;

/** Remote-control pages, control-surface tasks, mappings, descriptors and presets. */
class RemoteControlsTest {
    static {
        // The fallback to the default feature value is the path taken with assertions off.
        RemoteControlsTest.class.getClassLoader().setClassAssertionStatus("unnamed.FeatureMatcher", false);
    }

    /** A page of remote controls whose document gives the services put in it. */
    static final class TestPage extends ChangeContext implements Owner2, Page {
        /**
         * Keyed by service class; getService returns null for any type not put here, which is how
         * pages without a theme or selection behave.
         */
        final Map<Class, Object> services = new HashMap<>();
        private final String name;

        /**
         * The name is what toString returns, so listener probes record this page by name, e.g.
         * "first".
         */
        TestPage(final String name) {
            this.name = name;
        }

        /**
         * A page built this way has a null name and prints as null.
         */
        TestPage() {
            this(null);
        }

        @Override
        public Object getService(final Class type) {
            return services.get(type);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Hands back whatever page and index the test stored; the chooser view reads both when
     * attached to decide whether it is the selected one.
     */
    static final class Host extends ChangeContext implements RemoteControlPageHost {
        Owner2 page;
        int index;

        @Override
        public Owner2 getSelectedPage() {
            return page;
        }

        @Override
        public int getSelectedPageIndex() {
            return index;
        }
    }

    /**
     * An empty referenceable object, used both as a value for reference properties and as the fill
     * objects of a ViewTheme.
     */
    static final class Part extends ChangeContext implements ReferenceHolder, Port {
    }

    /**
     * Most tests start from an attached instance, because listenersLeaveWithDetachAndRemoval shows
     * that nothing is heard once controls are detached.
     */
    private static RemoteControls attachedControls() {
        final RemoteControls controls = new RemoteControls();
        controls.attach();
        return controls;
    }

    // ------------------------------------------------------------------ 1. remote-control pages

    @Test
    void selectedPageIsOwnedAndToldOnce() {
        final RemoteControls controls = attachedControls();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        controls.addValueListener(heard);
        final TestPage first = new TestPage("first");

        // The second call sets the same page, so it must not produce a second event.
        controls.setSelectedPage(first);
        controls.setSelectedPage(first);

        // Each event records the new value, then the old one, so "first null" means first replaced
        // nothing.
        assertEquals(List.of("first null"), heard.events);
        // The parent is captured while the listener runs, which shows that the page is owned
        // before listeners hear of it.
        assertEquals(List.of(controls), heard.parentsOfNew);
        // Property 9273 reads back the page chosen with setSelectedPage.
        assertSame(first, RemoteControlPageChooserWidget.INSTANCE.getReference(controls, 9273));

        final TestPage second = new TestPage("second");
        controls.setSelectedPage(second);
        assertEquals(List.of("first null", "second first"), heard.events);
        // A replaced page loses its parent, so disposing the controls does not reach it.
        assertNull(first.getParent());
        controls.dispose();
        // Disposal reaches only the page owned at that moment; first, already released, stays
        // alive.
        assertTrue(second.isDisposed());
        assertFalse(first.isDisposed());
    }

    @Test
    void listenersLeaveWithDetachAndRemoval() {
        final RemoteControls controls = attachedControls();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        controls.addValueListener(heard);
        // The listener is removed before any change, so the page set next must go unheard.
        controls.removeValueListener(heard);
        controls.setSelectedPage(new TestPage("a"));
        assertTrue(heard.events.isEmpty());

        controls.addValueListener(heard);
        // Detaching also drops listeners that are still registered, so the change on the next line
        // is not reported.
        controls.detach();
        assertTrue(controls.isDetached());
        controls.setSelectedPage(new TestPage("b"));
        assertTrue(heard.events.isEmpty());
    }

    @Test
    void widgetReachesPropertiesById() {
        final RemoteControlPageChooserWidget widget = RemoteControlPageChooserWidget.INSTANCE;
        final RemoteControls controls = attachedControls();
        final TestPage page = new TestPage("page");
        final TestPage selected = new TestPage("selected");
        final ModelProbes.Heard heard = new ModelProbes.Heard();

        // 9272 is the plain page property: set here, it is read back through getPage and the same
        // id.
        widget.setReference((Mixer2) controls, 9272, page);
        widget.addReferenceListener((AbstractComponent) controls, 9273, heard);
        // Assigning 9273 fires the listener added above and makes the controls the parent of the
        // assigned page, just as setSelectedPage does.
        widget.assignReference((com.drarovan.ramona.core.Copy) controls, 9273, selected);
        assertSame(page, controls.getPage());
        assertSame(page, widget.getReference(controls, 9272));
        assertEquals(List.of("selected null"), heard.events);
        assertSame(controls, selected.getParent());

        final Part part = new Part();
        final RemoteControls other = new RemoteControls();
        // This listener is registered on 7605 only, so the assignments to 7598 and 7661 add no
        // event.
        widget.addReferenceListener(controls, 7605, heard);
        widget.assignReference(controls, 7605, part);
        widget.assignReference(controls, 7598, other);
        widget.assignReference(controls, 7661, other);
        assertSame(part, widget.getReference(controls, 7605));
        assertSame(other, widget.getReference(controls, 7598));
        assertSame(other, widget.getReference(controls, 7661));
        // The part prints through its own toString, and the old value was empty.
        assertEquals(List.of("selected null", part + " null"), heard.events);

        // An id the widget does not know is rejected, and the message names the id so the bad
        // lookup can be traced.
        final IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
            () -> widget.getReference(controls, 42));
        assertTrue(unknown.getMessage().contains("42"));
        // 9272 can be written with setReference but not with assignReference.
        assertThrows(IllegalArgumentException.class, () -> widget.assignReference(controls, 9272, page));
    }

    @Test
    void widgetDescribesItsProperties() {
        final RemoteControlPageChooserWidget widget = RemoteControlPageChooserWidget.INSTANCE;
        final List<Object> properties = new ArrayList<>();
        widget.collectProperties(properties);
        // Order matters: the controls property comes first and the page property second.
        assertEquals(List.of(widget.getRemoteControlsProperty(), widget.getRemoteControlsPageProperty()), properties);
        // The page property holds its value strongly, matching the ownership seen in the selection
        // tests, while the controls property is shared.
        assertEquals(ReferenceStrength.STRONG, widget.getRemoteControlsPageProperty().getReferenceStrength());
        assertEquals(ReferenceStrength.SHARED, widget.getRemoteControlsProperty().getReferenceStrength());
        assertEquals(Boolean.TRUE,
            ((ReferencePropertyDescriptor) widget.getRemoteControlsPageProperty()).getAttribute("not_engine"));
        assertTrue(widget.createComponent() instanceof RemoteControls);
    }

    @Test
    void controlsCopyAndEvaluate() {
        final RemoteControls controls = attachedControls();
        final TestPage page = new TestPage("page");
        RemoteControlPageChooserWidget.INSTANCE.setReference(controls, 9272, page);

        // The copy keeps the same page object through 9272, not a copy of it.
        final com.drarovan.ramona.core.Copy copy = controls.createCopy();
        assertNotSame(controls, copy);
        assertSame(page, ((RemoteControls) copy).getPage());

        // The scope defines "remote_controls" as an event whose source is the controls that made
        // the scope.
        final Object defined = controls.getEvaluationScope().lookup("remote_controls");
        assertSame(controls, ((ChangeEvent) defined).getSource());
        // Repeated calls hand back one cached scope.
        assertSame(controls.getEvaluationScope(), controls.getEvaluationScope());
    }

    @Test
    void aCopyHasItsOwnListenersAndScope() {
        final RemoteControls controls = attachedControls();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        controls.addPrimaryComponentListener(heard);
        controls.getEvaluationScope();
        final RemoteControls copy = controls.copyAsRemoteControls();
        final ModelProbes.Heard copyHeard = new ModelProbes.Heard();
        copy.addPrimaryComponentListener(copyHeard);

        final RemoteControls component = new RemoteControls();
        // Listeners are not carried over to the copy: each probe hears only the change made on its
        // own object.
        copy.setPrimaryComponent(component);
        controls.setPrimaryComponent(copy);
        assertEquals(List.of(copy + " null"), heard.events);
        assertEquals(List.of(component + " null"), copyHeard.events);
        assertSame(copy, ((ChangeEvent) copy.getEvaluationScope().lookup("remote_controls")).getSource());
    }

    @Test
    void aCopyOwnsACopyOfWhatTheOriginalOwns() {
        final RemoteControls controls = attachedControls();
        final TestPage p1 = new TestPage("p1");
        controls.setSelectedPage(p1);
        final RemoteControls copy = controls.copyAsRemoteControls();
        // Unlike the 9272 page, the owned selected page is copied and re-parented to the copy.
        assertNotSame(p1, copy.getSelectedPage());
        assertSame(copy, ((ChangeContext) copy.getSelectedPage()).getParent());

        // Replacing the copy's page does not touch p1, which still belongs to the original and is
        // disposed with it.
        copy.setSelectedPage(new TestPage("p2"));
        assertSame(controls, p1.getParent());
        controls.dispose();
        assertTrue(p1.isDisposed());
    }

    /** A grid of slots that remembers which control each place got. */
    static final class Grid implements PageSlot {
        /**
         * Four columns by six slots means the last two controls fall on a second row.
         */
        final int columns;
        final int count;
        final Map<String, RemoteControl> bound = new HashMap<>();

        Grid(final int columns, final int count) {
            this.columns = columns;
            this.count = count;
        }

        /**
         * Never occupied and always reserved, so the binder may fill every slot.
         */
        @Override public boolean isOccupied() { return false; }
        @Override public boolean isReserved() { return true; }
        @Override public int getCount() { return count; }
        @Override public int getColumns() { return columns; }

        @Override
        public ControlSlot getSlot(final int column, final int row) {
            // Each slot records the control bound to it under the key "column,row".
            return (context, control, data) -> bound.put(column + "," + row, control);
        }
    }

    @Test
    void binderLaysControlsOutRowByRow() {
        final RemoteControl[] controls = new RemoteControl[6];
        for (int i = 0; i < controls.length; i++) {
            controls[i] = new RemoteControl() { };
        }
        final DeviceContext context = new DeviceContext() {
            @Override
            public RemoteControlsDevice getDevice() {
                // The device hands out the control at each index, so bound positions can be traced
                // back to indices.
                return () -> index -> controls[index];
            }
        };
        final Grid grid = new Grid(4, 6);
        final RemoteControlPageBinder binder = RemoteControlPageBinder.create();
        assertTrue(binder.isBound());

        binder.bindSlots(context, grid);

        assertEquals(6, grid.bound.size());
        // Filled row by row over four columns: index 5 lands at column 5 % 4 = 1, row 5 / 4 = 1.
        assertSame(controls[5], grid.bound.get("1,1"));
        // Index 3 is the last of row 0, at column 3.
        assertSame(controls[3], grid.bound.get("3,0"));
        final int[] written = new int[1];
        // The slot count written back is the grid's count, 6, not columns times rows.
        binder.setSlotCount(count -> written[0] = count, grid);
        assertEquals(6, written[0]);
        assertTrue(binder.isSlotUsable(grid));
    }

    @Test
    void binderIsSetUpBeforeItIsBound() {
        final RemoteControlPageBinder binder = new RemoteControlPageBinder();
        // A binder built directly, rather than through create, fails an assertion on initialize
        // and stays unbound.
        assertThrows(AssertionError.class, binder::initialize);
        assertFalse(binder.isBound());
    }

    private static TestPage pageWithSelection(final String name, final PageSelection selection) {
        final TestPage page = new TestPage(name);
        // Both services are added so that the chooser view can find the shared selection and the
        // theme it colours its background with.
        page.services.put(PageSelectionProvider.class, (PageSelectionProvider) () -> selection);
        page.services.put(ViewTheme.class, new ViewTheme(new Color(1, 1, 1, 1), new Color(1, 0, 0, 1), new Part(),
            new Part()));
        return page;
    }

    @Test
    void chooserSelectsAndDeselectsItsPage() {
        final PageSelection selection = new PageSelection();
        final TestPage page = pageWithSelection("page", selection);
        final RemoteControlPageChooserView view = RemoteControlPageChooserView.create(page, 2);
        assertTrue(view.isAttached());

        // Selecting stores this view's page and its own index, 2, in the shared selection.
        view.toggleSelection();
        assertSame(page, selection.getPage());
        assertEquals(2, selection.getIndex());

        // Toggling a selected view clears the selection back to a null page and index 0.
        view.toggleSelection();
        assertNull(selection.getPage());
        assertEquals(0, selection.getIndex());
    }

    @Test
    void chooserFollowsTheSelectedPageAndHostAndClearsOnlyItsOwnSelection() {
        final PageSelection selection = new PageSelection();
        final TestPage page = pageWithSelection("page", selection);
        final RemoteControlPageChooserView view = RemoteControlPageChooserView.create(page, 2);
        final ViewTheme theme = (ViewTheme) page.getService(ViewTheme.class);

        // Both page and index must match for the view to count as selected; index 1 on the same
        // page does not.
        view.onPageSelected(page, 2);
        assertTrue(view.selected);
        // The background fill switches between the theme's active and plain backgrounds with the
        // selected flag.
        assertSame(theme.getActiveBackground(), view.background.getFill());
        view.onPageSelected(page, 1);
        assertFalse(view.selected);
        assertSame(theme.getBackground(), view.background.getFill());

        final Host host = new Host();
        host.page = page;
        host.index = 2;
        // On attach the view asks the host for its selected page and index, here the same page and
        // 2, and marks itself selected.
        view.setOwner(null, host);
        view.attach();
        assertTrue(view.selected);

        // Set by another view: hiding this one leaves it.
        selection.setPage(page);
        selection.setIndex(2);
        view.detach();
        assertSame(page, selection.getPage());

        view.attach();
        // After the view makes the selection itself, detaching clears it.
        view.selectPage();
        view.detach();
        assertFalse(view.isAttached());
        assertNull(selection.getPage());
    }

    @Test
    void clickedChoosersOnOneSelectionFollowIt() {
        final PageSelection selection = new PageSelection();
        final TestPage page = pageWithSelection("page", selection);
        final RemoteControlPageChooserView v0 = RemoteControlPageChooserView.create(page, 0);
        // Both views share one selection object, with page "other" at index 1 and page "page" at
        // index 0.
        final RemoteControlPageChooserView v1 = RemoteControlPageChooserView.create(pageWithSelection("other", selection), 1);
        final ViewTheme theme = (ViewTheme) page.getService(ViewTheme.class);

        v0.click();
        assertTrue(v0.selected);
        assertSame(theme.getActiveBackground(), v0.background.getFill());
        // Clicking v1 takes the shared selection from v0, which hears the change and drops its
        // highlight.
        v1.click();
        assertTrue(v1.selected);
        assertFalse(v0.selected);
        // A second click on the selected view clears the selection altogether.
        v1.click();
        assertNull(selection.getPage());
        assertFalse(v1.selected);

        // Hidden, v0 is not told when its own page is selected again.
        v0.detach();
        // Page and index now both match v0, so only the detachment keeps it from becoming
        // selected.
        selection.setIndex(0);
        selection.setPage(page);
        assertFalse(v0.selected);
    }

    // ------------------------------------------------------------------ 2. control-surface tasks

    static final class Surface implements ControlSurfaceObject, ControlSurfaceHost, ControlSurfacePreferences {
        /**
         * Flipped by the test to act as a caller that is not on the surface thread.
         */
        boolean onSurfaceThread = true;

        @Override public boolean isControlSurfaceThread() { return onSurfaceThread; }
        /**
         * One object plays surface, host and preferences, so every lookup through the task ends
         * here.
         */
        @Override public ControlSurfacePreferences getPreferences() { return this; }
        @Override public ControlSurfaceHost getHost() { return this; }
        /**
         * This value is expected in the failure report, which lets the test tell which driver
         * failed.
         */
        @Override public Object getDriverDefinition() { return "driver"; }
    }

    @Test
    void failingTaskIsReportedToTheApplicationOnTheEventThread() throws Exception {
        final Surface surface = new Surface();
        final RuntimeException failure = new RuntimeException("broken");
        final List<Object> ran = new ArrayList<>();
        final ControlSurfaceTask task = new ControlSurfaceTask(surface) {
            @Override
            protected void run() {
                // Records whether run executes on the AWT event dispatch thread, then fails on
                // purpose.
                ran.add(EventQueue.isDispatchThread());
                throw failure;
            }
        };
        // Posting is allowed only while the surface reports being on its own thread.
        assertTrue(task.canBePostedFromCurrentThread());
        assertSame(surface, task.getControlSurfaceSettings());

        final List<LogRecord> reports = new ArrayList<>();
        final Handler handler = new Handler() {
            @Override public void publish(final LogRecord record) { reports.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // The logger is global, so it is captured here and restored in the finally block; turning
        // off parent handlers keeps the expected failure out of the console.
        final Logger logger = Logger.getLogger("float");
        logger.addHandler(handler);
        logger.setUseParentHandlers(false);
        try {
            // invokeAndWait would throw InvocationTargetException if the failure escaped, so
            // completing normally shows that process catches it and logs it.
            EventQueue.invokeAndWait(task::process);
        } finally {
            logger.removeHandler(handler);
            logger.setUseParentHandlers(true);
        }
        assertEquals(List.of(true), ran);
        assertEquals(1, reports.size());
        // The record keeps the very exception thrown by run, not a wrapper.
        assertSame(failure, reports.get(0).getThrown());
        assertTrue(reports.get(0).getMessage().contains("driver"));

        // Off the surface thread, posting and processing both fail assertions.
        surface.onSurfaceThread = false;
        assertFalse(task.canBePostedFromCurrentThread());
        assertThrows(AssertionError.class, task::postedToQueue);
        assertThrows(AssertionError.class, task::process);
    }

    @Test
    void writeErrorClosesTheClientSocket() throws IOException {
        final InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 picks a free port, and binding to loopback keeps the test off the network.
        try (ServerSocket server = new ServerSocket(0, 1, loopback);
                Socket client = new Socket(loopback, server.getLocalPort());
                Socket accepted = server.accept()) {
            final OutputStream failing = new OutputStream() {
                @Override
                public void write(final int b) throws IOException {
                    throw new IOException("write failed");
                }
            };
            // The writer writes to the failing stream but owns the client socket.
            final ApiClientWriter writer = new ApiClientWriter(null, failing, client);
            assertFalse(client.isClosed());

            // The IOException does not escape write; instead the writer closes the client socket.
            writer.write(new byte[] {1});

            assertTrue(client.isClosed());
            // The accepted side then reads end of stream (-1), proving the connection really
            // closed.
            assertEquals(-1, accepted.getInputStream().read());
        }
    }

    // ------------------------------------------------------------------ 3. note-off mapping

    @Test
    void noteOffMatcherIsMadeFromNoteAndVelocity() {
        final List<String> asked = new ArrayList<>();
        final HardwareActionMatcher matcher = new HardwareActionMatcher() { };
        final NoteOffMapping mapping = new NoteOffMapping();

        // The factory receives the array's elements in order as note and velocity, and its result
        // is returned unchanged.
        final HardwareActionMatcher made = mapping.createMatcher((note, velocity) -> {
            asked.add(note + " " + velocity);
            return matcher;
        }, new Object[] {60, 100});
        // A null velocity is passed through as it is rather than rejected.
        mapping.createMatcher((note, velocity) -> {
            asked.add(note + " " + velocity);
            return matcher;
        }, new Object[] {61, null});

        assertSame(matcher, made);
        assertEquals(List.of("60 100", "61 null"), asked);
        assertEquals("note_off", mapping.getName());
        // The note element is cast, so a String note fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> mapping.createMatcher((n, v) -> matcher, new Object[] {"C4", 1}));
    }

    // ------------------------------------------------------------------ 4. descriptors and presets

    static final class Amount implements AmountValue, ModelObject {
        /**
         * A model object that ignores parenting and has no descriptor, enough to be stored as a
         * param value.
         */
        @Override public void setParent(final Object key, final Object owner) { }
        @Override public Object getDescriptor() { return null; }
    }

    @Test
    void sendModulePresetGetsAndSetsByIdAndLeavesOthersToTheBase() {
        final SendModulePreset preset = SendModulePreset.INSTANCE;
        final SendModuleState state = (SendModuleState) preset.createStateObject();
        final ModeValue mode = new ModeValue() { };
        final Amount amount = new Amount();

        // 13657 holds the enable flag, 6560 the send mode and 6559 the send amount, as the id
        // checks in the next test confirm.
        preset.setBoolValue(state, 13657, true);
        preset.setModeValue(state, 6560, mode);
        preset.setParamValue(state, 6559, amount);

        assertTrue(preset.getBoolValue(state, 13657));
        assertSame(mode, preset.getModeValue(state, 6560));
        assertSame(amount, preset.getParamValue(state, 6559));
        // The state made by the preset points back to the preset as its descriptor.
        assertSame(preset, state.getDescriptor());
        // Each id is accepted only by the accessor of its own kind; any other pairing throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> preset.setBoolValue(state, 6559, true));
        assertThrows(IllegalArgumentException.class, () -> preset.getModeValue(state, 13657));
        assertThrows(IllegalArgumentException.class, () -> preset.getParamValue(state, 6560));
        // The mode id takes only ModeValue objects; another value type fails the cast.
        assertThrows(ClassCastException.class, () -> preset.setModeValue(state, 6560, new com.drarovan.ramona.core.ReferenceValue() { }));
    }

    @Test
    void sendModulePresetCollectsItsParamsUnderTheirIds() {
        final SendModulePreset preset = SendModulePreset.INSTANCE;
        final List<Object> params = new ArrayList<>();
        preset.addParams(params);
        // Params are collected in the order enable, send amount, send mode.
        assertEquals(List.of(preset.getEnableParam(), preset.getSendAmountParam(), preset.getSendModeParam()), params);
        assertEquals(Boolean.TRUE, preset.getDefault("not_engine"));
        assertEquals(13657, preset.getEnableParam().getId());
        assertEquals(6559, preset.getSendAmountParam().getId());
        assertEquals(6560, preset.getSendModeParam().getId());
        assertEquals(SendModuleState.class, preset.getStateClass());
    }

    @Test
    void descriptorsCollectUntilFinished() {
        final HardwareAudioSource source = new HardwareAudioSource("test_source", 1);
        source.initProperties();
        source.finishProperties();
        // Once finished, a descriptor cannot be initialized again.
        assertThrows(AssertionError.class, source::initProperties);

        final UserDefinedLibraryLocation location = new UserDefinedLibraryLocation("test_location", 2);
        location.setDefault("shown", Boolean.TRUE);
        location.finishProperties();
        // Initializing a finished location fails until reset, and reset also drops the defaults
        // set before it.
        assertThrows(AssertionError.class, location::initialize);
        location.reset();
        location.initialize();
        assertNull(location.getDefault("shown"));
    }

    @Test
    void projectsFolderResultMakesNewFolderResults() {
        final ProjectsFolderResult result = ProjectsFolderResult.INSTANCE;
        final ResultObject first = result.createResult();
        assertTrue(first instanceof FolderResultValue);
        assertTrue(result.createDocumentObject() instanceof FolderResultValue);
        // Each call makes a fresh result rather than handing back a shared one.
        assertNotSame(first, result.createResult());
    }

    @Test
    void userLibraryIsMyLibraryWithTheIndexOfItsThread() {
        final LibraryIndex index = new LibraryIndex() { };
        final boolean[] current = {true};
        final ThreadContext context = new ThreadContext() {
            @Override public boolean isCurrent() { return current[0]; }
            @Override public LibraryIndex getLibraryIndex() { return index; }
        };
        final UserLibrary library = UserLibrary.create(new File("library"), true, false, context);

        assertTrue(library.isCreated());
        assertEquals("My Library", library.getName());
        assertEquals(LibraryKind.MY_LIBRARY, library.getKind());
        // The index comes from the thread context given, here the one built above.
        assertSame(index, library.getIndexSource(context));
        assertSame(library, ((LibraryView) library.createListView(null)).getLibrary());
        assertTrue(library.createCollectionView(null) instanceof LibraryView);

        current[0] = false;
        // Asking a context that is not current for the index fails an assertion.
        assertThrows(AssertionError.class, () -> library.getIndex(context));
    }

    /** A context that finds the values put in it and accepts the subjects named. */
    static final class Lookup implements LookupContext {
        final Map<Class, Object> values = new HashMap<>();
        final List<Object> asked = new ArrayList<>();

        @Override
        public RuleMatcher getMatcher() {
            // Records each match request as "node subject", so the test can see which node asked.
            return (node, subject) -> asked.add(node + " " + subject);
        }

        @Override public Object getSubject() { return "subject"; }
        @Override public Object lookup(final Class type) { return values.get(type); }
    }

    static final class Node extends ChangeContext implements ParentNode {
        @Override public ComponentTarget getComponentTarget() { return null; }
        @Override public TrackRef getTrackRef() { return null; }
        /**
         * Printed as "node" so it shows up by name in the recorded match requests.
         */
        @Override public String toString() { return "node"; }
    }

    static final class Feature extends FeatureMatcher {
        /**
         * The matcher is attached to its node right away, so resolve, matches and contains all
         * work from that node.
         */
        Feature(final ParentNode parent) {
            attach(parent);
        }
    }

    static final class Leaf extends Child {
    }

    @Test
    void featureMatcherResolvesItsFeatureOrTheDefault() {
        final Node node = new Node();
        final Feature matcher = new Feature(node);
        final Lookup context = new Lookup();

        // With no FeatureValue in the context, resolve falls back to the shared default.
        assertSame(FeatureValue.defaultValue(), matcher.resolve(context, false));
        final FeatureValue found = new FeatureValue();
        // Once a value is stored under FeatureValue.class, resolve returns that value.
        context.values.put(FeatureValue.class, found);
        assertSame(found, matcher.resolve(context, true));

        // Matching asks the context's rule matcher with the matcher's node and the context's
        // subject.
        assertTrue(matcher.matches(context, found));
        assertEquals(List.of("node subject"), context.asked);
    }

    @Test
    void featureMatcherContainsItsNodeAndWhatTheNodeOwns() {
        final Node node = new Node();
        final Feature matcher = new Feature(node);
        final Leaf child = new Leaf();
        final Leaf grandchild = new Leaf();
        // Ownership runs grandchild to child to node, and contains follows the whole chain up to
        // the matcher's node.
        child.setOwner(null, node);
        grandchild.setOwner(null, child);

        assertTrue(matcher.contains(grandchild));
        // A leaf with no owner is not contained.
        assertFalse(matcher.contains(new Leaf()));
    }

    // ------------------------------------------------------------------ selection action

    static ViewEvent event(final InteractionMode mode, final boolean modifiers) {
        // Builds an event in the given mode whose element reports the given modifier state.
        return new ViewEvent() {
            @Override public InteractionMode getMode() { return mode; }
            @Override public ElementType getElementType() { return element(modifiers); }
        };
    }

    static ElementType element(final boolean modifiers) {
        return new ElementType() {
            @Override public boolean hasModifiers() { return modifiers; }
        };
    }

    @Test
    void plainSelectionStartsARename() {
        final RemoteControls controls = new RemoteControls();
        final RemoteControlSelectionAction modified = new RemoteControlSelectionAction(controls);
        // A selection with modifiers neither starts a rename nor consumes the event, and gives no
        // hint.
        modified.onViewEvent(event(InteractionMode.SELECTION, true));
        assertFalse(controls.isRenaming());
        assertFalse(modified.isConsumed());
        assertNull(modified.getRenameHint(0, 0, element(true)));

        final RemoteControlSelectionAction plain = new RemoteControlSelectionAction(controls);
        // A plain selection starts renaming the controls and consumes the event.
        plain.onViewEvent(event(InteractionMode.SELECTION, false));
        assertTrue(controls.isRenaming());
        assertTrue(plain.isConsumed());
        assertEquals("Rename the remote controls", plain.getRenameHint(0, 0, element(false)));
    }
}
