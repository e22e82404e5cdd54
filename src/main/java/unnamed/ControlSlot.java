package unnamed;

import com.drarovan.extension.controller.api.RemoteControl;

/**
 * One slot of a page, into which a remote control of a device is bound.
 */
public interface ControlSlot {
    /** Binds the control of the device context into the slot, with the data the slot needs or null. */
    void bind(DeviceContext context, RemoteControl control, Object data);
}
