/*
 * Base typed node: attach initializes from a context and then completes initialization, and
 * onSetup stores the type code each subclass supplies.
 */
package unnamed;

public abstract class AbstractTypedNode extends TypedNodeBase implements TypedNode {
    protected AbstractTypedNode() {
    }

    protected final void attach(TypedNodeContext $it) {
        super.initialize($it);
        completeInit();
    }

    @Override
    protected void onSetup() {
        setTypeCode(getTypeCode());
    }

    protected abstract int getTypeCode();
}
