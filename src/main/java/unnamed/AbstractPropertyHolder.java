/*
 * Holds eight typed references for a node (six Port values, one ParameterValue and one Owner4) and
 * notifies per-holder listeners whenever one of them is replaced. Each setter casts its argument
 * and hands it to its apply method, which does five things in order: it reports the change through
 * updateRef and stores the new value; it attaches and retains that value when the reference's
 * descriptor in the shared session is STRONG; it calls the matching hook and fires listeners; and
 * it finally detaches the previous value. Listener supports live in eight static maps keyed by the
 * holder, and dispose clears them. A controller from createController is attached to the session
 * root on activate, or on load if none exists yet.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

public abstract class AbstractPropertyHolder extends AbstractNode implements ValueHolder {

  // Listener support per instance, created lazily and keyed by the holder.
  private static HashMap firstListeners;

  /**
   * Set by initRefs and afterwards only replaced through applyFirstRef, whose assertions expect it
   * never to become null.
   */
  protected Port firstRef;

  /**
   * Static, so one map is shared by every instance of every subclass; each entry maps a holder to
   * its own ValueChangeSupport and is created on the first addSecondListener call for that holder.
   */
  private static HashMap secondListeners;

  protected Port secondRef;

  private static HashMap thirdListeners;

  protected Port thirdRef;

  private static HashMap fourthListeners;

  protected Port fourthRef;

  private static HashMap fifthListeners;

  protected Port fifthRef;

  private static HashMap sixthListeners;

  protected Port sixthRef;

  private static HashMap seventhListeners;

  /**
   * Typed as ParameterValue rather than Port, and changed through setSeventhRef, which accepts a
   * ValueSource3.
   */
  protected ParameterValue seventhRef;

  private static HashMap eighthListeners;

  /**
   * Not assigned by initRefs, so it stays null until applyEighthRef runs; it is the only reference
   * here that may be null or cleared back to null.
   */
  protected Owner4 eighthRef;

  /**
   * Null until activate or load creates it through createController.
   */
  protected Controller controller;

  protected AbstractPropertyHolder() {
  }

  /**
   * Assigns the first seven references directly, bypassing the apply methods, so no updateRef,
   * attach, retain, hook or listener event happens here. Each argument is asserted non-null, which
   * the apply methods rely on when they call equals on the stored value's replacement.
   */
  protected final void initRefs(
      final Port firstRef, final Port secondRef, final Port thirdRef,
      final Port fourthRef, final Port fifthRef, final Port sixthRef,
      final ParameterValue seventhRef) {
    assert(Assertions2.check((firstRef != null)));
    this.firstRef = firstRef;
    assert(Assertions2.check((secondRef != null)));
    this.secondRef = secondRef;
    assert(Assertions2.check((thirdRef != null)));
    this.thirdRef = thirdRef;
    assert(Assertions2.check((fourthRef != null)));
    this.fourthRef = fourthRef;
    assert(Assertions2.check((fifthRef != null)));
    this.fifthRef = fifthRef;
    assert(Assertions2.check((sixthRef != null)));
    this.sixthRef = sixthRef;
    assert(Assertions2.check((seventhRef != null)));
    this.seventhRef = seventhRef;
  }

  /**
   * Runs super.activate first, then creates a controller and attaches it to the session root with
   * this holder. Unlike load, it does not check for an existing controller.
   */
  @Override
  protected void activate() {
    super.activate();
    controller = createController();
    controller.attach(getContext().getRoot(), this);
  }

  /**
   * Supplied by subclasses; called from activate and, when no controller exists yet, from load.
   */
  protected abstract Controller createController();

  @Override
  public void load(com.drarovan.ramona.serial.DocumentReader doc) 
      throws InvalidDocumentException {
    // The document is read before any controller is created, so a controller made below attaches
    // to a holder whose state is already loaded.
    super.load(doc);
    // A holder that was already activated keeps its controller; only one loaded without activation
    // gets a new one here.
    if (controller == null) { 
      controller = createController();
      controller.attach(getContext().getRoot(), this);
    }
  }

  /**
   * Removes this holder's entry from each listener map that has been created, then delegates to
   * super.dispose. The assertion requires that the holder is not yet disposed, so a second call
   * fails when assertions are enabled. The stored references are left in place and are not
   * detached.
   */
  @Override
  public void dispose() {
    assert(Assertions2.check(!isDisposed()));
    if (firstListeners != null) {
      firstListeners.remove(this);
    }
    if (secondListeners != null) {
      secondListeners.remove(this);
    }
    if (thirdListeners != null) {
      thirdListeners.remove(this);
    }
    if (fourthListeners != null) {
      fourthListeners.remove(this);
    }
    if (fifthListeners != null) {
      fifthListeners.remove(this);
    }
    if (sixthListeners != null) {
      sixthListeners.remove(this);
    }
    if (seventhListeners != null) {
      seventhListeners.remove(this);
    }
    if (eighthListeners != null) {
      eighthListeners.remove(this);
    }
    super.dispose();
  }

  /**
   * Builds a new DescriptorFactory on each call and casts whatever it creates from this holder to
   * CoreNode; asCopy, asNode, asChangeContext and clone all return this result.
   */
  public CoreNode toCore() {
    return (CoreNode) new com.drarovan.ramona.core.DescriptorFactory()
        .create((CoreNode) this);
  }

  /**
   * Every instance returns Session.DEFAULT, so all holders share one set of reference descriptors,
   * and those descriptors' strength decides attach and detach behaviour in every apply method.
   */
  public HolderSession getContext() {
    return Session.DEFAULT;
  }

  public Port getFirstRef() {
    assert(Assertions2.check(isAccessible()));
    return firstRef;
  }

  /**
   * The Port cast is guarded only by an assertion. With assertions off, a non-Port argument fails
   * with ClassCastException, while null passes the cast and fails with NullPointerException at the
   * equals call in applyFirstRef.
   */
  public void setFirstRef(ReferenceHolder ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check((ref instanceof Port)));
    assert(Assertions2.check(isAccessible()));
    applyFirstRef((Port) ref);
  }

  /**
   * Replaces the first reference and propagates the change. Example: with a STRONG descriptor,
   * changing from port A to port B calls updateRef with B, stores B, attaches and retains B, calls
   * onFirstRefChanged(A), fires listeners with B as new value and A as old value, then detaches A.
   */
  protected void applyFirstRef(final Port firstRef) {
    assert(firstRef != null);
    assert(firstRef instanceof Port);
    assert(isAccessible());
    // Strength is read once, before the change, so attaching the new port and detaching the
    // previous one are both decided by the same value.
    boolean strongFlag = 
        ((getContext().firstDescriptor().getStrength()) == ReferenceStrength.STRONG);
    // An equal value is ignored completely: no updateRef, hook or event. The comparison calls
    // equals on the argument, which is why it must not be null.
    if (!firstRef.equals(this.firstRef)) {
      // Called before the field is reassigned, so updateRef runs while this.firstRef still holds
      // the previous port.
      updateRef(getContext().firstDescriptor(), this, 
          firstRef, false);
      Port previousRef = this.firstRef;
      this.firstRef = firstRef;
      // Under a STRONG descriptor the new port is attached with this holder as owner and then
      // retained; under any other strength it is only stored.
      if (firstRef != null && strongFlag) {
        firstRef.attach(getContext().firstDescriptor(), this);
        retain(firstRef);
      }
      // Runs after the field update, so an override sees the new port in the field and the old one
      // as its argument.
      onFirstRefChanged(previousRef);
      // Only the support registered for this holder in the shared map is notified; a holder that
      // never added a listener fires nothing.
      if (firstListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) firstListeners.get(this);
        if (support != null) {
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().firstDescriptor()), firstRef, previousRef);
        }
      }
      // Detaching comes last so the hook and listeners run while the previous port is still
      // attached; under non-STRONG strength the previous port is never detached.
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  /**
   * Empty hook for subclasses; invoked once per real change, never when the new value equals the
   * old one.
   */
  protected void onFirstRefChanged(Port oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * Creates the shared map on first use and one ValueChangeSupport per holder, then adds the
   * listener to it. Nothing in this class sets the map back to null, so the null checks elsewhere
   * only matter before the first registration by any holder.
   */
  public void addFirstListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (firstListeners == null) {
      firstListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) firstListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      firstListeners.put(this, support);
    }
    support.addListener(listener);
  }

  /**
   * When the last listener leaves, the holder's entry is removed, so applyFirstRef skips firing
   * and dispose has nothing to remove. With assertions disabled, a call before any registration is
   * simply ignored.
   */
  public void removeFirstListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(firstListeners != null));
    if (firstListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) firstListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          firstListeners.remove(this);
        }
      }
    }
  }

  public Port getSecondRef() {
    assert(Assertions2.check(isAccessible()));
    return secondRef;
  }

  /**
   * Same contract as setFirstRef: the cast to Port is assertion-checked only, and null reaches
   * applySecondRef.
   */
  public void setSecondRef(ReferenceHolder ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check((ref instanceof Port)));
    assert(Assertions2.check(isAccessible()));
    applySecondRef((Port) ref);
  }

  /**
   * Follows the same sequence as applyFirstRef, but uses secondDescriptor for strength, updateRef,
   * attach and the event.
   */
  protected void applySecondRef(final Port secondRef) {
    assert(secondRef != null);
    assert(secondRef instanceof Port);
    assert(isAccessible());
    boolean strongFlag = 
        ((getContext().secondDescriptor().getStrength()) == ReferenceStrength.STRONG);
    // Equal values stop here; the new value's equals is used, so a Port with custom equality can
    // make two distinct objects count as unchanged.
    if (!secondRef.equals(this.secondRef)) {
      updateRef(getContext().secondDescriptor(), this, 
          secondRef, false);
      Port previousRef = this.secondRef;
      this.secondRef = secondRef;
      if (secondRef != null && strongFlag) {
        secondRef.attach(getContext().secondDescriptor(), this);
        retain(secondRef);
      }
      onSecondRefChanged(previousRef);
      if (secondListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) secondListeners.get(this);
        if (support != null) {
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().secondDescriptor()), secondRef, previousRef);
        }
      }
      // Only after listeners have seen both values is the old port detached, and only under a
      // STRONG descriptor.
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  protected void onSecondRefChanged(Port oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * The map and the per-holder support are both created lazily; the assertion rejects registration
   * on a disposed holder.
   */
  public void addSecondListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (secondListeners == null) {
      secondListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) secondListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      secondListeners.put(this, support);
    }
    support.addListener(listener);
  }

  /**
   * Empties and then drops this holder's entry once its listener count reaches zero.
   */
  public void removeSecondListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(secondListeners != null));
    if (secondListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) secondListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          secondListeners.remove(this);
        }
      }
    }
  }

  public Port getThirdRef() {
    assert(Assertions2.check(isAccessible()));
    return thirdRef;
  }

  public void setThirdRef(ReferenceHolder ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check((ref instanceof Port)));
    assert(Assertions2.check(isAccessible()));
    applyThirdRef((Port) ref);
  }

  /**
   * Same ordering as the first reference, driven by thirdDescriptor; the strength may differ per
   * descriptor, so one reference can be attached and retained while another is only stored.
   */
  protected void applyThirdRef(final Port thirdRef) {
    assert(thirdRef != null);
    assert(thirdRef instanceof Port);
    assert(isAccessible());
    boolean strongFlag = 
        ((getContext().thirdDescriptor().getStrength()) == ReferenceStrength.STRONG);
    if (!thirdRef.equals(this.thirdRef)) {
      updateRef(getContext().thirdDescriptor(), this, 
          thirdRef, false);
      Port previousRef = this.thirdRef;
      this.thirdRef = thirdRef;
      // The null test cannot fail after the non-null assertion and equals call above; attach and
      // retain depend only on strength.
      if (thirdRef != null && strongFlag) {
        thirdRef.attach(getContext().thirdDescriptor(), this);
        retain(thirdRef);
      }
      onThirdRefChanged(previousRef);
      if (thirdListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) thirdListeners.get(this);
        if (support != null) {
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().thirdDescriptor()), thirdRef, previousRef);
        }
      }
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  protected void onThirdRefChanged(Port oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * Registration goes through the static third map, keyed by this holder.
   */
  public void addThirdListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (thirdListeners == null) {
      thirdListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) thirdListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      thirdListeners.put(this, support);
    }
    support.addListener(listener);
  }

  /**
   * Removing from a holder that has no support yet does nothing.
   */
  public void removeThirdListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(thirdListeners != null));
    if (thirdListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) thirdListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          thirdListeners.remove(this);
        }
      }
    }
  }

  public Port getFourthRef() {
    assert(Assertions2.check(isAccessible()));
    return fourthRef;
  }

  public void setFourthRef(ReferenceHolder ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check((ref instanceof Port)));
    assert(Assertions2.check(isAccessible()));
    applyFourthRef((Port) ref);
  }

  /**
   * Replaces the fourth reference using fourthDescriptor, in the same order as applyFirstRef:
   * report, store, attach/retain if STRONG, hook, fire, detach old if STRONG.
   */
  protected void applyFourthRef(final Port fourthRef) {
    assert(fourthRef != null);
    assert(fourthRef instanceof Port);
    assert(isAccessible());
    boolean strongFlag = 
        ((getContext().fourthDescriptor().getStrength()) == ReferenceStrength.STRONG);
    if (!fourthRef.equals(this.fourthRef)) {
      updateRef(getContext().fourthDescriptor(), this, 
          fourthRef, false);
      Port previousRef = this.fourthRef;
      this.fourthRef = fourthRef;
      if (fourthRef != null && strongFlag) {
        fourthRef.attach(getContext().fourthDescriptor(), this);
        retain(fourthRef);
      }
      // The hook receives the old port; the field already holds the new one.
      onFourthRefChanged(previousRef);
      if (fourthListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) fourthListeners.get(this);
        if (support != null) {
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().fourthDescriptor()), fourthRef, previousRef);
        }
      }
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  protected void onFourthRefChanged(Port oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * Each holder gets its own ValueChangeSupport inside the shared fourth map.
   */
  public void addFourthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (fourthListeners == null) {
      fourthListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) fourthListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      fourthListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeFourthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(fourthListeners != null));
    if (fourthListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) fourthListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          fourthListeners.remove(this);
        }
      }
    }
  }

  public Port getFifthRef() {
    assert(Assertions2.check(isAccessible()));
    return fifthRef;
  }

  public void setFifthRef(ReferenceHolder ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check((ref instanceof Port)));
    assert(Assertions2.check(isAccessible()));
    applyFifthRef((Port) ref);
  }

  /**
   * Replaces the fifth reference using fifthDescriptor, in the same order as the other Port
   * references.
   */
  protected void applyFifthRef(final Port fifthRef) {
    assert(fifthRef != null);
    assert(fifthRef instanceof Port);
    assert(isAccessible());
    boolean strongFlag = 
        ((getContext().fifthDescriptor().getStrength()) == ReferenceStrength.STRONG);
    if (!fifthRef.equals(this.fifthRef)) {
      updateRef(getContext().fifthDescriptor(), this, 
          fifthRef, false);
      Port previousRef = this.fifthRef;
      this.fifthRef = fifthRef;
      if (fifthRef != null && strongFlag) {
        fifthRef.attach(getContext().fifthDescriptor(), this);
        retain(fifthRef);
      }
      onFifthRefChanged(previousRef);
      if (fifthListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) fifthListeners.get(this);
        if (support != null) {
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().fifthDescriptor()), fifthRef, previousRef);
        }
      }
      // Detach receives null for both arguments, as for every reference in this class.
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  protected void onFifthRefChanged(Port oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * Adds to this holder's fifth support, creating map and support on first use.
   */
  public void addFifthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (fifthListeners == null) {
      fifthListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) fifthListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      fifthListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeFifthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(fifthListeners != null));
    if (fifthListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) fifthListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          fifthListeners.remove(this);
        }
      }
    }
  }

  public Port getSixthRef() {
    assert(Assertions2.check(isAccessible()));
    return sixthRef;
  }

  public void setSixthRef(ReferenceHolder ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check((ref instanceof Port)));
    assert(Assertions2.check(isAccessible()));
    applySixthRef((Port) ref);
  }

  /**
   * Replaces the sixth reference using sixthDescriptor; equality, strength and event handling
   * match applyFirstRef.
   */
  protected void applySixthRef(final Port sixthRef) {
    assert(sixthRef != null);
    assert(sixthRef instanceof Port);
    assert(isAccessible());
    boolean strongFlag = 
        ((getContext().sixthDescriptor().getStrength()) == ReferenceStrength.STRONG);
    if (!sixthRef.equals(this.sixthRef)) {
      updateRef(getContext().sixthDescriptor(), this, 
          sixthRef, false);
      Port previousRef = this.sixthRef;
      this.sixthRef = sixthRef;
      if (sixthRef != null && strongFlag) {
        sixthRef.attach(getContext().sixthDescriptor(), this);
        retain(sixthRef);
      }
      // Hook, then listeners, then detach: an override of onSixthRefChanged runs before any
      // listener is notified.
      onSixthRefChanged(previousRef);
      if (sixthListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) sixthListeners.get(this);
        if (support != null) {
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().sixthDescriptor()), sixthRef, previousRef);
        }
      }
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  protected void onSixthRefChanged(Port oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * Registration is rejected by assertion once the holder is disposed.
   */
  public void addSixthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (sixthListeners == null) {
      sixthListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) sixthListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      sixthListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeSixthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(sixthListeners != null));
    if (sixthListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) sixthListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          sixthListeners.remove(this);
        }
      }
    }
  }

  public ParameterValue getSeventhRef() {
    assert(Assertions2.check(isAccessible()));
    return seventhRef;
  }

  /**
   * Accepts any ValueSource3 but asserts it is a ParameterValue before the cast; null passes the
   * cast and then fails at equals in applySeventhRef.
   */
  public void setSeventhRef(ValueSource3 ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check((ref instanceof ParameterValue)));
    assert(Assertions2.check(isAccessible()));
    applySeventhRef((ParameterValue) ref);
  }

  /**
   * Same sequence as the Port references, applied to a ParameterValue and seventhDescriptor; the
   * event carries the new and previous ParameterValue.
   */
  protected void applySeventhRef(final ParameterValue seventhRef) {
    assert(seventhRef != null);
    assert(seventhRef instanceof ParameterValue);
    assert(isAccessible());
    boolean strongFlag = 
        ((getContext().seventhDescriptor().getStrength()) == ReferenceStrength.STRONG);
    if (!seventhRef.equals(this.seventhRef)) {
      updateRef(getContext().seventhDescriptor(), this, 
          seventhRef, false);
      ParameterValue previousRef = this.seventhRef;
      this.seventhRef = seventhRef;
      if (seventhRef != null && strongFlag) {
        seventhRef.attach(getContext().seventhDescriptor(), this);
        retain(seventhRef);
      }
      onSeventhRefChanged(previousRef);
      if (seventhListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) seventhListeners.get(this);
        if (support != null) {
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().seventhDescriptor()), 
              seventhRef, previousRef);
        }
      }
      // The previous ParameterValue is detached only under a STRONG descriptor, after listeners
      // ran.
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  protected void onSeventhRefChanged(ParameterValue oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * Listeners for the seventh reference go into their own static map, separate from the Port
   * references.
   */
  public void addSeventhListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (seventhListeners == null) {
      seventhListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) seventhListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      seventhListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeSeventhListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(seventhListeners != null));
    if (seventhListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) seventhListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          seventhListeners.remove(this);
        }
      }
    }
  }

  public Owner4 getEighthRef() {
    assert(Assertions2.check(isAccessible()));
    return eighthRef;
  }

  /**
   * Unlike the other setters, null is accepted and passed through the cast, so this setter can
   * clear the reference.
   */
  public void setEighthRef(OwnerSetter ref) {
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(((ref == null) || (ref instanceof Owner4))));
    assert(Assertions2.check(isAccessible()));
    applyEighthRef((Owner4) ref);
  }

  /**
   * Same sequence as the other apply methods, but null-tolerant on both sides.
   */
  protected void applyEighthRef(final Owner4 eighthRef) {
    assert(((eighthRef == null) || (eighthRef instanceof Owner4)));
    assert(isAccessible());
    // The condition below treats null to null as no change, null to X as a change, and X to Y as a
    // change unless X.equals(Y). Clearing X to null therefore counts as a change whenever
    // X.equals(null) is false, as the equals contract requires.
    boolean strongFlag = 
        ((getContext().eighthDescriptor().getStrength()) == ReferenceStrength.STRONG);
    // Unlike the other references, this one may be cleared to null.
    if (((this.eighthRef == null) && (eighthRef != null)) || 
        ((this.eighthRef != null) && (!this.eighthRef.equals(eighthRef)))) {
      updateRef(getContext().eighthDescriptor(), this, 
          eighthRef, false);
      Owner4 previousRef = this.eighthRef;
      this.eighthRef = eighthRef;
      // A null new value is neither attached nor retained, so clearing under a STRONG descriptor
      // only detaches the previous owner.
      if (eighthRef != null && strongFlag) {
        eighthRef.attach(getContext().eighthDescriptor(), this);
        retain(eighthRef);
      }
      // The hook may receive null as the old value when the reference is set for the first time.
      onEighthRefChanged(previousRef);
      if (eighthListeners != null) {
        ValueChangeSupport support = 
            (ValueChangeSupport) eighthListeners.get(this);
        if (support != null) {
          // Listeners may receive null as the new value when the reference is cleared, or as the
          // previous value on first assignment.
          support.fireValueChanged(
              new com.drarovan.ramona.core.ChangeEvent(this,
                  getContext().eighthDescriptor()), eighthRef, 
              previousRef);
        }
      }
      if (previousRef != null && strongFlag) {
        previousRef.detach((Owner3) null,
            (com.drarovan.ramona.core.ChangeContext) null);
      }
    }
  }

  protected void onEighthRefChanged(Owner4 oldValue) {
    assert(Assertions2.check(isAccessible()));
  }

  /**
   * Registration uses the eighth static map, keyed by this holder like the others.
   */
  public void addEighthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(!isDisposed()));
    if (eighthListeners == null) {
      eighthListeners = new HashMap();
    }
    ValueChangeSupport support = 
        (ValueChangeSupport) eighthListeners.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      eighthListeners.put(this, support);
    }
    support.addListener(listener);
  }

  /**
   * Drops this holder's entry when its last eighth listener is removed.
   */
  public void removeEighthListener(ValueListener listener) {
    assert(Assertions2.check((listener != null)));
    assert(Assertions2.check(isAccessible()));
    assert(Assertions2.check(eighthListeners != null));
    if (eighthListeners != null) {
      ValueChangeSupport support = 
          (ValueChangeSupport) eighthListeners.get(this);
      if (support != null) {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) {
          eighthListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns null before activate or load has created a controller.
   */
  public Controller getController() {
    return controller;
  }

  /**
   * Returns the shared session, so every holder yields the same object here, as in asHolder and
   * asBinding.
   */
  @Override
  public Context3 asContext() {
    return getContext();
  }

  /**
   * Each call goes through toCore and so builds through a new factory.
   */
  @Override
  public com.drarovan.ramona.core.Copy asCopy() {
    return toCore();
  }

  @Override
  public Holder asHolder() {
    return getContext();
  }

  /**
   * The toCore result is returned as an AbstractNode.
   */
  @Override
  public AbstractNode asNode() {
    return toCore();
  }

  @Override
  public com.drarovan.ramona.core.ChangeContext asChangeContext() {
    return toCore();
  }

  @Override
  public Binding3 asBinding() {
    return getContext();
  }

  /**
   * Does not call super.clone; it returns toCore's result rather than a field-by-field copy of
   * this holder, so references and listener entries are not copied.
   */
  @Override
  public Object clone() {
    return toCore();
  }

}
