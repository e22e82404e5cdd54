package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * Exposes getters only: target, code, range, step, default, flags and polarity.
 */
public interface ParameterView extends Copy {
    TargetRef getTarget();

    int getCode();

    SourceValue getSourceValue();

    double getRatio();

    double getMin();

    double getMax();

    double getStep();

    double getDefault();

    int getFlags();

    boolean isBipolar();
}
