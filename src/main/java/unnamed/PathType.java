/*
 * A stateless singleton: the private constructor makes the INSTANCE returned by getInstance the
 * only object of this class.
 */
package unnamed;

/**
 * The path model class.
 */
public final class PathType implements ValueClass, MatchResult
{
   private static final PathType INSTANCE = new PathType();

   public static PathType getInstance()
   {
      return INSTANCE;
   }

   private PathType()
   {
   }
}
