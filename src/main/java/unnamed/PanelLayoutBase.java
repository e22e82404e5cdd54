package unnamed;

/**
 * A panel layout that a node may hold as its own.
 */
public interface PanelLayoutBase extends PanelLayout {
}
