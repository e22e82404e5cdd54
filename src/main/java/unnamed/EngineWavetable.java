package unnamed;

import com.drarovan.flt.document.core.iface.Referenceable;
import com.drarovan.ramona.core.ChangeContext;

/**
 * A wavetable as the audio engine holds it.
 */
public abstract class EngineWavetable extends ChangeContext implements Referenceable {
}
