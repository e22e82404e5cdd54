/*
 * Has a single constant, so every ControlMode value is either MANUAL or null.
 */
package unnamed;

/**
 * How a MIDI-control device is driven.
 */
public enum ControlMode {
    MANUAL
}
