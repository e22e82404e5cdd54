/*
 * Carries the old and new double[] values of an attribute. writeValue casts the value to double[]
 * and passes it to the writer's writeDoubleArray, and readValue returns the reader's
 * readDoubleArray result. getType reports CHANGE_DOUBLE_ARRAY_ATTRIBUTE. The typed helpers are
 * protected, so a subclass can change the encoding without touching the casts.
 */
package unnamed;

import java.io.IOException;

/**
 * AttributeChange specialized to handle serialisation of arrays of doubles
 */
public class DoubleArrayAttributeChange extends AttributeChange
{
   public DoubleArrayAttributeChange(final String attributeId, final double[] oldValue,
                                     final double[] newValue)
   {
      super(attributeId, oldValue, newValue);
   }

   public DoubleArrayAttributeChange(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      super(reader, history);
   }

   protected double[] readDoubleArrayValue(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      return reader.readDoubleArray();
   }

   protected void writeDoubleArray(final com.drarovan.base.io.BinaryWriter writer, final double[] value)
   {
      writer.writeDoubleArray(value);
   }

   @Override
   public ChangeType getType()
   {
      return ChangeType.CHANGE_DOUBLE_ARRAY_ATTRIBUTE;
   }

   @Override
   protected void writeValue(final com.drarovan.base.io.BinaryWriter writer, final Object value)
   {
      // A value that is not a double[] fails here with ClassCastException.
      writeDoubleArray(writer, (double[]) value);
   }

   @Override
   protected Object readValue(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      return readDoubleArrayValue(reader, history);
   }

}
