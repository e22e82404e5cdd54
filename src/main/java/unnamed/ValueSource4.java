/*
 * Declares what an implementer exposes: its color and alignment, its volume, pan and pitch
 * parameters, its enabled and selected state, and views of itself as several model and object
 * types.
 */
package unnamed;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DoubleParameter;

/**
 * What AbstractParameter4 shows of itself.
 */
public interface ValueSource4 {
    Color2 getColor();

    Alignment getAlignment();

    DoubleParameter volumeEvent();

    DoubleParameter panEvent();

    DoubleParameter pitchEvent();

    boolean isEnabled();

    boolean isSelected();

    ObjectModel getObjectModel();

    CoreObject asCoreObject();

    TypeModel getTypeModel();

    BaseObject3 asBaseObject();

    ElementModel getElementModel();

    CopyableObject asCopyableObject();

    CoreElement asCoreElement();

    ClassModel getClassModel();

    /**
     * Declaring clone here makes it public for implementers, because Object.clone is protected.
     */
    Object clone();

    Connectable2 getConnectable();
}
