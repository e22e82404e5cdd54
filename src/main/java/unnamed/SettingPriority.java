/*
 * Two priorities, LOWEST and HIGHEST; ordinal comparison puts LOWEST first.
 */
package unnamed;

/**
 * The priority of an ObservableSetting.
 */
public enum SettingPriority {
    LOWEST,
    HIGHEST
}
