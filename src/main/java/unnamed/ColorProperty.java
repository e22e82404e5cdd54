package unnamed;

/**
 * The colour of a track, which a colour swatch shows and edits.
 */
public interface ColorProperty {
}
