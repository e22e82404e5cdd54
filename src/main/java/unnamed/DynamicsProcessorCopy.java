package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A dynamics processor that is its own copy type: what AbstractDynamicsProcessor.snapshot() makes.
 */
public abstract class DynamicsProcessorCopy extends AbstractDynamicsProcessor implements Copy {
}
