/*
 * Base for parameter nodes that answers every type and context getter with the ParameterNodeType
 * singleton and every copy method with copy(). copy() hands this node to DescriptorFactory after
 * casting it to ParameterNode, so the cast fails with ClassCastException for any other subclass.
 * onInit is final and empty, and checkInvariants adds nothing to the inherited checks.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractParameterNode extends NodeBase implements AbstractParameterNodeModel {
    protected AbstractParameterNode() {
    }

    /**
     * Final and empty; ParameterNode.init calls it right after setup, so subclasses cannot add
     * initialization here.
     */
    protected final void onInit() {
    }

    public ParameterNode copy() {
        return (ParameterNode) (new DescriptorFactory()).copy(
                (ParameterNode) this);
    }

    public ParameterNodeType getNodeType() {
        return ParameterNodeType.INSTANCE;
    }

    /**
     * Only delegates to the inherited checks; no extra invariant is enforced for this node.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public Context3 getContext() {
        return getNodeType();
    }

    @Override
    public Copy createCopy() {
        return copy();
    }

    @Override
    public NodeBaseType getNodeBaseType() {
        return getNodeType();
    }

    @Override
    public NodeBase copyNodeBase() {
        return copy();
    }

    @Override
    public NodeElementType getNodeElementType() {
        return getNodeType();
    }

    @Override
    public NodeElement copyNodeElement() {
        return copy();
    }

    @Override
    public Settings getSettings() {
        return getNodeType();
    }

    @Override
    public Device copyDevice() {
        return copy();
    }

    @Override
    public ChannelRef getChannelRef() {
        return getNodeType();
    }

    @Override
    public TrackRef copyTrackRef() {
        return copy();
    }

    @Override
    public SessionRef getSessionRef() {
        return getNodeType();
    }

    @Override
    public Mixer2 copyMixer() {
        return copy();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getNodeType();
    }

    @Override
    public AbstractComponent copyComponent() {
        return copy();
    }

    @Override
    public ParameterDescriptor2 getParameterDescriptor() {
        return getNodeType();
    }

    @Override
    public ItemFactory copyItemFactory() {
        return copy();
    }

    @Override
    public ChangeContext copyChangeContext() {
        return copy();
    }

    @Override
    public Binding3 getBinding() {
        return getNodeType();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
