package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A text field style of a theme.
 */
public interface TextFieldStyle extends ModelObject {
}
