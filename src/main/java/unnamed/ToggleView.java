package unnamed;

/**
 * A toggle that is its own view, controller and handle: the class of a toggle's copies.
 */
public abstract class ToggleView extends AbstractToggle implements Controller, Node {
}
