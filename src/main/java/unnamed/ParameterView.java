package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * Exposes getters (target, code, range, step, default, flags and polarity) and the views that
 * AbstractParameter11 gives.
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

    // the views that AbstractParameter11 gives

    Connectable getConnectable();

    Copy createCopy();

    ObjectContext getObjectContext();

    NodeContext getNodeContext();

    BaseNode2 copyNode();

    ElementContext getElementContext();

    CopyableNode duplicate();

    ValueContext getValueContext();

    CopyableElement copyElement();

    com.drarovan.ramona.core.CopyableObject copyObject();

    PropertyContext getPropertyContext();
}
