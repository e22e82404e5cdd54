package unnamed;

/**
 * A model that components and bindings are bound to; a filtered binding matches its filter value.
 */
public interface Model {
    Object getFilterValue();
}
