package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Reads the stored objects of a project.
 */
public interface ProjectReader {
    /** Sets the object's state from what the project stores for it. */
    void readInto(ChangeContext object, Project project);
}
