/*
 * Extends NodeInterface without adding members, serving only as a type marker.
 */
package unnamed;

public interface PanelLayoutModeConfig extends NodeInterface {
}
