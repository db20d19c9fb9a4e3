/*
 * Detects the SRS module's bus protocol over the adapter reached through
 * ChevroletWifiConnectActivity's static sendCommand, readRawData and cleanResponse calls, and
 * hands the detected name back as the activity result. onCreate creates a TaskCheckProtocol and
 * starts it. The task tries four probes in a fixed order for up to two rounds. After every probe
 * it publishes a 14 % step, and a successful probe also publishes its own (100, code) report
 * first. onProgressUpdate names the code via paserProtocol, saves it under "strSRSProtocol", and
 * closes the activity at 100 % (OK) or above 100 % (cancelled). Lifecycle callbacks cancel the
 * task on pause or stop and restart it from scratch on resume.
 */
package drarito.com.srs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;

public class SRSCheckProtocolWifiActivity extends AppCompatActivity {

    /**
     * Result value for the caller. It is refreshed by getProtocol immediately before being put
     * into the intent, so the "Auto" initial value never leaves the activity.
     */
    private String strGetProtocol = "Auto";

    /**
     * Replaced rather than re-run after a cancel, because an AsyncTask instance can execute only
     * once.
     */
    private TaskCheckProtocol taskCheckProtocol;
    private TextView txtProtocolStatus, txtPhanTram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_srscheck_protocol_wifi);

        addControl();
        startCheckProtocol();
    }

    /**
     * Needs addControl to have created the task already; the call order in onCreate is what
     * guarantees that.
     */
    private void startCheckProtocol() {
        taskCheckProtocol.execute();
    }

    private void addControl() {
        txtProtocolStatus = (TextView) findViewById(R.id.txtPCMProtocol);
        txtPhanTram = (TextView) findViewById(R.id.txtPCMPhanTram);

        taskCheckProtocol = new TaskCheckProtocol();
    }

    /**
     * Falls back to "Unknown" if nothing is stored under the key saveProtocol writes.
     */
    private void getProtocol() {
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        strGetProtocol = sharedPreferences.getString("strSRSProtocol", "Unknown");
    }

    /**
     * The synchronous commit() makes the new value readable by getProtocol in the same
     * onProgressUpdate call that saved it.
     */
    public void saveProtocol(String protocol) {
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("strSRSProtocol", protocol);
        editor.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The interrupt requested by cancel(true) does not stop doInBackground mid-probe; it exits
        // only at its isCancelled checks.
        if ((taskCheckProtocol != null)) {
            taskCheckProtocol.cancel(true);
        }
    }

    @Override
    protected void onStop() {
        // Stopping before super.onStop keeps the search from issuing adapter commands while the
        // activity is hidden; the cancelled task is what onResume looks for.
        if ((taskCheckProtocol != null)) {
            taskCheckProtocol.cancel(true);
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Only marks the task cancelled. The probe in progress completes, and the loop breaks at
        // its next check.
        if ((taskCheckProtocol != null)) {
            taskCheckProtocol.cancel(false);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task started in onCreate is not cancelled at the first resume, so it keeps running.
        // After a pause, a new task starts at 0 % from the first probe.
        if ((taskCheckProtocol != null) && taskCheckProtocol.isCancelled()) {
            taskCheckProtocol = new TaskCheckProtocol();
            taskCheckProtocol.execute();
        }
    }

    /**
     * Codes 61, 62, 2, 51 and 52 come from successful probes. Code 10 accompanies every 14 % step
     * and, like any unlisted code, maps to "Unknown".
     */
    public String paserProtocol(int iProtocol) {
        String txtProtocol;
        switch (iProtocol) {
            case 2:
                txtProtocol = "VPW-J1850";
                break;
            case 10:
                txtProtocol = "Unknown";
                break;
            case 51:
                txtProtocol = "KW2000 Fast1";
                break;
            case 52:
                txtProtocol = "KW2000 Fast2";
                break;
            case 61:
                txtProtocol = "CAN 500k Type1";
                break;
            case 62:
                txtProtocol = "CAN 500k";
                break;
            default:
                txtProtocol = "Unknown";
                break;
        }

        return txtProtocol;
    }

    /**
     * Background probe sequence. Results travel only through publishProgress, so every view,
     * preference and result change runs on the main thread in onProgressUpdate.
     */
    class TaskCheckProtocol extends AsyncTask<Void, Integer, Integer> {

        /**
         * Set by a probe on a matching reply and tested after each step's progress report,
         * together with isCancelled, to end the search.
         */
        private volatile boolean daTimThay = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            txtProtocolStatus.setText(R.string.str_protocol_status_begin);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Grows by 14 after every probe, whether it found anything or not. After two full
            // rounds of four probes it reaches 8 × 14 = 112, the failure signal onProgressUpdate
            // recognises as anything over 100.
            int phantram = 0;
            for (int i = 0; i < 2; i++) {
                startGMLANType1();
                SystemClock.sleep(50);
                // This step is published even when the probe just succeeded. Example: GMLAN fails
                // (14), then CAN publishes (100, 62) followed by (28, 10). The first update
                // finishes with "CAN 500k", and the second is dropped by the isFinishing check.
                phantram += 14;
                publishProgress(phantram, 10);
                // The success flag is read only after the step report, so a found protocol still
                // costs one extra (percent, 10) update.
                if (isCancelled() || daTimThay)
                    break;

                startCAN();
                SystemClock.sleep(50);
                phantram += 14;
                publishProgress(phantram, 10);
                if (isCancelled() || daTimThay)
                    break;

                starVPW();
                SystemClock.sleep(50);
                phantram += 14;
                publishProgress(phantram, 10);
                if (isCancelled() || daTimThay)
                    break;

                starKW();
                SystemClock.sleep(50);

                phantram += 14;
                publishProgress(phantram, 10);
                if (isCancelled() || daTimThay)
                    break;
            }

            return phantram;
        }

        //GMLAN Type1
        private void startGMLANType1() {
            // Any exception ends this probe with a log entry and the flag unset; the search then
            // continues with the next probe.
            try {
                // Up to three ATZ attempts. Setting i to 3 exits early once the reply echoes
                // "ATZ", and setup proceeds even if it never does.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strReadData.contains("ATZ")) {
                        i = 3;
                    }
                }

                // Setup replies are read and ignored; only the replies in the request loop decide
                // success.
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATV0");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH247");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATCF647");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                // Sends 013E up to three times. "7E" in the reply (0x3E + 0x40, the standard
                // positive-response form) sets the flag and reports (100, 61). The loop then ends
                // after one more 50 ms sleep.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("013E");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);

                    if (strReadData.contains("7E")) {
                        i = 3;

                        daTimThay = true;
                        publishProgress(100, 61);
                    }
                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkCANType1", e.toString());
            }
        }

        //CAN
        private void startCAN() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strReadData.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH752");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATCRA772");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                // Sends 3E01 with header 752 and receive address 772. A "7E" reply reports (100,
                // 62), "CAN 500k".
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E01");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);

                    if (strReadData.contains("7E")) {
                        i = 3;

                        daTimThay = true;
                        publishProgress(100, 62);
                    }
                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkCAN", e.toString());
            }
        }

        //VPW
        private void starVPW() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strReadData.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH6C 58 F1");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                // Sends 20 up to three times, 100 ms apart. A reply containing "60" (0x20 + 0x40)
                // reports code 2.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("20");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);

                    if (strReadData.contains("60")) {
                        daTimThay = true;
                        publishProgress(100, 2);

                        i = 3;
                    }
                    SystemClock.sleep(100);
                }
            } catch (Exception e) {
                Log.e("checkVPW", e.toString());
            }
        }

        //KW
        private void starKW() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strReadData.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH81 58 F1");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                // Tries 81 under header 81 58 F1. A "C1" reply (0x81 + 0x40) reports code 51.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);

                    if (strReadData.contains("C1")) {
                        daTimThay = true;
                        publishProgress(100, 51);
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                // Returning here keeps a 51 success from being followed by a second header's 52
                // report.
                if (daTimThay)
                    return;
                ChevroletWifiConnectActivity.sendCommand("ATSH81 59 F1");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);
                // Second header, 81 59 F1, with the same request; a "C1" reply reports code 52.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String strReadData = ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);

                    if (strReadData.contains("C1")) {
                        daTimThay = true;
                        publishProgress(100, 52);
                        i = 3;
                    }

                    SystemClock.sleep(100);
                }
            } catch (Exception e) {
                Log.e("checkFToyoKW", e.toString());
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Essential here, because a step update always follows a success report. Once finish()
            // has run for the 100 % report, that trailing (percent, 10) update returns early and
            // cannot save "Unknown" over the found name.
            if (isFinishing())
                return;

            int nhanPhanTram = values[0];
            int nhanI = values[1];

            txtProtocolStatus.setText(paserProtocol(nhanI));
            txtPhanTram.setText(nhanPhanTram + " %");

            // Intermediate steps store "Unknown" as well. After a failed search ending at 112 %,
            // "Unknown" is therefore what remains stored.
            saveProtocol(paserProtocol(nhanI));   // lưu protocol

            // Only the eighth failed step exceeds 100 (112); 100 exactly is sent only by a probe
            // that found its protocol.
            if (nhanPhanTram > 100) {
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            } else if (nhanPhanTram == 100) {
                Intent returnIntent = new Intent();
                getProtocol();
                returnIntent.putExtra("strProtocol", strGetProtocol);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }

        /**
         * The returned percentage is unused; the result was already set in onProgressUpdate.
         */
        @Override
        protected void onPostExecute(Integer phanTram) {
            super.onPostExecute(phanTram);
        }
    }
}
