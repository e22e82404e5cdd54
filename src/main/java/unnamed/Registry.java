/*
 * Gives each instance its own set of PropertyKey objects, one per private final field. Each key is
 * made when the registry is constructed and handed out unchanged by an accessor of the same name.
 * Nearly every key is STRONG, but countKey, indexKey, labelKey and outputKey use the one-argument
 * PropertyKey constructor. The only state shared between registries is the static vyD element.
 * Nothing here adds, removes or replaces a key after construction, so a registry's key set is
 * fixed once it exists.
 */
package unnamed;

/**
 * The registry of the keys under which AbstractParameter18 holds its parts and values; each
 * registry has keys of its own. The float_core register list holds its element.
 */
public class Registry implements Context3, KeyCatalog, KeyLookup, KeyIndex, ContextHolder, Binding3 {
    /**
     * Static and final, so the class has a single ModuleElement and every registry sees the same
     * object. Unlike the keys below, it is made when the class is initialized, not once per
     * instance.
     */
    public static final ModuleElement vyD = new ModuleElement();

    /**
     * Field initializers run in declaration order each time a Registry is built. Two registries
     * therefore hold different PropertyKey objects for the same name, and whether those compare
     * equal rests on PropertyKey's own equals, which this class does not define.
     */
    private final PropertyKey attackKey = new PropertyKey("attack_key", ReferenceStrength.STRONG);
    private final PropertyKey auxInputKey = new PropertyKey("aux_input_key", ReferenceStrength.STRONG);
    private final PropertyKey auxKey = new PropertyKey("aux_key", ReferenceStrength.STRONG);
    private final PropertyKey auxPortKey = new PropertyKey("aux_port_key", ReferenceStrength.STRONG);
    private final PropertyKey auxSignalAKey = new PropertyKey("aux_signal_a_key", ReferenceStrength.STRONG);
    private final PropertyKey auxSignalBKey = new PropertyKey("aux_signal_b_key", ReferenceStrength.STRONG);
    private final PropertyKey auxSignalCKey = new PropertyKey("aux_signal_c_key", ReferenceStrength.STRONG);
    private final PropertyKey auxSignalDKey = new PropertyKey("aux_signal_d_key", ReferenceStrength.STRONG);
    private final PropertyKey auxValueKey = new PropertyKey("aux_value_key", ReferenceStrength.STRONG);
    /**
     * The Feature and Key suffixes only change the name string. biasFeature and biasKey are both
     * STRONG keys, named "bias_feature" and "bias_key", and are two separate keys.
     */
    private final PropertyKey biasFeature = new PropertyKey("bias_feature", ReferenceStrength.STRONG);
    private final PropertyKey biasKey = new PropertyKey("bias_key", ReferenceStrength.STRONG);
    private final PropertyKey busRefKey = new PropertyKey("bus_ref_key", ReferenceStrength.STRONG);
    private final PropertyKey busValueKey = new PropertyKey("bus_value_key", ReferenceStrength.STRONG);
    private final PropertyKey centerKey = new PropertyKey("center_key", ReferenceStrength.STRONG);
    private final PropertyKey centerSignalKey = new PropertyKey("center_signal_key", ReferenceStrength.STRONG);
    private final PropertyKey centerValueKey = new PropertyKey("center_value_key", ReferenceStrength.STRONG);
    private final PropertyKey childKey = new PropertyKey("child_key", ReferenceStrength.STRONG);
    private final PropertyKey childrenFeature = new PropertyKey("children_feature", ReferenceStrength.STRONG);
    private final PropertyKey chorusKey = new PropertyKey("chorus_key", ReferenceStrength.STRONG);
    private final PropertyKey clipKey = new PropertyKey("clip_key", ReferenceStrength.STRONG);
    /**
     * countKey goes through the one-argument PropertyKey constructor, so its strength is whatever
     * that constructor sets, not the STRONG passed for its neighbours.
     */
    private final PropertyKey countKey = new PropertyKey("count_key");
    private final PropertyKey currentStateKey = new PropertyKey("current_state_key", ReferenceStrength.STRONG);
    private final PropertyKey currentValueKey = new PropertyKey("current_value_key", ReferenceStrength.STRONG);
    private final PropertyKey curveKey = new PropertyKey("curve_key", ReferenceStrength.STRONG);
    /**
     * Name strings are the field names in snake case, with a digit kept on the word before it:
     * curveShape2Feature becomes "curve_shape2_feature" and depth2Key becomes "depth2_key".
     */
    private final PropertyKey curveShape2Feature = new PropertyKey("curve_shape2_feature", ReferenceStrength.STRONG);
    private final PropertyKey curveShape2Key = new PropertyKey("curve_shape2_key", ReferenceStrength.STRONG);
    private final PropertyKey curveShapeKey = new PropertyKey("curve_shape_key", ReferenceStrength.STRONG);
    private final PropertyKey decayKey = new PropertyKey("decay_key", ReferenceStrength.STRONG);
    private final PropertyKey depth2Key = new PropertyKey("depth2_key", ReferenceStrength.STRONG);
    private final PropertyKey depthKey = new PropertyKey("depth_key", ReferenceStrength.STRONG);
    private final PropertyKey driveKey = new PropertyKey("drive_key", ReferenceStrength.STRONG);
    private final PropertyKey dryFeature = new PropertyKey("dry_feature", ReferenceStrength.STRONG);
    private final PropertyKey dryKey = new PropertyKey("dry_key", ReferenceStrength.STRONG);
    private final PropertyKey envelopeKey = new PropertyKey("envelope_key", ReferenceStrength.STRONG);
    private final PropertyKey extraSignalBKey = new PropertyKey("extra_signal_b_key", ReferenceStrength.STRONG);
    private final PropertyKey extraValueKey = new PropertyKey("extra_value_key", ReferenceStrength.STRONG);
    private final PropertyKey fallbackKey = new PropertyKey("fallback_key", ReferenceStrength.STRONG);
    private final PropertyKey fallbackValueKey = new PropertyKey("fallback_value_key", ReferenceStrength.STRONG);
    private final PropertyKey feedbackKey = new PropertyKey("feedback_key", ReferenceStrength.STRONG);
    private final PropertyKey feedbackSlotKey = new PropertyKey("feedback_slot_key", ReferenceStrength.STRONG);
    private final PropertyKey firstKey = new PropertyKey("first_key", ReferenceStrength.STRONG);
    private final PropertyKey flangeKey = new PropertyKey("flange_key", ReferenceStrength.STRONG);
    /**
     * Though it is named like a getter, getAuxD is a field holding the key named "get_aux_d". It
     * is unrelated to auxSignalDKey, a separate key named "aux_signal_d_key".
     */
    private final PropertyKey getAuxD = new PropertyKey("get_aux_d", ReferenceStrength.STRONG);
    /**
     * getAuxInputKey and auxInputKey are different keys, "get_aux_input_key" and "aux_input_key".
     * The same holds for getAuxSignalAKey, getChorusKey, getCurveKey, getFlangeKey, getOffsetKey
     * and getPhaseKey against their unprefixed partners.
     */
    private final PropertyKey getAuxInputKey = new PropertyKey("get_aux_input_key", ReferenceStrength.STRONG);
    private final PropertyKey getAuxSignalAKey = new PropertyKey("get_aux_signal_a_key", ReferenceStrength.STRONG);
    private final PropertyKey getChorusKey = new PropertyKey("get_chorus_key", ReferenceStrength.STRONG);
    private final PropertyKey getCurveKey = new PropertyKey("get_curve_key", ReferenceStrength.STRONG);
    private final PropertyKey getExtraSignalKey = new PropertyKey("get_extra_signal_key", ReferenceStrength.STRONG);
    private final PropertyKey getFlangeKey = new PropertyKey("get_flange_key", ReferenceStrength.STRONG);
    private final PropertyKey getOffsetKey = new PropertyKey("get_offset_key", ReferenceStrength.STRONG);
    /**
     * getOutput is STRONG while outputKey uses the one-argument constructor, so the two output
     * keys may differ in strength as well as in name.
     */
    private final PropertyKey getOutput = new PropertyKey("get_output", ReferenceStrength.STRONG);
    private final PropertyKey getPhaseKey = new PropertyKey("get_phase_key", ReferenceStrength.STRONG);
    private final PropertyKey getTitle = new PropertyKey("get_title", ReferenceStrength.STRONG);
    private final PropertyKey headerCopyKey = new PropertyKey("header_copy_key", ReferenceStrength.STRONG);
    private final PropertyKey holderKey = new PropertyKey("holder_key", ReferenceStrength.STRONG);
    /**
     * Built with the one-argument constructor, like countKey, labelKey and outputKey.
     */
    private final PropertyKey indexKey = new PropertyKey("index_key");
    private final PropertyKey inputBackupKey = new PropertyKey("input_backup_key", ReferenceStrength.STRONG);
    private final PropertyKey inputGroupFeature = new PropertyKey("input_group_feature", ReferenceStrength.STRONG);
    private final PropertyKey inputGroupKey = new PropertyKey("input_group_key", ReferenceStrength.STRONG);
    private final PropertyKey keyValueKey = new PropertyKey("key_value_key", ReferenceStrength.STRONG);
    private final PropertyKey kneeKey = new PropertyKey("knee_key", ReferenceStrength.STRONG);
    /**
     * Another one-argument key, so labelKey's strength comes from that constructor, not from this
     * class.
     */
    private final PropertyKey labelKey = new PropertyKey("label_key");
    private final PropertyKey leftInputDefaultKey = new PropertyKey("left_input_default_key", ReferenceStrength.STRONG);
    private final PropertyKey leftInputOverrideKey = new PropertyKey("left_input_override_key", ReferenceStrength.STRONG);
    private final PropertyKey leftKey = new PropertyKey("left_key", ReferenceStrength.STRONG);
    private final PropertyKey lfoDepthKey = new PropertyKey("lfo_depth_key", ReferenceStrength.STRONG);
    private final PropertyKey lfoPhaseKey = new PropertyKey("lfo_phase_key", ReferenceStrength.STRONG);
    private final PropertyKey lfoRateKey = new PropertyKey("lfo_rate_key", ReferenceStrength.STRONG);
    private final PropertyKey lfoShapeKey = new PropertyKey("lfo_shape_key", ReferenceStrength.STRONG);
    private final PropertyKey mappingKey = new PropertyKey("mapping_key", ReferenceStrength.STRONG);
    private final PropertyKey mixKey = new PropertyKey("mix_key", ReferenceStrength.STRONG);
    private final PropertyKey modulatorKey = new PropertyKey("modulator_key", ReferenceStrength.STRONG);
    private final PropertyKey offsetKey = new PropertyKey("offset_key", ReferenceStrength.STRONG);
    /**
     * The last of the four keys made without an explicit strength.
     */
    private final PropertyKey outputKey = new PropertyKey("output_key");
    private final PropertyKey ownerKey = new PropertyKey("owner_key", ReferenceStrength.STRONG);
    private final PropertyKey phaseKey = new PropertyKey("phase_key", ReferenceStrength.STRONG);
    private final PropertyKey primaryKey = new PropertyKey("primary_key", ReferenceStrength.STRONG);
    /**
     * Despite its name, reset is just another STRONG key, named "reset". Reading it, or calling
     * reset(), changes no state.
     */
    private final PropertyKey reset = new PropertyKey("reset", ReferenceStrength.STRONG);
    private final PropertyKey rightKey = new PropertyKey("right_key", ReferenceStrength.STRONG);
    private final PropertyKey secondKey = new PropertyKey("second_key", ReferenceStrength.STRONG);
    private final PropertyKey secondaryKey = new PropertyKey("secondary_key", ReferenceStrength.STRONG);
    private final PropertyKey sideValueKey = new PropertyKey("side_value_key", ReferenceStrength.STRONG);
    private final PropertyKey sourceKey = new PropertyKey("source_key", ReferenceStrength.STRONG);
    private final PropertyKey stateKey = new PropertyKey("state_key", ReferenceStrength.STRONG);
    private final PropertyKey targetKey = new PropertyKey("target_key", ReferenceStrength.STRONG);
    private final PropertyKey thirdKey = new PropertyKey("third_key", ReferenceStrength.STRONG);
    /**
     * The final field. All 87 keys exist once construction finishes, and each is a freshly made
     * object, so no accessor returns null on a constructed registry.
     */
    private final PropertyKey valueKey = new PropertyKey("value_key", ReferenceStrength.STRONG);

    /**
     * Every accessor returns its field directly: the same object on each call and no copy, so
     * callers holding one registry may compare its keys by identity.
     */
    public PropertyKey attackKey() {
        return attackKey;
    }

    public PropertyKey auxInputKey() {
        return auxInputKey;
    }

    public PropertyKey auxKey() {
        return auxKey;
    }

    public PropertyKey auxPortKey() {
        return auxPortKey;
    }

    public PropertyKey auxSignalAKey() {
        return auxSignalAKey;
    }

    public PropertyKey auxSignalBKey() {
        return auxSignalBKey;
    }

    public PropertyKey auxSignalCKey() {
        return auxSignalCKey;
    }

    public PropertyKey auxSignalDKey() {
        return auxSignalDKey;
    }

    public PropertyKey auxValueKey() {
        return auxValueKey;
    }

    /**
     * biasFeature() and biasKey() return the two separate bias keys; calling the wrong one yields
     * a key with a different name.
     */
    public PropertyKey biasFeature() {
        return biasFeature;
    }

    public PropertyKey biasKey() {
        return biasKey;
    }

    public PropertyKey busRefKey() {
        return busRefKey;
    }

    public PropertyKey busValueKey() {
        return busValueKey;
    }

    public PropertyKey centerKey() {
        return centerKey;
    }

    public PropertyKey centerSignalKey() {
        return centerSignalKey;
    }

    public PropertyKey centerValueKey() {
        return centerValueKey;
    }

    public PropertyKey childKey() {
        return childKey;
    }

    public PropertyKey childrenFeature() {
        return childrenFeature;
    }

    public PropertyKey chorusKey() {
        return chorusKey;
    }

    public PropertyKey clipKey() {
        return clipKey;
    }

    /**
     * Returns the one-argument key, whose strength may differ from most keys this class hands out.
     */
    public PropertyKey countKey() {
        return countKey;
    }

    public PropertyKey currentStateKey() {
        return currentStateKey;
    }

    public PropertyKey currentValueKey() {
        return currentValueKey;
    }

    public PropertyKey curveKey() {
        return curveKey;
    }

    public PropertyKey curveShape2Feature() {
        return curveShape2Feature;
    }

    public PropertyKey curveShape2Key() {
        return curveShape2Key;
    }

    public PropertyKey curveShapeKey() {
        return curveShapeKey;
    }

    public PropertyKey decayKey() {
        return decayKey;
    }

    public PropertyKey depth2Key() {
        return depth2Key;
    }

    public PropertyKey depthKey() {
        return depthKey;
    }

    public PropertyKey driveKey() {
        return driveKey;
    }

    public PropertyKey dryFeature() {
        return dryFeature;
    }

    public PropertyKey dryKey() {
        return dryKey;
    }

    public PropertyKey envelopeKey() {
        return envelopeKey;
    }

    public PropertyKey extraSignalBKey() {
        return extraSignalBKey;
    }

    public PropertyKey extraValueKey() {
        return extraValueKey;
    }

    public PropertyKey fallbackKey() {
        return fallbackKey;
    }

    public PropertyKey fallbackValueKey() {
        return fallbackValueKey;
    }

    public PropertyKey feedbackKey() {
        return feedbackKey;
    }

    public PropertyKey feedbackSlotKey() {
        return feedbackSlotKey;
    }

    public PropertyKey firstKey() {
        return firstKey;
    }

    public PropertyKey flangeKey() {
        return flangeKey;
    }

    /**
     * Returns the key named "get_aux_d" itself, not any aux value; the get prefix is part of the
     * key's name.
     */
    public PropertyKey getAuxD() {
        return getAuxD;
    }

    public PropertyKey getAuxInputKey() {
        return getAuxInputKey;
    }

    public PropertyKey getAuxSignalAKey() {
        return getAuxSignalAKey;
    }

    public PropertyKey getChorusKey() {
        return getChorusKey;
    }

    public PropertyKey getCurveKey() {
        return getCurveKey;
    }

    public PropertyKey getExtraSignalKey() {
        return getExtraSignalKey;
    }

    public PropertyKey getFlangeKey() {
        return getFlangeKey;
    }

    public PropertyKey getOffsetKey() {
        return getOffsetKey;
    }

    /**
     * Returns the STRONG key "get_output". outputKey() returns the other output key, "output_key".
     */
    public PropertyKey getOutput() {
        return getOutput;
    }

    public PropertyKey getPhaseKey() {
        return getPhaseKey;
    }

    /**
     * Like getAuxD, this returns a key, here the one named "get_title", not a title.
     */
    public PropertyKey getTitle() {
        return getTitle;
    }

    public PropertyKey headerCopyKey() {
        return headerCopyKey;
    }

    public PropertyKey holderKey() {
        return holderKey;
    }

    /**
     * Returns the one-argument key named "index_key".
     */
    public PropertyKey indexKey() {
        return indexKey;
    }

    public PropertyKey inputBackupKey() {
        return inputBackupKey;
    }

    /**
     * inputGroupFeature() and inputGroupKey() give distinct keys, "input_group_feature" and
     * "input_group_key".
     */
    public PropertyKey inputGroupFeature() {
        return inputGroupFeature;
    }

    public PropertyKey inputGroupKey() {
        return inputGroupKey;
    }

    public PropertyKey keyValueKey() {
        return keyValueKey;
    }

    public PropertyKey kneeKey() {
        return kneeKey;
    }

    public PropertyKey labelKey() {
        return labelKey;
    }

    /**
     * leftInputDefaultKey, leftInputOverrideKey and leftKey are three independent STRONG keys, and
     * none is derived from another.
     */
    public PropertyKey leftInputDefaultKey() {
        return leftInputDefaultKey;
    }

    public PropertyKey leftInputOverrideKey() {
        return leftInputOverrideKey;
    }

    public PropertyKey leftKey() {
        return leftKey;
    }

    public PropertyKey lfoDepthKey() {
        return lfoDepthKey;
    }

    public PropertyKey lfoPhaseKey() {
        return lfoPhaseKey;
    }

    public PropertyKey lfoRateKey() {
        return lfoRateKey;
    }

    public PropertyKey lfoShapeKey() {
        return lfoShapeKey;
    }

    public PropertyKey mappingKey() {
        return mappingKey;
    }

    public PropertyKey mixKey() {
        return mixKey;
    }

    public PropertyKey modulatorKey() {
        return modulatorKey;
    }

    public PropertyKey offsetKey() {
        return offsetKey;
    }

    /**
     * Returns "output_key", the key made without an explicit strength; compare getOutput().
     */
    public PropertyKey outputKey() {
        return outputKey;
    }

    public PropertyKey ownerKey() {
        return ownerKey;
    }

    public PropertyKey phaseKey() {
        return phaseKey;
    }

    public PropertyKey primaryKey() {
        return primaryKey;
    }

    /**
     * Only returns the "reset" key; it performs no reset of the registry or its keys.
     */
    public PropertyKey reset() {
        return reset;
    }

    public PropertyKey rightKey() {
        return rightKey;
    }

    public PropertyKey secondKey() {
        return secondKey;
    }

    public PropertyKey secondaryKey() {
        return secondaryKey;
    }

    public PropertyKey sideValueKey() {
        return sideValueKey;
    }

    public PropertyKey sourceKey() {
        return sourceKey;
    }

    public PropertyKey stateKey() {
        return stateKey;
    }

    public PropertyKey targetKey() {
        return targetKey;
    }

    public PropertyKey thirdKey() {
        return thirdKey;
    }

    /**
     * The last accessor. Like the others it has no setter partner, so the key set stays fixed for
     * the registry's lifetime.
     */
    public PropertyKey valueKey() {
        return valueKey;
    }
}
