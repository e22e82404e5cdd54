/*
 * Gives the CursorRemoteControlsPage, from the controller API, that shows this device's remote
 * controls.
 */
package unnamed;

import com.drarovan.extension.controller.api.CursorRemoteControlsPage;

/**
 * A device whose remote controls a cursor page shows.
 */
public interface RemoteControlsDevice {
    CursorRemoteControlsPage getCursorPage();
}
