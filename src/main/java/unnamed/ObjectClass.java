package unnamed;

/**
 * A model class of objects.
 */
public interface ObjectClass extends ModelClass
{
}
