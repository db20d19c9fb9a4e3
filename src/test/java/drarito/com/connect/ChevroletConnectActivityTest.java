package drarito.com.connect;

import static drarito.com.Flow.column;
import static drarito.com.Flow.connectBluetooth;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
