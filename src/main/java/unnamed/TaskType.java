/*
 * Keeps one shared TaskType, made when the class loads and returned by getInstance; the private
 * constructor allows no other instance.
 */
package unnamed;

/**
 * The task model class.
 */
public final class TaskType implements ObjectClass, MatchResult
{
   private static final TaskType INSTANCE = new TaskType();

   public static TaskType getInstance()
   {
      return INSTANCE;
   }

   private TaskType()
   {
   }
}
