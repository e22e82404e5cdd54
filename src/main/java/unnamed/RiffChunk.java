/*
 * Describes one chunk of a RIFF stream: its four-character id, its data size, and the offset where
 * its 8-byte header starts. getDataOffset and getEndOffset are computed from these. Protected read
 * helpers forward to the shared RiffReader, so subclasses parse data at the reader's current
 * position. For example, a chunk at offset 12 with size 100 has its data at 20 and ends at 120.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base class for RIFF chunks.
 */
public abstract class RiffChunk
{
   protected RiffChunk(final RiffReader reader, final String id, final long size, final long startOffset)
      throws RiffException
   {
      assert Requirements.holds(reader != null);
      assert Requirements.holds(id != null && id.length() == 4);
      assert Requirements.holds(isValidSize(size));
      assert Requirements.holds(startOffset >= 0);
      
      // The assertions only run when enabled, so this check is what rejects a negative size at
      // runtime; subclasses can change the rule by overriding isValidSize.
      if (!isValidSize(size))
         throw new RiffException("Invalid chunk data size " + size + " for chunk " + id);
      
      this.reader = reader;
      this.id = id;
      this.size = size;
      this.startOffset = startOffset;
   }

   protected boolean isValidSize(final long size)
   {
      return size >= 0;
   }

   public String getId()
   {
      return id;
   }
   
   public long getStartOffset()
   {
      return startOffset;
   }
   
   
   /** @return offset of the beginning of the chunk data (i.e. just after the 8 byte chunk header) */
   public long getDataOffset()
   {
      return startOffset + 8;
   }
   
   public boolean hasData()
   {
      return true;
   }

   /** @return size of the data (excluding the header) part of the chunk in bytes*/
   public long getDataSize()
   {
      assert Requirements.holds(size >= 0);
      return size;
   }

   /** @return offset just after the end of the chunk */
   public long getEndOffset()
   {
      return getDataOffset() + getDataSize();
   }
   
   protected String readString(final long len, final boolean canTerminateEarly)
      throws IOException
   {
      return reader.readString(len, canTerminateEarly);
   }

   protected void skip(final long length)
      throws IOException
   {
      reader.skip(length);
   }

   protected int readInt()
      throws IOException
   {
      return reader.readInt();
   }
   
   protected long readLong()
      throws IOException
   {
      return reader.readLong();
   }

   protected short readShort()
      throws IOException
   {
      return reader.readShort();
   }
   
   protected byte readByte()
      throws IOException
   {
      return reader.readByte();
   }

   /**
    * This changes the byte order of the shared reader, so it affects every later read through that
    * reader, not only this chunk's reads.
    */
   protected void setBigEndian(final boolean bigEndian)
      throws RiffException 
   {
      reader.setBigEndian(bigEndian);
   }

   protected InputStream getInputStream()
   {
      return reader.stream;
   }

   protected final RiffReader reader;
   protected final String id;
   protected long size;
   protected final long startOffset;
}
