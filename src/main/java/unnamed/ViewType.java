/*
 * getInstance always returns one shared instance, while the protected constructor still lets
 * subclasses be built.
 */
package unnamed;

/**
 * The view model class: the descriptor of views.
 */
public class ViewType extends Descriptor implements ObjectClass
{
   private static final ViewType INSTANCE = new ViewType();

   public static ViewType getInstance()
   {
      return INSTANCE;
   }

   protected ViewType()
   {
   }
}
