/*
 * Keeps one shared AngleType, reached through getInstance, serving as both a ValueClass and a
 * MatchResult.
 */
package unnamed;

/**
 * The angle model class.
 */
public final class AngleType implements ValueClass, MatchResult
{
   private static final AngleType INSTANCE = new AngleType();

   public static AngleType getInstance()
   {
      return INSTANCE;
   }

   private AngleType()
   {
   }
}
