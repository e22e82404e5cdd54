package unnamed;

/**
 * A model class of values in a range.
 */
public interface RangeValueClass extends ValueClass
{
}
