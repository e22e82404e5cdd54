/*
 * Singleton duration model class: the private constructor leaves getInstance's instance as the
 * only one.
 */
package unnamed;

/**
 * The duration model class.
 */
public final class DurationType implements ValueClass, MatchResult
{
   private static final DurationType INSTANCE = new DurationType();

   public static DurationType getInstance()
   {
      return INSTANCE;
   }

   private DurationType()
   {
   }
}
