/*
 * Exposes one eagerly created shared instance; the private constructor stops any other being made.
 */
package unnamed;

/**
 * The icon model class.
 */
public final class IconType implements ValueClass, MatchResult
{
   private static final IconType INSTANCE = new IconType();

   public static IconType getInstance()
   {
      return INSTANCE;
   }

   private IconType()
   {
   }
}
