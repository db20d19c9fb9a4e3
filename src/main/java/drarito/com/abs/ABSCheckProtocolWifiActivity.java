/*
 * Scans for the vehicle-bus protocol an ELM327-style adapter can reach, running a fixed series of
 * probes on a background task and reporting which one answered. onCreate finds the views and
 * creates a TaskCheckProtocol, which runs seven probe methods in two passes; each probe sends AT
 * setup commands and a test request through the static helpers of ChevroletWifiConnectActivity. A
 * probe that gets its expected reply publishes progress 100 with a protocol code and cancels the
 * task; otherwise progress rises by 8 per probe. On the UI thread, onProgressUpdate turns the code
 * into a name with paserProtocol, saves it to shared preferences, and finishes the activity with a
 * result once progress reaches 100 or more. Lifecycle callbacks cancel the task, and onResume
 * starts a fresh task if the old one was cancelled while the activity stays open.
 */
package drarito.com.abs;

import android.app.Activity;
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

public class ABSCheckProtocolWifiActivity extends AppCompatActivity {
    /**
     * txtProtocolStatus shows the protocol name from the latest progress update, and txtPhanTram
     * shows the progress number followed by " %".
     */
    private TextView txtProtocolStatus, txtPhanTram;
    /**
     * An AsyncTask instance can execute only once, so onResume replaces this field with a new task
     * instead of re-running a cancelled one.
     */
    private TaskCheckProtocol taskCheckProtocol;
    /**
     * Holds "Auto" until getProtocol overwrites it with the saved name, or with "Unknown" if
     * nothing was saved under the key.
     */
    private String strGetProtocol = "Auto";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abscheck_protocol_wifi);

        // addControl must run first because it creates taskCheckProtocol; calling
        // startCheckProtocol before it would throw a NullPointerException.
        this.addControl();
        this.startCheckProtocol();
    }

    private void startCheckProtocol() {
        taskCheckProtocol.execute();
    }

    private void addControl() {
        txtProtocolStatus = (TextView) findViewById(R.id.txtPCMProtocol);
        txtPhanTram = (TextView) findViewById(R.id.txtPCMPhanTram);
        taskCheckProtocol = new TaskCheckProtocol();
    }

    /**
     * Reads back the value saveProtocol just wrote, so on success the returned extra is the name
     * of the protocol that answered.
     */
    private void getProtocol() {
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        strGetProtocol = sharedPreferences.getString("strABSProtocol", "Unknown");
    }

    /**
     * Uses the same preferences file and key as getProtocol; commit() writes synchronously on the
     * UI thread, so the value is stored before getProtocol reads it.
     */
    public void saveProtocol(String protocol) {
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("strABSProtocol", protocol);
        editor.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (taskCheckProtocol != null) {
            taskCheckProtocol.cancel(true);
        }
    }

    @Override
    protected void onStop() {
        // cancel(true) also interrupts the worker thread, which can cut short a SystemClock.sleep
        // or a blocking read inside a probe.
        if (taskCheckProtocol != null)
            taskCheckProtocol.cancel(true);
        super.onStop();
    }

    @Override
    protected void onPause() {
        // cancel(false) only sets the flag; the running probe finishes its current step, and
        // doInBackground stops at its next isCancelled check.
        if (taskCheckProtocol != null)
            taskCheckProtocol.cancel(false);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only a task that a pause or stop cancelled. When the activity is finishing, for
        // example after a probe succeeded and called finish(), no new scan is started.
        if (taskCheckProtocol != null && taskCheckProtocol.isCancelled() && !isFinishing()) {
            // The new task starts over with progress 0 and the first probe; nothing from the
            // cancelled run is carried over.
            taskCheckProtocol = new TaskCheckProtocol();
            taskCheckProtocol.execute();
        }
    }

    /**
     * Runs the probes off the UI thread. The progress values are pairs of (percent, protocol
     * code), where code 10 means no protocol found yet.
     */
    class TaskCheckProtocol extends AsyncTask<Void, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            txtProtocolStatus.setText(R.string.str_protocol_status_begin);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Each probe adds 8, seven probes per pass, for at most 112 after two passes.
            // Multiples of 8 skip 100 (96, then 104), so exactly 100 only ever comes from a
            // successful probe.
            int phantram = 0;
            // The second pass repeats all seven probes. Its sixth probe (VPW) publishes 104, which
            // onProgressUpdate treats as failure and answers with RESULT_CANCELED.
            for (int i = 0; i < 2; i++) {
                this.startGMLANType1();
                SystemClock.sleep(50);
                phantram += 8;
                publishProgress(phantram, 10);
                // A successful probe cancels the task before returning, so publishProgress above
                // is dropped (AsyncTask skips progress from a cancelled task), and this check ends
                // the scan.
                if (isCancelled()) {
                    break;
                }

                this.startGMLANType2();
                SystemClock.sleep(50);
                phantram += 8;
                publishProgress(phantram, 10);
                if (isCancelled()) {
                    break;
                }

                this.startGMLANType3();
                SystemClock.sleep(50);
                phantram += 8;
                publishProgress(phantram, 10);
                if (isCancelled()) {
                    break;
                }

                this.startGMLANType4();
                SystemClock.sleep(50);
                phantram += 8;
                publishProgress(phantram, 10);
                if (isCancelled()) {
                    break;
                }

                this.startCAN();
                SystemClock.sleep(50);
                phantram += 8;
                publishProgress(phantram, 10);
                if (isCancelled()) {
                    break;
                }

                this.starVPW();
                SystemClock.sleep(50);
                phantram += 8;
                publishProgress(phantram, 10);
                if (isCancelled()) {
                    break;
                }

                this.starKW();
                SystemClock.sleep(50);
                phantram += 8;
                publishProgress(phantram, 10);
                if (isCancelled()) {
                    break;
                }
            }

            // When the task is cancelled, onPostExecute is not called, so this return value
            // reaches the UI only when neither pass found a protocol and nothing cancelled the
            // task.
            return phantram;
        }

        /**
         * Resets the adapter, sets protocol 6 with header 243 and receive filter 643, and turns
         * CAN auto-formatting off. It then sends a tester-present style request, which counts as a
         * success if the reply text contains "7E".
         */
        private void startGMLANType1() {
            try {
                // Sends ATZ up to three times, stopping early once the cleaned reply contains the
                // echoed "ATZ". Setting i to 3 ends the loop.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("ATZ")) {
                        i = 3;
                    }
                }

                // Each setup command's reply is read and discarded so that it is not mistaken for
                // the answer to the next command.
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH243");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCF643");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                // Up to three attempts. A reply containing the substring "7E" anywhere counts as
                // success.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("013E");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("7E")) {
                        i = 3;

                        // Progress must be published before cancel(false); once the task is
                        // cancelled, AsyncTask drops further progress, and the success code would
                        // never reach the UI.
                        publishProgress(100, 61);
                        cancel(false);
                    }

                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                // Any exception counts as a failed probe. It is logged, and doInBackground carries
                // on with the next probe.
                Log.e("checkCANType1", e.toString());
            }
        }

        /**
         * Same flow as type 1, but with ATV0, CAN auto-formatting on (ATCAF1), and the request
         * bytes "3E01". Success reports code 62.
         */
        private void startGMLANType2() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH243");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCAF1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCF643");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E01");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("7E")) {
                        i = 3;

                        publishProgress(100, 62);
                        cancel(false);
                    }

                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkCANType2", e.toString());
            }
        }

        /**
         * Uses header 7E5 with receive address 7ED and sends a bare "3E". There are no ATCAF or
         * ATCF commands here. Success reports code 63.
         */
        private void startGMLANType3() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E5");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7ED");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("7E")) {
                        i = 3;

                        publishProgress(100, 63);
                        cancel(false);
                    }

                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkCANType3", e.toString());
            }
        }

        /**
         * Same addressing as type 3, but without ATV1 and with the request "3E01". Success reports
         * code 64.
         */
        private void startGMLANType4() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E5");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7ED");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E01");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("7E")) {
                        i = 3;

                        publishProgress(100, 64);
                        cancel(false);
                    }

                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkCANType4", e.toString());
            }
        }

        /**
         * Uses header 740 and receive address 760 on protocol 6 and sends "3E01". Success reports
         * code 65.
         */
        private void startCAN() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH740");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA760");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E01");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("7E")) {
                        i = 3;

                        publishProgress(100, 65);
                        cancel(false);
                    }

                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkCAN", e.toString());
            }
        }

        /**
         * Switches to protocol 2 and tries two headers in turn, 6C 28 F1 and then 6C 29 F1. Each
         * sends "20" and accepts a reply containing "60", the request byte plus 0x40. These report
         * codes 21 and 22.
         */
        private void starVPW() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH6C 28 F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("20");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("60")) {

                        publishProgress(100, 21);
                        cancel(false);

                        i = 3;
                    }

                    // Waits 100 ms between attempts, twice the delay the CAN probes use.
                    SystemClock.sleep(100);
                }

                // Skips the second header if the first one answered, or if a pause cancelled the
                // task, so a later success cannot overwrite code 21.
                if (isCancelled())
                    return;
                ChevroletWifiConnectActivity.sendCommand("ATSH6C 29 F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("20");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("60")) {

                        publishProgress(100, 22);
                        cancel(false);

                        i = 3;
                    }

                    SystemClock.sleep(100);
                }
            } catch (Exception e) {
                Log.e("checkVPW", e.toString());
            }
        }

        /**
         * Protocol 5 version of the VPW probe: headers 81 28 F1 and then 81 29 F1, each sending
         * "81" and accepting a reply containing "C1" (0x81 plus 0x40). These report codes 51 and
         * 52.
         */
        private void starKW() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH81 28 F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("C1")) {

                        publishProgress(100, 51);
                        cancel(false);

                        i = 3;
                    }

                    SystemClock.sleep(100);
                }

                // As in starVPW, the second header is tried only when the first got no answer and
                // the task was not cancelled.
                if (isCancelled())
                    return;
                ChevroletWifiConnectActivity.sendCommand("ATSH81 29 F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1)
                            .contains("C1")) {

                        publishProgress(100, 52);
                        cancel(false);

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
            // After finish() has been called, any update still queued is ignored, so it can
            // neither overwrite the saved protocol nor call finish again.
            if (isFinishing())
                return;

            int nhanPhanTram = values[0];
            int nhanI = values[1];
            txtProtocolStatus.setText(paserProtocol(nhanI));
            txtPhanTram.setText(nhanPhanTram + " %");
            // Saves on every update, including code 10 as "Unknown". The success update is the
            // last one handled, so its name is what getProtocol reads back.
            saveProtocol(paserProtocol(nhanI));

            // Above 100 means both passes ran with no answer (first reached at 104). The caller
            // gets RESULT_CANCELED and no protocol extra.
            if (nhanPhanTram > 100) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (nhanPhanTram == 100) {
                Intent returnIntent = new Intent();
                // Reloads from preferences instead of reusing the value just computed. The result
                // is the same because saveProtocol committed it on the line above.
                getProtocol();
                returnIntent.putExtra("strProtocol", strGetProtocol);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }

        /**
         * Does nothing beyond the superclass. All user-visible results are delivered through
         * onProgressUpdate.
         */
        @Override
        protected void onPostExecute(Integer phanTram) {
            super.onPostExecute(phanTram);
        }
    }

    /**
     * Maps the codes the probes publish to display names. Code 10 and any code not listed,
     * including 0, map to "Unknown".
     */
    public String paserProtocol(int i) {
        String txtProtocol;

        switch (i) {
            case 10:
                txtProtocol = "Unknown";
                break;
            case 21:
                txtProtocol = "VPW-J1850 Type1";
                break;
            case 22:
                txtProtocol = "VPW-J1850 Type2";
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
                txtProtocol = "CAN 500k Type2";
                break;
            case 63:
                txtProtocol = "CAN 500k Type3";
                break;
            case 64:
                txtProtocol = "CAN 500k Type4";
                break;
            case 65:
                txtProtocol = "CAN 500k";
                break;
            default:
                txtProtocol = "Unknown";
                break;
        }

        return txtProtocol;
    }
}
