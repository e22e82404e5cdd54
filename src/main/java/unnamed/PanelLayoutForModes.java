/*
 * Describes a composite object type whose nodes hold one strong reference to a panel layout (id
 * 8631) and a shared list of applicable modes (id 8632). A single INSTANCE exists; its two
 * property descriptors are built lazily and registered through initProperties into the schema's
 * property list. The generic overrides at the end cast the object to PanelLayoutForModesNode and
 * forward to a typed method. Each typed method handles its own property id on the node and hands
 * any other id to the superclass implementation. Nodes come from createObject, whose
 * PanelLayoutForModesNode instances match getObjectClass.
 */
package unnamed;

import com.drarovan.ramona.core.CompositeObject;
import com.drarovan.ramona.core.CoreObject;

import java.util.List;

/* Type descriptor for nodes holding a panel layout (property 8631) and the modes it applies to (property 8632). */
public class PanelLayoutForModes extends CompositeObjectType {
    /**
     * Sole instance, since the constructor is private; the lazily built descriptors name it as
     * their owning type, so they must first be built after this field is assigned.
     */
    public static final PanelLayoutForModes INSTANCE = new PanelLayoutForModes();
    /**
     * Static, so one descriptor is shared by every caller; it stays null until getPanelLayout
     * first runs.
     */
    private static ReferenceProperty panelLayoutProp = null;
    private static ListProperty applicableModesProp = null;
    
    private PanelLayoutForModes() {
        super("panel_layout_for_modes", 2457);
    }
    
    @Override
    public void initProperties() {
        // Registers this type's properties in the schema definitions' property list.
        collectProperties(getSchema().getDefinitions().getPropertyList());
    }
    
    @Override
    protected void collectProperties(List list) {
        // Superclass properties are added first, then the layout reference, then the mode list, so
        // inherited entries come before this type's own entries in the list.
        super.collectProperties(list);
        addProperty(getPanelLayout(), list);
        addProperty(getApplicableModes(), list);
    }

    @Override
    public void complete() {
        super.complete();
    }

    @Override
    public Class getObjectClass() {
        // Must match the class that createNode returns, because every routing override casts
        // incoming objects to PanelLayoutForModesNode.
        return PanelLayoutForModesNode.class;
    }

    protected PanelLayoutForModesNode createNode() {
        return new PanelLayoutForModesNode();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    public ReferenceProperty getPanelLayout() {
        // Built on the first call and reused afterwards; it is a strongly owned reference whose
        // target type is PanelLayoutType.
        if(panelLayoutProp == null) {
            panelLayoutProp = new ReferenceProperty("panel_layout", 8631, INSTANCE,
                    PanelLayoutType.INSTANCE, Ownership.STRONG, "panel_layout",
                    false, 394);
        }
        // Evaluated only when assertions are enabled; after the branch above, the field cannot be
        // null.
        assert Checks.isTrue(panelLayoutProp != null);
        return panelLayoutProp;
    }

    public ListProperty getApplicableModes() {
        if(applicableModesProp == null) {
            // Elements are shared rather than owned, unlike the strongly owned layout reference.
            applicableModesProp = new ListProperty("applicable_modes",
                                               8632, INSTANCE,
                                               ApplicableModeType.INSTANCE,
                                               Ownership.SHARED,
                                               "applicable_mode", 1, null, 392);
        }
        assert Checks.isTrue(applicableModesProp != null);
        return applicableModesProp;
    }

    protected void setProperty(PanelLayoutForModesNode node, int propertyId, CoreObject value) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        // Only the layout id is handled here; any other id, including the mode list id 8632, falls
        // to the superclass.
        switch(propertyId) {
        case 8631:
            // Writes the node field directly, bypassing the node's setter and assign methods used
            // by setPropertyRef and setPropertyValue; a non-null value that is not a PanelLayout
            // throws ClassCastException.
            node.panelLayout = (PanelLayout)value;
            return;
        default:
            // Calling the superclass method explicitly keeps this from looping back through this
            // class's own setReferenceField override.
            super.setReferenceField(node, propertyId, value);
        }
    }

    public CoreObject getProperty(PanelLayoutForModesNode node, int propertyId) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8631:
            return node.getPanelLayout();
        default:
            return super.getReference(node, propertyId);
        }
    }

    public void setPropertyRef(PanelLayoutForModesNode node, int propertyId, CoreObject value) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8631:
            // The value must be a PanelLayout, which is then viewed as PanelLayoutBase for the
            // node's setter.
            node.setPanelLayout((PanelLayoutBase)(PanelLayout)value);
            return;
        default:
            super.setReference(node, propertyId, value);
        }
    }

    public void setPropertyValue(PanelLayoutForModesNode node, int propertyId, CoreObject value) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8631:
            // Goes through the node's assign method rather than its setter; which of the three
            // write paths runs depends on which generic entry point the caller used.
            node.assignPanelLayout((PanelLayout)value);
            return;
        default:
            super.setReferenceValue(node, propertyId, value);
        }
    }

    protected void addNodeReferenceListener(PanelLayoutForModesNode node, int propertyId, ReferenceListener listener) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8631:
            // Listeners for the layout reference are registered on the node itself.
            node.addPanelLayoutListener(listener);
            return;
        default:
            super.addReferenceListener(node, propertyId, listener);
        }
    }

    protected void removeNodeReferenceListener(PanelLayoutForModesNode node, int propertyId, ReferenceListener listener) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8631:
            node.removePanelLayoutListener(listener);
            return;
        default:
            super.removeReferenceListener(node, propertyId, listener);
        }
    }

    protected void setListProperty(PanelLayoutForModesNode node, int propertyId, List list) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8632:
            // Stores the given list reference itself as the node field; no copy is made here.
            node.applicableModes = list;
            return;
        default:
            super.setListField(node, propertyId, list);
        }
    }

    public List getListProperty(PanelLayoutForModesNode node, int propertyId) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8632:
            return node.getApplicableModes();
        default:
            return super.getList(node, propertyId);
        }
    }

    public int getIntProperty(PanelLayoutForModesNode node, int propertyId) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8632:
            // For the mode list, the int property is its element count; for example,
            // getListSize(node, 8632) reaches this line and returns node.getApplicableModeCount().
            return node.getApplicableModeCount();
        default:
            return super.getListSize(node, propertyId);
        }
    }

    public CoreObject getIndexedProperty(PanelLayoutForModesNode node, int propertyId, int index) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        // Only negative indexes are rejected, and only with assertions on; the upper bound is left
        // to the node.
        assert Checks.isTrue(index >= 0);
        switch(propertyId) {
        case 8632:
            return node.getApplicableMode(index);
        default:
            return super.getListElement((CompositeObject)node, propertyId, index);
        }
    }

    public int getChoiceIndex(PanelLayoutForModesNode node, int propertyId, CoreObject value) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        assert Checks.isTrue(value != null);
        switch(propertyId) {
        case 8632:
            // The value must be both an ApplicableMode and a Mode, or a ClassCastException is
            // thrown; the node computes the position.
            return node.indexOfApplicableMode((Mode)(ApplicableMode)value);
        default:
            return super.indexOfListElement(node, propertyId, value);
        }
    }

    protected void setIndexedProperty(PanelLayoutForModesNode node, int propertyId, CoreObject value, int index) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        assert Checks.isTrue(value != null);
        assert Checks.isTrue(index >= 0);
        switch(propertyId) {
        case 8632:
            // Inserts at the index rather than overwriting; overwriting goes through
            // setIndexedPropertyFlagged.
            node.insertApplicableMode((ApplicableMode)value, index);
            return;
        default:
            super.insertListElement(node, propertyId, value, index);
        }
    }
    
    protected void setIndexedPropertyFlagged(PanelLayoutForModesNode node, int propertyId, CoreObject value, int index, boolean flag) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        assert Checks.isTrue(value != null);
        assert Checks.isTrue(index >= 0);
        switch(propertyId) {
        case 8632:
            // The flag is ignored for the mode list and is passed on only for other ids.
            node.replaceApplicableMode((ApplicableMode)value, index);
            return;
        default:
            super.replaceListElement(node, propertyId, value, index, flag);
        }
	}

    protected void resetProperty(PanelLayoutForModesNode node, int propertyId) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        switch(propertyId) {
        case 8632:
            // Resetting the mode list removes all of its elements.
            node.clearApplicableModes();
            return;
        default:
            super.clearList((CompositeObject)node, propertyId);
        }
    }

    protected void addNodeListListener(PanelLayoutForModesNode node, int propertyId, ListListener listener) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        // Unlike the reference listener methods, the list listener methods reject a null listener
        // when assertions are on.
        assert Checks.isTrue(listener != null);
        switch(propertyId) {
        case 8632:
            node.addApplicableModesListener(listener);
            return;
        default:
            super.addListListener(node, propertyId, listener);
        }
    }

    protected void removeNodeListListener(PanelLayoutForModesNode node, int propertyId, ListListener listener) {
        assert Checks.isTrue(node != null);
        assert Checks.isTrue(propertyId != 0);
        assert Checks.isTrue(listener != null);
        switch(propertyId) {
        case 8632:
            node.removeApplicableModesListener(listener);
            return;
        default:
            super.removeListListener(node, propertyId, listener);
        }
    }

    @Override
    protected void removeListListener(CompositeObject object, int propertyId, ListListener listener) {
        // This and the following overrides cast before any id check, so an object that is not a
        // PanelLayoutForModesNode throws ClassCastException whatever the property id.
        removeNodeListListener((PanelLayoutForModesNode)object, propertyId, listener);
    }

    @Override
    protected void addListListener(CompositeObject object, int propertyId, ListListener listener) {
        addNodeListListener((PanelLayoutForModesNode)object, propertyId, listener);
    }

    @Override
    protected void clearList(CompositeObject object, int propertyId) {
        resetProperty((PanelLayoutForModesNode)object, propertyId);
    }

    @Override
    protected void replaceListElement(CompositeObject object, int propertyId, CoreObject value, int index, boolean flag) {
        setIndexedPropertyFlagged((PanelLayoutForModesNode)object, propertyId, value, index, flag);
    }

    @Override
    protected void insertListElement(CompositeObject object, int propertyId, CoreObject value, int index) {
        setIndexedProperty((PanelLayoutForModesNode)object, propertyId, value, index);
    }

    @Override
    public int indexOfListElement(CompositeObject object, int propertyId, CoreObject value) {
        return getChoiceIndex((PanelLayoutForModesNode)object, propertyId, value);
    }

    @Override
    public CoreObject getListElement(CompositeObject object, int propertyId, int index) {
        return getIndexedProperty((PanelLayoutForModesNode)object, propertyId, index);
    }

    @Override
    public int getListSize(CompositeObject object, int propertyId) {
        return getIntProperty((PanelLayoutForModesNode)object, propertyId);
    }

    @Override
    public List getList(CompositeObject object, int propertyId) {
        return getListProperty((PanelLayoutForModesNode)object, propertyId);
    }

    @Override
    protected void setListField(CompositeObject object, int propertyId, List list) {
        setListProperty((PanelLayoutForModesNode)object, propertyId, list);
    }

    @Override
    protected void removeReferenceListener(CompositeObject object, int propertyId, ReferenceListener listener) {
        removeNodeReferenceListener((PanelLayoutForModesNode)object, propertyId, listener);
    }

    @Override
    protected void addReferenceListener(CompositeObject object, int propertyId, ReferenceListener listener) {
        addNodeReferenceListener((PanelLayoutForModesNode)object, propertyId, listener);
    }

    @Override
    public void setReferenceValue(CompositeObject object, int propertyId, CoreObject value) {
        setPropertyValue((PanelLayoutForModesNode)object, propertyId, value);
    }

    @Override
    public void setReference(CompositeObject object, int propertyId, CoreObject value) {
        setPropertyRef((PanelLayoutForModesNode)object, propertyId, value);
    }

    @Override
    protected void setReferenceField(CompositeObject object, int propertyId, CoreObject value) {
        setProperty((PanelLayoutForModesNode)object, propertyId, value);
    }

    @Override
    public CoreObject getReference(CompositeObject object, int propertyId) {
        return getProperty((PanelLayoutForModesNode)object, propertyId);
    }

    @Override
    protected CoreObject createObject() {
        // Generic creation entry point used by the superclass; each call returns a fresh node from
        // createNode.
        return createNode();
    }
}
