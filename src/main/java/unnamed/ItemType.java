/*
 * Exposes one eagerly created shared instance; the private constructor stops any other instance
 * being made.
 */
package unnamed;

/**
 * The item model class.
 */
public final class ItemType implements ObjectClass, MatchResult
{
   private static final ItemType INSTANCE = new ItemType();

   public static ItemType getInstance()
   {
      return INSTANCE;
   }

   private ItemType()
   {
   }
}
