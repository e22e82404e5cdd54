/*
 * One conversion: an object that holds settings returns them as CoreSettings through toCore.
 */
package unnamed;

/**
 * An object that holds settings and gives them in their core form.
 */
public interface SettingsHolder {
    CoreSettings toCore();
}
