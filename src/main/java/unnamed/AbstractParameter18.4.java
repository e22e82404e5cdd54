package unnamed;
import java.util.HashMap;

/**
 * Holds the listener registration, the input and label accessors, and the
 * change handling for the node's sockets. Listener support objects are kept in
 * static maps keyed by instance and are created on first registration.
 */
public abstract class AbstractParameter18 extends BaseParameter implements Describable {

	private static HashMap headerRegistry;
	protected int count = 0;
	private static HashMap headerCopyListeners;
	protected int index = 0;
	protected Group entry;
	protected Port chorus;
	protected Port phase;
	protected Port flange;
	protected Host owner;
	protected Curve curveShape;
	protected Envelope envelope;
	protected Port depth;
	private static HashMap headerListeners;
	private static HashMap entryMap;
	protected Socket2 headerCopy;
	private static HashMap rightInputListeners;
	protected Socket2 centerValue;
	private static HashMap contextMap;
	protected String label = "";
	private static HashMap firstListeners;
	protected Socket2 fallbackValue;
	private static HashMap nodeMap;
	protected Socket2 knee;
	private static HashMap changeListeners;
	protected Socket2 drive;
	protected Port leftInputOverride;
	protected Port inputBackup;
	protected Port leftInputDefault;
	protected Port fallback;
	/**
	 * Holds the inverse of desiredAssertionStatus. When assertions are off for this class, every
	 * guarded check below is skipped, and the methods carry on with whatever they receive.
	 */
	static final boolean assertionsDisabled = !AbstractParameter18.class
			.desiredAssertionStatus();

	public void removeLeftTypeListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isAccessible() == true)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(headerListeners != null)) {
			throw new AssertionError();
		}
		// Works only on headerListeners, and drops this instance's entry once its count reaches 0.
		if (headerListeners != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) headerListeners
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					headerListeners.remove(this);
				}
			}
		}
	}

	public Socket2 getLeftInput() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return this.headerCopy;
	}

	/**
	 * Final entry point. Subclasses hook in by overriding applyLeftInput, and the value is kept
	 * only once storeLeftInput is reached.
	 */
	public final void setLeftInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		applyLeftInput(newValue);
	}

	protected void applyLeftInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// With assertions off, a non-Socket2 argument fails here with a ClassCastException. Null
		// passes the cast and then fails in storeLeftInput.
		Socket2 newSocket = (Socket2) newValue;
		storeLeftInput(newSocket);
	}

	protected void storeLeftInput(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// A socket that equals the current one is ignored: the field keeps the old instance, and
		// nothing is notified, attached or detached. With assertions off, a null argument fails
		// here with a NullPointerException.
		if (!newValue.equals(this.headerCopy)) {
			// notifyChange runs before the field is written, so anything it reads from this still
			// finds the old socket in headerCopy.
			notifyChange(getKeys().leftKey(), this, newValue, true);
			Socket2 old = this.headerCopy;
			this.headerCopy = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().leftKey(), this);
				this.connectInput(newValue);
			}
			// By this point the new socket is stored, attached and connected. The hook and the
			// listeners run next, and the old socket is detached only after them, so both sockets
			// are still attached while listeners receive (newValue, old).
			onLeftInputChanged(old);
			// The event is built only when this instance has a support object, so a change with no
			// listeners allocates nothing.
			com.drarovan.ramona.core.ChangeEvent event = null;
			if (entryMap != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) entryMap
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().leftKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			if (old != null) {
				// Detaching comes last and passes a null owner and a null context. Moving it
				// before the listeners would hand them an old socket that is already detached.
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	/**
	 * Empty hook. It is called after the field and the attachment are updated and before listeners
	 * fire. old is the previous socket, or null if none was set.
	 */
	protected void onLeftInputChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * Left input listeners are kept in entryMap, one ValueChangeSupport per instance.
	 */
	public void addLeftInputListener2(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Listeners may be added only while the instance is unlocked. The remove methods make no
		// such check.
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		// The support maps are static, shared by all instances, and created on the first add made
		// by any instance. They are plain HashMaps and are not synchronized.
		if (entryMap == null) {
			entryMap = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) entryMap
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			// The map holds a strong reference to this instance, so it stays reachable for as long
			// as it has at least one left input listener.
			entryMap.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	public void removeLeftInputListener2(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Calling remove before any instance has added a listener fails this assertion. With
		// assertions off, the call does nothing.
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(entryMap != null)) {
			throw new AssertionError();
		}
		if (entryMap != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) entryMap
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				// The entry is dropped when its last listener goes. Two adds and one remove leave
				// a count of 1 and the entry stays. A second remove brings the count to 0 and
				// removes it, and a later add creates a fresh support.
				if (changeSupport.getListenerCount() == 0) {
					entryMap.remove(this);
				}
			}
		}
	}

	public Socket2 getRightInput() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return this.centerValue;
	}

	public final void setRightInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		applyRightInput(newValue);
	}

	protected void applyRightInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		Socket2 newSocket = (Socket2) newValue;
		storeRightInput(newSocket);
	}

	protected void storeRightInput(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Follows the same steps and order as storeLeftInput, but for centerValue with rightKey
		// and rightInputListeners.
		if (!newValue.equals(this.centerValue)) {
			notifyChange(getKeys().rightKey(), this, newValue, true);
			Socket2 old = this.centerValue;
			this.centerValue = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().rightKey(), this);
				this.connectInput(newValue);
			}
			onRightInputChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			if (rightInputListeners != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) rightInputListeners
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().rightKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	protected void onRightInputChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * Right input listeners are kept in rightInputListeners.
	 */
	public void addRightInputListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (rightInputListeners == null) {
			rightInputListeners = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) rightInputListeners
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			rightInputListeners.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	public void removeRightInputListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(rightInputListeners != null)) {
			throw new AssertionError();
		}
		if (rightInputListeners != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) rightInputListeners
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					rightInputListeners.remove(this);
				}
			}
		}
	}

	/**
	 * A new ParamRef is made on each call, pairing this instance with the label key.
	 */
	public com.drarovan.ramona.core.ParamRef createLabelEvent() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return new com.drarovan.ramona.core.ParamRef(this, getKeys().labelKey());
	}

	public String getLabel() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return this.label;
	}

	public final void setLabel(String newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		applyLabel(newValue);
	}

	protected void applyLabel(String newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		storeLabel(newValue);
	}

	protected void storeLabel(String newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		// The label must not be null; with assertions off, a null label fails here with a
		// NullPointerException. An equal string is ignored, so setting an equal copy fires
		// nothing.
		if (!newValue.equals(this.label)) {
			// Called before the field is written, like the socket setters, but without the extra
			// true argument.
			notifyChange(getKeys().labelKey(), this, newValue);
			String old = this.label;
			this.label = newValue;
			// The hook sees the new label already stored. Listeners are told afterwards with
			// (newValue, old).
			onLabelChanged(old);
			com.drarovan.ramona.core.ParamRef event = null;
			if (contextMap != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) contextMap
						.get(this);
				if (changeSupport != null) {
					// Label listeners receive the ParamRef from createLabelEvent, not a
					// ChangeEvent as the socket setters send.
					event = createLabelEvent();
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
		}
	}

	protected void onLabelChanged(String old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * Label listeners are kept in contextMap.
	 */
	public void addLabelListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (contextMap == null) {
			contextMap = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) contextMap
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			contextMap.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	public void removeLabelListener(ValueListener listener) {
		// Unlike the other remove methods, this one does not assert that the listener is non-null.
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(contextMap != null)) {
			throw new AssertionError();
		}
		if (contextMap != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) contextMap
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					contextMap.remove(this);
				}
			}
		}
	}

	public Socket2 getFirst() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return this.fallbackValue;
	}

	public final void setFirst(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		applyFirst(newValue);
	}

	protected void applyFirst(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		Socket2 newSocket = (Socket2) newValue;
		storeFirst(newSocket);
	}

	protected void storeFirst(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Follows the same steps and order as storeLeftInput, but for fallbackValue with firstKey
		// and firstListeners.
		if (!newValue.equals(this.fallbackValue)) {
			notifyChange(getKeys().firstKey(), this, newValue, true);
			Socket2 old = this.fallbackValue;
			this.fallbackValue = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().firstKey(), this);
				this.connectInput(newValue);
			}
			onFirstChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			if (firstListeners != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) firstListeners
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().firstKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	/**
	 * Empty hook for fallbackValue, with the same timing as onLeftInputChanged.
	 */
	protected void onFirstChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * Listeners for the first socket are kept in firstListeners.
	 */
	public void addFirstListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (firstListeners == null) {
			firstListeners = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) firstListeners
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			firstListeners.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	public void removeFirstListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(firstListeners != null)) {
			throw new AssertionError();
		}
		if (firstListeners != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) firstListeners
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					firstListeners.remove(this);
				}
			}
		}
	}

	public Socket2 getSecond() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return this.knee;
	}

	public final void setSecond(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		applySecond(newValue);
	}

	protected void applySecond(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		Socket2 newSocket = (Socket2) newValue;
		storeSecond(newSocket);
	}

	protected void storeSecond(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Follows the same steps and order as storeLeftInput, but for knee with secondKey and
		// nodeMap.
		if (!newValue.equals(this.knee)) {
			notifyChange(getKeys().secondKey(), this, newValue, true);
			Socket2 old = this.knee;
			this.knee = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().secondKey(), this);
				this.connectInput(newValue);
			}
			onSecondChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			if (nodeMap != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) nodeMap
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().secondKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	/**
	 * Empty hook for knee, with the same timing as onLeftInputChanged.
	 */
	protected void onSecondChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * Listeners for the second socket are kept in nodeMap.
	 */
	public void addSecondListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (nodeMap == null) {
			nodeMap = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) nodeMap
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			nodeMap.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	public void removeSecondListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(nodeMap != null)) {
			throw new AssertionError();
		}
		if (nodeMap != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) nodeMap
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					nodeMap.remove(this);
				}
			}
		}
	}

	public Socket2 getThird() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return this.drive;
	}

	public final void setThird(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		applyThird(newValue);
	}

	protected void applyThird(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		Socket2 newSocket = (Socket2) newValue;
		storeThird(newSocket);
	}

	protected void storeThird(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Follows the same steps and order as storeLeftInput, but for drive with thirdKey and
		// changeListeners.
		if (!newValue.equals(this.drive)) {
			notifyChange(getKeys().thirdKey(), this, newValue, true);
			Socket2 old = this.drive;
			this.drive = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().thirdKey(), this);
				this.connectInput(newValue);
			}
			onThirdChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			if (changeListeners != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) changeListeners
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().thirdKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	/**
	 * Empty hook for drive, with the same timing as onLeftInputChanged.
	 */
	protected void onThirdChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

}
