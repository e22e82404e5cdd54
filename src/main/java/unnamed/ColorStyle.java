package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A colour of a theme's styles.
 */
public interface ColorStyle extends ModelObject {
}
