package unnamed;

/**
 * The secondary node of an adapter: its copy, base node, component, mixer, item factory and change
 * context.
 */
public abstract class SecondaryNode extends Component implements com.drarovan.ramona.core.Copy, ItemFactory {
}
