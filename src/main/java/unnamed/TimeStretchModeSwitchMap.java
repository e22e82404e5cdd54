/*
 * Lookup table from TimeStretchMode ordinal to fixed case numbers 1 to 11, filled once when the
 * class initializes.
 */
package unnamed;

class TimeStretchModeSwitchMap {
    /**
     * Maps each TimeStretchMode ordinal to its case index in switch statements.
     */
    static final int[] switchMap = new int[TimeStretchMode.values().length];

    static {
        // Each assignment has its own try block, so if a constant is missing at runtime
        // (NoSuchFieldError), only that entry stays 0 and the remaining entries are still filled.
        // A 0 entry matches none of the numbered cases.
        try {
            switchMap[TimeStretchMode.RAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.STRETCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.STRETCH_SUBBANDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.STRETCH_SUBBANDS_24.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.REPITCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.SLICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.CYCLIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.ELASTIQUE_PRO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.ELASTIQUE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.ELASTIQUE_ECO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TimeStretchMode.ELASTIQUE_SOLO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
