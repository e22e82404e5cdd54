/*
 * Holds two byte arrays and a length as a field value whose type is ByteArrayType. Init fills the
 * fields, and the getters return the stored arrays themselves. Every copy or clone hook goes
 * through copy(), which asks DescriptorFactory for a new instance.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.DescriptorFactory;

public abstract class ByteArrayValue extends FieldValue implements ByteArrayHolder {
   protected byte[] firstBytes = null;
   protected byte[] secondBytes = null;
   protected int length = 0;
   
   static final boolean assertionsDisabled = !ByteArrayValue.class.desiredAssertionStatus();

   protected ByteArrayValue() {
   }

   /**
    * Stores the given references and length as they are; the length is neither derived from nor
    * checked against either array.
    */
   protected final void init(byte[] firstBytes, byte[] secondBytes, int length) {
      this.firstBytes = firstBytes;
      this.secondBytes = secondBytes;
      this.length = length;
   }

   /**
    * Casting this to ByteArrayData assumes the concrete subclass implements that type.
    */
   public ByteArrayData copy() {
      return (ByteArrayData)(new DescriptorFactory()).createCopy((ByteArrayData)this);
   }

   public ByteArrayType getType() {
      return ByteArrayType.INSTANCE;
   }

   public byte[] getFirstBytes() {
      return this.firstBytes;
   }

   public byte[] getSecondBytes() {
      return this.secondBytes;
   }

   public int getLength() {
      return this.length;
   }

   @Override
   public PropertyType getPropertyType() {
      return this.getType();
   }

   @Override
   public Copyable copyObject() {
      return this.copy();
   }

   @Override
   public FieldValueType getFieldValueType() {
      return this.getType();
   }

   @Override
   public FieldValue copyFieldValue() {
      return this.copy();
   }

   @Override
   public ChangeContext copyContext() {
      return this.copy();
   }

   @Override
   public BaseType getBaseType() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
