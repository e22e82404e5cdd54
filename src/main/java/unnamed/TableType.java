/*
 * Keeps one shared TableType, made when the class loads and returned by getInstance; the private
 * constructor allows no other instance.
 */
package unnamed;

/**
 * The table model class.
 */
public final class TableType implements ObjectClass, MatchResult
{
   private static final TableType INSTANCE = new TableType();

   public static TableType getInstance()
   {
      return INSTANCE;
   }

   private TableType()
   {
   }
}
