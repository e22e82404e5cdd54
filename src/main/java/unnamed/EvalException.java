package unnamed;

/**
 * Evaluating an expression failed.
 */
public class EvalException extends Exception {
}
