/*
 * Checks the I/M readiness screen, row 2 of the OBD2 menu, against the mode 01 PID 01 reply. It
 * asserts the MIL icon, the code count, and for each of eleven monitors whether it is supported
 * and whether it is complete. The same assertions run over WiFi and over Bluetooth with a CAN car.
 * A third car's reply repeats the reply marker inside its data bytes.
 */
package drarito.com.obd2.im;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.obd2.Obd2Flow;

/** I/M readiness of the car's 0101 reply 41 01 82 07 65 04: MIL on, 2 codes, evaporative system not complete. */
@RunWith(RobolectricTestRunner.class)
public class IMActivityTest {
    /**
     * These are the support column's icons, a checked box or an empty one; DONE and NOT are the
     * completion column's icons.
     */
    private static final int YES = R.mipmap.ic_check_box_black_24dp;
    private static final int NO = R.mipmap.ic_check_box_outline_blank_black_24dp;
    private static final int DONE = R.mipmap.ic_check_circle_white_24dp;
    private static final int NOT = R.mipmap.ic_cancel_white_24dp;
    @Test
    public void readinessOverWifi() {
        assertReadiness(Obd2Flow.open(Obd2Flow.menu(connectWifi()), 2).get());
    }

    @Test
    public void readinessOverBluetooth() throws Exception {
        assertReadiness(Obd2Flow.open(Obd2Flow.menu(connectBluetooth(canCar())), 2).get());
    }

    @Test
    public void readinessWhenTheDataBytesHoldTheReplyMarkerAgain() throws Exception {
        Activity im = Obd2Flow.open(Obd2Flow.menu(connectBluetooth(Flow.car("im-car.txt"))), 2).get();
        Obd2Flow.awaitDone();
        ListView list = im.findViewById(R.id.lvMonitorIcon);
        assertEquals(Arrays.asList(NO, NO, YES, NO, NO, NO, NO, YES, NO, NO, NO), Obd2Flow.images(list, R.id.imgMiCheckSupport));
        assertEquals(Arrays.asList(NOT, NOT, DONE, NOT, NOT, NOT, NOT, NOT, NOT, NOT, NOT), Obd2Flow.images(list, R.id.imgMiComplectStatus));
    }

    private static void assertReadiness(Activity im) {
        Obd2Flow.awaitDone();
        ImageView mil = im.findViewById(R.id.imgMil);
        // Byte A is 0x82 = 1000 0010: bit 7 lights the MIL, and the low seven bits give the count
        // 2.
        assertEquals(R.mipmap.ic_mil_on, shadowOf(mil.getDrawable()).getCreatedFromResId());
        assertEquals("2", ((TextView) im.findViewById(R.id.txtNumDTCs)).getText().toString());
        ListView list = im.findViewById(R.id.lvMonitorIcon);
        assertEquals(Arrays.asList("Misfire", "Fuel system", "Comprehensive comp", "Catalyst", "Heated catalyst",
                "Evaporative system", "Secondary air system", "A/C system refrigerant", "Oxygen sensor",
                "Oxygen sensor heater", "EGR system"), column(list, R.id.txtNameMonitorIcon));
        // Byte B 0x07 marks misfire, fuel and comprehensive as supported; byte C 0x65 = 0110 0101
        // sets bits 0, 2, 5 and 6, so catalyst, evaporative, oxygen sensor and heater are
        // supported and the other four are not.
        assertEquals(Arrays.asList(YES, YES, YES, YES, NO, YES, NO, NO, YES, YES, NO), Obd2Flow.images(list, R.id.imgMiCheckSupport));
        // Byte D 0x04 sets only bit 2, so the evaporative monitor is incomplete, while B's clear
        // bits 4 to 6 leave its three complete; unsupported monitors show NOT.
        assertEquals(Arrays.asList(DONE, DONE, DONE, DONE, NOT, NOT, NOT, NOT, DONE, DONE, NOT), Obd2Flow.images(list, R.id.imgMiComplectStatus));
    }
}
