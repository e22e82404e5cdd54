package unnamed;

/**
 * The type of a port; ports that have no type of their own share INSTANCE.
 */
public class PortType {
    public static final PortType INSTANCE = new PortType();

    protected PortType() {
    }
}
