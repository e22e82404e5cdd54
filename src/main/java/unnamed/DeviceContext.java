package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * The device context of an AbstractBinding: an element that also stands for the binding's copies.
 */
public abstract class DeviceContext extends Element2 implements Copy, ItemFactory {
}
