/*
 * Singleton ValueClass: the private constructor leaves INSTANCE, built when the class loads, as
 * its only object.
 */
package unnamed;

/**
 * The state model class.
 */
public final class StateType implements ValueClass
{
   private static final StateType INSTANCE = new StateType();

   public static StateType getInstance()
   {
      return INSTANCE;
   }

   private StateType()
   {
   }
}
