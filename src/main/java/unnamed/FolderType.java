/*
 * Singleton: the private constructor means getInstance() always returns the one eagerly created
 * instance.
 */
package unnamed;

/**
 * The folder model class.
 */
public final class FolderType implements ObjectClass, MatchResult
{
   private static final FolderType INSTANCE = new FolderType();

   public static FolderType getInstance()
   {
      return INSTANCE;
   }

   private FolderType()
   {
   }
}
