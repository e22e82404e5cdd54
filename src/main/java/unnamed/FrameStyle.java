package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A frame style of a theme.
 */
public interface FrameStyle extends ModelObject {
}
