/*
 * Holds the state shared by RemoteControls objects: the owning page and the selected page. It
 * answers every type query with RemoteControlPageChooserWidget.INSTANCE and every copy request
 * with a DescriptorFactory copy. Changing the selected page goes through updateSelectedPage, which
 * takes ownership of a new page when the page property is strong, notifies listeners kept in a
 * static map keyed by object, and then releases the old page. attach and detach call the page
 * hooks, and detach also drops this object's listener entry.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.expression.eval.EvaluationScope;

import java.util.HashMap;

public abstract class RemoteControlsBase extends Component implements RemoteControlsHolder {

  protected RemoteControlsBase() {
  }

  /**
   * This does not call onPageAttached; attach does that for a page already set.
   */
  protected final void setPage(Page page) {
    assert Checks4.check(page != null);
    this.page = page;
  }

  @Override
  public void attach() {
    super.attach();

    if (page != null) {
      onPageAttached(page);
    }
  }

  @Override
  public void detach() {
    assert Checks4.check(!isDetached());
    if (page != null) {
      onPageDetached(page);
      // The page is cleared only after the hook has seen it, so a later attach calls
      // onPageAttached only if setPage ran again.
      page = null;
    }

    if (listenerMap != null) {
      // This discards every value listener registered for this object at once.
      listenerMap.remove(this);
    }

    super.detach();
  }

  public RemoteControls copyAsRemoteControls() {
    // The cast assumes this object is a RemoteControls, the concrete class the widget type
    // creates.
    return (RemoteControls) new DescriptorFactory().copy((RemoteControls) this);
  }

  public RemoteControlPageChooserWidget getWidgetType() {
    return RemoteControlPageChooserWidget.INSTANCE;
  }

  @Override
  public ObjectReference getDefaultReference() {
    return getControlsRef();
  }

  protected void onPageAttached(Page page) {
    assert page != null;
  }

  protected void onPageDetached(Page page) {
    assert page != null;
  }

  public Page getPage() {
    return page;
  }


  public ChangeEvent getControlsRef() {
    assert Checks4.check(isValid());

    // Each call builds a new ChangeEvent pairing this object with the remote controls descriptor.
    return new ChangeEvent(this,
        getWidgetType().getRemoteControlsProperty());
  }

  public Owner2 getSelectedPage() {
    assert Checks4.check(isValid());

    return selectedPage;
  }

  public ChangeEvent getPageRef() {
    assert Checks4.check(isValid());

    return new ChangeEvent(this,
        getWidgetType().getRemoteControlsPageProperty());
  }

  public void setSelectedPage(Owner2 selectedPage) {
    assert Checks4.check(isValid());
    assert Checks4.check(
        selectedPage == null || selectedPage instanceof Owner2);
    assert Checks4.check(isValid());

    updateSelectedPage(selectedPage);
  }

  protected void updateSelectedPage(Owner2 selectedPage) {
    assert selectedPage == null
        || selectedPage instanceof Owner2;
    assert isValid();

    // The ownership steps below run only when the page property's reference strength is STRONG.
    final boolean b = getWidgetType().
        getRemoteControlsPageProperty().getReferenceStrength()
        == ReferenceStrength.STRONG;

    // Nothing happens when the page is unchanged by equals, e.g. null to null or the same page
    // again, so listeners fire only on a real change.
    if (this.selectedPage == null && selectedPage != null
        || this.selectedPage != null && !this.selectedPage.equals(selectedPage)) {
      final Owner2 oldPage = this.selectedPage;
      this.selectedPage = selectedPage;

      if (selectedPage != null && b) {
        // a strongly referenced page is owned by this object
        selectedPage.setOwner(
            getWidgetType().getRemoteControlsPageProperty(), this);
        // Ownership and child registration happen before listeners are notified, so they already
        // see the new page owned.
        registerChild((ChangeContext) selectedPage);
      }

      // The old page is passed here; the base version only asserts validity.
      validatePage(oldPage);

      if (listenerMap != null) {
        final ValueChangeSupport listeners
            = (ValueChangeSupport) listenerMap.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(
              new ChangeEvent(this, getWidgetType().
                  getRemoteControlsPageProperty()),
              selectedPage, oldPage);
        }
      }

      if (oldPage != null && b) {
        // The old page is released last, after the listeners have received it as the previous
        // value.
        oldPage.setOwner((Owner3) null, (ChangeContext) null);
      }
    }
  }

  protected void validatePage(Owner2 selectedPage) {
    assert Checks4.check(isValid());
  }

  public void addValueListener(ValueListener listener) {
    assert Checks4.check(listener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(!isDetached());

    // The map is static and shared by all instances, and is created on the first listener.
    if (listenerMap == null) {
      listenerMap = new HashMap();
    }

    ValueChangeSupport support = (ValueChangeSupport) listenerMap.get(this);
    if (support == null) {
      support = new ValueChangeSupport();
      listenerMap.put(this, support);
    }

    support.addListener(listener);
  }

  public void removeValueListener(ValueListener listener) {
    assert Checks4.check(listener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(listenerMap != null);

    if (listenerMap != null) {
      ValueChangeSupport support = (ValueChangeSupport) listenerMap.get(this);

      if (support != null) {
        support.removeListener(listener);
        // The entry is removed once empty, so the map stops holding this object.
        if (support.getListenerCount() == 0) {
          listenerMap.remove(this);
        }
      }
    }
  }


  @Override
  public boolean supportsEvaluation() {
    return true;
  }

  @Override
  public EvaluationScope getEvaluationScope() {
    assert isEvaluable();
    assert supportsEvaluation();

    // The scope is cached until resetEvaluationScope clears it.
    if (evalScope == null) {
      evalScope = createEvaluationScope();
    }

    return evalScope;
  }


  @Override
  protected void resetEvaluationScope() {
    assert supportsEvaluation();

    super.resetEvaluationScope();
    evalScope = null;
  }

  @Override
  protected void populateEvaluationScope(EvaluationScope ctx) {
    super.populateEvaluationScope(ctx);

    ctx.define("remote_controls", getControlsRef());
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
    // Once the object is ready, it must have a page.
    assert Checks4.check(isReady() ? getPage() != null : true);
  }

  @Override
  public Context3 getContextType() {
    return getWidgetType();
  }

  @Override
  public Copy createCopy() {
    return copyAsRemoteControls();
  }

  @Override
  public ObjectType getObjectType() {
    return getWidgetType();
  }

  @Override
  public Component copyComponent() {
    return copyAsRemoteControls();
  }

  @Override
  public SessionRef getSessionRefType() {
    return getWidgetType();
  }

  @Override
  public Mixer2 copyMixer() {
    return copyAsRemoteControls();
  }

  @Override
  public TypeInfo getTypeInfo() {
    return getWidgetType();
  }

  @Override
  public AbstractComponent copyAbstractComponent() {
    return copyAsRemoteControls();
  }

  @Override
  public ParameterDescriptor2 getParameterDescriptor() {
    return getWidgetType();
  }

  @Override
  public ItemFactory copyItemFactory() {
    return copyAsRemoteControls();
  }

  @Override
  public ChangeContext copyChangeContext() {
    return copyAsRemoteControls();
  }

  @Override
  public Binding3 getBinding() {
    return getWidgetType();
  }

  @Override
  public Object clone() {
    return copyAsRemoteControls();
  }

  protected Owner2 selectedPage;
  protected Page page;
  private static HashMap listenerMap;
  /**
   * Being transient, the scope is not serialized; getEvaluationScope rebuilds it when it is null.
   */
  private transient com.drarovan.ramona.expression.eval.EvaluationScope evalScope;
}
