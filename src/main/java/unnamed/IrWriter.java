/*
 * Writes IR lines straight to the given Writer, each ending in "\n". It never flushes or closes
 * the writer, so whoever owns the writer must do both.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes LLVM IR text, one line per declaration or type definition.
 */
public class IrWriter {
    private final Writer out;

    public IrWriter(final Writer out) {
        this.out = out;
    }

    /** Writes "declare " and the declaration. */
    public void writeDeclaration(final String declaration) throws IOException {
        out.write("declare " + declaration + "\n");
    }

    /** Writes "%name = type body". */
    public void writeTypeDefinition(final String name, final String body) throws IOException {
        // For example, name Point and body { i32, i32 } write "%Point = type { i32, i32 }" and a
        // newline.
        out.write("%" + name + " = type " + body + "\n");
    }
}
