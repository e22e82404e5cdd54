/*
 * Holds the one shared instance of this class, which getInstance returns.
 */
package unnamed;

/**
 * The color model class.
 */
public final class ColorType implements ValueClass, MatchResult
{
   private static final ColorType INSTANCE = new ColorType();

   public static ColorType getInstance()
   {
      return INSTANCE;
   }

   /**
    * Private, so INSTANCE is the only object of the class.
    */
   private ColorType()
   {
   }
}
