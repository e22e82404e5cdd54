/*
 * Sub-hierarchy change for detaching a child from a SubHierarchyParent. Unlike the delete variant,
 * isRemoving returns false, and getType reports DETACH_SUB_HIERARCHY. Both constructors hand their
 * arguments unchanged to SubHierarchyBase.
 */
package unnamed;

import java.io.IOException;

public class DetachSubHierarchyChange extends SubHierarchyBase
{
   public DetachSubHierarchyChange(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory context,
         final boolean bigEndian) throws IOException
   {
      super(reader, context, bigEndian);
   }


   public DetachSubHierarchyChange(final String attributeId, final int hierarchyDepth, final SubHierarchyParent parent, final int childIndex)
   {
      super(attributeId, hierarchyDepth, parent, childIndex);
   }


   @Override
   protected boolean isRemoving()
   {
      return false;
   }

   @Override
   public ChangeType getType()
   {
      return ChangeType.DETACH_SUB_HIERARCHY;
   }

}
