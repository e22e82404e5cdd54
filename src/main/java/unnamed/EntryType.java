/*
 * Singleton entry model class: the private constructor makes getInstance's instance the only one.
 */
package unnamed;

/**
 * The entry model class.
 */
public final class EntryType implements ObjectClass, MatchResult
{
   private static final EntryType INSTANCE = new EntryType();

   public static EntryType getInstance()
   {
      return INSTANCE;
   }

   private EntryType()
   {
   }
}
