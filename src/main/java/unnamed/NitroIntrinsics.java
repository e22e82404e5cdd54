/*
 * Builds the compiler's built-in environment: external function declarations, unexported event
 * struct types and float global constants. The functions cover LLVM math over scalar and vector
 * types plus trap, debug-print, bounds-check, FFT, window, FIR and rand helpers. The constructor
 * fills the three lists from CompilerSettings. attachRuntime then stores the runtime and binds,
 * attaches or installs each entry; prepare evaluates the constants, lays out the event structs and
 * builds the EC constant; emit writes function declarations and struct definitions. prepare reads
 * the runtime, so attachRuntime must come first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.nitro.Parameter;

class NitroIntrinsics {
    /**
     * FunctionDeclarations with their linked symbol names; several share one source name and
     * differ only by parameter types, as dbg_print and fft_forward do.
     */
    private final List intrinsics;
    /**
     * GlobalConstants that prepare resolves and evaluates; EC is built separately and never joins
     * this list.
     */
    private final List constants = new ArrayList();
    /**
     * StructDeclarations for event payloads, each marked not exported.
     */
    private final List eventTypes;
    /**
     * Null until attachRuntime stores it.
     */
    private NitroRuntime runtime;

    public NitroIntrinsics(final CompilerSettings fmt) {
        intrinsics = new ArrayList();
        eventTypes = new ArrayList();

        addTrapIntrinsics();
        addDebugIntrinsics();

        // Each call here expands to 128 declarations under one source name: f32 and f64 scalars
        // plus f32 and f64 vectors of 63 lengths.
        addIntrinsic("sqrt", 1);
        addIntrinsic("sin", 1);
        addIntrinsic("cos", 1);
        addIntrinsic("pow", 2);
        addIntrinsic("exp", 1);
        addIntrinsic("exp2", 1);
        addIntrinsic("log", 1);
        addIntrinsic("log10", 1);
        addIntrinsic("log2", 1);

        //numerical logic
        addIntrinsic("fmin", "minnum", 2);
        // As with fmin, the source name differs from the LLVM name: fmax links to llvm.maxnum.*.
        addIntrinsic("fmax", "maxnum", 2);
        addIntrinsic("fabs", 1);
        addIntrinsic("fma", 3);
        addIntrinsic("fmuladd", 3);
        addIntrinsic("copysign", 2);
        addIntrinsic("floor", 1);
        addIntrinsic("ceil", 1);
        addIntrinsic("trunc", 1);
        addIntrinsic("rint", 1);
        addIntrinsic("nearbyint", 1);
        addIntrinsic("round", 1);

        // Signed and unsigned are added separately because their element types differ; each call
        // yields 4 scalar and 252 vector declarations.
        addSignedIntrinsic("smax", "smax", 2);
        addSignedIntrinsic("smin", "smin", 2);
        addUnsignedIntrinsic("umax", "umax", 2);
        addUnsignedIntrinsic("umin", "umin", 2);

        addFftIntrinsics();
        addWindowIntrinsics();

        addFirLookupIntrinsic();

        addRandIntrinsic();

        // The order of these calls sets the order emit writes the struct definitions in.
        addNoteEvent(fmt);
        addNoteTriggerEvent(fmt);
        addWavetableEvent();
        addBufferEvent();
        addSpectrumEvent(fmt);

        // Every constant uses the default float type, the F64 ones included; PI and π hold the
        // same value under two names.
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "PI", new FloatLiteral(Math.PI)));
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "\u03c0", new FloatLiteral(Math.PI)));
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "TAU", new FloatLiteral(Math.PI * 2.0)));
        // 2^-23, about 1.19e-7.
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "SILENCE_THRESHOLD", new FloatLiteral(Math.pow(2.0, -23.0))));
        // nextAfter from 0 toward a positive target gives the smallest positive float, about
        // 1.4e-45; the next line gives its negative.
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "NEAR_POS_ZERO", new FloatLiteral(java.lang.Math.nextAfter((float) 0, +1000))));
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "NEAR_NEG_ZERO", new FloatLiteral(java.lang.Math.nextAfter((float) 0, -1000))));
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "F32_MAX", new FloatLiteral((double) Float.MAX_VALUE)));
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so this
        // equals NEAR_POS_ZERO; F64_MIN is likewise Double.MIN_VALUE, about 4.9e-324.
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "F32_MIN", new FloatLiteral((double) Float.MIN_VALUE)));
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "F64_MAX", new FloatLiteral(Double.MAX_VALUE)));
        constants.add(new GlobalConstant(BuiltinTypes.defaultFloatType(), "F64_MIN", new FloatLiteral(Double.MIN_VALUE)));
    }

    private void addTrapIntrinsics() {
        // Empty parameter list; llvm_trap and llvm_debugtrap link to the dotted symbols llvm.trap
        // and llvm.debugtrap.
        FunctionDeclaration function = new FunctionDeclaration("llvm_trap", new VoidType(), Collections.emptyList(), null, false);
        function.setSymbolName("llvm.trap");
        intrinsics.add(function);
        function = new FunctionDeclaration("llvm_debugtrap", new VoidType(), Collections.emptyList(), null, false);
        function.setSymbolName("llvm.debugtrap");
        intrinsics.add(function);

        // Assertion hook signature: five byte pointers for strings, then line and column, then a
        // pointer to a bool.
        List args = new ArrayList();
        args.add(new Parameter(new PointerType(new Int8Type()), "device_name"));
        args.add(new Parameter(new PointerType(new Int8Type()), "source_location"));
        args.add(new Parameter(new PointerType(new Int8Type()), "pretty_function_name"));
        args.add(new Parameter(new PointerType(new Int8Type()), "expression"));
        args.add(new Parameter(new PointerType(new Int8Type()), "message"));
        args.add(new Parameter(new Int32Type(), "line"));
        args.add(new Parameter(new Int32Type(), "column"));
        args.add(new Parameter(new PointerType(new BoolType()), "ignore_this_assertion"));
        function = new FunctionDeclaration("nitro_assertion_failed", new VoidType(), args, null, false);
        function.setSymbolName("nitro_assertion_failed");
        intrinsics.add(function);
    }

    private void addWavetableEvent() {
        ArrayList arr = new ArrayList();
        // Members default to zero sizes and a null data pointer.
        arr.add(new StructMember(null, new Int32Type(), "table_size", new IntLiteral(0L)));
        arr.add(new StructMember(null, new Int32Type(), "cycle_size", new IntLiteral(0L)));

        final PointerType pType = new PointerType(new Float32Type());
        arr.add(new StructMember(null, pType, "data", new NullLiteral()));
        StructDeclaration struct = new StructDeclaration("WavetableEvent", arr);
        struct.setExported(false);
        eventTypes.add(struct);
    }

    private void addDebugIntrinsics() {
        List args = new ArrayList();
        args.add(new Parameter(new PointerType(new Int8Type()), "message"));
        // The three dbg_print overloads share a name and differ only in parameter type, each
        // linked to its own runtime symbol.
        FunctionDeclaration function = new FunctionDeclaration("dbg_print", new VoidType(), args, null, false);
        function.setSymbolName("nitro_dbg_print_string");
        intrinsics.add(function);

        args = new ArrayList();
        args.add(new Parameter(new Int32Type(), "number"));
        function = new FunctionDeclaration("dbg_print", new VoidType(), args, null, false);
        function.setSymbolName("nitro_dbg_print_int");
        intrinsics.add(function);

        args = new ArrayList();
        args.add(new Parameter(new Float32Type(), "number"));
        function = new FunctionDeclaration("dbg_print", new VoidType(), args, null, false);
        function.setSymbolName("nitro_dbg_print_float");
        intrinsics.add(function);

        args = new ArrayList();
        function = new FunctionDeclaration("dbg_print_endl", new VoidType(), args, null, false);
        function.setSymbolName("nitro_dbg_print_endl");
        intrinsics.add(function);

        // Bounds check compares a 64-bit index with a 32-bit upper bound and carries source
        // position strings; its symbol has the _i64 suffix.
        args = new ArrayList();
        args.add(new Parameter(new Int32Type(), "upper_bound"));
        args.add(new Parameter(new Int64Type(), "index"));
        args.add(new Parameter(new Int32Type(), "line"));
        args.add(new Parameter(new Int32Type(), "column"));
        args.add(new Parameter(new PointerType(new Int8Type()), "device_name"));
        args.add(new Parameter(new PointerType(new Int8Type()), "source_location"));
        args.add(new Parameter(new PointerType(new Int8Type()), "pretty_function_name"));

        function = new FunctionDeclaration("nitro_dbg_check_bounds", new VoidType(), args, null, false);
        function.setSymbolName("nitro_dbg_check_bounds_i64");
        intrinsics.add(function);
    }

    private void addFftIntrinsics() {
        // Seven sizes give 14 declarations; for example, size 1024 yields fft_forward and
        // fft_backward on float[1024] references, linked to nitro_fft_forward_1024 and
        // nitro_fft_backward_1024.
        final int sizes[] = new int[]{128, 256, 512, 1024, 2048, 4096, 8192};
        for (final int size : sizes) {
            List args = new ArrayList();
            // For a given size, input and output arrays have the same length.
            args.add(new Parameter(new ReferenceType(new ArrayType(new Float32Type(), new IntLiteral(size))), "values_in"));
            args.add(new Parameter(new ReferenceType(new ArrayType(new Float32Type(), new IntLiteral(size))), "complex_out"));

            FunctionDeclaration function = new FunctionDeclaration("fft_forward", new VoidType(), args, null, false);
            function.setSymbolName("nitro_fft_forward_" + size);
            intrinsics.add(function);

            args = new ArrayList();
            args.add(new Parameter(new ReferenceType(new ArrayType(new Float32Type(), new IntLiteral(size))), "complex_in"));
            args.add(new Parameter(new ReferenceType(new ArrayType(new Float32Type(), new IntLiteral(size))), "values_out"));
            function = new FunctionDeclaration("fft_backward", new VoidType(), args, null, false);
            function.setSymbolName("nitro_fft_backward_" + size);
            intrinsics.add(function);
        }
    }

    private void addFirLookupIntrinsic() {
        List args = new ArrayList();
        args.add(new Parameter(new Int32Type(), "sub_sample_position"));
        args.add(new Parameter(new PointerType(new Float32Type()), "p_buffer"));
        args.add(new Parameter(new Int32Type(), "offset"));
        FunctionDeclaration function = new FunctionDeclaration("fir_lookup_mono", new Float32Type(), args, null, false);
        function.setSymbolName("nitro_fir_lookup_mono");
        intrinsics.add(function);
    }

    private void addWindowIntrinsics() {
        // Same seven sizes as the FFT, with one declaration each.
        final int sizes[] = new int[]{128, 256, 512, 1024, 2048, 4096, 8192};
        for (final int size : sizes) {
            List args = new ArrayList();
            args.add(new Parameter(new ReferenceType(new ArrayType(new Float32Type(), new IntLiteral(size))), "window_buffer"));
            args.add(new Parameter(new Int32Type(), "window_type"));
            args.add(new Parameter(new BoolType(), "is_sqrt"));

            FunctionDeclaration function = new FunctionDeclaration("window_fill_buffer", new VoidType(), args, null, false);
            function.setSymbolName("nitro_window_fill_buffer_" + size);
            intrinsics.add(function);
        }
    }

    private void addNoteTriggerEvent(final CompilerSettings fmt) {
        // Parsed from source text. With debug checks on, a checkInvariants method is spliced in
        // before the closing brace; it asserts key and velocity in 0..127 and channel in 0..15.
        // With checks off nothing is added.
        StructDeclaration struct = StructDeclaration.parse("struct NoteTriggerEvent{" +
                "i8 gate = 0;" +
                "i8 key = 0;" +
                "i8 velocity = 0;" +
                "i8 channel = 0;" + (fmt.getOptions().isDebugChecksEnabled() ? "bool checkInvariants() {" +
                "assert key >= 0;" +
                "assert key <= 127;" +
                "assert channel >= 0;" +
                "assert channel <= 15;" +
                "assert velocity >= 0;" +
                "assert velocity <= 127;" +
                "return true;" +
                "}" : "") +
                "}");
        struct.setExported(false);
        eventTypes.add(struct);
    }

    private void addNoteEvent(final CompilerSettings fmt) {
        // INVALID is the default type, and the debug checkInvariants asserts it was replaced.
        // sysexLength is bounded by the u8[16] buffer. The last assert parses as (type == MIDI &&
        // high nibble != 0xF0) ? low nibble == channel : true; for example, midi 0x93 masks to
        // 0x90, so channel must be 3, while 0xF8 skips the check.
        StructDeclaration struct = StructDeclaration.parse("struct NoteEvent{" +
                "const i32 NOTE_ON = 0;" +
                "const i32 NOTE_OFF = 1;" +
                "const i32 NOTE_CHOKE = 8;" +
                "const i32 MIDI = 7;" +
                "const i32 SHORT_SYSEX = 11;" +
                "const i32 PARAMETER_TRANSPOSE = 2;" +
                "const i32 PARAMETER_GAIN = 3;" +
                "const i32 PARAMETER_PAN = 4;" +
                "const i32 PARAMETER_TIMBRE = 5;" +
                "const i32 PARAMETER_PRESSURE = 6;" +
                "const i32 INVALID = 9;" +
                "i32 type = INVALID;" +
                "i32 channel = 0;" +
                "i32 key = 0;" +
                "f32 v = 0;" +
                "i32 ramptime = 0;" +
                "i32 midi = 0;" +
                "i32 sysexLength = 0;" +
                "u8[16] sysex;" + (fmt.getOptions().isDebugChecksEnabled() ? "bool checkInvariants() {" +
                "assert key >= 0;" +
                "assert key <= 127;" +
                "assert channel >= 0;" +
                "assert channel <= 15;" +
                "assert type != INVALID;" +
                "assert sysexLength >= 0;" +
                "assert sysexLength <= 16;" +
                "assert ramptime >= 0;" +
                "assert type == MIDI && ((midi & 0xF0) != 0xF0) ? (midi & 0x0F) == channel : true;" +
                "return true;" +
                "}" : "") +
                "}");
        struct.setExported(false);
        eventTypes.add(struct);
    }

    private void addBufferEvent() {
        List members = new ArrayList();
        // No default values, unlike WavetableEvent.
        members.add(new StructMember(null, new Int32Type(), "length", null));
        members.add(new StructMember(null, new PointerType(new Float32Type()), "data", null));
        StructDeclaration struct = new StructDeclaration("BufferEvent", members);
        struct.setExported(false);
        eventTypes.add(struct);
    }

    private void addSpectrumEvent(CompilerSettings fmt) {
        List members = new ArrayList();
        // The array length is read from CompilerSettings.getSpectrumSize when the event is built.
        members.add(new StructMember(null, new ArrayType(new Float32Type(), new IntLiteral(fmt.getSpectrumSize())), "data", null));
        StructDeclaration struct = new StructDeclaration("SpectrumEvent", members);
        struct.setExported(false);
        eventTypes.add(struct);
    }

    private void addIntrinsic(final String name, final int argCount) {
        addIntrinsic(name, name, argCount);
    }

    /**
     * Adds two scalar declarations, then vectors of length 1, 2 and 4 through 64; length 3 is
     * never generated.
     */
    private void addIntrinsic(final String name, String llvmName, final int argCount) {
        addIntrinsic(name, llvmName, new Float32Type(), argCount, "f32");
        addIntrinsic(name, llvmName, new Float64Type(), argCount, "f64");

        addVectorIntrinsic(name, llvmName, argCount, 1);
        addVectorIntrinsic(name, llvmName, argCount, 2);
        for (int i = 4; i <= 64; i++) {
            addVectorIntrinsic(name, llvmName, argCount, i);
        }
    }

    private void addVectorIntrinsic(final String name, final String llvmName, final int argCount, final int length) {
        addIntrinsic(name, llvmName, new VectorType(new Float32Type(), new IntLiteral(length)), argCount, "v" + length + "f32");
        addIntrinsic(name, llvmName, new VectorType(new Float64Type(), new IntLiteral(length)), argCount, "v" + length + "f64");
    }

    private void addSignedIntrinsic(String name, String llvmName, int argCount) {
        addIntrinsic(name, llvmName, new Int8Type(), argCount, "i8");
        addIntrinsic(name, llvmName, new Int16Type(), argCount, "i16");
        addIntrinsic(name, llvmName, new Int32Type(), argCount, "i32");
        addIntrinsic(name, llvmName, new Int64Type(), argCount, "i64");

        addSignedVectorIntrinsic(name, llvmName, argCount, 1);
        addSignedVectorIntrinsic(name, llvmName, argCount, 2);
        for (int i = 4; i <= 64; i++) {
            addSignedVectorIntrinsic(name, llvmName, argCount, i);
        }
    }

    private void addUnsignedIntrinsic(String name, String llvmName, int argCount) {
        addIntrinsic(name, llvmName, new UInt8Type(), argCount, "u8");
        addIntrinsic(name, llvmName, new UInt16Type(), argCount, "u16");
        addIntrinsic(name, llvmName, new UInt32Type(), argCount, "u32");
        addIntrinsic(name, llvmName, new UInt64Type(), argCount, "u64");

        addUnsignedVectorIntrinsic(name, llvmName, argCount, 1);
        addUnsignedVectorIntrinsic(name, llvmName, argCount, 2);
        for (int i = 4; i <= 64; i++) {
            addUnsignedVectorIntrinsic(name, llvmName, argCount, i);
        }
    }

    private void addSignedVectorIntrinsic(final String name, final String llvmName, final int argCount, final int length) {
        addIntrinsic(name, llvmName, new VectorType(new Int8Type(), new IntLiteral(length)), argCount, "v" + length + "i8");
        addIntrinsic(name, llvmName, new VectorType(new Int16Type(), new IntLiteral(length)), argCount, "v" + length + "i16");
        addIntrinsic(name, llvmName, new VectorType(new Int32Type(), new IntLiteral(length)), argCount, "v" + length + "i32");
        addIntrinsic(name, llvmName, new VectorType(new Int64Type(), new IntLiteral(length)), argCount, "v" + length + "i64");
    }

    private void addUnsignedVectorIntrinsic(final String name, final String llvmName, final int argCount, final int length) {
        addIntrinsic(name, llvmName, new VectorType(new UInt8Type(), new IntLiteral(length)), argCount, "v" + length + "u8");
        addIntrinsic(name, llvmName, new VectorType(new UInt16Type(), new IntLiteral(length)), argCount, "v" + length + "u16");
        addIntrinsic(name, llvmName, new VectorType(new UInt32Type(), new IntLiteral(length)), argCount, "v" + length + "u32");
        addIntrinsic(name, llvmName, new VectorType(new UInt64Type(), new IntLiteral(length)), argCount, "v" + length + "u64");
    }

    /**
     * Every parameter and the return value share one type, and the symbol is
     * llvm.<llvmName>.<typeStr>; for example, ("pow", "pow", f32, 2, "f32") gives pow(arg0, arg1)
     * returning f32, linked to llvm.pow.f32.
     */
    private void addIntrinsic(final String name, final String llvmName, final NitroType type, final int argCount, final String typeStr) {
        final List args = new ArrayList();
        for (int i = 0; i < argCount; i++) {
            args.add(new Parameter(type, "arg" + i));
        }

        final FunctionDeclaration function = new FunctionDeclaration(name, type, args, null, false);
        function.setSymbolName("llvm." + llvmName + "." + typeStr);
        intrinsics.add(function);
    }

    private void addRandIntrinsic() {
        final ArrayList args = new ArrayList();
        // Takes no arguments and links straight to the symbol rand.
        final FunctionDeclaration function = new FunctionDeclaration("rand", new Int32Type(), args, null, false);
        function.setSymbolName("rand");
        intrinsics.add(function);
    }

    public void prepare() throws ResolutionException, TypeCheckException {
        // Each constant runs resolveType before evaluate, and EC below follows the same order.
        for (final Iterator iterator = constants.iterator(); iterator.hasNext(); ) {
            final GlobalConstant constant = (GlobalConstant) iterator.next();
            constant.resolveType();
            constant.evaluate();
        }

        for (final Iterator iterator1 = eventTypes.iterator(); iterator1.hasNext(); ) {
            final StructDeclaration struct = (StructDeclaration) iterator1.next();
            // Each struct runs resolveMembers before computeLayout.
            struct.resolveMembers();
            struct.computeLayout();
        }

        // global "EC" constant holding the execution context struct
        final StructDeclaration struct = ExecutionContexts.createStruct(getRuntime().getContextLayout());
        struct.install(getRuntime());
        struct.resolveMembers();
        // EC is zero-initialized and attached here directly because it is not in constants, so
        // attachRuntime and emit never visit it.
        final GlobalConstant ec = new GlobalConstant(struct.getStructType(), "EC", new ZeroInitializer(struct.getStructType()));
        ec.attach(getRuntime());
        ec.resolveType();
        ec.evaluate();
    }

    public void emit(final IrWriter writer) throws IOException, CodeGenException, ResolutionException, TypeCheckException {
        // Written first and unconditionally, though no entry in intrinsics declares it.
        writer.writeDeclaration("void @llvm.dbg.addr(metadata, metadata, metadata)");

        for (final Iterator iterator = intrinsics.iterator(); iterator.hasNext(); ) {
            final FunctionDeclaration function = (FunctionDeclaration) iterator.next();
            function.emitDeclaration(writer);
        }

        for (final Iterator iterator1 = eventTypes.iterator(); iterator1.hasNext(); ) {
            final StructDeclaration struct = (StructDeclaration) iterator1.next();
            struct.emitDefinition(writer);
        }

    }

    public void attachRuntime(final NitroRuntime nitroRuntime) throws SymbolException, BindingException {
        // Must run before prepare, which reads this runtime through getRuntime.
        runtime = nitroRuntime;
        for (final Iterator iterator = intrinsics.iterator(); iterator.hasNext(); ) {
            final FunctionDeclaration function = (FunctionDeclaration) iterator.next();
            function.bind(getRuntime());
        }

        for (final Iterator iterator1 = constants.iterator(); iterator1.hasNext(); ) {
            final GlobalConstant constant = (GlobalConstant) iterator1.next();
            constant.attach(getRuntime());
        }

        for (final Iterator iterator2 = eventTypes.iterator(); iterator2.hasNext(); ) {
            final StructDeclaration struct = (StructDeclaration) iterator2.next();
            struct.install(getRuntime());
        }

    }

    public NitroRuntime getRuntime() {
        return runtime;
    }
}
