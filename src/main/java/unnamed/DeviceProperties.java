/*
 * Declares a device's properties and views. Uuid and the text properties come as get and set
 * pairs, and muted, bypassed and selected as boolean pairs. Bounds is a value with an add and
 * remove listener pair, and the signal type is read-only. The rest returns parameter events, link
 * models, and descriptor and copy pairs for several object types.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.flt.document.core.master.device.DeviceObject;
import com.drarovan.flt.document.core.master.device.DeviceObjectDescriptor;
import com.drarovan.flt.document.core.master.device.DocumentObject;
import com.drarovan.flt.document.core.master.device.DocumentObjectDescriptor;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.TriggerEvent;

/**
 * A device's properties: the views of AbstractDeviceNode2, its properties, its descriptor and its
 * copies under several types.
 */
public interface DeviceProperties {
    UUID getUuid();

    void setUuid(UUID value);

    String getName();

    void setName(String value);

    String getLabel();

    void setLabel(String value);

    String getDescription();

    void setDescription(String value);

    String getCategory();

    void setCategory(String value);

    SignalFlow getSignalType();

    boolean isMuted();

    void setMuted(boolean value);

    boolean isBypassed();

    void setBypassed(boolean value);

    Color getBounds();

    void addBoundsListener(ValueListener listener);

    void removeBoundsListener(ValueListener listener);

    /**
     * There are port parameters A to E but link models only for B to E; port A has no model getter
     * here.
     */
    ChangeEvent getPortAParameter();

    ChangeEvent getPortBParameter();

    ChangeEvent getPortCParameter();

    ChangeEvent getPortDParameter();

    ChangeEvent getPortEParameter();

    LinkModel getPortBModel();

    LinkModel getPortCModel();

    LinkModel getPortDModel();

    LinkModel getPortEModel();

    BooleanEvent getSelectedParameter();

    boolean isSelected();

    void setSelected(boolean value);

    BooleanEvent getEditableParameter();

    /**
     * Only a setter for the text value is declared; this interface has no getter for it.
     */
    void setTextValue(String value);

    TriggerEvent getTriggerParameter();

    /**
     * Each descriptor getter pairs with a copy method for the same object type; the Ramona pair
     * lists the copy first and the descriptor after it.
     */
    CoreObjectDescriptor getCoreObjectDescriptor();

    CoreObject copyCoreObject();

    DocumentObjectDescriptor getDocumentObjectDescriptor();

    DocumentObject copyDocumentObject();

    DeviceObjectDescriptor getDeviceObjectDescriptor();

    DeviceObject copyDeviceObject();

    ModelObjectDescriptor getModelObjectDescriptor();

    ModelObject copyModelObject();

    DataObjectDescriptor getDataObjectDescriptor();

    DataObject copyDataObject();

    RamonaObject copyRamonaObject();

    RamonaObjectDescriptor getRamonaObjectDescriptor();
}
