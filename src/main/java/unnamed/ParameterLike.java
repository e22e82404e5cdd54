/*
 * Declares no members of its own; it only extends Validity.
 */
package unnamed;

public interface ParameterLike extends Validity
{
}
