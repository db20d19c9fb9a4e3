/*
 * Probes an ELM327 adapter through the static methods of ChevroletWifiConnectActivity to find the
 * OBD2 protocol the vehicle answers on. A TaskCheckProtocol runs four probes (CAN, VPW, KW2000
 * Fast, ISO 9141) twice on a background thread. Each probe resets the adapter, selects a protocol
 * and sends 0100; a reply containing 41 reports the protocol code at 100 %. onProgressUpdate then
 * saves the protocol name, returns it with RESULT_OK and finishes, while eight failures end in
 * RESULT_CANCELED from onPostExecute. onStop flags the task cancelled without interrupting it, and
 * onRestart starts a new scan from 0 %.
 */
package drarito.com.obd2.read;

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

public class OBD2WifiCheckProtocolActivity extends AppCompatActivity {


    /**
     * Shows the protocol name being reported, or "Unknown" while probing continues.
     */
    private TextView txtProtocolStatus;
    /**
     * Shows the scan percentage, capped at 100.
     */
    private TextView txtPhanTram;

    /**
     * The scan in progress, replaced on each start and cancelled on stop, on destroy and after a
     * success.
     */
    private TaskCheckProtocol taskCheckProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obd2_wifi_check_protocol);
        addControl();
        startCheckProtocol();
    }

    private void addControl() {
        txtProtocolStatus = (TextView) findViewById(R.id.txtOBD2Protocol);
        txtPhanTram = (TextView) findViewById(R.id.txtObs2PhanTram);
    }


    private void startCheckProtocol() {
        // An AsyncTask instance can execute only once, so each scan gets a new object.
        taskCheckProtocol = new TaskCheckProtocol();
        taskCheckProtocol.execute();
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
        if (taskCheckProtocol != null) {
            // cancel(false) sets the flag without interrupting the thread; the loop stops at its
            // next isCancelled check, once the current probe returns.
            taskCheckProtocol.cancel(false);
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A stopped scan is started over here unless the activity is finishing, for example after
        // a success already called finish().
        if (taskCheckProtocol != null && taskCheckProtocol.isCancelled() && !isFinishing()) {
            startCheckProtocol();
        }
    }

    /**
     * Progress values come in pairs (percent, protocol code), and the result is the accumulated
     * percent.
     */
    class TaskCheckProtocol extends AsyncTask<Void, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            txtProtocolStatus.setText(R.string.str_protocol_status_begin);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Adds 14 after each failed probe, giving 14, 28, … 98, 112, so no interim value
            // equals the 100 that marks success.
            int phantram = 0;
            for (int i = 0; i < 2; i++) {

                startChevroletCAN();
                SystemClock.sleep(100);
                phantram += 14;
                // Code 10 displays "Unknown". After a successful probe the task is already
                // cancelled and AsyncTask drops this update.
                publishProgress(phantram, 10);
                // A probe that succeeded has cancelled the task, so the scan ends here and
                // onPostExecute does not run.
                if (isCancelled()) break;


                startChevroletVPW();
                phantram += 14;
                SystemClock.sleep(100);
                publishProgress(phantram, 10);
                if (isCancelled()) break;

                startChevroletKW2000Fast();
                phantram += 14;
                SystemClock.sleep(100);
                publishProgress(phantram, 10);
                if (isCancelled()) break;

                startChevroletISO();
                phantram += 14;
                SystemClock.sleep(100);
                publishProgress(phantram, 10);
                if (isCancelled()) break;

            }

            // When no probe succeeded and nothing cancelled the task, this is 8 × 14 = 112.
            return phantram;
        }

        /**
         * Resets the adapter, selects protocol 6 and sends 0100, retrying each command up to three
         * times. Only the last 0100 reply decides success.
         */
        private void startChevroletCAN() {
            try {
                String strRead = "";
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATZ"))
                        i = 3;
                }
                SystemClock.sleep(100);


                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATSP6");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATSP6"))
                        i = 3;
                }

                // Keeps the most recent 0100 reply for the 41 test after the loop.
                String strCheck = "";

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0100");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    strCheck = strRead;
                    SystemClock.sleep(50);
                    // Unlike the other probes, this loop stops on the echoed command rather than
                    // on 41. If no attempt echoes 0100, the reply tested below is the third one.
                    if (strRead.contains("0100")) {
                        i = 3;
                    }
                }
                if (strCheck.contains("41")) {
                    // Code 6 maps to "CAN 500k 11bit"; cancel(false) then ends the scan loop.
                    publishProgress(100, 6);
                    cancel(false);
                }
            } catch (Exception e) {
                Log.e("checkFordCAN", e.toString());
            }
        }


        /**
         * Uses protocol 5 and sends ATFI, the ELM327 fast-initiation command, before up to three
         * one-second 0100 attempts; success reports code 5.
         */
        private void startChevroletKW2000Fast() {
            try {
                String strRead = "";
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATZ"))
                        i = 3;
                }
                SystemClock.sleep(100);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATSP5");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATSP5"))
                        i = 3;
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATFI");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATFI"))
                        i = 3;
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0100");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    SystemClock.sleep(1000);
                    if (strRead.contains("41")) {
                        i = 3;
                        publishProgress(100, 5);
                        cancel(false);
                    }
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed, so the scan continues with the next probe.
                Log.e("checkFordKW", e.toString());
            }
        }

        /**
         * Waits 500 ms after the reset, selects protocol 3 and makes up to three 0100 attempts;
         * success reports code 3.
         */
        private void startChevroletISO() {
            try {
                String strRead = "";
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATZ"))
                        i = 3;
                }
                SystemClock.sleep(500);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATSP3");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATSP3"))
                        i = 3;
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0100");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    SystemClock.sleep(1000);
                    if (strRead.contains("41")) {
                        i = 3;
                        publishProgress(100, 3);
                        cancel(false);
                    }
                }
            } catch (Exception e) {
                Log.e("checkFordISO", e.toString());
            }
        }

        /**
         * Selects protocol 2 and allows only two 0100 attempts; success reports code 2.
         */
        private void startChevroletVPW() {
            try {
                String strRead = "";
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                    if (strRead.contains("ATZ"))
                        i = 3;
                }

                SystemClock.sleep(500);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATSP2");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (strRead.contains("ATSP2"))
                        i = 3;
                }


                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0100");
                    strRead = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    SystemClock.sleep(1000);
                    if (strRead.contains("41")) {
                        // i = 2 ends this two-attempt loop.
                        i = 2;
                        publishProgress(100, 2);
                        cancel(false);
                    }
                }
            } catch (Exception e) {
                Log.e("checkFordPWM", e.toString());
            }

        }

        /**
         * Runs on the UI thread; values[0] is the percentage and values[1] the protocol code.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int nhanPhanTram = values[0];
            int nhanI = values[1];
            txtProtocolStatus.setText(paserProtocol(nhanI));
            // Capped so that the final 112 of a failed scan shows as 100 %.
            txtPhanTram.setText(Math.min(nhanPhanTram, 100) + " %");

            // The raw value is tested, not the capped text, so 112 does not count as success.
            if (nhanPhanTram == 100) {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("strProtocol", paserProtocol(nhanI));
                // The display name is what gets stored and put in the result Intent.
                saveProtocol(paserProtocol(nhanI));
                Log.e("strProtocol", paserProtocol(nhanI));
                setResult(RESULT_OK, returnIntent);
                if (taskCheckProtocol != null)
                    taskCheckProtocol.cancel(true);
                finish();
            }
        }

        /**
         * Runs only if no probe cancelled the task and the activity was not stopped, so phanTram
         * is 112 and the result is RESULT_CANCELED.
         */
        @Override
        protected void onPostExecute(Integer phanTram) {
            super.onPostExecute(phanTram);
            if (phanTram > 100) {

                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            }
        }

    }

    /**
     * commit writes strOBD2Protocol synchronously on the UI thread, before finish() runs.
     */
    public void saveProtocol(String protocol) {

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("strOBD2Protocol", protocol);
        editor.commit();
    }

    /**
     * Numbers 1 to 9 match the ELM327 ATSP numbering. Code 10, which marks interim progress, and
     * any other value give "Unknown".
     */
    public String paserProtocol(int iProtocol) {
        String txtProtocol = "Unknown";
        switch (iProtocol) {
            case 1:
                txtProtocol = "PWM-J1850";
                break;
            case 2:
                txtProtocol = "VPW-J1850";
                break;
            case 3:
                txtProtocol = "ISO9141";
                break;
            case 4:
                txtProtocol = "KW2000 5-Baud";
                break;
            case 5:
                txtProtocol = "KW2000 Fast";
                break;
            case 6:
                txtProtocol = "CAN 500k 11bit";
                break;
            case 7:
                txtProtocol = "CAN 500k 29bit";
                break;
            case 8:
                txtProtocol = "CAN 250k 11bit";
                break;
            case 9:
                txtProtocol = "CAN 250k 29bit";
                break;
            case 10:
                txtProtocol = "Unknown";
                break;
            default:
                txtProtocol = "Unknown";
                break;
        }
        return txtProtocol;
    }

}
