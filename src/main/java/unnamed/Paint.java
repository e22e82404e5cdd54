package unnamed;

/**
 * What a widget area is filled with: a colour or a gradient that a theme names.
 */
public interface Paint {
}
