/*
 * Keeps one LayoutType, created at class load; the private constructor stops others, and
 * getInstance returns it.
 */
package unnamed;

/**
 * The layout model class.
 */
public final class LayoutType implements ObjectClass
{
   private static final LayoutType INSTANCE = new LayoutType();

   public static LayoutType getInstance()
   {
      return INSTANCE;
   }

   private LayoutType()
   {
   }
}
