package unnamed;

/**
 * Something that can be set as a reference to a parameter.
 */
public interface ParamRefHolder {
}
