/*
 * Adds the coolant temperature PID on the live data screen over WiFi and polls until the SI value
 * shows. It then saves US Customary as strUnit and polls again for the converted value.
 */
package drarito.com.rules;

import static drarito.com.Flow.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;

/** Live values are shown in SI units by default, and converted when another unit system is saved. */
@RunWith(RobolectricTestRunner.class)
public class UnitFormulaTest {

    /** Polls the chosen PID until the given value shows, then pauses. */
    private static void showsCoolant(Activity live, String value) {
        // Pausing after the match stops polling before the next step changes the settings.
        ListView values = live.findViewById(R.id.listView1);
        shadowOf(live).clickMenuItem(R.id.ac_mn_live_data_start);
        await(() -> column(values, R.id.txtValueUnit).get(0).equals(value));
        shadowOf(live).clickMenuItem(R.id.ac_mn_live_data_pause);
    }

    @Test
    public void coolantTemperatureInSiThenInOtherUnits() {
        MainActivity main = connectWifi();
        Activity live = Obd2Flow.open(Obd2Flow.menu(main), 3).get();
        Obd2Flow.awaitDone();
        shadowOf(live).clickMenuItem(R.id.ac_add_pid);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AlertDialog select = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the add-PID dialog is Engine Coolant Temperature, as the live data test lists
        // for this car.
        click(select.getListView(), 1);
        select.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        showsCoolant(live, "50\u00B0C");
        // The unit goes into the same shared preferences file the screens read, and commit writes
        // it at once, before polling restarts.
        main.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).edit().putString("strUnit", "US Customary").commit();
        // 50 °C converts to 50 × 9/5 + 32 = 122 °F.
        showsCoolant(live, "122\u00B0F");
    }
}
