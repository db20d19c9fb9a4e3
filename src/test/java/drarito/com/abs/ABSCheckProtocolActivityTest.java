/*
 * Checks the Bluetooth ABS path. The ABS row first opens the protocol-check screen, and its OK
 * result makes MainActivity open the code screen. The test expects CAN 500k saved under
 * strABSProtocol, and C0035 and C0040 listed.
 */
package drarito.com.abs;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;

@RunWith(RobolectricTestRunner.class)
public class ABSCheckProtocolActivityTest {

    @Test
    public void absCodesOverBluetooth() throws Exception {
        MainActivity main = connectBluetooth(Flow.car("car.txt"));
        click(main.findViewById(R.id.lvMain), 2);
        // The first started activity is the protocol check. Returning its result makes
        // onActivityResult start the code screen, which the following next call opens.
        returnTo(main, next(main));
        Activity abs = next(main).get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("CAN 500k", main.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).getString("strABSProtocol", null));
        ListView list = abs.findViewById(R.id.lvEngineDTCs);
        assertEquals(Arrays.asList("C0035", "C0040"), column(list, R.id.txtDTCsSAE));
    }
}
