/*
 * Declares one device node's views. Its ids come under descriptor and ids types, its core view
 * under several core types, and its children as three elements, an input and an output. No state
 * is held here; each method only returns a view.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A device node as its views show it: its ids under several descriptor types, its core view under
 * several types, and its children as inputs, outputs and elements.
 */
public interface DeviceNodeView {
    Context3 asDescriptor();

    DescriptorRef asDescriptorRef();

    DescriptorAlt asDescriptorAlt();

    IdsAlt asIdsAlt();

    IdsTwo asIdsTwo();

    ContextHolder asIdsThree();

    Binding3 asIdsFour();

    Copy asCoreView();

    NodeBase asBaseNode();

    CoreViewAlt asCoreViewAlt();

    CoreViewTwo asCoreViewTwo();

    CoreViewThree asCoreViewThree();

    BaseNode asCoreViewFour();

    ChangeContext asCoreHelper();

    /**
     * Redeclaring clone here makes it public for callers of this interface, where Object's own
     * clone is protected.
     */
    Object clone();

    Element getPrimaryAsNodeAlt();

    Element getSecondaryAsNode();

    Element getTertiaryAsNode();

    Input getModifierAsHelper();

    Output getOutputAsHelper();
}
