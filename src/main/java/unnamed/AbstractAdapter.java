/*
 * Adapts one node to many interfaces by forwarding each accessor to one of two underlying nodes:
 * getSecondary, which subclasses must supply, or getPrimary, which throws IllegalStateException
 * unless a subclass overrides it. A subclass that provides only a secondary node can serve the
 * secondary-routed accessors, while every primary-routed accessor fails at call time.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Each covariant accessor delegates to either {@link #getPrimary()} or {@link #getSecondary()}.
 */
public abstract class AbstractAdapter extends BaseNode implements NodeAdapter {
  protected AbstractAdapter() {}

  /**
   * Final and empty, so subclasses cannot hook setup here.
   */
  protected final void initialize() {}

  public abstract SecondaryNode getSecondary();

  // Unsupported unless a subclass provides a primary node.
  public PrimaryNode getPrimary() {
    throw new IllegalStateException();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  /**
   * Like the other primary-routed accessors, this fails with IllegalStateException unless
   * getPrimary is overridden.
   */
  @Override
  public Context3 getContext() {
    return getPrimary();
  }

  @Override
  public Copy getCopy() {
    return getSecondary();
  }

  @Override
  public NodeView getNodeView() {
    return getPrimary();
  }

  @Override
  public BaseNode getBaseNode() {
    return getSecondary();
  }

  @Override
  public NodeHandle getNodeHandle() {
    return getPrimary();
  }

  @Override
  public Component getComponent() {
    return getSecondary();
  }

  @Override
  public SessionRef getSessionRef() {
    return getPrimary();
  }

  @Override
  public Mixer2 getMixer() {
    return getSecondary();
  }

  @Override
  public TypeInfo getTypeInfo() {
    return getPrimary();
  }

  @Override
  public AbstractComponent getAbstractComponent() {
    return getSecondary();
  }

  @Override
  public ParameterDescriptor2 getParameterDescriptor() {
    return getPrimary();
  }

  @Override
  public ItemFactory getItemFactory() {
    return getSecondary();
  }

  @Override
  public ChangeContext getChangeContext() {
    return getSecondary();
  }

  @Override
  public Binding3 getBinding() {
    return getPrimary();
  }

  /**
   * Returns whatever getSecondary returns rather than a new copy of this adapter.
   */
  @Override
  public Object clone() {
    return getSecondary();
  }
}
