/*
 * Checks how FloatCoreEnumLoader fills a ModuleRegistry. install adds a float_core_enums module
 * and a float_core module that depends on it, puts 1030 elements into float_core in a fixed order,
 * and runs each element's three passes. The passes are DAF, lYE and s3d, which must run in that
 * order and count once each however often they are called. Failed checks are reported through the
 * shared float_core logger, which the last test listens to with a temporary handler.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class FloatCoreEnumLoaderTest {
    @Test
    void installsFloatCoreOncePerRegistryAfterItsPrerequisite() {
        final ModuleRegistry registry = ModuleRegistry.create();
        assertTrue(registry.isReady());

        // A second install on the same registry adds nothing, so the module count stays at 2.
        FloatCoreEnumLoader.install(registry);
        FloatCoreEnumLoader.install(registry);

        final List<RegistryModule> modules = registry.getModules();
        assertEquals(2, modules.size());
        // The prerequisite is registered first, so float_core can list it as its only dependency.
        assertEquals("float_core_enums", modules.get(0).getName());
        final RegistryModule core = registry.findModule("float_core");
        assertSame(modules.get(1), core);
        assertSame(registry, core.getRegistry());
        assertEquals(List.of(modules.get(0)), core.getDependencies());
        assertNull(registry.findModule("float_library"));
    }

    @Test
    void registersInListOrderAndPassesEachElement() {
        final ModuleRegistry registry = ModuleRegistry.create();
        FloatCoreEnumLoader.install(registry);

        final List<ModuleElement> elements = registry.findModule("float_core").getElements();
        assertEquals(1030, elements.size());
        // Spot checks at fixed indices pin the registration order, from the first element through
        // to index 1029.
        assertSame(oEa.k2F, elements.get(0));
        assertSame(Descriptor.Lvj, elements.get(1));
        assertSame(OwnerDomain.vyD, elements.get(47));
        assertSame(SinkInfo.Tg2, elements.get(187));
        assertSame(LookupService.Tg2, elements.get(838));
        assertSame(bjM.zod, elements.get(909));
        assertSame(com.drarovan.flt.document.core.master.device.of.DAF, elements.get(1029));
        for (int i = 0; i < elements.size(); i++) {
            // Every element has run all three passes by the time install returns.
            assertEquals(3, elements.get(i).getPassesRun(), "element " + i);
        }
    }

    @Test
    void wavetableReferenceGetsItsParametersOnceFromTheFirstPass() {
        // Two separate registries each run install, yet the shared parameters stay the five set by
        // a single pass.
        FloatCoreEnumLoader.install(ModuleRegistry.create());
        FloatCoreEnumLoader.install(ModuleRegistry.create());

        final List<Integer> ids = new ArrayList<>();
        for (final Object parameter : DeviceNodeType.PARAMETERS) {
            ids.add(((TypeParameter) parameter).getId());
        }
        assertEquals(List.of(11284, 11285, 11306, 11307, 11407), ids);
        // The cycle size parameter is the very object at the head of DeviceNodeType.PARAMETERS.
        assertSame(WavetableReference.INSTANCE.cycleSizeParam(), DeviceNodeType.PARAMETERS.get(0));
        assertEquals(3, WavetableReference.INSTANCE.getPassesRun());
    }

    @Test
    void passesRunInOrderAndOnce() {
        final ModuleElement element = new ModuleElement();
        // Before DAF has run, both later passes fail with AssertionError.
        assertThrows(AssertionError.class, element::lYE);
        assertThrows(AssertionError.class, element::s3d);

        element.DAF();
        // Repeating a pass that has already run is ignored, so the count stays at 1.
        element.DAF();
        assertEquals(1, element.getPassesRun());
        // s3d still needs lYE to run first; DAF alone is not enough.
        assertThrows(AssertionError.class, element::s3d);
        element.lYE();
        element.s3d();
        element.s3d();
        assertEquals(3, element.getPassesRun());
    }

    @Test
    void aFailedCodeGenCheckIsReportedAndFailsItsAssert() {
        final List<String> reports = new ArrayList<>();
        final Handler handler = new Handler() {
            @Override public void publish(final LogRecord record) { reports.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Logger.getLogger returns the one logger for this name, so the handler sees the reports
        // from the code under test.
        final Logger logger = Logger.getLogger("float_core");
        logger.addHandler(handler);
        try {
            assertTrue(FloatCoreEnumLoader.checkRamonaCodeGen(true));
            assertTrue(reports.isEmpty());
            assertFalse(FloatCoreEnumLoader.checkRamonaCodeGen(false));
            // The report text ends in a space after the bracketed check name.
            assertEquals(List.of("MAJOR check failed [ramona-code-gen] "), reports);

            // A null registry is refused with AssertionError.
            assertThrows(AssertionError.class, () -> FloatCoreEnumLoader.install(null));
            reports.clear();
            // Requirements.holds reports a failure on the same logger and returns false.
            assertFalse(Requirements.holds(false));
            assertEquals(1, reports.size());
        } finally {
            // Removed in finally because the named logger outlives the test and would otherwise
            // keep adding to this list.
            logger.removeHandler(handler);
        }
    }
}
