/*
 * Starts MainActivity and checks that the list offers the two adapter rows. It also checks that
 * onCreate installed the code database, by opening the copied chevrolet.bin read-only and looking
 * up P0133 in its GENERIC table.
 */
package drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree;

import static drarito.com.Flow.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void offersTheAdaptersAndInstallsTheCodeDatabase() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(Arrays.asList("Bluetooth adapter", "WiFi adapter"), column(main.findViewById(R.id.lvMain), R.id.txtNameModule));
        String path = main.getDatabasePath("chevrolet.bin").getPath();
        // Selects definition from the rows whose codes column equals P0133. moveToFirst returns
        // false if the copy lacks that row.
        try (SQLiteDatabase codes = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = codes.query("GENERIC", new String[]{"definition"}, "codes=?", new String[]{"P0133"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", row.getString(0));
        }
    }
}
