package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractPropertyHolder: the holder in its core form.
 */
public abstract class CoreNode extends AbstractPropertyHolder implements Copy {
}
