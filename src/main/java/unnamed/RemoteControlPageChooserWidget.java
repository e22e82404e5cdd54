/*
 * Describes the RemoteControls object type through one shared instance, INSTANCE. It defines two
 * reference properties, ids 9272 and 9273, each built lazily on first request and tagged with the
 * "not_engine" attribute. The generic get, set, assign and listener calls are dispatched by
 * property id to the matching RemoteControls field or accessor, and unknown ids go to the
 * superclass. The overloads taking Mixer2, AbstractComponent or Copy only cast to RemoteControls
 * and delegate. createComponent and createChangeContext both produce fresh objects through
 * newRemoteControls.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

import java.util.List;

public class RemoteControlPageChooserWidget extends AbstractObjectType {

  /**
   * The constructor is private, so INSTANCE is the only object of this type.
   */
  private RemoteControlPageChooserWidget() {
    super("remote_control_page_chooser_widget",
        3125);
  }

  @Override
  public void configure() {
    setKind(ObjectType.DEFAULT_KIND);
  }

  @Override
  protected void collectProperties(List list) {
    super.collectProperties(list);
    // The two properties are added after the superclass's, in the order remote controls then page.
    addProperty(getRemoteControlsProperty(),
        list);
    addProperty(
        getRemoteControlsPageProperty(),
        list);
  }

  @Override
  public void postConfigure() {
    super.postConfigure();
  }

  @Override
  public Class getObjectClass() {
    return RemoteControls.class;
  }

  protected RemoteControls newRemoteControls() {
    return new RemoteControls();
  }

  @Override
  public String getPackagePath() {
    return "core/device";
  }

  public PropertyDescriptor getRemoteControlsProperty() {
    if (remoteControlsProperty == null) {
      // Id 9272 must match the case labels in setReference and getReference, or those calls fall
      // through to the superclass.
      remoteControlsProperty = new ReferencePropertyDescriptor(
          "remote_controls",
          9272, INSTANCE,
          "float_core.device_remote_controls", "remote_controls", false,
          257);
      remoteControlsProperty.setAttribute("not_engine",
          Boolean.TRUE);
    }

    assert Checks4.check(remoteControlsProperty != null);

    return remoteControlsProperty;
  }

  public PropertyDescriptor getRemoteControlsPageProperty() {
    if (remoteControlsPageProperty == null) {
      // Id 9273 is the id handled by every dispatch method below, including the listener and
      // assignSelectedPage switches.
      remoteControlsPageProperty = new ReferencePropertyDescriptor(
          "remote_controls_page",
          9273, INSTANCE,
          "float_core.remote_controls_page",
          "remote_controls_page",
          true,
          394);
      remoteControlsPageProperty.setAttribute(
          "not_engine", Boolean.TRUE);
    }

    assert Checks4.check(
        remoteControlsPageProperty != null);

    return remoteControlsPageProperty;
  }

  /**
   * Writes the fields directly, with no listener notification or ownership change, unlike
   * assignReference, which goes through setSelectedPage for 9273.
   */
  protected void setReference(RemoteControls object,
      int propertyId, ChangeContext o) {
    assert Checks4.check(object != null);
    assert Checks4.check(propertyId != 0);

    switch (propertyId) {
      // The page field is written only here; assignReference has no 9272 case, so assigning it
      // goes to the superclass.
      case 9272:
        object.page = (Page) o;
        break;
      case 9273:
        object.selectedPage = (Owner2) o;
        break;
      default:
        super.setReference(object, propertyId, o);
    }
  }

  public ChangeContext getReference(RemoteControls object,
      int propertyId) {
    assert Checks4.check(object != null);
    assert Checks4.check(propertyId != 0);

    // Besides the two properties declared here, this reads three inherited component references by
    // id: 7661, 7605 and 7598.
    switch (propertyId) {
      case 9272:
        return (ChangeContext) object.getPage();
      case 9273:
        return (ChangeContext) object.getSelectedPage();
      case 7661:
        return object.getSecondaryComponent();
      case 7605:
        return object.getReferenceHolder();
      case 7598:
        return object.getPrimaryComponent();
      default:
        return super.getReference(object, propertyId);
    }
  }

  public void assignReference(RemoteControls object,
      int propertyId, ChangeContext o) {
    assert Checks4.check(object != null);
    assert Checks4.check(propertyId != 0);

    switch (propertyId) {
      case 9273:
        // Through setSelectedPage, a change fires the value listeners and moves ownership when the
        // page property is strong.
        object.setSelectedPage((Owner2) o);
        break;
      case 7661:
        object.setSecondaryComponent((AbstractComponent) o);
        break;
      case 7605:
        // The value must be a Port and also a ReferenceHolder, otherwise either cast throws
        // ClassCastException.
        object.setReferenceHolder((ReferenceHolder) (Port) o);
        break;
      case 7598:
        object.setPrimaryComponent((AbstractComponent) o);
        break;
      default:
        super.assignReference(object, propertyId, o);
    }
  }


  public void assignSelectedPage(RemoteControls object,
      int propertyId, ChangeContext o) {
    assert Checks4.check(object != null);
    assert Checks4.check(propertyId != 0);

    switch (propertyId) {
      case 9273:
        // This skips setSelectedPage's assertions but otherwise has the same effect, since
        // setSelectedPage only asserts and then calls updateSelectedPage.
        object.updateSelectedPage((Owner2) o);
        break;
      default:
        super.assignSelectedPage(object, propertyId, o);
    }
  }

  protected void addReferenceListener(RemoteControls object,
      int propertyId, ValueListener listener) {
    assert Checks4.check(object != null);
    assert Checks4.check(propertyId != 0);

    switch (propertyId) {
      case 9273:
        // Listeners for the selected page live in RemoteControlsBase's static map, keyed by the
        // object.
        object.addValueListener(listener);
        break;
      case 7661:
        object.addSecondaryComponentListener(listener);
        break;
      case 7605:
        object.addReferenceHolderListener(listener);
        break;
      case 7598:
        object.addPrimaryComponentListener(listener);
        break;
      default:
        super.addReferenceListener(object, propertyId, listener);
    }
  }


  protected void removeReferenceListener(RemoteControls object,
      int propertyId, ValueListener listener) {
    assert Checks4.check(object != null);
    assert Checks4.check(propertyId != 0);

    switch (propertyId) {
      case 9273:
        // Removing the last listener also drops the object's entry from that static map.
        object.removeValueListener(listener);
        break;
      case 7661:
        object.removeSecondaryComponentListener(listener);
        break;
      case 7605:
        object.removeReferenceHolderListener(listener);
        break;
      case 7598:
        object.removePrimaryComponentListener(listener);
        break;
      default:
        super.removeReferenceListener(object, propertyId, listener);
    }
  }

  @Override
  protected Component createComponent() {
    return newRemoteControls();
  }

  /**
   * This and each overload below cast to RemoteControls, so an object of any other class makes
   * them throw ClassCastException.
   */
  @Override
  protected void removeReferenceListener(Mixer2 object, int propertyId,
      ValueListener listener) {
    removeReferenceListener((RemoteControls) object, propertyId,
        listener);
  }

  @Override
  protected void addReferenceListener(Mixer2 object, int propertyId,
      ValueListener listener) {
    addReferenceListener((RemoteControls) object, propertyId, listener);
  }

  @Override
  public void assignSelectedPage(Mixer2 object, int propertyId, ChangeContext o) {
    assignSelectedPage((RemoteControls) object, propertyId, o);
  }

  @Override
  public void assignReference(Mixer2 object, int propertyId, ChangeContext o) {
    assignReference((RemoteControls) object, propertyId, o);
  }

  @Override
  public ChangeContext getReference(Mixer2 object, int propertyId) {
    return getReference((RemoteControls) object, propertyId);
  }

  @Override
  protected void setReference(Mixer2 object, int propertyId, ChangeContext o) {
    setReference((RemoteControls) object, propertyId, o);
  }

  @Override
  protected void removeReferenceListener(AbstractComponent object, int propertyId,
      ValueListener listener) {
    removeReferenceListener((RemoteControls) object, propertyId,
        listener);
  }

  @Override
  protected void addReferenceListener(AbstractComponent object, int propertyId,
      ValueListener listener) {
    addReferenceListener((RemoteControls) object, propertyId, listener);
  }

  @Override
  public void assignSelectedPage(AbstractComponent object, int propertyId, ChangeContext o) {
    assignSelectedPage((RemoteControls) object, propertyId, o);
  }

  @Override
  public void assignReference(AbstractComponent object, int propertyId, ChangeContext o) {
    assignReference((RemoteControls) object, propertyId, o);
  }

  @Override
  public ChangeContext getReference(AbstractComponent object, int propertyId) {
    return getReference((RemoteControls) object, propertyId);
  }

  @Override
  protected void setReference(AbstractComponent object, int propertyId,
      ChangeContext o) {
    setReference((RemoteControls) object, propertyId, o);
  }

  @Override
  protected void removeReferenceListener(Copy object, int propertyId,
      ValueListener listener) {
    removeReferenceListener((RemoteControls) object, propertyId,
        listener);
  }

  @Override
  protected void addReferenceListener(Copy object, int propertyId,
      ValueListener listener) {
    addReferenceListener((RemoteControls) object, propertyId, listener);
  }

  @Override
  public void assignSelectedPage(Copy object, int propertyId, ChangeContext o) {
    assignSelectedPage((RemoteControls) object, propertyId, o);
  }

  @Override
  public void assignReference(Copy object, int propertyId, ChangeContext o) {
    assignReference((RemoteControls) object, propertyId, o);
  }

  @Override
  protected void setReference(Copy object, int propertyId,
      ChangeContext o) {
    setReference((RemoteControls) object, propertyId, o);
  }

  @Override
  public ChangeContext getReference(Copy object, int propertyId) {
    return getReference((RemoteControls) object, propertyId);
  }

  @Override
  protected ChangeContext createChangeContext() {
    return newRemoteControls();
  }

  /**
   * Static initializers run in textual order, so this instance is constructed before the two
   * descriptor fields below are assigned.
   */
  public static final RemoteControlPageChooserWidget INSTANCE
      = new RemoteControlPageChooserWidget();

  /**
   * The getters replace these nulls on first call, and later calls reuse the same descriptor
   * objects.
   */
  private static PropertyDescriptor remoteControlsProperty = null;
  private static PropertyDescriptor remoteControlsPageProperty = null;
}
