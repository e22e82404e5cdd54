/*
 * Three lifecycle states; WidgetStates.isValid accepts only COMPLETE.
 */
package unnamed;

/**
 * Where a widget is in its life: made, complete once its content is built, or disposed.
 */
public enum WidgetState {
    CREATED,
    COMPLETE,
    DISPOSED
}
