package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Tracks the open change for one owner, links finished changes into the history's store, moves the
 * last-change position on undo and redo, and merges quick successive changes.
 */
public class UndoManager
{
   /**
    * Owner and history must not be null and stay fixed for the lifetime of this manager.
    */
   UndoManager(final com.drarovan.ramona.core.ChangeOwner owner, final ChangeHistory history)
   {
      assert Invariants.holds(owner != null);
      assert Invariants.holds(history != null);

      m_owner = owner;
      m_history = history;
   }


   public ChangeHistory getHistory()
   {
      return m_history;
   }


   /**
    * While this is true, canUndo and canRedo both return false.
    */
   public boolean isChanging()
   {
      return m_inInstantChange || m_inLongChange;
   }

   /** @return The parent change if one is bound, otherwise the current change (may be
    * <code>null</code>).
    */
   private Change getActiveChange()
   {
      if (m_parentChange != null)
         return m_parentChange;
      else
         return m_currentChange;
   }

   /**
    * Aborts the current change, if there is one.
    */
   protected void abortChange()
   {
      assert Invariants.holds(m_parentChange == null);
      assert Invariants.holds(!m_inInstantChange);
      assert Invariants.holds(m_pendingChange == null);

      if (m_currentChange != null)
         m_currentChange.abort();
   }



   /**
    * Completes an open long-running change, then drops the collected pending items and any pending
    * change.
    */
   protected void completeChange()
   {
      assert Invariants.holds(m_parentChange == null);
      assert Invariants.holds(!m_inInstantChange);
      assert Invariants.holds(m_pendingItems.isEmpty());

      // Checked again here because the assertion above does not run when assertions are disabled.
      if (m_inInstantChange)
         throw new IllegalStateException("beginChanges was called indicating an instantaneous change but the change was not completed at the end of the event - likely it should indicate it is a long running change: " +
               m_currentChange.getChangeName());

      if (m_currentChange != null)
      {
         assert Invariants.holds(m_inLongChange);
         m_currentChange.complete();
      }

      // Cleared even when no change was open, so stale items do not attach to the next change.
      m_pendingItems.clear();


      // Discarded so the next beginChange does not find a leftover pending change.
      if (m_pendingChange != null)
      {
         m_pendingChange.discard();
         m_pendingChange = null;
      }
   }


   /**
    * Begins a change, either an instantaneous or a long running one. Each call must be balanced
    * by a call to {@link #finishChange} with the same <code>longRunning</code> flag.
    *
    * @param name the name of the change
    * @param description the description of the change
    * @param pendingItems items passed on to the history when the change begins
    * @param input the input that caused the change
    * @param mergePolicy policy used to merge this change with the previous one, or
    *           <code>null</code>; must be <code>null</code> for long running changes
    * @param longRunning true to begin a long running change
    */
   public void beginChange(final String name, final String description,
         final Set pendingItems, final com.drarovan.ramona.core.ChangeInput input,
         com.drarovan.ramona.core.MergePolicy mergePolicy, final boolean longRunning)
   {
      assert Invariants.holds(mergePolicy != null ? !longRunning : true);
      assert Invariants.holds(longRunning ? mergePolicy == null : true);
      assert Invariants.holds(longRunning ? !m_inLongChange : true);
      assert Invariants.check(longRunning ? !m_inInstantChange : true);
      assert Invariants.holds(!longRunning ? !m_inInstantChange : true);
      assert Invariants.holds(!m_inInstantChange);
      assert Invariants.holds(m_pendingChange == null || mergePolicy != null);
      assert Invariants.holds(!m_history.isUndoing());
      assert Invariants.holds(m_history.isEnabled());

      // Tracking is told before any state here changes.
      com.drarovan.ramona.core.ChangeTracking.beforeBeginChange();


      if (m_inInstantChange && longRunning && StrictMode.isEnabled())
         throw new IllegalStateException(
         "Cannot start a long running change from within an instantaneous change");

      // Captured before the flags are set, so notifyBegin below fires only for the outermost
      // begin.
      final boolean wasChanging = isChanging();

      if (m_history.isUndoing())
      {
         throw new IllegalStateException(
         "Starting an undo operation while performing undo or redo");
      }


      // A pending change left from the previous finish is discarded before a new change starts.
      if (m_pendingChange != null)
      {
         m_pendingChange.discard();
         m_pendingChange = null;
      }

      // A nested begin reuses the open change; only the outermost begin creates or merges one.
      if (m_currentChange == null)
      {
         assert Invariants.holds(!m_inInstantChange && !m_inLongChange);
         assert Invariants.holds(m_pendingChange == null);
         assert Invariants.holds(m_history.isEnabled());

         m_merged = false;
         if (mergePolicy != null)
         {
            final long millis = System.currentTimeMillis();
            final com.drarovan.ramona.core.MergePolicy oldPolicy = m_mergeCandidate;
            // With the default policy's 2000 ms timeout, a last change at 10000 ms and a new one
            // at 12001 ms starts fresh, because 12001 > 12000. At 12000 ms a merge is still tried.
            if (lastChange == null || oldPolicy == null || millis > m_lastTimeMillis +
               mergePolicy.getMergeTimeout())
               m_mergeCandidate = mergePolicy; // Full reset - nothing to merge
            else
            {
               // The new policy decides; a null result means the two changes are not merged.
               final com.drarovan.ramona.core.MergePolicy newPolicy = mergePolicy.merge(
                     oldPolicy, input, m_lastInput);
               if (newPolicy != null)
               {
                  m_merged = true;
                  m_mergeCandidate = newPolicy;
                  final String nameValue = newPolicy.getMergedName();

                  // A null merged name keeps the last change's existing names.
                  if (nameValue != null)
                  {
                     final String name2 = ChangeText.getName(nameValue);
                     final String description2 = ChangeText.getDescription(nameValue);

                     lastChange.setNames(name2, description2);
                  }
               }
               else
               {
                  m_mergeCandidate = mergePolicy; // Non-merged change is new merge candidate
               }
            }

            // Updated on every merge attempt, so the timeout counts from the most recent change.
            // Edits spaced 1500 ms apart therefore keep merging indefinitely.
            m_lastInput = input;
            m_lastTimeMillis = millis;
         }
         else
         {
            // Without a merge policy, the merge memory is cleared so the next change cannot merge
            // with this one.
            m_mergeCandidate = null;
            m_lastInput = null;
            m_lastTimeMillis = 0;
         }

         // A merged change reopens the last change instead of creating a new one. finishChange
         // then neither commits nor pushes it.
         if (m_merged)
         {
            m_currentChange = lastChange;
         }
         else
         {
            // Pending items attach only to instantaneous changes. A long-running change, or an
            // empty list, gives null rather than an empty array.
            m_currentChange = new Change(m_history, m_owner, name, description,
                  m_history.getTime(), longRunning,
                  m_pendingItems.isEmpty() || longRunning ? null : (PendingItem[]) m_pendingItems.toArray(
                  new PendingItem[m_pendingItems.size()]));
         }
      }

      // Cleared on nested begins as well, so items collected earlier never reach a later change.
      m_pendingItems.clear();

      assert Invariants.holds(m_currentChange != null);


      if (longRunning)
      {
         assert Invariants.holds(!m_inLongChange);
         m_inLongChange = true;
      }
      else
      {
         assert Invariants.holds(!m_inInstantChange);
         m_inInstantChange = true;
      }

      assert Invariants.holds(m_inInstantChange || m_inLongChange);
      assert Invariants.holds(m_inLongChange ? m_currentChange.isOpen() : true);
      assert Invariants.holds(!m_inLongChange ? !m_currentChange.isOpen() : true);


      // The name and description reported are those of the outermost begin.
      if (!wasChanging) // Only notify at the beginning of any changes
         m_history.notifyBegin(m_owner, name, description, pendingItems, input, mergePolicy,
               longRunning);

      assert Invariants.holds(isChanging());
   }


   /**
    * Finishes a change started with {@link #beginChange}. An instantaneous change with open steps
    * is committed here; the change is pushed to the history once no change is active anymore.
    *
    * @return true if the change succeeded, false if committing it failed
    */
   public boolean finishChange(final String name, final String description,
         final Set pendingItems, final boolean longRunning)
   {
      assert Invariants.holds(m_currentChange != null);
      assert Invariants.holds(longRunning ? m_inLongChange && !m_inInstantChange : m_inInstantChange);
      assert Invariants.holds(!m_history.isUndoing());

      // True when finishing this kind of change leaves no other kind open, that is, the whole
      // change ends here.
      boolean completed = (longRunning && !m_inInstantChange) || (!longRunning && !m_inLongChange);
      if (completed)
         m_history.notifyEnd();

      if (longRunning)
      {
         assert Invariants.holds(m_inLongChange);
         assert Invariants.holds(!m_inInstantChange);
         assert Invariants.holds(m_history.isEnabled());

         m_inLongChange = false;
      }
      else
      {
         assert Invariants.holds(m_inInstantChange);
         m_inInstantChange = false;

         // Only needed for instantaneous changes
         if (m_currentChange.hasOpenSteps() && !m_merged)
         {
            ChangeException commitException = null;
            try
            {
               m_history.commit();
            }
            catch (final ChangeException ce)
            {
               commitException = ce;
            }

            // On failure, each open step is closed with its own notifyEnd, then the failure is
            // reported under the given name.
            if (commitException != null)
            {
               // Close the open steps of the failed change
               while (m_currentChange.hasOpenSteps())
               {
                  m_currentChange.closeStep();
                  assert Invariants.holds(!m_currentChange.hasOpenSteps());
                  m_history.notifyEnd();
               }

               m_history.notifyFailure(name, commitException);

               // If an enclosing long-running change is still open, it keeps m_currentChange;
               // otherwise the failed change is cancelled and dropped without being pushed.
               if (!m_inLongChange)
               {
                  assert Invariants.holds(completed);

                  m_history.notifyCancel();
                  m_currentChange = null;
               }

               return false;
            }
         }
      }

      assert Invariants.holds(completed == (!m_inLongChange && !m_inInstantChange));


      if (completed)
      {
         // A merged change is already lastChange in the store, so pushing it again is skipped.
         if (!m_merged)
            pushChange(m_currentChange);

         // Undo changes never become the pending change.
         if (!m_currentChange.isUndoChange())
         {
            assert Invariants.holds(m_pendingChange == null);
            if (m_pendingChange != null)
               m_pendingChange.discard();

            m_pendingChange = m_currentChange;
         }

         m_merged = false;

         m_currentChange = null;


         m_history.notifyFinish(m_owner, name, description, pendingItems, longRunning);
      }

      return true;
   }

   /** @return true if the specified new change could be merged into the last change */
   boolean canMergeWith(final Change newChange)
   {
      assert Invariants.holds(newChange != null);
      assert Invariants.holds(m_owner == newChange.getOwner());

      final Change lastChange = this.lastChange;

      if (lastChange == null)
         return true;

      if (newChange == lastChange)
         return false;

      return m_history.getStore().isMergeable(lastChange, newChange);
   }

   /** @return The current change, or <code>null</code> if not in a changing context*/
   public Change getCurrentChange()
   {
      return m_currentChange;
   }

   /** @return The change being undone or redone, or <code>null</code>*/
   public Change getExecutingChange()
   {
      return m_executingChange;
   }


   public boolean canUndo()
   {
      final Change lastChange = this.lastChange;

      if (lastChange == null)
         return false;

      if (m_inInstantChange || m_inLongChange)
         return false;

      if (!lastChange.isUndoable())
         return false;

      return true;
   }

   /** Performs an undo. See {@link #canUndo} for restrictions on when this method can be used. */
   public void undo()
   {
      assert Invariants.holds(canUndo());
      assert Invariants.holds(lastChange.getOwner() == m_owner);
      assert Invariants.holds(!m_inInstantChange && !m_inLongChange);
      assert Invariants.holds(m_executingChange == null);

      assert Invariants.holds(!lastChange.isBound());

      final Change lastChange = this.lastChange;
      // Set only while the undo runs, so getExecutingChange reports the change being undone.
      m_executingChange = lastChange;
      lastChange.undo();
      m_executingChange = null;

      // Steps back in the store; this becomes null once the first change of the owner is undone.
      this.lastChange = m_history.getStore().getPrevious(this.lastChange);
      m_mergeCandidate = null; // Stop future changes from being merged with this one

      assert Invariants.holds(lastChange.isBound());
      assert Invariants.holds(this.lastChange != null ? !this.lastChange.isBound() : true);
   }


   public boolean canRedo()
   {
      final Change nextChange = getNextChange();

      if (nextChange == null)
         return false;

      if (m_inInstantChange || m_inLongChange)
         return false;

      if (!nextChange.isRedoable())
         return false;

      return true;
   }

   /** Performs a redo. See {@link #canRedo} for restrictions on when this method can be used. */
   public void redo()
   {
      assert Invariants.holds(canRedo());
      assert Invariants.holds(!m_inInstantChange && !m_inLongChange);
      assert Invariants.holds(m_executingChange == null);

      // With no last change, this is the owner's first change in the store.
      final Change nextChange = getNextChange();

      assert Invariants.holds(nextChange.isBound());
      m_executingChange = nextChange;
      nextChange.redo();
      m_executingChange = null;
      // Redo moves the position forward, mirroring undo stepping back.
      this.lastChange = nextChange;
      m_mergeCandidate = null; // Stop future changes from being merged with this one
      assert Invariants.holds(!nextChange.isBound());
   }

   private ChangeStore getStore()
   {
      return m_history.getStore();
   }

   /** @return the last applied change, or <code>null</code>*/
   public Change getLastChange()
   {
      return lastChange;
   }

   /** @return the change that a redo would apply, or <code>null</code>*/
   public Change getNextChange()
   {
      if (lastChange == null)
         return getStore().getFirst(m_owner);
      else
         return getStore().getNext(lastChange);
   }


   /**
    * Adds a change to the store. Undo changes only reset the merge state; nested changes are added
    * without becoming the last change.
    */
   private void pushChange(final Change change)
   {
      if (change.isUndoChange())
      {
         m_mergeCandidate = null;
         m_lastInput = null;
      }
      else
      {
         final ChangeStore store = getStore();
         if (!change.isNested())
         {
            // The owner's first change starts a chain in the store; later ones are linked after
            // the last change before being added.
            if (lastChange == null)
               store.start(m_owner);
            else
               store.linkAfter(lastChange);
            store.add(change);
            lastChange = change; // Track the last used change
         }
         else
         {
            store.add(change, false);
         }
      }
   }

   /**
    * Records into the active change. With none open, the record is wrapped in an implicit
    * instantaneous change using the shared default policy. Because that policy merges only with
    * itself, implicit records less than 2000 ms apart fold into one undo step.
    */
   protected void recordChange(final ChangeRecord record,
         final com.drarovan.ramona.core.ChangeInput input, final Object newValue)
   {
      assert Invariants.holds(!m_history.isUndoing());

      final Change current = getActiveChange();
      final String description;
      final String name;
      if (current == null)
      {
         assert Invariants.holds(isRecordable(record));

         // Unnamed records get empty texts; otherwise the history's description is split into name
         // and description.
         if (record.isUnnamed())
         {
            name = "";
            description = "";
         }
         else
         {
            final String nameValue = m_history.describe(record, input);
            name = ChangeText.getName(nameValue);
            description = ChangeText.getDescription(nameValue);
         }

         // No change is active, so the record gets a change of its own
         com.drarovan.ramona.core.ChangeTracking.beginImplicitChange();
         beginChange(name, description, Collections.EMPTY_SET, null, defaultMergePolicy, false);
         m_currentChange.record(record, input, newValue, m_history);
         finishChange(name, description, Collections.EMPTY_SET, false);
         com.drarovan.ramona.core.ChangeTracking.endImplicitChange();
      }
      else
      {
         current.record(record, input, newValue, m_history);
      }
   }

   private static final com.drarovan.ramona.core.MergePolicy defaultMergePolicy = new DefaultMergePolicy();


   private final com.drarovan.ramona.core.ChangeOwner m_owner;

   private final ChangeHistory m_history;

   private Change m_currentChange;
   private Change m_pendingChange; // Last finished change that is not an undo change
   private Change m_executingChange; // Change being undone or redone
   private Change m_parentChange;

   private boolean m_inInstantChange, m_inLongChange;

   private Change lastChange;
   private com.drarovan.ramona.core.MergePolicy m_mergeCandidate;
   private com.drarovan.ramona.core.ChangeInput m_lastInput;
   private long m_lastTimeMillis;
   private boolean m_merged; // true if the current change was merged into the last change


   /**
    * Unnamed values are always recordable; otherwise any NonRecordable is rejected.
    */
   private boolean isRecordable(final Recordable value)
   {
      if (value.isUnnamed())
         return true; // Always allow unnamed changes

      return value instanceof NonRecordable ? false : true;
   }

   /**
    * Unlike recordChange, no implicit change is created here; an active change must already exist.
    */
   protected void recordIntChange(final ParamValue param, final com.drarovan.ramona.core.ChangeInput oldInput,
         final com.drarovan.ramona.core.ChangeInput newInput, final int newValue, final boolean inNormalUndo)
   {
      assert Invariants.holds(!m_history.isUndoing());

      final Change active = getActiveChange();

      assert Invariants.holds(active != null);

      active.recordInt(param, oldInput, newInput, newValue, inNormalUndo, m_history);
   }

   /**
    * Requires an active change. In normal undo the parameter must be at STRONG level.
    */
   protected void recordStrongChange(final ParamValue param,
         final com.drarovan.ramona.core.ChangeInput oldInput, final com.drarovan.ramona.core.ChangeInput newInput,
         final int newValue, final boolean inNormalUndo)
   {
      assert Invariants.holds(!m_history.isUndoing());
      assert Invariants.holds(inNormalUndo ? param.getLevel() == ParamLevel.STRONG : true);

      final Change active = getActiveChange();

      assert Invariants.holds(active != null);

      active.recordStrong(param, oldInput, newInput, newValue, inNormalUndo, m_history);
   }

   /**
    * Removing the observer requires a non-null newInput and a STRONG parameter. With no active
    * change, an implicit change is wrapped around the record as in recordChange, named from
    * oldInput.
    */
   protected void recordRefChange(final AmountParam param, final com.drarovan.ramona.core.ChangeInput oldInput,
         final com.drarovan.ramona.core.ChangeInput newInput, final boolean removeObserver,
         final boolean inNormalUndo)
   {
      assert Invariants.holds(!m_history.isUndoing());
      assert Invariants.holds(
            removeObserver ? newInput != null && param.getLevel() == ParamLevel.STRONG :
                  true);

      final Change active = getActiveChange();
      final String description;
      final String name;
      if (active == null)
      {
         assert Invariants.holds(isRecordable(param));

         if (param.isUnnamed())
         {
            name = "";
            description = "";
         }
         else
         {
            final String nameValue = m_history.describe((Recordable) param, oldInput);
            name = ChangeText.getName(nameValue);
            description = ChangeText.getDescription(nameValue);
         }

         // No change is active, so the record gets a change of its own
         com.drarovan.ramona.core.ChangeTracking.beginImplicitChange();
         beginChange(name, description, Collections.EMPTY_SET, null, defaultMergePolicy, false);
         m_currentChange.recordRef(param, oldInput, newInput, removeObserver, inNormalUndo,
               m_history);
         finishChange(name, description, Collections.EMPTY_SET, false);
         com.drarovan.ramona.core.ChangeTracking.endImplicitChange();
      }
      else
      {
         active.recordRef(param, oldInput, newInput, removeObserver, inNormalUndo, m_history);
      }
   }

   /**
    * The last applied change takes precedence over the open one. Returns an empty string when
    * there is neither.
    */
   public String getChangeName()
   {
      if (lastChange != null)
         return lastChange.getChangeName();

      if (m_currentChange != null)
         return m_currentChange.getChangeName();

      return "";
   }


   /**
    * Returns an empty string when there is nothing to redo.
    */
   public String getRedoName()
   {
      final Change nextChange = getNextChange();

      if (nextChange != null)
         return nextChange.getRedoName();

      return "";
   }

   /**
    * Only one change can be bound at a time. Until unbindChild is called, records go to it instead
    * of the current change.
    */
   void bindChild(final Change childChange)
   {
      assert Invariants.holds(childChange != null);
      assert Invariants.holds(m_parentChange == null);
      assert Invariants.holds(childChange.getHistory() == m_history);
      assert Invariants.holds(m_history.getStatus().isActive());
      m_parentChange = childChange;
   }


   /**
    * Must be given the same change that was bound.
    */
   void unbindChild(final Change childChange)
   {
      assert Invariants.holds(childChange != null);
      assert Invariants.holds(m_parentChange != null);
      assert Invariants.holds(m_parentChange == childChange);
      assert Invariants.holds(childChange.getHistory() == m_history);
      assert Invariants.holds(m_history.getStatus().isActive());
      m_parentChange = null;
   }

   // Pending items are only collected while no change is active
   void addPendingItem(final PendingItem pending)
   {
      assert Invariants.holds(pending != null);
      assert Invariants.holds(pending.getTarget().belongsTo(m_history.getProject()));
      assert Invariants.holds(!m_history.isUndoing());
      assert Invariants.holds(!m_inInstantChange);

      // Items are dropped while any change is open. Duplicates are ignored through a linear
      // contains check.
      if (!m_inInstantChange && !m_inLongChange && !m_pendingItems.contains(pending))
         m_pendingItems.add(pending);
   }

   // Returns the pending items, or null if there are none, and clears them
   PendingItem[] drainPendingItems()
   {
      // Returns null rather than an empty array when there are no items.
      PendingItem[] ret = null;

      if (!m_pendingItems.isEmpty())
      {
         ret = (PendingItem[]) m_pendingItems.toArray(new PendingItem[m_pendingItems.size()]);
         m_pendingItems.clear();
      }

      return ret;
   }

   void addPendingItems(final PendingItem[] items)
   {
      // Replaces the collected items rather than appending; null just clears them. Each item still
      // passes through addPendingItem's filtering.
      m_pendingItems.clear();


      if (items != null)
      {
         for (final PendingItem pi : items)
            addPendingItem(pi);
      }
   }

   /**
    * A list is used, so insertion order is kept; duplicates are kept out by addPendingItem.
    */
   private final List m_pendingItems = new ArrayList();
}
