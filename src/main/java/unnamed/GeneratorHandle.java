package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A handle of a Generator: a copy of it.
 */
public abstract class GeneratorHandle extends Generator implements Copy, ItemFactory {
}
