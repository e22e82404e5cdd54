package unnamed;

import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.Snapshot;

import java.util.HashMap;

public abstract class AbstractStringSetting extends Setting implements SettingSource
{
	protected AbstractStringSetting()
	{
		super();
	} 
	
	/** Disposes this entity. */
	@Override
	public void dispose()
	{
		assert Checks4.check( !isDisposed());
		// Drop this instance's entries from the five shared static listener maps before the base
		// disposal. Otherwise they would keep the disposed setting and its listeners reachable.
		// The assert above makes a second dispose fail when assertions are enabled.
		if (nameListeners != null) nameListeners.remove(this);
		if (descriptionListeners != null) descriptionListeners.remove(this);
		if (unitListeners != null) unitListeners.remove(this);
		if (tooltipListeners != null) tooltipListeners.remove(this);
		if (prefixListeners != null) prefixListeners.remove(this);
		super.dispose();
	}
	
	/** Copies this entity. */
	public StringSetting copy()
	{
		DescriptorFactory copier = new DescriptorFactory();
		// The cast requires the runtime class to be StringSetting, and any other subclass gets a
		// ClassCastException here. Every copy override below and clone go through this method.
		return (StringSetting)copier.copy((StringSetting)this);
	}
	
	// ------------------------------------------------------------------------
	/** @return the data type describing this setting's fields. */
	public DataType getDataType()
	{
		// Always STRING whatever the subclass, so every ParamRef key and every type accessor below
		// resolve to the same object.
		return DataType.STRING;
	}
	
	// ------------------------------------------------------------------------
	//  Data: name
	// ------------------------------------------------------------------------
	/** @return a reference to the {@link #name} setting. */
	public ParamRef getNameSetting()
	{
		assert Checks4.check( isValid());
		// A new ParamRef is built on each call, pairing this instance with the name key of the
		// data type. Listeners receive one of these as the changed setting.
		return new ParamRef(this, getDataType().nameKey());
	}
	
	/** @return the {@link #name}. */
	public String getName()
	{
		assert Checks4.check( isValid());
		return name;
	}
	
	/** Sets the {@link #name}. */
	public void setName(String value)
	{
		// All checks and notification happen in updateName, so overriding that changes this setter
		// too.
		assert isValid();
		updateName(value);
	}
	
	/** Stores the {@link #name} and notifies listeners if it changed. */
	protected void updateName(String value)
	{
		assert isValid();
		assert value != null;
		// An equal value is a no-op: neither the hook nor the listeners run. The field starts as
		// "", so setting "" on a fresh instance fires nothing. A null value fails the assert
		// above, or throws NullPointerException here when assertions are off.
		if (!value.equals(name))
		{
			String oldValue = name;
			// The field is written before the hook and listeners run, so both see the new value
			// through getName and get the previous one as oldValue. If onNameChanged throws, the
			// field stays changed but listeners are not told.
			name = value;
			onNameChanged(oldValue);
			if (nameListeners != null)
			{
				ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(getNameSetting(), value, oldValue);
			}
		}
	} 
	
	/** Called after the {@link #name} has been changed, with the old value. */
	protected void onNameChanged(String value)
	{
		// Override to react to a change. The argument is the previous value, and the new one is
		// already stored.
		assert Checks4.check( isValid());
	} 
	
	/** Adds a listener that is called whenever the {@link #name} changes. */
	public void addNameListener(ValueListener listener)
	{
		assert Checks4.check( listener != null);
		assert Checks4.check( isValid());
		// Adding after dispose is rejected, since dispose would not clear an entry made
		// afterwards.
		assert Checks4.check( !isDisposed());
		// The map is static and shared by every instance. It is created on first use and keyed by
		// this setting. An entry holds the setting strongly until its last listener is removed or
		// the setting is disposed. Lookups rely on this setting's hashCode and equals staying
		// stable while it is registered.
		if (nameListeners == null) nameListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeSupport();
			nameListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	} 
	
	/** Removes a listener that is called whenever the {@link #name} changes. 	 */
	public void removeNameListener(ValueListener listener)
	{
		assert Checks4.check( isValid());
		// The assert treats removing before any add as a caller error. With assertions off, the
		// guard below makes it a no-op.
		assert Checks4.check( nameListeners != null);
		if (nameListeners != null)
		{
			ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				// Drop the empty support so the shared map does not keep this setting reachable
				// with no listeners.
				if (listeners.getListenerCount() == 0) nameListeners.remove(this);
			}
		}
	} 
	
	/** Name listeners, keyed by instance. Use addNameListener. */
	private static HashMap nameListeners;
	/** The name. */
	protected String name = "";
	
	// ------------------------------------------------------------------------
	//  Data: description
	// ------------------------------------------------------------------------
	/** @return a reference to the {@link #description} setting. */
	public ParamRef getDescriptionSetting()
	{
		assert Checks4.check( isValid());
		return new ParamRef(this, getDataType().descriptionKey());
	}
	
	/** @return the {@link #description}. */
	public String getDescription()
	{
		assert Checks4.check( isValid());
		return description;
	}
	
	/** Sets the {@link #description}. */
	public void setDescription(String value)
	{
		assert isValid();
		updateDescription(value);
	}
	
	/** Stores the {@link #description} and notifies listeners if it changed. */
	protected void updateDescription(String value)
	{
		assert isValid();
		assert value != null;
		// Same rule as updateName: equal values do nothing, and the field is set before the hook
		// and listeners.
		if (!value.equals(description))
		{
			String oldValue = description;
			description = value;
			onDescriptionChanged(oldValue);
			if (descriptionListeners != null)
			{
				ValueChangeSupport listeners = (ValueChangeSupport)descriptionListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(getDescriptionSetting(), value, oldValue);
			}
		}
	} 
	
	/** Called after the {@link #description} has been changed, with the old value. */
	protected void onDescriptionChanged(String value)
	{
		assert Checks4.check( isValid());
	} 
	
	/** Adds a listener that is called whenever the {@link #description} changes. */
	public void addDescriptionListener(ValueListener listener)
	{
		assert Checks4.check( listener != null);
		assert Checks4.check( isValid());
		assert Checks4.check( !isDisposed());
		if (descriptionListeners == null) descriptionListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport)descriptionListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeSupport();
			descriptionListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	} 
	
	/** Removes a listener that is called whenever the {@link #description} changes. 	 */
	public void removeDescriptionListener(ValueListener listener)
	{
		assert Checks4.check( isValid());
		assert Checks4.check( descriptionListeners != null);
		if (descriptionListeners != null)
		{
			ValueChangeSupport listeners = (ValueChangeSupport)descriptionListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) descriptionListeners.remove(this);
			}
		}
	} 
	
	/** Description listeners, keyed by instance. Use addDescriptionListener. */
	private static HashMap descriptionListeners;
	/** The description. */
	protected String description = "";
	
	// ------------------------------------------------------------------------
	//  Data: unit
	// ------------------------------------------------------------------------
	/** @return a reference to the {@link #unit} setting. */
	public ParamRef getUnitSetting()
	{
		assert Checks4.check( isValid());
		return new ParamRef(this, getDataType().unitKey());
	}
	
	/** @return the {@link #unit}. */
	public String getUnit()
	{
		assert Checks4.check( isValid());
		return unit;
	}
	
	/** Sets the {@link #unit}. */
	public void setUnit(String value)
	{
		assert isValid();
		updateUnit(value);
	}
	
	/** Stores the {@link #unit} and notifies listeners if it changed. */
	protected void updateUnit(String value)
	{
		assert isValid();
		assert value != null;
		// Same rule as updateName: equal values do nothing, and the field is set before the hook
		// and listeners.
		if (!value.equals(unit))
		{
			String oldValue = unit;
			unit = value;
			onUnitChanged(oldValue);
			if (unitListeners != null)
			{
				ValueChangeSupport listeners = (ValueChangeSupport)unitListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(getUnitSetting(), value, oldValue);
			}
		}
	} 
	
	/** Called after the {@link #unit} has been changed, with the old value. */
	protected void onUnitChanged(String value)
	{
		assert Checks4.check( isValid());
	} 
	
	/** Adds a listener that is called whenever the {@link #unit} changes. */
	public void addUnitListener(ValueListener listener)
	{
		assert Checks4.check( listener != null);
		assert Checks4.check( isValid());
		assert Checks4.check( !isDisposed());
		if (unitListeners == null) unitListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport)unitListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeSupport();
			unitListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	} 
	
	/** Removes a listener that is called whenever the {@link #unit} changes. 	 */
	public void removeUnitListener(ValueListener listener)
	{
		assert Checks4.check( isValid());
		assert Checks4.check( unitListeners != null);
		if (unitListeners != null)
		{
			ValueChangeSupport listeners = (ValueChangeSupport)unitListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) unitListeners.remove(this);
			}
		}
	} 
	
	/** Unit listeners, keyed by instance. Use addUnitListener. */
	private static HashMap unitListeners;
	/** The unit. */
	protected String unit = "";
	
	// ------------------------------------------------------------------------
	//  Data: tooltip
	// ------------------------------------------------------------------------
	/** @return a reference to the {@link #tooltip} setting. */
	public ParamRef getTooltipSetting()
	{
		assert Checks4.check( isValid());
		return new ParamRef(this, getDataType().tooltipKey());
	}
	
	/** @return the {@link #tooltip}. */
	public String getTooltip()
	{
		assert Checks4.check( isValid());
		return tooltip;
	}
	
	/** Sets the {@link #tooltip}. */
	public void setTooltip(String value)
	{
		assert isValid();
		updateTooltip(value);
	}
	
	/** Stores the {@link #tooltip} and notifies listeners if it changed. */
	protected void updateTooltip(String value)
	{
		assert isValid();
		assert value != null;
		// Same rule as updateName: equal values do nothing, and the field is set before the hook
		// and listeners.
		if (!value.equals(tooltip))
		{
			String oldValue = tooltip;
			tooltip = value;
			onTooltipChanged(oldValue);
			if (tooltipListeners != null)
			{
				ValueChangeSupport listeners = (ValueChangeSupport)tooltipListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(getTooltipSetting(), value, oldValue);
			}
		}
	} 
	
	/** Called after the {@link #tooltip} has been changed, with the old value. */
	protected void onTooltipChanged(String value)
	{
		assert Checks4.check( isValid());
	} 
	
	/** Adds a listener that is called whenever the {@link #tooltip} changes. */
	public void addTooltipListener(ValueListener listener)
	{
		assert Checks4.check( listener != null);
		assert Checks4.check( isValid());
		assert Checks4.check( !isDisposed());
		if (tooltipListeners == null) tooltipListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport)tooltipListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeSupport();
			tooltipListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	} 
	
	/** Removes a listener that is called whenever the {@link #tooltip} changes. 	 */
	public void removeTooltipListener(ValueListener listener)
	{
		assert Checks4.check( isValid());
		assert Checks4.check( tooltipListeners != null);
		if (tooltipListeners != null)
		{
			ValueChangeSupport listeners = (ValueChangeSupport)tooltipListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) tooltipListeners.remove(this);
			}
		}
	} 
	
	/** Tooltip listeners, keyed by instance. Use addTooltipListener. */
	private static HashMap tooltipListeners;
	/** The tooltip. */
	protected String tooltip = "";
	
	// ------------------------------------------------------------------------
	//  Data: prefix
	// ------------------------------------------------------------------------
	/** @return a reference to the {@link #prefix} setting. */
	public ParamRef getPrefixSetting()
	{
		assert Checks4.check( isValid());
		return new ParamRef(this, getDataType().prefixKey());
	}
	
	/** @return the {@link #prefix}. */
	public String getPrefix()
	{
		assert Checks4.check( isValid());
		return prefix;
	}
	
	/** Sets the {@link #prefix}. */
	public void setPrefix(String value)
	{
		assert isValid();
		updatePrefix(value);
	}
	
	/** Stores the {@link #prefix} and notifies listeners if it changed. */
	protected void updatePrefix(String value)
	{
		assert isValid();
		assert value != null;
		// Same rule as updateName: equal values do nothing, and the field is set before the hook
		// and listeners.
		if (!value.equals(prefix))
		{
			String oldValue = prefix;
			prefix = value;
			onPrefixChanged(oldValue);
			if (prefixListeners != null)
			{
				ValueChangeSupport listeners = (ValueChangeSupport)prefixListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(getPrefixSetting(), value, oldValue);
			}
		}
	} 
	
	/** Called after the {@link #prefix} has been changed, with the old value. */
	protected void onPrefixChanged(String value)
	{
		assert Checks4.check( isValid());
	} 
	
	/** Adds a listener that is called whenever the {@link #prefix} changes. */
	public void addPrefixListener(ValueListener listener)
	{
		assert Checks4.check( listener != null);
		assert Checks4.check( isValid());
		assert Checks4.check( !isDisposed());
		if (prefixListeners == null) prefixListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport)prefixListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeSupport();
			prefixListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	} 
	
	/** Removes a listener that is called whenever the {@link #prefix} changes. 	 */
	public void removePrefixListener(ValueListener listener)
	{
		assert Checks4.check( isValid());
		assert Checks4.check( prefixListeners != null);
		if (prefixListeners != null)
		{
			ValueChangeSupport listeners = (ValueChangeSupport)prefixListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) prefixListeners.remove(this);
			}
		}
	} 
	
	/** Prefix listeners, keyed by instance. Use addPrefixListener. */
	private static HashMap prefixListeners;
	/** The prefix. */
	protected String prefix = "";
	
	
	// ========================================================================
	/** Validates this component's invariants. */
	@Override
	public void validateInvariants()
		throws InvariantFailedException
	{
		// Adds no checks of its own; the five string fields are not validated here.
		super.validateInvariants();
	}
	
	// ------------------------------------------------------------------------
	//  Covariant accessors for the supertypes
	// ------------------------------------------------------------------------
	@Override
	public EntityType getEntityType()
	{
		return getDataType();
	}
	
	@Override
	public Entity copyEntity()
	{
		return copy();
	}
	
	@Override
	public DataType getSettingType()
	{
		return getDataType();
	}
	
	@Override
	public Setting copySetting()
	{
		return copy();
	}
	
	@Override
	public ComponentType getComponentType()
	{
		return getDataType();
	}
	
	@Override
	public Component copyComponent()
	{
		return copy();
	}
	
	@Override
	public NodeType getNodeType()
	{
		return getDataType();
	}
	
	@Override
	public Node copyNode()
	{
		return copy();
	}
	
	@Override
	public ElementType getElementType()
	{
		return getDataType();
	}
	
	@Override
	public Element copyElement()
	{
		return copy();
	}
	
	@Override
	public DataType getItemType()
	{
		return getDataType();
	}
	
	@Override
	public Item copyItem()
	{
		return copy();
	}
	
	@Override
	public PropertyType getPropertyType()
	{
		return getDataType();
	}
	
	@Override
	public Property copyProperty()
	{
		return copy();
	}
	
	@Override
	public ModelType getModelType()
	{
		return getDataType();
	}
	
	@Override
	public Model copyModel()
	{
		return copy();
	}
	
	@Override
	public ResourceType getResourceType()
	{
		return getDataType();
	}
	
	@Override
	public Resource copyResource()
	{
		return copy();
	}
	
	@Override
	public Snapshot copySnapshot()
	{
		return copy();
	}
	
	@Override
	public SnapshotType getSnapshotType()
	{
		return getDataType();
	}
	
	@Override
	public Object clone()
	{
		// Returns a descriptor-factory copy rather than calling Object.clone, so it carries the
		// same StringSetting cast requirement.
		return copy();
	}
}
