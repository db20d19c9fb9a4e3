/*
 * Checks the O2 sensor test screen, row 4 of the OBD2 menu. Over WiFi, an ISO 9141 car served on
 * its own port must have its protocol saved by the menu's check. Its mode 05 results are then
 * listed with value, limits, unit and a pass or fail icon per row. Over Bluetooth, the CAN car
 * gets the same activity with an empty list and a not-supported background.
 */
package drarito.com.obd2.mode05;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;
import elm327.Elm327;

@RunWith(RobolectricTestRunner.class)
public class Mode05WifiActivityTest {
    private static final int PASS = R.mipmap.ic_check_circle_white_24dp;
    private static final int FAIL = R.mipmap.ic_cancel_white_24dp;
    /**
     * The class shares this car: it is started before the first test and closed after the last.
     */
    private static Elm327 o2car;
    private static int o2port;

    @BeforeClass
    public static void startCars() throws Exception {
        o2car = Flow.car("o2car.txt");
        // listen returns the port the car serves on, which connectWifi then targets.
        o2port = o2car.listen(0);
    }

    @AfterClass
    public static void stopCars() throws Exception {
        o2car.close();
    }

    @Test
    public void o2SensorTestsOfAnIso9141Car() {
        ActivityController<Activity> menu = Obd2Flow.menu(connectWifi(o2port));
        assertEquals("ISO9141", menu.get().getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)
                .getString("strOBD2Protocol", null));
        Activity o2 = Obd2Flow.open(menu, 4).get();
        Obd2Flow.awaitDone();
        ListView list = o2.findViewById(R.id.lvMode05);
        assertEquals(Arrays.asList(
                "Bank 1 - Sensor 1 TestID $01 0.450 0.400 0.500 V",
                "Bank 1 - Sensor 1 TestID $02 0.400 0.350 0.450 V",
                "Bank 1 - Sensor 1 TestID $05 0.100 0.000 0.200 s",
                "Bank 1 - Sensor 1 TestID $06 0.300 0.000 0.200 s",
                "Bank 1 - Sensor 1 TestID $07 0.075 0.000 0.200 V",
                "Bank 1 - Sensor 1 TestID $08 0.900 0.750 1.275 V",
                "Bank 1 - Sensor 2 TestID $07 0.100 0.000 0.150 V",
                "Bank 1 - Sensor 2 TestID $08 0.700 0.750 1.275 V"),
                Obd2Flow.rows(list, R.id.txtO2Location, R.id.txtTestId, R.id.txtValueMode05, R.id.txtMinMode05, R.id.txtMaxMode05, R.id.txtUnit));
        // A row passes when its value lies within min and max. $06 has 0.300 above its 0.200
        // maximum, and sensor 2's $08 has 0.700 below its 0.750 minimum, so both fail.
        assertEquals(Arrays.asList(PASS, PASS, PASS, FAIL, PASS, PASS, PASS, FAIL), Obd2Flow.images(list, R.id.imgPassMoad05));
    }

    @Test
    public void canCarOverBluetoothShowsNotSupported() throws Exception {
        Activity o2 = Obd2Flow.open(Obd2Flow.menu(connectBluetooth(canCar())), 4).get();
        // The Bluetooth path opens the same activity class as the WiFi path.
        assertEquals(Mode05WifiActivity.class, o2.getClass());
        ListView list = o2.findViewById(R.id.lvMode05);
        // The background appears asynchronously, so the test awaits it before reading it.
        await(() -> list.getBackground() != null);
        assertEquals(R.drawable.mode05_not_support, shadowOf(list.getBackground()).getCreatedFromResId());
        assertEquals(0, list.getAdapter().getCount());
    }
}
