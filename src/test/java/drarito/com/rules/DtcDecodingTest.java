package drarito.com.rules;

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
import java.util.List;

import drarito.com.Flow;
import drarito.com.obd2.Obd2Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import elm327.Elm327;

/**
 * Trouble codes decoded from the replies of the protocol families that the job tests' CAN car
 * does not use (its CAN, GMLAN and UDS replies are decoded in the job tests).
 */
@RunWith(RobolectricTestRunner.class)
public class DtcDecodingTest {

    /** The codes the given screen lists once its reads are done. */
    private static List<String> codes(ListView list) {
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return column(list, R.id.txtDTCsSAE);
    }

    /** The engine screen over WiFi: its check finds the car's protocol, then it reads the codes. */
    private static ListView engineCodes(String carFile) throws Exception {
        try (Elm327 car = Flow.car(carFile)) {
            MainActivity main = connectWifi(car.listen(0));
            click(main.findViewById(R.id.lvMain), 1);
            ActivityController<Activity> engine = next(main);
            returnTo(engine.get(), next(engine.get()));
            return engine.get().findViewById(R.id.lvEngineDTCs);
        }
    }

    @Test
    public void kwp2000() throws Exception {
        assertEquals(Arrays.asList("P0133", "P0300"), codes(engineCodes("kwp-engine.txt")));
    }

    @Test
    public void j1850VpwWithTheirStatus() throws Exception {
        ListView list = engineCodes("vpw-engine.txt");
        assertEquals(Arrays.asList("P0133", "P0300"), codes(list));
        assertEquals("MIL on", column(list, R.id.txtDTCsStatus).get(0));
    }

    @Test
    public void nonCanObd2StoredCodes() throws Exception {
        try (Elm327 car = Flow.car("o2car.txt")) {
            ListView list = Obd2Flow.open(Obd2Flow.menu(connectWifi(car.listen(0))), 0).get().findViewById(R.id.lvStoreDTCs);
            assertEquals(Arrays.asList("P0133", "P0136"), codes(list));
        }
    }
}
