/*
 * getInstance always returns the single object, since the private constructor allows no others.
 */
package unnamed;

/**
 * The pair model class.
 */
public final class PairType implements StructClass
{
   private static final PairType INSTANCE = new PairType();

   public static PairType getInstance()
   {
      return INSTANCE;
   }

   private PairType()
   {
   }
}
