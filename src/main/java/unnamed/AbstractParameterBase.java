package unnamed;

/**
 * Base of the parameters with a short, float and boolean state.
 */
public abstract class AbstractParameterBase extends AbstractComponent {
}
