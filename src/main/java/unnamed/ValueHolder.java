/*
 * Interface adding six as-methods, one for each other type the holder is exposed as, to the
 * contracts it extends.
 */
package unnamed;

/**
 * The holder of a parameter's values. As AbstractPropertyHolder is one, it shows its context and
 * its core form under several types.
 */
public interface ValueHolder extends ParameterPart, Holdable, ValueGroupBase {
    Context3 asContext();

    com.drarovan.ramona.core.Copy asCopy();

    Holder asHolder();

    AbstractNode asNode();

    com.drarovan.ramona.core.ChangeContext asChangeContext();

    Binding3 asBinding();
}
