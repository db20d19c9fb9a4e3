/*
 * Tests the Bluetooth connect screen. A paired device named OBDII bridged to car.txt returns OK,
 * after which MainActivity lists the five modules. With Bluetooth unsupported, the screen closes
 * with RESULT_CANCELED instead of crashing.
 */
package drarito.com.connect;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;

@RunWith(RobolectricTestRunner.class)
public class ChevroletConnectActivityTest {

    @Test
    public void pairedDeviceConnectsAndOffersTheModules() throws Exception {
        MainActivity main = connectBluetooth(Flow.car("car.txt"));
        assertEquals(Arrays.asList("OBD2 Diagnostics", "Engine", "ABS", "SRS", "Transmission"),
                column(main.findViewById(R.id.lvMain), R.id.txtNameModule));
    }

    @Test
    public void withoutBluetoothTheScreenClosesWithoutACrash() {
        // Set before MainActivity starts, so the connect screen already sees no Bluetooth support.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.lvMain), 0);
        ActivityController<Activity> connect = next(main);
        // returnTo waits for the screen to finish, which here it must do on its own.
        returnTo(main, connect);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(connect.get()).getResultCode());
    }
}
