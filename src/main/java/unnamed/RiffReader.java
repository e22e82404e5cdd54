/*
 * Pulls every byte through a counting wrapper, so each chunk knows its start offset and each list
 * can tell where its children end. The first readChunk reads an id and a size. The second
 * readChunk then branches on the id: it recurses for lists and keeps the enclosing list type in
 * listType, which turns the children of INFO into text chunks. Numbers use the byte order set by
 * the last RIFF or RIFX header, and are little-endian until one is seen.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a RIFF (little-endian) or RIFX (big-endian) file into a tree of chunks.
 */
public class RiffReader
{
   public RiffReader(final InputStream stream)
   {
      // Counts every byte read, also by chunks through getInputStream(); skips read the data, so a
      // skip past the end fails on any stream.
      this.stream = new InputStream()
      {
         @Override
         public int read()
            throws IOException
         {
            // Only a real byte moves the position; -1 at the end leaves it unchanged.
            final int b = stream.read();
            if (b >= 0)
               position++;
            return b;
         }

         @Override
         public int read(final byte[] b, final int off, final int len)
            throws IOException
         {
            final int read = stream.read(b, off, len);
            // read may return 0 or -1; only a positive count moves the position.
            if (read > 0)
               position += read;
            return read;
         }
      };
   }

   /** Reads the chunk whose header starts at the current position, with all that it holds. */
   public RiffChunk readChunk()
      throws IOException
   {
      // Taken before the id, so the offset includes the eight header bytes.
      final long startOffset = position;
      final String id = readString(4, false);
      // The byte order is set before the size is read, so the size itself is decoded in the file's
      // own order.
      if (id.equals("RIFF") || id.equals("RIFX"))
         setBigEndian(id.equals("RIFX"));
      // Read as unsigned, so large sizes stay positive: bytes FF FF FF FF give 4294967295, not -1.
      final long size = Integer.toUnsignedLong(readInt());
      final RiffChunk chunk = readChunk(id, size, startOffset);
      // RIFF pads odd-sized chunks to an even length.
      if ((size & 1) != 0 && listType != null)
         skip(1);
      return chunk;
   }

   /**
    * Reads the data of a chunk whose header has been read and decides its class: RIFF, RIFX and
    * LIST chunks are lists, the chunks of an INFO list are text, any other chunk is skipped.
    */
   public RiffChunk readChunk(final String id, final long size, final long startOffset)
      throws IOException
   {
      if (id.equals("RIFF") || id.equals("RIFX") || id.equals("LIST"))
      {
         // The four-byte list type follows the header and is consumed before any child.
         final RiffListChunk list = new RiffListChunk(this, id, readString(4, false), size, startOffset);
         // Saved and restored around the children, so a nested list's type does not stay in effect
         // for its parent's later siblings.
         final String outerType = listType;
         listType = list.getListType();
         // Each child read advances the position until isPastEnd reports the end of the list.
         while (!list.isPastEnd(position))
            list.addChild(readChunk());
         listType = outerType;
         return list;
      }
      // Only direct children of an INFO list become StringChunk; a list nested in INFO sets
      // listType to its own type.
      if ("INFO".equals(listType))
         return new StringChunk(this, id, size, startOffset);

      // Any other chunk keeps only its header values; its data is skipped so the stream lines up
      // with the next header.
      final RiffChunk chunk = new RiffChunk(this, id, size, startOffset) {};
      skip(size);
      return chunk;
   }

   /**
    * Reads len bytes as text. Where the text can terminate early, it ends at the first zero byte
    * and the rest of the bytes are skipped.
    */
   public String readString(final long len, final boolean canTerminateEarly)
      throws IOException
   {
      // Narrowed to int; all len bytes are consumed even when the text ends earlier.
      final byte[] bytes = readBytes((int) len);
      int end = bytes.length;
      if (canTerminateEarly)
      {
         // For example, bytes 'a', 'b', 0, 'c' give "ab"; with no zero byte the whole array is
         // used.
         for (int i = 0; i < bytes.length; i++)
            if (bytes[i] == 0)
            {
               end = i;
               break;
            }
      }
      // ISO-8859-1 maps each byte to exactly one char.
      return new String(bytes, 0, end, StandardCharsets.ISO_8859_1);
   }

   public void skip(final long length)
      throws IOException
   {
      // skip may return 0 before the end is reached; a one-byte read then tells slow progress
      // apart from end of data.
      for (long left = length; left > 0; )
      {
         final long skipped = stream.skip(left);
         if (skipped > 0)
            left -= skipped;
         else if (stream.read() >= 0)
            left--;
         else
            throw new EOFException("RIFF data ends early");
      }
   }

   public int readInt()
      throws IOException
   {
      // The cast keeps the low 32 bits, so values above Integer.MAX_VALUE come out negative.
      return (int) readNumber(4);
   }

   public long readLong()
      throws IOException
   {
      return readNumber(8);
   }

   public short readShort()
      throws IOException
   {
      return (short) readNumber(2);
   }

   public byte readByte()
      throws IOException
   {
      return (byte) readNumber(1);
   }

   public void setBigEndian(final boolean bigEndian)
      throws RiffException
   {
      this.bigEndian = bigEndian;
   }

   private long readNumber(final int length)
      throws IOException
   {
      final byte[] bytes = readBytes(length);
      long value = 0;
      for (int i = 0; i < length; i++)
      {
         // Little-endian walks the bytes from last to first so the most significant byte is
         // shifted in first; bytes 01 02 give 513 little-endian and 258 big-endian.
         final int b = bytes[bigEndian ? i : length - 1 - i] & 0xff;
         value = (value << 8) | b;
      }
      return value;
   }

   private byte[] readBytes(final int length)
      throws IOException
   {
      // readNBytes returns fewer bytes only at end of stream, which becomes an EOFException.
      final byte[] bytes = stream.readNBytes(length);
      if (bytes.length < length)
         throw new EOFException("RIFF data ends early");
      return bytes;
   }

   /**
    * Package-visible so chunks can read their data through the counting wrapper.
    */
   final InputStream stream;
   /**
    * False until a RIFX header is read, so data starts as little-endian.
    */
   private boolean bigEndian;
   /**
    * Bytes consumed so far; it gives each chunk's start offset and drives each list's end test.
    */
   private long position;
   /** Type of the list whose children are being read, null at the top. */
   private String listType;
}
