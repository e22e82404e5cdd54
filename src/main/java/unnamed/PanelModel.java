package unnamed;

/**
 * Model of a device panel.
 */
public interface PanelModel {
}
