/*
 * getInstance returns the one object the private constructor allows; the type holds no state.
 */
package unnamed;

/**
 * The panel model class.
 */
public final class PanelType implements ObjectClass, MatchResult
{
   private static final PanelType INSTANCE = new PanelType();

   public static PanelType getInstance()
   {
      return INSTANCE;
   }

   private PanelType()
   {
   }
}
