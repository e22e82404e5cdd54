/*
 * Eager singleton: the private constructor makes getInstance's object the one and only instance.
 */
package unnamed;

/**
 * The section model class.
 */
public final class SectionType implements ObjectClass, MatchResult
{
   private static final SectionType INSTANCE = new SectionType();

   public static SectionType getInstance()
   {
      return INSTANCE;
   }

   private SectionType()
   {
   }
}
