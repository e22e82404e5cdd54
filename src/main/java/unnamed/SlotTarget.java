package unnamed;

/**
 * A target that a slot-binding device owns under the key of one of its properties.
 */
public interface SlotTarget extends ParameterPart, BindingTarget {
}
