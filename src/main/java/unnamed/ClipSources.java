/*
 * Makes the clip sources for the launcher's inserts. forClips copies a clip only when the item is
 * one of the given clips, and otherwise returns null, so the item builds its own clip.
 * forTimeSelection gives no source, so callers must handle a null source.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CopyMode;

/**
 * The clip sources of the launcher's inserts.
 */
public final class ClipSources {
    private ClipSources() {
    }

    /** @return a source that gives a copy of each of the clips, and nothing for other items */
    public static ClipSource forClips(final List clips) {
        // Membership is tested with contains, which uses equals; each match yields a fresh copy
        // made with CopyMode.COPY, so the original clip is never placed itself.
        return item -> clips.contains(item) ? (Clip) ((Clip) item).copy(CopyMode.COPY) : null;
    }

    /**
     * @return no source: the items of a time selection build their own clips, cut to the range
     */
    public static ClipSource forTimeSelection(final List clips) {
        return null;
    }
}
