/*
 * Provides the single offset model class instance; the private constructor allows no other
 * instance.
 */
package unnamed;

/**
 * The offset model class.
 */
public final class OffsetType implements StructClass, MatchResult
{
   private static final OffsetType INSTANCE = new OffsetType();

   public static OffsetType getInstance()
   {
      return INSTANCE;
   }

   private OffsetType()
   {
   }
}
