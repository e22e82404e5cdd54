/*
 * Attribute change whose old and new values are SelectionModel objects, serialised as colours.
 * writeValue casts the value to SelectionModel and writes its colour value. readValue reads the
 * value back through the SCREEN_sRGB colour space. The typed read and write helpers are protected,
 * so a subclass can change the encoding. getType tags the change as CHANGE_COLOR_ATTRIBUTE.
 */
package unnamed;

import java.io.IOException;

public class ColorAttributeChange extends AttributeChange
{
   public ColorAttributeChange(final String attributeId, final SelectionModel oldValue,
                               final SelectionModel newValue)
   {
      super(attributeId, oldValue, newValue);
   }

   public ColorAttributeChange(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      super(reader, history);
   }

   protected SelectionModel readColorValue(final com.drarovan.base.io.BinaryReader reader,
                                    final ChangeHistory history) throws IOException
   {
      return ColorSpaces.SCREEN_sRGB.read(reader);
   }

   protected void writeColorValue(final com.drarovan.base.io.BinaryWriter writer,
                             final SelectionModel value)
   {
      value.getColorValue().write(writer);
   }


   @Override
   public ChangeType getType()
   {
      return ChangeType.CHANGE_COLOR_ATTRIBUTE;
   }

   @Override
   protected void writeValue(final com.drarovan.base.io.BinaryWriter writer, final Object value)
   {
      // The cast throws ClassCastException if a value of another type reaches this change.
      writeColorValue(writer, (SelectionModel) value);
   }

   @Override
   protected Object readValue(final com.drarovan.base.io.BinaryReader reader,
                              final ChangeHistory history) throws IOException
   {
      return readColorValue(reader, history);
   }

}
