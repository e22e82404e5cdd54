/*
 * Change within an existing sub-hierarchy value that never counts as a removal, since isRemoving
 * returns false. Both constructors pass their arguments unchanged to SubHierarchyAbstract.
 */
package unnamed;

import java.io.IOException;

/**
 * Change representing a change within an existing subhierarchy value
 */
class SubHierarchyChange extends SubHierarchyAbstract
{
   SubHierarchyChange(final String hierarchyValue, final SubHierarchyNode attachedNode)
   {
      super(hierarchyValue, attachedNode);
   }

   SubHierarchyChange(final com.drarovan.base.io.BinaryReader reader, final ChangeHistory history)
      throws IOException
   {
      super(reader, history);
   }

   @Override
   protected boolean isRemoving()
   {
      return false;
   }
}
