package unnamed;

/**
 * A slot of a registry or of a slotted node, which contains it when it holds it strongly.
 */
public abstract class Slot extends AbstractNode implements SlotInfo {
}
