/*
 * Does the same as RegistryChecks under the name holds, forwarding to FloatCoreEnumLoader.check so
 * that it can sit inside assert.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Requirements.holds(condition)}.
 */
public final class Requirements
{
   private Requirements()
   {
   }

   /** @return the condition, reported through the code generation check when it is false */
   public static boolean holds(final boolean condition)
   {
      return FloatCoreEnumLoader.check(condition);
   }
}
