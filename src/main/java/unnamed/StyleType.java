package unnamed;

/**
 * The style model class.
 */
public final class StyleType implements ValueClass
{
   private static final StyleType INSTANCE = new StyleType();

   public static StyleType getInstance()
   {
      return INSTANCE;
   }

   private StyleType()
   {
   }
}
