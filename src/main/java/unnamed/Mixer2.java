package unnamed;

/**
 * A component that mixes: the base of the mixer parameters and of the components below it.
 */
public abstract class Mixer2 extends AbstractComponent implements com.drarovan.ramona.core.Copy {
}
