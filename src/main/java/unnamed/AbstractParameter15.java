/*
 * Holds a parameter node's target reference, an int index and four boolean flags (enabled,
 * visible, muted, locked). Each of these follows the same path. A public setter hands off to a
 * protected apply method, which acts only when the value differs: it records the change through
 * recordChange, stores the new value, calls an overridable on...Changed hook with the old value
 * and then notifies listeners. Listeners live in six static HashMaps shared by every instance,
 * each keyed by the node and holding one ValueChangeSupport per node. Each map is created on first
 * add, and dispose removes this node's entry from it. All field descriptors come from the single
 * context returned by getContext.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import java.util.HashMap;

/**
 * Every public accessor and mutator asserts isValid, and every add-listener method also asserts
 * the node is not disposed, so with assertions enabled, calls on an invalid node fail fast.
 */
public abstract class AbstractParameter15 extends AbstractNode
   implements ContextHolder2
{
   protected AbstractParameter15()
   {
   }

   /**
    * Writes target and index straight into the fields. Unlike setTarget and applyIndex, it records
    * no change, sets no owner, attaches no child and fires no listener, which suits setting up
    * initial state. Only the target is asserted non-null; the index is taken as given.
    */
   protected final void bind( Target2 target, int index )
   {
      assert Assertions2.check( target != null );

      this.target = target;
      this.index = index;
   }

   @Override
   public void dispose()
   {
      // With assertions enabled, a second dispose on the same node trips this check.
      assert Assertions2.check( !isDisposed() );

      // The maps are static and outlive this node, so its entries must be removed here, or its
      // ValueChangeSupport objects and their listeners stay reachable through the class. Each map
      // is null until its first add, hence the guards.
      if( targetListeners != null )
         targetListeners.remove( this );
      if( indexListeners != null )
         indexListeners.remove( this );
      if( enabledListeners != null )
         enabledListeners.remove( this );
      if( visibleListeners != null )
         visibleListeners.remove( this );
      if( mutedListeners != null )
         mutedListeners.remove( this );
      if( lockedListeners != null )
         lockedListeners.remove( this );

      super.dispose();
   }

   public ParamRef createRef()
   {
      // Copies this node through a new DescriptorFactory. The cast of this to ParamRef throws
      // ClassCastException unless the concrete subclass is a ParamRef, and the copy is cast back
      // the same way.
      return (ParamRef) new DescriptorFactory().copy( (ParamRef) this );
   }
   /**
    * Returns one shared Context5 instance, so every node uses the same field descriptors
    * (targetField, indexField and so on) to tag recorded changes and events.
    */
   public Context5 getContext()
   {
      return Context5.INSTANCE;
   }

   ////////////////////////////////////////////////////////////////////////////
   /// Target

   public Target2 getTarget()
   {
      assert Assertions2.check( isValid() );

      return target; // must never be null
   }
   public void setTarget( Value2 value )
   {
      assert Assertions2.check( isValid() );

      // Without assertions this check is skipped, and a value that is not a Target2 then fails
      // with ClassCastException at the cast below.
      assert Assertions2.check( value instanceof Target2 );
      assert Assertions2.check( isValid() );

      setTarget( (Target2) value );
   }
   protected void setTarget( Target2 target )
   {
      assert target != null;
      assert target instanceof Target2;
      assert isValid();

      // The reference strength of the target field decides ownership. Only when it is STRONG does
      // the node take the new target as an owned child and release the old one.
      final boolean strong =
         getContext().targetField().getReferenceStrength() == ReferenceStrength.STRONG;
      // This calls equals on the incoming target, so a null argument throws NullPointerException
      // here even with assertions off. Passing the current target again does nothing.
      if( !target.equals( this.target ) )
      {
         // The change is recorded before the field is overwritten, while this.target still holds
         // the old value.
         recordChange( getContext().targetField(), this, target, false );
         final Target2 oldTarget = this.target;
         this.target = target;
         if( target != null && strong )
         {
            // The owner is set before the target is attached as a child, so the attach sees the
            // ownership already in place.
            target.setOwner( getContext().targetField(), this );
            attachChild( target );
         }

         // The hook runs after the field is updated and before listeners hear of it, so an
         // override reads the new target and receives the old one as its argument.
         onTargetChanged( oldTarget );

         if( targetListeners != null )
         {
            final ValueChangeSupport support =
               (ValueChangeSupport) targetListeners.get( this );
            if( support != null )
               support.fireValueChanged( new ChangeEvent( this, getContext().targetField() ),
                  target, oldTarget );
         }

         // The old target is released only after listeners have fired, so while they run it is
         // still owned by this node. When strength is not STRONG, ownership is never touched.
         if( oldTarget != null && strong )
            oldTarget.setOwner( (Owner3) null, (ChangeContext) null );
      }
   }
   protected void onTargetChanged( Target2 oldTarget )
   {
      assert Assertions2.check( isValid() );
   }
   public void addTargetListener( ValueListener listener )
   {
      assert Assertions2.check( listener != null );
      assert Assertions2.check( isValid() );
      assert Assertions2.check( !isDisposed() );

      // Built lazily on the first add for any node, and never set back to null, even after it
      // empties.
      if( targetListeners == null )
         targetListeners = new HashMap();

      // One ValueChangeSupport per node: the first listener creates and stores it, and later
      // listeners reuse it.
      ValueChangeSupport support =
         (ValueChangeSupport) targetListeners.get( this );
      if( support == null )
      {
         support = new ValueChangeSupport();
         targetListeners.put( this, support );
      }
      support.addListener( listener );
   }
   public void removeTargetListener( ValueListener listener )
   {
      assert Assertions2.check( listener != null );
      assert Assertions2.check( isValid() );
      // The assertion expects an earlier add. With assertions off, the null check below makes the
      // call a no-op instead.
      assert Assertions2.check( targetListeners != null );

      if( targetListeners != null )
      {
         final ValueChangeSupport support =
            (ValueChangeSupport) targetListeners.get( this );
         if( support != null )
         {
            support.removeListener( listener );
            // Dropping the entry once no listener remains keeps the map holding only nodes that
            // have listeners. A later add builds a fresh support.
            if( support.getListenerCount() == 0 )
               targetListeners.remove( this );
         }
      }
   }
   /**
    * Static, so one map serves all instances and each node's listeners are found by using the node
    * itself as key.
    */
   private static HashMap targetListeners;
   protected Target2 target;

   ////////////////////////////////////////////////////////////////////////////
   /// Index

   public IntEvent indexProperty()
   {
      assert Assertions2.check( isValid() );

      // A new IntEvent is built on each call, pairing this node with the index field descriptor;
      // applyIndex passes one to listeners as the event source.
      return new IntEvent( this, getContext().indexField() );
   }
   public int getIndex()
   {
      assert Assertions2.check( isValid() );

      return index;
   }
   public void setIndex( int index )
   {
      assert isValid();

      // The bounds are the full int range, so every int passes through unchanged. For example, 7
      // stays 7 and Integer.MIN_VALUE stays Integer.MIN_VALUE.
      applyIndex( Math.min( Math.max( index, Integer.MIN_VALUE ), Integer.MAX_VALUE ) );
   }
   protected void applyIndex( int index )
   {
      assert Assertions2.check( index >= Integer.MIN_VALUE );
      assert Assertions2.check( index <= Integer.MAX_VALUE );
      assert Assertions2.check( isValid() );

      // Equal values return early, so setIndex(0) on a fresh node records and fires nothing.
      // Otherwise the order matches setTarget: record, store, run the hook with the old value,
      // then notify with new and old.
      if( index != this.index )
      {
         recordChange( getContext().indexField(), this, index );
         final int oldIndex = this.index;
         this.index = index;
         onIndexChanged( oldIndex );
         if( indexListeners != null )
         {
            final ValueChangeSupport support =
               (ValueChangeSupport) indexListeners.get( this );
            if( support != null )
               support.fireValueChanged( indexProperty(), index, oldIndex );
         }
      }
   }
   /**
    * Receives the previous index, since applyIndex passes oldIndex here after storing the new
    * value.
    */
   protected void onIndexChanged( int index )
   {
      assert Assertions2.check( isValid() );
   }
   public void addIndexListener( ValueListener listener )
   {
      assert Assertions2.check( listener != null );
      assert Assertions2.check( isValid() );
      assert Assertions2.check( !isDisposed() );

      // Same lazy, never-cleared creation as the target map; all index listeners for all nodes
      // share it.
      if( indexListeners == null )
         indexListeners = new HashMap();

      ValueChangeSupport support =
         (ValueChangeSupport) indexListeners.get( this );
      if( support == null )
      {
         support = new ValueChangeSupport();
         indexListeners.put( this, support );
      }
      support.addListener( listener );
   }
   public void removeIndexListener( ValueListener listener )
   {
      assert Assertions2.check( isValid() );
      assert Assertions2.check( indexListeners != null );

      if( indexListeners != null )
      {
         final ValueChangeSupport support =
            (ValueChangeSupport) indexListeners.get( this );
         if( support != null )
         {
            support.removeListener( listener );
            // Removing the empty entry lets applyIndex skip firing for this node until a listener
            // is added again.
            if( support.getListenerCount() == 0 )
               indexListeners.remove( this );
         }
      }
   }
   private static HashMap indexListeners;
   /**
    * A fresh node starts at 0, so only a different value passed to setIndex counts as a change.
    */
   protected int index = 0;

   ////////////////////////////////////////////////////////////////////////////
   /// Enabled

   public BooleanEvent enabledProperty()
   {
      assert Assertions2.check( isValid() );

      // A new BooleanEvent is built on each call; applyEnabled uses it as the event passed to
      // listeners.
      return new BooleanEvent( this, getContext().enabledField() );
   }
   public boolean getEnabled()
   {
      assert Assertions2.check( isValid() );

      return enabled;
   }
   public void setEnabled( boolean enabled )
   {
      assert isValid();

      applyEnabled( enabled );
   }
   protected void applyEnabled( boolean enabled )
   {
      assert isValid();

      // For a fresh node, setEnabled(false) records the change, stores false, calls
      // onEnabledChanged(true) and fires with false as the new value and true as the old one.
      // setEnabled(true) does nothing.
      if( enabled != this.enabled )
      {
         recordChange( getContext().enabledField(), this, enabled );
         final boolean oldEnabled = this.enabled;
         this.enabled = enabled;
         onEnabledChanged( oldEnabled );
         if( enabledListeners != null )
         {
            final ValueChangeSupport support =
               (ValueChangeSupport) enabledListeners.get( this );
            if( support != null )
               support.fireValueChanged( enabledProperty(), enabled, oldEnabled );
         }
      }
   }
   protected void onEnabledChanged( boolean enabled )
   {
      assert Assertions2.check( isValid() );
   }
   public void addEnabledListener( ValueListener listener )
   {
      assert Assertions2.check( listener != null );
      assert Assertions2.check( isValid() );
      assert Assertions2.check( !isDisposed() );

      if( enabledListeners == null )
         enabledListeners = new HashMap();

      ValueChangeSupport support =
         (ValueChangeSupport) enabledListeners.get( this );
      if( support == null )
      {
         support = new ValueChangeSupport();
         enabledListeners.put( this, support );
      }
      support.addListener( listener );
   }
   public void removeEnabledListener( ValueListener listener )
   {
      assert Assertions2.check( isValid() );
      assert Assertions2.check( enabledListeners != null );

      if( enabledListeners != null )
      {
         final ValueChangeSupport support =
            (ValueChangeSupport) enabledListeners.get( this );
         if( support != null )
         {
            support.removeListener( listener );
            if( support.getListenerCount() == 0 )
               enabledListeners.remove( this );
         }
      }
   }
   private static HashMap enabledListeners;
   /**
    * Starts true, so a new node is enabled until told otherwise.
    */
   protected boolean enabled = true;

   ////////////////////////////////////////////////////////////////////////////
   /// Visible

   public BooleanEvent visibleProperty()
   {
      assert Assertions2.check( isValid() );

      return new BooleanEvent( this, getContext().visibleField() );
   }
   public boolean getVisible()
   {
      assert Assertions2.check( isValid() );

      return visible;
   }
   public void setVisible( boolean visible )
   {
      assert isValid();

      applyVisible( visible );
   }
   protected void applyVisible( boolean visible )
   {
      assert isValid();

      // The default is true, so on a fresh node only setVisible(false) records, calls the hook and
      // notifies.
      if( visible != this.visible )
      {
         recordChange( getContext().visibleField(), this, visible );
         final boolean oldVisible = this.visible;
         this.visible = visible;
         onVisibleChanged( oldVisible );
         if( visibleListeners != null )
         {
            final ValueChangeSupport support =
               (ValueChangeSupport) visibleListeners.get( this );
            if( support != null )
               support.fireValueChanged( visibleProperty(), visible, oldVisible );
         }
      }
   }
   /**
    * Receives the previous visibility. At that point the field already holds the new one.
    */
   protected void onVisibleChanged( boolean visible )
   {
      assert Assertions2.check( isValid() );
   }
   public void addVisibleListener( ValueListener listener )
   {
      assert Assertions2.check( listener != null );
      assert Assertions2.check( isValid() );
      assert Assertions2.check( !isDisposed() );

      if( visibleListeners == null )
         visibleListeners = new HashMap();

      ValueChangeSupport support =
         (ValueChangeSupport) visibleListeners.get( this );
      if( support == null )
      {
         support = new ValueChangeSupport();
         visibleListeners.put( this, support );
      }
      support.addListener( listener );
   }
   public void removeVisibleListener( ValueListener listener )
   {
      assert Assertions2.check( isValid() );
      assert Assertions2.check( visibleListeners != null );

      if( visibleListeners != null )
      {
         final ValueChangeSupport support =
            (ValueChangeSupport) visibleListeners.get( this );
         if( support != null )
         {
            support.removeListener( listener );
            if( support.getListenerCount() == 0 )
               visibleListeners.remove( this );
         }
      }
   }
   private static HashMap visibleListeners;
   /**
    * Starts true, matching enabled.
    */
   protected boolean visible = true;

   ////////////////////////////////////////////////////////////////////////////
   /// Muted

   public BooleanEvent mutedProperty()
   {
      assert Assertions2.check( isValid() );

      return new BooleanEvent( this, getContext().mutedField() );
   }
   public boolean getMuted()
   {
      assert Assertions2.check( isValid() );

      return muted;
   }
   public void setMuted( boolean muted )
   {
      assert isValid();

      applyMuted( muted );
   }
   protected void applyMuted( boolean muted )
   {
      assert isValid();

      // Muted also starts true, so setMuted(true) on a fresh node is a no-op and only
      // setMuted(false) does any work.
      if( muted != this.muted )
      {
         recordChange( getContext().mutedField(), this, muted );
         final boolean oldMuted = this.muted;
         this.muted = muted;
         onMutedChanged( oldMuted );
         if( mutedListeners != null )
         {
            final ValueChangeSupport support =
               (ValueChangeSupport) mutedListeners.get( this );
            if( support != null )
               support.fireValueChanged( mutedProperty(), muted, oldMuted );
         }
      }
   }
   /**
    * Receives the previous muted state, passed as oldMuted by applyMuted.
    */
   protected void onMutedChanged( boolean muted )
   {
      assert Assertions2.check( isValid() );
   }
   public void addMutedListener( ValueListener listener )
   {
      assert Assertions2.check( listener != null );
      assert Assertions2.check( isValid() );
      assert Assertions2.check( !isDisposed() );

      if( mutedListeners == null )
         mutedListeners = new HashMap();

      ValueChangeSupport support =
         (ValueChangeSupport) mutedListeners.get( this );
      if( support == null )
      {
         support = new ValueChangeSupport();
         mutedListeners.put( this, support );
      }
      support.addListener( listener );
   }
   public void removeMutedListener( ValueListener listener )
   {
      assert Assertions2.check( isValid() );
      assert Assertions2.check( mutedListeners != null );

      if( mutedListeners != null )
      {
         final ValueChangeSupport support =
            (ValueChangeSupport) mutedListeners.get( this );
         if( support != null )
         {
            support.removeListener( listener );
            if( support.getListenerCount() == 0 )
               mutedListeners.remove( this );
         }
      }
   }
   private static HashMap mutedListeners;
   /**
    * Default is true, so a new node reports itself as muted.
    */
   protected boolean muted = true;

   ////////////////////////////////////////////////////////////////////////////
   /// Locked

   public BooleanEvent lockedProperty()
   {
      assert Assertions2.check( isValid() );

      return new BooleanEvent( this, getContext().lockedField() );
   }
   public boolean getLocked()
   {
      assert Assertions2.check( isValid() );

      return locked;
   }
   public void setLocked( boolean locked )
   {
      assert isValid();

      applyLocked( locked );
   }
   protected void applyLocked( boolean locked )
   {
      assert isValid();

      // Locked starts true as well, so only setLocked(false) changes a fresh node and reaches
      // onLockedChanged and the listeners.
      if( locked != this.locked )
      {
         recordChange( getContext().lockedField(), this, locked );
         final boolean oldLocked = this.locked;
         this.locked = locked;
         onLockedChanged( oldLocked );
         if( lockedListeners != null )
         {
            final ValueChangeSupport support =
               (ValueChangeSupport) lockedListeners.get( this );
            if( support != null )
               support.fireValueChanged( lockedProperty(), locked, oldLocked );
         }
      }
   }
   /**
    * Receives the previous locked state, after the field has been updated.
    */
   protected void onLockedChanged( boolean locked )
   {
      assert Assertions2.check( isValid() );
   }
   public void addLockedListener( ValueListener listener )
   {
      assert Assertions2.check( listener != null );
      assert Assertions2.check( isValid() );
      assert Assertions2.check( !isDisposed() );

      if( lockedListeners == null )
         lockedListeners = new HashMap();

      ValueChangeSupport support =
         (ValueChangeSupport) lockedListeners.get( this );
      if( support == null )
      {
         support = new ValueChangeSupport();
         lockedListeners.put( this, support );
      }
      support.addListener( listener );
   }
   public void removeLockedListener( ValueListener listener )
   {
      assert Assertions2.check( isValid() );
      assert Assertions2.check( lockedListeners != null );

      if( lockedListeners != null )
      {
         final ValueChangeSupport support =
            (ValueChangeSupport) lockedListeners.get( this );
         if( support != null )
         {
            support.removeListener( listener );
            if( support.getListenerCount() == 0 )
               lockedListeners.remove( this );
         }
      }
   }
   private static HashMap lockedListeners;
   /**
    * Default is true, so a new node reports itself as locked.
    */
   protected boolean locked = true;

   /// Views of getContext() and createRef() under the inherited return types
   @Override
   public Context3 getBaseContext() { return getContext(); }
   /**
    * Routing every copy-style override through createRef means all of them share the
    * DescriptorFactory path and its ParamRef cast. Routing every context-style getter through
    * getContext means each one returns the same singleton.
    */
   @Override
   public Copy copy() { return createRef(); }
   @Override
   public Holder getHolder() { return getContext(); }

   /**
    * Returns a copy of this node rather than the node itself, so callers get a separate instance.
    */
   @Override
   public AbstractNode copyNode() { return createRef(); }

   @Override
   public Binding3 getBinding() { return getContext(); }
   @Override
   public ChangeContext copyChangeContext() { return createRef(); }

   /**
    * Overriding clone with createRef means Object.clone is never reached, so no Cloneable check or
    * field-by-field copy takes place.
    */
   @Override
   public Object clone() { return createRef(); }
}
