/*
 * Builds a module registry and installs the enum loader into it. It then prints one line per
 * module with its element count, how many elements ran three passes, and the modules it depends
 * on. Given a path argument, it reads one RIFF chunk from the file and prints it and any nested
 * chunks as an indented tree.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The library's start: creates a module registry, installs float_core and prints what was
 * installed; given a file, reads it as RIFF and prints its chunk tree.
 */
public final class Example {
    private Example() {
    }

    public static void main(final String[] args) throws IOException {
        final ModuleRegistry registry = ModuleRegistry.create();
        FloatCoreEnumLoader.install(registry);
        for (final RegistryModule module : registry.getModules()) {
            int passed = 0;
            for (final ModuleElement element : module.getElements()) {
                // Only elements with a pass count of exactly 3 count as passed.
                if (element.getPassesRun() == 3) {
                    passed++;
                }
            }
            final StringBuilder line = new StringBuilder(module.getName() + ": " + module.getElements().size()
                    + " elements, " + passed + " through all three passes");
            for (final RegistryModule dependency : module.getDependencies()) {
                line.append(", needs ").append(dependency.getName());
            }
            System.out.println(line);
        }
        if (args.length > 0) {
            // try-with-resources closes the file even when reading throws, and the IOException
            // reaches the caller.
            try (InputStream in = new BufferedInputStream(new FileInputStream(args[0]))) {
                print(new RiffReader(in).readChunk(), "");
            }
        }
    }

    private static void print(final RiffChunk chunk, final String indent) {
        // Each line shows the id, a list chunk's quoted list type, the start offset and the data
        // size, plus the text of a string chunk.
        final StringBuilder line = new StringBuilder(indent + chunk.getId());
        if (chunk instanceof RiffListChunk) {
            line.append(" '").append(((RiffListChunk) chunk).getListType()).append('\'');
        }
        line.append(" at ").append(chunk.getStartOffset()).append(", ").append(chunk.getDataSize()).append(" bytes");
        if (chunk instanceof StringChunk) {
            line.append(": ").append(((StringChunk) chunk).getText());
        }
        System.out.println(line);
        if (chunk instanceof RiffListChunk) {
            // Children print one level deeper, indented by two more spaces each.
            for (final Object child : ((RiffListChunk) chunk).getChildren()) {
                print((RiffChunk) child, indent + "  ");
            }
        }
    }
}
