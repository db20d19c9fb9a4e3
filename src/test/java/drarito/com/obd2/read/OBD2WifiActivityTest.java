/*
 * Tests the read codes screen, row 0 of the OBD2 menu, reached over WiFi after the menu's protocol
 * check returns. Against the default car it covers the stored, pending and permanent code list
 * with definitions, the freeze frame tab, the erase item's traffic and the store link. Two further
 * tests serve their own car files: a J1850 VPW car, and a car whose freeze frame values span two
 * bytes.
 */
package drarito.com.obd2.read;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;
import elm327.Elm327;

@RunWith(RobolectricTestRunner.class)
public class OBD2WifiActivityTest {
    /**
     * Each call walks from a new main activity through the menu and its check, so tests do not
     * share screen state.
     */
    private static Activity readCodes() {
        return Obd2Flow.open(Obd2Flow.menu(connectWifi()), 0).get();
    }

    @Test
    public void storedPendingAndPermanentCodesWithDefinitions() {
        Activity codes = readCodes();
        Obd2Flow.awaitDone();
        ListView list = codes.findViewById(R.id.lvStoreDTCs);
        // One flat list holds all three kinds in the order stored, pending, permanent; P0133 and
        // P0300 come back both stored and permanent, so they appear twice.
        assertEquals(Arrays.asList("P0133", "P0300", "P0171", "P0420", "P0133", "P0300"), column(list, R.id.txtDTCsSAE));
        assertEquals(Arrays.asList("Stored", "Stored", "Pending", "Pending", "Permanent", "Permanent"), column(list, R.id.txtDTCsStatus));
        assertEquals(Arrays.asList("O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", "Random/Multiple Cylinder Misfire Detected",
                "System Too Lean (Bank 1)", "Catalyst System Efficiency Below Threshold (Bank 1)",
                "O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", "Random/Multiple Cylinder Misfire Detected"),
                column(list, R.id.txtDTCsDefinition));
    }

    @Test
    public void freezeFrameCodeAndData() {
        Activity codes = readCodes();
        ((TabHost) codes.findViewById(R.id.tabHost)).setCurrentTabByTag("t2");
        ListView data = codes.findViewById(R.id.lvDataDTCFF);
        await(() -> data.getAdapter().getCount() == 4);
        assertEquals("P0133", ((TextView) codes.findViewById(R.id.txtDTCFF)).getText().toString());
        assertEquals("O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", ((TextView) codes.findViewById(R.id.txtDTCFFDefinition)).getText().toString());
        assertEquals(Arrays.asList("Calculated LOAD", "Engine Coolant Temperature", "Engine RPM", "Vehicle Speed Sensor"),
                column(data, R.id.txtItemLdCustom));
        assertEquals(Arrays.asList("49 %", "83 °C", "1726 RPM", "50 km/h"), column(data, R.id.txtValueUnit));
    }

    @Test
    public void eraseSendsClearCodes() {
        Activity codes = readCodes();
        int from = traffic.size();
        shadowOf(codes).clickMenuItem(R.id.action_obd2_erase);
        await(() -> "Erase Ok".equals(ShadowToast.getTextOfLatestToast()));
        // The clear request 04 must show in the traffic logged after the click, answered by 44,
        // the mode plus 0x40 that marks a positive reply.
        assertContains(traffic.toString().substring(from), " 04 -> 44");
    }

    @Test
    public void storeLinkOpensMarket() {
        Activity codes = readCodes();
        codes.findViewById(R.id.txtAdsPro).performClick();
        Intent market = shadowOf(codes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());
    }

    /** The read codes screen of the given car over WiFi, opened from the OBD2 menu once it found the protocol. */
    private static Activity readCodes(Elm327 car) throws Exception {
        // listen(0) yields the port this car serves on, so each file-backed car is reached apart
        // from the default one.
        return Obd2Flow.open(Obd2Flow.menu(connectWifi(car.listen(0))), 0).get();
    }

    @Test
    public void codesOfAJ1850VpwCarUnderItsProtocol() throws Exception {
        // try-with-resources stops the car after the test, also when an assertion fails.
        try (Elm327 car = Flow.car("vpw-obd2.txt")) {
            Activity codes = readCodes(car);
            Obd2Flow.awaitDone();
            ListView list = codes.findViewById(R.id.lvStoreDTCs);
            assertEquals(Arrays.asList("P0133", "P0300", "P0171", "P0420"), column(list, R.id.txtDTCsSAE));
            // This car yields no permanent rows, so the list ends after the two pending codes.
            assertEquals(Arrays.asList("Stored", "Stored", "Pending", "Pending"), column(list, R.id.txtDTCsStatus));
        }
    }

    @Test
    public void freezeFramePressuresAndDistanceFromBothBytesAndTheirScale() throws Exception {
        try (Elm327 car = Flow.car("ff-car.txt")) {
            Activity codes = readCodes(car);
            Obd2Flow.awaitDone();
            ((TabHost) codes.findViewById(R.id.tabHost)).setCurrentTabByTag("t2");
            ListView data = codes.findViewById(R.id.lvDataDTCFF);
            // Waiting for all three items ensures the whole frame has been decoded before its
            // values are read.
            await(() -> data.getAdapter().getCount() == 3);
            assertEquals(Arrays.asList("5000 kPa", "300 km", "7000 kPa"), column(data, R.id.txtValueUnit));
        }
    }
}
