/*
 * Eager singleton: the private constructor makes getInstance's object the only instance.
 */
package unnamed;

/**
 * The scale model class.
 */
public final class ScaleType implements ValueClass, MatchResult
{
   private static final ScaleType INSTANCE = new ScaleType();

   public static ScaleType getInstance()
   {
      return INSTANCE;
   }

   private ScaleType()
   {
   }
}
