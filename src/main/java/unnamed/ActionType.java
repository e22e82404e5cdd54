/*
 * Keeps one shared ActionType, reached through getInstance; the private constructor blocks any
 * other.
 */
package unnamed;

/**
 * The action model class.
 */
public final class ActionType implements ObjectClass
{
   private static final ActionType INSTANCE = new ActionType();

   public static ActionType getInstance()
   {
      return INSTANCE;
   }

   private ActionType()
   {
   }
}
