/*
 * Keeps one JobType, created at class load; the private constructor stops others, and getInstance
 * returns it.
 */
package unnamed;

/**
 * The job model class.
 */
public final class JobType implements ObjectClass, MatchResult
{
   private static final JobType INSTANCE = new JobType();

   public static JobType getInstance()
   {
      return INSTANCE;
   }

   private JobType()
   {
   }
}
