/*
 * Opens the live data screen, row 3 of the OBD2 menu, over WiFi. The add-PID dialog must offer
 * exactly six PIDs for the default car. After Engine RPM is picked and polling runs, the single
 * row shows that PID with its value.
 */
package drarito.com.obd2.livedata;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;

@RunWith(RobolectricTestRunner.class)
public class LiveDataWifiActivityTest {
    @Test
    public void supportedPidsOfferedAndTheChosenOneShowsItsValue() {
        Activity live = Obd2Flow.open(Obd2Flow.menu(connectWifi()), 3).get();
        Obd2Flow.awaitDone();
        shadowOf(live).clickMenuItem(R.id.ac_add_pid);
        // The dialog is read only after the main-looper tasks due within the next 1.5 s have run,
        // so whatever the menu click posted has taken effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AlertDialog select = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView pids = select.getListView();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < pids.getAdapter().getCount(); i++) {
            offered.add(pids.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("Calculated LOAD", "Engine Coolant Temperature", "Engine RPM", "Vehicle Speed Sensor",
                "Distance Travelled While MIL ON", "Fuel Level Input"), offered);
        // Clicking by the index of the offered label keeps the test independent of the list's
        // order.
        click(pids, offered.indexOf("Engine RPM"));
        select.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(live).clickMenuItem(R.id.ac_mn_live_data_start);
        ListView values = live.findViewById(R.id.listView1);
        // The row shows "N/A" until a reply arrives, so polling is paused only once a real value
        // is in.
        await(() -> !column(values, R.id.txtValueUnit).get(0).equals("N/A"));
        shadowOf(live).clickMenuItem(R.id.ac_mn_live_data_pause);
        assertEquals(Collections.singletonList("Engine RPM"), column(values, R.id.txtItemLdCustom));
        // The live screen writes the value and unit with no space between them, unlike the freeze
        // frame list.
        assertEquals(Collections.singletonList("750rpm"), column(values, R.id.txtValueUnit));
    }
}
