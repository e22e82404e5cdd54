/*
 * A singleton: the private constructor makes getInstance's shared object the only RegionType, so
 * every caller gets the same object.
 */
package unnamed;

/**
 * The region model class.
 */
public final class RegionType implements ObjectClass, MatchResult
{
   private static final RegionType INSTANCE = new RegionType();

   public static RegionType getInstance()
   {
      return INSTANCE;
   }

   private RegionType()
   {
   }
}
