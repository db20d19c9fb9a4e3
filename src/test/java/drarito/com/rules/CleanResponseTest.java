/*
 * Feeds raw adapter replies to the static cleanResponse of both connect classes and compares the
 * results, so the WiFi and Bluetooth paths must clean replies alike in modes 1 and 3. Mode 2 is
 * checked on the WiFi class only.
 */
package drarito.com.rules;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import drarito.com.connect.ChevroletConnectActivity;
import drarito.com.connect.ChevroletWifiConnectActivity;

/** The reply cleaning that every screen's parsing rests on, in both connect classes. */
@RunWith(RobolectricTestRunner.class)
public class CleanResponseTest {

    private static void assertCleaned(String expected, String reply, int mode) {
        assertEquals(expected, ChevroletWifiConnectActivity.cleanResponse(reply, mode));
        assertEquals(expected, ChevroletConnectActivity.cleanResponse(reply, mode));
    }

    @Test
    public void mode1DropsSpacesLineNumbersPromptAndAdapterWords() {
        // Worked through: the echo 0300 stays, while the SEARCHING... line, CR and LF, the spaces
        // and the > prompt go, leaving 0300 followed by 4300.
        assertCleaned("03004300", "0300\r\nSEARCHING...\r43 00\r\r>", 1);
        assertCleaned("0300A4304013303000171017200", "03\r00A\r0: 43 04 01 33 03 00\r1: 01 71 01 72 00\r\r", 1);
        assertCleaned("ATSP6", "ATSP6\rOK\r\r", 1);
        assertCleaned("0A", "0A\rNO DATA\r\r", 1);
    }

    @Test
    public void mode2DropsTheVoltageCommand() {
        assertEquals("12.6V", ChevroletWifiConnectActivity.cleanResponse("ATRV\r12.6V\r\r>", 2));
    }

    @Test
    public void mode3KeepsOnlyTheVehicleInfoBytes() {
        assertCleaned("09020144902013147314A43353434345237323532333637",
                "0902\r014\r0: 49 02 01 31 47 31\r1: 4A 43 35 34 34 34 52\r2: 37 32 35 32 33 36 37", 3);
        // In this multi-line reply only the first line keeps its 49 02 01 header; the 49 02 02 and
        // 49 02 03 headers of the later lines are dropped.
        assertCleaned("09024902010000003147314A4335343434", "0902\r49 02 01 00 00 00 31\r49 02 02 47 31 4A 43\r49 02 03 35 34 34 34", 3);
    }
}
