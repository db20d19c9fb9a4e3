/*
 * Checks the vehicle info screen, row 1 of the OBD2 menu, over WiFi: its list alternates a title
 * row and a value row for the VIN, calibration ID and CVN.
 */
package drarito.com.obd2.vin;

import static drarito.com.Flow.connectWifi;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;

@RunWith(RobolectricTestRunner.class)
public class VinWifiActivityTest {
    @Test
    public void vinCalibrationIdAndCvn() {
        Activity info = Obd2Flow.open(Obd2Flow.menu(connectWifi()), 1).get();
        Obd2Flow.awaitDone();
        ListView list = info.findViewById(R.id.lvVinInfo);
        // trimmed: the calibration id ends with the NUL of the last frame's padding byte, which a TextView does not show
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view from the adapter is itself a TextView, so its text is read directly.
            shown.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString().trim());
        }
        assertEquals(Arrays.asList("Vehicle Identification Number (VIN)", "1ZZSTD5A5RA100042",
                "Calibration ID", "CAL0123456789ABC",
                "Calibration Verification Number (CVN)", "A1B2C3D4"), shown);
    }
}
