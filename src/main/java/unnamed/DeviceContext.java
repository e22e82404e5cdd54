/*
 * An abstract Element2 that subclasses complete by returning the RemoteControlsDevice from
 * getDevice; it also implements Copy and ItemFactory.
 */
package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * The device context of an AbstractBinding and of the remote controls: an element that also
 * stands for the binding's copies, and gives the device that bindings bind to.
 */
public abstract class DeviceContext extends Element2 implements Copy, ItemFactory {
    public abstract RemoteControlsDevice getDevice();
}
