package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.io.BinaryWriter;
import com.drarovan.ramona.expression.parser.UnexpectedTokenException;
import com.drarovan.ramona.expression.scanner.Position;
import com.drarovan.ramona.expression.scanner.Token;

class ExpressionsTest {
    static class NumberToken extends Token {
        NumberToken(final String text, final Position position) {
            super(text, position);
        }
    }

    /**
     * Always reads "x" at 1:1; ClosingBracketToken inherits this through its implicit no-argument
     * constructor.
     */
    static class IdentifierToken extends NumberToken {
        IdentifierToken() {
            super("x", new Position(1, 1));
        }
    }

    static class ClosingBracketToken extends IdentifierToken {
    }

    /** The input itself; written as -1. */
    static class Input implements Expression {
        @Override
        public int evaluate(final int input) {
            return input;
        }

        @Override
        public void writeTo(final BinaryWriter output) {
            output.writeInt(-1);
        }
    }

    /** A constant; written as its value. */
    static class Constant implements ConstantExpression {
        private final int value;

        Constant(final int value) {
            this.value = value;
        }

        /**
         * Widens the stored int to the long that ConstantExpression asks for.
         */
        @Override
        public long getValue() {
            return value;
        }

        @Override
        public int evaluate(final int input) {
            return value;
        }

        @Override
        public void writeTo(final BinaryWriter output) {
            output.writeInt(value);
        }
    }

    /**
     * Reads back what an expression writes as a sequence of ints, so tests can compare the prefix
     * layout: operator ordinal first, then each operand's own ints.
     */
    private static int[] written(final Expression expression) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        expression.writeTo(new BinaryWriter(bytes));
        final ByteBuffer buffer = ByteBuffer.wrap(bytes.toByteArray());
        // ByteBuffer reads big-endian by default, so the expected arrays match only if
        // BinaryWriter writes in that order; the integer division drops any trailing bytes short
        // of four.
        final int[] ints = new int[buffer.remaining() / 4];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = buffer.getInt();
        }
        return ints;
    }

    @Test
    void aParseErrorMessageNamesTheFoundTokenAndTheExpectedTypes() {
        final Token found = new NumberToken("42", new Position(3, 7));

        // The kind words follow the token class: NumberToken gives "number" and
        // ClosingBracketToken gives "closing bracket". Position 3:7 prints as line:column, and the
        // expected kinds are joined with a comma and a space.
        assertEquals("Unexpected number \"42\" at 3:7, expected identifier, closing bracket",
            new UnexpectedTokenException(found, new Class[] { IdentifierToken.class, ClosingBracketToken.class }).getMessage());
        // A single expected class is accepted without wrapping it in an array.
        assertEquals("Unexpected number \"42\" at 3:7, expected identifier",
            new UnexpectedTokenException(found, IdentifierToken.class).getMessage());
        // An empty list of expected types is refused with an AssertionError instead of producing a
        // message.
        assertThrows(AssertionError.class, () -> new UnexpectedTokenException(found, new Class[0]));
    }

    @Test
    void multiplyEvaluatesAndWritesTheProduct() throws EvalException {
        final MultiplyOperation product = new MultiplyOperation(new Input(), new Constant(3));

        assertEquals(21, product.evaluate(7));
        // Overflow wraps as Java int arithmetic does: 2^30 times 2 is 2^31, one past
        // Integer.MAX_VALUE, which lands on Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, new MultiplyOperation(new Input(), new Constant(2)).evaluate(1 << 30));
        // Prefix layout: the MULTIPLY ordinal, then -1 for the Input operand, then the constant 3.
        assertArrayEquals(new int[] { BinaryOperator.MULTIPLY.ordinal(), -1, 3 }, written(product));
    }

    @Test
    void notEqualsComparesAndWritesOnlyTheLeftOperandAgainstZero() throws EvalException {
        final NotEqualsOperation nonZero = new NotEqualsOperation(new Input(), new Constant(0));

        // The result is 1 or 0 rather than the operand itself: 5 gives 1 and 0 gives 0.
        assertEquals(1, nonZero.evaluate(5));
        assertEquals(0, nonZero.evaluate(0));
        // Against a constant zero, only the left operand is written, with no operator ordinal and
        // no right side.
        assertArrayEquals(new int[] { -1 }, written(nonZero));
        // Any other right operand, whether a non-zero constant or a second Input, gets the full
        // form: operator ordinal, then both operands.
        assertArrayEquals(new int[] { BinaryOperator.NOT_EQUALS.ordinal(), -1, 2 },
            written(new NotEqualsOperation(new Input(), new Constant(2))));
        assertArrayEquals(new int[] { BinaryOperator.NOT_EQUALS.ordinal(), -1, -1 },
            written(new NotEqualsOperation(new Input(), new Input())));
    }

    /**
     * Emits all intrinsic declarations into a string and splits it into lines; split drops
     * trailing empty strings, so a final newline adds no empty entry.
     */
    private static List<String> emitted(final NitroIntrinsics intrinsics) throws Exception {
        final StringWriter out = new StringWriter();
        intrinsics.emit(new IrWriter(out));
        return Arrays.asList(out.toString().split("\n"));
    }

    @Test
    void intrinsicsDeclareTheBuiltInFunctionsAndEventStructs() throws Exception {
        // The 512 passed to CompilerSettings reappears as the array length of SpectrumEvent below.
        final List<String> lines = emitted(new NitroIntrinsics(new CompilerSettings(new CompilerOptions(false), 512)));

        // The dbg.addr declaration must come first; every other line is checked only for presence.
        assertEquals("declare void @llvm.dbg.addr(metadata, metadata, metadata)", lines.get(0));
        assertTrue(lines.contains("declare void @llvm.trap()"));
        assertTrue(lines.contains("declare <4 x float> @llvm.sqrt.v4f32(<4 x float> %arg0)"));
        assertTrue(lines.contains("declare double @llvm.maxnum.f64(double %arg0, double %arg1)"));
        assertTrue(lines.contains("declare <4 x i8> @llvm.umax.v4u8(<4 x i8> %arg0, <4 x i8> %arg1)"));
        assertTrue(lines.contains("declare void @nitro_fft_forward_1024([1024 x float]* %values_in, [1024 x float]* %complex_out)"));
        assertTrue(lines.contains("declare void @nitro_dbg_print_float(float %number)"));
        // Exactly 128 sqrt variants are declared, and no vector of width 3 appears for any f, i or
        // u lane type.
        assertEquals(128, lines.stream().filter(line -> line.contains("@llvm.sqrt.")).count());
        assertFalse(lines.stream().anyMatch(line -> line.matches(".*\\.v3[fiu].*")));

        assertTrue(lines.contains("%NoteEvent = type { i32, i32, i32, float, i32, i32, i32, [16 x i8] }"));
        assertTrue(lines.contains("%NoteTriggerEvent = type { i8, i8, i8, i8 }"));
        assertTrue(lines.contains("%WavetableEvent = type { i32, i32, float* }"));
        assertTrue(lines.contains("%BufferEvent = type { i32, float* }"));
        assertTrue(lines.contains("%SpectrumEvent = type { [512 x float] }"));
    }

    @Test
    void theSignedMinAndMaxTakeSignedVectorLanes() throws Exception {
        final List<String> lines = emitted(new NitroIntrinsics(new CompilerSettings(new CompilerOptions(false), 512)));

        // Signed min and max use the i lane suffix, while unsigned max uses u, as in umax.v4u8
        // above; no signed function is declared with a u suffix.
        assertTrue(lines.contains("declare <4 x i8> @llvm.smax.v4i8(<4 x i8> %arg0, <4 x i8> %arg1)"));
        assertTrue(lines.contains("declare <64 x i8> @llvm.smin.v64i8(<64 x i8> %arg0, <64 x i8> %arg1)"));
        assertFalse(lines.stream().anyMatch(line -> line.contains("@llvm.smax.v4u8") || line.contains("@llvm.smin.v1u8")));
    }

    @Test
    void preparedIntrinsicsGiveTheRuntimeTheirConstantsAndStructs() throws Exception {
        // Passing true turns on the debug checks that give NoteEvent its checkInvariants method;
        // with false, as in the next test, the event structs get no methods.
        final NitroIntrinsics intrinsics = new NitroIntrinsics(new CompilerSettings(new CompilerOptions(true), 512));
        // The runtime starts with a single i32 member named sample_rate.
        final NitroRuntime runtime = new NitroRuntime(List.of(new StructMember(null, new Int32Type(), "sample_rate", null)));
        // prepare needs an attached runtime to resolve against, so calling it first fails.
        assertThrows(ResolutionException.class, intrinsics::prepare);

        intrinsics.attachRuntime(runtime);
        intrinsics.prepare();

        assertEquals("0x400921FB60000000", runtime.findConstant("PI").getValue());
        // The Greek letter pi is an alias that holds the same value as PI.
        assertEquals(runtime.findConstant("PI").getValue(), runtime.findConstant("\u03c0").getValue());
        assertEquals("0x36A0000000000000", runtime.findConstant("F32_MIN").getValue());
        assertEquals("0x7FF0000000000000", runtime.findConstant("F64_MAX").getValue());
        assertEquals("zeroinitializer", runtime.findConstant("EC").getValue());
        for (final String name : List.of("TAU", "SILENCE_THRESHOLD", "NEAR_POS_ZERO", "NEAR_NEG_ZERO", "F32_MAX", "F64_MIN")) {
            assertTrue(runtime.findConstant(name).getType() instanceof Float32Type, name);
        }
        assertNotNull(runtime.findFunction("nitro_dbg_print_string"));
        assertNotNull(runtime.findStruct("ExecutionContext"));

        final StructDeclaration note = runtime.findStruct("NoteEvent");
        // Default values are rendered for a target type; the type member's default prints as 9 for
        // i32.
        assertEquals("9", note.findMember("type").getDefaultValue().toIr(new Int32Type()));
        // The 44 bytes follow from the layout: seven 4-byte fields make 28, plus the 16-byte i8
        // array.
        assertEquals(44, note.getSize());
        assertEquals("checkInvariants", note.getMethods().get(0).getName());
        assertTrue(note.getMethods().get(0).getBody().contains("assert type != INVALID;"));
        // The pointer after the i32 starts at offset 8, not 4, so it sits on an 8-byte boundary,
        // and the struct size rounds up to 16.
        assertEquals(8, runtime.findStruct("BufferEvent").findMember("data").getOffset());
        assertEquals(16, runtime.findStruct("BufferEvent").getSize());

        // A runtime can be attached only once; a second attach is refused with BindingException.
        assertThrows(BindingException.class, () -> intrinsics.attachRuntime(new NitroRuntime(List.of())));
    }

    @Test
    void withoutDebugChecksTheEventStructsHaveNoInvariantCheck() throws Exception {
        final NitroIntrinsics intrinsics = new NitroIntrinsics(new CompilerSettings(new CompilerOptions(false), 512));
        final NitroRuntime runtime = new NitroRuntime(List.of());
        intrinsics.attachRuntime(runtime);

        // attachRuntime alone is enough for findStruct to see the event structs, and without debug
        // checks no invariant method is generated.
        assertTrue(runtime.findStruct("NoteEvent").getMethods().isEmpty());
        assertTrue(runtime.findStruct("NoteTriggerEvent").getMethods().isEmpty());
    }

    @Test
    void structMembersResolveConstantNamesAndMustFitTheirTypes() {
        final StructDeclaration unknown = StructDeclaration.parse("struct A{ i32 kind = MISSING; }");
        // Parsing succeeds; the unknown constant name MISSING only fails once the members are
        // resolved.
        assertThrows(ResolutionException.class, unknown::resolveMembers);

        final StructDeclaration mistyped = StructDeclaration.parse("struct B{ const f32 HALF = 0.5; i32 count = HALF; }");
        // HALF resolves, but an f32 constant cannot initialise an i32 member.
        assertThrows(TypeCheckException.class, mistyped::resolveMembers);

        // A missing initialiser is a syntax error, so parse itself throws.
        assertThrows(IllegalArgumentException.class, () -> StructDeclaration.parse("struct C{ i32 x = ; }"));
    }
}
