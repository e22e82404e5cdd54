/*
 * Singleton value class that is also a MatchResult; the private constructor leaves INSTANCE as its
 * only object.
 */
package unnamed;

/**
 * The rate model class.
 */
public final class RateType implements ValueClass, MatchResult
{
   private static final RateType INSTANCE = new RateType();

   public static RateType getInstance()
   {
      return INSTANCE;
   }

   private RateType()
   {
   }
}
