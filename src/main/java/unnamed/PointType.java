/*
 * A stateless singleton: getInstance always returns the one object made by the private
 * constructor.
 */
package unnamed;

/**
 * The point model class.
 */
public final class PointType implements StructClass
{
   private static final PointType INSTANCE = new PointType();

   public static PointType getInstance()
   {
      return INSTANCE;
   }

   private PointType()
   {
   }
}
