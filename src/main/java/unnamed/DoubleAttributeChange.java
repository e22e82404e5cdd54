/*
 * Attribute change for Double values, written as a primitive double and read back through the
 * reader's readDouble. writeValue and readValue cast around the protected typed helpers, and
 * getType reports CHANGE_DOUBLE_ATTRIBUTE.
 */
package unnamed;

import java.io.IOException;

/**
 * AttributeChange specialized for doubles
 */
public class DoubleAttributeChange extends AttributeChange
{
   public DoubleAttributeChange(final String attributeId, final Double oldValue,
                                final Double newValue)
   {
      super(attributeId, oldValue, newValue);
   }

   public DoubleAttributeChange(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      super(reader, history);
   }

   protected Double readDoubleValue(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      // The primitive result is autoboxed to a Double, so a value read here is never null.
      return reader.readDouble();
   }

   protected void writeDouble(final com.drarovan.base.io.BinaryWriter writer, final Double value)
   {
      // Unboxing means a null value throws NullPointerException here, so this encoding cannot hold
      // a missing double.
      writer.writeDouble(value.doubleValue());
   }

   @Override
   public ChangeType getType()
   {
      return ChangeType.CHANGE_DOUBLE_ATTRIBUTE;
   }

   @Override
   protected void writeValue(final com.drarovan.base.io.BinaryWriter writer, final Object value)
   {
      writeDouble(writer, (Double) value);
   }

   @Override
   protected Object readValue(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      return readDoubleValue(reader, history);
   }

}
