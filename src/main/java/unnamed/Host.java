package unnamed;

/**
 * The host of a parameter.
 */
public interface Host extends ParameterPart, HostBase {
}
