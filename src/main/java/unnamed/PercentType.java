/*
 * A stateless singleton: the private constructor makes the INSTANCE returned by getInstance the
 * only object of this class.
 */
package unnamed;

/**
 * The percent model class.
 */
public final class PercentType implements ValueClass, MatchResult
{
   private static final PercentType INSTANCE = new PercentType();

   public static PercentType getInstance()
   {
      return INSTANCE;
   }

   private PercentType()
   {
   }
}
