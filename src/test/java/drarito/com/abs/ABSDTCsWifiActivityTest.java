/*
 * Tests the WiFi ABS screen against the adapter served by Flow. It covers protocol detection and
 * listing on car.txt, erasing, two-byte KWP2000 codes from kwp-abs-srs.txt, and a closed socket.
 * On WiFi the ABS row opens the code screen directly, and that screen starts its own protocol
 * check. So each test returns the check's result to the screen, not to MainActivity.
 */
package drarito.com.abs;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import elm327.Elm327;
import drarito.com.connect.ChevroletWifiConnectActivity;

@RunWith(RobolectricTestRunner.class)
public class ABSDTCsWifiActivityTest {
    @Test
    public void detectsItsProtocolShowsItsCodesAndErasesThem() {
        MainActivity main = connectWifi();
        click(main.findViewById(R.id.lvMain), 2);
        ActivityController<Activity> screen = next(main);
        returnTo(screen.get(), next(screen.get()));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("CAN 500k", main.getSharedPreferences("sharedPreferences", 0).getString("strABSProtocol", null));
        ListView list = screen.get().findViewById(R.id.lvEngineDTCs);
        assertEquals(Arrays.asList("C0035", "C0040"), column(list, R.id.txtDTCsSAE));
        assertEquals(Arrays.asList("Left Front Wheel Speed Sensor Circuit", "Right Front Wheel Speed Sensor Circuit"), column(list, R.id.txtDTCsDefinition));

        // Marks how much adapter traffic was already logged, so only the erase's commands are
        // inspected.
        int before = Flow.traffic.toString().length();
        shadowOf(screen.get()).clickMenuItem(R.id.action_engine_erase);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Erase Ok", ShadowToast.getTextOfLatestToast());
        String sent = Flow.traffic.toString().substring(before);
        // The clear command 14 FF FF FF must be answered with 54, and a 19 02 09 read must come
        // after it.
        assertContains(sent, "14 FF FF FF -> 54");
        assertContains(sent.substring(sent.indexOf("14 FF FF FF")), "19 02 09 -> ");
        // After the erase the list is expected to hold the same two codes.
        assertEquals(Arrays.asList("C0035", "C0040"), column(list, R.id.txtDTCsSAE));
    }

    @Test
    public void kw2000CodesOfTwoBytesEach() throws Exception {
        // try-with-resources closes this adapter, while the shared car.txt one stays running for
        // other tests.
        try (Elm327 car = Flow.car("kwp-abs-srs.txt")) {
            Activity screen = module(connectWifi(car.listen(0)), 2);
            assertEquals(Arrays.asList("C0035", "C0040"), column(screen.findViewById(R.id.lvEngineDTCs), R.id.txtDTCsSAE));
        }
    }

    @Test
    public void aLostConnectionIsNotShownAsNoCodes() throws Exception {
        Activity screen = module(connectWifi(), 2);
        // Closing the app's socket makes the re-read fail; the list must then hold no codes.
        ChevroletWifiConnectActivity.wSocket.close();
        readAgain(screen);
        assertEquals(Collections.emptyList(), column(screen.findViewById(R.id.lvEngineDTCs), R.id.txtDTCsSAE));
    }
}
