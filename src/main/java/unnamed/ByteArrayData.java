package unnamed;

import com.drarovan.ramona.core.Copyable;

/**
 * A copy of a ByteArrayValue.
 */
public abstract class ByteArrayData extends ByteArrayValue implements Copyable {
}
