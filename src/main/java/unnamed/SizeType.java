/*
 * Eager singleton struct class: only INSTANCE exists, and getInstance always returns it.
 */
package unnamed;

/**
 * The size model class.
 */
public final class SizeType implements StructClass
{
   private static final SizeType INSTANCE = new SizeType();

   public static SizeType getInstance()
   {
      return INSTANCE;
   }

   private SizeType()
   {
   }
}
