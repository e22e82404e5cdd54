package unnamed;

/**
 * A model that bindings and components are bound to. A model that is filtered gives the value
 * its filter looks at; asking another one throws UnsupportedOperationException.
 */
public interface Model {
    /**
     * The default throws, with the model's toString in the message; filtered models override it to
     * return their value.
     */
    default Object getFilterValue() {
        throw new UnsupportedOperationException("no filter value in " + this);
    }
}
