/*
 * Offers a single shared instance through getInstance; the private constructor stops any other
 * instance from being made.
 */
package unnamed;

/**
 * The name list model class.
 */
public final class NameListType implements ListValueClass, MatchResult
{
   private static final NameListType INSTANCE = new NameListType();

   public static NameListType getInstance()
   {
      return INSTANCE;
   }

   private NameListType()
   {
   }
}
