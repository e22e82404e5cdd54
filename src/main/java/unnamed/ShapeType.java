/*
 * Eager singleton enum value class: the private constructor leaves INSTANCE, which getInstance
 * returns, as the only object.
 */
package unnamed;

/**
 * The shape model class.
 */
public final class ShapeType implements EnumValueClass, MatchResult
{
   private static final ShapeType INSTANCE = new ShapeType();

   public static ShapeType getInstance()
   {
      return INSTANCE;
   }

   private ShapeType()
   {
   }
}
