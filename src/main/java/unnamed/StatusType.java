/*
 * Singleton ValueClass: the private constructor leaves INSTANCE, built when the class loads, as
 * its only object.
 */
package unnamed;

/**
 * The status model class.
 */
public final class StatusType implements ValueClass
{
   private static final StatusType INSTANCE = new StatusType();

   public static StatusType getInstance()
   {
      return INSTANCE;
   }

   private StatusType()
   {
   }
}
