/*
 * Singleton value class that is also a MatchResult; the private constructor leaves INSTANCE as its
 * only object.
 */
package unnamed;

/**
 * The ratio model class.
 */
public final class RatioType implements ValueClass, MatchResult
{
   private static final RatioType INSTANCE = new RatioType();

   public static RatioType getInstance()
   {
      return INSTANCE;
   }

   private RatioType()
   {
   }
}
