package unnamed;

/**
 * A model class of structured values.
 */
public interface StructClass extends ModelClass
{
}
