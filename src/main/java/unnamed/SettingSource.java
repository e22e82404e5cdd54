/*
 * Pairs each type a setting source can be seen as with a getter for that type and a method that
 * returns a copy under it. This covers entity, setting, component, node, element, item, property,
 * model, resource and snapshot. getSettingType and getItemType both return a DataType.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Snapshot;

/**
 * A source of settings, which gives its type and its copies under every type it is seen as: the
 * views of AbstractStringSetting.
 */
public interface SettingSource {
    EntityType getEntityType();

    Entity copyEntity();

    DataType getSettingType();

    Setting copySetting();

    ComponentType getComponentType();

    Component copyComponent();

    NodeType getNodeType();

    Node copyNode();

    ElementType getElementType();

    Element copyElement();

    DataType getItemType();

    Item copyItem();

    PropertyType getPropertyType();

    Property copyProperty();

    ModelType getModelType();

    Model copyModel();

    ResourceType getResourceType();

    Resource copyResource();

    Snapshot copySnapshot();

    SnapshotType getSnapshotType();
}
