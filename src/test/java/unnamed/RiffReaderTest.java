/*
 * Exercises RiffReader by building RIFF and RIFX byte images in memory, reading them back, and
 * checking the resulting chunk tree, offsets and sizes. The helpers nest. chunk writes an id, a
 * size in the requested byte order and the data. list puts a list type in front of its children
 * and wraps them in a chunk. wav assembles fmt, data and an INFO list holding one INAM text chunk.
 * Every test parses from byte 0, so all offsets count from the start of the image; other tests
 * feed truncated, odd-sized, huge or big-endian input, or subclass the reader, to check how sizes,
 * padding and stream position are kept.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RiffReaderTest
{
   /** A chunk: four-character id, size in the given order, data. */
   private static byte[] chunk(final String id, final byte[] data, final ByteOrder order)
   {
      // The id must be exactly four ISO-8859-1 characters, because the buffer holds only 8 header
      // bytes plus the data: a longer id overflows it and a shorter one shifts the size and data
      // forward. The size written is data.length alone, without the header, which the offsets
      // asserted below rely on.
      final ByteBuffer buffer = ByteBuffer.allocate(8 + data.length).order(order);
      buffer.put(id.getBytes(StandardCharsets.ISO_8859_1)).putInt(data.length).put(data);
      return buffer.array();
   }

   private static byte[] list(final String id, final String type, final ByteOrder order, final byte[]... children)
   {
      // A list's data is its four-character type followed by each child's complete bytes, so its
      // size is 4 plus the children's lengths; for the INFO list in wav that is 4 + 12 = 16.
      final ByteArrayOutputStream data = new ByteArrayOutputStream();
      data.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
      for (final byte[] child : children)
         data.writeBytes(child);
      return chunk(id, data.toByteArray(), order);
   }

   private static RiffListChunk read(final byte[] file) throws IOException
   {
      // The first chunk read must be a list, or the cast throws ClassCastException.
      return (RiffListChunk) new RiffReader(new ByteArrayInputStream(file)).readChunk();
   }

   private static byte[] wav(final ByteOrder order, final String rootId)
   {
      final byte[] fmt = chunk("fmt ", new byte[16], order);
      final byte[] data = chunk("data", new byte[] {1, 2, 3, 4}, order);
      final byte[] info = list("LIST", "INFO", order, chunk("INAM", "Demo".getBytes(StandardCharsets.ISO_8859_1), order));
      // The little-endian layout is root header at 0 and type WAVE at 8. fmt sits at 12 (8 + 16
      // bytes, ending at 36), data at 36 (8 + 4, ending at 48) and INFO at 48 (8 + 4 + 12, ending
      // at 72). The root's data size is therefore 72 - 8 = 64.
      return list(rootId, "WAVE", order, fmt, data, info);
   }

   @Test
   void readsTheChunkTreeOfAWav() throws IOException
   {
      final RiffListChunk root = read(wav(ByteOrder.LITTLE_ENDIAN, "RIFF"));

      assertEquals("RIFF", root.getId());
      assertEquals("WAVE", root.getListType());
      assertEquals(0, root.getStartOffset());
      assertEquals(8, root.getDataOffset());
      assertEquals(4 + 24 + 12 + 24, root.getDataSize());

      final RiffChunk fmt = root.getChild("fmt ", RiffChunk.class);
      assertEquals(12, fmt.getStartOffset());
      assertEquals(20, fmt.getDataOffset());
      assertEquals(36, fmt.getEndOffset());
      final RiffChunk data = root.findChild("data", RiffChunk.class);
      assertEquals(36, data.getStartOffset());
      assertEquals(4, data.getDataSize());

      final RiffListChunk info = root.getList("INFO");
      // Two different lookups return the same object, so lookups hand out the instances held in
      // the tree.
      assertSame(info, root.findChild("LIST", RiffListChunk.class));
      assertEquals(48, info.getStartOffset());
      assertEquals(root.getEndOffset(), info.getEndOffset());
      assertEquals("Demo", ((StringChunk) info.getChild("INAM", StringChunk.class)).getText());
   }

   @Test
   void findsOnlyByIdAndClassOrListType() throws IOException
   {
      final RiffListChunk root = read(wav(ByteOrder.LITTLE_ENDIAN, "RIFF"));

      // Only the chunks of an INFO list are text; the id alone does not find a chunk of another class.
      assertNull(root.findChild("data", StringChunk.class));
      // INAM is a child of the INFO list, not of the root, so the root's own lookup does not reach
      // it.
      assertNull(root.findChild("INAM", RiffChunk.class));
      // findList matches the list type, not the chunk id: INFO is found, while LIST and an absent
      // type such as adtl both give null.
      assertNull(root.findList("LIST"));
      assertNull(root.findList("adtl"));
      // isPastEnd is true from the end offset on, here 72, and false at 71, the last byte inside
      // the root.
      assertTrue(root.isPastEnd(root.getEndOffset()));
      assertFalse(root.isPastEnd(root.getEndOffset() - 1));
   }

   @Test
   void missingMandatoryChunksThrow() throws IOException
   {
      final RiffListChunk root = read(wav(ByteOrder.LITTLE_ENDIAN, "RIFF"));

      // getChild and getList throw where findChild and findList return null, and the message names
      // the missing id.
      final RiffException chunk = assertThrows(RiffException.class, () -> root.getChild("cue ", RiffChunk.class));
      assertTrue(chunk.getMessage().contains("cue "));
      assertThrows(RiffException.class, () -> root.getList("adtl"));
   }

   @Test
   void negativeSizesThrow() throws Exception
   {
      // With assertions enabled, as in these tests, the constructor's assert stops a negative size.
      final RiffReader reader = new RiffReader(new ByteArrayInputStream(new byte[0]));
      assertThrows(AssertionError.class, () -> new RiffListChunk(reader, "LIST", "INFO", -1, 12));

      // Without assertions it is a RiffException.
      try (URLClassLoader loader = new URLClassLoader(new URL[] {RiffReader.class.getProtectionDomain().getCodeSource().getLocation()}, null))
      {
         // A parentless loader loads fresh copies of the classes from the same code location. Its
         // default assertion status must be set before they are loaded, because a class fixes its
         // assertion status when it is initialised.
         loader.setDefaultAssertionStatus(false);
         final Class<?> readerClass = loader.loadClass(RiffReader.class.getName());
         final Object plainReader = readerClass.getConstructor(InputStream.class).newInstance(new ByteArrayInputStream(new byte[0]));
         final InvocationTargetException thrown = assertThrows(InvocationTargetException.class,
            () -> loader.loadClass(RiffListChunk.class.getName())
               .getConstructor(readerClass, String.class, String.class, long.class, long.class)
               .newInstance(plainReader, "LIST", "INFO", -1L, 12L));
         // The constructor's exception arrives wrapped in InvocationTargetException. It is
         // compared by class name because the loader's RiffException is a different Class object
         // from the one visible here.
         assertEquals(RiffException.class.getName(), thrown.getCause().getClass().getName());
      }
   }

   @Test
   void sizesOf2GiBAndMoreAreUnsigned() throws IOException
   {
      // Integer.MIN_VALUE has the bit pattern 0x80000000; read as an unsigned 32-bit size that is
      // 2^31 = 2147483648, which a signed int would show as negative.
      final byte[] header = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
         .put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(Integer.MIN_VALUE).array();
      // The stream gives the 2 GiB of data without holding it.
      final InputStream stream = new SequenceInputStream(new ByteArrayInputStream(header), new InputStream()
      {
         @Override
         public int read()
         {
            return 0;
         }

         // Reports every requested length as read without touching the buffer, so however many
         // data bytes the reader consumes, no 2 GiB array is needed.
         @Override
         public int read(final byte[] b, final int off, final int len)
         {
            return len;
         }
      });
      assertEquals(1L << 31, new RiffReader(stream).readChunk().getDataSize());
   }

   @Test
   void bytesAChunkReadsThroughItsStreamAreCounted() throws IOException
   {
      // Overrides the factory readChunk(id, size, startOffset) so that fmt is built by a subclass
      // that consumes its own data; every other id goes to the default.
      final RiffReader reader = new RiffReader(new ByteArrayInputStream(wav(ByteOrder.LITTLE_ENDIAN, "RIFF")))
      {
         @Override
         public RiffChunk readChunk(final String id, final long size, final long startOffset) throws IOException
         {
            if (!id.equals("fmt "))
               return super.readChunk(id, size, startOffset);
            return new RiffChunk(this, id, size, startOffset)
            {
               // Reads all 16 format bytes from the chunk's stream during construction. The reader
               // must count them and skip only the remainder, or data would no longer be found at
               // 36.
               final byte[] format = getInputStream().readNBytes((int) size);
            };
         }
      };
      final RiffListChunk root = (RiffListChunk) reader.readChunk();

      assertEquals(36, root.getChild("data", RiffChunk.class).getStartOffset());
      assertEquals("Demo", ((StringChunk) root.getList("INFO").getChild("INAM", StringChunk.class)).getText());
   }

   @Test
   void truncatedDataInAFileThrows(@TempDir final Path dir) throws IOException
   {
      // Keeps the 8-byte header, which still claims 100 data bytes, and only 10 of them. The
      // root's size is computed from these 18 bytes, so only the inner chunk overruns the file.
      final byte[] data = java.util.Arrays.copyOf(chunk("data", new byte[100], ByteOrder.LITTLE_ENDIAN), 8 + 10);
      final Path file = Files.write(dir.resolve("short.wav"), list("RIFF", "WAVE", ByteOrder.LITTLE_ENDIAN, data));
      try (InputStream in = new BufferedInputStream(new FileInputStream(file.toFile())))
      {
         assertThrows(EOFException.class, () -> new RiffReader(in).readChunk());
      }
   }

   @Test
   void rifxIsReadBigEndian() throws IOException
   {
      // The same tree is written big-endian under the RIFX id; fmt's size of 16 only comes out
      // right if the reader switches byte order on that id.
      final RiffListChunk root = read(wav(ByteOrder.BIG_ENDIAN, "RIFX"));

      assertEquals(16, root.getChild("fmt ", RiffChunk.class).getDataSize());
      assertEquals("Demo", ((StringChunk) root.getList("INFO").getChild("INAM", StringChunk.class)).getText());
   }

   @Test
   void oddSizedChunksArePadded() throws IOException
   {
      final byte[] name = chunk("INAM", "Odd".getBytes(StandardCharsets.ISO_8859_1), ByteOrder.LITTLE_ENDIAN);
      // The 3-byte INAM chunk gets one zero pad byte, making the entry 12 bytes. IART starts after
      // the pad, so reading "Me" correctly shows the reader skips a pad byte after an odd size.
      final byte[] padded = java.util.Arrays.copyOf(name, name.length + 1);
      final byte[] file = list("RIFF", "WAVE", ByteOrder.LITTLE_ENDIAN,
         list("LIST", "INFO", ByteOrder.LITTLE_ENDIAN, padded, chunk("IART", "Me".getBytes(StandardCharsets.ISO_8859_1), ByteOrder.LITTLE_ENDIAN)));

      final RiffListChunk info = read(file).getList("INFO");
      assertEquals("Odd", ((StringChunk) info.getChild("INAM", StringChunk.class)).getText());
      assertEquals("Me", ((StringChunk) info.getChild("IART", StringChunk.class)).getText());
   }
}
