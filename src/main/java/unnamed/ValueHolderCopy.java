package unnamed;

/**
 * A copy of an AbstractValueHolder: the holder as the model hands it on.
 */
public abstract class ValueHolderCopy extends AbstractValueHolder implements ValueHolder {
}
