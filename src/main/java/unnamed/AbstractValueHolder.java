/*
 * Models an element that carries exactly five SlotValue slots (primary through quinary), each with
 * a getter, a two-step setter and listener registration. The slots are first filled by initSlots.
 * A later change goes through the protected setter: if the new value is not equal to the current
 * one, it prepares the reference change, stores the value, takes ownership when the slot's feature
 * is STRONG, runs an overridable hook, notifies this holder's listeners and finally releases the
 * old value. Listener supports live in five static maps keyed by holder instance, which dispose
 * clears for this holder. Type, descriptor and copy requests are answered by the shared
 * ValueHolderContext singleton or by copy().
 */
package unnamed;

public abstract class AbstractValueHolder extends ModelElement implements SlotHolder {

    /**
     * The five slot fields stay null after the protected constructor until initSlots fills them;
     * subclasses can read them directly without the isInitialized assertion the getters make.
     */
    protected SlotValue primary;
    protected SlotValue secondary;
    protected SlotValue tertiary;
    protected SlotValue quaternary;
    protected SlotValue quinary;

    protected AbstractValueHolder() {}
    
    /**
     * Stores the five values in parameter order and asserts each is non-null; unlike the setters
     * it calls no prepareReferenceChange, setOwner, childAdded, hook or listener, so initial
     * values are not given an owner through this path.
     */
    protected final void initSlots(
            final unnamed.SlotValue primary, 
          final unnamed.SlotValue secondary, 
          final unnamed.SlotValue tertiary, 
          final unnamed.SlotValue quaternary, 
          final unnamed.SlotValue quinary) {
        assert Assertions2.check(primary != null);
        this.primary=primary;
               
        assert Assertions2.check(secondary != null);
        this.secondary=secondary;
               
        assert Assertions2.check(tertiary != null);
        this.tertiary=tertiary;
               
        assert Assertions2.check(quaternary != null);
        this.quaternary=quaternary;
               
        assert Assertions2.check(quinary != null);
        this.quinary=quinary;
               
        }

    @Override
    public void dispose() {
        // The listener maps are static and keyed by holder, so removing this holder's entry from
        // each of the five maps is what drops its ValueChangeSupport objects; without it a map
        // would keep a reference to the disposed holder. Slot owners are left unchanged here.
        assert Assertions2.check(! isDisposed());
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        if (tertiaryListeners != null) {
            tertiaryListeners.remove(this);
        }
        if (quaternaryListeners != null) {
            quaternaryListeners.remove(this);
        }
        if (quinaryListeners != null) {
            quinaryListeners.remove(this);
        }
        super.dispose();
    }
    
    /**
     * Requires the concrete subclass to be a ValueHolderCopy, or the casts throw ClassCastException.
     * A new DescriptorFactory is created on every call.
     */
    public ValueHolderCopy copy() {
        // The double cast compiles only because copy is declared against ValueHolder and
        // ValueHolderCopy, so the runtime types decide whether it succeeds.
        return (ValueHolderCopy)
            new com.drarovan.ramona.core.DescriptorFactory().copy((unnamed.ValueHolder)this);
        }
    
    public unnamed.ValueHolderContext getContext() {
        // Every holder returns the same singleton, so all instances share one set of feature
        // descriptors and one reference-strength setting per slot; the same object also serves as
        // ClassDescriptor, ElementType and TypeInfo below.
        return unnamed.ValueHolderContext.INSTANCE;
        }

    @Override
    public java.util.List getChildList() { 
        return super.getChildList();
        }

    public unnamed.SlotValue getSlotAt(int index) {
        // Reads through super.getChild, not this class's getChild override, so the two do not call
        // each other; a child that is not a SlotValue causes a ClassCastException here.
        return (unnamed.SlotValue)super.getChild(index);
        }
    
    public unnamed.SlotValue getPrimary() {
        assert Assertions2.check(isInitialized());
        return this.primary;
        }
    /**
     * Public entry that accepts the broader SlotContent type; the instanceof check is only an
     * assertion, so with assertions off the cast on the next call is what rejects a non-SlotValue,
     * with a ClassCastException.
     */
    public void setPrimary(final SlotContent value) {
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(value instanceof SlotValue);
        assert Assertions2.check(isInitialized());
        
        // The cast gives the argument the static type SlotValue, which selects the protected
        // overload instead of recursing into this method.
        setPrimary((unnamed.SlotValue) value);
        }

    protected void setPrimary(final SlotValue newValue) {
        // These are plain Java asserts and run only with assertions enabled; with them off, a null
        // newValue fails with a NullPointerException at the equals call below.
        assert newValue != null;
        assert newValue instanceof SlotValue;
        assert isInitialized();
        
        // log is true only when the slot's feature has STRONG reference strength; only then does
        // the holder give the new value its owner and clear the old value's owner. With any other
        // strength, only the field, the hook and the listeners are involved.
        final boolean log = 
                this.getContext().getPrimaryFeature().getReferenceStrength() == 
                ReferenceStrength.STRONG;
        

        // Compares with equals, not identity: setting a value equal to the current one does
        // nothing at all, with no hook and no event, and the existing object stays in the slot
        // even when a different but equal object was passed.
        if(! newValue.equals(this.primary)) {
            // Called before the field is assigned, so it still sees the old value in this.primary
            // while being given the new one.
            prepareReferenceChange(
                    this.getContext().getPrimaryFeature(), this, newValue, false);
                
            final unnamed.SlotValue oldValue = this.primary;
            this.primary = newValue;
            // The new value gets its owner and is registered through childAdded before the hook
            // and listeners run, so they already see it attached to this holder.
            if(newValue != null && log) {
                newValue.setOwner(
                    this.getContext().getPrimaryFeature(), this);
                    childAdded(newValue);
                    }
            // Runs after the field holds the new value and before listeners are told; subclasses
            // override the hook to react first. It receives the previous value because the field
            // no longer holds it.
            onPrimaryChanged(oldValue); 
            if(primaryListeners != null) {
                // Looks up only this holder's support; if no listener was ever added for this
                // holder, or all were removed, nothing fires.
                ValueChangeSupport    support =
                        (ValueChangeSupport)
                        primaryListeners.get(this);
                if(support != null) {
                	support.fireValueChanged(
                            new com.drarovan.ramona.core.ChangeEvent(this,
                        			this.getContext().getPrimaryFeature()), 
                        newValue, oldValue);  
                    }
                }
            // The old owner is cleared last, so during the hook and the notification the old value
            // still names this holder as owner. For example, replacing A with B on a STRONG slot
            // runs: prepare, primary=B, B.setOwner, childAdded(B), onPrimaryChanged(A), listeners
            // get (B, A), A.setOwner(null, null).
            if(oldValue != null && log) {
            	oldValue.setOwner((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
                }
            }
        
        }

    /**
     * Default hook does nothing beyond its assertion; it is the extension point for reacting to a
     * primary change before listeners are called.
     */
    protected void onPrimaryChanged(unnamed.SlotValue oldValue) {
        assert Assertions2.check(isInitialized());
        
        }

    /**
     * The map is created on the first registration by any holder, then one ValueChangeSupport per
     * holder is created on that holder's first listener; later listeners for the same holder are
     * added to the existing support.
     */
    public void addPrimaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(! isDisposed());
        
        if(primaryListeners == null) {
            primaryListeners = new java.util.HashMap();
            }
        ValueChangeSupport    support =
            (ValueChangeSupport)
            primaryListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            primaryListeners.put(this,support);
            }
        support.addListener(listener);
        }
        
    /**
     * The non-null map is asserted but also guarded, so with assertions off, removing from a
     * holder that never registered is a no-op.
     */
    public void removePrimaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(primaryListeners != null);
        
        if(primaryListeners != null) {
            ValueChangeSupport    support =
                (ValueChangeSupport)
                primaryListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                // When the last listener goes, the holder's entry is removed so the static map no
                // longer keeps the holder reachable; the map itself stays allocated.
                if(support.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                    }
                }
            }
        }
        // Listener support per holder instance, created on first registration
        private static java.util.HashMap primaryListeners;
    
    
    
    
    /**
     * Same precondition as getPrimary: fails only when assertions are on and the holder is not
     * initialized.
     */
    public unnamed.SlotValue getSecondary() {
        assert Assertions2.check(isInitialized());
        return this.secondary;
        }
    public void setSecondary(final SlotContent value) {
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(value instanceof SlotValue);
        assert Assertions2.check(isInitialized());
        
        setSecondary((unnamed.SlotValue) value);
        }

    /**
     * Follows setPrimary step by step, but every feature lookup goes to getSecondaryFeature, so
     * the STRONG test is decided per slot: this slot may own its values while another slot only
     * references them.
     */
    protected void setSecondary(final SlotValue newValue) {
        assert newValue != null;
        assert newValue instanceof SlotValue;
        assert isInitialized();
        
        final boolean log = 
                this.getContext().getSecondaryFeature().getReferenceStrength() == 
                ReferenceStrength.STRONG;
        

        // An equal value leaves the slot, the owners and the listeners untouched, exactly as for
        // the primary slot.
        if(! newValue.equals(this.secondary)) {
            prepareReferenceChange(
                    this.getContext().getSecondaryFeature(), this, newValue, false);
                
            final unnamed.SlotValue oldValue = this.secondary;
            this.secondary = newValue;
            if(newValue != null && log) {
                newValue.setOwner(
                    this.getContext().getSecondaryFeature(), this);
                    childAdded(newValue);
                    }
            onSecondaryChanged(oldValue); 
            if(secondaryListeners != null) {
                ValueChangeSupport    support =
                        (ValueChangeSupport)
                        secondaryListeners.get(this);
                if(support != null) {
                	support.fireValueChanged(
                            new com.drarovan.ramona.core.ChangeEvent(this,
                        			this.getContext().getSecondaryFeature()), 
                        newValue, oldValue);  
                    }
                }
            // Clearing the displaced value's owner after notification keeps the old value attached
            // while secondary listeners run.
            if(oldValue != null && log) {
            	oldValue.setOwner((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
                }
            }
        
        }

    protected void onSecondaryChanged(unnamed.SlotValue oldValue) {
        assert Assertions2.check(isInitialized());
        
        }

    /**
     * Registers on secondaryListeners only, so a listener added here hears secondary changes and
     * never primary or other slot changes.
     */
    public void addSecondaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(! isDisposed());
        
        if(secondaryListeners == null) {
            secondaryListeners = new java.util.HashMap();
            }
        ValueChangeSupport    support =
            (ValueChangeSupport)
            secondaryListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            secondaryListeners.put(this,support);
            }
        support.addListener(listener);
        }
        
    public void removeSecondaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(secondaryListeners != null);
        
        if(secondaryListeners != null) {
            ValueChangeSupport    support =
                (ValueChangeSupport)
                secondaryListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                    }
                }
            }
        }
        /**
         * Separate static map for this slot; one holder can have an entry in some slot maps and
         * not in others.
         */
        private static java.util.HashMap secondaryListeners;
    
    
    
    
    public unnamed.SlotValue getTertiary() {
        assert Assertions2.check(isInitialized());
        return this.tertiary;
        }
    public void setTertiary(final SlotContent value) {
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(value instanceof SlotValue);
        assert Assertions2.check(isInitialized());
        
        setTertiary((unnamed.SlotValue) value);
        }

    /**
     * Same sequence as setPrimary for the tertiary slot; with a non-STRONG tertiary feature,
     * replacing A with B only runs prepare, the assignment, onTertiaryChanged(A) and the
     * listeners, and both A and B keep their owners.
     */
    protected void setTertiary(final SlotValue newValue) {
        assert newValue != null;
        assert newValue instanceof SlotValue;
        assert isInitialized();
        
        final boolean log = 
                this.getContext().getTertiaryFeature().getReferenceStrength() == 
                ReferenceStrength.STRONG;
        

        if(! newValue.equals(this.tertiary)) {
            prepareReferenceChange(
                    this.getContext().getTertiaryFeature(), this, newValue, false);
                
            final unnamed.SlotValue oldValue = this.tertiary;
            this.tertiary = newValue;
            if(newValue != null && log) {
                newValue.setOwner(
                    this.getContext().getTertiaryFeature(), this);
                    childAdded(newValue);
                    }
            onTertiaryChanged(oldValue); 
            if(tertiaryListeners != null) {
                ValueChangeSupport    support =
                        (ValueChangeSupport)
                        tertiaryListeners.get(this);
                if(support != null) {
                	support.fireValueChanged(
                            new com.drarovan.ramona.core.ChangeEvent(this,
                        			this.getContext().getTertiaryFeature()), 
                        newValue, oldValue);  
                    }
                }
            if(oldValue != null && log) {
            	oldValue.setOwner((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
                }
            }
        
        }

    /**
     * Empty hook for the tertiary slot; an override runs after assignment and before tertiary
     * listeners.
     */
    protected void onTertiaryChanged(unnamed.SlotValue oldValue) {
        assert Assertions2.check(isInitialized());
        
        }

    public void addTertiaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(! isDisposed());
        
        if(tertiaryListeners == null) {
            tertiaryListeners = new java.util.HashMap();
            }
        ValueChangeSupport    support =
            (ValueChangeSupport)
            tertiaryListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            tertiaryListeners.put(this,support);
            }
        support.addListener(listener);
        }
        
    /**
     * Removing a listener that was never added still reaches ValueChangeSupport.removeListener;
     * the entry is dropped only if the count then reads zero.
     */
    public void removeTertiaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(tertiaryListeners != null);
        
        if(tertiaryListeners != null) {
            ValueChangeSupport    support =
                (ValueChangeSupport)
                tertiaryListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    tertiaryListeners.remove(this);
                    }
                }
            }
        }
        /**
         * Shared by all holders; cleared per holder in dispose and when a holder's last tertiary
         * listener is removed.
         */
        private static java.util.HashMap tertiaryListeners;
    
    
    
    
    public unnamed.SlotValue getQuaternary() {
        assert Assertions2.check(isInitialized());
        return this.quaternary;
        }
    public void setQuaternary(final SlotContent value) {
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(value instanceof SlotValue);
        assert Assertions2.check(isInitialized());
        
        setQuaternary((unnamed.SlotValue) value);
        }

    /**
     * Quaternary setter with the same order of steps; the event is built with
     * getQuaternaryFeature, so listeners can tell which slot changed from the event.
     */
    protected void setQuaternary(final SlotValue newValue) {
        assert newValue != null;
        assert newValue instanceof SlotValue;
        assert isInitialized();
        
        final boolean log = 
                this.getContext().getQuaternaryFeature().getReferenceStrength() == 
                ReferenceStrength.STRONG;
        

        if(! newValue.equals(this.quaternary)) {
            prepareReferenceChange(
                    this.getContext().getQuaternaryFeature(), this, newValue, false);
                
            final unnamed.SlotValue oldValue = this.quaternary;
            this.quaternary = newValue;
            if(newValue != null && log) {
                newValue.setOwner(
                    this.getContext().getQuaternaryFeature(), this);
                    childAdded(newValue);
                    }
            onQuaternaryChanged(oldValue); 
            if(quaternaryListeners != null) {
                ValueChangeSupport    support =
                        (ValueChangeSupport)
                        quaternaryListeners.get(this);
                if(support != null) {
                	support.fireValueChanged(
                            new com.drarovan.ramona.core.ChangeEvent(this,
                        			this.getContext().getQuaternaryFeature()), 
                        newValue, oldValue);  
                    }
                }
            if(oldValue != null && log) {
            	oldValue.setOwner((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
                }
            }
        
        }

    /**
     * Empty hook for the quaternary slot; its only rule is the initialization assertion.
     */
    protected void onQuaternaryChanged(unnamed.SlotValue oldValue) {
        assert Assertions2.check(isInitialized());
        
        }

    /**
     * Refuses registration on a disposed holder when assertions are on, because dispose has
     * already removed this holder's entry and a new one would not be cleared again.
     */
    public void addQuaternaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(! isDisposed());
        
        if(quaternaryListeners == null) {
            quaternaryListeners = new java.util.HashMap();
            }
        ValueChangeSupport    support =
            (ValueChangeSupport)
            quaternaryListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            quaternaryListeners.put(this,support);
            }
        support.addListener(listener);
        }
        
    public void removeQuaternaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(quaternaryListeners != null);
        
        if(quaternaryListeners != null) {
            ValueChangeSupport    support =
                (ValueChangeSupport)
                quaternaryListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    quaternaryListeners.remove(this);
                    }
                }
            }
        }
        /**
         * Static per-slot map for the quaternary listeners, keyed by holder.
         */
        private static java.util.HashMap quaternaryListeners;
    
    
    
    
    public unnamed.SlotValue getQuinary() {
        assert Assertions2.check(isInitialized());
        return this.quinary;
        }
    public void setQuinary(final SlotContent value) {
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(value instanceof SlotValue);
        assert Assertions2.check(isInitialized());
        
        setQuinary((unnamed.SlotValue) value);
        }

    /**
     * Last of the five setters, identical in order to setPrimary but using getQuinaryFeature for
     * the strength test, the owner link and the event.
     */
    protected void setQuinary(final SlotValue newValue) {
        assert newValue != null;
        assert newValue instanceof SlotValue;
        assert isInitialized();
        
        final boolean log = 
                this.getContext().getQuinaryFeature().getReferenceStrength() == 
                ReferenceStrength.STRONG;
        

        if(! newValue.equals(this.quinary)) {
            prepareReferenceChange(
                    this.getContext().getQuinaryFeature(), this, newValue, false);
                
            final unnamed.SlotValue oldValue = this.quinary;
            this.quinary = newValue;
            if(newValue != null && log) {
                newValue.setOwner(
                    this.getContext().getQuinaryFeature(), this);
                    childAdded(newValue);
                    }
            onQuinaryChanged(oldValue); 
            if(quinaryListeners != null) {
                ValueChangeSupport    support =
                        (ValueChangeSupport)
                        quinaryListeners.get(this);
                if(support != null) {
                	support.fireValueChanged(
                            new com.drarovan.ramona.core.ChangeEvent(this,
                        			this.getContext().getQuinaryFeature()), 
                        newValue, oldValue);  
                    }
                }
            // Runs only on a STRONG slot whose value actually changed, after all quinary listeners
            // have been called.
            if(oldValue != null && log) {
            	oldValue.setOwner((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
                }
            }
        
        }

    /**
     * Empty hook for the quinary slot.
     */
    protected void onQuinaryChanged(unnamed.SlotValue oldValue) {
        assert Assertions2.check(isInitialized());
        
        }

    public void addQuinaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(! isDisposed());
        
        if(quinaryListeners == null) {
            quinaryListeners = new java.util.HashMap();
            }
        ValueChangeSupport    support =
            (ValueChangeSupport)
            quinaryListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            quinaryListeners.put(this,support);
            }
        support.addListener(listener);
        }
        
    /**
     * A holder with no remaining quinary listeners loses its entry, so a later add creates a fresh
     * ValueChangeSupport.
     */
    public void removeQuinaryListener(final Lang_activeEventStartEnd listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isInitialized());
        assert Assertions2.check(quinaryListeners != null);
        
        if(quinaryListeners != null) {
            ValueChangeSupport    support =
                (ValueChangeSupport)
                quinaryListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    quinaryListeners.remove(this);
                    }
                }
            }
        }
        /**
         * Static per-slot map for the quinary listeners, keyed by holder.
         */
        private static java.util.HashMap quinaryListeners;

    @Override
    public ClassDescriptor getClassDescriptor() {
        // Returns the shared context singleton, the same object that getElementType and
        // getTypeInfo return.
        return getContext();
        }

    /**
     * All copy-style overrides route to copy(), so they share its requirement that the subclass be
     * a ValueHolderCopy.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        // This and the other copy-style overrides below only change the declared return type; each
        // builds a new copy through copy().
        return copy();
        }

    @Override
    public ModelNode getChild(int index) {
        // Widens getSlotAt to the ModelNode return type; getSlotAt reads super.getChild, so this
        // override is not re-entered.
        return getSlotAt(index);
        }

    @Override
    public ElementType getElementType() {
        // Same singleton as getContext.
        return getContext();
        }

    @Override
    public ModelElement copyElement() {
        // Returns a new ValueHolderCopy typed as ModelElement.
        return copy();
        }

    @Override
    public com.drarovan.ramona.core.ChangeContext copyContext() {
        // The copy is returned as a ChangeContext, so ValueHolderCopy must also be a ChangeContext
        // for this to compile.
        return copy();
        }

    @Override
    public TypeInfo getTypeInfo() {
        // Same singleton as getContext.
        return getContext();
        }

    @Override
    public Object clone() {
        // Delegates to copy() instead of calling Object.clone, so no CloneNotSupportedException
        // can arise and the copy is built by DescriptorFactory rather than field by field.
        return copy();
        }
    
    }
