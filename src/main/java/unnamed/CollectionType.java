/*
 * Holds the one shared instance of this class, returned by getInstance.
 */
package unnamed;

/**
 * The collection model class.
 */
public final class CollectionType implements ObjectClass, MatchResult
{
   private static final CollectionType INSTANCE = new CollectionType();

   public static CollectionType getInstance()
   {
      return INSTANCE;
   }

   /**
    * The private constructor makes INSTANCE the only object of the class.
    */
   private CollectionType()
   {
   }
}
