/*
 * Attribute change whose values are enum values, stored as two ints: the enum's id followed by the
 * value's id. On reading, both ids are resolved against the enum definitions of the project
 * document reached through the ChangeHistory, so those definitions must exist before reading.
 * getType reports CHANGE_ENUM_ATTRIBUTE.
 */
package unnamed;

import java.io.IOException;

/**
 * AttributeChange specialised for Enums
 */
public class EnumAttributeChange extends AttributeChange
{
   public EnumAttributeChange(final String attributeId, final com.drarovan.ramona.core.EnumValue oldValue,
                              final com.drarovan.ramona.core.EnumValue newValue)
   {
      super(attributeId, oldValue, newValue);
   }


   public EnumAttributeChange(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      super(reader, history);
   }

   protected com.drarovan.ramona.core.EnumValue readEnumValue(final com.drarovan.base.io.BinaryReader reader,
                                           final ChangeHistory context) throws IOException
   {
      // The order, enum id then value id, must match writeEnumValue; swapping the two would
      // resolve against the wrong enum.
      int enumId = reader.readInt();
      int valueId = reader.readInt();

      EnumDefinition enumDef = context.getProject().getDocument().getEnums().findEnum(enumId);
      // An id with no matching definition or value fails with IOException rather than returning
      // null, so a stream naming a removed enum cannot be read.
      if (enumDef == null)
         throw new IOException("No enum found with id: " + enumId);
      com.drarovan.ramona.core.EnumValue enumValue = enumDef.findValue(valueId);
      if (enumValue == null)
         throw new IOException("No enum value with id " + valueId + " found in enum definition " +
                               enumDef.getName());

      return enumValue;
   }

   protected void writeEnumValue(final com.drarovan.base.io.BinaryWriter writer,
                                 final com.drarovan.ramona.core.EnumValue value)
   {
      writer.writeInt(value.getEnumId());
      writer.writeInt(value.getValueId());
   }


   @Override
   public ChangeType getType()
   {
      return ChangeType.CHANGE_ENUM_ATTRIBUTE;
   }

   @Override
   protected void writeValue(final com.drarovan.base.io.BinaryWriter writer, final Object value)
   {
      writeEnumValue(writer, (com.drarovan.ramona.core.EnumValue) value);
   }

   @Override
   protected Object readValue(final com.drarovan.base.io.BinaryReader reader,
                              final ChangeHistory context) throws IOException
   {
      return readEnumValue(reader, context);
   }
}
