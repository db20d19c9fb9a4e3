/*
 * Tests the WiFi connect screen. A loopback address and port return OK, after which MainActivity
 * lists the five modules. An empty address or a blank port is refused with a toast, with no
 * progress dialog, and the screen stays open.
 */
package drarito.com.connect;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;

@RunWith(RobolectricTestRunner.class)
public class ChevroletWifiConnectActivityTest {
    @Test
    public void connectsAndOffersTheModules() {
        MainActivity main = connectWifi();
        assertEquals(Arrays.asList("OBD2 Diagnostics", "Engine", "ABS", "SRS", "Transmission"),
                column(main.findViewById(R.id.lvMain), R.id.txtNameModule));
    }

    @Test
    public void asksForAnEmptyIpOrPort() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.lvMain), 1);
        Activity connect = next(main).get();
        EditText ip = connect.findViewById(R.id.edIpAddress);
        EditText port = connect.findViewById(R.id.edPort);
        // The second case uses a single space, so a port of only whitespace must count as empty.
        for (String[] address : new String[][]{{"", "35000"}, {"127.0.0.1", " "}}) {
            // Clears the previous case's toast, so each assertion sees only the toast of its own
            // click.
            ShadowToast.reset();
            ip.setText(address[0]);
            port.setText(address[1]);
            connect.findViewById(R.id.btnSave).performClick();
            assertEquals("Please! Add IP or Port.", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(connect.isFinishing());
        }
    }
}
