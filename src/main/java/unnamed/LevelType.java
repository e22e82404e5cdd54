/*
 * Keeps one LevelType, created at class load; the private constructor stops others, and
 * getInstance returns it.
 */
package unnamed;

/**
 * The level model class.
 */
public final class LevelType implements RangeValueClass, MatchResult
{
   private static final LevelType INSTANCE = new LevelType();

   public static LevelType getInstance()
   {
      return INSTANCE;
   }

   private LevelType()
   {
   }
}
