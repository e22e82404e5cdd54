package unnamed;

/**
 * A copy of an AbstractParameter12.
 */
public abstract class MixerParameterCopy extends AbstractParameter12 implements Copy, ItemFactory {
}
