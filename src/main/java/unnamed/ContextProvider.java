/*
 * Declares the typed views of one AbstractBooleanProperty: its context, a copy, and one getter for
 * each type it stands for. Getter names and return types do not always match, for example getClip
 * returns TypeInfo and getContextSource returns Binding3, so go by the return type.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * An object that gives its context and its copies under the types they stand for: the views of
 * AbstractBooleanProperty.
 */
public interface ContextProvider {
    Context3 getContext();

    Copy copy();

    KindBase getKindBase();

    AbstractBase getBase();

    KindType getKindType();

    HandleBase getHandleBase();

    Settings getSettings();

    Device getDevice();

    ChannelRef getChannelRef();

    TrackRef getTrackRef();

    SessionRef getSessionRef();

    Mixer2 getMixer();

    TypeInfo getClip();

    AbstractComponent getComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory getItemFactory();

    ChangeContext getChangeContext();

    Binding3 getContextSource();
}
