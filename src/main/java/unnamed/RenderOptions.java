/*
 * Holds a render mode, a quality and four booleans, all final and set once by the constructor;
 * only the mode and the quality have getters.
 */
package unnamed;

/**
 * Options of a clip transfer that renders the content: mode, quality and four switches.
 */
public class RenderOptions implements ClipOptions {
    private final int renderMode;

    private final boolean first;

    private final boolean second;

    private final boolean third;

    private final int quality;

    private final boolean fourth;

    /**
     * Quality sits between the third and fourth switches, so a call passes the mode, three
     * switches, the quality, then the last switch.
     */
    public RenderOptions(final int renderMode, final boolean first, final boolean second, final boolean third,
            final int quality, final boolean fourth) {
        this.renderMode = renderMode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.quality = quality;
        this.fourth = fourth;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public int getQuality() {
        return quality;
    }
}
