/*
 * Two modes, NEVER and ALWAYS, for when a setting applies; ordinals follow declaration order.
 */
package unnamed;

/**
 * When an ObservableSetting takes effect.
 */
public enum SettingMode {
    NEVER,
    ALWAYS
}
