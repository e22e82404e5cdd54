/*
 * Keeps one KeyListType, created at class load; the private constructor stops others, and
 * getInstance always returns it.
 */
package unnamed;

/**
 * The key list model class.
 */
public final class KeyListType implements ListValueClass, MatchResult
{
   private static final KeyListType INSTANCE = new KeyListType();

   public static KeyListType getInstance()
   {
      return INSTANCE;
   }

   private KeyListType()
   {
   }
}
