package unnamed;

/**
 * Check helper, used as {@code assert Requirements.holds(condition)}.
 */
public final class Requirements
{
   private Requirements()
   {
   }

   /** @return the condition, so that the assert fails where it is false */
   public static boolean holds(final boolean condition)
   {
      return condition;
   }
}
