package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractModule.
 */
public abstract class ModuleNode extends AbstractModule implements Copy, Copyable {
}
