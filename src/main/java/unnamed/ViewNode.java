package unnamed;

/**
 * A node of a view tree: a component that a view shows. Widgets, stub views and the connections
 * they delegate to are view nodes.
 */
public abstract class ViewNode extends Mixer2 {
}
