/*
 * One call returns the object's fields as a map from name to value. It fails with a checked
 * exception for a bad reference, a wrong element type or a missing element.
 */
package unnamed;

import java.util.Map;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

/**
 * Reads the stored fields of one object, by name.
 */
public interface ObjectReader {
    Map<String, Object> readFields()
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;
}
