package unnamed;

/**
 * A model class that a package lists among its model classes.
 */
public interface MatchResult extends ModelClass
{
}
