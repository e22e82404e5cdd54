package unnamed;

/**
 * A model class of plain values.
 */
public interface ValueClass extends ModelClass
{
}
