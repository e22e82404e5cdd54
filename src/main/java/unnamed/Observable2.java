/*
 * Lets one ObservableValueBase be reached as many other types: its kind, its strength, its handle
 * and reference views, and clones of itself, each through its own accessor.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What ObservableValueBase shows of itself: its kind and handles, copies of itself, under several
 * types.
 */
public interface Observable2 {
    Context3 asKind();

    Copy asHandle();

    ComponentKind getStrength();

    Component asObject();

    SessionRef asKindBase();

    Mixer2 asFrame();

    TypeInfo asStrengthKind();

    AbstractComponent asHandleView();

    ParameterDescriptor2 asKindType();

    ItemFactory asHandleType();

    ChangeContext asHandleRef();

    Binding3 asKindRef();

    Object clone();
}
