/*
 * Robolectric tests that open position 3 of the main list over a Wi-Fi connection and check the
 * codes listed; the second test takes its replies from an Elm327 built on its own car file.
 */
package drarito.com.srs;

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

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import elm327.Elm327;

@RunWith(RobolectricTestRunner.class)
public class SRSDTCsWifiActivityTest {
    @Test
    public void detectsItsProtocolAndShowsItsCodes() {
        MainActivity main = connectWifi();
        click(main.findViewById(R.id.lvMain), 3);
        ActivityController<Activity> screen = next(main);
        returnTo(screen.get(), next(screen.get()));
        // Waits until the latest dialog is no longer showing before reading preferences or the
        // list.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The protocol found is read back from private preferences; null would mean none was
        // stored.
        assertEquals("CAN 500k", main.getSharedPreferences("sharedPreferences", 0).getString("strSRSProtocol", null));
        ListView list = screen.get().findViewById(R.id.lvEngineDTCs);
        assertEquals(Arrays.asList("B0001", "B0012"), column(list, R.id.txtDTCsSAE));
        assertEquals(Arrays.asList("Driver Frontal Stage 1 Deployment Control", "Passenger Frontal Stage 1 Deployment Control"), column(list, R.id.txtDTCsDefinition));
    }

    @Test
    public void kw2000CodesOfTwoBytesEach() throws Exception {
        // Every reply of this adapter comes from the named car file, and an unmatched request gets
        // NO DATA.
        try (Elm327 car = Flow.car("kwp-abs-srs.txt")) {
            // listen(0) lets the system pick a free loopback port, which is passed to connectWifi.
            Activity screen = module(connectWifi(car.listen(0)), 3);
            assertEquals(Arrays.asList("B0001", "B0012"), column(screen.findViewById(R.id.lvEngineDTCs), R.id.txtDTCsSAE));
        }
    }
}
