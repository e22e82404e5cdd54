package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * The layout of a device's panel.
 */
public interface PanelLayout extends CoreObject {
}
