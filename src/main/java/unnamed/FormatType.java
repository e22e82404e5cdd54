/*
 * Singleton: the private constructor means getInstance() always returns the one eagerly created
 * instance.
 */
package unnamed;

/**
 * The format model class.
 */
public final class FormatType implements ValueClass, MatchResult
{
   private static final FormatType INSTANCE = new FormatType();

   public static FormatType getInstance()
   {
      return INSTANCE;
   }

   private FormatType()
   {
   }
}
