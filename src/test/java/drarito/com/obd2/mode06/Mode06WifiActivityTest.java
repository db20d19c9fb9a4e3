/*
 * Checks the on-board test results screen, row 5 of the OBD2 menu, over WiFi. Each row joins
 * monitor id, test id, description, value, limits and unit, with a pass or fail icon, and the same
 * check reruns under a German locale.
 */
package drarito.com.obd2.mode06;

import static drarito.com.Flow.connectWifi;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;

@RunWith(RobolectricTestRunner.class)
public class Mode06WifiActivityTest {
    private static final int PASS = R.mipmap.ic_check_circle_white_24dp;
    private static final int FAIL = R.mipmap.ic_cancel_white_24dp;
    /**
     * Under de-rDE the locale uses a decimal comma, yet the expected strings still carry dots, so
     * the screen's number text must not follow the locale.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void testResultsUnderADecimalComma() {
        testResultsWithLimitsUnitsAndVerdicts();
    }

    @Test
    public void testResultsWithLimitsUnitsAndVerdicts() {
        Activity mode06 = Obd2Flow.open(Obd2Flow.menu(connectWifi()), 5).get();
        Obd2Flow.awaitDone();
        ListView list = mode06.findViewById(R.id.lvMode06);
        assertEquals(Arrays.asList(
                "OBDMID $01 - O2 Sensor Bank 1 – Sensor 1 TestID $01 Rich to lean sensor threshold volt 0.44 0.37 0.55 v",
                "OBDMID $01 - O2 Sensor Bank 1 – Sensor 1 TestID $05 Rich to lean sensor sw time 0.2 0.0 0.15 s",
                "OBDMID $02 - O2 Sensor Bank 1 – Sensor 2 TestID $08 Maximum sensor volt for test cycle 0.85 0.73 8.0 v",
                "OBDMID $21 - Catalyst Monitor Bank 1 TestID $80 Manufacturer Test ID description 80.0 100.0 65535.0 n/a"),
                Obd2Flow.rows(list, R.id.txtCustomTIDCID, R.id.txtTestID, R.id.txtTestIdDesciption,
                        R.id.txtCustomValueMode06, R.id.txtCustomMinMode06, R.id.txtCustomMaxMode06, R.id.txtUnit));
        // Worked through: 0.44 lies in 0.37..0.55 and 0.85 in 0.73..8.0, so both pass; 0.2 exceeds
        // its 0.15 maximum and 80.0 is below its 100.0 minimum, so both fail.
        assertEquals(Arrays.asList(PASS, FAIL, PASS, FAIL), Obd2Flow.images(list, R.id.imgStatusMode06));
    }
}
