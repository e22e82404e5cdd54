/*
 * Singleton object class that is also a MatchResult; the private constructor leaves INSTANCE as
 * its only object.
 */
package unnamed;

/**
 * The record model class.
 */
public final class RecordType implements ObjectClass, MatchResult
{
   private static final RecordType INSTANCE = new RecordType();

   public static RecordType getInstance()
   {
      return INSTANCE;
   }

   private RecordType()
   {
   }
}
