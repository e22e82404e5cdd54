/*
 * Three calls: apply a ScalarValue, clear a given one, or reset with no argument.
 */
package unnamed;

import com.drarovan.base.platform.ScalarValue;

/**
 * What a scalar value of the platform is applied to, and cleared from.
 */
public interface ScalarTarget {
    void applyScalar(ScalarValue scalar);

    void reset();

    void clearValue(ScalarValue scalar);
}
