package drarito.com.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;

@RunWith(RobolectricTestRunner.class)
public class ChevroletWifiConnectActivityTest {

    @Test
    public void opensWithSavedAddress() {
        ChevroletWifiConnectActivity activity = Robolectric.setupActivity(ChevroletWifiConnectActivity.class);
        assertNotNull(activity.getSupportActionBar());
        assertEquals("192.168.0.10", ((EditText) activity.findViewById(R.id.edIpAddress)).getText().toString());
    }
}
