/*
 * Keeps one shared TimeType, made when the class loads and returned by getInstance; the private
 * constructor allows no other instance.
 */
package unnamed;

/**
 * The time model class.
 */
public final class TimeType implements ValueClass, MatchResult
{
   private static final TimeType INSTANCE = new TimeType();

   public static TimeType getInstance()
   {
      return INSTANCE;
   }

   private TimeType()
   {
   }
}
