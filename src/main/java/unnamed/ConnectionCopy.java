package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter3.
 */
public abstract class ConnectionCopy extends AbstractParameter3 implements Copy, Binding2 {
}
