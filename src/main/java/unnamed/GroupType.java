/*
 * Singleton: the private constructor means getInstance() always returns the one eagerly created
 * instance.
 */
package unnamed;

/**
 * The group model class.
 */
public final class GroupType implements ObjectClass, MatchResult
{
   private static final GroupType INSTANCE = new GroupType();

   public static GroupType getInstance()
   {
      return INSTANCE;
   }

   private GroupType()
   {
   }
}
