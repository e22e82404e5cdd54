package unnamed;

/**
 * Base of the model's settings: components that hold a setting's values.
 */
public abstract class Setting extends Component {
}
