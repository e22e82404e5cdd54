/*
 * Singleton: the private constructor leaves INSTANCE, returned by getInstance, as the only
 * UnitType.
 */
package unnamed;

/**
 * The unit model class.
 */
public final class UnitType implements ValueClass, MatchResult
{
   private static final UnitType INSTANCE = new UnitType();

   public static UnitType getInstance()
   {
      return INSTANCE;
   }

   private UnitType()
   {
   }
}
