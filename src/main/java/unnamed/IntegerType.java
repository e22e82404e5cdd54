/*
 * Exposes one eagerly created shared instance; the private constructor stops any other instance
 * being made.
 */
package unnamed;

/**
 * The integer model class.
 */
public final class IntegerType implements ValueClass, MatchResult
{
   private static final IntegerType INSTANCE = new IntegerType();

   public static IntegerType getInstance()
   {
      return INSTANCE;
   }

   private IntegerType()
   {
   }
}
