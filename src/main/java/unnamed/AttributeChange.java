/*
 * Stores one attribute change together with its binary form. write puts the id, the old value and
 * the new value in that order, and the reading constructor reads them back in the same order, so a
 * subclass's writeValue and readValue must mirror each other exactly.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;

/**
 * A stored change of an attribute: its id, and its old and new value, which each subclass writes
 * and reads in the form of its value type.
 */
public abstract class AttributeChange {
    private final String attributeId;
    private final Object oldValue;
    private final Object newValue;

    protected AttributeChange(final String attributeId, final Object oldValue, final Object newValue) {
        this.attributeId = attributeId;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /** Reads a change that write stored. */
    protected AttributeChange(final BinaryReader reader, final ChangeHistory history) throws IOException {
        this.attributeId = reader.readString();
        // readValue runs from the superclass constructor before any subclass field is set, so it
        // must not depend on subclass state.
        this.oldValue = readValue(reader, history);
        this.newValue = readValue(reader, history);
    }

    public void write(final BinaryWriter writer) {
        writer.writeString(attributeId);
        writeValue(writer, oldValue);
        writeValue(writer, newValue);
    }

    public String getAttributeId() {
        return attributeId;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    public abstract ChangeType getType();

    protected abstract void writeValue(BinaryWriter writer, Object value);

    protected abstract Object readValue(BinaryReader reader, ChangeHistory history) throws IOException;
}
