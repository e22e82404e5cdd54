/*
 * An eager singleton: getInstance always returns the one object that the private constructor
 * allows.
 */
package unnamed;

/**
 * The member model class.
 */
public final class MemberType implements ObjectClass, MatchResult
{
   private static final MemberType INSTANCE = new MemberType();

   public static MemberType getInstance()
   {
      return INSTANCE;
   }

   private MemberType()
   {
   }
}
