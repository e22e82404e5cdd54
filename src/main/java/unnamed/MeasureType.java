/*
 * An eager singleton: the private constructor leaves INSTANCE as the only MeasureType that
 * getInstance ever returns.
 */
package unnamed;

/**
 * The measure model class.
 */
public final class MeasureType implements ValueClass, MatchResult
{
   private static final MeasureType INSTANCE = new MeasureType();

   public static MeasureType getInstance()
   {
      return INSTANCE;
   }

   private MeasureType()
   {
   }
}
