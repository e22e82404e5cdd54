package unnamed;

/**
 * Something that can be listened to.
 */
public interface Listenable {
}
