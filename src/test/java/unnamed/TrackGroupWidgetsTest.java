/*
 * Exercises the track-group widgets against small fakes: a layout spec with one row aligner, an
 * unfolded mixer group track with its group channel, an arrangement group with three children, and
 * a factory that records which parts it is asked for. Each layout test builds one widget and
 * checks two things. Its primary part must sit first in the widget's row, and its secondary part
 * must be held by the spec's aligner, which disposal empties again. Later tests cover the
 * widget-type descriptors, a mode-layout node type, a display panel item, a toggle's change hook,
 * the track header, a header insertion and the tempo widget. JUnit builds a fresh instance for
 * each test, so the aligner starts empty every time.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.FoldState;
import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.ramona.core.ListRef;

class TrackGroupWidgetsTest {
    /** A layout spec, and so a mixer context, around one row aligner; headers are compact. */
    static final class Spec implements LayoutSpec {
        /**
         * Every widget built from this spec registers its secondary part here, and aligned()
         * expects exactly one row, so a test must dispose one widget before it builds the next.
         */
        final RowAligner aligner = new RowAligner();
        public RowAligner getRowAligner() { return aligner; }
        /**
         * The settings answer true, which the header test reads back as the compact attribute of
         * each child header.
         */
        public HeaderSettings getHeaderSettings() { return () -> true; }
        /**
         * The overview test expects every group member cell to bind its width to this 80.
         */
        public int getColumnWidth() { return 80; }
        /**
         * Returns itself, so nested widgets share the same aligner and column width.
         */
        public LayoutSpec getNestedSpec() { return this; }
    }

    /** A group channel whose output has channels, with a child channel and a nested one. */
    static final class Channel implements GroupChannel {
        final WidgetProperty showChannels = new WidgetProperty(Boolean.FALSE);
        final WidgetProperty hasChannels = new WidgetProperty(Boolean.TRUE);
        /**
         * Two child channels whose single method answers false and true; the IO test expects one
         * child view for each of them.
         */
        final List<ChildChannel> children = List.of(() -> false, () -> true);
        /**
         * The method reference hands out a new iterator over the same two children on every call.
         */
        public ChildChannelList getChildren() { return children::iterator; }
        /**
         * A new output object is built on each call, but its settings wrap the same two fields, so
         * a change made through one call is seen through the next.
         */
        public ChannelOutput getOutput() {
            return new ChannelOutput() {
                public ChannelSetting getShowChannels() { return () -> showChannels; }
                public WidgetProperty hasChannels() { return hasChannels; }
            };
        }
    }

    /** The mixer's view of an unfolded group track. */
    static final class Group implements com.drarovan.flt.document.core.iface.GroupTrack {
        final Channel channel = new Channel();
        /**
         * Starts expanded; the header test sets it to false and expects the fold button's checked
         * property to follow.
         */
        final WidgetProperty expanded = new WidgetProperty(Boolean.TRUE);
        public GroupChannel getGroupChannel() { return channel; }
        public Object getIdentityKey() { return "key"; }
        public FoldState getFoldState() { return () -> expanded; }
        public TextSource getName() { return null; }
        public TextSource getDefaultName() { return null; }
    }

    /** An arrangement group track with three child tracks and enabled output routing. */
    static final class Arranged extends ClipLauncherAndTimelineTest.Fake {
        /**
         * Three anonymous children: the overview test expects one member cell per child, and the
         * sends test expects one child cell per child.
         */
        final List<ChildTrack> children = List.of(new ChildTrack() { }, new ChildTrack() { }, new ChildTrack() { });
        /**
         * Starts false; the header test expects that turning the routing button on sets this
         * property to true through the channel selection.
         */
        final WidgetProperty expanded = new WidgetProperty(Boolean.FALSE);
        final WidgetProperty enabled = new WidgetProperty(Boolean.TRUE);
        /**
         * Read when the header is built; the header test sets it to true beforehand and expects
         * the track container on the right side.
         */
        boolean mirrored;
        public List getChildren() { return children; }
        public ColorProperty getColorProperty() { return null; }
        public ColorProperty getDefaultColorProperty() { return null; }
        public boolean isMirrored() { return mirrored; }
        /**
         * The header's meter is expected to take this string as its model.
         */
        public Object getMeterSource() { return "meter"; }
        public OutputRouting getOutputRouting() {
            return new OutputRouting() {
                public ChannelSelection getChannelSelection() { return () -> expanded; }
                public WidgetProperty getEnabledProperty() { return enabled; }
            };
        }
    }

    /** Records the parts it is asked for, in either form, and builds a plain row for each. */
    static final class Recording implements TrackGroupPartFactory {
        /**
         * Both forms record the same two names, so the list shows the order of the calls but not
         * which form was used.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The same two rows are returned on every call, so the tests can compare parts by
         * identity.
         */
        final Widget primary = BoxLayout.row();
        final Widget secondary = BoxLayout.row();
        public Widget createPrimary(final com.drarovan.flt.document.core.iface.GroupTrack group, final MixerContext context) {
            calls.add("primary");
            return primary;
        }
        public Widget createSecondary(final com.drarovan.flt.document.core.iface.GroupTrack group, final MixerContext context) {
            calls.add("secondary");
            return secondary;
        }
        public Widget createPrimary(final TrackGroup group, final LayoutSpec spec) {
            calls.add("primary");
            return primary;
        }
        public Widget createSecondary(final TrackGroup group, final LayoutSpec spec) {
            calls.add("secondary");
            return secondary;
        }
    }

    private final Spec spec = new Spec();
    private final Group group = new Group();
    private final Arranged arranged = new Arranged();
    /**
     * The arrangement fake seen as a group track; it is the model behind trackGroup and the track
     * header tests.
     */
    private final GroupTrack arrangedTrack = arranged.as(GroupTrack.class);
    private final TrackGroup trackGroup = () -> arrangedTrack;

    /**
     * Accepts either the layout widget itself or a container that wraps one. It unwraps to the
     * layout's content container and returns its children, the row in which the primary part comes
     * first. A section of any other shape fails with a ClassCastException.
     */
    private static List<Object> row(final Widget section) {
        final TrackGroupLayoutWidget layout = section instanceof TrackGroupLayoutWidget ? (TrackGroupLayoutWidget) section
                : (TrackGroupLayoutWidget) ((ContainerWidget) section).getContent();
        return ((ContainerWidget) layout.getContent()).getChildren();
    }

    /** @return the one secondary part that the spec's aligner holds */
    private Widget aligned() {
        // Fails unless exactly one row is registered, so a widget left undisposed earlier in the
        // same test would show up here.
        assertEquals(1, spec.aligner.getRows().size());
        return spec.aligner.getRows().get(0).getContent();
    }

    // ------------------------------------------------------------------ laying out a track group

    @Test
    void layoutAsksForThePrimaryThenTheSecondaryAndAlignsOnlyTheSecondary() {
        final Recording factory = new Recording();
        // Building the layout is expected to call the factory twice, first for the primary part
        // and then for the secondary.
        final TrackGroupLayoutWidget layout = TrackGroupLayoutWidget.create(group, factory, spec);

        assertEquals(List.of("primary", "secondary"), factory.calls);
        // The row's second child is the aligner's row object, not the secondary part itself; the
        // part is that row's content.
        assertEquals(List.of(factory.primary, spec.aligner.getRows().get(0)), row(layout));
        assertSame(factory.secondary, aligned());
        assertSame(group, layout.getModelContext());
        assertTrue(layout.isConsistent());

        // Disposal must both remove the row from the aligner and dispose the secondary part.
        layout.dispose();
        assertTrue(spec.aligner.getRows().isEmpty());
        assertTrue(factory.secondary.isDisposed());
    }

    @Test
    void aTrackGroupIsLaidOutByItsSpecInTheSameWay() {
        final Recording factory = new Recording();
        // The TrackGroup form goes through the factory's spec overloads but must produce the same
        // primary and aligned secondary parts.
        final TrackGroupLayoutWidget layout = TrackGroupLayoutWidget.create(trackGroup, factory, spec);

        assertEquals(List.of("primary", "secondary"), factory.calls);
        assertSame(factory.primary, row(layout).get(0));
        assertSame(factory.secondary, aligned());
        layout.dispose();
        assertTrue(spec.aligner.getRows().isEmpty());
    }

    @Test
    void aFactoryRefusesThePartsOfTheOtherForm() {
        // Each factory serves one form only. The IO factory refuses a secondary part for a
        // TrackGroup, and the stop-button factory refuses a primary part for a mixer group track.
        final TrackGroupPartFactory io = new TrackGroupIoLayoutFactory(null, spec);
        assertThrows(UnsupportedOperationException.class, () -> io.createSecondary(trackGroup, spec));
        final TrackGroupPartFactory stop = new StopButtonsFactory(null);
        assertThrows(UnsupportedOperationException.class, () -> stop.createPrimary(group, spec));
    }

    @Test
    void ioMixerAndDevicesSectionsAlignTheirGroupSection() {
        final TrackGroupIoWidget io = TrackGroupIoWidget.create(group, spec);
        // The aligned part of the IO widget is a group IO section whose model is the group itself.
        final GroupIoSection ioSection = (GroupIoSection) aligned();
        assertSame(group, ioSection.getModel());
        final TrackTreeWidget tree = (TrackTreeWidget) row(io).get(0);
        // The first channel IO view stands for the group and is marked so; the two child views
        // match the channel's two children.
        assertEquals(Boolean.TRUE, tree.findChildren(ChannelIoView.class).get(0).getAttribute("group"));
        assertEquals(2, tree.findChildren(ChildChannelIoView.class).size());
        // Disposed before the mixer is built, so the aligner again holds only the next widget's
        // row.
        io.dispose();

        final TrackGroupMixerWidget mixer = TrackGroupMixerWidget.create(group, spec);
        assertInstanceOf(GroupMixerSection.class, aligned());
        final List<ChannelFaderView> faders = mixer.findChildren(ChannelFaderView.class);
        // Three faders are expected: the group's own fader first, marked as the group, then one
        // for each of the two child channels.
        assertEquals(List.of(true, false, false), faders.stream().map(fader -> fader.getAttribute("group")).toList());
        mixer.dispose();

        final TrackGroupDevicesWidget devices = TrackGroupDevicesWidget.create(group, spec);
        assertInstanceOf(GroupDevicesSection.class, aligned());
        final List<DeviceChainView> chains = devices.findChildren(DeviceChainView.class);
        // Device chains follow the same pattern, with only the group's chain at the primary level.
        assertEquals(List.of(true, false, false), chains.stream().map(chain -> chain.getAttribute("primaryLevel")).toList());
    }

    @Test
    void theHeaderBuildsItsParentCellWhileItsTreeIsBuilt() {
        final TrackGroupHeaderWidget header = TrackGroupHeaderWidget.create(group, spec);

        assertNotNull(header.getHeaderContent());
        assertNotNull(header.getTitleLabel());
        // The header's aligned part is a padded footer for the group track.
        assertInstanceOf(GroupTrackFooter.class, ((PaddedWidget) aligned()).getContent());
        final List<ChildTrackHeader> children = header.findChildren(ChildTrackHeader.class);
        assertEquals(2, children.size());
        // Two child headers, one per child channel; the first carries the compact flag taken from
        // the spec's header settings.
        assertEquals(Boolean.TRUE, children.get(0).getAttribute("compact"));

        final IconButton fold = header.findChildren(IconButton.class).get(0);
        assertEquals(Boolean.TRUE, fold.checkedProperty().get());
        // The fold button must follow a change made after creation, so its checked state is bound
        // to the fold state rather than copied once.
        group.expanded.set(Boolean.FALSE);
        assertEquals(Boolean.FALSE, fold.checkedProperty().get());

        // A new child depth must reach every track tree inside the header.
        header.setChildDepth(3);
        for (final TrackTreeWidget tree : header.findChildren(TrackTreeWidget.class)) {
            assertEquals(3, tree.getAttribute("depth"));
        }
    }

    @Test
    void theGroupOverviewBindsEveryMemberCellToTheColumnWidth() {
        final TrackGroupWidget widget = TrackGroupWidget.create(trackGroup, spec);

        // The overview widget must be in a valid state right after create.
        assertTrue(WidgetStates.isValid(widget.getState()));
        assertSame(trackGroup, aligned().getModel());
        assertInstanceOf(GroupSummaryView.class, aligned());
        // The first child of the row is a track container whose first cell stands for the group
        // track.
        final TrackContainer container = (TrackContainer) row(widget).get(0);
        assertInstanceOf(GroupTrackCell.class, container.getChildren().get(0));
        final List<GroupMemberCell> members = widget.findChildren(GroupMemberCell.class);
        // One member cell for each of the arrangement group's three child tracks.
        assertEquals(3, members.size());
        for (final GroupMemberCell member : members) {
            assertEquals(80, member.getWidthProperty().get());
        }
    }

    @Test
    void stopButtonsNestAPanelForTheGroupAndAlternateTheirCells() {
        final TrackGroupStopButtonsWidget widget = TrackGroupStopButtonsWidget.create(trackGroup, spec);

        // The aligned part is not nested, while the first cell in the row is a panel that is.
        assertEquals(Boolean.FALSE, aligned().getAttribute("nested"));
        final List<Object> cells = ((TrackContainer) row(widget).get(0)).getChildren();
        assertEquals(Boolean.TRUE, ((TrackPanel) cells.get(0)).getAttribute("nested"));
        // After that panel, stop-button cells alternate with padded containers.
        assertInstanceOf(StopButtonCell.class, cells.get(1));
        assertInstanceOf(PaddedContainer.class, cells.get(2));
        assertInstanceOf(StopButtonCell.class, cells.get(3));
        // Stop buttons are centred horizontally, with alignX at 0.5.
        assertEquals(0.5f, widget.findChildren(StopButton.class).get(0).getAttribute("alignX"));
    }

    @Test
    void sendsMakeACellForEveryTrackThatKnowsTheChildTracks() {
        final TrackGroupSendsWidget widget = TrackGroupSendsWidget.create(trackGroup, spec);

        assertInstanceOf(SendsView.class, aligned());
        final List<SendsCell> cells = widget.findChildren(SendsCell.class);
        // Four cells are expected: the group track's own cell first, not marked as a child, then
        // one for each of its three children.
        assertEquals(List.of(false, true, true, true), cells.stream().map(cell -> cell.getAttribute("child")).toList());
        assertSame(arrangedTrack, cells.get(0).getModel());
    }

    // ------------------------------------------------------------------ type descriptors

    private static void assertType(final WidgetType type, final Widget widget, final List supertypes) {
        // The classes are compared by identity, so a subclass of the instance class would fail.
        assertSame(type.getInstanceClass(), widget.getClass());
        assertEquals(supertypes, type.getSupertypes());
        assertTrue(type.isComplete());
        // Panel types and themed types expose their descriptor, abstract flag and category through
        // different accessors, so each family is checked through its own. Both are expected to be
        // concrete and to sit in the core/track category.
        if (type instanceof PanelWidgetType) {
            assertSame(type, ((PanelWidget) widget).getBaseWidgetType());
            assertSame(type, ((PanelWidget) widget).getDescriptor());
            assertFalse(((PanelWidgetType) type).isAbstractType());
            assertEquals("core/track", ((PanelWidgetType) type).getCategoryPath());
        } else {
            assertSame(type, ((ThemedWidget) widget).getWidgetType());
            assertFalse(((ThemedWidgetType) type).isAbstract());
            assertEquals("core/track", ((ThemedWidgetType) type).getCategory());
        }
    }

    @Test
    void eachWidgetTypeIsTheTypeOfTheWidgetsItMakes() {
        assertType(TrackGroupLayoutWidgetType.INSTANCE, TrackGroupLayoutWidgetType.INSTANCE.createWidget(), MixerTrackSectionWidgetType.CONSTRUCTORS);
        assertType(TrackGroupIoWidgetType.INSTANCE, TrackGroupIoWidgetType.INSTANCE.createWidget(), MixerTrackSectionWidgetType.CONSTRUCTORS);
        assertType(TrackGroupMixerWidgetType.INSTANCE, TrackGroupMixerWidgetType.INSTANCE.createWidget(), MixerTrackSectionWidgetType.CONSTRUCTORS);
        assertType(TrackGroupDevicesWidgetType.INSTANCE, TrackGroupDevicesWidgetType.INSTANCE.createWidget(), MixerTrackSectionWidgetType.CONSTRUCTORS);
        assertType(TrackGroupHeaderWidgetType.INSTANCE, TrackGroupHeaderWidgetType.INSTANCE.createWidget(), MixerTrackHeaderWidgetType.CONSTRUCTORS);
        assertType(TrackGroupWidgetType.INSTANCE, TrackGroupWidgetType.INSTANCE.createWidget(), TrackGroupPartWidgetType.SUPERTYPES);
        assertType(TrackGroupSendsWidgetType.INSTANCE, TrackGroupSendsWidgetType.INSTANCE.createWidget(), TrackGroupPartWidgetType.SUPERTYPES);
        assertType(TrackGroupStopButtonsWidgetType.INSTANCE, TrackGroupStopButtonsWidgetType.INSTANCE.createWidget(),
                TrackGroupButtonRowWidgetType.SUPERTYPES);
        assertType(TrackHeaderWidgetType.INSTANCE, TrackHeaderWidgetType.INSTANCE.createWidget(), MixerTrackHeaderPartWidgetType.SUPERTYPES);
        // The button row's supertypes must include every supertype of a group part.
        assertTrue(TrackGroupButtonRowWidgetType.SUPERTYPES.containsAll(TrackGroupPartWidgetType.SUPERTYPES));
    }

    @Test
    void aTypesInstanceMakesAnInstanceOfItsInstanceClass() {
        // newWidget must also build an instance of the exact instance class, as createWidget does
        // in the test above.
        assertSame(TrackGroupMixerWidgetType.INSTANCE.getInstanceClass(), TrackGroupMixerWidgetType.INSTANCE.newWidget().getClass());
        assertSame(TrackGroupWidgetType.INSTANCE.getInstanceClass(), TrackGroupWidgetType.INSTANCE.newWidget().getClass());
        assertSame(PanelLayoutForModes.INSTANCE.getObjectClass(), PanelLayoutForModes.INSTANCE.newObject().getClass());
    }

    /** A panel layout that a node may hold. */
    static final class Layout implements PanelLayoutBase {
    }

    @Test
    void panelLayoutForModesRoutesItsOwnPropertiesToTheNodeAndTheRestToItsBase() {
        final PanelLayoutForModes type = PanelLayoutForModes.INSTANCE;
        // The two ids used below are a reference property and a list property of this type; using
        // either one with the accessor for the other kind throws IllegalArgumentException.
        final PanelLayoutForModesNode node = (PanelLayoutForModesNode) type.createObject();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        type.addReferenceListener(node, 8631, heard::valueChanged);
        final List<String> listed = new ArrayList<>();
        type.addListListener(node, 8632, new ListListener() {
            public void inserted(final ListRef list, final int index, final int count) { listed.add("+" + index); }
            public void removed(final ListRef list, final int index, final int count) { listed.add("-" + count); }
        });

        final Layout layout = new Layout();
        type.setReference(node, 8631, layout);
        assertSame(layout, type.getReference(node, 8631));
        // The single event carries the new layout followed by null, because the reference was
        // empty before it was set.
        assertEquals(List.of(layout + " null"), heard.events);
        // Both elements go in at index 0, so OFF ends up first and NORMAL second, and the listener
        // hears "+0" twice.
        type.insertListElement(node, 8632, Mode.NORMAL, 0);
        type.insertListElement(node, 8632, Mode.OFF, 0);
        assertEquals(2, type.getListSize(node, 8632));
        assertSame(Mode.NORMAL, type.getListElement(node, 8632, 1));
        assertEquals(0, type.indexOfListElement(node, 8632, Mode.OFF));
        // Clearing reports one removal covering both elements, which is heard as "-2".
        type.clearList(node, 8632);
        assertEquals(List.of("+0", "+0", "-2"), listed);
        assertEquals(0, type.getListSize(node, 8632));

        assertThrows(IllegalArgumentException.class, () -> type.getReference(node, 8632));
        assertThrows(IllegalArgumentException.class, () -> type.getListSize(node, 8631));
        // The panel layout property is the same object on every call.
        assertSame(type.getPanelLayout(), type.getPanelLayout());
        // initProperties puts both properties into the schema's property list, and complete() lets
        // the schema resolve id 2457 back to this type.
        type.initProperties();
        final List properties = type.getSchema().getDefinitions().getPropertyList();
        assertTrue(properties.containsAll(List.of(type.getPanelLayout(), type.getApplicableModes())));
        type.complete();
        assertSame(type, type.getSchema().getDefinitions().getType(2457));
    }

    @Test
    void theDisplayPanelItemRegistersItsBaseAttributesAndIsNoEngineType() {
        final ComponentDisplayPanelItem item = ComponentDisplayPanelItem.INSTANCE;
        item.register();
        // Attributes are set during registration; once it is finished, setAttribute throws.
        item.finishRegistration();

        assertEquals(Boolean.TRUE, item.getAttribute("not_engine"));
        assertEquals("device/panel/displays", item.getAttribute("category"));
        assertEquals(Boolean.FALSE, item.getAttribute("abstract"));
        assertThrows(UnsupportedOperationException.class, () -> item.setAttribute("late", 1));
        assertSame(item, item.getDefaultObject().getDescriptor());
        // The default object describes itself by this item, while createObject builds a new object
        // on every call.
        assertNotSame(item.createObject(), item.createObject());
    }

    // ------------------------------------------------------------------ toggle, header, insertion, tempo

    /** A toggle that remembers what its hook saw. */
    static final class Toggle extends ToggleView {
        final List<String> hook = new ArrayList<>();

        @Override
        protected void onActiveChanged(final boolean previousValue) {
            // Records the state after the change, followed by the previous value.
            hook.add(isActive() + " " + previousValue);
        }
    }

    @Test
    void aToggleTellsItsListenersOfARealChangeAfterItsHook() {
        final Toggle toggle = new Toggle();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        toggle.addValueListener(heard);

        // Only the first call is expected to reach the hook and the listeners. Repeating true is
        // no change, and setActive(false) is expected to fire neither.
        toggle.updateActive(true);
        toggle.updateActive(true);
        toggle.setActive(false);
        assertEquals(List.of("true false"), heard.events);
        assertEquals(List.of("true false"), toggle.hook);
        assertSame(ToggleType.DEFAULT.getValue(), toggle.createValueEvent().getKey());
        assertInstanceOf(Toggle.class, toggle.getView());

        toggle.removeValueListener(heard);
        // A real change from false to true, which the removed listener must no longer hear.
        toggle.updateActive(true);
        assertEquals(1, heard.events.size());
    }

    @Test
    void theTrackHeaderBuildsItsMeterCellsNameRoutingToggleAndSwatch() {
        arranged.mirrored = true;
        final TrackHeaderWidget header = TrackHeaderWidget.create(arrangedTrack, new DocumentContext() { }, spec);

        assertTrue(header.isConsistent());
        assertEquals("meter", header.findChildren(TrackMeter.class).get(0).getModel());
        // The header is expected to build three header cells, a name label for the track and a
        // color swatch.
        assertEquals(3, header.findChildren(TrackHeaderCell.class).size());
        assertSame(arrangedTrack, header.findChildren(TrackNameLabel.class).get(0).getModel());
        assertNotNull(header.getColorSwatch());
        final TrackContainer container = header.findChildren(TrackContainer.class).get(0);
        assertEquals(Side.RIGHT, container.getAttribute("side"));

        final IconButton routing = header.findChildren(IconButton.class).get(0);
        // Turning the routing button on is expected to write through the output routing's channel
        // selection into the fake's expanded property.
        routing.getActiveProperty().set(Boolean.TRUE);
        assertEquals(Boolean.TRUE, arranged.expanded.get());

        // Hovering the header must mark every one of its cells as hovered.
        header.setHovered(true);
        for (final TrackHeaderCell cell : header.findChildren(TrackHeaderCell.class)) {
            assertEquals(Boolean.TRUE, cell.getAttribute("hovered"));
        }

        final Theme theme = new Theme();
        final ThemeColor accent = new ThemeColor() { };
        theme.getColors().put("Accent", accent);
        header.setTheme(theme);
        // The swatch label is expected to paint its text with the theme's Accent color.
        assertSame(accent, header.getColorSwatch().getLabelStyle().get("Text Paint"));
    }

    @Test
    void eachWidgetRestylesWithTheThemeItDrawsWith() {
        final TrackHeaderWidget header = TrackHeaderWidget.create(arrangedTrack, new DocumentContext() { }, spec);
        final Theme own = new Theme();
        final Theme app = new Theme();
        own.getColors().put("Accent", new ThemeColor() { });
        app.getColors().put("Accent", new ThemeColor() { });
        header.setTheme(own);
        final ContainerWidget row = BoxLayout.row();
        row.add(header);
        row.setTheme(app);
        // The header's own theme wins over the theme of the row that holds it.
        assertSame(own.getAccentColor(), header.getColorSwatch().getLabelStyle().get("Text Paint"));

        header.setTheme(null);
        // With its own theme cleared, the header falls back to the theme it inherits from the row.
        assertSame(app.getAccentColor(), header.getColorSwatch().getLabelStyle().get("Text Paint"));
    }

    @Test
    void anInsertionPutsTheTracksInBeforeItTellsTheListener() {
        final List<String> steps = new ArrayList<>();
        // The insertion point hands out an inserter that only records the tracks it is given.
        final TrackHeaderInsertionPoint point = () -> (tracks, at) -> steps.add("insert " + tracks);
        final TrackHeaderInsertion insertion = new TrackHeaderInsertion(() -> List.of("a", "b"), point);

        insertion.notifyInsertion(tracks -> steps.add("told " + tracks));
        insertion.notifyInsertion(null);
        // The tracks are inserted before the listener is told, and a null listener still gets the
        // insertion.
        assertEquals(List.of("insert [a, b]", "told [a, b]", "insert [a, b]"), steps);
    }

    @Test
    void theTempoWidgetStartsAt110AndTellsItsModelOfEachValue() {
        final TempoWidget tempo = TempoWidget.create();
        // A new tempo widget starts at 110, is named Tempo, uses the shared BPM format and is not
        // bipolar.
        assertEquals(110.0, tempo.getValue());
        assertEquals("Tempo", tempo.getParameterName());
        assertSame(BpmFormat.getInstance(), tempo.getValueFormat());
        assertFalse(tempo.isBipolar());

        // A one-element array lets the model's lambda count its calls.
        final int[] told = new int[1];
        tempo.setModel((TempoModel) () -> told[0]++);
        tempo.setValue(120.0);
        assertEquals(120.0, tempo.getValue());
        // A single setValue reaches the model exactly once.
        assertEquals(1, told[0]);
    }
}
