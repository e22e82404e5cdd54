package unnamed;

/**
 * A copy of an AbstractBooleanSettings: the settings in their core form.
 */
public abstract class CoreSettings extends AbstractBooleanSettings {
}
