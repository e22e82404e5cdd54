package unnamed;
import java.util.HashMap;

/**
 * Holds six linked child values (envelope, depth, feedbackSlot, feedback, depth2, attack). Each
 * has a setter chain that attaches the new child to this instance under its own key and detaches
 * the replaced one, plus an optional listener list.
 */
public abstract class AbstractParameter18 extends BaseParameter implements Describable {
   // Listener support is kept in static maps keyed by instance and created lazily.
   private static HashMap beforeChangeListeners;
   private static HashMap headerRegistry;
   protected InputSocket leftInputDefault;
   protected InputSocket leftInputOverride;
   protected Lane curveShape;
   protected Clip clip;
   /**
    * Listeners for changes of envelope, keyed by instance.
    */
   private static HashMap parentNodeListeners;
   protected Label envelope;
   /**
    * Listeners for changes of depth, fired by setLeftInput.
    */
   private static HashMap leftInputListeners;
   protected InputSocket depth;
   /**
    * Listeners for changes of feedbackSlot, fired by setSecondInput.
    */
   private static HashMap parentListenerMap;
   protected InputSocket feedbackSlot;
   /**
    * Listeners for changes of feedback, fired by setThirdInput.
    */
   private static HashMap parentRemoveMap;
   protected InputSocket feedback;
   /**
    * Listeners for changes of depth2, fired by setFourthInput.
    */
   private static HashMap countMap;
   protected InputSocket depth2;
   /**
    * Listeners for changes of attack, fired by setHeader.
    */
   private static HashMap headerListeners;
   protected Socket2 attack;
   protected Socket2 headerCopy;
   protected Socket2 centerValue;
   private static HashMap contextMap;
   protected String label = "";
   protected Socket2 fallbackValue;
   protected Socket2 knee;
   protected Socket2 drive;
   protected Socket2 currentValue;
   protected Label currentState;
   protected InputSocket decay;
   protected InputSocket inputBackup;
   protected InputSocket centerSignal;

   /**
    * The cast requires a Label. Only the assertion checks this, so another Output type fails at
    * the cast.
    */
   protected void setParentNodeEndpoint(Output output) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(output instanceof Label);
      assert AssertionSupport.check(isActive());
      this.setParentNode((Label)output);
   }

   /**
    * Every setter below follows this order: skip if equal, fire before-change, write the field,
    * attach the new child, run the hook, notify listeners, then detach the old child. Moving a
    * step changes what observers see at each stage.
    */
   protected void setParentNode(Label newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof Label);
      assert AssertionSupport.check(isActive());
      // Setting a value equal to the current one does nothing: no before-change event, no hook
      // call and no listener notification.
      if (!newValue.equals(this.envelope)) {
         // Fired before the field is written, so before-change observers still read the old
         // envelope from this instance.
         this.fireBeforeChange(this.getKeys().envelopeKey(), this, newValue, true);
         Label oldValue = this.envelope;
         this.envelope = newValue;
         if (newValue != null) {
            // The new child is attached under the envelope key with this instance as owner before
            // the hook and listeners run, so they see it already linked.
            newValue.attach(this.getKeys().envelopeKey(), this);
            this.connectInput(newValue);
         }

         // The subclass hook runs before external listeners, so overriding classes can update
         // their own state before anyone else reacts.
         this.onParentNodeChanged(oldValue);
         // The map and this instance's entry exist only after a listener has been added. If either
         // is absent, nobody is notified.
         if (parentNodeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)parentNodeListeners.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().envelopeKey()), newValue, oldValue);
            }
         }

         // The old child is detached only after the hook and listeners have run, so they can still
         // inspect it while it is attached here. On the first assignment the old value is null and
         // nothing is detached.
         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   /**
    * Override point, empty here. The argument is the replaced value and is null on the first
    * assignment.
    */
   protected void onParentNodeChanged(Label oldValue) {
      assert AssertionSupport.check(isActive());
   }

   /**
    * Listener lists live in a shared static map keyed by this instance, so equals and hashCode of
    * this class decide which entry is used. The map and the entry are created on first use. A
    * locked instance takes no new listeners, but this is checked only by assertion.
    */
   public void addParentNodeListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (parentNodeListeners == null) {
         parentNodeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)parentNodeListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         parentNodeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry is removed when its last listener goes, so the static map does not keep holding
    * this instance. With assertions off, removing when no map or entry exists is silently ignored.
    */
   public void removeParentNodeListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(parentNodeListeners != null);
      if (parentNodeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)parentNodeListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               parentNodeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns depth, the value written by setLeftInput.
    */
   public InputSocket getLeftInput2() {
      assert AssertionSupport.check(isActive());
      return this.depth;
   }

   /**
    * The public setter is final and goes through the overridable endpoint method, so subclasses
    * customise the cast step rather than the public entry.
    */
   public final void setLeftInput(Input input) {
      assert AssertionSupport.check(isActive());
      this.setLeftInputEndpoint(input);
   }

   protected void setLeftInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      this.setLeftInput((InputSocket)input);
   }

   /**
    * Same sequence as setParentNode, applied to depth under depthKey and notifying
    * leftInputListeners.
    */
   protected void setLeftInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      if (!newValue.equals(this.depth)) {
         this.fireBeforeChange(this.getKeys().depthKey(), this, newValue, true);
         InputSocket oldValue = this.depth;
         this.depth = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().depthKey(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         this.onLeftInputChanged(oldValue);
         if (leftInputListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().depthKey()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onLeftInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   public void addLeftInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (leftInputListeners == null) {
         leftInputListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         leftInputListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeLeftInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(leftInputListeners != null);
      if (leftInputListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               leftInputListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns feedbackSlot, the value written by setSecondInput.
    */
   public InputSocket getSecondInput() {
      assert AssertionSupport.check(isActive());
      return this.feedbackSlot;
   }

   public final void setSecondInput(Input input) {
      assert AssertionSupport.check(isActive());
      this.setSecondInputEndpoint(input);
   }

   protected void setSecondInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      this.setSecondInput((InputSocket)input);
   }

   /**
    * Same sequence as setParentNode, applied to feedbackSlot under feedbackSlotKey and notifying
    * parentListenerMap.
    */
   protected void setSecondInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      if (!newValue.equals(this.feedbackSlot)) {
         this.fireBeforeChange(this.getKeys().feedbackSlotKey(), this, newValue, true);
         InputSocket oldValue = this.feedbackSlot;
         this.feedbackSlot = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().feedbackSlotKey(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         this.onSecondInputChanged(oldValue);
         if (parentListenerMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)parentListenerMap.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().feedbackSlotKey()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onSecondInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   public void addSecondInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (parentListenerMap == null) {
         parentListenerMap = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)parentListenerMap.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         parentListenerMap.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeSecondInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(parentListenerMap != null);
      if (parentListenerMap != null) {
         ValueChangeSupport support = (ValueChangeSupport)parentListenerMap.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               parentListenerMap.remove(this);
            }
         }
      }
   }

   /**
    * Returns feedback, the value written by setThirdInput.
    */
   public InputSocket getThirdInput() {
      assert AssertionSupport.check(isActive());
      return this.feedback;
   }

   public final void setThirdInput(Input input) {
      assert AssertionSupport.check(isActive());
      this.setThirdInputEndpoint(input);
   }

   protected void setThirdInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      this.setThirdInput((InputSocket)input);
   }

   /**
    * Same sequence as setParentNode, applied to feedback under feedbackKey and notifying
    * parentRemoveMap.
    */
   protected void setThirdInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      if (!newValue.equals(this.feedback)) {
         this.fireBeforeChange(this.getKeys().feedbackKey(), this, newValue, true);
         InputSocket oldValue = this.feedback;
         this.feedback = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().feedbackKey(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         this.onThirdInputChanged(oldValue);
         if (parentRemoveMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)parentRemoveMap.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().feedbackKey()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onThirdInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   public void addThirdInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (parentRemoveMap == null) {
         parentRemoveMap = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)parentRemoveMap.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         parentRemoveMap.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeThirdInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(parentRemoveMap != null);
      if (parentRemoveMap != null) {
         ValueChangeSupport support = (ValueChangeSupport)parentRemoveMap.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               parentRemoveMap.remove(this);
            }
         }
      }
   }

   /**
    * Returns depth2, the value written by setFourthInput.
    */
   public InputSocket getFourthInput() {
      assert AssertionSupport.check(isActive());
      return this.depth2;
   }

   public final void setFourthInput(Input input) {
      assert AssertionSupport.check(isActive());
      this.setFourthInputEndpoint(input);
   }

   protected void setFourthInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      this.setFourthInput((InputSocket)input);
   }

   /**
    * Same sequence as setParentNode, applied to depth2 under depth2Key and notifying countMap.
    */
   protected void setFourthInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      if (!newValue.equals(this.depth2)) {
         this.fireBeforeChange(this.getKeys().depth2Key(), this, newValue, true);
         InputSocket oldValue = this.depth2;
         this.depth2 = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().depth2Key(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         this.onFourthInputChanged(oldValue);
         if (countMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)countMap.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().depth2Key()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onFourthInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   public void addFourthInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (countMap == null) {
         countMap = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)countMap.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         countMap.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeFourthInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(countMap != null);
      if (countMap != null) {
         ValueChangeSupport support = (ValueChangeSupport)countMap.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               countMap.remove(this);
            }
         }
      }
   }

   /**
    * Returns attack, the value written by setHeader.
    */
   public Socket2 getHeader() {
      assert AssertionSupport.check(isActive());
      return this.attack;
   }

   public final void setHeader(Element element) {
      assert AssertionSupport.check(isActive());
      this.setHeaderEndpoint(element);
   }

   protected void setHeaderEndpoint(Element element) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(element instanceof Socket2);
      assert AssertionSupport.check(isActive());
      this.setHeader((Socket2)element);
   }

   /**
    * Same sequence as setParentNode, applied to attack under attackKey and notifying
    * headerListeners.
    */
   protected void setHeader(Socket2 newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof Socket2);
      assert AssertionSupport.check(isActive());
      if (!newValue.equals(this.attack)) {
         this.fireBeforeChange(this.getKeys().attackKey(), this, newValue, true);
         Socket2 oldValue = this.attack;
         this.attack = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().attackKey(), this);
            this.connectInput(newValue);
         }

         this.onHeaderChanged(oldValue);
         if (headerListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)headerListeners.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().attackKey()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onHeaderChanged(Socket2 oldValue) {
      assert AssertionSupport.check(isActive());
   }

   public void addHeaderListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (headerListeners == null) {
         headerListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)headerListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         headerListeners.put(this, support);
      }

      support.addListener(listener);
   }
}
