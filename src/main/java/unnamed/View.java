package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A view of a model object: a component that stands for it.
 */
public abstract class View extends AbstractComponent implements Copy, ItemFactory {
}
