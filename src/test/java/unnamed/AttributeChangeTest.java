/*
 * Round-trip tests for attribute change records. Each change is written to memory with
 * BinaryWriter, then rebuilt by the constructor that takes a BinaryReader and the ChangeHistory.
 * The history wraps a project whose document returns only the test's EnumTable, so enum tests can
 * add definitions that later reads resolve through. The last test checks which sub-hierarchy
 * change types report removal.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentItemList;
import com.drarovan.flt.document.core.iface.DocumentProperties;
import com.drarovan.ramona.core.EnumValue;

class AttributeChangeTest {
    private final EnumTable enums = new EnumTable();
    /**
     * The document returns the shared enums table and null for everything else, so only enum reads
     * depend on it.
     */
    private final ChangeHistory history = new ChangeHistory(ModelProbes.project(new Document() {
        public DocumentItemList getItemList() { return null; }
        public EnumTable getEnums() { return enums; }
        public DocumentProperties getProperties() { return null; }
    }));

    /**
     * Each call writes the change into a new byte array and returns a reader placed at its start,
     * so a single change can be read back several times.
     */
    private static BinaryReader written(final AttributeChange change) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        change.write(new BinaryWriter(bytes));
        return new BinaryReader(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    void doublesAndDoubleArraysReadBackAsWritten() throws IOException {
        final DoubleAttributeChange read = new DoubleAttributeChange(
            written(new DoubleAttributeChange("gain", 0.5, -2.25)), history);
        assertEquals("gain", read.getAttributeId());
        assertEquals(0.5, read.getOldValue());
        assertEquals(-2.25, read.getNewValue());
        assertEquals(ChangeType.CHANGE_DOUBLE_ATTRIBUTE, read.getType());

        final DoubleArrayAttributeChange array = new DoubleArrayAttributeChange(
            written(new DoubleArrayAttributeChange("curve", new double[0], new double[] {1, 2.5})), history);
        assertArrayEquals(new double[0], (double[]) array.getOldValue());
        assertArrayEquals(new double[] {1, 2.5}, (double[]) array.getNewValue());
        assertEquals(ChangeType.CHANGE_DOUBLE_ARRAY_ATTRIBUTE, array.getType());
    }

    @Test
    void enumsReadThroughTheProjectsEnumTable() throws IOException {
        final EnumDefinition mode = new EnumDefinition(7, "mode");
        enums.add(mode);
        final EnumValue off = mode.addValue(0);
        final EnumValue on = mode.addValue(1);

        // The rebuilt change holds the very EnumValue instances from the table, which assertSame
        // checks.
        final EnumAttributeChange read = new EnumAttributeChange(written(new EnumAttributeChange("mode", off, on)), history);
        assertSame(off, read.getOldValue());
        assertSame(on, read.getNewValue());
        assertEquals(ChangeType.CHANGE_ENUM_ATTRIBUTE, read.getType());
    }

    @Test
    void anUnknownEnumOrValueIsAnIOException() {
        final EnumDefinition mode = new EnumDefinition(7, "mode");
        final EnumValue stored = mode.addValue(3);
        final EnumAttributeChange change = new EnumAttributeChange("mode", stored, stored);

        // The table does not yet hold enum 7, so the read fails and the message names the id. The
        // definition added next has no value 3, so the second read fails on the value and names
        // the enum.
        final IOException noEnum = assertThrows(IOException.class, () -> new EnumAttributeChange(written(change), history));
        assertTrue(noEnum.getMessage().contains("7"));

        enums.add(new EnumDefinition(7, "mode"));
        final IOException noValue = assertThrows(IOException.class, () -> new EnumAttributeChange(written(change), history));
        assertTrue(noValue.getMessage().contains("mode"));
    }

    @Test
    void coloursReadBackThroughTheScreenColourSpace() throws IOException {
        final ColorValue red = new ColorValue(1, 0, 0);
        final ColorValue grey = new ColorValue(0.5f, 0.5f, 0.5f);

        // Red and grey are written and read back, and the rebuilt colours must be equal to the
        // originals.
        final ColorAttributeChange read = new ColorAttributeChange(written(new ColorAttributeChange("color", red, grey)), history);
        assertEquals(red, read.getOldValue());
        assertEquals(grey, read.getNewValue());
        assertEquals(ChangeType.CHANGE_COLOR_ATTRIBUTE, read.getType());
    }

    @Test
    void subHierarchyChangesTellWhetherTheyRemove() {
        // Only the delete type reports that it removes; detach and the plain change do not. Null
        // nodes are enough to build the records and ask for their type.
        assertTrue(new DeleteSubHierarchyChange("lanes", 1, (SubHierarchyNode) null, 0).isRemoving());
        assertEquals(ChangeType.DELETE_SUB_HIERARCHY, new DeleteSubHierarchyChange("lanes", 1, (SubHierarchyNode) null, 0).getType());
        assertFalse(new DetachSubHierarchyChange("lanes", 1, (SubHierarchyParent) null, 0).isRemoving());
        assertEquals(ChangeType.DETACH_SUB_HIERARCHY, new DetachSubHierarchyChange("lanes", 1, (SubHierarchyParent) null, 0).getType());
        assertFalse(new SubHierarchyChange("lanes", null).isRemoving());
    }
}
