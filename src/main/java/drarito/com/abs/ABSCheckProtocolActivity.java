/*
 * Probes an ELM327-style adapter for the bus protocol that an ABS module answers on, and hands the
 * result back to the activity that started this one. It talks to the adapter only through the
 * static sendCommand, readRawData and cleanResponse helpers of ChevroletConnectActivity. onCreate
 * builds a TaskCheckProtocol and runs it. Its background loop runs seven probes in a fixed order,
 * twice over, and a matched reply publishes progress 100 with a protocol code and cancels the
 * task. onProgressUpdate maps each code to a label, stores it in SharedPreferences under
 * strABSProtocol, and finishes the activity at 100 or above. The lifecycle callbacks cancel the
 * task, and onResume starts a fresh one.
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
import drarito.com.connect.ChevroletConnectActivity;

/**
 * Reports its outcome through setResult: RESULT_OK with the protocol label in the "strProtocol"
 * extra, or RESULT_CANCELED when every probe has run without a match.
 */
public class ABSCheckProtocolActivity extends AppCompatActivity {
    /**
     * txtProtocolStatus shows the current protocol label and txtPhanTram shows the progress number
     * followed by " %".
     */
    private TextView txtProtocolStatus,txtPhanTram;
    /**
     * The initial "Auto" is never returned; getProtocol overwrites this before it goes into the
     * result intent.
     */
    private String strGetProtocol = "Auto";
    /**
     * An AsyncTask instance can run only once, so onResume replaces this with a new instance
     * rather than executing it again.
     */
    private ABSCheckProtocolActivity.TaskCheckProtocol taskCheckProtocol;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abscheck_protocol);
        addControl();
        startCheckProtocol();
    }

    /**
     * Must run after addControl, which creates the task; calling it first would throw on a null
     * field.
     */
    private void startCheckProtocol()
    {
        taskCheckProtocol.execute();
    }

    private void addControl() {
        txtProtocolStatus = (TextView)findViewById(R.id.txtPCMProtocol);
        txtPhanTram = (TextView)findViewById(R.id.txtPCMPhanTram);
        // The task is only created here, not started, so the views above are assigned before
        // onPreExecute writes to them.
        taskCheckProtocol = new TaskCheckProtocol();
    }

    /**
     * Reads back the label that saveProtocol just stored, or "Unknown" when the key is absent.
     */
    private void getProtocol()
    {
        SharedPreferences myPrefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);

        strGetProtocol = myPrefs.getString("strABSProtocol", "Unknown");
    }

    /**
     * commit writes synchronously, so a getProtocol call that follows in the same update sees this
     * value.
     */
    public void saveProtocol(String strSave)
    {

        SharedPreferences myPrefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor pEditor = myPrefs.edit();
        pEditor.putString("strABSProtocol", strSave);
        pEditor.commit();
    }
    @Override
    public void onDestroy() {
        // cancel(true) also interrupts the worker thread, which can cut short a SystemClock.sleep
        // or a pending adapter read.
        super.onDestroy();
        if (taskCheckProtocol != null)
            taskCheckProtocol.cancel(true);
    }

    @Override
    protected void onStop() {
        // Cancels before the superclass call so no further progress updates reach a stopped
        // activity.
        if (taskCheckProtocol != null)
            taskCheckProtocol.cancel(true);
        super.onStop();
    }

    @Override
    protected void onPause() {
        // cancel(false) lets the current probe run to completion, but each isCancelled check in
        // doInBackground then ends the loop.
        if (taskCheckProtocol != null)
            taskCheckProtocol.cancel(false);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only a task that was cancelled by onPause or onStop. The isFinishing test stops
        // a restart after a successful match, which also cancels the task and calls finish.
        if (taskCheckProtocol != null && taskCheckProtocol.isCancelled() && !isFinishing()) {
            taskCheckProtocol = new TaskCheckProtocol();
            taskCheckProtocol.execute();
        }
    }


    /**
     * Maps the codes published by the probes to display labels. For example, 61 gives "CAN 500k
     * Type1". Any other value, including the 10 sent with plain progress steps, gives "Unknown".
     */
    public String paserProtocol(int iProtocol)
    {
        String txtProtocol = "Unknown";
        switch (iProtocol)
        {
            case 21:
                txtProtocol = "VPW-J1850 Type1";
                break;
            case 22:
                txtProtocol = "VPW-J1850 Type2";
                break;
            case 51:
                txtProtocol =  "KW2000 Fast1";
                break;
            case 52:
                txtProtocol =  "KW2000 Fast2";
                break;
            case 61:
                txtProtocol =  "CAN 500k Type1";
                break;
            case 62:
                txtProtocol =  "CAN 500k Type2";
                break;
            case 63:
                txtProtocol =  "CAN 500k Type3";
                break;
            case 64:
                txtProtocol =  "CAN 500k Type4";
                break;
            case 65:
                txtProtocol =  "CAN 500k";
                break;
            default:

                txtProtocol = "Unknown";
        }

        return txtProtocol;
    }

    /**
     * Non-static inner class, so isFinishing, finish, setResult and the activity fields all refer
     * to the enclosing activity.
     */
    class TaskCheckProtocol extends AsyncTask<Void, Integer, Integer> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            txtProtocolStatus.setText(R.string.str_protocol_status_begin);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Each probe adds 8, and one pass has seven probes. A full unmatched run therefore
            // reaches 56 after the first pass and 112 after the second. Because 100 is not a
            // multiple of 8, only a matched probe ever publishes exactly 100.
            int phantram = 0;
            for(int i = 0;i<2;i++)
            {
                startGMLANType1();
                SystemClock.sleep(50);
                phantram+=8;
                // After a probe matches and cancels, this call posts nothing, because AsyncTask
                // suppresses onProgressUpdate once the task is cancelled. The "Unknown" step
                // therefore cannot overwrite the saved match.
                publishProgress(phantram,10);
                // Each probe can call cancel(false) on a match, and this check ends the loop
                // before the next probe resets the adapter.
                if(isCancelled())
                    break;

                startGMLANType2();
                SystemClock.sleep(50);
                phantram+=8;
                publishProgress(phantram,10);
                if(isCancelled())
                    break;

                startGMLANType3();
                SystemClock.sleep(50);
                phantram+=8;
                publishProgress(phantram,10);
                if(isCancelled())
                    break;

                startGMLANType4();
                SystemClock.sleep(50);
                phantram+=8;
                publishProgress(phantram,10);
                if(isCancelled())
                    break;

                startCAN();
                SystemClock.sleep(50);
                phantram+=8;
                publishProgress(phantram,10);
                if(isCancelled())
                    break;

                starVPW();
                SystemClock.sleep(50);
                phantram+=8;
                publishProgress(phantram,10);
                if(isCancelled())
                    break;

                starKW();
                SystemClock.sleep(50);
                phantram+=8;
                publishProgress(phantram,10);
                if(isCancelled())
                    break;

            }
            // The return value goes unused. A matched run is cancelled, so onPostExecute is
            // skipped, and an unmatched run has already finished the activity at 112.
            return phantram;
        }


        /**
         * Every probe follows the same pattern: reset the adapter, select a protocol and
         * addressing, then send a request up to three times and treat a reply containing the
         * expected text as a match.
         */
        private void startGMLANType1() {
            try {

                // Sends ATZ at most three times and stops early once the cleaned reply contains
                // "ATZ". After three misses it carries on with setup anyway.
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("ATZ");
                    if (ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1)
                            .contains("ATZ")) {

                        // Setting j to 3 is how these loops exit early; the loop test then fails.
                        j = 3;
                    }
                }

                // ATSP6 selects the adapter's 11-bit 500k CAN protocol, the one shared by all five
                // CAN probes.
                ChevroletConnectActivity.sendCommand("ATSP6");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                /*Variable DLC on*/
                ChevroletConnectActivity.sendCommand("ATV1");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                // These steps set the request header, turn CAN auto-formatting off and set the
                // receive filter for this variant. Each reply is read and discarded so it does not
                // get mixed into the next response.
                ChevroletConnectActivity.sendCommand("ATSH243");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATCAF0");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATCF643");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);


                // Tries up to three times, 50 ms apart. Only a reply containing "7E" counts as an
                // answer.
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("013E");
                    String strRespone6 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone6.contains("7E")) {
                        j = 3;
                        // 100 makes onProgressUpdate finish with RESULT_OK, and 61 selects the
                        // label "CAN 500k Type1".
                        publishProgress(100,61);
                        // cancel(false) stops the outer loop at its next isCancelled check without
                        // interrupting this thread.
                        cancel(false);
                    }
                    SystemClock.sleep(50);

                }
            } catch (Exception e) {
                // Any exception from the adapter helpers is only logged, and the outer loop moves
                // on to the next probe.
                Log.e("checkCANType1", e.toString());
            }
        }

        /**
         * Differs from Type1 in turning variable DLC off and CAN auto-formatting on, and in
         * sending "3E01". A match reports code 62.
         */
        private void startGMLANType2() {
            try {
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("ATZ");
                    if (ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1)
                            .contains("ATZ")) {

                        j = 3;
                    }
                }

                ChevroletConnectActivity.sendCommand("ATSP6");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                /*Variable DLC off*/
                ChevroletConnectActivity.sendCommand("ATV0");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATSH243");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATCAF1");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATCF643");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("3E01");
                    String strRespone6 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone6.contains("7E")) {
                        j = 3;
                        publishProgress(100,62);
                        cancel(false);
                    }
                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                Log.e("checkCANType2", e.toString());
            }
        }

        /**
         * Uses header 7E5 with receive address 7ED and variable DLC on, and sends "3E". A match
         * reports code 63.
         */
        private void startGMLANType3() {
            try {
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("ATZ");
                    if (ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1)
                            .contains("ATZ")) {

                        j = 3;
                    }
                }

                ChevroletConnectActivity.sendCommand("ATSP6");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATSH7E5");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATCRA7ED");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                /*Variable DLC on*/
                ChevroletConnectActivity.sendCommand("ATV1");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("3E");
                    String strRespone6 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone6.contains("7E")) {
                        j = 3;
                        publishProgress(100,63);
                        cancel(false);
                    }
                    SystemClock.sleep(50);

                }
            } catch (Exception e) {
                Log.e("checkCANType3", e.toString());
            }
        }

        /**
         * Uses the same addressing as Type3 but leaves the DLC setting alone and sends "3E01". A
         * match reports code 64.
         */
        private void startGMLANType4() {
            try {
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("ATZ");
                    if (ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1)
                            .contains("ATZ")) {

                        j = 3;
                    }
                }

                ChevroletConnectActivity.sendCommand("ATSP6");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATSH7E5");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATCRA7ED");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("3E01");
                    String strRespone6 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone6.contains("7E")) {
                        j = 3;
                        publishProgress(100,64);
                        cancel(false);
                    }
                    SystemClock.sleep(50);

                }
            } catch (Exception e) {
                Log.e("checkCANType4", e.toString());
            }
        }

        /**
         * Uses header 740 with receive address 760. A match reports code 65, labelled plain "CAN
         * 500k".
         */
        private void startCAN()
        {
            try {
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("ATZ");
                    if (ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1)
                            .contains("ATZ")) {
                        j = 3;
                    }

                }

                ChevroletConnectActivity.sendCommand("ATSP6");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATSH740");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                ChevroletConnectActivity.sendCommand("ATCRA760");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);


                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("3E01");
                    String strRespone6 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone6.contains("7E")) {
                        j = 3;
                        publishProgress(100,65);
                        cancel(false);
                    }
                    SystemClock.sleep(50);
                }
            }catch (Exception e)
            {
                Log.e("checkCAN",e.toString());
            }
        }

        /**
         * Selects protocol 2 (J1850 VPW) and tries two headers in turn, reporting 21 for the first
         * and 22 for the second. The match text is "60" and retries wait 100 ms.
         */
        private void starVPW()
        {
            try {
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("ATZ");
                    if (ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1)
                            .contains("ATZ")) {
                        j = 3;
                    }

                }

                ChevroletConnectActivity.sendCommand("ATSP2");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                /*Test VPW */
                ChevroletConnectActivity.sendCommand("ATSH6C 28 F1");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("20");
                    String strRespone3 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone3.contains("60")) {
                        publishProgress(100,21);
                        cancel(false);
                        j = 3;
                    }
                    SystemClock.sleep(100);
                }

                // Skips the second header when the first already matched, so the saved code stays
                // 21 and is not overwritten by 22.
                if (isCancelled())
                    return;
                ChevroletConnectActivity.sendCommand("ATSH6C 29 F1");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("20");
                    String strRespone4 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone4.contains("60")) {
                        publishProgress(100,22);
                        cancel(false);
                        j = 3;
                    }
                    SystemClock.sleep(100);
                }
            }catch (Exception e)
            {
                Log.e("checkVPW",e.toString());
            }
        }

        /**
         * Selects protocol 5 (fast-init KWP) and tries two headers, reporting 51 or 52 when a
         * reply contains "C1". The early return between them serves the same purpose as in
         * starVPW.
         */
        private void starKW() {
            try {
                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("ATZ");
                    if (ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1)
                            .contains("ATZ")) {
                        j = 3;
                    }

                }

                ChevroletConnectActivity.sendCommand("ATSP5");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                /*Test KW */
                ChevroletConnectActivity.sendCommand("ATSH81 28 F1");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("81");
                    String strRespone3 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);
                    if (strRespone3.contains("C1")) {
                        publishProgress(100,51);
                        cancel(false);
                        j = 3;
                    }
                    SystemClock.sleep(100);
                }

                if (isCancelled())
                    return;
                ChevroletConnectActivity.sendCommand("ATSH81 29 F1");
                ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                for (int j = 0; j < 3; j++) {
                    ChevroletConnectActivity.sendCommand("81");
                    String strRespone4 = ChevroletConnectActivity.cleanResponse(ChevroletConnectActivity.readRawData(),1);

                    if (strRespone4.contains("C1")) {
                        publishProgress(100,52);
                        cancel(false);
                        j = 3;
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
            // Ignores updates once the activity is finishing, for example after an earlier match
            // already called finish.
            if (isFinishing())
                return;
            // values[0] is the progress number and values[1] is the protocol code, as sent in
            // pairs by every publishProgress call.
            int nhanPhanTram = values[0];
            int nhanI = values[1];
            txtProtocolStatus.setText(paserProtocol(nhanI));
            txtPhanTram.setText(nhanPhanTram+" %");
            // Every update is saved, including "Unknown" for plain progress steps, so the stored
            // key always holds the label of the latest update.
            saveProtocol(paserProtocol(nhanI));
            // Above 100 can only be the final 112 of an unmatched run, which ends the activity
            // with RESULT_CANCELED.
            if(nhanPhanTram>100)
            {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            }
            else
                if (nhanPhanTram==100)
                {
                    Intent returnIntent = new Intent();
                    // Re-reads the label saved a few lines above; with code 61 the extra becomes
                    // "CAN 500k Type1".
                    getProtocol();
                    returnIntent.putExtra("strProtocol", strGetProtocol);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
        }

        @Override
        protected void onPostExecute(Integer s) {
            // Runs only when doInBackground finishes without cancellation, and by then the
            // activity has already finished at 112.
            super.onPostExecute(s);
        }
    }

}
