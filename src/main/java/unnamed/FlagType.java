/*
 * Singleton: the private constructor means getInstance() always returns the one eagerly created
 * instance.
 */
package unnamed;

/**
 * The flag model class.
 */
public final class FlagType implements ValueClass, MatchResult
{
   private static final FlagType INSTANCE = new FlagType();

   public static FlagType getInstance()
   {
      return INSTANCE;
   }

   private FlagType()
   {
   }
}
