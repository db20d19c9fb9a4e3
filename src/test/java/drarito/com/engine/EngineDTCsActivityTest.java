/*
 * Drives the engine trouble-code screen end to end over Bluetooth against a simulated car built
 * from car.txt. Row 1 of the main list opens the engine screen, which first starts a protocol
 * check and reads the codes once that check's result comes back. One test checks the saved engine
 * protocol and the listed codes with their definitions. The other cuts the socket's output side
 * and checks that a fresh read lists nothing.
 */
package drarito.com.engine;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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
import drarito.com.connect.ChevroletConnectActivity;

@RunWith(RobolectricTestRunner.class)
public class EngineDTCsActivityTest {

    @Test
    public void engineCodesOverBluetooth() throws Exception {
        MainActivity main = connectBluetooth(Flow.car("car.txt"));
        click(main.findViewById(R.id.lvMain), 1);
        ActivityController<Activity> engine = next(main);
        // The engine screen's first child is its protocol check, and returning that result to the
        // engine screen is what lets the code read start.
        returnTo(engine.get(), next(engine.get()));
        // The read runs behind a progress dialog, so the list is complete only once that dialog no
        // longer shows.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ListView list = engine.get().findViewById(R.id.lvEngineDTCs);
        assertEquals("CAN 500k Type2", engine.get().getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).getString("strEngineProtocol", null));
        assertEquals(Arrays.asList("P0133", "P0300"), column(list, R.id.txtDTCsSAE));
        assertEquals(Arrays.asList("O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", "Random/Multiple Cylinder Misfire Detected"),
                column(list, R.id.txtDTCsDefinition));
    }

    @Test
    public void aLostConnectionIsNotShownAsNoCodes() throws Exception {
        Activity engine = module(connectBluetooth(Flow.car("car.txt")), 1);
        // Closing the sink of the shadowed socket's output stream cuts the path the app's requests
        // take to the car before the screen reads again.
        shadowOf(ChevroletConnectActivity.mBtSocket).getOutputStreamSink().close();
        readAgain(engine);
        assertEquals(Collections.emptyList(), column(engine.findViewById(R.id.lvEngineDTCs), R.id.txtDTCsSAE));
    }
}
