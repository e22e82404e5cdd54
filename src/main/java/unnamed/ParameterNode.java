/*
 * Concrete parameter node built through create, which runs setup and onInit via init, then
 * finishCreation, then checks validity. Views come from ParameterNodeViews, and the owner target
 * and value are read from the parent node, so both need a parent.
 */
package unnamed;

import com.drarovan.ramona.core.Copy;

public class ParameterNode extends AbstractParameterNode implements ParameterNodeModel {
    public static ParameterNode create(ComponentContext $ctx, ParameterComponentKey $key) {
        ParameterNode it = new ParameterNode();
        it.init($ctx, (ComponentKey) $key);
        it.finishCreation();
        // The validity check runs only when assertions are enabled.
        assert Validation.isValid(it.getValidationState());
        return it;
    }

    protected ParameterNode() {
    }

    protected final void init(ComponentContext $ctx, ComponentKey $key) {
        super.setup($ctx, $key);
        onInit();
    }

    @Override
    protected AbstractComponent createView(Copy $ctx) {
        return ParameterNodeViews.create(getHost(), (ViewSource) $ctx, resolveViewKey($ctx), this);
    }

    @Override
    protected ComponentTarget getOwnerTarget() {
        return getParentNode().getComponentTarget();
    }

    @Override
    protected Value getOwnerValue() {
        return getParentNode().getTrackRef().getValue();
    }
}
