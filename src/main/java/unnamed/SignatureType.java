/*
 * Eager singleton value class: the private constructor lets only INSTANCE exist, and getInstance
 * always returns that same object.
 */
package unnamed;

/**
 * The signature model class.
 */
public final class SignatureType implements ValueClass, MatchResult
{
   private static final SignatureType INSTANCE = new SignatureType();

   public static SignatureType getInstance()
   {
      return INSTANCE;
   }

   private SignatureType()
   {
   }
}
