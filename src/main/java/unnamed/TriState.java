/*
 * Package-private three-way state: undefined, on or off.
 */
package unnamed;

enum TriState {
    UNDEFINED,
    ON,
    OFF
}
