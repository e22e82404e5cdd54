package unnamed;

/**
 * The node that owns a device: its target, its top-level node and its owner's peer.
 */
public abstract class Owner extends BaseNode implements com.drarovan.ramona.core.Copy {
}
