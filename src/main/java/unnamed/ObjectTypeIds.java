/*
 * Reader that accepts serialized objects whose type id equals any of the four listed UUIDs and
 * reads them field by field through readFields. The constant given to the VersionedTypeReader
 * constructor is passed on unchanged and is not read here.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.UUID;

public class ObjectTypeIds
    extends VersionedTypeReader
{
    /**
     * These ids are public and not final, so acceptsType compares against whatever values they
     * hold when it is called.
     */
    public static UUID TYPE_ID_1 = UUID.fromString("252723bf-68a6-4ee6-81f8-95ba4d0fb467");
    public static UUID TYPE_ID_2 = UUID.fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef");
    public static UUID TYPE_ID_3 = UUID.fromString("468bc14b-b2e7-45a1-9666-e83117fe404e");
    public static UUID TYPE_ID_4 = UUID.fromString("7a0a94df-3aa4-4bb5-8e24-2511999871ad");

    public ObjectTypeIds()
    {
        super(1553080613389L);
    }

    @Override
    protected boolean acceptsType(UUID id)
    {
        // Matching uses UUID.equals, so a different UUID instance with the same value is also
        // accepted.
        if (id.equals(TYPE_ID_1)) {
            return true;
        }

        if (id.equals(TYPE_ID_2)) {
            return true;
        }

        if (id.equals(TYPE_ID_3)) {
            return true;
        }

        if (id.equals(TYPE_ID_4)) {
            return true;
        }

        return false;
    }

    @Override
    protected UUID getTypeId()
    {
        throw new IllegalStateException();
    }

    @Override
    protected void read(ObjectReader reader)
        throws BadObjectReferenceException,
               IncorrectPropertyElementTypeException,
               MissingPropertyElementException,
               PropertyAlreadyExistsException
    {
        readFields(reader);
    }
}
