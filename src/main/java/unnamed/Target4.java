package unnamed;

/**
 * Something that can be set as the source of an AbstractBindable2.
 */
public interface Target4 {
}
