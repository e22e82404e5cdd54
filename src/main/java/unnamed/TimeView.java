package unnamed;

/**
 * How a container shows its events in time: scaled, linked to another container, or as its track does.
 */
public interface TimeView {
}
