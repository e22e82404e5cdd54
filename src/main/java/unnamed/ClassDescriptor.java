package unnamed;

/**
 * Descriptor of a model class.
 */
public abstract class ClassDescriptor
{
}
