/*
 * Interface extending ParameterHolder that declares access to a source node, a value range, a slot
 * reference and a source provider. It also has six int properties with getter and setter, and
 * twelve IntEvent parameters. Each parameter comes with its own pair of methods to add and remove
 * a ValueListener, and a final method binds a NamedTarget under a name. Only the contract is
 * declared, so ordering and notification rules belong to implementers.
 */
package unnamed;

public interface ParameterAccessors extends ParameterHolder {
    com.drarovan.ramona.core.SourceNode getSource();

    ValueRange getRange();

    com.drarovan.ramona.core.ChangeEvent getSlotRef();

    /**
     * Only a setter is declared for the provider; no matching getter exists here.
     */
    void setSourceProvider(SourceProvider provider);

    int getOrder();

    void setOrder(int order);

    /**
     * Each parameter getter is followed by its add/remove listener pair. The int properties
     * between these groups have a getter and setter but no listener methods of their own.
     */
    com.drarovan.ramona.core.IntEvent getMainParameter();

    void addMainListener(ValueListener listener);

    void removeMainListener(ValueListener listener);

    int getDepth();

    void setDepth(int depth);

    com.drarovan.ramona.core.IntEvent getSideParameter();

    void addSideListener(ValueListener listener);

    void removeSideListener(ValueListener listener);

    int getSize();

    void setSize(int size);

    com.drarovan.ramona.core.IntEvent getSendParameter();

    void addSendListener(ValueListener listener);

    void removeSendListener(ValueListener listener);

    int getWidth();

    void setWidth(int width);

    com.drarovan.ramona.core.IntEvent getMixParameter();

    void addMixListener(ValueListener listener);

    void removeMixListener(ValueListener listener);

    int getHeight();

    void setHeight(int height);

    com.drarovan.ramona.core.IntEvent getPanParameter();

    void addPanListener(ValueListener listener);

    void removePanListener(ValueListener listener);

    int getOffset();

    void setOffset(int offset);

    com.drarovan.ramona.core.IntEvent getGainParameter();

    void addGainListener(ValueListener listener);

    void removeGainListener(ValueListener listener);

    /**
     * From here on the parameters follow one another with no int getter/setter pair between them.
     */
    com.drarovan.ramona.core.IntEvent getPitchParameter();

    void addPitchListener(ValueListener listener);

    void removePitchListener(ValueListener listener);

    com.drarovan.ramona.core.IntEvent getTimeParameter();

    void addTimeListener(ValueListener listener);

    void removeTimeListener(ValueListener listener);

    com.drarovan.ramona.core.IntEvent getFilterParameter();

    void addFilterListener(ValueListener listener);

    void removeFilterListener(ValueListener listener);

    com.drarovan.ramona.core.IntEvent getLevelParameter();

    void addLevelListener(ValueListener listener);

    void removeLevelListener(ValueListener listener);

    com.drarovan.ramona.core.IntEvent getDriveParameter();

    void addDriveListener(ValueListener listener);

    void removeDriveListener(ValueListener listener);

    com.drarovan.ramona.core.IntEvent getTuneParameter();

    void addTuneListener(ValueListener listener);

    void removeTuneListener(ValueListener listener);

    /**
     * Takes a String name and a NamedTarget. How names are matched or replaced is left to each
     * implementation.
     */
    void bindNamed(String name, NamedTarget target);
}
