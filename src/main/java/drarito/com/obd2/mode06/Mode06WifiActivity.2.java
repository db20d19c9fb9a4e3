/*
 * Shows OBD-II Mode 06 test results in a list and converts raw hex bytes into scaled test values.
 * addControl binds the adapter to dsMode06, so rows appended to that list appear once
 * notifyDataSetChanged is called; it also builds the progress dialog, so it must run before any
 * Mode06NonCanTask starts. The task shows the dialog and clears the list on the UI thread, and
 * does the sending in the background. Each published row then passes through onProgressUpdate,
 * which turns it into an ItemMode06.
 */
package drarito.com.obd2.mode06;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

import drarito.com.adapter.AdapterMode06;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemMode06;

public class Mode06WifiActivity extends AppCompatActivity {
    private ActionBar ab;
    private AdapterMode06 adapter;
    private ProgressDialog dialog;
    private ArrayList<ItemMode06> dsMode06;
    private ListView lvMode06;
    private String strProtocol = "Auto";
    private String strUnit = "";

    /**
     * Parses the hex byte, scales it by 0.04 and rounds to two decimals by formatting, e.g. "64" =
     * 100 gives 4.00. Locale.US keeps a dot separator so parseFloat accepts the text, and non-hex
     * input throws NumberFormatException.
     */
    private Float CalTestId09(String byteA450980) {
        int X = Integer.valueOf(byteA450980, 16);
        float Y = X * 0.04F;
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    /**
     * Same pattern with a 0.004 scale and three decimals, e.g. "FA" = 250 gives 1.000.
     */
    private Float CalTestId05(String byteB450580) {
        int X = Integer.valueOf(byteB450580, 16);
        float Y = X * 0.004F;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    /**
     * Same pattern with a 0.005 scale and three decimals, e.g. "C8" = 200 gives 1.000.
     */
    private Float CalTestId01(String byteA450180) {
        int X = Integer.valueOf(byteA450180, 16);
        float Y = X * 0.005F;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    /**
     * Result is lowercase with no leading zeros, e.g. "00001010" gives 10 and then "a".
     */
    private static String binaryToHex(String s) {
        int dec = Integer.parseInt(s, 2);
        String hex = Integer.toHexString(dec);
        return hex;
    }


    /**
     * toBinaryString drops leading zeros, e.g. "0A" gives "1010", so callers pad the result with
     * xuLyCong0du8bit.
     */
    private String HexToBinary(String Hex) {
        int i = Integer.parseInt(Hex, 16);
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }

    // Left-pads a binary string with zeros to 8 bits
    private String xuLyCong0du8bit(String binByteA) {
        String binXuLy;
        // Only lengths 1 to 7 are padded, e.g. "1010" becomes "00001010". An empty string or one
        // of 8 or more bits is returned unchanged.
        switch (binByteA.length()) {
            case 1:
                binXuLy = "0000000" + binByteA;
                break;
            case 2:
                binXuLy = "000000" + binByteA;
                break;
            case 3:
                binXuLy = "00000" + binByteA;
                break;
            case 4:
                binXuLy = "0000" + binByteA;
                break;
            case 5:
                binXuLy = "000" + binByteA;
                break;
            case 6:
                binXuLy = "00" + binByteA;
                break;
            case 7:
                binXuLy = "0" + binByteA;
                break;
            default:
                binXuLy = binByteA;
                break;
        }
        return binXuLy;
    }

    private void changeDescription() {
        if (!strProtocol.equalsIgnoreCase("PWM-J1850") && !strProtocol.equalsIgnoreCase("VPW-J1850")) {
            if (!strProtocol.equalsIgnoreCase("ISO9141")) {
                if (!strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                    if (strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                    }
                }
            }
        }
    }

    private void getProtocol() {
        // Mode 0 is MODE_PRIVATE. A missing key yields "Unknown", which replaces the "Auto"
        // initial value.
        SharedPreferences prefs = getSharedPreferences("sharedPreferences", 0);
        strProtocol = prefs.getString("strOBD2Protocol", "Unknown");
    }

    private void addControl() {
        lvMode06 = (ListView) findViewById(R.id.lvMode06);
        dsMode06 = new ArrayList<>();
        // The adapter holds the dsMode06 list, so later additions to that list show in the
        // ListView.
        adapter = new AdapterMode06(Mode06WifiActivity.this, R.layout.custom_row_mode_06, dsMode06);
        lvMode06.setAdapter(adapter);
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        // Only touches outside the dialog are ignored, so the dialog stays up until onPostExecute
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        // The unit is cached once here, when the screen is set up.
        strUnit = getUnit();
    }

    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
        ab.setDisplayHomeAsUpEnabled(true); // show back button
        ab.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vehicle_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen with the same slide-out animation as the back key.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        // The relink item starts the Mode 06 check again. super is still called for every item.
        if (id == R.id.ac_mn_relink_dtc) startMode06Check();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation is set after super.onBackPressed so it applies to this screen's closing
        // transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    class Mode06NonCanTask extends AsyncTask<Void, String, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            startSendMode06NonCan();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            // Runs on the UI thread before the background work starts, so results from an earlier
            // run are cleared first.
            adapter.clear();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            // Runs once the background send returns, whether or not any rows were published.
            checkListViewShowNotSupport();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // values must hold at least 9 entries, or the indexing below throws. The order is: 0
            // TID, 1 component ID, 2 value, 3 min, 4 max, 5 status, 6 description, 7 test-ID
            // description, 8 unit.
            String TIDorOBDID = "TestID $" + values[0];
            String CIDorTEID = values[1];//Component ID or Test ID
            String ValueMode06 = values[2];
            String fullDescripyion = values[6];
            String testIdfullDescripyion = values[7];
            // This local shadows the strUnit field, so each row uses the unit sent with it.
            String strUnit = values[8];
            String vLimitMin;
            // "-0.1" marks a missing limit and is shown as "N/A". Any other text is shown as it
            // is.
            if (values[3].equalsIgnoreCase("-0.1"))
                vLimitMin = "N/A";
            else vLimitMin = values[3];
            String vLimitMax;
            if (values[4].equalsIgnoreCase("-0.1"))
                vLimitMax = "N/A";
            else vLimitMax = values[4];
            int status;

            // Only a case-insensitive "ok" gets the check icon. Every other status gets the cancel
            // icon.
            if (values[5].equalsIgnoreCase("ok"))
                status = R.mipmap.ic_check_circle_white_24dp;
            else
                status = R.mipmap.ic_cancel_white_24dp;

            // The first row is appended without searching the list.
            if (dsMode06.size() < 1) {
                dsMode06.add(new ItemMode06(TIDorOBDID, "ComponentID $" + CIDorTEID, ValueMode06, vLimitMin, vLimitMax, status, fullDescripyion, testIdfullDescripyion, strUnit));
                adapter.notifyDataSetChanged();

            } else {
                int checkupdate = 0;
                for (int i = 0; i < dsMode06.size(); i++) {
                    if (TIDorOBDID.equalsIgnoreCase(dsMode06.get(i).getTIDorOBDMID())) {
                        checkupdate = -1;
                    }
                }
                if (checkupdate != -1) {
                    dsMode06.add(new ItemMode06(TIDorOBDID, "ComponentID $" + CIDorTEID, ValueMode06, vLimitMin, vLimitMax, status, fullDescripyion, testIdfullDescripyion, strUnit));
                    adapter.notifyDataSetChanged();
                } else {
                    dsMode06.add(new ItemMode06(TIDorOBDID, "ComponentID $" + CIDorTEID, ValueMode06, vLimitMin, vLimitMax, status, fullDescripyion, testIdfullDescripyion, strUnit));
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }
}
