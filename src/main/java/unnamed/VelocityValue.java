package unnamed;

/**
 * The velocity parameter of a hardware mapping.
 */
public class VelocityValue extends ParameterSlot {
}
