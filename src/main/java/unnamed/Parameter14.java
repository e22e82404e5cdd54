package unnamed;

import com.drarovan.ramona.core.CopyableObject;

/**
 * A copy of an AbstractParameter14.
 */
public abstract class Parameter14 extends AbstractParameter14 implements CopyableObject, Node, Element {
}
