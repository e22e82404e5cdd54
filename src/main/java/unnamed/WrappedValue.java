package unnamed;

/**
 * Handle that holds a single value through Holder.
 */
public class WrappedValue extends Holder implements Handle
{
  /**
   * Creates a new <code>WrappedValue</code> instance.
   *
   */
  public WrappedValue(Object value)
  {
    super(value);
  }

  public WrappedValue()
  {
    // The no-argument form wraps null.
    this(null);
  }
}
