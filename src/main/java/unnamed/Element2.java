package unnamed;

/**
 * An element of the model that is a component: the base of AbstractBinding and of its device
 * context.
 */
public abstract class Element2 extends Component {
}
