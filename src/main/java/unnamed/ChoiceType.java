/*
 * Holds the one shared instance of this class, which getInstance returns.
 */
package unnamed;

/**
 * The choice model class.
 */
public final class ChoiceType implements ObjectClass
{
   private static final ChoiceType INSTANCE = new ChoiceType();

   public static ChoiceType getInstance()
   {
      return INSTANCE;
   }

   /**
    * The private constructor leaves INSTANCE as the only instance.
    */
   private ChoiceType()
   {
   }
}
