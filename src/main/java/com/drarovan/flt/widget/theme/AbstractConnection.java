/*
 * Keeps sixteen node references, each required to be non-null, and controls how each one is
 * replaced, contained and observed. Subclasses build through the empty constructor and then call
 * initialize once to fill every field. Each property has a public setter taking a wider type that
 * asserts and casts, a protected setter that does the work, an empty change hook, and add/remove
 * listener methods. Strength comes from the property's reference descriptor in getContext();
 * strong values get this node as container. Listener supports live in per-property static maps
 * shared across instances and keyed by node, and dispose drops this node's entries.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;

import unnamed.AbstractNode;
import unnamed.Binding3;
import unnamed.Connectable;
import unnamed.Context3;
import unnamed.Holder;
import unnamed.Owner;
import unnamed.Owner3;
import unnamed.OwnerSource;
import unnamed.ParamRef;
import unnamed.ParamSource;
import unnamed.ParameterValue;
import unnamed.Port;
import unnamed.ReferenceHolder;
import unnamed.ReferenceStrength;
import unnamed.Target2;
import unnamed.Value2;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;
import unnamed.ValueSource3;
import unnamed.Zone;
import unnamed.ZoneHolder;

public abstract class AbstractConnection extends AbstractNode implements ConnectionNode {
   // Listener supports are kept in static maps keyed by instance and created on first registration.
   private static HashMap parentListeners;
   /**
    * The parent, like every reference field below, is filled by initialize and afterwards changed
    * only through its protected setter, so the container bookkeeping and notifications stay in
    * step with the field.
    */
   protected Port parent;
   private static HashMap ownerListeners;
   /**
    * Each property field is paired with the static listener map declared just above it; the map is
    * only touched when a listener was ever registered for that property on some node.
    */
   protected Owner owner;
   private static HashMap sourceRouteListeners;
   protected ParameterValue sourceRoute;
   private static HashMap targetRouteListeners;
   protected ParameterValue targetRoute;
   private static HashMap inputTerminalListeners;
   /**
    * The four Target2 fields, like the other groups sharing one type, differ only in which
    * reference descriptor of the context they use, which decides strength and is passed to
    * beforeReferenceChange, setContainer and ChangeEvent.
    */
   protected Target2 inputTerminal;
   private static HashMap outputTerminalListeners;
   protected Target2 outputTerminal;
   private static HashMap controlLinkListeners;
   protected Target2 controlLink;
   private static HashMap feedbackLinkListeners;
   protected Target2 feedbackLink;
   private static HashMap lowerBoundListeners;
   protected Zone lowerBound;
   private static HashMap upperBoundListeners;
   protected Zone upperBound;
   private static HashMap startOffsetListeners;
   protected ParamRef startOffset;
   private static HashMap endOffsetListeners;
   protected ParamRef endOffset;
   private static HashMap aliasListeners;
   protected Port alias;
   private static HashMap labelListeners;
   protected Port label;
   private static HashMap tagListeners;
   protected Port tag;
   private static HashMap markListeners;
   protected Port mark;

   /**
    * Leaves every reference field null; getters return null until a subclass calls initialize, so
    * construction and initialize must happen together before the node is used.
    */
   protected AbstractConnection() {
   }

   /**
    * Assigns the sixteen fields directly without going through the setters, so no
    * beforeReferenceChange call, no setContainer or attachChild, no change hook and no listener
    * event happens here, even for references the context declares strong.
    */
   protected final void initialize(Port parent, Owner owner, ParameterValue sourceRoute, ParameterValue targetRoute, Target2 inputTerminal, Target2 outputTerminal, Target2 controlLink, Target2 feedbackLink, Zone lowerBound, Zone upperBound, ParamRef startOffset, ParamRef endOffset, Port alias, Port label, Port tag, Port mark) {
      // These checks only run with assertions enabled; with them off a null argument is stored as
      // is and later setters would call equals on the new value against a null field without
      // complaint.
      assert AssertUtil.check(parent != null);
      this.parent = parent;
      assert AssertUtil.check(owner != null);
      this.owner = owner;
      assert AssertUtil.check(sourceRoute != null);
      this.sourceRoute = sourceRoute;
      assert AssertUtil.check(targetRoute != null);
      this.targetRoute = targetRoute;
      assert AssertUtil.check(inputTerminal != null);
      this.inputTerminal = inputTerminal;
      assert AssertUtil.check(outputTerminal != null);
      this.outputTerminal = outputTerminal;
      assert AssertUtil.check(controlLink != null);
      this.controlLink = controlLink;
      assert AssertUtil.check(feedbackLink != null);
      this.feedbackLink = feedbackLink;
      assert AssertUtil.check(lowerBound != null);
      this.lowerBound = lowerBound;
      assert AssertUtil.check(upperBound != null);
      this.upperBound = upperBound;
      assert AssertUtil.check(startOffset != null);
      this.startOffset = startOffset;
      assert AssertUtil.check(endOffset != null);
      this.endOffset = endOffset;
      assert AssertUtil.check(alias != null);
      this.alias = alias;
      assert AssertUtil.check(label != null);
      this.label = label;
      assert AssertUtil.check(tag != null);
      this.tag = tag;
      assert AssertUtil.check(mark != null);
      this.mark = mark;
   }

   @Override
   public void dispose() {
      assert AssertUtil.check(!isDisposed());
      // Each map may still be null if no node ever registered that kind of listener, hence the
      // guard before each removal; removing an absent key is a no-op for HashMap.
      if (parentListeners != null) {
         parentListeners.remove(this);
      }

      if (ownerListeners != null) {
         ownerListeners.remove(this);
      }

      if (sourceRouteListeners != null) {
         sourceRouteListeners.remove(this);
      }

      if (targetRouteListeners != null) {
         targetRouteListeners.remove(this);
      }

      if (inputTerminalListeners != null) {
         inputTerminalListeners.remove(this);
      }

      if (outputTerminalListeners != null) {
         outputTerminalListeners.remove(this);
      }

      if (controlLinkListeners != null) {
         controlLinkListeners.remove(this);
      }

      if (feedbackLinkListeners != null) {
         feedbackLinkListeners.remove(this);
      }

      if (lowerBoundListeners != null) {
         lowerBoundListeners.remove(this);
      }

      if (upperBoundListeners != null) {
         upperBoundListeners.remove(this);
      }

      if (startOffsetListeners != null) {
         startOffsetListeners.remove(this);
      }

      if (endOffsetListeners != null) {
         endOffsetListeners.remove(this);
      }

      if (aliasListeners != null) {
         aliasListeners.remove(this);
      }

      if (labelListeners != null) {
         labelListeners.remove(this);
      }

      if (tagListeners != null) {
         tagListeners.remove(this);
      }

      if (markListeners != null) {
         markListeners.remove(this);
      }

      // The superclass runs last, after this node's static map entries are gone, so no listener
      // support for this node outlives the disposal.
      super.dispose();
   }

   /**
    * Delegates copying to DescriptorFactory; the casts require the runtime class to implement
    * Duplicate, otherwise a ClassCastException is thrown before any copying starts.
    */
   public Duplicate copy() {
      return (Duplicate)new DescriptorFactory().copy((Duplicate)this);
   }

   /**
    * Every reference descriptor used by the setters, and the values returned by getModelContext,
    * getHolder and getBinding, come from this method, so a subclass overriding it changes all of
    * them at once.
    */
   public ConnectionContext getContext() {
      return ConnectionContext.DEFAULT;
   }

   /**
    * Like every getter here, only asserts accessibility and returns the stored field without
    * copying it.
    */
   public Port getParent() {
      assert AssertUtil.check(this.isAccessible());
      return this.parent;
   }

   /**
    * The wider parameter type lets callers that only know ReferenceHolder reach this property;
    * with assertions off, a value that is not a Port fails at the cast below with
    * ClassCastException.
    */
   public void setParent(ReferenceHolder newParent) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newParent instanceof Port);
      assert AssertUtil.check(this.isAccessible());
      // Because the argument is cast to Port, Java overload resolution picks the protected
      // setParent(Port), not this method again.
      this.setParent((Port)newParent);
   }

   /**
    * Sequence for a real change: announce it through beforeReferenceChange, store the new value,
    * adopt it when strong, run the hook, notify listeners, and only then release the old value.
    */
   protected void setParent(Port newParent) {
      assert newParent != null;
      assert newParent instanceof Port;
      assert this.isAccessible();
      // Strength is read once, before any change, so the same answer governs both adopting the new
      // value and releasing the old one in this call.
      boolean strong = this.getContext().getParentReference().getStrength() == ReferenceStrength.STRONG;
      // A value equal to the current one makes the whole call a no-op: no announcement, no hook
      // and no event; for example setting parent P1 while parent already equals P1 changes
      // nothing.
      if (!newParent.equals(this.parent)) {
         // The announcement happens while the field still holds the old value, so anything
         // reacting to it sees the state before the change.
         beforeReferenceChange(this.getContext().getParentReference(), this, newParent, false);
         // The old value is kept in a local because it is needed three times later: for the hook,
         // for the event and for releasing its container.
         Port oldParent = this.parent;
         this.parent = newParent;
         // With strong references the new value is attached to this node and the old one detached.
         if (newParent != null && strong) {
            // The new value records this node as its container under the parent descriptor, and is
            // then registered as a child of this node.
            newParent.setContainer(this.getContext().getParentReference(), this);
            attachChild(newParent);
         }

         // The hook runs before listeners are told, so a subclass override can adjust its own
         // state first and listeners then observe it.
         this.onParentChanged(oldParent);
         if (parentListeners != null) {
            // Only a support registered for this exact node is fired; other nodes' supports in the
            // same static map are left alone.
            ValueChangeSupport listeners = (ValueChangeSupport)parentListeners.get(this);
            if (listeners != null) {
               // Listeners receive the event built from this node and the parent descriptor,
               // followed by the new and old values in that order.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getParentReference()), newParent, oldParent);
            }
         }

         // Releasing the old value comes last, so during the hook and the event the old parent
         // still reports this node as its container; for example after replacing strong P1 by P2,
         // P1 keeps its container until listeners have seen (P2, P1).
         if (oldParent != null && strong) {
            oldParent.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty by default; subclasses override it to react to a parent change, receiving the previous
    * value while the field already holds the new one.
    */
   protected void onParentChanged(Port oldParent) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registration is lazy at two levels: the shared map is created on the first registration of
    * any node, and this node's support on its own first registration.
    */
   public void addParentListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      // Nothing in this class sets the map back to null once created, so later calls only add or
      // reuse entries.
      if (parentListeners == null) {
         parentListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)parentListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         parentListeners.put(this, listeners);
      }

      // Adding the same listener twice is handled by ValueChangeSupport, not by this method.
      listeners.addListener(l);
   }

   /**
    * Removes one listener and drops this node's map entry once its support has no listeners left.
    */
   public void removeParentListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      // The assertion expects a prior registration of some node; without assertions the null check
      // below turns a removal before any registration into a no-op.
      assert AssertUtil.check(parentListeners != null);
      if (parentListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)parentListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            // Example: with two listeners registered, removing one leaves a count of 1 and the
            // entry stays; removing the second gives 0, the entry is removed, and the next add
            // creates a fresh support.
            if (listeners.getListenerCount() == 0) {
               parentListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the owner stored by initialize or by the last effective setOwner call.
    */
   public Owner getOwner() {
      assert AssertUtil.check(this.isAccessible());
      return this.owner;
   }

   /**
    * Accepts an OwnerSource and narrows it to Owner; the repeated accessibility assertion has the
    * same effect as the first.
    */
   public void setOwner(OwnerSource newOwner) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newOwner instanceof Owner);
      assert AssertUtil.check(this.isAccessible());
      this.setOwner((Owner)newOwner);
   }

   /**
    * Same sequence as the parent setter but driven by the owner descriptor, so the owner can be
    * strong or weak independently of the parent.
    */
   protected void setOwner(Owner newOwner) {
      assert newOwner != null;
      assert newOwner instanceof Owner;
      assert this.isAccessible();
      boolean strong = this.getContext().getOwnerReference().getStrength() == ReferenceStrength.STRONG;
      // Uses equals, not identity, so a distinct but equal Owner is treated as no change and
      // leaves the old instance stored.
      if (!newOwner.equals(this.owner)) {
         beforeReferenceChange(this.getContext().getOwnerReference(), this, newOwner, false);
         Owner oldOwner = this.owner;
         this.owner = newOwner;
         // With a weak owner descriptor the new owner is stored and announced but neither gets
         // this node as container nor is attached as a child.
         if (newOwner != null && strong) {
            newOwner.setContainer(this.getContext().getOwnerReference(), this);
            attachChild(newOwner);
         }

         // The hook sees the field already pointing at the new owner and gets the previous one as
         // its argument.
         this.onOwnerChanged(oldOwner);
         if (ownerListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)ownerListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getOwnerReference()), newOwner, oldOwner);
            }
         }

         // Clearing passes null for both the descriptor and the context, detaching the old owner
         // only after the hook and listeners have finished.
         if (oldOwner != null && strong) {
            oldOwner.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty default hook for owner changes, called only when the new owner is not equal to the old
    * one.
    */
   protected void onOwnerChanged(Owner oldOwner) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers an owner listener for this node; the disposed check prevents creating a map entry
    * that dispose would no longer clean up.
    */
   public void addOwnerListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (ownerListeners == null) {
         ownerListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)ownerListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         ownerListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Mirror of addOwnerListener; a listener never added simply leaves the count as it was, and the
    * entry is dropped only when the count reaches 0.
    */
   public void removeOwnerListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(ownerListeners != null);
      if (ownerListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)ownerListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               ownerListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current source route without consulting the context.
    */
   public ParameterValue getSourceRoute() {
      assert AssertUtil.check(this.isAccessible());
      return this.sourceRoute;
   }

   /**
    * Bridges the ValueSource3 interface type to the ParameterValue overload below via a cast.
    */
   public void setSourceRoute(ValueSource3 newSourceRoute) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newSourceRoute instanceof ParameterValue);
      assert AssertUtil.check(this.isAccessible());
      this.setSourceRoute((ParameterValue)newSourceRoute);
   }

   /**
    * Replaces the source route using the source route descriptor for strength, the announcement
    * and the event.
    */
   protected void setSourceRoute(ParameterValue newSourceRoute) {
      assert newSourceRoute != null;
      assert newSourceRoute instanceof ParameterValue;
      assert this.isAccessible();
      boolean strong = this.getContext().getSourceRouteReference().getStrength() == ReferenceStrength.STRONG;
      // An equal route short-circuits here, so listeners are never told about a change that did
      // not happen.
      if (!newSourceRoute.equals(this.sourceRoute)) {
         beforeReferenceChange(this.getContext().getSourceRouteReference(), this, newSourceRoute, false);
         ParameterValue oldSourceRoute = this.sourceRoute;
         this.sourceRoute = newSourceRoute;
         // Adoption of the new route happens before the hook, so an override of
         // onSourceRouteChanged already finds it contained by this node when strong.
         if (newSourceRoute != null && strong) {
            newSourceRoute.setContainer(this.getContext().getSourceRouteReference(), this);
            attachChild(newSourceRoute);
         }

         this.onSourceRouteChanged(oldSourceRoute);
         if (sourceRouteListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)sourceRouteListeners.get(this);
            if (listeners != null) {
               // The event carries the source route descriptor, letting a listener shared across
               // several properties tell which one changed.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getSourceRouteReference()), newSourceRoute, oldSourceRoute);
            }
         }

         // Old route's container is cleared only when the descriptor is strong, matching the case
         // in which it was adopted.
         if (oldSourceRoute != null && strong) {
            oldSourceRoute.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for subclasses; it runs for every effective source route change, including those
    * made through the public ValueSource3 setter.
    */
   protected void onSourceRouteChanged(ParameterValue oldSourceRoute) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Same lazy two-level registration as for the other properties, using the map dedicated to
    * source routes.
    */
   public void addSourceRouteListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (sourceRouteListeners == null) {
         sourceRouteListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)sourceRouteListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         sourceRouteListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a source route listener; the map entry for this node disappears with its last
    * listener.
    */
   public void removeSourceRouteListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(sourceRouteListeners != null);
      if (sourceRouteListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)sourceRouteListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               sourceRouteListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current target route.
    */
   public ParameterValue getTargetRoute() {
      assert AssertUtil.check(this.isAccessible());
      return this.targetRoute;
   }

   /**
    * Narrowing bridge from ValueSource3 to ParameterValue; source and target routes share both
    * parameter types but use different descriptors.
    */
   public void setTargetRoute(ValueSource3 newTargetRoute) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newTargetRoute instanceof ParameterValue);
      assert AssertUtil.check(this.isAccessible());
      this.setTargetRoute((ParameterValue)newTargetRoute);
   }

   /**
    * Replaces the target route with the target route descriptor, which may have a different
    * strength than the source route descriptor.
    */
   protected void setTargetRoute(ParameterValue newTargetRoute) {
      assert newTargetRoute != null;
      assert newTargetRoute instanceof ParameterValue;
      assert this.isAccessible();
      boolean strong = this.getContext().getTargetRouteReference().getStrength() == ReferenceStrength.STRONG;
      if (!newTargetRoute.equals(this.targetRoute)) {
         // The false argument is passed the same way by every setter in this class.
         beforeReferenceChange(this.getContext().getTargetRouteReference(), this, newTargetRoute, false);
         ParameterValue oldTargetRoute = this.targetRoute;
         this.targetRoute = newTargetRoute;
         // Only the target route descriptor decides whether the new value is adopted here.
         if (newTargetRoute != null && strong) {
            newTargetRoute.setContainer(this.getContext().getTargetRouteReference(), this);
            attachChild(newTargetRoute);
         }

         this.onTargetRouteChanged(oldTargetRoute);
         if (targetRouteListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)targetRouteListeners.get(this);
            if (listeners != null) {
               // Listeners of the target route map are independent from those of the source route
               // map even though the values have the same type.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getTargetRouteReference()), newTargetRoute, oldTargetRoute);
            }
         }

         // Old target route loses its container last, after notification.
         if (oldTargetRoute != null && strong) {
            oldTargetRoute.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for target route changes.
    */
   protected void onTargetRouteChanged(ParameterValue oldTargetRoute) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a target route listener for this node.
    */
   public void addTargetRouteListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (targetRouteListeners == null) {
         targetRouteListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)targetRouteListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         targetRouteListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a target route listener and drops the empty support.
    */
   public void removeTargetRouteListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(targetRouteListeners != null);
      if (targetRouteListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)targetRouteListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               targetRouteListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current input terminal.
    */
   public Target2 getInputTerminal() {
      assert AssertUtil.check(this.isAccessible());
      return this.inputTerminal;
   }

   /**
    * Accepts a Value2 and narrows it to Target2; the four Target2 properties share this wider
    * type.
    */
   public void setInputTerminal(Value2 newInputTerminal) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newInputTerminal instanceof Target2);
      assert AssertUtil.check(this.isAccessible());
      this.setInputTerminal((Target2)newInputTerminal);
   }

   /**
    * Replaces the input terminal, guided by the input terminal descriptor.
    */
   protected void setInputTerminal(Target2 newInputTerminal) {
      assert newInputTerminal != null;
      assert newInputTerminal instanceof Target2;
      assert this.isAccessible();
      boolean strong = this.getContext().getInputTerminalReference().getStrength() == ReferenceStrength.STRONG;
      // Example: if the current input terminal equals the given one, nothing below runs, so no
      // attachChild and no duplicate event.
      if (!newInputTerminal.equals(this.inputTerminal)) {
         beforeReferenceChange(this.getContext().getInputTerminalReference(), this, newInputTerminal, false);
         Target2 oldInputTerminal = this.inputTerminal;
         this.inputTerminal = newInputTerminal;
         if (newInputTerminal != null && strong) {
            // The container is set with the input terminal descriptor, so the value knows under
            // which of this node's references it sits.
            newInputTerminal.setContainer(this.getContext().getInputTerminalReference(), this);
            attachChild(newInputTerminal);
         }

         // Hook first, listeners second, container release third, as for every property.
         this.onInputTerminalChanged(oldInputTerminal);
         if (inputTerminalListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)inputTerminalListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getInputTerminalReference()), newInputTerminal, oldInputTerminal);
            }
         }

         // When strong, the replaced terminal ends up with no container rather than keeping a
         // pointer to this node.
         if (oldInputTerminal != null && strong) {
            oldInputTerminal.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for input terminal changes.
    */
   protected void onInputTerminalChanged(Target2 oldInputTerminal) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers an input terminal listener for this node.
    */
   public void addInputTerminalListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (inputTerminalListeners == null) {
         inputTerminalListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)inputTerminalListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         inputTerminalListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes an input terminal listener; the entry is removed when the count drops to 0.
    */
   public void removeInputTerminalListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(inputTerminalListeners != null);
      if (inputTerminalListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)inputTerminalListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               inputTerminalListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current output terminal.
    */
   public Target2 getOutputTerminal() {
      assert AssertUtil.check(this.isAccessible());
      return this.outputTerminal;
   }

   /**
    * Narrowing bridge from Value2 to Target2 for the output terminal.
    */
   public void setOutputTerminal(Value2 newOutputTerminal) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newOutputTerminal instanceof Target2);
      assert AssertUtil.check(this.isAccessible());
      this.setOutputTerminal((Target2)newOutputTerminal);
   }

   /**
    * Replaces the output terminal using the output terminal descriptor for strength and event.
    */
   protected void setOutputTerminal(Target2 newOutputTerminal) {
      assert newOutputTerminal != null;
      assert newOutputTerminal instanceof Target2;
      assert this.isAccessible();
      boolean strong = this.getContext().getOutputTerminalReference().getStrength() == ReferenceStrength.STRONG;
      if (!newOutputTerminal.equals(this.outputTerminal)) {
         beforeReferenceChange(this.getContext().getOutputTerminalReference(), this, newOutputTerminal, false);
         Target2 oldOutputTerminal = this.outputTerminal;
         this.outputTerminal = newOutputTerminal;
         if (newOutputTerminal != null && strong) {
            // When strong the new output terminal is contained by this node and registered as its
            // child before any hook runs.
            newOutputTerminal.setContainer(this.getContext().getOutputTerminalReference(), this);
            attachChild(newOutputTerminal);
         }

         this.onOutputTerminalChanged(oldOutputTerminal);
         if (outputTerminalListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)outputTerminalListeners.get(this);
            if (listeners != null) {
               // New value first, old value second in the listener call, matching every other
               // property.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getOutputTerminalReference()), newOutputTerminal, oldOutputTerminal);
            }
         }

         // Old output terminal is released after notification.
         if (oldOutputTerminal != null && strong) {
            oldOutputTerminal.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for output terminal changes.
    */
   protected void onOutputTerminalChanged(Target2 oldOutputTerminal) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers an output terminal listener for this node.
    */
   public void addOutputTerminalListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (outputTerminalListeners == null) {
         outputTerminalListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)outputTerminalListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         outputTerminalListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes an output terminal listener.
    */
   public void removeOutputTerminalListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(outputTerminalListeners != null);
      if (outputTerminalListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)outputTerminalListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               outputTerminalListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current control link.
    */
   public Target2 getControlLink() {
      assert AssertUtil.check(this.isAccessible());
      return this.controlLink;
   }

   /**
    * Narrowing bridge from Value2 to Target2 for the control link.
    */
   public void setControlLink(Value2 newControlLink) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newControlLink instanceof Target2);
      assert AssertUtil.check(this.isAccessible());
      this.setControlLink((Target2)newControlLink);
   }

   /**
    * Replaces the control link using the control link descriptor.
    */
   protected void setControlLink(Target2 newControlLink) {
      assert newControlLink != null;
      assert newControlLink instanceof Target2;
      assert this.isAccessible();
      boolean strong = this.getContext().getControlLinkReference().getStrength() == ReferenceStrength.STRONG;
      // An equal control link leaves everything unchanged.
      if (!newControlLink.equals(this.controlLink)) {
         beforeReferenceChange(this.getContext().getControlLinkReference(), this, newControlLink, false);
         Target2 oldControlLink = this.controlLink;
         this.controlLink = newControlLink;
         // Strong descriptor: new control link gets this node as container and becomes its child.
         if (newControlLink != null && strong) {
            newControlLink.setContainer(this.getContext().getControlLinkReference(), this);
            attachChild(newControlLink);
         }

         this.onControlLinkChanged(oldControlLink);
         if (controlLinkListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)controlLinkListeners.get(this);
            if (listeners != null) {
               // Fires only for this node's registered control link listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getControlLinkReference()), newControlLink, oldControlLink);
            }
         }

         // Old control link released last.
         if (oldControlLink != null && strong) {
            oldControlLink.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for control link changes.
    */
   protected void onControlLinkChanged(Target2 oldControlLink) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a control link listener for this node.
    */
   public void addControlLinkListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (controlLinkListeners == null) {
         controlLinkListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)controlLinkListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         controlLinkListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a control link listener.
    */
   public void removeControlLinkListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(controlLinkListeners != null);
      if (controlLinkListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)controlLinkListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               controlLinkListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current feedback link.
    */
   public Target2 getFeedbackLink() {
      assert AssertUtil.check(this.isAccessible());
      return this.feedbackLink;
   }

   /**
    * Narrowing bridge from Value2 to Target2 for the feedback link.
    */
   public void setFeedbackLink(Value2 newFeedbackLink) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newFeedbackLink instanceof Target2);
      assert AssertUtil.check(this.isAccessible());
      this.setFeedbackLink((Target2)newFeedbackLink);
   }

   /**
    * Replaces the feedback link using the feedback link descriptor.
    */
   protected void setFeedbackLink(Target2 newFeedbackLink) {
      assert newFeedbackLink != null;
      assert newFeedbackLink instanceof Target2;
      assert this.isAccessible();
      boolean strong = this.getContext().getFeedbackLinkReference().getStrength() == ReferenceStrength.STRONG;
      // An equal feedback link leaves everything unchanged.
      if (!newFeedbackLink.equals(this.feedbackLink)) {
         beforeReferenceChange(this.getContext().getFeedbackLinkReference(), this, newFeedbackLink, false);
         Target2 oldFeedbackLink = this.feedbackLink;
         this.feedbackLink = newFeedbackLink;
         // Strong descriptor: new feedback link is contained by this node and attached as child.
         if (newFeedbackLink != null && strong) {
            newFeedbackLink.setContainer(this.getContext().getFeedbackLinkReference(), this);
            attachChild(newFeedbackLink);
         }

         this.onFeedbackLinkChanged(oldFeedbackLink);
         if (feedbackLinkListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)feedbackLinkListeners.get(this);
            if (listeners != null) {
               // Notifies this node's feedback link listeners with new and old values.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getFeedbackLinkReference()), newFeedbackLink, oldFeedbackLink);
            }
         }

         // Old feedback link released last.
         if (oldFeedbackLink != null && strong) {
            oldFeedbackLink.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for feedback link changes.
    */
   protected void onFeedbackLinkChanged(Target2 oldFeedbackLink) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a feedback link listener for this node.
    */
   public void addFeedbackLinkListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (feedbackLinkListeners == null) {
         feedbackLinkListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)feedbackLinkListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         feedbackLinkListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a feedback link listener.
    */
   public void removeFeedbackLinkListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(feedbackLinkListeners != null);
      if (feedbackLinkListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)feedbackLinkListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               feedbackLinkListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current lower bound zone.
    */
   public Zone getLowerBound() {
      assert AssertUtil.check(this.isAccessible());
      return this.lowerBound;
   }

   /**
    * Accepts a ZoneHolder and narrows it to Zone; both bounds use these same two types.
    */
   public void setLowerBound(ZoneHolder newLowerBound) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newLowerBound instanceof Zone);
      assert AssertUtil.check(this.isAccessible());
      this.setLowerBound((Zone)newLowerBound);
   }

   /**
    * Replaces the lower bound using the lower bound descriptor; nothing here compares it with the
    * upper bound.
    */
   protected void setLowerBound(Zone newLowerBound) {
      assert newLowerBound != null;
      assert newLowerBound instanceof Zone;
      assert this.isAccessible();
      boolean strong = this.getContext().getLowerBoundReference().getStrength() == ReferenceStrength.STRONG;
      // An equal zone leaves the lower bound, and any listeners, untouched.
      if (!newLowerBound.equals(this.lowerBound)) {
         beforeReferenceChange(this.getContext().getLowerBoundReference(), this, newLowerBound, false);
         Zone oldLowerBound = this.lowerBound;
         this.lowerBound = newLowerBound;
         if (newLowerBound != null && strong) {
            // Strong descriptor: new lower bound records this node as container under the lower
            // bound descriptor.
            newLowerBound.setContainer(this.getContext().getLowerBoundReference(), this);
            attachChild(newLowerBound);
         }

         this.onLowerBoundChanged(oldLowerBound);
         if (lowerBoundListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)lowerBoundListeners.get(this);
            if (listeners != null) {
               // Listeners get the new and the previous lower bound.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getLowerBoundReference()), newLowerBound, oldLowerBound);
            }
         }

         // Old lower bound released after notification.
         if (oldLowerBound != null && strong) {
            oldLowerBound.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for lower bound changes.
    */
   protected void onLowerBoundChanged(Zone oldLowerBound) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a lower bound listener for this node.
    */
   public void addLowerBoundListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (lowerBoundListeners == null) {
         lowerBoundListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)lowerBoundListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         lowerBoundListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a lower bound listener.
    */
   public void removeLowerBoundListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(lowerBoundListeners != null);
      if (lowerBoundListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)lowerBoundListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               lowerBoundListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current upper bound zone.
    */
   public Zone getUpperBound() {
      assert AssertUtil.check(this.isAccessible());
      return this.upperBound;
   }

   /**
    * Narrowing bridge from ZoneHolder to Zone for the upper bound.
    */
   public void setUpperBound(ZoneHolder newUpperBound) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newUpperBound instanceof Zone);
      assert AssertUtil.check(this.isAccessible());
      this.setUpperBound((Zone)newUpperBound);
   }

   /**
    * Replaces the upper bound using the upper bound descriptor, independently of the lower bound.
    */
   protected void setUpperBound(Zone newUpperBound) {
      assert newUpperBound != null;
      assert newUpperBound instanceof Zone;
      assert this.isAccessible();
      boolean strong = this.getContext().getUpperBoundReference().getStrength() == ReferenceStrength.STRONG;
      if (!newUpperBound.equals(this.upperBound)) {
         beforeReferenceChange(this.getContext().getUpperBoundReference(), this, newUpperBound, false);
         Zone oldUpperBound = this.upperBound;
         this.upperBound = newUpperBound;
         if (newUpperBound != null && strong) {
            // Strong descriptor: new upper bound is contained by this node and attached as a
            // child.
            newUpperBound.setContainer(this.getContext().getUpperBoundReference(), this);
            attachChild(newUpperBound);
         }

         this.onUpperBoundChanged(oldUpperBound);
         if (upperBoundListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)upperBoundListeners.get(this);
            if (listeners != null) {
               // Notifies this node's upper bound listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getUpperBoundReference()), newUpperBound, oldUpperBound);
            }
         }

         // Old upper bound released last.
         if (oldUpperBound != null && strong) {
            oldUpperBound.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for upper bound changes.
    */
   protected void onUpperBoundChanged(Zone oldUpperBound) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers an upper bound listener for this node.
    */
   public void addUpperBoundListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (upperBoundListeners == null) {
         upperBoundListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)upperBoundListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         upperBoundListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes an upper bound listener.
    */
   public void removeUpperBoundListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(upperBoundListeners != null);
      if (upperBoundListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)upperBoundListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               upperBoundListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current start offset.
    */
   public ParamRef getStartOffset() {
      assert AssertUtil.check(this.isAccessible());
      return this.startOffset;
   }

   /**
    * Accepts a ParamSource and narrows it to ParamRef; both offsets share these types.
    */
   public void setStartOffset(ParamSource newStartOffset) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newStartOffset instanceof ParamRef);
      assert AssertUtil.check(this.isAccessible());
      this.setStartOffset((ParamRef)newStartOffset);
   }

   /**
    * Replaces the start offset using the start offset descriptor.
    */
   protected void setStartOffset(ParamRef newStartOffset) {
      assert newStartOffset != null;
      assert newStartOffset instanceof ParamRef;
      assert this.isAccessible();
      boolean strong = this.getContext().getStartOffsetReference().getStrength() == ReferenceStrength.STRONG;
      // An equal offset reference leaves the stored instance and listeners untouched.
      if (!newStartOffset.equals(this.startOffset)) {
         beforeReferenceChange(this.getContext().getStartOffsetReference(), this, newStartOffset, false);
         ParamRef oldStartOffset = this.startOffset;
         this.startOffset = newStartOffset;
         if (newStartOffset != null && strong) {
            // Strong descriptor: new start offset records this node as its container.
            newStartOffset.setContainer(this.getContext().getStartOffsetReference(), this);
            attachChild(newStartOffset);
         }

         this.onStartOffsetChanged(oldStartOffset);
         if (startOffsetListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)startOffsetListeners.get(this);
            if (listeners != null) {
               // Notifies this node's start offset listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getStartOffsetReference()), newStartOffset, oldStartOffset);
            }
         }

         // Old start offset released last.
         if (oldStartOffset != null && strong) {
            oldStartOffset.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for start offset changes.
    */
   protected void onStartOffsetChanged(ParamRef oldStartOffset) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a start offset listener for this node.
    */
   public void addStartOffsetListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (startOffsetListeners == null) {
         startOffsetListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)startOffsetListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         startOffsetListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a start offset listener.
    */
   public void removeStartOffsetListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(startOffsetListeners != null);
      if (startOffsetListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)startOffsetListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               startOffsetListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current end offset.
    */
   public ParamRef getEndOffset() {
      assert AssertUtil.check(this.isAccessible());
      return this.endOffset;
   }

   /**
    * Narrowing bridge from ParamSource to ParamRef for the end offset.
    */
   public void setEndOffset(ParamSource newEndOffset) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newEndOffset instanceof ParamRef);
      assert AssertUtil.check(this.isAccessible());
      this.setEndOffset((ParamRef)newEndOffset);
   }

   /**
    * Replaces the end offset using the end offset descriptor; no ordering against the start offset
    * is checked.
    */
   protected void setEndOffset(ParamRef newEndOffset) {
      assert newEndOffset != null;
      assert newEndOffset instanceof ParamRef;
      assert this.isAccessible();
      boolean strong = this.getContext().getEndOffsetReference().getStrength() == ReferenceStrength.STRONG;
      if (!newEndOffset.equals(this.endOffset)) {
         beforeReferenceChange(this.getContext().getEndOffsetReference(), this, newEndOffset, false);
         ParamRef oldEndOffset = this.endOffset;
         this.endOffset = newEndOffset;
         if (newEndOffset != null && strong) {
            // Strong descriptor: new end offset records this node as its container and becomes a
            // child.
            newEndOffset.setContainer(this.getContext().getEndOffsetReference(), this);
            attachChild(newEndOffset);
         }

         this.onEndOffsetChanged(oldEndOffset);
         if (endOffsetListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)endOffsetListeners.get(this);
            if (listeners != null) {
               // Notifies this node's end offset listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getEndOffsetReference()), newEndOffset, oldEndOffset);
            }
         }

         // Old end offset released last.
         if (oldEndOffset != null && strong) {
            oldEndOffset.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for end offset changes.
    */
   protected void onEndOffsetChanged(ParamRef oldEndOffset) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers an end offset listener for this node.
    */
   public void addEndOffsetListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (endOffsetListeners == null) {
         endOffsetListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)endOffsetListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         endOffsetListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes an end offset listener.
    */
   public void removeEndOffsetListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(endOffsetListeners != null);
      if (endOffsetListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)endOffsetListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               endOffsetListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current alias.
    */
   public Port getAlias() {
      assert AssertUtil.check(this.isAccessible());
      return this.alias;
   }

   /**
    * Accepts a ReferenceHolder and narrows it to Port, as parent, label, tag and mark also do.
    */
   public void setAlias(ReferenceHolder newAlias) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newAlias instanceof Port);
      assert AssertUtil.check(this.isAccessible());
      this.setAlias((Port)newAlias);
   }

   /**
    * Replaces the alias using the alias descriptor, so its strength can differ from that of the
    * parent even though both hold a Port.
    */
   protected void setAlias(Port newAlias) {
      assert newAlias != null;
      assert newAlias instanceof Port;
      assert this.isAccessible();
      boolean strong = this.getContext().getAliasReference().getStrength() == ReferenceStrength.STRONG;
      if (!newAlias.equals(this.alias)) {
         beforeReferenceChange(this.getContext().getAliasReference(), this, newAlias, false);
         Port oldAlias = this.alias;
         this.alias = newAlias;
         if (newAlias != null && strong) {
            // Strong descriptor: new alias records this node as its container under the alias
            // descriptor.
            newAlias.setContainer(this.getContext().getAliasReference(), this);
            attachChild(newAlias);
         }

         this.onAliasChanged(oldAlias);
         if (aliasListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)aliasListeners.get(this);
            if (listeners != null) {
               // Notifies this node's alias listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getAliasReference()), newAlias, oldAlias);
            }
         }

         // Old alias released last.
         if (oldAlias != null && strong) {
            oldAlias.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for alias changes.
    */
   protected void onAliasChanged(Port oldAlias) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers an alias listener for this node.
    */
   public void addAliasListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (aliasListeners == null) {
         aliasListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)aliasListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         aliasListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes an alias listener.
    */
   public void removeAliasListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(aliasListeners != null);
      if (aliasListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)aliasListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               aliasListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current label.
    */
   public Port getLabel() {
      assert AssertUtil.check(this.isAccessible());
      return this.label;
   }

   /**
    * Narrowing bridge from ReferenceHolder to Port for the label.
    */
   public void setLabel(ReferenceHolder newLabel) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newLabel instanceof Port);
      assert AssertUtil.check(this.isAccessible());
      this.setLabel((Port)newLabel);
   }

   /**
    * Replaces the label using the label descriptor.
    */
   protected void setLabel(Port newLabel) {
      assert newLabel != null;
      assert newLabel instanceof Port;
      assert this.isAccessible();
      boolean strong = this.getContext().getLabelReference().getStrength() == ReferenceStrength.STRONG;
      if (!newLabel.equals(this.label)) {
         beforeReferenceChange(this.getContext().getLabelReference(), this, newLabel, false);
         Port oldLabel = this.label;
         this.label = newLabel;
         if (newLabel != null && strong) {
            // Strong descriptor: new label is contained by this node and attached as a child.
            newLabel.setContainer(this.getContext().getLabelReference(), this);
            attachChild(newLabel);
         }

         this.onLabelChanged(oldLabel);
         if (labelListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)labelListeners.get(this);
            if (listeners != null) {
               // Notifies this node's label listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getLabelReference()), newLabel, oldLabel);
            }
         }

         // Old label released last.
         if (oldLabel != null && strong) {
            oldLabel.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for label changes.
    */
   protected void onLabelChanged(Port oldLabel) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a label listener for this node.
    */
   public void addLabelListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (labelListeners == null) {
         labelListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)labelListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         labelListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a label listener.
    */
   public void removeLabelListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(labelListeners != null);
      if (labelListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)labelListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               labelListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current tag.
    */
   public Port getTag() {
      assert AssertUtil.check(this.isAccessible());
      return this.tag;
   }

   /**
    * Narrowing bridge from ReferenceHolder to Port for the tag.
    */
   public void setTag(ReferenceHolder newTag) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newTag instanceof Port);
      assert AssertUtil.check(this.isAccessible());
      this.setTag((Port)newTag);
   }

   /**
    * Replaces the tag using the tag descriptor.
    */
   protected void setTag(Port newTag) {
      assert newTag != null;
      assert newTag instanceof Port;
      assert this.isAccessible();
      boolean strong = this.getContext().getTagReference().getStrength() == ReferenceStrength.STRONG;
      if (!newTag.equals(this.tag)) {
         beforeReferenceChange(this.getContext().getTagReference(), this, newTag, false);
         Port oldTag = this.tag;
         this.tag = newTag;
         if (newTag != null && strong) {
            // Strong descriptor: new tag records this node as its container.
            newTag.setContainer(this.getContext().getTagReference(), this);
            attachChild(newTag);
         }

         this.onTagChanged(oldTag);
         if (tagListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)tagListeners.get(this);
            if (listeners != null) {
               // Notifies this node's tag listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getTagReference()), newTag, oldTag);
            }
         }

         // Old tag released last.
         if (oldTag != null && strong) {
            oldTag.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for tag changes.
    */
   protected void onTagChanged(Port oldTag) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a tag listener for this node.
    */
   public void addTagListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (tagListeners == null) {
         tagListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)tagListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         tagListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a tag listener.
    */
   public void removeTagListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(tagListeners != null);
      if (tagListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)tagListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               tagListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the current mark.
    */
   public Port getMark() {
      assert AssertUtil.check(this.isAccessible());
      return this.mark;
   }

   /**
    * Narrowing bridge from ReferenceHolder to Port for the mark.
    */
   public void setMark(ReferenceHolder newMark) {
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(newMark instanceof Port);
      assert AssertUtil.check(this.isAccessible());
      this.setMark((Port)newMark);
   }

   /**
    * Replaces the mark using the mark descriptor.
    */
   protected void setMark(Port newMark) {
      assert newMark != null;
      assert newMark instanceof Port;
      assert this.isAccessible();
      boolean strong = this.getContext().getMarkReference().getStrength() == ReferenceStrength.STRONG;
      if (!newMark.equals(this.mark)) {
         beforeReferenceChange(this.getContext().getMarkReference(), this, newMark, false);
         Port oldMark = this.mark;
         this.mark = newMark;
         if (newMark != null && strong) {
            // Strong descriptor: new mark records this node as its container.
            newMark.setContainer(this.getContext().getMarkReference(), this);
            attachChild(newMark);
         }

         this.onMarkChanged(oldMark);
         if (markListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)markListeners.get(this);
            if (listeners != null) {
               // Notifies this node's mark listeners.
               listeners.fireValueChanged(new ChangeEvent(this, this.getContext().getMarkReference()), newMark, oldMark);
            }
         }

         // Old mark released last.
         if (oldMark != null && strong) {
            oldMark.setContainer((Owner3)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook for mark changes.
    */
   protected void onMarkChanged(Port oldMark) {
      assert AssertUtil.check(this.isAccessible());
   }

   /**
    * Registers a mark listener for this node.
    */
   public void addMarkListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (markListeners == null) {
         markListeners = new HashMap();
      }

      ValueChangeSupport listeners = (ValueChangeSupport)markListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         markListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removes a mark listener; its map is the last of the sixteen that dispose clears.
    */
   public void removeMarkListener(ValueListener l) {
      assert AssertUtil.check(l != null);
      assert AssertUtil.check(this.isAccessible());
      assert AssertUtil.check(markListeners != null);
      if (markListeners != null) {
         ValueChangeSupport listeners = (ValueChangeSupport)markListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               markListeners.remove(this);
            }
         }
      }
   }

   /**
    * Exposes the same object as getContext() through the Context3 type, so it follows any subclass
    * override of getContext.
    */
   @Override
   public Context3 getModelContext() {
      return this.getContext();
   }

   /**
    * Routes through copy(), so it inherits the requirement that the runtime class implements
    * Duplicate.
    */
   @Override
   public Copy copyValue() {
      return this.copy();
   }

   /**
    * Returns the context again, this time seen as a Holder.
    */
   @Override
   public Holder getHolder() {
      return this.getContext();
   }

   /**
    * Another entry point into copy() typed as AbstractNode.
    */
   @Override
   public AbstractNode copyNode() {
      return this.copy();
   }

   /**
    * Returns the copy typed as ChangeContext.
    */
   @Override
   public ChangeContext copyContext() {
      return this.copy();
   }

   /**
    * Returns the context seen as a Binding3.
    */
   @Override
   public Binding3 getBinding() {
      return this.getContext();
   }

   /**
    * Overrides Object.clone without calling super.clone, so the copy comes from DescriptorFactory
    * rather than a field-by-field shallow clone.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
