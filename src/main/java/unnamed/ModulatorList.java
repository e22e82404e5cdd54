/*
 * Lists a content's modulator references and removes one, disposing it if asked.
 */
package unnamed;

import java.util.List;

/**
 * The modulators of a clip's content.
 */
public interface ModulatorList {
    List<ModulatorRef> getAll();

    void remove(ModulatorRef ref, boolean dispose);
}
