/*
 * Two getters give every track-group widget the same aligner and the same header settings.
 */
package unnamed;

/**
 * What the mixer's track-group widgets share: the row aligner that lines up their rows and the
 * settings of their headers.
 */
public interface MixerContext {
    RowAligner getRowAligner();

    HeaderSettings getHeaderSettings();
}
