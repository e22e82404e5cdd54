package unnamed;

/**
 * Something that can be active; ActivatableParameter adds the setter.
 */
public interface Activatable {
}
