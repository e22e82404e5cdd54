/*
 * Declares the widget's parent, its keys as KeySet, Keyed and KeyDescriptor, and three duplicates
 * typed as Copy, ModelBase and ChangeContext, so each caller takes the type it works with.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A theme widget, as its views show it: its parent, its keys under several types and new copies of
 * itself under several types.
 */
public interface ThemeWidget {
    KeySet getKeySet();

    Copy duplicate();

    Widget getParent();

    Keyed getModelKeys();

    ModelBase duplicateModel();

    ChangeContext duplicateContext();

    KeyDescriptor getKeyDescriptor();
}
