/*
 * Joins ParameterSourceBase and ParameterSourceTrait into one type and declares no members of its
 * own.
 */
package unnamed;

public interface ParameterSource extends ParameterSourceBase, ParameterSourceTrait {
}
