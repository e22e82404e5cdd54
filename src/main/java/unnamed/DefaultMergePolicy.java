/*
 * Merge policy with a 2000 ms timeout that merges only with itself: merge returns this policy when
 * given the same instance and null otherwise, and getMergedName returns null, so no merged name is
 * offered.
 */
package unnamed;

class DefaultMergePolicy implements com.drarovan.ramona.core.MergePolicy
{
   @Override
   public int getMergeTimeout()
   {
      return 2000;
   }

   @Override
   public String getMergedName()
   {
      return null;
   }

   @Override
   public com.drarovan.ramona.core.MergePolicy merge(final com.drarovan.ramona.core.MergePolicy newPolicy, final com.drarovan.ramona.core.ChangeInput input,
                                               final com.drarovan.ramona.core.ChangeInput lastInput)
   {
      if (newPolicy == this)
         return this;

      return null;
   }
}
