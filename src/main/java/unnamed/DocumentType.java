/*
 * Singleton document model class: the private constructor leaves getInstance's shared instance as
 * the only one.
 */
package unnamed;

/**
 * The document model class.
 */
public final class DocumentType implements ObjectClass, MatchResult
{
   private static final DocumentType INSTANCE = new DocumentType();

   public static DocumentType getInstance()
   {
      return INSTANCE;
   }

   private DocumentType()
   {
   }
}
