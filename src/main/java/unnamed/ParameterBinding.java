package unnamed;

/**
 * A copy of an AbstractParameter22, which is also its view.
 */
public abstract class ParameterBinding extends AbstractParameter22 implements ParameterView {
}
