package unnamed;

/**
 * The loop of a clip's content.
 */
public interface Loop {
    /** @return the length of that many passes of the loop */
    double getTotalLength(int passes);
}
