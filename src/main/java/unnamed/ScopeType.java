/*
 * Eager singleton: the private constructor makes getInstance's object the only instance.
 */
package unnamed;

/**
 * The scope model class.
 */
public final class ScopeType implements ObjectClass, MatchResult
{
   private static final ScopeType INSTANCE = new ScopeType();

   public static ScopeType getInstance()
   {
      return INSTANCE;
   }

   private ScopeType()
   {
   }
}
