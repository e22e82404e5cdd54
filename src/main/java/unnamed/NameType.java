/*
 * Offers one shared instance through getInstance; the private constructor forbids any other.
 */
package unnamed;

/**
 * The name model class.
 */
public final class NameType implements ValueClass, MatchResult
{
   private static final NameType INSTANCE = new NameType();

   public static NameType getInstance()
   {
      return INSTANCE;
   }

   private NameType()
   {
   }
}
