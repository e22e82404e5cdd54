/*
 * The private constructor makes INSTANCE the only object of this stateless type.
 */
package unnamed;

/**
 * The type of panel layouts, as properties refer to it.
 */
public final class PanelLayoutType {
    public static final PanelLayoutType INSTANCE = new PanelLayoutType();

    private PanelLayoutType() {
    }
}
