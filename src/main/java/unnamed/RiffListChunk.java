package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** List chunk - contains other chunks. */
public class RiffListChunk extends RiffChunk
{
   /**
    * The list type is kept separately from the chunk id. Children start empty and are added only
    * through addChild.
    */
   public RiffListChunk(final RiffReader reader, final String id, final String listType, final long size, final long startOffset)
         throws RiffException
   {
      super(reader, id, size, startOffset);
      
      m_listType = listType;
      m_children = new ArrayList(4);
   }
   
   /**
    * Delegates to the reader, which decides the concrete chunk class.
    */
   protected RiffChunk readChunk(final String id, final long dataSize, final long startOffset)
      throws IOException
   {
      return reader.readChunk(id, dataSize, startOffset);
   }
   
   public void addChild(final RiffChunk child)
   {
      m_children.add(child);
   }
   
   
   
   public String getListType()
   {
      return m_listType;
   }
   
   /** @return the children in the order they were added */
   public List getChildren()
   {
      return Collections.unmodifiableList(m_children);
   }
   
   /** @return child chunk with given id and return type, or throws RiffException if not present (mandatory)*/
   public RiffChunk getChild(final String id, final Class returnType)
      throws RiffException
   {
      final RiffChunk chunk = findChild(id, returnType);
      if (chunk != null)
         return chunk;
      else
         throw new RiffException("Mandatory RIFF chunk " + id + " missing.");
   }
   
   /** @return child chunk with given id and return type, or <code>null</code> if not present */
   public RiffChunk findChild(final String id, final Class returnType)
   {
      // Returns the first match in insertion order. Both the id and the class must match, and
      // subclasses of returnType also match.
      for (final Iterator it = m_children.iterator(); it.hasNext(); )
      {
         final RiffChunk child = (RiffChunk) it.next();
         if (child.getId().equals(id) && returnType.isAssignableFrom(child.getClass()))
            return child;
      }
      
      return null;
   }
   
   /** @return list child chunk with given type id, or <code>null</code> if not present */
   public RiffListChunk findList(final String id)
   {
      // Matches on the list type, not the chunk id. Only list children are considered.
      for (final Iterator it = m_children.iterator(); it.hasNext(); )
      {
         final RiffChunk child = (RiffChunk) it.next();
         if (child instanceof RiffListChunk)
         {
            final RiffListChunk listChild = (RiffListChunk) child;
            if (listChild.getListType().equals(id))
               return listChild;
         }
      }

      return null;
   }

   /** @return list child chunk with given type id, or throws an exception if not present (mandatory)*/
   public RiffListChunk getList(final String id)
      throws RiffException
   {
      final RiffListChunk list = findList(id);
      if (list != null)
         return list;
      else
         throw new RiffException("Mandatory RIFF container chunk " + id + " missing.");
   }
   
   /**
    * An offset equal to the end offset already counts as past the end. With end 120, offset 120
    * means no further children.
    */
   protected boolean isPastEnd(final long dataOffset)
   {
      return dataOffset >= getEndOffset();
   }

   private final String m_listType;
   private final List m_children;
}
