package unnamed;

/**
 * A copy of an AbstractModelItem.
 */
public abstract class ModelFactory extends AbstractModelItem implements com.drarovan.ramona.core.ModelElement, ItemFactory {
}
