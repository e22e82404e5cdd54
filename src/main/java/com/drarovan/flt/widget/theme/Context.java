/*
 * Holds twenty-one PropertyKey objects, each reached through an accessor with a Field suffix. The
 * shared INSTANCE is made at class initialization. The protected constructor lets subclasses build
 * further instances with fresh keys. Unlike BoundValueContext and ConnectionContext, it does not
 * extend Holder.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractParamHolder's properties: its references are held strongly, polyphony is a
 * plain value.
 */
public class Context implements Context3, Binding3 {
    /**
     * The shared instance; its keys are created once, when this class is initialized.
     */
    public static final Context INSTANCE = new Context();

    /**
     * Twenty of the twenty-one keys are built with ReferenceStrength.STRONG.
     */
    private final PropertyKey primaryClip = new PropertyKey("primary_clip", ReferenceStrength.STRONG);
    private final PropertyKey primaryTarget = new PropertyKey("primary_target", ReferenceStrength.STRONG);
    private final PropertyKey secondaryClip = new PropertyKey("secondary_clip", ReferenceStrength.STRONG);
    private final PropertyKey secondaryTarget = new PropertyKey("secondary_target", ReferenceStrength.STRONG);
    private final PropertyKey transport = new PropertyKey("transport", ReferenceStrength.STRONG);
    /**
     * The only key here built with just a name and no ReferenceStrength; every other key passes
     * STRONG.
     */
    private final PropertyKey polyphony = new PropertyKey("polyphony");
    private final PropertyKey gainParam = new PropertyKey("gain_param", ReferenceStrength.STRONG);
    private final PropertyKey panParam = new PropertyKey("pan_param", ReferenceStrength.STRONG);
    private final PropertyKey pitchParam = new PropertyKey("pitch_param", ReferenceStrength.STRONG);
    private final PropertyKey filterParam = new PropertyKey("filter_param", ReferenceStrength.STRONG);
    private final PropertyKey attackParam = new PropertyKey("attack_param", ReferenceStrength.STRONG);
    private final PropertyKey lfoSource = new PropertyKey("lfo_source", ReferenceStrength.STRONG);
    private final PropertyKey decayParam = new PropertyKey("decay_param", ReferenceStrength.STRONG);
    private final PropertyKey sustainParam = new PropertyKey("sustain_param", ReferenceStrength.STRONG);
    private final PropertyKey modulator = new PropertyKey("modulator", ReferenceStrength.STRONG);
    /**
     * envelopeA and envelopeB, like routingA and routingB below, are paired keys whose names
     * differ only in the suffix letter.
     */
    private final PropertyKey envelopeA = new PropertyKey("envelope_a", ReferenceStrength.STRONG);
    private final PropertyKey envelopeB = new PropertyKey("envelope_b", ReferenceStrength.STRONG);
    private final PropertyKey routingA = new PropertyKey("routing_a", ReferenceStrength.STRONG);
    private final PropertyKey routingB = new PropertyKey("routing_b", ReferenceStrength.STRONG);
    private final PropertyKey releaseParam = new PropertyKey("release_param", ReferenceStrength.STRONG);
    private final PropertyKey levelParam = new PropertyKey("level_param", ReferenceStrength.STRONG);

    /**
     * Protected and empty. The keys come from the field initializers, which run for every
     * instance, so each subclass instance has its own set.
     */
    protected Context() {
    }

    /**
     * Accessors return stored final fields. A key keeps its identity across calls on the same
     * instance but differs between instances.
     */
    public PropertyKey primaryClipField() {
        return primaryClip;
    }

    public PropertyKey primaryTargetField() {
        return primaryTarget;
    }

    public PropertyKey secondaryClipField() {
        return secondaryClip;
    }

    public PropertyKey secondaryTargetField() {
        return secondaryTarget;
    }

    public PropertyKey transportField() {
        return transport;
    }

    /**
     * Returns the name-only key; every later call returns the same object.
     */
    public PropertyKey polyphonyField() {
        return polyphony;
    }

    public PropertyKey gainParamField() {
        return gainParam;
    }

    public PropertyKey panParamField() {
        return panParam;
    }

    public PropertyKey pitchParamField() {
        return pitchParam;
    }

    public PropertyKey filterParamField() {
        return filterParam;
    }

    public PropertyKey attackParamField() {
        return attackParam;
    }

    public PropertyKey lfoSourceField() {
        return lfoSource;
    }

    public PropertyKey decayParamField() {
        return decayParam;
    }

    public PropertyKey sustainParamField() {
        return sustainParam;
    }

    public PropertyKey modulatorField() {
        return modulator;
    }

    public PropertyKey envelopeAField() {
        return envelopeA;
    }

    public PropertyKey envelopeBField() {
        return envelopeB;
    }

    public PropertyKey routingAField() {
        return routingA;
    }

    public PropertyKey routingBField() {
        return routingB;
    }

    public PropertyKey releaseParamField() {
        return releaseParam;
    }

    /**
     * The last accessor. The code imposes no ordering rule, so a new key can go anywhere as long
     * as its field and accessor are added together.
     */
    public PropertyKey levelParamField() {
        return levelParam;
    }
}
