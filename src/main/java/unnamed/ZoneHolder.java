package unnamed;

/**
 * A value that can be set as the zone of a parameter.
 */
public interface ZoneHolder {
}
