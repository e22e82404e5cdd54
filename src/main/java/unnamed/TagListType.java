/*
 * Keeps one shared TagListType, made when the class loads and returned by getInstance; the private
 * constructor allows no other instance.
 */
package unnamed;

/**
 * The tag list model class.
 */
public final class TagListType implements ListValueClass, MatchResult
{
   private static final TagListType INSTANCE = new TagListType();

   public static TagListType getInstance()
   {
      return INSTANCE;
   }

   private TagListType()
   {
   }
}
