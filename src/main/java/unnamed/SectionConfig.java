/*
 * Gives a section's end as a double, and its Meter.
 */
package unnamed;

/**
 * A section of an arrangement: where it ends and the meter it is measured in.
 */
public interface SectionConfig {
    double getEnd();

    Meter getMeter();
}
