/*
 * Declares no members of its own; it only extends Provider.
 */
package unnamed;

public interface ValueProvider extends Provider
{
}
