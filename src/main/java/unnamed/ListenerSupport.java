package unnamed;

/**
 * The listeners of one value; the same as a ValueChangeSupport.
 */
public class ListenerSupport extends ValueChangeSupport {
}
