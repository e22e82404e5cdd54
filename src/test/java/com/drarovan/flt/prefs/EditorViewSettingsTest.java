/*
 * Checks the editor view settings through a View subclass whose snap-to-grid hook logs when it
 * runs and what the field holds at that moment. Most per-property checks run by reflection: each
 * name in PROPERTIES is capitalised to find its getter, setter and add-listener method, and its
 * key method on EditorViewSettingsKeys.INSTANCE. The tests compare the ModelProbes.Recorded probe,
 * listeners and the hook. They also cover clamping, event notifications, listener-map cleanup in
 * the static HashMap fields of AbstractEditorViewSettings, confinement to the creating thread, and
 * copying.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeEvent;

import unnamed.ModelProbes;
import unnamed.ValueListener;

/** The editor view settings through a small subclass. */
class EditorViewSettingsTest {
    /** Editor view settings whose snap-to-grid hook says when it runs. */
    static class View extends EditorViewSettings {
        /**
         * Each entry joins the hook's old value with the snapToGrid field as it stands when the
         * hook runs, which shows whether the field is already updated.
         */
        final List<String> log = new ArrayList<>();

        @Override
        protected void onSnapToGridChanged(final boolean oldValue) {
            log.add("hook " + oldValue + " " + snapToGrid);
        }
    }

    /** Remembers each notification as "key new old", the key taken from the event. */
    static class Told implements ValueListener {
        /**
         * One list is shared by every Told in a test, so it keeps the order of notifications
         * across all properties.
         */
        final List<String> log;

        Told(final List<String> log) {
            this.log = log;
        }

        @Override
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) {
            log.add(((ChangeEvent) event).getKey() + " " + newValue + " " + oldValue);
        }
    }

    /**
     * Each name needs get, set and add…Listener methods on View once its first letter is
     * capitalised, plus a name-plus-Key method on EditorViewSettingsKeys. The removal test also
     * expects exactly one static HashMap field per name.
     */
    private static final String[] PROPERTIES = { "snapToGrid", "followPlayback", "autoScroll", "showWaveform",
        "showTimeline", "reverse", "smoothScroll", "stretchMode", "loopAudio", "showCursor", "zoomSensitivity",
        "scrollMode", "followSelection", "lineCount", "offsetSamples", "zoomLevel", "gainOffset", "meterMode",
        "showTrack", "invertColors", "linkedDevice", "highlightSelection", "warpMode", "showGridLines", "showMeters",
        "pinned", "muteOnStop", "autoWarp", "editable", "flipPolarity", "enableScrub", "lockAspect", "defaultView",
        "gainCurve", "soloLock", "armed", "recording", "navigationMode", "showAutomation", "mirrorLayout", "bitDepth",
        "tickCount", "compactMode" };

    private static Method method(final String name) {
        return method(View.class, name);
    }

    /**
     * Returns the first public method with the given name, inherited ones included, so overloads
     * are not told apart; an unknown name fails with AssertionError.
     */
    private static Method method(final Class<?> type, final String name) {
        for (final Method m : type.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        throw new AssertionError("no method " + name);
    }

    /** A value other than the current one, in the setter's range. */
    private static Object otherValue(final Object current) {
        // Booleans are negated and integers lowered by 3. Doubles become 0.02, which lies inside
        // the 0.001 to 0.05 range the clamp test shows for zoom sensitivity. Any other value must
        // be an enum with a second constant.
        if (current instanceof Boolean) {
            return !(Boolean) current;
        }
        if (current instanceof Integer) {
            return (Integer) current - 3;
        }
        if (current instanceof Double) {
            return 0.02;
        }
        for (final Object constant : current.getClass().getEnumConstants()) {
            if (constant != current) {
                return constant;
            }
        }
        throw new AssertionError("no other value for " + current);
    }

    @Test
    void changeIsRecordedThenHookThenListeners() {
        final View view = new View();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        view.addSnapToGridListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // Setting false twice records one change. The expected hook line "hook true false"
            // means the old value was true and the field already held false when the hook ran.
            view.setSnapToGrid(false);
            view.setSnapToGrid(false);
            assertEquals(List.of("snap_to_grid false"), recorded.changes);
        }
        assertEquals(List.of("hook true false"), view.log);
        assertEquals(List.of("false true"), heard.events);
        assertFalse(view.getSnapToGrid());
    }

    @Test
    void everyPropertyIsSetThroughItsSetterRecordedAndToldUnderItsOwnKey() throws Exception {
        final View view = new View();
        final List<String> told = new ArrayList<>();
        final List<String> expected = new ArrayList<>();
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            for (final String property : PROPERTIES) {
                // For snapToGrid this gives SnapToGrid, so getSnapToGrid, addSnapToGridListener,
                // setSnapToGrid and snapToGridKey are looked up.
                final String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
                final Method getter = method("get" + cap);
                final Object old = getter.invoke(view);
                final Object value = otherValue(old);
                final Object key = method(EditorViewSettingsKeys.class, property + "Key").invoke(EditorViewSettingsKeys.INSTANCE);
                // Each listener is added just before its set and is never removed. If a listener
                // heard any other property, told would gain extra entries and stop matching
                // expected.
                method("add" + cap + "Listener").invoke(view, new Told(told));
                method("set" + cap).invoke(view, value);
                assertEquals(value, getter.invoke(view), property);
                expected.add(key + " " + value + " " + old);
            }
            // Every set changes the value, so exactly one recorded change per property is
            // expected.
            assertEquals(PROPERTIES.length, recorded.changes.size());
        }
        assertEquals(expected, told);
    }

    @Test
    void numericSettersClampIntoTheirRanges() {
        final View view = new View();
        // 0.2 is capped at 0.05 and 0.0001 is raised to 0.001. The gain offset is held within -20
        // to 0, while a line count of -7 passes unchanged.
        view.setZoomSensitivity(0.2);
        assertEquals(0.05, view.getZoomSensitivity());
        view.setZoomSensitivity(0.0001);
        assertEquals(0.001, view.getZoomSensitivity());
        view.setGainOffset(-35);
        assertEquals(-20, view.getGainOffset());
        view.setGainOffset(5);
        assertEquals(0, view.getGainOffset());
        view.setLineCount(-7);
        assertEquals(-7, view.getLineCount());
    }

    @Test
    void eventsGoToEventListenersAndAreRecordedUnderTheEventKey() {
        final View view = new View();
        final unnamed.ChangeEvent event = new unnamed.ChangeEvent(view, "zoomed");
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // All three notifications are recorded whether or not a listener is attached. The
            // listener hears only the middle one, sent while it was added.
            view.notifyEvent(event);
            view.addEventListener(heard);
            view.notifyEvent(event);
            view.removeEventListener(heard);
            view.notifyEvent(event);
            assertEquals(3, recorded.changes.size());
            assertTrue(recorded.changes.get(0).startsWith("event "));
        }
        assertEquals(List.of(event + " null"), heard.events);
    }

    @Test
    void removingTheLastListenerAndDisposingClearTheMaps() throws Exception {
        final View view = new View();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        view.addSnapToGridListener(heard);
        // Once the last listener is removed, the map holds no entry for the view at all, not even
        // an empty one.
        view.removeSnapToGridListener(heard);
        assertFalse(listenerMaps().get("snapToGridListeners").containsKey(view));
        for (final String property : PROPERTIES) {
            final String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
            method("add" + cap + "Listener").invoke(view, heard);
        }
        view.dispose();
        assertTrue(view.isDisposed());
        // Exactly one static HashMap per property is expected, and after dispose none of them
        // holds the view.
        assertEquals(PROPERTIES.length, listenerMaps().size());
        listenerMaps().forEach((name, map) -> assertFalse(map.containsKey(view), name));
    }

    @Test
    void aSettingIsOnlyChangedOnItsOwnThreadWhileAlive() throws Exception {
        final View view = new View();
        // The array carries the error out of the thread's lambda; join makes that write visible
        // before it is read.
        final Throwable[] thrown = new Throwable[1];
        final Thread other = new Thread(() -> {
            try {
                view.setReverse(true);
            } catch (final Throwable t) {
                thrown[0] = t;
            }
        });
        other.start();
        other.join();
        // A setter called from another thread fails with AssertionError and leaves reverse false.
        assertInstanceOf(AssertionError.class, thrown[0]);
        assertFalse(view.getReverse());
    }

    @Test
    void aCopyHasTheSettingsOfTheOriginal() {
        final View view = new View();
        view.setBitDepth(16);
        // copy keeps the runtime subclass and carries bitDepth over to the new object.
        final EditorViewSettings copy = view.copy();
        assertNotSame(view, copy);
        assertInstanceOf(View.class, copy);
        assertEquals(16, copy.getBitDepth());
    }

    /**
     * Collects the static fields declared exactly as HashMap on AbstractEditorViewSettings itself,
     * keyed by field name. Fields of other Map types or in superclasses are not picked up.
     */
    private static HashMap<String, HashMap<?, ?>> listenerMaps() throws IllegalAccessException {
        final HashMap<String, HashMap<?, ?>> maps = new HashMap<>();
        for (final Field field : AbstractEditorViewSettings.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == HashMap.class) {
                field.setAccessible(true);
                maps.put(field.getName(), (HashMap<?, ?>) field.get(null));
            }
        }
        return maps;
    }
}
