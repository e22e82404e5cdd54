/*
 * Keeps six Port references on a link (source, target, head, tail, owner, anchor) and reports
 * changes to each through per-link value listeners. Subclasses fill all six slots once via
 * initSlots. After that, every change goes through a protected setter: it skips equal values,
 * calls prepareChange, optionally parents and adopts the new port, runs an overridable hook,
 * notifies listeners and finally detaches the old port. Listeners live in six static maps shared
 * by every instance and keyed by the link object, so dispose must remove this link's entries. The
 * copy, clone and duplicate operations all delegate to createView.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import java.util.HashMap;

/**
 * Base class for a link that holds six port references (source, target, head,
 * tail, owner and anchor), each with its own value listeners.
 */
abstract public class AbstractLink extends ChangeContext implements  Linkable{
	
	/**
	 * Leaves all six slots null, so a subclass must call initSlots before any getter or setter is
	 * used; until then the getters return null.
	 */
	protected AbstractLink()
	{
	}	
	/**
	 * Fills the slots by direct assignment, so no prepareChange, no parenting or adoption, no hook
	 * and no listener events happen here. The non-null checks run only when Java assertions are
	 * enabled, so with assertions off a null port is stored silently.
	 */
	protected final void 
	initSlots(Port source, Port target, Port head, Port tail, Port owner, Port anchor)
	{
		assert Contract.check(source != null);
		this.source = source;
		assert Contract.check(target != null);
		this.target = target;
		assert Contract.check(head != null);
		this.head = head;
		assert Contract.check(tail != null);
		this.tail = tail;
		assert Contract.check(owner != null);
		this.owner = owner;
		assert Contract.check(anchor != null);
		this.anchor = anchor;
	}
	
	
	/**
	 * Each slot is read by its getter and replaced by its protected setter. A subclass writing a
	 * slot field directly bypasses change preparation, parenting and listener events.
	 */
	protected Port source;
	protected Port target;
	protected Port head;
	protected Port tail;
	protected Port owner;
	protected Port anchor;
	
	
	
	/**
	 * The listener maps are static, so they would keep this link and its listeners reachable after
	 * disposal unless its entries are removed first. A map that was never created (no listener
	 * ever added for that slot) is skipped.
	 */
	@Override
	public void dispose()
	{
		assert Contract.check(!isDisposed());
		if (sourceListeners != null)
			sourceListeners.remove(this);
		if (targetListeners != null)
			targetListeners.remove(this);
		if (headListeners != null)
			headListeners.remove(this);
		if (tailListeners != null)
			tailListeners.remove(this);
		if (ownerListeners != null)
			ownerListeners.remove(this);
		if (anchorListeners != null)
			anchorListeners.remove(this);
		super.dispose();
	}
	
	/**
	 * Passes this object, cast to LinkView, to a freshly created DescriptorFactory and casts the
	 * result back. A subclass that is not a LinkView fails here with ClassCastException, and so do
	 * copy, clone and duplicate, which call this method.
	 */
	public LinkView createView()
	{
		return (LinkView) (new DescriptorFactory()).create((LinkView) this);
	}
	
	
	/**
	 * Every link shares the same LinkContext.INSTANCE, which supplies the strength descriptors the
	 * setters read. getContextDescriptor and getBinding return this same instance.
	 */
	public LinkContext getContext()
	{
		return LinkContext.INSTANCE;
	}
	
	
	public Port getSource()
	{
		assert Contract.check(isAccessible());
		
		return source;
	}
	
	
	/**
	 * Public entry point taking the wider ReferenceHolder type. It narrows the value to Port and
	 * forwards to the protected setter, so a non-Port argument ends in ClassCastException when
	 * assertions are off.
	 */
	public void setSource(ReferenceHolder value)
	{
		assert Contract.check(isAccessible());
		assert Contract.check(value instanceof Port);
		assert Contract.check(isAccessible());
		
		setSource((Port) value);
	}
	
	
	/**
	 * Overloads and subclasses should route changes through this method so that preparation,
	 * parenting, the hook and listener notification stay in this order.
	 */
	protected void setSource(Port value)
	{
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		
		// Parenting and adoption happen only when the slot's strength descriptor reports STRONG.
		// For a weaker strength the setter just swaps the reference and notifies.
		boolean getOpposite = getContext().sourceStrength().getStrength() == 
				ReferenceStrength.STRONG;
		
		// Equality is tested with Port.equals, not identity, so setting a port equal to the
		// current one does nothing: no prepareChange, no hook and no event. For example, setting
		// the same port twice fires one event, not two.
		if (!value.equals(source))
		{
			// Runs before any field changes, so the preparation step still sees the old slot
			// value.
			prepareChange(getContext().sourceStrength(), this, value, false);
			
			Port oldValue = source;
			
			source = value;
			if ((value != null) && getOpposite)
			{
				// The new port is parented to this link and adopted before the hook and the
				// listeners run, so both observe a fully attached value.
				value.setParent(getContext().sourceStrength(), this);
				adopt(value);
			}
			
			// The hook receives the previous port while the field already holds the new one.
			// Overriders can read both without a copy.
			onSourceChanged(oldValue);
			
			// Listeners are found by this link in the static map. A link that never registered a
			// listener for this slot gets no event even if other links did.
			if (sourceListeners != null)
			{
				ValueChangeSupport vcs = (ValueChangeSupport) sourceListeners.get(this);
				if (vcs != null)
					vcs.fireValueChanged(
							new ChangeEvent(this, getContext().sourceStrength()), value, oldValue);
			}
			
			// Runs last, so during the hook and listener calls the old port has not yet had its
			// parent cleared.
			if ((oldValue != null) && getOpposite)
				oldValue.setParent((ReferenceFeature) null, (ChangeContext) null);
		}
	}
	
	
	/** @memo Invoked after the property value has changed. */
	protected void onSourceChanged(Port oldValue)
	{
		// The base hook only checks accessibility; subclasses override it to react after the slot
		// has changed.
		assert Contract.check(isAccessible());
	}
	
	
	/** @memo Adds a value listener to monitor changes to the property value. */
	public void addSourceListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(!isDisposed());
		
		// The map is created on first registration by any link and is never set back to null
		// afterwards.
		if (sourceListeners == null)
			sourceListeners = new HashMap();
		// At most one ValueChangeSupport exists per link and slot. Later registrations reuse it,
		// so two listeners added to the same link share one entry.
		ValueChangeSupport vcs = (ValueChangeSupport) sourceListeners.get(this);
		if (vcs == null)
		{
			vcs = new ValueChangeSupport();
			sourceListeners.put(this, vcs);
		}
		vcs.addListener(listener);
	}
	
	
	/** @memo Removes a previous installed value listener. */
	public void removeSourceListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		// With assertions enabled, removing before any listener was ever added fails here. With
		// assertions off the call just returns.
		assert Contract.check(sourceListeners != null);
	
		if (sourceListeners != null)
		{
			ValueChangeSupport vcs = (ValueChangeSupport) sourceListeners.get(this);
			if (vcs != null)
			{
				vcs.removeListener(listener);
				// Dropping the entry once its last listener is gone keeps the static map from
				// holding links that no longer have listeners.
				if (vcs.getListenerCount() == 0)
					sourceListeners.remove(this);
			}
		}
	}
	
	
	/**
	 * Static, so one map serves every AbstractLink instance of every subclass. Each key is a link
	 * and each value is that link's ValueChangeSupport for the source slot.
	 */
	private static HashMap sourceListeners;
	
	
	public Port getTarget()
	{
		assert Contract.check(isAccessible());
		
		return target;
	}
	
	
	public void setTarget(ReferenceHolder value)
	{
		assert Contract.check(isAccessible());
		assert Contract.check(value instanceof Port);
		assert Contract.check(isAccessible());
		
		setTarget((Port) value);
	}
	
	
	/**
	 * Follows the same sequence as setSource. The strength descriptor comes from
	 * getContext().ownerStrength(), and the same descriptor is used for prepareChange, setParent
	 * and the event.
	 */
	protected void setTarget(Port value)
	{
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		
		boolean getOpposite = getContext().ownerStrength().getStrength() == 
				ReferenceStrength.STRONG;
		
		if (!value.equals(target))
		{
			prepareChange(getContext().ownerStrength(), this, value, false);
			
			Port oldValue = target;
			
			target = value;
			if ((value != null) && getOpposite)
			{
				value.setParent(getContext().ownerStrength(), this);
				adopt(value);
			}
			
			onTargetChanged(oldValue);
			
			if (targetListeners != null)
			{
				ValueChangeSupport vcs = (ValueChangeSupport) targetListeners.get(this);
				if (vcs != null)
					vcs.fireValueChanged(
							new ChangeEvent(this, getContext().ownerStrength()), value, oldValue);
			}
			
			// The old target is detached only after the listeners have been notified, matching the
			// order in the other setters.
			if ((oldValue != null) && getOpposite)
				oldValue.setParent((ReferenceFeature) null, (ChangeContext) null);
		}
	}
	
	
	/** @memo Invoked after the property value has changed. */
	protected void onTargetChanged(Port oldValue)
	{
		assert Contract.check(isAccessible());
	}
	
	
	/** @memo Adds a value listener to monitor changes to the property value. */
	public void addTargetListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(!isDisposed());
		
		if (targetListeners == null)
			targetListeners = new HashMap();
		ValueChangeSupport vcs = (ValueChangeSupport) targetListeners.get(this);
		if (vcs == null)
		{
			vcs = new ValueChangeSupport();
			targetListeners.put(this, vcs);
		}
		vcs.addListener(listener);
	}
	
	
	/** @memo Removes a previous installed value listener. */
	public void removeTargetListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(targetListeners != null);
	
		if (targetListeners != null)
		{
			ValueChangeSupport vcs = (ValueChangeSupport) targetListeners.get(this);
			if (vcs != null)
			{
				vcs.removeListener(listener);
				if (vcs.getListenerCount() == 0)
					targetListeners.remove(this);
			}
		}
	}
	
	
	/**
	 * Static map for the target slot, shared across all instances and keyed by link like the
	 * others.
	 */
	private static HashMap targetListeners;
	
	
	public Port getHead()
	{
		assert Contract.check(isAccessible());
		
		return head;
	}
	
	
	public void setHead(ReferenceHolder value)
	{
		assert Contract.check(isAccessible());
		assert Contract.check(value instanceof Port);
		assert Contract.check(isAccessible());
		
		setHead((Port) value);
	}
	
	
	/**
	 * Same sequence as setSource, driven by getContext().anchorStrength() for preparation,
	 * parenting and the event.
	 */
	protected void setHead(Port value)
	{
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		
		boolean getOpposite = getContext().anchorStrength().getStrength() == 
				ReferenceStrength.STRONG;
		
		if (!value.equals(head))
		{
			prepareChange(getContext().anchorStrength(), this, value, false);
			
			Port oldValue = head;
			
			head = value;
			if ((value != null) && getOpposite)
			{
				value.setParent(getContext().anchorStrength(), this);
				adopt(value);
			}
			
			onHeadChanged(oldValue);
			
			if (headListeners != null)
			{
				ValueChangeSupport vcs = (ValueChangeSupport) headListeners.get(this);
				if (vcs != null)
					vcs.fireValueChanged(
							new ChangeEvent(this, getContext().anchorStrength()), value, oldValue);
			}
			
			if ((oldValue != null) && getOpposite)
				oldValue.setParent((ReferenceFeature) null, (ChangeContext) null);
		}
	}
	
	
	/** @memo Invoked after the property value has changed. */
	protected void onHeadChanged(Port oldValue)
	{
		assert Contract.check(isAccessible());
	}
	
	
	/** @memo Adds a value listener to monitor changes to the property value. */
	public void addHeadListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(!isDisposed());
		
		if (headListeners == null)
			headListeners = new HashMap();
		ValueChangeSupport vcs = (ValueChangeSupport) headListeners.get(this);
		if (vcs == null)
		{
			vcs = new ValueChangeSupport();
			headListeners.put(this, vcs);
		}
		vcs.addListener(listener);
	}
	
	
	/** @memo Removes a previous installed value listener. */
	public void removeHeadListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(headListeners != null);
	
		if (headListeners != null)
		{
			ValueChangeSupport vcs = (ValueChangeSupport) headListeners.get(this);
			if (vcs != null)
			{
				vcs.removeListener(listener);
				if (vcs.getListenerCount() == 0)
					headListeners.remove(this);
			}
		}
	}
	
	
	/**
	 * Static map for the head slot; dispose removes this link's entry here as well.
	 */
	private static HashMap headListeners;
	
	
	public Port getTail()
	{
		assert Contract.check(isAccessible());
		
		return tail;
	}
	
	
	public void setTail(ReferenceHolder value)
	{
		assert Contract.check(isAccessible());
		assert Contract.check(value instanceof Port);
		assert Contract.check(isAccessible());
		
		setTail((Port) value);
	}
	
	
	/**
	 * Same sequence as setSource, driven by getContext().tailStrength().
	 */
	protected void setTail(Port value)
	{
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		
		boolean getOpposite = getContext().tailStrength().getStrength() == 
				ReferenceStrength.STRONG;
		
		if (!value.equals(tail))
		{
			prepareChange(getContext().tailStrength(), this, value, false);
			
			Port oldValue = tail;
			
			tail = value;
			if ((value != null) && getOpposite)
			{
				value.setParent(getContext().tailStrength(), this);
				adopt(value);
			}
			
			onTailChanged(oldValue);
			
			if (tailListeners != null)
			{
				ValueChangeSupport vcs = (ValueChangeSupport) tailListeners.get(this);
				if (vcs != null)
					vcs.fireValueChanged(
							new ChangeEvent(this, getContext().tailStrength()), value, oldValue);
			}
			
			if ((oldValue != null) && getOpposite)
				oldValue.setParent((ReferenceFeature) null, (ChangeContext) null);
		}
	}
	
	
	/** @memo Invoked after the property value has changed. */
	protected void onTailChanged(Port oldValue)
	{
		assert Contract.check(isAccessible());
	}
	
	
	/** @memo Adds a value listener to monitor changes to the property value. */
	public void addTailListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(!isDisposed());
		
		if (tailListeners == null)
			tailListeners = new HashMap();
		ValueChangeSupport vcs = (ValueChangeSupport) tailListeners.get(this);
		if (vcs == null)
		{
			vcs = new ValueChangeSupport();
			tailListeners.put(this, vcs);
		}
		vcs.addListener(listener);
	}
	
	
	/** @memo Removes a previous installed value listener. */
	public void removeTailListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(tailListeners != null);
	
		if (tailListeners != null)
		{
			ValueChangeSupport vcs = (ValueChangeSupport) tailListeners.get(this);
			if (vcs != null)
			{
				vcs.removeListener(listener);
				if (vcs.getListenerCount() == 0)
					tailListeners.remove(this);
			}
		}
	}
	
	
	/**
	 * Static map for the tail slot, keyed by link.
	 */
	private static HashMap tailListeners;
	
	
	public Port getOwner()
	{
		assert Contract.check(isAccessible());
		
		return owner;
	}
	
	
	public void setOwner(ReferenceHolder value)
	{
		assert Contract.check(isAccessible());
		assert Contract.check(value instanceof Port);
		assert Contract.check(isAccessible());
		
		setOwner((Port) value);
	}
	
	
	/**
	 * Same sequence as setSource, driven by getContext().getOwnerStrength(). Note that this
	 * descriptor differs from the ownerStrength() used by setTarget.
	 */
	protected void setOwner(Port value)
	{
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		
		boolean getOpposite = getContext().getOwnerStrength().getStrength() == 
				ReferenceStrength.STRONG;
		
		if (!value.equals(owner))
		{
			prepareChange(getContext().getOwnerStrength(), this, value, false);
			
			Port oldValue = owner;
			
			owner = value;
			if ((value != null) && getOpposite)
			{
				value.setParent(getContext().getOwnerStrength(), this);
				adopt(value);
			}
			
			onOwnerChanged(oldValue);
			
			if (ownerListeners != null)
			{
				ValueChangeSupport vcs = (ValueChangeSupport) ownerListeners.get(this);
				if (vcs != null)
					vcs.fireValueChanged(
							new ChangeEvent(this, getContext().getOwnerStrength()), value, oldValue);
			}
			
			if ((oldValue != null) && getOpposite)
				oldValue.setParent((ReferenceFeature) null, (ChangeContext) null);
		}
	}
	
	
	/** @memo Invoked after the property value has changed. */
	protected void onOwnerChanged(Port oldValue)
	{
		assert Contract.check(isAccessible());
	}
	
	
	/** @memo Adds a value listener to monitor changes to the property value. */
	public void addOwnerListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(!isDisposed());
		
		if (ownerListeners == null)
			ownerListeners = new HashMap();
		ValueChangeSupport vcs = (ValueChangeSupport) ownerListeners.get(this);
		if (vcs == null)
		{
			vcs = new ValueChangeSupport();
			ownerListeners.put(this, vcs);
		}
		vcs.addListener(listener);
	}
	
	
	/** @memo Removes a previous installed value listener. */
	public void removeOwnerListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(ownerListeners != null);
	
		if (ownerListeners != null)
		{
			ValueChangeSupport vcs = (ValueChangeSupport) ownerListeners.get(this);
			if (vcs != null)
			{
				vcs.removeListener(listener);
				if (vcs.getListenerCount() == 0)
					ownerListeners.remove(this);
			}
		}
	}
	
	
	/**
	 * Static map for the owner slot, keyed by link.
	 */
	private static HashMap ownerListeners;
	
	
	public Port getAnchor()
	{
		assert Contract.check(isAccessible());
		
		return anchor;
	}
	
	
	public void setAnchor(ReferenceHolder value)
	{
		assert Contract.check(isAccessible());
		assert Contract.check(value instanceof Port);
		assert Contract.check(isAccessible());
		
		setAnchor((Port) value);
	}
	
	
	/**
	 * Same sequence as setSource, driven by getContext().anchorSlotStrength(), which differs from
	 * the anchorStrength() used by setHead.
	 */
	protected void setAnchor(Port value)
	{
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		
		boolean getOpposite = getContext().anchorSlotStrength().getStrength() == 
				ReferenceStrength.STRONG;
		
		if (!value.equals(anchor))
		{
			prepareChange(getContext().anchorSlotStrength(), this, value, false);
			
			Port oldValue = anchor;
			
			anchor = value;
			if ((value != null) && getOpposite)
			{
				value.setParent(getContext().anchorSlotStrength(), this);
				adopt(value);
			}
			
			onAnchorChanged(oldValue);
			
			if (anchorListeners != null)
			{
				ValueChangeSupport vcs = (ValueChangeSupport) anchorListeners.get(this);
				if (vcs != null)
					vcs.fireValueChanged(
							new ChangeEvent(this, getContext().anchorSlotStrength()), value, oldValue);
			}
			
			if ((oldValue != null) && getOpposite)
				oldValue.setParent((ReferenceFeature) null, (ChangeContext) null);
		}
	}
	
	
	/** @memo Invoked after the property value has changed. */
	protected void onAnchorChanged(Port oldValue)
	{
		assert Contract.check(isAccessible());
	}
	
	
	/** @memo Adds a value listener to monitor changes to the property value. */
	public void addAnchorListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(!isDisposed());
		
		if (anchorListeners == null)
			anchorListeners = new HashMap();
		ValueChangeSupport vcs = (ValueChangeSupport) anchorListeners.get(this);
		if (vcs == null)
		{
			vcs = new ValueChangeSupport();
			anchorListeners.put(this, vcs);
		}
		vcs.addListener(listener);
	}
	
	
	/** @memo Removes a previous installed value listener. */
	public void removeAnchorListener(ValueListener listener)
	{
		assert Contract.check(listener != null);
		assert Contract.check(isAccessible());
		assert Contract.check(anchorListeners != null);
	
		if (anchorListeners != null)
		{
			ValueChangeSupport vcs = (ValueChangeSupport) anchorListeners.get(this);
			if (vcs != null)
			{
				vcs.removeListener(listener);
				if (vcs.getListenerCount() == 0)
					anchorListeners.remove(this);
			}
		}
	}
	
	
	/**
	 * Static map for the anchor slot, keyed by link.
	 */
	private static HashMap anchorListeners;
	
	
	
	/**
	 * Returns whatever createView builds, so duplicate, copy and clone all produce their result
	 * the same way.
	 */
	@Override
	public ChangeContext duplicate()
	{
		return createView();
	}
	
	
	
	/**
	 * Exposes the shared LinkContext through the descriptor type the base class expects.
	 */
	@Override
	public Context3 getContextDescriptor()
	{
		return getContext();
	}
	
	
	
	/**
	 * Delegates to createView; the result is returned as a Copy, which createView's LinkView
	 * result must satisfy.
	 */
	@Override
	public Copy copy()
	{
		return createView();
	}
	
	
	
	/**
	 * Returns the same shared context object, here typed as a binding.
	 */
	@Override
	public Binding3 getBinding()
	{
		return getContext();
	}
	
	
	
	/**
	 * Does not call super.clone(), so no field-by-field copy is made. The result is whatever
	 * createView produces.
	 */
	@Override
	public Object clone()
	{
		return createView();
	}
}
