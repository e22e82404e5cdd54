/*
 * Eager singleton value class: the constructor is private, so only INSTANCE exists, and
 * getInstance always returns it.
 */
package unnamed;

/**
 * The shade model class.
 */
public final class ShadeType implements ValueClass, MatchResult
{
   private static final ShadeType INSTANCE = new ShadeType();

   public static ShadeType getInstance()
   {
      return INSTANCE;
   }

   private ShadeType()
   {
   }
}
