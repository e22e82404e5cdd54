/*
 * Declares what a wrapped model does: it reports whether it is ready, loads state by file and
 * project name or from a File, saves to a File, applies commands and gives its expression
 * Environment. loadFile fails with LoadException, while load and save fail with IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import com.drarovan.ramona.expression.eval.Environment;

/**
 * A model that a ContextWrapper wraps: it loads and saves its state and applies commands.
 */
public interface ContextModel {
    boolean isReady();

    void loadFile(String fileName, String projectName) throws LoadException;

    void load(File file) throws IOException;

    void save(File file) throws IOException;

    void apply(ContextCommand command);

    Environment getEnvironment();
}
