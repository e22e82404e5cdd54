package unnamed;

/**
 * A class of the model.
 */
public interface ModelClass
{
}
