/*
 * Wraps a stream in a DataInputStream and reads big-endian values back in the layout BinaryWriter
 * produces. Each call consumes exactly one value's bytes, so reads must follow the order of the
 * writes.
 */
package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads values in the big-endian binary form that BinaryWriter writes.
 */
public class BinaryReader {
    private final DataInputStream in;

    public BinaryReader(final InputStream in) {
        this.in = new DataInputStream(in);
    }

    public int readInt() throws IOException {
        return in.readInt();
    }

    public float readFloat() throws IOException {
        return in.readFloat();
    }

    public double readDouble() throws IOException {
        return in.readDouble();
    }

    public double[] readDoubleArray() throws IOException {
        final int length = readInt();
        // A negative length can only come from corrupt or misaligned input, so it is rejected
        // before an array is allocated. A length of zero gives an empty array.
        if (length < 0)
            throw new IOException("Negative array length " + length);
        final double[] values = new double[length];
        for (int i = 0; i < length; i++) {
            values[i] = readDouble();
        }
        return values;
    }

    public String readString() throws IOException {
        // readUTF expects a two-byte length followed by modified UTF-8, which is the form writeUTF
        // produces.
        return in.readUTF();
    }
}
