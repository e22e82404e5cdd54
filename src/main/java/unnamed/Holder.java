/*
 * Stores one object, given at construction, in a protected final field for subclasses.
 */
package unnamed;

/**
 * Holds a single value.
 */
public class Holder
{
  public Holder(Object value)
  {
    this.value = value;
  }

  protected final Object value;
}
