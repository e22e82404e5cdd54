/*
 * Keeps one shared TextType, made when the class loads and returned by getInstance; the private
 * constructor allows no other instance.
 */
package unnamed;

/**
 * The text model class.
 */
public final class TextType implements ValueClass, MatchResult
{
   private static final TextType INSTANCE = new TextType();

   public static TextType getInstance()
   {
      return INSTANCE;
   }

   private TextType()
   {
   }
}
