/*
 * Keeps two static counters shared by all threads: begunChanges only grows, while implicitDepth
 * nests through begin and end; an extra end leaves it negative, which isInImplicitChange reports
 * as false.
 */
package com.drarovan.ramona.core;

/**
 * Counts the changes that begin, and knows whether an implicit change, made around a lone record,
 * is under way.
 */
public final class ChangeTracking {
    private static int begunChanges;
    private static int implicitDepth;

    private ChangeTracking() {
    }

    public static void beforeBeginChange() {
        begunChanges++;
    }

    public static void beginImplicitChange() {
        implicitDepth++;
    }

    public static void endImplicitChange() {
        implicitDepth--;
    }

    public static int getBegunChanges() {
        return begunChanges;
    }

    public static boolean isInImplicitChange() {
        return implicitDepth > 0;
    }
}
