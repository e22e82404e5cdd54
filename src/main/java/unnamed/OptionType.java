/*
 * Provides the single option model class instance; the private constructor allows no other
 * instance.
 */
package unnamed;

/**
 * The option model class.
 */
public final class OptionType implements ObjectClass
{
   private static final OptionType INSTANCE = new OptionType();

   public static OptionType getInstance()
   {
      return INSTANCE;
   }

   private OptionType()
   {
   }
}
