/*
 * One shared instance serves as property type, field value type and base type, and no other
 * instance can be made.
 */
package unnamed;

/**
 * The type of the byte array values.
 */
public final class ByteArrayType implements PropertyType, FieldValueType, BaseType {
    public static final ByteArrayType INSTANCE = new ByteArrayType();

    private ByteArrayType() {
    }
}
