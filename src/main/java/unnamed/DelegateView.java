package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * The view that a stub view hands its copies to: a connection that is also a view element.
 */
public abstract class DelegateView extends Connection implements ViewElement, Viewable, Binding2, Copy {
}
