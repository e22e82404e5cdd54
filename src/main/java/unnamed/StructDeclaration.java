/*
 * Parses a Nitro struct from source text, then resolves its member values and lays out its fields.
 * parse builds the member and method lists, and resolveMembers replaces constant names by their
 * values and type-checks them. computeLayout assigns offsets and must run before getSize,
 * getAlignment or the StructType's size is used. Constants are members that fields() leaves out,
 * so they get no offset and no place in the emitted IR type.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A Nitro struct: its members in order, the methods parsed with it, and the layout (member
 * offsets, size and alignment) computed from its fields in C order.
 */
public class StructDeclaration {
    /**
     * DOTALL lets the body span lines; the greedy body group runs to the last closing brace, so
     * method braces stay inside it.
     */
    private static final Pattern STRUCT = Pattern.compile("\\s*struct\\s+(\\w+)\\s*\\{(.*)\\}\\s*", Pattern.DOTALL);
    /**
     * Groups: 1 the const keyword, 2 the type, 3 an array length, 4 the name, 5 a value made of
     * word characters and dots, so a value with a leading minus sign does not match.
     */
    private static final Pattern MEMBER =
        Pattern.compile("\\s*(const\\s+)?(\\w+)(?:\\[(\\d+)\\])?\\s+(\\w+)\\s*(?:=\\s*([\\w.]+)\\s*)?;");
    /**
     * Matches only a return type, a name, empty parentheses and the opening brace; the method body
     * is then found by counting braces.
     */
    private static final Pattern METHOD = Pattern.compile("\\s*(\\w+)\\s+(\\w+)\\s*\\(\\s*\\)\\s*\\{");

    private final String name;
    private final List<StructMember> members;
    private final List<FunctionDeclaration> methods = new ArrayList<>();
    private final StructType structType = new StructType(this);
    private boolean exported = true;
    /**
     * -1 marks a layout not yet computed; getSize refuses to answer until computeLayout has run.
     */
    private int size = -1;
    private int alignment;

    /**
     * The list is kept as given, not copied; parse passes a fresh ArrayList so that it can add
     * members to it.
     */
    public StructDeclaration(final String name, final List<StructMember> members) {
        this.name = name;
        this.members = members;
    }

    /**
     * Parses "struct Name{ ... }" whose members are fields and constants ("[const] type[ [n] ] name
     * [= value];", the value a number, null or a constant's name) and methods without parameters.
     */
    public static StructDeclaration parse(final String source) {
        final Matcher struct = STRUCT.matcher(source);
        if (!struct.matches()) {
            throw new IllegalArgumentException("not a struct: " + source);
        }
        final String body = struct.group(2);
        final StructDeclaration declaration = new StructDeclaration(struct.group(1), new ArrayList<>());
        int at = 0;
        // at is the start of the unparsed rest of the body; each branch moves it past what it
        // consumed, and only whitespace may be left at the end.
        while (!body.substring(at).isBlank()) {
            final Matcher member = MEMBER.matcher(body).region(at, body.length());
            final Matcher method = METHOD.matcher(body).region(at, body.length());
            // The member pattern is tried first, and lookingAt anchors both patterns at the region
            // start, so no text between members is skipped.
            if (member.lookingAt()) {
                NitroType type = BuiltinTypes.forName(member.group(2));
                if (member.group(3) != null) {
                    type = new ArrayType(type, new IntLiteral(Long.parseLong(member.group(3))));
                }
                declaration.members.add(new StructMember(member.group(1) == null ? null : "const", type,
                    member.group(4), parseValue(member.group(5))));
                at = member.end();
            } else if (method.lookingAt()) {
                int end = method.end();
                // Starts just past the method's opening brace at depth 1; when a closing brace
                // brings depth to 0, end++ still runs, so end is one past that brace. Example: a
                // body "x}" at indices 10 and 11 gives end 12 and the method text substring(10,
                // 11), that is "x".
                for (int depth = 1; depth > 0; end++) {
                    if (end == body.length()) {
                        throw new IllegalArgumentException("unclosed method " + method.group(2) + " in " + source);
                    }
                    depth += body.charAt(end) == '{' ? 1 : body.charAt(end) == '}' ? -1 : 0;
                }
                declaration.methods.add(new FunctionDeclaration(method.group(2), BuiltinTypes.forName(method.group(1)),
                    Collections.emptyList(), body.substring(method.end(), end - 1), false));
                at = end;
            } else {
                throw new IllegalArgumentException("cannot parse " + body.substring(at) + " in " + source);
            }
        }
        return declaration;
    }

    private static Initializer parseValue(final String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("null")) {
            return new NullLiteral();
        }
        // A value starting with a digit is a number: with a dot it becomes a FloatLiteral,
        // otherwise Long.decode reads it, so "0x10" is 16 and "010" is octal 8.
        if (Character.isDigit(value.charAt(0))) {
            return value.contains(".") ? new FloatLiteral(Double.parseDouble(value)) : new IntLiteral(Long.decode(value));
        }
        return new NameReference(value);
    }

    public String getName() {
        return name;
    }

    public StructType getStructType() {
        return structType;
    }

    public List<FunctionDeclaration> getMethods() {
        return methods;
    }

    public StructMember findMember(final String memberName) {
        for (final StructMember member : members) {
            if (member.getName().equals(memberName)) {
                return member;
            }
        }
        return null;
    }

    public void setExported(final boolean exported) {
        this.exported = exported;
    }

    /** Replaces each constant's name used as a value by that constant's value, then checks every value fits its member. */
    public void resolveMembers() throws ResolutionException, TypeCheckException {
        for (final StructMember member : members) {
            // Only a const member of this struct may be referenced; a field's name or an unknown
            // name throws ResolutionException. The member takes the value the constant holds at
            // this point of the loop.
            if (member.getDefaultValue() instanceof NameReference) {
                final String reference = ((NameReference) member.getDefaultValue()).getName();
                final StructMember constant = findMember(reference);
                if (constant == null || !constant.isConstant()) {
                    throw new ResolutionException("no constant " + reference + " in struct " + name);
                }
                member.setDefaultValue(constant.getDefaultValue());
            }
            if (member.getDefaultValue() != null) {
                // The produced IR is not kept; the call is made for its type check alone.
                member.getDefaultValue().toIr(member.getType());
            }
        }
    }

    /** Places each field at the next offset its alignment allows; the size is rounded up to the largest alignment. */
    public void computeLayout() {
        int offset = 0;
        alignment = 1;
        for (final StructMember field : fields()) {
            final int fieldAlignment = field.getType().getAlignment();
            // Rounds the offset up to a multiple of the field's alignment: offset 1 with alignment
            // 4 gives (1 + 3) / 4 * 4 = 4.
            offset = (offset + fieldAlignment - 1) / fieldAlignment * fieldAlignment;
            field.setOffset(offset);
            // A struct-typed field asks its declaration for its size, which throws until that
            // struct's layout is computed, so nested structs must be laid out first.
            offset += field.getType().getSize();
            alignment = Math.max(alignment, fieldAlignment);
        }
        // Example: fields of size and alignment 1, 4 and 2 get offsets 0, 4 and 8, end at 10, and
        // round up to size 12 with alignment 4; a struct without fields gets size 0 and alignment
        // 1.
        size = (offset + alignment - 1) / alignment * alignment;
    }

    public int getSize() {
        if (size < 0) {
            throw new IllegalStateException("the layout of " + name + " is not computed");
        }
        return size;
    }

    public int getAlignment() {
        // Called only for its check that the layout is computed.
        getSize();
        return alignment;
    }

    public void install(final NitroRuntime runtime) {
        runtime.addStruct(this);
    }

    /** Writes "%Name = type { <field types> }". */
    public void emitDefinition(final IrWriter writer) throws IOException {
        // Field types appear in member order with constants left out, so a field's place here
        // matches its place in fields().
        writer.writeTypeDefinition(name, "{ " + fields().stream().map(field -> field.getType().getIrName())
            .collect(Collectors.joining(", ")) + " }");
    }

    private List<StructMember> fields() {
        return members.stream().filter(member -> !member.isConstant()).collect(Collectors.toList());
    }
}
