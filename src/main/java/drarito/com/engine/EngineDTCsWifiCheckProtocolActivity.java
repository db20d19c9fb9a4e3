/*
 * Probes an ELM327-style OBD adapter over the connection held by ChevroletWifiConnectActivity to
 * find which bus protocol the engine ECU answers on, and returns the protocol name to the calling
 * activity. onCreate binds the two status views, builds a TaskCheckProtocol and runs it. The task
 * tries five probes in a fixed order, for up to two rounds; each probe resets the adapter, selects
 * a protocol and header, then sends a request up to three times. Progress and hits travel as
 * (percent, code) pairs through publishProgress to onProgressUpdate, which shows the name from
 * paserProtocol and stores it under strEngineProtocol. It then ends the activity with RESULT_OK
 * and an strProtocol extra on a hit, or with RESULT_CANCELED once the percent passes 100.
 */
package drarito.com.engine;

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

import static drarito.com.connect.ChevroletWifiConnectActivity.cleanResponse;
import static drarito.com.connect.ChevroletWifiConnectActivity.readRawData;

public class EngineDTCsWifiCheckProtocolActivity extends AppCompatActivity {
    /**
     * txtPhanTram shows the progress value as "n %".
     */
    private TextView txtProtocolStatus, txtPhanTram;
    /**
     * An AsyncTask instance can run only once, so onResume replaces a cancelled task instead of
     * re-executing it.
     */
    private TaskCheckProtocol taskCheckProtocol;
    /**
     * getProtocol overwrites this before it is put into the result intent, so this initial value
     * is never returned by the code shown.
     */
    private String strGetProtocol = "Auto";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engine_dtcs_wifi_check_protocol);

        addControl();

        // Must follow addControl, which creates the task that this executes.
        startCheckProtocol();
    }


    private void startCheckProtocol(){
        // Calling execute a second time on the same instance throws IllegalStateException, which
        // is why onResume builds a fresh task first.
        taskCheckProtocol.execute();
    }


    private void addControl(){
        txtProtocolStatus = (TextView) findViewById(R.id.txtPCMProtocol);
        txtPhanTram = (TextView) findViewById(R.id.txtPCMPhanTram);

        taskCheckProtocol = new TaskCheckProtocol();
    }


    private void getProtocol() {

        //Đọc giao thức đọc lỗi đã lưu tạm thời
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences",0);
        // Falls back to Unknown when nothing was saved. In the hit path, onProgressUpdate saves
        // the name just before calling this, so it reads back that same name.
        strGetProtocol = sharedPreferences.getString("strEngineProtocol","Unknown");

    }


    public void saveProtocol(String strStartProtocol){
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences",0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("strEngineProtocol", strStartProtocol);
        // commit writes synchronously on the UI thread that calls it.
        editor.commit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(taskCheckProtocol!=null) {
            // cancel(true) may interrupt the worker thread; the probes catch the resulting
            // exception, and the loop checks isCancelled after each probe.
            taskCheckProtocol.cancel(true);
        }
    }

    @Override
    protected void onStop() {
        if(taskCheckProtocol!=null) {
            // Requests the interrupting cancel after the non-interrupting one already made in
            // onPause.
            taskCheckProtocol.cancel(true);
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a task cancelled by onPause or onStop is replaced. On the first resume after
        // onCreate the task is running and not cancelled, so nothing restarts. A restarted scan
        // begins again at 0 percent.
        if (taskCheckProtocol != null && taskCheckProtocol.isCancelled()) {
            taskCheckProtocol = new TaskCheckProtocol();
            startCheckProtocol();
        }
    }

    @Override
    protected void onPause() {
        if(taskCheckProtocol!=null) {
            // cancel(false) marks the task cancelled without interrupting it, so the running probe
            // finishes and the loop stops at the next isCancelled check.
            taskCheckProtocol.cancel(false);
        }
        super.onPause();
    }


    /**
     * Function phân giao thức truyền
     *
     * @param iProtocol int giao thức truyền
     * @return String tên giao thức
     */
    public String paserProtocol(int iProtocol) {
        String txtProtocol;
        // The codes are those the probes publish: 61, 62 and 63 for the three CAN probes, 2 for
        // VPW and 5 for KW2000. Plain progress ticks use 10, so a tick shows and saves Unknown.
        switch (iProtocol) {
            case 2:
                txtProtocol = "VPW-J1850";
                break;
            case 5:
                txtProtocol = "KW2000 Fast";
                break;
            case 10:
                txtProtocol = "Unknown";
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
     * Task check Protocol
     *
     */
    class TaskCheckProtocol extends AsyncTask<Void, Integer, Integer> {
        /**
         * Set by the probe that gets its expected reply, and checked after each probe to stop the
         * scan.
         */
        private volatile boolean bFound = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            txtProtocolStatus.setText(R.string.str_protocol_status_begin);

        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Progress rises by 11 per probe, so five probes make 55 per round and two rounds
            // reach 110. A full miss publishes 11, 22, ..., 99, 110; no tick equals 100, and 110
            // is the value that makes onProgressUpdate cancel.
            int phantram = 0;

            for (int i = 0; i < 2; i++) {
                startGMLANType1();//61
                SystemClock.sleep(50);
                phantram += 11;
                // The second value, 10, is the tick code and displays as Unknown. After a hit,
                // this tick still follows the probe's own (100, code) update.
                publishProgress(phantram, 10);
                // Stops the scan after a hit or a cancellation. Without the bFound check, the
                // later probes would reset the adapter and keep publishing.
                if (this.isCancelled() || bFound) {
                    break;
                }
                startGMLANType2();//62
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if (this.isCancelled() || bFound) {
                    break;
                }
                startCAN();//63
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if (this.isCancelled() || bFound) {
                    break;
                }
                starVPW();//02
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if (this.isCancelled() || bFound) {
                    break;
                }
                starToyoKW();//05
                SystemClock.sleep(50);
                phantram += 11;
                publishProgress(phantram, 10);
                if (this.isCancelled() || bFound) {
                    break;
                }
            }
            return phantram;
        }


        /**
         * Kiem tra xem xe có giao thức 61
         */
        private void startGMLANType1() {
            try {
                // Resets the adapter with up to three ATZ tries; setting i to 3 ends the loop once
                // the reply echoes ATZ. If no try echoes it, the probe carries on regardless.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String ATZ = cleanResponse(readRawData(), 1);

                    if (ATZ.contains("ATZ")) {
                        i = 3;
                    }
                }

                // ATSP6 selects ELM327 protocol 6, ISO 15765-4 CAN 11-bit 500 kbaud. ATSH7E0
                // addresses requests to ID 7E0 and ATCRA7E8 accepts only replies from 7E8, the
                // engine ECU pair.
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                // Each setup reply is read and dropped, so every command is followed by its own
                // read before the next one is sent.
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                cleanResponse(readRawData(), 1);

                // Sends 3E up to three times. A reply containing 7E, the positive response (3E +
                // 40), marks a hit with code 61. The 50 ms sleep still runs after a hit, because i
                // = 3 only ends the loop after the body.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    String s3E = cleanResponse(readRawData(), 1);

                    if (s3E.contains("7E")) {
                        i = 3;
                        bFound = true;
                        publishProgress(100, 61);
                    }

                    SystemClock.sleep(50);
                }

            } catch (Exception e) {
                // Any failure ends this probe and is only logged; the scan then moves on to the
                // next probe.
                android.util.Log.e("checkToyoCANType1", e.toString());
            }
        }


        /**
         * Kiem tra xem xe có giao thức 62
         */
        private void startGMLANType2() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String ATZ = cleanResponse(readRawData(), 1);
                    if (ATZ.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                cleanResponse(readRawData(), 1);

                // ATV1 is the only setup step that differs from startGMLANType1; a hit here
                // reports code 62.
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    String s3E = cleanResponse(readRawData(), 1);

                    if (s3E.contains("7E")) {
                        i = 3;
                        bFound = true;
                        publishProgress(100, 62);
                    }

                    SystemClock.sleep(50);
                }

            } catch (Exception e) {
                android.util.Log.e("checkToyoCANType2", e.toString());
            }
        }


        /**
         * Kiem tra xem có giao thức 63
         */
        private void startCAN() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String ATZ = cleanResponse(readRawData(), 1);
                    if (ATZ.contains("ATZ")) {
                        i = 3;
                    }

                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    // Uses the same setup as type 1, but the request carries the extra byte 01.
                    // The reply is still judged by 7E, and a hit reports code 63.
                    ChevroletWifiConnectActivity.sendCommand("3E 01");
                    String s3E01 = cleanResponse(readRawData(), 1);
                    if (s3E01.contains("7E")) {
                        i = 3;
                        bFound = true;
                        publishProgress(100, 63);
                    }
                    SystemClock.sleep(50);
                }

            } catch (Exception e) {
                Log.e("checkToyoCAN", e.toString());
            }
        }


        /**
         * Kiem tra xem có giao thức 02
         */
        private void starVPW() {
            try {
                for (int i = 0; i < 3; i++) {

                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String ATZ = cleanResponse(readRawData(), 1);

                    if (ATZ.contains("ATZ")) {
                        i = 3;
                    }
                }

                // ATSP2 selects SAE J1850 VPW. This probe and starToyoKW set a three-byte header
                // and no CAN receive filter.
                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH6C 10 F1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {

                    ChevroletWifiConnectActivity.sendCommand("20");
                    String s20 = cleanResponse(readRawData(), 1);
                    // 60 is the positive reply to request 20 (20 + 40), and a hit reports code 2.
                    // This probe waits 100 ms between tries, twice as long as the CAN probes.
                    if (s20.contains("60")) {
                        bFound = true;
                        publishProgress(100, 2);
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

            } catch (Exception e) {
                android.util.Log.e("checkVPW", e.toString());
            }
        }


        /**
         * Kiem tra xem có giao thức 05
         */
        private void starToyoKW() {
            try {
                for (int i = 0; i < 3; i++) {

                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String ATZ = cleanResponse(readRawData(), 1);
                    if (ATZ.contains("ATZ")) {
                        i = 3;
                    }
                }

                // ATSP5 selects ISO 14230-4 KWP with fast init.
                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                cleanResponse(readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH81 11 F1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String s81 = cleanResponse(readRawData(), 1);
                    // C1 is the positive reply to 81 (81 + 40); a hit reports code 5.
                    if (s81.contains("C1")) {
                        bFound = true;
                        publishProgress(100, 5);
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

            } catch (Exception e) {
                android.util.Log.e("checkFToyoKW", e.toString());
            }
        }


        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Once finish() has run, isFinishing() is true. Updates still queued, such as the tick
            // that follows a hit, then return here instead of saving Unknown over the found name.
            if (isFinishing())
                return;
            int nhanPhanTram = values[0];
            int nhanI = values[1];
            txtProtocolStatus.setText(paserProtocol(nhanI));
            txtPhanTram.setText(nhanPhanTram + " %");
            // luu lai tạm thời giao thức truyền
            saveProtocol(paserProtocol(nhanI));
            // For example, a scan with no hit ends on tick 110, giving RESULT_CANCELED. A hit
            // publishes exactly 100, so the saved name is read back and returned. Ticks 11 to 99
            // match neither branch.
            if (nhanPhanTram > 100) {
                Intent returnIntent = new Intent();
               setResult(RESULT_CANCELED, returnIntent);
               finish();

            } else if (nhanPhanTram == 100) {
                Intent returnIntent = new Intent();
                getProtocol();
                returnIntent.putExtra("strProtocol", strGetProtocol);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }
        }

        @Override
        protected void onPostExecute(Integer phanTram) {
            // The returned percent is unused; the activity is ended from onProgressUpdate instead.
            super.onPostExecute(phanTram);
        }
    }
}
