package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Owns an ordered list of child nodes plus an input port, an output port and a mixer. The children
 * list is null until the first insert, and again after removeAllChildren.
 */
public abstract class ChildListOwner extends ContainerNode implements ChildOwner {

	/**
	 * One static map for all instances, keyed by owner. It is created on first addListener.
	 * Entries must go on dispose or when emptied, or the map keeps owners reachable.
	 */
	private static HashMap listeners;

	protected ChildListOwner() {}

	/**
	 * Attaches the given input port, output port and mixer to this object and
	 * sets the bypassed state.
	 *
	 * @param inputPort The input port amount value. Must not be null.
	 * @param outputPort The output port amount value. Must not be null.
	 * @param mixer The mixer. Must not be null.
	 * @param bypassed True if initially bypassed.
	 */
	protected final void attach(AmountValue inputPort, AmountValue outputPort, Mixer mixer, 
			boolean bypassed) {
		// assert
		assert Checks.check(inputPort != null);
		this.inputPort = inputPort;
		// Each attached value is parented to this object under its own property from the shared
		// context.
		this.inputPort.setParent(getContext().inputPortProperty(), this);
		// assert
		assert Checks.check(outputPort != null);
		this.outputPort = outputPort;
		this.outputPort.setParent(getContext().outputPortProperty(), this);
		// assert
		assert Checks.check(mixer != null);
		this.mixer = mixer;
		this.mixer.setParent(getContext().mixerProperty(), this);
		this.bypassed = bypassed;
	}

	@Override
	public void dispose() {
		// assert
		assert Checks.check(!isDisposed());

		// remove the listeners registered for this object
		if(listeners != null) listeners.remove(this);

		// call this method at the end
		super.dispose();
	}

	/**
	 * Creates a copy of this object.
	 */
	public ChildListOwnerObject copy() {
		// Deep copy. The cast requires this object to be a ChildListOwnerObject, otherwise
		// ClassCastException.
		final com.drarovan.ramona.core.ObjectCopier deepCopy = new com.drarovan.ramona.core.ObjectCopier();
		return (ChildListOwnerObject) deepCopy.copy((ChildListOwnerObject) this);
	}


	/**
	 * Every instance shares one context, which supplies the property keys used for parenting and
	 * events.
	 */
	public Context getContext() {
		// always return the global context
		return Context.INSTANCE;
	}


	// ---------------------------------------------------------------------
	//  Container


	/**
	 * The input port.
	 */
	public AmountValue getInputPort() {
		// return
		return inputPort;
	}

	protected AmountValue inputPort = null;


	/**
	 * The output port.
	 */
	public AmountValue getOutputPort() {
		// return
		return outputPort;
	}

	protected AmountValue outputPort = null;


	/**
	 * The mixer.
	 */
	public Mixer getMixer() {
		// return
		return mixer;
	}

	protected Mixer mixer = null;


	// -----------------------------------------------------------------
	//  Children


	/**
	 * An unmodifiable list of the child nodes.
	 */
	public List getChildren() {
		// assert
		assert Checks.check(isReadable());
		// Both results are read-only; a null list yields the shared empty list.
		return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
	}

	public com.drarovan.ramona.core.ListRef newChildView() {
		// assert
		assert Checks.check(isReadable());
		return new com.drarovan.ramona.core.ListRef(this, getContext().childrenProperty());
	}

	public int getChildCount() {
		// assert
		assert Checks.check(isReadable());
		return children == null ? 0 : children.size();
	}

	public ChildNode getChild(final int index) {
		// assert
		assert Checks.check(index >= 0);
		assert Checks.check(index < getChildCount());
		assert Checks.check(isReadable());
		// Precondition 0 <= index < getChildCount(). An owner with no children has a null list, so
		// no index is valid.
		return (ChildNode) children.get(index);
	}

	public int indexOfChild(final Node child) {
		// assert
		assert Checks.check(child != null);
		assert Checks.check(child instanceof ChildNode);
		assert Checks.check(isReadable());
		// Returns -1 both when no list exists yet and when the child is absent.
		return children == null ? -1 : children.indexOf(child);
	}

	public void addChildAt(final ChildNode child, int index) {
		// assert
		assert Checks.check(isReadable());
		// insert child
		insertChild(child, index);
	}

	public final void addChild(final ChildNode child) {
		// assert
		assert Checks.check(isReadable());
		// add child at the end of the list
		addChildAt(child, getChildCount());
	}

	public void insertChild(final ChildNode child, final int index) {
		// check argument
		if(child == null) throw new IllegalArgumentException();
		// assert
		assert Checks.check(children == null || !children.contains(child));
		assert Checks.check(child.getParent() == null);
		// index may equal getChildCount() to append. Duplicates and children already parented
		// elsewhere are rejected by assertion only.
		assert Checks.check(index >= 0 && index <= getChildCount());
		assert Checks.check(isReadable());
		// create children list
		if(children == null) children = new ArrayList<>(10);
		// fire
		fireChildAdding(getContext().childrenProperty(), this, child, index);
        // add child node
        children.add(index, child);
        // set parent
        child.setParent(getContext().childrenProperty(), this);
        registerChild(child);
        // fire
        if(listeners != null) {
        	final ListenerList ed = (ListenerList) listeners.get(this);
        	if(ed != null) ed.fireAdded(new com.drarovan.ramona.core.ListRef(this, getContext().childrenProperty()), 
        			index, 1);
        }
	}

	protected void removeChildAt(final ChildNode child, final int index, 
			boolean fromAddRemove) {
		// assert
		assert Checks.check(child != null);
		assert Checks.check(children != null);
		assert Checks.check(children.contains(child));
		assert Checks.check(child.getParent() == this);
		assert Checks.check(index >= 0 && index < children.size());
		assert Checks.check(((ChildNode) children.get(index)).equals(child));
		assert Checks.check(isReadable());
		// fire
		fireChildRemoving(getContext().childrenProperty(), this, child, index, 
				fromAddRemove);
		// fire
    	if(listeners != null) {
    		final ListenerList ed = (ListenerList) listeners.get(this);
    		if(ed != null) ed.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getContext().childrenProperty()), 
    				index, 1);
    	}
    	// delete child node
    	children.remove(index);
    	// unset parent
    	child.setParent((ParentProperty) null, (com.drarovan.ramona.core.DocumentObject) null);
	}

	protected void removeAllChildren() {
		// assert
		assert Checks.check(isReadable());

		// An owner with no children fires nothing.
		if(children != null && !children.isEmpty()) {
			// fire
			fireChildrenClearing(getContext().childrenProperty(), this);
			// fire
			if(listeners != null) {
				final ListenerList ed = (ListenerList) listeners.get(this);
				// One range event covers all children, e.g. 3 children report start 0, count 3.
				if(ed != null) ed.fireRemoved(new com.drarovan.ramona.core.ListRef(this, 
						getContext().childrenProperty()), 0, children.size());
			}
			// unset parents
			for(final ChildNode child : (List<ChildNode>) children) {
				child.setParent((ParentProperty) null, (com.drarovan.ramona.core.DocumentObject) null);
			}
			// Set to null rather than cleared; getChildCount then returns 0 and the next insert
			// creates a fresh list.
			children = null;
		}
	}

	/**
	 * Adds a ChildListener to this ChildListOwner object. The listener
	 * is informed when children are added to or removed from this object.
	 */
	public void addListener(final ChildListener l) {
		// assert
		assert Checks.check(l != null);
		assert Checks.check(isReadable());
		assert Checks.check(!isDisposed());
		// lazily create listeners map
		if(listeners == null) {
			listeners = new HashMap<>();
		}
		// try to get listener list
		ListenerList ed = (ListenerList) listeners.get(this);
		// if no listener list exists yet create it
		if(ed == null) {
			ed = new ListenerList();
			listeners.put(this, ed);
		}
		// add listener to listener list
		ed.addListener(newChildView(), l);
	}

	/**
	 * Removes a ChildListener from this ChildListOwner object.
	 */
	public void removeListener(final ChildListener l) {
		// assert
		assert Checks.check(l != null);
		assert Checks.check(isReadable());
		assert Checks.check(listeners != null);
		// check
		if(listeners != null) {
			// try to get listener list
			final ListenerList ed = (ListenerList) listeners.get(this);
			// check
			if(ed != null) {
				// remove listener from listener list
				ed.removeListener(newChildView(), l);
				// Removing the last listener drops the entry, so an owner without listeners leaves
				// nothing in the map.
				if(ed.isEmpty()) listeners.remove(this);
			}
		}
	}

	/**
	 * True if this object is bypassed.
	 */
	public boolean isBypassed() {
		return bypassed;
	}

	protected boolean bypassed = false;


	protected List children = null;


	@Override
	public NodeType getNodeType() {
		// The same context object also serves as container node type and object type.
		return getContext();
	}

	@Override
	public com.drarovan.ramona.core.Versionable copyAsVersionable() {
		return this.copy();
	}

	@Override
	public ContainerNodeType getContainerNodeType() {
		return getContext();
	}

	@Override
	public ContainerNode copyAsContainerNode() {
		return this.copy();
	}

	@Override
	public com.drarovan.ramona.core.DocumentObject copyAsDocumentObject() {
		return this.copy();
	}

	@Override
	public ObjectType getObjectType() {
		return getContext();
	}

	@Override
	public Object clone() {
		// Returns a deep copy from copy(), not a field-by-field Object.clone.
		return this.copy();
	}

}
