package unnamed;

/**
 * What the selected events of a timeline are held in.
 */
public interface SelectionContainer {
}
