/*
 * Every write sends the whole array and then flushes, so nothing stays buffered in the stream. An
 * IOException from either step goes to the subclass's onError.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes to a stream; a write error goes to onError instead of to the caller.
 */
public abstract class BaseWriter {
    private final OutputStream stream;

    protected BaseWriter(final OutputStream stream) {
        this.stream = stream;
    }

    /** Writes and flushes the data. */
    public void write(final byte[] data) {
        try {
            stream.write(data);
            stream.flush();
        } catch (final IOException e) {
            // If write itself fails, flush is skipped and onError gets that first exception.
            onError(e);
        }
    }

    protected abstract void onError(IOException e);
}
