/*
 * Has one accessor, which returns the sections as a SectionList.
 */
package unnamed;

/**
 * What holds the sections of an arrangement; a section's time base overrides that of the events in
 * it.
 */
public interface SectionHolder {
    SectionList getSectionConfigs();
}
