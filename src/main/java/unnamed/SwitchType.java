/*
 * Singleton ValueClass and MatchResult; the private constructor leaves INSTANCE its only object.
 */
package unnamed;

/**
 * The switch model class.
 */
public final class SwitchType implements ValueClass, MatchResult
{
   private static final SwitchType INSTANCE = new SwitchType();

   public static SwitchType getInstance()
   {
      return INSTANCE;
   }

   private SwitchType()
   {
   }
}
