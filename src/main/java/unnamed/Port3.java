package unnamed;

/**
 * A port that a module refers to without owning it.
 */
public interface Port3 extends PortRef {
}
