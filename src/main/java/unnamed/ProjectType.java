/*
 * Singleton model class: the private constructor leaves INSTANCE, returned by getInstance, as its
 * only object.
 */
package unnamed;

/**
 * The project model class.
 */
public final class ProjectType implements ObjectClass
{
   private static final ProjectType INSTANCE = new ProjectType();

   public static ProjectType getInstance()
   {
      return INSTANCE;
   }

   private ProjectType()
   {
   }
}
