/*
 * Writes big-endian values through a DataOutputStream in the layout BinaryReader reads back. Each
 * IOException is rethrown as UncheckedIOException, so callers declare no checked exception.
 */
package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes values in big-endian binary form.
 */
public class BinaryWriter {
    private final DataOutputStream out;

    public BinaryWriter(final OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeInt(final int value) {
        try {
            out.writeInt(value);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFloat(final float value) {
        // The IEEE bit pattern written as an int is the same four bytes
        // DataOutputStream.writeFloat produces, so BinaryReader.readFloat restores the value.
        writeInt(Float.floatToIntBits(value));
    }

    public void writeDouble(final double value) {
        try {
            out.writeDouble(value);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the length, then the values. */
    public void writeDoubleArray(final double[] values) {
        // A null array throws NullPointerException here, before anything is written.
        writeInt(values.length);
        for (final double value : values) {
            writeDouble(value);
        }
    }

    public void writeString(final String value) {
        try {
            // A string whose modified UTF-8 form exceeds 65535 bytes fails here and surfaces as
            // UncheckedIOException.
            out.writeUTF(value);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
