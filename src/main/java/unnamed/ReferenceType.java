package unnamed;

/**
 * The reference model class.
 */
public final class ReferenceType implements ObjectClass, MatchResult
{
   private static final ReferenceType INSTANCE = new ReferenceType();

   public static ReferenceType getInstance()
   {
      return INSTANCE;
   }

   private ReferenceType()
   {
   }
}
