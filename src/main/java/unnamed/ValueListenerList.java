package unnamed;

/**
 * The listeners of one value, kept and told as ValueChangeSupport does; RangeModel listeners are
 * value listeners.
 */
public class ValueListenerList extends ValueChangeSupport {
}
