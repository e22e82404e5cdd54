/*
 * Chunk that reads its whole data part as text when it is constructed, using the full size with no
 * early termination; getText returns that text.
 */
package unnamed;

import java.io.IOException;

class StringChunk extends RiffChunk
{
   private String text;
   protected StringChunk(final RiffReader reader, final String id, final long size, final long startOffset)
      throws IOException
   {
      super(reader, id, size, startOffset);
      
      final long dataSize = size;
      text = reader.readString(dataSize, false);
   }
   
   public String getText()
   {
      return text;
   }
}
