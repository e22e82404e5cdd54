/*
 * Subtype of Taggable that declares no members of its own.
 */
package unnamed;

public interface Tagged extends Taggable
{

}
