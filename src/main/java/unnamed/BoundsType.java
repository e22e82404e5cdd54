/*
 * A singleton: the private constructor leaves the eagerly made INSTANCE, returned by getInstance,
 * as the only object.
 */
package unnamed;

/**
 * The bounds model class.
 */
public final class BoundsType implements StructClass, MatchResult
{
   private static final BoundsType INSTANCE = new BoundsType();

   public static BoundsType getInstance()
   {
      return INSTANCE;
   }

   private BoundsType()
   {
   }
}
