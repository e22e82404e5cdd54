package unnamed;

/**
 * Adds a setter for the active state to Activatable.
 */
public interface ActivatableParameter extends Activatable
{
  /**
   * Sets the active property.
   */
  public void setActive(boolean a);
}
