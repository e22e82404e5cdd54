/*
 * Singleton model class: the private constructor and the eager static instance make getInstance()
 * always return one object.
 */
package unnamed;

/**
 * The feature value model class.
 */
public final class FeatureValueType implements ObjectClass
{
   private static final FeatureValueType INSTANCE = new FeatureValueType();

   public static FeatureValueType getInstance()
   {
      return INSTANCE;
   }

   private FeatureValueType()
   {
   }
}
