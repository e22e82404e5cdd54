package unnamed;

/**
 * Handle of a channel's meter.
 */
public interface MeterHandle {
}
