/*
 * Adds a column width and a nested spec to MixerContext; because getNestedSpec returns another
 * LayoutSpec, specs can form a chain.
 */
package unnamed;

/**
 * The layout of a track group's widgets: the width of a member column and the spec of a group
 * nested in it. It is the mixer context of the rows laid out by it.
 */
public interface LayoutSpec extends MixerContext {
    int getColumnWidth();

    LayoutSpec getNestedSpec();
}
