/*
 * Tests the OBD2 menu that main row 0 opens over WiFi. The menu lists six modules and starts a
 * protocol check activity. That activity's OK result carries the detected protocol in the
 * strProtocol extra, which the menu saves under strOBD2Protocol and shows in a toast. Another test
 * leaves and reenters the check while it is still talking to the car, and a third checks the share
 * action's intent.
 */
package drarito.com.obd2.obd2menu;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;
import drarito.com.obd2.read.OBD2WifiCheckProtocolActivity;

@RunWith(RobolectricTestRunner.class)
public class OBD2MenuWifiActivityTest {
    @Test
    public void sixRowsAndTheDetectedProtocolIsSaved() {
        MainActivity main = connectWifi();
        click(main.findViewById(R.id.lvMain), 0);
        ActivityController<Activity> menu = next(main);
        ListView rows = menu.get().findViewById(R.id.lvListOBD2);
        assertEquals(Arrays.asList("Read Codes", "Vehicle Info", "I/M Readiness", "Live Data", "O2 Sensor Test", "On-Board Tests"),
                column(rows, R.id.txtNameModule));
        ActivityController<Activity> check = next(menu.get());
        assertEquals(OBD2WifiCheckProtocolActivity.class, check.get().getClass());
        returnTo(menu.get(), check);
        assertEquals(Activity.RESULT_OK, shadowOf(check.get()).getResultCode());
        assertEquals("CAN 500k 11bit", menu.get().getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)
                .getString("strOBD2Protocol", null));
        assertEquals("CAN 500k 11bit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkGoesOnWhenTheScreenIsLeftAndShownAgain() {
        MainActivity main = connectWifi();
        click(main.findViewById(R.id.lvMain), 0);
        ActivityController<Activity> menu = next(main);
        // Counting the traffic first lets the wait below detect the check's first request to the
        // car.
        int sent = Flow.traffic.size();
        ActivityController<Activity> check = next(menu.get());
        await(() -> Flow.traffic.size() > sent);
        // Cycles the check through pause, stop, restart and resume mid-exchange; it must still
        // finish with RESULT_OK and the protocol.
        check.pause().stop().restart().resume();
        returnTo(menu.get(), check);
        assertEquals(Activity.RESULT_OK, shadowOf(check.get()).getResultCode());
        assertEquals("CAN 500k 11bit", shadowOf(check.get()).getResultIntent().getStringExtra("strProtocol"));
    }

    @Test
    public void shareOffersPlainText() {
        ActivityController<Activity> menu = Obd2Flow.menu(connectWifi());
        shadowOf(menu.get()).clickMenuItem(R.id.action_share);
        // Share goes through a chooser, so the send intent has to be unwrapped from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertContains(share.getStringExtra(Intent.EXTRA_TEXT), "Link: https://play.google.com/store/apps/details?id=");
    }
}
