/*
 * Holds per-node state that is filled in separate steps; nothing checks their order, so a subclass
 * must itself call initialize before completeInit.
 */
package unnamed;

/**
 * Base of typed nodes: initialize receives the context and runs the setup, which stores the type
 * code; completeInit then marks the node initialized.
 */
public abstract class TypedNodeBase {
    private TypedNodeContext context;
    private int typeCode;
    private boolean initialized;

    /** Receives the context, then runs the setup. */
    protected void initialize(final TypedNodeContext context) {
        // The context is stored before onSetup runs so that the setup can already read it through
        // getContext.
        this.context = context;
        onSetup();
    }

    /** The setup step of a subclass; the base stores nothing. */
    protected void onSetup() {
    }

    protected void completeInit() {
        initialized = true;
    }

    protected void setTypeCode(final int typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Reads 0 until setTypeCode is called.
     */
    public int getStoredTypeCode() {
        return typeCode;
    }

    public TypedNodeContext getContext() {
        return context;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
