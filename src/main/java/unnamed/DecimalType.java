/*
 * An eagerly created singleton with no state; getInstance returns it, and the private constructor
 * forbids other instances.
 */
package unnamed;

/**
 * The decimal model class.
 */
public final class DecimalType implements ValueClass, MatchResult
{
   private static final DecimalType INSTANCE = new DecimalType();

   public static DecimalType getInstance()
   {
      return INSTANCE;
   }

   private DecimalType()
   {
   }
}
