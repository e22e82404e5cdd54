/*
 * Singleton struct class; getInstance always returns the one INSTANCE built at class load.
 */
package unnamed;

/**
 * The rect model class.
 */
public final class RectType implements StructClass
{
   private static final RectType INSTANCE = new RectType();

   public static RectType getInstance()
   {
      return INSTANCE;
   }

   private RectType()
   {
   }
}
