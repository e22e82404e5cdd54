package unnamed;

/**
 * A value that can be set as the modulator of a params holder.
 */
public interface ModulatorHolderRef {
}
