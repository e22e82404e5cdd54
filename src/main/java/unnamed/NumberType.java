/*
 * Provides the single number model class instance; the private constructor allows no other
 * instance.
 */
package unnamed;

/**
 * The number model class.
 */
public final class NumberType implements ValueClass, MatchResult
{
   private static final NumberType INSTANCE = new NumberType();

   public static NumberType getInstance()
   {
      return INSTANCE;
   }

   private NumberType()
   {
   }
}
