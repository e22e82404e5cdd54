/*
 * Keeps one LinkType, created at class load; the private constructor stops others, and getInstance
 * returns it.
 */
package unnamed;

/**
 * The link model class.
 */
public final class LinkType implements ObjectClass, MatchResult
{
   private static final LinkType INSTANCE = new LinkType();

   public static LinkType getInstance()
   {
      return INSTANCE;
   }

   private LinkType()
   {
   }
}
