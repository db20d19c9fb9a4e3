/*
 * Runs the same engine-code flow over WiFi against the default simulated car: open the engine
 * screen from main row 1, let its protocol check return, wait for the progress dialog to close,
 * then check both codes and the first definition.
 */
package drarito.com.engine;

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

@RunWith(RobolectricTestRunner.class)
public class EngineDTCsWifiActivityTest {
    @Test
    public void engineCodesWithDefinitions() {
        MainActivity main = connectWifi();
        click(main.findViewById(R.id.lvMain), 1);
        ActivityController<Activity> engine = next(main);
        returnTo(engine.get(), next(engine.get()));
        ListView list = engine.get().findViewById(R.id.lvEngineDTCs);
        // The view is looked up before the wait, but its rows are read only after the dialog has
        // closed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("P0133", "P0300"), column(list, R.id.txtDTCsSAE));
        assertEquals("O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", column(list, R.id.txtDTCsDefinition).get(0));
    }
}
