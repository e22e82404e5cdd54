/*
 * A stateless singleton: getInstance always returns the eagerly created INSTANCE, and the private
 * constructor prevents any other.
 */
package unnamed;

/**
 * The date model class.
 */
public final class DateType implements ValueClass, MatchResult
{
   private static final DateType INSTANCE = new DateType();

   public static DateType getInstance()
   {
      return INSTANCE;
   }

   private DateType()
   {
   }
}
