/*
 * Opens the vehicle info screen against the ISO 9141 car file, which answers NO DATA there. It
 * waits for the not-supported toast, then checks the empty list and its background.
 */
package drarito.com.rules;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import drarito.com.Flow;
import drarito.com.obd2.Obd2Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import elm327.Elm327;

/** A car that answers NO DATA: the screen says the service is not supported instead of listing. */
@RunWith(RobolectricTestRunner.class)
public class NoDataTest {

    @Test
    public void vehicleInfoNotSupported() throws Exception {
        try (Elm327 car = Flow.car("o2car.txt")) {
            ListView list = Obd2Flow.open(Obd2Flow.menu(connectWifi(car.listen(0))), 1).get().findViewById(R.id.lvVinInfo);
            // The toast shows that the reply has been handled, so the list is checked only after
            // it appears.
            await(() -> "VIN not support!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(R.drawable.img_vin_not_found, shadowOf(list.getBackground()).getCreatedFromResId());
        }
    }
}
