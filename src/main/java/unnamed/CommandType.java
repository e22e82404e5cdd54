/*
 * Holds the one shared instance of this class, which getInstance returns.
 */
package unnamed;

/**
 * The command model class.
 */
public final class CommandType implements ObjectClass
{
   private static final CommandType INSTANCE = new CommandType();

   public static CommandType getInstance()
   {
      return INSTANCE;
   }

   /**
    * The private constructor keeps INSTANCE unique.
    */
   private CommandType()
   {
   }
}
