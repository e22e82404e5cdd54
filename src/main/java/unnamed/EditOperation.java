/*
 * Lists eight edit kinds, from adding tracks to applying envelopes.
 */
package unnamed;

public enum EditOperation {
	ADD_TRACKS,
	ROUTE_TRACKS,
	ADD_CLIPS,
	ADD_NOTES,
	SET_CLIP_FADES,
	SET_SEND_LEVELS,
	SET_DEVICE_PARAMETERS,
	APPLY_ENVELOPES
}
