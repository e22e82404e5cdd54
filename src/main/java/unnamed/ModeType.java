/*
 * An eager singleton; the private constructor makes INSTANCE the only ModeType.
 */
package unnamed;

/**
 * The mode model class.
 */
public final class ModeType implements ValueClass
{
   private static final ModeType INSTANCE = new ModeType();

   public static ModeType getInstance()
   {
      return INSTANCE;
   }

   private ModeType()
   {
   }
}
