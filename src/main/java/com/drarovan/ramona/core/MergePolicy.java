package com.drarovan.ramona.core;

/**
 * Decides whether a change merges into the one before it, made within the policy's timeout.
 */
public interface MergePolicy {
    /** @return how many milliseconds after the last change a new one may still merge into it */
    int getMergeTimeout();

    /** @return the name of the merged change, or null to keep the last change's name */
    String getMergedName();

    /** @return the policy of the merged change, or null when the two changes do not merge */
    MergePolicy merge(MergePolicy policy, ChangeInput input, ChangeInput lastInput);
}
