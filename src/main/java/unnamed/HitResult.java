package unnamed;

/**
 * What a hit test found: the element hit, which then handles the view's events.
 */
public class HitResult {
}
