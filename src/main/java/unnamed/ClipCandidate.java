package unnamed;

/**
 * Something that may be taken into a clip.
 */
public interface ClipCandidate {
    /** @return what is known of the parameter it automates, or null */
    ParamMeta getParamMeta();
}
