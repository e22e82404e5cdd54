package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a ToggleParameter.
 */
public abstract class ToggleObject extends ToggleParameter implements Copy, Viewable, Binding2 {
}
