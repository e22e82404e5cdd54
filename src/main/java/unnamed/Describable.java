package unnamed;

/**
 * What AbstractParameter18 shows of itself: its value and count events, and its parts, keys, owner
 * and children under the wider types that their users take.
 */
public interface Describable {
    com.drarovan.ramona.core.IntEvent getValueRef();

    int getValue();

    com.drarovan.ramona.core.IntEvent getModRef();

    int getCount();

    Context3 getKeysAsContext();

    com.drarovan.ramona.core.Copy getChildAsCopy(int i);

    com.drarovan.ramona.core.Copy createOwnerAsCopy();

    KeyCatalog getKeysAsCatalog();

    BaseParameter createOwnerAsParameter();

    KeyLookup getKeysAsLookup();

    NodeModel createOwnerAsModel();

    IndexedChild getChildAsIndexed(int i);

    KeyIndex getKeysAsIndex();

    ModelElement createOwnerAsElement();

    com.drarovan.ramona.core.ChangeContext getChildAsContext(int i);

    ContextHolder getKeysAsHolder();

    ParameterOwnerNode createOwnerAsNode();

    com.drarovan.ramona.core.ChangeContext createOwnerAsContext();

    Binding3 getKeysAsBinding();

    Input getExtraValueAsInput();

    Input getAuxValueAsInput();

    Input getKeyInputAsInput();

    Connectable4 getExtraControlAsConnectable();

    Output getCaptionAsOutput();

    Connectable4 getSideControlAsConnectable();

    Output getTertiaryPortAsOutput();

    Element getAuxPortAsElement();

    Output getSecondaryPortAsOutput();

    Input getModulatorAsInput();

    Output getPrimaryPortAsOutput();

    ValueGroupBase getValueGroupAsBase();

    Input getInnerInputAsInput();

    Input getMiddleInputAsInput();

    Input getLowerInputAsInput();

    Input getUpperInputAsInput();

    Connectable4 getMainControlAsConnectable();

    Output getTitleAsOutput();

    Input getOutputAsInput();

    Input getAuxInputAsInput();

    Input getTertiaryInputAsInput();

    Input getSecondaryInputAsInput();

    Input getOutputSignalAsInput();

    Input getCenterSignalAsInput();

    Input getRightSignalAsInput();

    Input getLeftSignalAsInput();

    Output getCurrentStateAsOutput();

    Element getCurrentValueAsElement();

    Element getThirdAsElement();

    Element getSecondAsElement();

    Element getFirstAsElement();

    Element getRightInputAsElement();

    Element getLeftInputAsElement();

    Element getHeaderAsElement();

    Input getFourthInputAsInput();

    Input getThirdInputAsInput();

    Input getSecondInputAsInput();

    Input getLeftInput2AsInput();

    Output getEnvelopeAsOutput();

    CurveBase getCurveAsBase();

    Input getSecondaryAsInput();

    Input getTargetAsInput();

    Input getSourceAsInput();

    HostBase getOwnerAsHost();
}
