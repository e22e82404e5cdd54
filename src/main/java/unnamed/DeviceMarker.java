/*
 * Adds no members to Copy; it only names a type that extends Copy.
 */
package unnamed;

import com.drarovan.ramona.core.Copy;

public interface DeviceMarker extends Copy {
}
