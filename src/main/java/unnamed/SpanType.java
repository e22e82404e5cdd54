/*
 * Eager singleton struct class: the private constructor lets only INSTANCE exist, and getInstance
 * always returns it.
 */
package unnamed;

/**
 * The span model class.
 */
public final class SpanType implements StructClass, MatchResult
{
   private static final SpanType INSTANCE = new SpanType();

   public static SpanType getInstance()
   {
      return INSTANCE;
   }

   private SpanType()
   {
   }
}
