/*
 * Exposes one setting node under six types: its descriptor as Context3, SinkInfo and Binding3, all
 * of which SettingDescriptor implements, and its copies or references as Copy, DocRef and
 * ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A setting in the node tree, which gives its descriptor and its copies under the types they
 * stand for: the views of ObservableSetting.
 */
public interface SettingNode {
    Context3 getParentContext();

    Copy getEngineNode();

    SinkInfo getHost();

    DocRef getTrackNode();

    ChangeContext getCopy();

    Binding3 getOwnerNode();
}
