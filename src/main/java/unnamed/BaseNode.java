package unnamed;

/**
 * The base of a node: a component of the model.
 */
public abstract class BaseNode extends Component {
}
