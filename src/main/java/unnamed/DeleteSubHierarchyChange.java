/*
 * Sub-hierarchy change that marks its operation as a removal: isRemoving returns true and getType
 * reports DELETE_SUB_HIERARCHY. Building it from a reader with a byte order, or from attribute,
 * depth, node and child index, is left to SubHierarchyBase.
 */
package unnamed;

import java.io.IOException;

/**
 * SubHierarchy Change where items are being removed
 */
public class DeleteSubHierarchyChange extends SubHierarchyBase
{

   public DeleteSubHierarchyChange(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory context,
         final boolean bigEndian) throws IOException
   {
      super(reader, context, bigEndian);

   }

   public DeleteSubHierarchyChange(final String attributeId, final int hierarchyDepth, final SubHierarchyNode node, final int childIndex)
   {
      super(attributeId, hierarchyDepth, node, childIndex);
   }

   @Override
   public ChangeType getType()
   {
      return ChangeType.DELETE_SUB_HIERARCHY;
   }

   @Override
   protected boolean isRemoving()
   {
      return true;
   }

}
