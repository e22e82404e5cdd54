/*
 * Eager singleton: the private constructor lets only the static INSTANCE exist, and getInstance
 * always returns that same stateless object.
 */
package unnamed;

/**
 * The session model class.
 */
public final class SessionType implements ObjectClass, MatchResult
{
   private static final SessionType INSTANCE = new SessionType();

   public static SessionType getInstance()
   {
      return INSTANCE;
   }

   private SessionType()
   {
   }
}
