/*
 * Adds nothing to ParameterSource and serves only as a distinct type.
 */
package unnamed;

public interface ParameterSource4 extends ParameterSource {
}
