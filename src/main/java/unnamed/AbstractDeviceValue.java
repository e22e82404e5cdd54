/*
 * Base for device values that fill themselves through assign, using either a value built by the
 * device's own value factory for its id or a spec passed through SpecConverter.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDevice;

public abstract class AbstractDeviceValue extends DeviceValueBase implements DeviceValue {
   static final boolean assertionsDisabled = !AbstractDeviceValue.class.desiredAssertionStatus();

   protected AbstractDeviceValue() {
   }

   protected final void applyDeviceValue(MasterDevice device, ValueSource source) {
      this.assign(device.getValueFactory().create(device.getDeviceId(), source));
   }

   protected final void applyConverted(SourceSpec spec) {
      // With assertions enabled, a null spec fails here before any conversion runs.
      if (!assertionsDisabled && !Checks2.check(spec != null)) {
         throw new AssertionError();
      } else {
         this.assign(SpecConverter.convert(spec));
      }
   }
}
