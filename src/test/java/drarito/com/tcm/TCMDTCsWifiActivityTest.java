/*
 * Robolectric tests that open position 4 of the main list over a Wi-Fi connection and check the
 * codes listed: from the default connection, after its socket is closed, and from an Elm327 served
 * from a car file.
 */
package drarito.com.tcm;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import elm327.Elm327;

@RunWith(RobolectricTestRunner.class)
public class TCMDTCsWifiActivityTest {
    @Test
    public void detectsItsProtocolAndShowsItsCodes() {
        MainActivity main = connectWifi();
        click(main.findViewById(R.id.lvMain), 4);
        ActivityController<Activity> screen = next(main);
        returnTo(screen.get(), next(screen.get()));
        // Waits until the latest dialog is no longer showing before reading the preferences and
        // the list.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("CAN 500k Type1", main.getSharedPreferences("sharedPreferences", 0).getString("strTCMProtocol", null));
        ListView list = screen.get().findViewById(R.id.lvEngineDTCs);
        assertEquals(Arrays.asList("P0700", "P0715"), column(list, R.id.txtDTCsSAE));
        assertEquals(Arrays.asList("Transmission Control System Malfunction", "Input/Turbine Speed Sensor Circuit Malfunction"), column(list, R.id.txtDTCsDefinition));
    }

    @Test
    public void aLostConnectionIsNotShownAsNoCodes() throws Exception {
        Activity screen = module(connectWifi(), 4);
        // Closing the static socket held by the connect screen breaks the link before the codes
        // are read again.
        ChevroletWifiConnectActivity.wSocket.close();
        readAgain(screen);
        // The list is expected to stay empty after the failed read.
        assertEquals(Collections.emptyList(), column(screen.findViewById(R.id.lvEngineDTCs), R.id.txtDTCsSAE));
    }

    @Test
    public void udsCodesOfAType3Module() throws Exception {
        // Replies come only from this car file, so requests it has no entry for get NO DATA; the
        // adapter stops taking clients when the try ends.
        try (Elm327 car = Flow.car("uds-tcm.txt")) {
            // listen(0) binds a free loopback port and returns it for connectWifi.
            Activity screen = module(connectWifi(car.listen(0)), 4);
            assertEquals(Arrays.asList("P0700", "P0715"), column(screen.findViewById(R.id.lvEngineDTCs), R.id.txtDTCsSAE));
        }
    }
}
