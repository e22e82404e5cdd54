/*
 * Three fixed choices in declared order, so ordinal runs from NONE at 0 to CLIP_FADES at 2.
 */
package unnamed;

/**
 * What an editor edits of its primary item.
 */
public enum EditMode {
    NONE,
    COMPING,
    CLIP_FADES
}
