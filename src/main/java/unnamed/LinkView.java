package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A view of an AbstractLink: a copy of it.
 */
public abstract class LinkView extends AbstractLink implements Copy {
}
