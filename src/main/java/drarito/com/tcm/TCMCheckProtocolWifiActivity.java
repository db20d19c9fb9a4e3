/*
 * Detects the bus setup a vehicle responds on by running five probes in turn over the adapter link
 * exposed by ChevroletWifiConnectActivity's static helpers, then returns the first match to the
 * caller. TaskCheckProtocol probes on a worker thread and reports {percent, protocol code} pairs.
 * onProgressUpdate displays each pair and saves the protocol name under "strTCMProtocol" in
 * "sharedPreferences", the same key TCMCheckProtocolActivity uses, so each activity overwrites the
 * other's value. At exactly 100 percent the activity finishes with RESULT_OK and an "strProtocol"
 * extra; above 100 it finishes with RESULT_CANCELED. Pausing or leaving the screen cancels the
 * scan, and onResume launches a new task.
 */
package drarito.com.tcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;

public class TCMCheckProtocolWifiActivity extends AppCompatActivity {

    private TextView txtProtocolStatus;
    private TextView txtPhanTram;
    private TaskCheckProtocol taskCheckProtocol;
    /**
     * Placeholder only; the value sent back is always the one getProtocol reads from preferences.
     */
    private String strGetProtocol = "Auto";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcmcheck_protocol_wifi);
        // addControl must run first: it binds the text views that onPreExecute writes to and
        // creates the task that is executed here.
        addControl();
        startCheckProtocol();
    }


    private void startCheckProtocol() {
        // A TaskCheckProtocol can execute only once, so a restart needs a new instance; onResume
        // assigns one before calling this.
        taskCheckProtocol.execute();
    }

    private void addControl() {
        txtProtocolStatus = (TextView) findViewById(R.id.txtPCMProtocol);
        txtPhanTram = (TextView) findViewById(R.id.txtPCMPhanTram);
        taskCheckProtocol = new TaskCheckProtocol();
    }

    private void getProtocol(){

        SharedPreferences sharedPref = getSharedPreferences(
                "sharedPreferences", Context.MODE_PRIVATE);
        // "Unknown" is the fallback when the key is absent. Since saveProtocol runs just before
        // this in onProgressUpdate, the value read is the one just stored.
        strGetProtocol = sharedPref.getString("strTCMProtocol", "Unknown");
    }
    public void saveProtocol(String strProtocol) {
        SharedPreferences mPref = getSharedPreferences(
                "sharedPreferences", Context.MODE_PRIVATE);
        Editor editor = mPref.edit();
        editor.putString("strTCMProtocol", strProtocol);
        // commit is synchronous, so the read that follows on the UI thread sees this value.
        editor.commit();
    }
    public void onDestroy(){
        super.onDestroy();
        if(taskCheckProtocol != null){
            // Passing true also interrupts the worker thread; the probe sequence still ends only
            // at the next isCancelled check in doInBackground.
            taskCheckProtocol.cancel(true);
        }
    }
    @Override
    protected void onStop() {
        if(taskCheckProtocol != null){
            taskCheckProtocol.cancel(true);
        }
        super.onStop();
    }
    @Override
    protected void onPause() {
        if(taskCheckProtocol != null){
            // Only raises the cancelled flag. The current probe completes and the loop breaks at
            // its next check, which lets onResume detect the cancellation and restart.
            taskCheckProtocol.cancel(false);
        }
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Starts a fresh scan from 0 percent after a pause. isFinishing prevents this after a
        // match, because a matching probe leaves the task cancelled as well.
        if (taskCheckProtocol != null && taskCheckProtocol.isCancelled() && !isFinishing()) {
            taskCheckProtocol = new TaskCheckProtocol();
            startCheckProtocol();
        }
    }
    /**
     * Turns a protocol code into the name shown and saved. Code 10, which marks an ordinary step,
     * and any other unknown code give "Unknown".
     */
    public String paserProtocol(int iProtocol){
        String txtProtocol;
        switch (iProtocol){
            case 2:
                txtProtocol = "VPW-J1850";
                break;
            case 5:
                txtProtocol = "KW2000 Fast";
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
            default:
                txtProtocol = "Unknown";
                break;
        }
        return txtProtocol;
    }
    /**
     * Probe worker. Each published pair is {percent, code}; 100 signals a reply, and anything over
     * 100 signals that both passes through the five probes ran out.
     */
    class TaskCheckProtocol extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            txtProtocolStatus.setText(R.string.str_protocol_status_begin);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Worked count: five probes at 11 each over two passes give 10 × 11 = 110 when nothing
            // replies, which is the failure value onProgressUpdate looks for.
            Integer phantram= 0;
            for (int i = 0; i < 2; i++) {
                startGMLANType1();
                SystemClock.sleep(50);
                phantram += 11;
                // The code 10 step updates are no longer delivered once a probe has cancelled the
                // task, so its {100, code} report remains the last one.
                publishProgress(phantram, 10);
                // True after a probe matched or after onPause, ending the scan before the next
                // probe runs.
                if(isCancelled())break;
                startGMLANType2();
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if(isCancelled())break;
                startCAN();
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if(isCancelled())break;
                starVPW();
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if(isCancelled())break;
                starToyoKW();
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if(isCancelled())break;
            }
            return phantram;
        }
        /**
         * Resets the adapter, sending ATZ up to three times until the cleaned reply echoes it. It
         * then sets protocol 6, header 7E2 and receive filter 7EA, discarding each setup reply,
         * and tries service 3E up to three times, 50 ms apart. A reply containing "7E" (0x3E +
         * 0x40) publishes {100, 61} and cancels the task.
         */
        private void startGMLANType1() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),
                            1).contains("ATZ")) {
                        break;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E2");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7EA");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    if(ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("7E")){
                        // Forces the retry loop to end after this attempt's sleep.
                        i = 3;
                        publishProgress(100, 61);
                        cancel(false);
                    }
                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                // An adapter failure is only logged, so the probe counts as unanswered and the
                // scan continues with the next one.
                Log.e("checkToyoCANType1", e.toString());
            }
        }
        /**
         * Follows startGMLANType1 but adds ATV1 after the receive filter; a match reports code 62.
         */
        private void startGMLANType2() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),
                            1).contains("ATZ")) {
                        break;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E2");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7EA");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    if(ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("7E")){
                        i = 3;
                        publishProgress(100, 62);
                        cancel(false);
                    }
                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkToyoCANType2", e.toString());
            }
        }
        /**
         * Header 7E1 and filter 7E9 with request "3E 01"; a reply containing "7E" reports code 63.
         */
        private void startCAN() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),
                            1).contains("ATZ")) {
                        break;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E9");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E 01");
                    if(ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("7E")){
                        i = 3;
                        publishProgress(100, 63);
                        cancel(false);
                    }
                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkToyoCAN", e.toString());
            }
        }
        /**
         * Protocol 2 with header "6C 18 F1". Service 20 is sent up to three times, 100 ms apart,
         * and a reply containing "60" (0x20 + 0x40) reports code 2.
         */
        private void starVPW() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),
                            1).contains("ATZ")) {
                        break;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH6C 18 F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("20");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),
                            1).contains("60")) {
                        publishProgress(100, 2);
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
         * Protocol 5 with header "81 18 F1". Request 81 is sent up to three times, 100 ms apart,
         * and a reply containing "C1" (0x81 + 0x40) reports code 5.
         */
        private void starToyoKW() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),
                            1).contains("ATZ")) {
                        break;
                    }

                }
                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH81 18 F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    if(ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("C1")){
                        publishProgress(100, 5);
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
            // Ignores updates delivered after finish(), so the result is set a single time.
            if (isFinishing())
                return;
            int nhanPhanTram = values[0];
            int nhanI = values[1];
            txtProtocolStatus.setText(paserProtocol(nhanI));
            txtPhanTram.setText(nhanPhanTram + " %");
            // Saved on each update: plain steps write "Unknown", a match writes its protocol name,
            // and any earlier run's value is replaced.
            saveProtocol(paserProtocol(nhanI));
            // Example: an unanswered scan reaches 110 and ends with RESULT_CANCELED. A probe match
            // sends exactly 100 and takes the RESULT_OK branch below.
            if (nhanPhanTram > 100) {
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            } else if ((nhanPhanTram == 100)) {
                Intent returnIntent = new Intent();
                // Reads back the name just saved, so the extra carries the matched protocol.
                getProtocol();
                returnIntent.putExtra("strProtocol", strGetProtocol);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }

        @Override
        protected void onPostExecute(Integer phanTram) {
            // Completion does nothing here, since results are delivered from onProgressUpdate, and
            // a cancelled task does not reach onPostExecute.
            super.onPostExecute(phanTram);
        }
    }
}
