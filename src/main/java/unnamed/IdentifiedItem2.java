/*
 * Adds no members to Identifiable; it only names a subtype of it.
 */
package unnamed;

public interface IdentifiedItem2 extends Identifiable {
}
