package unnamed;

/**
 * A model class of values from a fixed set.
 */
public interface EnumValueClass extends ValueClass
{
}
