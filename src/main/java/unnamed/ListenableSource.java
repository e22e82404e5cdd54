/*
 * Adds no members to Listenable; it only names a subtype of it.
 */
package unnamed;

public interface ListenableSource extends Listenable {
}
