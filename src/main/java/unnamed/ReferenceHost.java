/*
 * Exposes one holder of reference slots under many types. Its owner context comes as Context3,
 * ParameterMode and Binding3, and the holder itself comes as an Editor, a ParameterSnapshot view,
 * a data context, a data view and a Host.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ParameterMode;
import com.drarovan.flt.widget.theme.ParameterSnapshot;
import com.drarovan.ramona.core.Editor;
import com.drarovan.ramona.core.Host;

/**
 * A holder of reference slots, as its views show it: its owner context under several types and
 * views of itself under several types.
 */
public interface ReferenceHost {
    Context3 getContext();

    Editor asEditor();

    ParameterMode asOwnerContext();

    ParameterSnapshot asView();

    DataContext asDataContext();

    DataView asDataView();

    Host asHost();

    Binding3 asOwnerContextBase();
}
