/*
 * Declares a device parameter's properties and views. Uuid, name, label and group come as get and
 * assign pairs. The colour comes as a handle, a value and a listener pair, and the data source as
 * a handle and a value. Further getters return its context, copy, document model, owner,
 * connection, descriptor, bindings and change context.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.flt.document.core.master.device.DocumentObject;
import com.drarovan.flt.document.core.master.device.DocumentObjectMeta;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.TargetEvent;

/**
 * A device parameter: the views of AbstractDeviceParameter, its properties, its host and its model
 * under several types.
 */
public interface DeviceParameter {
    UUID getUuid();

    void assignUuid(UUID uuid);

    String getName();

    void assignName(String name);

    String getLabel();

    void assignLabel(String label);

    /**
     * The short name has only an assign method; this interface declares no getter for it.
     */
    void assignShortName(String shortName);

    String getGroup();

    void assignGroup(String group);

    ChangeEvent dataSourceHandle();

    TargetEvent colourHandle();

    Shade getColour();

    void addColourListener(ValueListener valueListener);

    void removeColourListener(ValueListener valueListener);

    DataSource getDataSourceValue();

    Context3 getContext();

    Copy getCopy();

    DocumentObjectMeta getDocumentObjectMeta();

    DocumentObject getModel();

    OwnerDomain getOwner();

    Connection getConnection();

    Descriptor getDescriptor();

    Binding2 getBinding2();

    ChangeContext getChangeContext();

    Binding3 getBinding3();
}
