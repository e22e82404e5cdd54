package unnamed;

/**
 * A model class of lists of values.
 */
public interface ListValueClass extends ValueClass
{
}
