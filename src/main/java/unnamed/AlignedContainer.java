/*
 * Builds an aligned container in one call: the two flags go to showing as the named properties
 * alignHorizontally and alignVertically, and the content is then set on the returned container.
 */
package unnamed;

/**
 * A container that aligns its content inside the space it is given, along either axis or both.
 */
public class AlignedContainer extends ContainerWidget {
    public static AlignedContainer create(final Widget content, final boolean horizontally, final boolean vertically) {
        final AlignedContainer aligned = showing(new AlignedContainer(), null, "alignHorizontally", horizontally,
                "alignVertically", vertically);
        aligned.setContent(content);
        return aligned;
    }
}
