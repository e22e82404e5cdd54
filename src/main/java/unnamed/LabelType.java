/*
 * Keeps one LabelType, created at class load; the private constructor stops others, and
 * getInstance returns it.
 */
package unnamed;

/**
 * The label model class.
 */
public final class LabelType implements ValueClass, MatchResult
{
   private static final LabelType INSTANCE = new LabelType();

   public static LabelType getInstance()
   {
      return INSTANCE;
   }

   private LabelType()
   {
   }
}
