/*
 * Base for readers tied to one revision, fixed when built. Subclasses decide which type ids they
 * accept, name their own type id and implement read, which may call readFields to pull fields from
 * an ObjectReader into one map kept across calls. getFields then offers that map without letting
 * callers change it.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

/**
 * Reads stored objects of the types it accepts, as they were written up to a revision, and keeps
 * the fields it read.
 */
public abstract class VersionedTypeReader {
    private final long revision;
    /**
     * LinkedHashMap keeps fields in the order they were first read, and getFields shows that
     * order.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();

    protected VersionedTypeReader(final long revision) {
        this.revision = revision;
    }

    public long getRevision() {
        return revision;
    }

    public Map<String, Object> getFields() {
        return Collections.unmodifiableMap(fields);
    }

    protected abstract boolean acceptsType(UUID id);

    protected abstract UUID getTypeId();

    protected abstract void read(ObjectReader reader) throws BadObjectReferenceException,
        IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException;

    /** Reads the object's fields; a field already read is refused. */
    protected void readFields(final ObjectReader reader) throws BadObjectReferenceException,
        IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException {
        final Map<String, Object> read = reader.readFields();
        // Every key is checked before anything is stored, so a clash adds nothing: after {a, b},
        // reading {b, c} throws on b and c stays out.
        for (final Map.Entry<String, Object> field : read.entrySet()) {
            if (fields.containsKey(field.getKey()))
                throw new PropertyAlreadyExistsException("Field " + field.getKey() + " was read already");
        }
        fields.putAll(read);
    }
}
