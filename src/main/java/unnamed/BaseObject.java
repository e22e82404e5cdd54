package unnamed;

/**
 * Base of the parameters whose owner is their parent.
 */
public abstract class BaseObject extends Component {
}
