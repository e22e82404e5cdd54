/*
 * Checks the text form of Transfer and the case number that each time-stretch mode maps to.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TransferTest {
    @Test
    void printsCurrentEndpointsRateAndAccumulated() {
        final Transfer transfer = new Transfer(2.5, () -> 3, null, 0.5);
        // A null sink prints as null, the accumulated amount starts at 0.0, and integer arguments
        // print as doubles.
        assertEquals("2.5 : 3/null 0.5 [0.0]", transfer.toString());

        final Transfer withSink = new Transfer(1, () -> 3, () -> 7, 2);
        withSink.setAccumulated(4);
        assertEquals("1.0 : 3/7 2.0 [4.0]", withSink.toString());
    }

    @Test
    void switchMapGivesEachStretchModeItsCase() {
        final TimeStretchMode[] modes = TimeStretchMode.values();
        assertEquals(11, TimeStretchModeSwitchMap.switchMap.length);
        // Because values()[i].ordinal() equals i, each mode must map to its ordinal plus one, so
        // case numbers run from 1 to 11.
        for (int i = 0; i < modes.length; i++)
            assertEquals(i + 1, TimeStretchModeSwitchMap.switchMap[modes[i].ordinal()], modes[i].name());
        assertEquals(5, TimeStretchModeSwitchMap.switchMap[TimeStretchMode.REPITCH.ordinal()]);
        assertEquals(11, TimeStretchModeSwitchMap.switchMap[TimeStretchMode.ELASTIQUE_SOLO.ordinal()]);
    }
}
