package unnamed;

/**
 * Something that can be set as the source of an element.
 */
public interface Connectable2 extends Connectable {
}
