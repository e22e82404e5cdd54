/*
 * Singleton: the private constructor leaves INSTANCE, returned by getInstance, as the only
 * TupleType.
 */
package unnamed;

/**
 * The tuple model class.
 */
public final class TupleType implements StructClass
{
   private static final TupleType INSTANCE = new TupleType();

   public static TupleType getInstance()
   {
      return INSTANCE;
   }

   private TupleType()
   {
   }
}
