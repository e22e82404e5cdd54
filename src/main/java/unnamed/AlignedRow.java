/*
 * Wraps one row part as content, setting the given context as its model first.
 */
package unnamed;

/**
 * The part of a track-group row that a row aligner lines up with the same part of the other rows.
 */
public class AlignedRow extends ContainerWidget {
    AlignedRow(final Object context, final Widget part) {
        setModel(context);
        setContent(part);
    }
}
