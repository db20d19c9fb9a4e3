/*
 * Reads service 05 oxygen sensor test results over the WiFi connection that
 * ChevroletWifiConnectActivity holds statically, and lists them. onCreate loads the protocol saved
 * in shared preferences, then starts Mode05Task. Its background step asks PID 13 which sensors
 * exist, queries test ids 01 to 0A for each sensor, and publishes the raw hex bytes. The UI thread
 * scales those bytes to volts or seconds and adds rows. If no row arrives, the list shows a
 * not-supported background.
 */
package drarito.com.obd2.mode05;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

import drarito.com.adapter.AdapterMode5;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.ItemMode05;

/**
 * Shows the O2 sensor monitoring test results (service 05) read over the adapter. Only the
 * non-CAN protocols have service 05; on CAN the O2 tests are in Mode 06.
 */
public class Mode05WifiActivity extends AppCompatActivity {
    /**
     * Overwritten by getProtocol before the task starts.
     */
    private String strProtocol = "Auto";
    private ActionBar ab;
    private ArrayList<ItemMode05> dsMode05;
    private AdapterMode5 adapter;
    private ListView lvMode05;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode05_wifi);
        setupToolbar();
        addControl();
        getProtocol();
        new Mode05Task().execute();
    }

    private void getProtocol() {
        SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // A missing key gives "Unknown", which isNonCan rejects, so the task then sends nothing.
        strProtocol = prefs.getString("strOBD2Protocol", "Unknown");
    }

    /**
     * Matches the J1850, ISO 9141 and KWP2000 names case-insensitively; any other string, CAN
     * included, returns false.
     */
    private boolean isNonCan() {
        return strProtocol.equalsIgnoreCase("PWM-J1850") ||
                strProtocol.equalsIgnoreCase("VPW-J1850") ||
                strProtocol.equalsIgnoreCase("ISO9141") ||
                strProtocol.equalsIgnoreCase("KW2000 Fast") ||
                strProtocol.equalsIgnoreCase("KW2000 5-Baud");
    }

    // Sends cmd up to 3 times until the reply holds strRes; returns the bytes after strRes, or null
    private String sendUntil(String cmd, String strRes) throws Exception {
        for (int i = 0; i < 3; i++) {
            ChevroletWifiConnectActivity.sendCommand(cmd);
            // Each attempt reads a fresh reply, so a missing or garbled answer only costs one
            // retry.
            String strReply = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            if (strReply.contains(strRes)) {
                // Example: if the cleaned reply is 411303, this returns 03. The limit of 2 keeps
                // any later repeat of the marker inside the tail.
                return strReply.split(strRes, 2)[1];
            }
        }
        return null;
    }

    class Mode05Task extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown and cleared on the UI thread before any command is sent.
            dialog.show();
            adapter.clear();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // On CAN or an unknown protocol nothing is sent, and onPostExecute shows the
            // not-supported background.
            if (!isNonCan()) {
                return null;
            }
            try {
                // PID 13: bits 0-3 bank 1 sensors 1-4, bits 4-7 bank 2 sensors 1-4
                String str4113 = sendUntil("0113", "4113");
                // No answer after three tries ends the task with an empty list.
                if (str4113 == null) {
                    return null;
                }
                // Example: 03 sets bits 0 and 1, that is, bank 1 sensors 1 and 2.
                int sensorsPresent = Integer.parseInt(str4113.substring(0, 2), 16);
                for (int bit = 0; bit < 8; bit++) {
                    if ((sensorsPresent & (1 << bit)) == 0) {
                        continue;
                    }
                    // The sensor number in the request is bit + 1, so bit 5 (bank 2, sensor 2) is
                    // sent as 06.
                    String sensor = String.format("%02X", bit + 1);
                    for (int tid = 1; tid <= 10; tid++) {
                        String testId = String.format("%02X", tid);
                        String data = sendUntil("05" + testId + sensor, "45" + testId + sensor);
                        // Needs three hex bytes after the echo: value, minimum and maximum.
                        // Unanswered or short replies are skipped, so a sensor may show fewer than
                        // ten rows.
                        if (data != null && data.length() >= 6) {
                            // Raw hex is passed along; scaling and adding to dsMode05 happen in
                            // onProgressUpdate on the UI thread.
                            publishProgress("Bank " + (bit / 4 + 1) + " - Sensor " + (bit % 4 + 1), testId,
                                    data.substring(0, 2), data.substring(2, 4), data.substring(4, 6));
                        }
                    }
                }
            } catch (Exception e) {
                // A failure mid-loop keeps the rows already published.
                Log.e("Mode05Task", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // SAE J1979: 0.005 V a bit for test ids 01-04, 07, 08; 0.004 s a bit for 05, 06, 09, 0A
            int tid = Integer.parseInt(values[1], 16);
            boolean isTime = tid == 5 || tid == 6 || tid == 9 || tid == 10;
            double scale = isTime ? 0.004 : 0.005;
            // Example: test 01 with 5A gives 90 × 0.005 = 0.450 V; test 05 with 19 gives 25 ×
            // 0.004 = 0.100 s.
            double value = Integer.parseInt(values[2], 16) * scale;
            double min = Integer.parseInt(values[3], 16) * scale;
            double max = Integer.parseInt(values[4], 16) * scale;
            // Both limits are inclusive.
            int status = min <= value && value <= max ? R.mipmap.ic_check_circle_white_24dp : R.mipmap.ic_cancel_white_24dp;
            // Locale.US keeps the dot as decimal separator whatever the device locale.
            dsMode05.add(new ItemMode05(values[0], "TestID $" + values[1], String.format(Locale.US, "%.3f", value),
                    String.format(Locale.US, "%.3f", min), String.format(Locale.US, "%.3f", max), isTime ? "s" : "V", status));
            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            // Zero rows covers CAN, no PID 13 reply, no sensors present and no answered tests
            // alike.
            if (adapter.getCount() == 0) {
                lvMode05.setBackgroundResource(R.drawable.mode05_not_support);
            }
        }
    }

    private void addControl() {
        lvMode05 = (ListView) findViewById(R.id.lvMode05);
        dsMode05 = new ArrayList<>();
        adapter = new AdapterMode5(Mode05WifiActivity.this, R.layout.custom_row_mode_05, dsMode05);
        lvMode05.setAdapter(adapter);
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);
    }

    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
