package unnamed;

/**
 * The view model class.
 */
public final class ViewType implements ObjectClass
{
   private static final ViewType INSTANCE = new ViewType();

   public static ViewType getInstance()
   {
      return INSTANCE;
   }

   private ViewType()
   {
   }
}
