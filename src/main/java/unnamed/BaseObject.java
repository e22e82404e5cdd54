/*
 * The owner is simply the Component parent, so reparenting the object changes its owner too.
 */
package unnamed;

/**
 * Base of the parameters whose owner is their parent.
 */
public abstract class BaseObject extends Component {
    /** @return the item that owns this object: its parent */
    public Object getItemOwner() {
        return getParent();
    }
}
