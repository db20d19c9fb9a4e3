package drarito.com.rules;

import static drarito.com.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import drarito.com.Flow;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import elm327.Elm327;

/** A car that answers NO DATA: the screen says the service is not supported instead of listing. */
@RunWith(RobolectricTestRunner.class)
public class NoDataTest {

    @Test
    public void vehicleInfoNotSupported() throws Exception {
        try (Elm327 car = Flow.car("o2car.txt")) {
            MainActivity main = connectWifi(car.listen(0));
            click(main.findViewById(R.id.lvMain), 0);
            ActivityController<Activity> menu = next(main);
            returnTo(menu.get(), next(menu.get()));
            click(menu.get().findViewById(R.id.lvListOBD2), 1);
            ListView list = next(menu.get()).get().findViewById(R.id.lvVinInfo);
            await(() -> "VIN not support!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(R.drawable.img_vin_not_found, shadowOf(list.getBackground()).getCreatedFromResId());
        }
    }
}
