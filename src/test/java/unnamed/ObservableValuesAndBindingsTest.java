/*
 * Each test pins down the same four steps for one model type: when a change is recorded, when the
 * subclass hook runs, when listeners hear it, and when a new value is owned and the old one
 * released. Held objects log every setOwner call into a list that the binding and item subclasses
 * also log their hooks into, so one list shows the whole sequence behind a setter. The key tables
 * are built from PropertyKey with a ReferenceStrength, and that strength decides what a slot does.
 * A STRONG slot takes ownership of what it holds, releases it on replacement and disposes it along
 * with its holder. A SHARED slot only refers. FilteredBinding and ContextWrapper are checked
 * separately, for their matching and for how they pass calls and exceptions through.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ChangeRef;
import com.drarovan.ramona.core.ClipHandle;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ValueEvent;
import com.drarovan.ramona.expression.eval.Environment;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.Evaluator;
import com.drarovan.ramona.expression.eval.ExpressionScope;
import com.drarovan.ramona.expression.eval.Scope;

/** Observable values and booleans, model items, bindings, links, FilteredBinding, ContextWrapper. */
class ObservableValuesAndBindingsTest {
    /**
     * These keys are shared by every ItemKeys, and the tests compare event keys against them by
     * identity.
     */
    static final PropertyKey MODEL = new PropertyKey("model");
    static final PropertyKey ACTIVE = new PropertyKey("active");
    static final PropertyKey EVENTS = new PropertyKey("events");

    /** A value the classes here can hold; it logs each owner it is given as "name owner owner". */
    static class Held extends ChangeContext implements ParameterValue2, ValueTarget, BoundTarget, Source, Source2, Owner2,
            BindingSource, BindingTarget, Target, Target4, Port, ReferenceHolder, Value {
        final String name;
        final List<String> log;

        public Object getService(final Class type) { return null; }

        Held(final String name, final List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public void setOwner(final Object key, final Object owner) {
            // Logs before delegating, so each entry falls between the hook and listener entries in
            // the order ownership actually changed; an owner of null marks a release.
            log.add(name + " owner " + owner);
            super.setOwner(key, owner);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The keys of the bindings: the source is held strongly, the owner shared, the target as asked. */
    static final class Keys extends Channel implements BindingOwner {
        final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
        final PropertyKey target;
        final PropertyKey owner = new PropertyKey("owner", ReferenceStrength.SHARED);
        final PropertyKey value = new PropertyKey("value");

        Keys(final ReferenceStrength targetStrength) {
            target = new PropertyKey("target", targetStrength);
        }

        public PropertyKey getSourceContext() { return source; }
        public PropertyKey getTargetContext() { return target; }
        public PropertyKey getOwnerContext() { return owner; }
        /**
         * These return the same keys as the context getters, so the source and target are one slot
         * in either role.
         */
        public PropertyKey getSourceOwner() { return source; }
        public PropertyKey getTargetOwner() { return target; }
        public PropertyKey getValueOwner() { return value; }
        public void setParent(final Object key, final Object parent) { }
        public Value getValue() { return null; }
    }

    /**
     * A concrete AbstractBinding whose three target hooks write to the shared log; the
     * null-returning members are there only to complete the type.
     */
    static class Binding extends AbstractBinding {
        public Context3 getModel() { return null; }
        public com.drarovan.ramona.core.Copy duplicate() { return null; }
        public Holder getHolder() { return null; }
        public AbstractNode copyNode() { return null; }
        public com.drarovan.ramona.core.ChangeContext copyChangeContext() { return null; }
        public Binding3 getBinding() { return null; }
        final Keys keys;
        final List<String> log;

        Binding(final ReferenceStrength targetStrength, final List<String> log) {
            keys = new Keys(targetStrength);
            this.log = log;
        }

        @Override public Channel getChannel() { return keys; }
        @Override public DeviceContext getDeviceContext() { return null; }
        /**
         * Runs first on a target change, before the new target is owned.
         */
        @Override protected void onTargetRemoved(final Target target) { log.add("removed " + target); }
        @Override protected void onTargetAdded(final Target target) { log.add("added " + target); }
        @Override protected void onTargetChanged(final Target old) { log.add("changed " + old); }
        @Override public String toString() { return "binding"; }
        // AbstractBinding2's views
        public ClipHandle getClip() { return null; }
        public boolean isReady() { return true; }
        public Context3 getTimeline() { return null; }
        public Copy getTransport() { return null; }
        public Schedule getSchedule() { return null; }
        public Component getTrackContext() { return null; }
        public SessionRef getLane() { return null; }
        public Mixer2 getClipContext() { return null; }
        public TypeInfo getNoteSource() { return null; }
        public AbstractComponent getPlayback() { return null; }
        public ParameterDescriptor2 getMarkers() { return null; }
        public ItemFactory getDevice() { return null; }
        public ChangeContext getClipOwner() { return null; }
        public Binding3 getParameterSet() { return null; }
    }

    /**
     * A concrete AbstractBinding2 whose target key is always strong, and which logs its source
     * detach and attach hooks.
     */
    static class ClipBinding extends AbstractBinding2 {
        public Context3 getModel() { return null; }
        public com.drarovan.ramona.core.Copy duplicate() { return null; }
        public Holder getHolder() { return null; }
        public AbstractNode copyNode() { return null; }
        public com.drarovan.ramona.core.ChangeContext copyChangeContext() { return null; }
        public Binding3 getBinding() { return null; }
        final Keys keys = new Keys(ReferenceStrength.STRONG);
        final List<String> log;

        ClipBinding(final List<String> log) {
            this.log = log;
        }

        @Override public BindingOwner getOwner() { return keys; }
        @Override public BindingHost getContext() { return null; }
        @Override protected void onSourceDetached(final BindingSource source) { log.add("detached " + source); }
        @Override protected void onSourceAttached(final BindingSource source) { log.add("attached " + source); }
        @Override public String toString() { return "binding"; }
        // AbstractBinding's views
        public boolean hasExpressions() { return false; }
        public ChangeRef getTargetRef2() { return null; }
        public Context3 asChannel() { return null; }
        public Copy asContext() { return null; }
        public Mixer asMixer() { return null; }
        public Element2 asDeviceContext() { return null; }
        public Router asRouter() { return null; }
        public Component asSlot() { return null; }
        public SessionRef asTrack() { return null; }
        public Mixer2 asBrowser() { return null; }
        public TypeInfo asChannelStrip() { return null; }
        public AbstractComponent asGroup() { return null; }
        public ParameterDescriptor2 asSend() { return null; }
        public ItemFactory asDevice() { return null; }
        public ChangeContext asSink() { return null; }
        public Binding3 asReceiver() { return null; }
    }

    /** The keys of a model item; its target is held as asked. */
    static final class ItemKeys implements OwnerContext {
        final PropertyKey target;

        ItemKeys(final ReferenceStrength strength) {
            target = new PropertyKey("target", strength);
        }

        public PropertyKey getModelRegistry() { return MODEL; }
        public PropertyKey getActiveEventSource() { return ACTIVE; }
        /**
         * The target slot's key; its strength decides whether updateTarget makes the item the
         * target's parent.
         */
        public PropertyKey getParameterContext() { return target; }
        public PropertyKey getCopy() { return EVENTS; }
    }

    static class Item extends AbstractModelItem implements ItemEventSource {
        final ItemKeys keys;
        final List<String> log = new ArrayList<>();

        Item(final ReferenceStrength targetStrength) {
            keys = new ItemKeys(targetStrength);
        }

        @Override public OwnerContext getContext() { return keys; }
        @Override public ModelFactory createModel() { return null; }
        /**
         * These three hooks log into the same list as Held, so ownership and hook order can be
         * read off in one place.
         */
        @Override protected void onValueReleased(final Value old) { log.add("released " + old); }
        @Override protected void onValueSet(final Value value) { log.add("set " + value); }
        @Override protected void onValueChanged(final Value old) { log.add("changed " + getValue() + " " + old); }
    }

    static class Link extends AbstractLink {
        Link(final Port... ports) {
            // ports[0] to ports[5] fill the source, target, head, tail, owner and anchor slots in
            // that order, as the test's getters confirm. Fewer than six ports throws
            // ArrayIndexOutOfBoundsException.
            initSlots(ports[0], ports[1], ports[2], ports[3], ports[4], ports[5]);
        }

        // AbstractParameter10's views
        public Context3 getTypeInfo() { return null; }
        public Copy copyForView() { return null; }
        public TypeInfo getKind() { return null; }
        public AbstractComponent copyAsBase() { return null; }
        public ParameterDescriptor2 getDescriptor() { return null; }
        public ItemFactory copyAsHandle() { return null; }
        public ChangeContext copyAsSnapshot() { return null; }
        public Binding3 getInfo() { return null; }
    }

    @Test
    void anObservableBooleanRunsItsHookAfterStoringAndBeforeItsListeners() {
        final List<Object> registered = new ArrayList<>();
        final List<String> seen = new ArrayList<>();
        final AbstractObservableBoolean flag = new AbstractObservableBoolean() {
            @Override
            protected void onValueChanged(final boolean old) {
                seen.add("hook " + getValue() + " " + old);
            }

            {
                // attachTo hands the registrar the factory's registry key together with the flag
                // itself.
                attachTo((key, object) -> {
                    registered.add(key);
                    registered.add(object);
                });
            }
        };
        flag.addValueListener((event, newValue, oldValue) -> seen.add("heard " + newValue + " " + oldValue));

        flag.setValue(true);
        // Setting true a second time reaches neither the hook nor the listener.
        flag.setValue(true);

        assertEquals(List.of("hook true false", "heard true false"), seen);
        assertEquals(List.of(ValueFactory.INSTANCE.getRegistryKey(), flag), registered);
    }

    @Test
    void anObservableValueRecordsItsChangeBeforeTheHookAndTheListeners() {
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            final ColorValue red = new ColorValue(1, 0, 0);
            final List<Object> seen = new ArrayList<>();
            final AbstractObservableValue value = new AbstractObservableValue() {
                @Override
                protected void onValueChanged(final ColorValue old) {
                    // A size of 1 here means the change was recorded before the hook ran.
                    seen.add(recorded.changes.size());
                    seen.add(getValue());
                    seen.add(old);
                }
            };
            value.addValueListener((event, newValue, oldValue) -> {
                seen.add(newValue);
                seen.add(oldValue);
            });

            value.setValue(red);
            // An equal ColorValue is not a change, and the starting value is WHITE.
            value.setValue(new ColorValue(1, 0, 0));
            // setEnabled records "enabled false" as the second record, and the value listener
            // hears nothing from it.
            value.setEnabled(false);

            assertEquals(List.of(1, red, ColorValue.WHITE, red, ColorValue.WHITE), seen);
            assertEquals("enabled false", recorded.changes.get(1));
            assertEquals(2, recorded.changes.size());
        }
    }

    @Test
    void anObservableValueOwnsItsNewValueBeforeItsListenersAndReleasesTheOldOneAfter() {
        final List<String> log = new ArrayList<>();
        final ObservableValue holder = new ObservableValue() {
            @Override
            public String toString() {
                return "holder";
            }
        };
        final Held first = new Held("first", log);
        final Held second = new Held("second", log);
        holder.setValue(first);
        holder.addListener((event, newValue, oldValue) -> log.add("heard " + newValue + " " + oldValue));
        log.clear();

        holder.setValue(second);
        holder.setValue(second);

        // The new value is owned by the holder before the listener runs, and the old one is
        // released only after it. The repeated set adds nothing.
        assertEquals(List.of("second owner holder", "heard second first", "first owner null"), log);
        // dispose disposes only the current value; the replaced value was released earlier and
        // stays alive.
        holder.dispose();
        assertTrue(second.isDisposed());
        assertFalse(first.isDisposed());
    }

    @Test
    void anObservableValueBaseTellsEachPropertyItsOwnListeners() throws Exception {
        final ObservableValueBase base = new ObservableValueBase() { };
        final ModelProbes.Heard values = new ModelProbes.Heard();
        final ModelProbes.Heard ints = new ModelProbes.Heard();
        final ModelProbes.Heard flags = new ModelProbes.Heard();
        base.activate();
        base.addValueListener(values);
        base.addIntListener(ints);
        base.addEnabledListener(flags);

        base.setValue(new Held("held", new ArrayList<>()));
        base.setIntValue(7);
        // A repeated int makes no event, so only 0 to 7 is heard.
        base.setIntValue(7);
        base.setEnabled(true);

        assertEquals(List.of("held null"), values.events);
        // When the listener runs, the new value already has base as its parent.
        assertEquals(List.of(base), values.parentsOfNew);
        assertEquals(List.of("7 0"), ints.events);
        assertEquals(List.of("true false"), flags.events);
    }

    @Test
    void aModelItemReleasesStoresAndAnnouncesItsValueBeforeItsListeners() {
        final Item item = new Item(ReferenceStrength.STRONG);
        final Held first = new Held("first", item.log);
        final Held second = new Held("second", item.log);
        final List<Object> events = new ArrayList<>();
        item.addValueListener((event, newValue, oldValue) -> {
            events.add(event);
            item.log.add("heard " + newValue + " " + oldValue);
        });
        final ModelProbes.Heard active = new ModelProbes.Heard();
        item.addActiveListener(active);

        item.setValue(first);
        item.setValue(second);
        item.setValue(second);
        item.setActive(true);
        item.setActive(true);

        // On each change the old value is released, then the new one is set, then the hook runs
        // and finally the listener hears it. The repeated second changes nothing.
        assertEquals(List.of("set first", "changed first null", "heard first null", "released first", "set second",
                "changed second first", "heard second first"), item.log);
        // The value event carries MODEL, which is the key returned by ItemKeys.getModelRegistry.
        assertSame(MODEL, ((ChangeEvent) events.get(0)).getKey());
        // Only the first setActive is heard; the repeat is dropped.
        assertEquals(List.of("true false"), active.events);
        item.log.clear();
        item.dispose();
        // dispose releases the current value and announces a change to null through both the hook
        // and the listener.
        assertEquals(List.of("released second", "changed null second", "heard null second"), item.log);
    }

    @Test
    void aModelItemBindsOnlyAStrongTargetAroundItsListeners() {
        final Item strong = new Item(ReferenceStrength.STRONG);
        final Item shared = new Item(ReferenceStrength.SHARED);
        final ParameterBasesAndValuesTest.Base3 first = new ParameterBasesAndValuesTest.Base3();
        final ParameterBasesAndValuesTest.Base3 second = new ParameterBasesAndValuesTest.Base3();
        final List<Object> parents = new ArrayList<>();
        strong.updateTarget(first);
        // Inside the listener, second is already parented to strong and first still is too, so the
        // old target is released only after the listeners.
        strong.addTargetListener((event, newValue, oldValue) -> {
            parents.add(second.getParent());
            parents.add(first.getParent());
        });

        strong.updateTarget(second);
        // The shared item stores first without claiming it, since first's parent is null after
        // strong released it.
        shared.updateTarget(first);

        assertEquals(List.of(strong, strong), parents);
        assertSame(strong, second.getParent());
        assertNull(first.getParent());
        assertSame(first, shared.getTarget());
    }

    @Test
    void aModelItemCachesItsScopeAndSendsItsEventsOnThroughItsContext() {
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            final Item item = new Item(ReferenceStrength.STRONG);
            // The scope is built on first use and kept until clearCachedScope.
            final Scope scope = item.getScope();
            final List<Object> heard = new ArrayList<>();
            item.addEventListener((event, newValue, oldValue) -> {
                heard.add(event);
                heard.add(recorded.changes.size());
            });

            // The listener hears the ItemEvent while nothing has been recorded yet, and the
            // "events" record follows afterwards.
            item.fireChange("button");

            assertSame(scope, item.getScope());
            // Scope names resolve to ChangeEvents keyed by the item's slots: "data_model" maps to
            // MODEL, and "tree_style" maps to the target key.
            assertSame(MODEL, ((ChangeEvent) scope.lookup("data_model")).getKey());
            assertSame(item.keys.target, ((ChangeEvent) scope.lookup("tree_style")).getKey());
            item.clearCachedScope();
            assertNotSame(scope, item.getScope());
            assertInstanceOf(ItemEvent.class, heard.get(0));
            assertEquals(List.of(heard.get(0), 0), heard);
            assertEquals(List.of("events " + heard.get(0)), recorded.changes);
        }
    }

    @Test
    void aCheckboxItemRecordsEachChangeAndOwnsItsTarget() {
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            final AbstractCheckboxItem item = new AbstractCheckboxItem() { };
            final ModelProbes.Heard sizes = new ModelProbes.Heard();
            final Held port = new Held("port", new ArrayList<>());
            item.addSizeListener(sizes);

            // The first call is neither heard nor recorded, so 17 is already the size; only the
            // change from 17 to 20 shows up.
            item.setSize(17);
            item.setSize(20);
            item.setOnIcon("checkbox_on.svg");
            item.setMixedIcon("mixed.svg");
            item.setTarget(port);

            assertEquals(List.of("20 17"), sizes.events);
            assertEquals(List.of("size 20", "mixed_icon mixed.svg", "target port"), recorded.changes);
            // The target becomes owned by the item and is disposed along with it.
            assertSame(item, port.getParent());
            item.dispose();
            assertTrue(port.isDisposed());
        }
    }

    @Test
    void aBindableAttachesItsBoundObjectAroundItsListenersAndRecordsItsEvents() {
        final PropertyKey bound = new PropertyKey("bound");
        final KeyTable keys = new KeyTable() {
            @Override public PropertyKey boundObjectKey() { return bound; }
            @Override public PropertyKey eventKey() { return EVENTS; }
        };
        final AbstractBindable bindable = new AbstractBindable() {
            @Override public BindableHandle getHandle() { return null; }
            @Override public KeyTable getContext() { return keys; }
            @Override public String toString() { return "bindable"; }
        };
        final List<String> log = new ArrayList<>();
        final Held first = new Held("first", log);
        final Held second = new Held("second", log);
        bindable.setBoundObject(first);
        bindable.addBoundObjectListener((event, newValue, oldValue) -> log.add("heard " + newValue + " " + oldValue));
        bindable.addEventListener((event, newValue, oldValue) -> log.add("event " + newValue));
        final Notification notification = new Notification() {
            @Override public String toString() { return "note"; }
        };

        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            log.clear();
            // The new bound object is owned, then the listener hears it, then the old one is
            // released. The event is passed to listeners and recorded under EVENTS.
            bindable.setBoundObject(second);
            bindable.dispatchEvent(notification);

            assertEquals(List.of("second owner bindable", "heard second first", "first owner null", "event note"), log);
            assertEquals(List.of("bound second", "events note"), recorded.changes);
        }
        // Renaming a bindable is not supported and throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> bindable.setName("x"));
    }

    @Test
    void aBindable2OwnsItsSourceAndShowsItsValueToItsEvaluator() {
        final List<String> log = new ArrayList<>();
        final AbstractBindable2 bindable = new AbstractBindable2() {
            @Override protected void attachValue(final Value value) { log.add("attach " + value); }
            @Override protected void releaseValue(final Value value) { log.add("release " + value); }
        };
        final Held first = new Held("first", new ArrayList<>());
        final Held second = new Held("second", new ArrayList<>());
        final Held value = new Held("value", new ArrayList<>());

        bindable.setSource(first);
        // Replacing the source releases the first source and makes the bindable the parent of the
        // second.
        bindable.setSource(second);
        bindable.setValue(value);
        final Evaluator evaluator = bindable.getEvaluator();

        assertNull(first.getParent());
        assertSame(bindable, second.getParent());
        assertSame(evaluator, bindable.getEvaluator());
        // The evaluator's "background_tasks" name resolves to a ValueEvent from the bindable,
        // keyed by Kind's value property.
        final ValueEvent event = (ValueEvent) evaluator.lookup("background_tasks");
        assertSame(bindable, event.getSource());
        assertSame(Kind.INSTANCE.getValueProperty(), event.getKey());
        bindable.invalidateEvaluator();
        assertNotSame(evaluator, bindable.getEvaluator());
        bindable.dispose();
        // setValue calls attachValue, and dispose calls releaseValue on the same value; dispose
        // also disposes the owned source.
        assertEquals(List.of("attach value", "release value"), log);
        assertTrue(second.isDisposed());
    }

    @Test
    void aStrongBindingAttachesItsNewTargetBeforeItsListenersAndDetachesTheOldOneAfter() {
        final List<String> log = new ArrayList<>();
        final Binding binding = new Binding(ReferenceStrength.STRONG, log);
        final Held first = new Held("A", log);
        final Held second = new Held("B", log);
        binding.setTarget(first);
        binding.addTargetListener((event, newValue, oldValue) -> log.add("heard " + newValue + " " + oldValue));
        log.clear();

        binding.setTarget(second);
        binding.setTarget(second);

        // The removed hook runs while A is still the target. Then B is owned, the added and
        // changed hooks run, and the listener hears the change. A is released last, and the
        // repeated B changes nothing.
        assertEquals(List.of("removed A", "B owner binding", "added B", "changed A", "heard B A", "A owner null"), log);
    }

    @Test
    void aSharedBindingTargetIsNeitherAttachedNorDetached() {
        final List<String> log = new ArrayList<>();
        final Binding binding = new Binding(ReferenceStrength.SHARED, log);
        final Held first = new Held("A", log);
        final Held second = new Held("B", log);

        binding.setTarget(first);
        binding.setTarget(second);

        // With a shared target key no owner entries appear; the first set runs the added hook and
        // then the changed hook with a null old target.
        assertEquals(List.of("added A", "changed null", "removed A", "added B", "changed A"), log);
        assertNull(second.getParent());
    }

    @Test
    void aBindingOwnsAStrongSourceButNotASharedOwner() {
        final Binding binding = new Binding(ReferenceStrength.STRONG, new ArrayList<>());
        final Held source = new Held("source", new ArrayList<>());
        final Held owner = new Held("owner", new ArrayList<>());

        binding.setSource(source);
        binding.setOwner(owner);
        // The strong source keeps the binding as its parent and is disposed with it, while the
        // shared owner is neither parented nor disposed.
        binding.dispose();

        assertSame(binding, source.getParent());
        assertTrue(source.isDisposed());
        assertNull(owner.getParent());
        assertFalse(owner.isDisposed());
    }

    @Test
    void aBindingCachesItsExpressionScopeWithItsTargetAsDevice() {
        final Binding binding = new Binding(ReferenceStrength.STRONG, new ArrayList<>());

        final ExpressionScope scope = binding.getExpressionScope();

        assertSame(scope, binding.getExpressionScope());
        // The "device" name resolves to a ChangeEvent whose source is the binding and whose key is
        // the target key.
        final ChangeEvent device = (ChangeEvent) scope.lookup("device");
        assertSame(binding, device.getSource());
        assertSame(binding.keys.target, device.getKey());
        binding.resetExpressionScope();
        assertNotSame(scope, binding.getExpressionScope());
    }

    @Test
    void aClipBindingDetachesItsOldSourceBeforeAttachingTheNewOne() {
        final List<String> log = new ArrayList<>();
        final ClipBinding binding = new ClipBinding(log);
        final Held first = new Held("A", log);
        final Held second = new Held("B", log);
        final ModelProbes.Heard values = new ModelProbes.Heard();
        binding.setSource(first);
        binding.addSourceListener((event, newValue, oldValue) -> log.add("heard " + newValue + " " + oldValue));
        binding.addValueListener(values);
        log.clear();

        binding.setSource(second);
        // -1.0 is already the value, so only the change to 0.5 is heard.
        binding.setValue(-1.0);
        binding.setValue(0.5);

        // Unlike the target of AbstractBinding, the old source is detached before the new one is
        // owned; the old source is still released only after the listener.
        assertEquals(List.of("detached A", "B owner binding", "attached B", "heard B A", "A owner null"), log);
        assertEquals(List.of("0.5 -1.0"), values.events);
    }

    @Test
    void aClipBindingCachesItsEvalContextWithItsClipAndTimeline() {
        final ClipBinding binding = new ClipBinding(new ArrayList<>());

        final EvalContext context = binding.getEvalContext();

        assertSame(context, binding.getEvalContext());
        // "clip" resolves to the source key and "timeline" to the target key, both from the
        // binding's owner keys.
        assertSame(binding.keys.source, ((ChangeEvent) context.lookup("clip")).getKey());
        assertSame(binding.keys.target, ((ChangeEvent) context.lookup("timeline")).getKey());
        binding.clearEvalContext();
        assertNotSame(context, binding.getEvalContext());
    }

    @Test
    void aLinkHoldsItsSixPortsAndOwnsOnlyTheStrongOnes() {
        final List<String> log = new ArrayList<>();
        final Held[] ports = new Held[6];
        for (int i = 0; i < ports.length; i++) {
            ports[i] = new Held("port" + i, log);
        }
        final Link link = new Link(ports);
        final Held source = new Held("source", log);
        final Held owner = new Held("owner", log);

        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // The casts pick the ReferenceHolder overloads of these setters.
            link.setSource((ReferenceHolder) source);
            link.setOwner((ReferenceHolder) owner);
            // Setting the head to the port it already holds writes no record and no owner entry.
            link.setHead((ReferenceHolder) ports[2]);

            assertEquals(List.of("source source", "owner owner"), recorded.changes);
        }
        assertEquals(List.of(source, ports[1], ports[2], ports[3], owner, ports[5]),
                List.of(link.getSource(), link.getTarget(), link.getHead(), link.getTail(), link.getOwner(), link.getAnchor()));
        assertSame(link, source.getParent());
        assertNull(owner.getParent());
        // Only the strong source slot changes ownership: the link takes the new source and
        // releases port0. The shared owner slot logs nothing for either owner or port4.
        assertEquals(List.of("source owner " + link, "port0 owner null"), log);
    }

    @Test
    void aFilteredBindingMatchesOnlyWhatItsFilterAccepts() {
        final Set<Object> accepted = new HashSet<>();
        final BindingContext context = new BindingContext() {
            @Override
            public Matcher createMatcher(final MatchMode mode, final String type) {
                // The matcher accepts exactly what is in the set at the moment matches() is
                // called.
                return accepted::contains;
            }
        };
        final Model model = new Model() {
            @Override
            public Object getFilterValue() {
                return "drums";
            }
        };
        final FilteredBinding binding = new FilteredBinding("track", model, context);

        accepted.add(model);
        // A match needs both the model and its filter value "drums" to be accepted, so dropping
        // either one fails it.
        assertFalse(binding.matches());
        accepted.add("drums");
        assertTrue(binding.matches());
        accepted.remove(model);
        assertFalse(binding.matches());
    }

    @Test
    void aContextWrapperRunsModelInputAndOutputThroughExecuteAndRethrows() {
        final List<String> log = new ArrayList<>();
        final ContextModel model = new ContextModel() {
            public boolean isReady() { return true; }
            public void loadFile(final String fileName, final String projectName) throws LoadException {
                throw new LoadException("no project " + projectName);
            }
            public void load(final File file) throws IOException { throw new IOException("unreadable " + file); }
            public void save(final File file) { log.add("save " + file); }
            public void apply(final ContextCommand command) { log.add("apply " + command); }
            public Environment getEnvironment() { return new Environment(); }
        };
        final ContextWrapper wrapper = new ContextWrapper(model);
        final ContextCommand command = new ContextCommand() {
            @Override public String toString() { return "command"; }
        };

        // Checked exceptions from the model come through with their messages intact, while save
        // and apply reach the model unchanged.
        final IOException unreadable = assertThrows(IOException.class, () -> wrapper.load(new File("a")));
        final LoadException noProject = assertThrows(LoadException.class, () -> wrapper.loadFile("b", "c"));
        wrapper.save(new File("d"));
        wrapper.apply(command);

        assertEquals("unreadable a", unreadable.getMessage());
        assertEquals("no project c", noProject.getMessage());
        assertEquals(List.of("save d", "apply command"), log);
        assertTrue(wrapper.isReady());
    }
}
