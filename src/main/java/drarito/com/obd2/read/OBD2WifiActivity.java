/*
 * Runs a trouble-code screen over an adapter link that is already open. It reads the saved bus
 * protocol from shared preferences and sends adapter setup commands and OBD-II service requests
 * through the connection activity's static sendCommand, readRawData and cleanResponse helpers. The
 * hex replies become code rows and freeze-frame value rows. The first tab's DTCTask reads stored
 * (service 03), pending (07) and permanent (0A) codes, in that order, into dsStoreDTCs on a worker
 * thread, then copies the result into shownStoreDTCs for the list adapter on the UI thread. The
 * second tab's FFDTCTask asks for the code that triggered the freeze frame; when it gets one, it
 * starts dataFFCaptureTask, which walks the supported-PID bitmaps and publishes each decoded value
 * as a name, value and unit. All tasks share one ProgressDialog, so addControl must run before any
 * task starts, because the tasks use the dialog, lists and adapters it creates.
 */
package drarito.com.obd2.read;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import drarito.com.adapter.AdapterDTCs;
import drarito.com.adapter.AdapterLiveData;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.DTCs;
import drarito.com.model.ItemLiveData;

/**
 * OBD-II Wi-Fi scanning screen: diagnostic trouble code parsing, value decoders
 * for live data, and the background tasks that erase codes and read stored,
 * pending, permanent and freeze-frame codes.
 */
public class OBD2WifiActivity extends AppCompatActivity {
    /**
     * Digits for the second character of a decoded code. The decoders index this array with a
     * two-bit value from 0 to 3, so only its first four entries are ever read.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Code letters, indexed by the top two bits of a code's first hex digit: 0 gives P, 1 gives C,
     * 2 gives B and 3 gives U. For the digit 'C', binary 1100, the top bits are 11, so the code
     * begins with U.
     */
    protected static final char[] dtcLetters = {'P', 'C', 'B', 'U'};
    /**
     * Holds two tabs tagged t1 (trouble codes) and t2 (freeze frame). onOptionsItemSelected reads
     * the current tag to choose which read to rerun after an erase or relink, so the tag strings
     * here and in setUpTab must stay the same.
     */
    private TabHost tab = null;
    private ActionBar ab;

    /**
     * Freeze-frame header views. txtDTCFF also acts as a flag: startDtcFFTask empties it, and
     * checkAnhShowNoFFDtc treats it still being empty as "no triggering code decoded".
     */
    private TextView txtStatusDTCFF, txtDTCFF, txtDTCFFDefinition, txtAdsPro;
    private LinearLayout lnStoreDTCs;

    /**
     * Rows of the freeze-frame list, at most one per published name. Only UI-thread code changes
     * it: dataFFCaptureTask.onProgressUpdate appends or replaces entries, and the adapter renders
     * them.
     */
    private ArrayList<ItemLiveData> dsDataDTCFF;
    /**
     * Adapter over dsDataDTCFF. It is cleared before each freeze-frame read and notified after
     * every row change, so the list view always mirrors dsDataDTCFF.
     */
    private AdapterLiveData adapterDTCFF;

    private ListView lvDataDTCFF;
    private ListView lvStoreDTCs;
    /**
     * Working list that the code parsers fill on the DTCTask worker thread. DTCTask clears it at
     * the start of each read, and it is never given to an adapter directly, so the UI never
     * renders a half-filled list.
     */
    private ArrayList<DTCs> dsStoreDTCs;
    /**
     * The list the code adapter displays. Only DTCTask.onPostExecute changes it, on the UI thread,
     * by replacing its contents with the snapshot taken at the end of the background read.
     */
    private ArrayList<DTCs> shownStoreDTCs;
    /**
     * Set to true when any of the three read methods throws. DTCTask then leaves out the "no
     * codes" placeholder, because the result may be incomplete. Exceptions inside the parser
     * methods are caught there and do not set this flag.
     */
    private boolean readFailed;
    /**
     * Adapter bound to shownStoreDTCs. DTCTask clears it in onPreExecute and notifies it in
     * onPostExecute after the snapshot has been copied in.
     */
    private AdapterDTCs adapterStoreDTCs;
    /**
     * Protocol name that chooses the adapter setup commands and the parser. The initial "Auto"
     * matches no case in parserDTCs. getProtocol overwrites it with the saved name, or "Unknown",
     * before any read starts.
     */
    private String strProtocol = "Auto";
    /**
     * One progress dialog shared by all four tasks. Each task shows it in onPreExecute. It is
     * dismissed by DTCTask.onPostExecute, by FFDTCTask's "No" update, or by
     * dataFFCaptureTask.onPostExecute. EraseTask only shows it, leaving the dismissal to the read
     * queued after it.
     */
    private ProgressDialog dialog;
    /**
     * Database file that showDtcDefinition opens when the shared handle in MainActivity is null or
     * closed.
     */
    private String DATABASE_NAME = "chevrolet.bin";

    /**
     * Builds the screen in a fixed order. addControl must come before startCheckProtocol, because
     * that may start DTCTask at once, and DTCTask's onPreExecute uses the dialog and adapter
     * addControl creates. The tabs are set up afterwards; starting the task first is fine because
     * the task touches no tab state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obd2_wifi);
        setupToolbar();
        addControl();
        startCheckProtocol();

        setUpTab();
        addEvent();

    }

    /**
     * Loads the saved protocol name. If none was stored, getProtocol yields "Unknown", the
     * protocol-check screen opens with request code 1, and the code read waits for
     * onActivityResult. Any stored name starts DTCTask immediately.
     */
    private void startCheckProtocol() {
        getProtocol();
        if (strProtocol.equalsIgnoreCase("Unknown")) {
            startActivityForResult(new Intent(this, OBD2WifiCheckProtocolActivity.class), 1);
        } else {
            startDtcTask();
        }
    }

    /**
     * Handles only request code 1, sent by startCheckProtocol. On RESULT_OK it shows the detected
     * name from the "strProtocol" extra as a toast. startDtcTask then re-reads the preference
     * instead of using that extra, so the read relies on the check screen having saved its result.
     * Any other result only shows a hint toast and leaves the code list empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String myProtocol = data.getStringExtra("strProtocol");
                Toast.makeText(this, myProtocol, Toast.LENGTH_SHORT).show();
                startDtcTask();
            } else {
                Toast.makeText(this, "Not Detected Protocol!Please sure IGN ON.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates the two tabs. Their tags, t1 and t2, are the strings that the change listener and
     * onOptionsItemSelected compare against, so renaming a tag means changing those checks too.
     */
    private void setUpTab() {
        tab = (TabHost) findViewById(R.id.tabHost);
        tab.setup();
        getResources();

        TabHost.TabSpec spec;
        spec = tab.newTabSpec("t1");

        spec.setContent(R.id.tab1);
        // Tab titles come from string resources; the code depends only on the tags, not on the
        // titles.
        spec.setIndicator(getResources().getString(R.string.str_name_tab_dtc));
        tab.addTab(spec);

        spec = tab.newTabSpec("t2");
        spec.setContent(R.id.tab2);
        spec.setIndicator(getResources().getString(R.string.str_name_tab_ff));
        tab.addTab(spec);

        // Tab 0 is selected before the change listener is attached, so this selection starts no
        // read. DTCTask has already been started, or deferred, by startCheckProtocol.
        tab.setCurrentTab(0);
        // Every tab switch reruns the matching read from scratch. Tag t2 clears and reloads the
        // freeze frame; any other tag rereads all three code lists with a fresh protocol lookup.
        tab.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (tabId.equalsIgnoreCase("t2")) {
                    startDtcFFTask();
                } else {
                    startDtcTask();
                }

            }
        });
    }

    /**
     * Clears the freeze-frame header and rows first. checkAnhShowNoFFDtc later sees an empty code
     * field unless this new read fills it, so no old code survives a reread.
     */
    public void startDtcFFTask() {
        showFFDtcDefaut();
        FFDTCTask ffdtcTask = new FFDTCTask();
        ffdtcTask.execute();
    }

    /**
     * Refreshes strProtocol from preferences before queuing DTCTask, because the check-protocol
     * screen may have saved a new name since the last read.
     */
    public void startDtcTask() {
        getProtocol();
        DTCTask task = new DTCTask();
        task.execute();
    }

    /**
     * Resets the three header texts and the row adapter. The empty txtDTCFF text is the signal
     * that checkAnhShowNoFFDtc uses to decide that no code was found.
     */
    private void showFFDtcDefaut() {
        txtDTCFF.setText("");
        txtStatusDTCFF.setText("");
        txtDTCFFDefinition.setText("");
        // Clearing the adapter empties the visible rows right away, before FFDTCTask starts
        // talking to the adapter.
        adapterDTCFF.clear();
    }

    /**
     * Runs on the UI thread when FFDTCTask sends its "No" update. An empty code field means no
     * triggering code was decoded, so the pass text and its description are shown. A decoded code
     * whose database lookup returned nothing gets the no-description text instead.
     */
    private void checkAnhShowNoFFDtc() {
        if (txtDTCFF.getText().toString().isEmpty()) {
            txtDTCFF.setText(getResources().getString(R.string.str_name_dtc_ff_pass));
            txtStatusDTCFF.setText("");
            txtDTCFFDefinition.setText(getResources().getString(R.string.str_name_dtc_ff_pass_description));
        } else if (txtDTCFFDefinition.getText().toString().isEmpty()) {
            // Reached when a code was set but showDtcDefinition returned null or empty text for
            // it.
            txtDTCFFDefinition.setText(R.string.str_dtc_no_description);
        }

    }

    /**
     * Decodes freeze-frame codes from a hex string, four digits per code, and writes each code,
     * its definition and a status into the header views. It is called from
     * FFDTCTask.onProgressUpdate, so it runs on the UI thread, which is what allows the direct
     * TextView updates.
     */
    private void parserDTCsFFCAN(String dataRep) {
        try {
            // A string of two characters or fewer counts as "no code" and only clears the
            // definition text.
            if (dataRep.length() > 2) {
                String dtc = "";
                // At most three passes, with begin moving forward four digits per pass. FFDTCTask
                // passes exactly four digits, so the second pass reads past the end. The
                // StringIndexOutOfBoundsException is caught below, and the code from the first
                // pass stays on screen.
                for (int j = 0, begin = 0; j < 3; j++) {
                    dtc = "";
                    // The top bits of the first hex digit select the DTC letter and its first digit
                    byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                    // hexStringToByteArray places the digit in the high nibble. Bits 6-7 therefore
                    // hold the digit's top two bits and pick the letter, while bits 4-5 hold its
                    // low two bits and become the second character. Example: '1' becomes 0x10, so
                    // ch1 is 0 and ch2 is 1, and the code starts "P1".
                    int ch1 = ((b1 & 0xC0) >> 6);
                    int ch2 = ((b1 & 0x30) >> 4);
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    // The assignment inside the call runs before the second argument is evaluated,
                    // so this is substring(begin+1, begin+4) of the original index: the three
                    // digits after the first. For "0133" the result is "P0133".
                    dtc += dataRep.substring(begin = begin + 1, begin + 3);
                    // "P0000" is all-zero padding, so decoding stops at the first one and the
                    // header keeps whatever was written before.
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        txtDTCFF.setText(dtc);
                        // This pause happens on the UI thread, because the method is called from
                        // onProgressUpdate.
                        SystemClock.sleep(100);
                        txtDTCFFDefinition.setText(showDtcDefinition(dtc));
                        // The status text is set only when a real code was decoded, which lets
                        // checkAnhShowNoFFDtc tell a found code from an empty read.
                        txtStatusDTCFF.setText(getResources().getString(R.string.str_name_tab_dtc_ff_status));
                    }
                    begin = begin + 3;
                }
            } else {
                // Short input leaves txtDTCFF untouched. After startDtcFFTask cleared it, the
                // later "No" update shows the pass message.
                txtDTCFFDefinition.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from FFDTCTask.onProgressUpdate once a triggering code was published. The capture
     * task's onPreExecute runs inside execute(), on the UI thread, before this method returns; its
     * background work is queued behind FFDTCTask.
     */
    private void startTaskFFDataCapture() {
        dataFFCaptureTask taskFF = new dataFFCaptureTask();
        taskFF.execute();
    }

    /**
     * Adds a single placeholder row with the pass text and description when the three reads
     * together produced no codes. DTCTask calls this only when readFailed is false, so a failed
     * read with no codes shows an empty list, not a pass.
     */
    private void checkAnhShowNoDtc() {
        if (dsStoreDTCs.size() < 1) {
            DTCs setDtc = new DTCs();
            setDtc.setDtcSAE(getResources().getString(R.string.str_name_dtc_pass));
            setDtc.setDtcDefinition(getResources().getString(R.string.str_name_dtc_pass_description));
            dsStoreDTCs.add(setDtc);
        }
    }

    /**
     * Reads permanent codes with service 0A. It resets the adapter and selects the protocol,
     * checks the link with a 0100 request, then sends 0A up to three times and parses the first
     * reply that contains "4A". Any exception outside the parsers sets readFailed. Parsed codes
     * are appended to dsStoreDTCs with status code 10.
     */
    private void readPermanentDTCs() {
        try {
            // 10 is the decimal value of service 0A. parserDTCsNoCAN and parserDTCsCAN map it to
            // the permanent-status text.
            int bienNhanBietStatus = 10;
            String resCapture = "";
            // Only the exact name "CAN 500k 11bit" gets an explicit ATSP6 plus the 7E8 receive
            // filter. Every other name, including the other three CAN variants, goes through
            // commandSelectProtocol.
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                // At most three ATZ attempts. Setting i to 3 ends the loop once a cleaned reply
                // contains the ATZ text. After three misses the method carries on anyway.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                // ATSP6 is also what commandSelectProtocol returns for this name, since it is
                // sixth in that list.
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String resultATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                // ATCRA7E8 sets the adapter's CAN receive-address filter to identifier 7E8, so
                // only frames from that sender reach the parser.
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String resultATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                // For a saved name that appears in the protocol list, this sends ATSP1 to ATSP9 by
                // list position. ATSP1 is sent only when the name is missing from the list.
                ChevroletWifiConnectActivity.sendCommand(commandSelectProtocol("ATSP1"));
                String resultATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }

            for (int i = 0; i < 3; i++) {
                //Check connect chevrolet
                ChevroletWifiConnectActivity.sendCommand("0100");
                // Part of up to three 0100 requests that stop at the first cleaned reply
                // containing "41". The 0A request below is sent whether or not a match was seen.
                String mes0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                if (mes0100.contains("41")) {
                    i = 3;
                }
            }

            // Short pause between the link check and the first code request.
            SystemClock.sleep(100);
            for (int i = 0; i < 3; i++) {
                ChevroletWifiConnectActivity.sendCommand("0A");
                // Gives the adapter 100 ms before the raw reply is read. The "4A" marker is then
                // searched in that raw text, not in the cleaned one.
                SystemClock.sleep(100);
                String res0A = ChevroletWifiConnectActivity.readRawData();
                if (res0A.contains("4A")) {
                    // Only the cleaned reply is split, so the markers below must match what
                    // cleanResponse leaves in place.
                    String resClear0A = ChevroletWifiConnectActivity.cleanResponse(res0A, 1);
                    // These five names use the frame-based parser. Each frame in the cleaned reply
                    // begins with "0A4A". Split with limit 9 yields at most eight frames after the
                    // leading text, and starting j at 1 skips that leading text.
                    if (strProtocol.equalsIgnoreCase("PWM-J1850") || strProtocol.equalsIgnoreCase("VPW-J1850")
                            || strProtocol.equalsIgnoreCase("ISO9141") || strProtocol.equalsIgnoreCase("KW2000 Fast")
                            || strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                        // Splitting a reply that contains no "0A4A" gives one element, so the loop
                        // body never runs and no codes are added.
                        String[] byteSplit = resClear0A.split("0A4A", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau47 = byteSplit[j];
                            // Each frame is parsed on its own, so padding inside one frame ends
                            // only that frame's decoding, not the later frames.
                            parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                        }
                    } else {
                        // For CAN names, everything after the first "4A" is handed to the CAN
                        // parser. If the cleaned reply lacks "4A", index 1 is out of range and the
                        // catch sets readFailed.
                        String byteSplitSau47 = resClear0A.split("4A", 2)[1];
                        parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                    }
                    // Ends the retry loop after the first reply that carried the marker, whether
                    // or not its parse added codes.
                    i = 3;
                }
            }

        } catch (Exception e) {
            // Codes added before the exception stay in dsStoreDTCs. The flag only stops the pass
            // placeholder from being added in DTCTask.
            readFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * Reads pending codes with service 07 and the "47" reply marker. It uses the same reset,
     * protocol and link-check steps as the permanent read, plus a second 7E8 filter for the two
     * 11-bit CAN names. Codes are appended with status code 7.
     */
    private void readPedingDTCs() {
        try {
            // 7 matches the service number; the parsers map it to the pending-status text.
            int bienNhanBietStatus = 7;
            String resCapture = "";
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                // Same ATZ retry as the other reads: stop once the cleaned reply contains "ATZ",
                // and give up silently after three tries.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String resultATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String resultATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                // Sends the mapped ATSP number for known names and falls back to ATSP1 only for
                // names outside the list.
                ChevroletWifiConnectActivity.sendCommand(commandSelectProtocol("ATSP1"));
                String resultATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }

            for (int i = 0; i < 3; i++) {
                //Check connect chevrolet
                ChevroletWifiConnectActivity.sendCommand("0100");
                // Link check: up to three 0100 requests, the loop ending at the first reply that
                // contains "41". A miss does not stop the read.
                String mes0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                if (mes0100.contains("41")) {
                    i = 3;
                }
            }

            SystemClock.sleep(100);
            // Sends the 7E8 filter for both 11-bit CAN names. For "CAN 250k 11bit" this is the
            // first time it is sent, because the setup branch above sends it only for the 500k
            // name.
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit") || strProtocol.equalsIgnoreCase("CAN 250k 11bit")) {
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String errorATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }
            for (int i = 0; i < 3; i++) {
                ChevroletWifiConnectActivity.sendCommand("07");
                SystemClock.sleep(100);
                String res07 = ChevroletWifiConnectActivity.readRawData();
                // As in the other reads, the raw reply is tested for the marker and the cleaned
                // reply is what gets split.
                if (res07.contains("47")) {
                    String resClear07 = ChevroletWifiConnectActivity.cleanResponse(res07, 1);
                    if (strProtocol.equalsIgnoreCase("PWM-J1850") || strProtocol.equalsIgnoreCase("VPW-J1850")
                            || strProtocol.equalsIgnoreCase("ISO9141") || strProtocol.equalsIgnoreCase("KW2000 Fast")
                            || strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                        // Each non-CAN frame starts with "0747". At most eight frames after the
                        // leading text are parsed, one parser call per frame.
                        String[] byteSplit = resClear07.split("0747", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau47 = byteSplit[j];
                            parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                        }
                    } else {
                        // For CAN names only the text after the first "47" is parsed. A cleaned
                        // reply without "47" throws here and sets readFailed.
                        String byteSplitSau47 = resClear07.split("47", 2)[1];
                        parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                    }
                    i = 3;
                }
            }
        } catch (Exception e) {
            // Marks this read as possibly incomplete while keeping any codes already collected by
            // the stored read.
            readFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * Reads stored codes with service 03 and the "43" reply marker; codes are appended with status
     * code 3. It differs from the other two reads in two ways: ISO9141 gets its own ATSP3 branch,
     * and an unknown saved name falls back to ATSP5 instead of ATSP1.
     */
    private void readStoreDTCs() {
        try {
            String resCapture = "";
            // 3 matches service 03 and makes the parsers attach the stored-status text.
            int bienNhanBietStatus = 3;
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String resultATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String resultATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else if (strProtocol.equalsIgnoreCase("ISO9141")) {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP3");
                String resultATSP2 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                // Sends the mapped ATSP command for known names, or ATSP5 when the saved name is
                // not in the list.
                ChevroletWifiConnectActivity.sendCommand(commandSelectProtocol("ATSP5"));
                String resultATSP2 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }

            for (int i = 0; i < 3; i++) {
                //Check connect chevrolet
                ChevroletWifiConnectActivity.sendCommand("0100");
                // Up to three link checks with 0100; the loop stops at the first cleaned reply
                // containing "41", and the read continues either way.
                String mes0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                if (mes0100.contains("41")) {
                    i = 3;
                }
            }
            SystemClock.sleep(100);
            // Sets the 7E8 filter again for both 11-bit CAN names right before the 03 request.
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit") || strProtocol.equalsIgnoreCase("CAN 250k 11bit")) {
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String errorATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }
            for (int i = 0; i < 3; i++) {
                ChevroletWifiConnectActivity.sendCommand("03");
                SystemClock.sleep(100);
                String res03 = ChevroletWifiConnectActivity.readRawData();
                // Only a raw reply containing "43" is parsed. If three tries all miss, nothing is
                // added and no exception occurs, so readFailed stays false and the pass
                // placeholder can still appear.
                if (res03.contains("43")) {
                    String resClear03 = ChevroletWifiConnectActivity.cleanResponse(res03, 1);
                    if (strProtocol.equalsIgnoreCase("PWM-J1850") || strProtocol.equalsIgnoreCase("VPW-J1850")
                            || strProtocol.equalsIgnoreCase("ISO9141") || strProtocol.equalsIgnoreCase("KW2000 Fast")
                            || strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                        // Each non-CAN frame is cut at "0343". The first piece is the text before
                        // the first frame and is skipped by starting at index 1.
                        String[] byteSplit = resClear03.split("0343", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau43 = byteSplit[j];
                            parserDTCs(byteSplitSau43, strProtocol, bienNhanBietStatus);
                        }
                    } else {
                        // For CAN names the part after the first "43" holds all codes.
                        // parserDTCsCAN skips its first two digits and then reads four digits per
                        // code.
                        String byteSplitSau43 = resClear03.split("43", 2)[1];
                        parserDTCs(byteSplitSau43, strProtocol, bienNhanBietStatus);
                    }
                    // Leaves the retry loop once a reply carried the marker.
                    i = 3;
                }
            }
        } catch (Exception e) {
            // Any exception from sending, reading or splitting marks the whole DTCTask result as
            // possibly incomplete.
            readFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by exact protocol name. The J1850, ISO9141 and KW2000 names pause 30 ms and use
     * the frame parser; the four CAN names and "Unknown" pause 20 ms and use the CAN parser.
     * Unlike the equalsIgnoreCase checks elsewhere, this switch is case-sensitive, and any
     * unmatched name, such as "Auto", falls to the default case and adds nothing.
     */
    private void parserDTCs(String dataRep, String protocol, int bienNhanBietStatus) {
        switch (protocol) {
            case "PWM-J1850":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "VPW-J1850":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "ISO9141":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "KW2000 5-Baud":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "KW2000 Fast":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 500k 11bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 500k 29bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 250k 11bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 250k 29bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "Unknown":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            default:
                break;
        }
    }

    /**
     * Decodes one non-CAN frame: four hex digits per code, three codes per outer pass. Each code's
     * definition is looked up, a status text is chosen from bienNhanBietStatus (3 stored, 7
     * pending, 10 permanent), and the code is appended to dsStoreDTCs on the calling worker
     * thread.
     */
    private void parserDTCsNoCAN(String dataRep, int bienNhanBietStatus) {
        try {
            String dtc = "";
            if (dataRep.length() > 2) {
            }
            // The outer condition is checked only before each group of three codes. A frame whose
            // length is not a multiple of twelve digits therefore throws inside the inner loop,
            // and the catch keeps the codes already added.
            for (int i = 0, begin = 0; begin < dataRep.length(); i++) {
                for (int j = 0; j < 3; j++) {
                    dtc = "";
                    // The first digit is decoded as in parserDTCsFFCAN. For a frame
                    // "013301710000", the first '0' gives "P0" and the next three digits "133"
                    // complete "P0133".
                    byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                    int ch1 = ((b1 & 0xC0) >> 6);
                    int ch2 = ((b1 & 0x30) >> 4);
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    // begin passes the first digit here and the other three below, so each code
                    // takes four digits. The second code of the example starts at index 4.
                    begin++;
                    SystemClock.sleep(100);
                    // The 100 ms pause comes before the substring call; the three digits after the
                    // first complete the code.
                    dtc += dataRep.substring(begin, begin + 3);
                    // An all-zero code fills unused slots. Returning here also skips any codes
                    // that would follow later in this frame, as in the third slot of
                    // "013301710000".
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        // The definition comes from the local code table; a code missing from the
                        // table gets a null definition.
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        // Only status values 3, 7 and 10 get a status text; any other value leaves
                        // the row's status unset. The shown callers pass only these three.
                        if (bienNhanBietStatus == 3) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_store_status));
                        } else if (bienNhanBietStatus == 7) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_peding_status));
                        } else if (bienNhanBietStatus == 10) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_permanent_status));
                        }
                        SystemClock.sleep(100);
                        // Appends to the shared working list on the worker thread, after the
                        // stored-read codes and before later reads, so rows stay grouped by read
                        // order.
                        dsStoreDTCs.add(setDtc);
                    }
                    begin = begin + 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends service 04 to clear codes and reports the outcome with a toast. It shows the shared
     * dialog but never dismisses it; the DTCTask or FFDTCTask that onOptionsItemSelected queues
     * right after it does that.
     */
    class EraseTask extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the dialog that the read task queued afterwards will close.
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            String str0100, Resp04, strPatten0100 = "41";
            boolean eraseStatus = false;

            try {
                //check current status before send erase command
                for (int i = 0; i < 2; i++) {
                    // Part of two 0100 requests, each followed by a one-second pause, sent before
                    // the erase request.
                    ChevroletWifiConnectActivity.sendCommand("0100");
                    str0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                    SystemClock.sleep(1000);
                    if (str0100.contains(strPatten0100)) {
                    }
                }

                //Send erase command
                for (int i = 0; i < 2; i++) {
                    // At most two attempts. A cleaned reply containing "44", the positive reply to
                    // service 04, sets eraseStatus, and i = 3 ends the loop.
                    ChevroletWifiConnectActivity.sendCommand("04");

                    Resp04 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                    if (Resp04.contains("44")) {
                        eraseStatus = true;
                        i=3;
                    }

                }
                // Reached only without an exception, so an exception ends the task with no toast
                // at all.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                // The error is only logged; the read queued after this task still runs and shows
                // the current codes.
                Log.e("Eloi", e.toString());
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            // true means a "44" reply was seen. false means the request went out but no confirming
            // reply was found, which is what "Erase sent!" reports.
            if (values[0]) {
                Toast.makeText(OBD2WifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(OBD2WifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads stored, pending and permanent codes in that order on a worker thread, then shows all
     * of them together in one list.
     */
    class DTCTask extends AsyncTask<Void, String, Void> {
        /**
         * Snapshot of dsStoreDTCs taken at the end of doInBackground. onPostExecute copies from
         * this snapshot, not from the list the worker filled.
         */
        private ArrayList<DTCs> readDTCs;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Empties the visible list at once, so codes from an earlier read are not shown while
            // the new read runs.
            adapterStoreDTCs.clear();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The working list is cleared here, on the worker thread, together with every later
            // write to it, and readFailed is reset so an earlier failure does not suppress the
            // placeholder.
            dsStoreDTCs.clear();
            readFailed = false;
            // The three reads share the adapter connection and run one after another. Each begins
            // with its own reset and protocol selection, so none relies on the state left by the
            // previous one.
            readStoreDTCs();
            SystemClock.sleep(100);
            readPedingDTCs();
            SystemClock.sleep(100);
            readPermanentDTCs();
            SystemClock.sleep(100);
            // The pass placeholder is considered only when all three reads finished without an
            // exception; see checkAnhShowNoDtc.
            if (!readFailed) {
                checkAnhShowNoDtc();
            }
            // Copying into a new list gives onPostExecute a separate collection to read on the UI
            // thread.
            readDTCs = new ArrayList<>(dsStoreDTCs);
            // The progress value carries no data; onProgressUpdate only calls super.
            publishProgress("ok");

            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Replaces the adapter's list contents with the snapshot, notifies the adapter and
         * dismisses the shared dialog. This also closes a dialog left open by an EraseTask that
         * ran just before.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            shownStoreDTCs.clear();
            shownStoreDTCs.addAll(readDTCs);
            adapterStoreDTCs.notifyDataSetChanged();
            dialog.dismiss();
        }


    }

    /**
     * Asks for the code that stored the freeze frame with request 020200: service 02, PID 02,
     * frame 00. It hands the reply to the UI thread, which decodes the code and starts
     * dataFFCaptureTask.
     */
    class FFDTCTask extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Unlike the code reads, the CAN branch sends no ATZ, and the other branch sends
                // ATZ once without checking the reply.
                if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                    Log.e("Read FF","CAN");
                    ChevroletWifiConnectActivity.sendCommand("ATSP6");
                    // Reply to ATSP6 is read and dropped so it is not read later in place of the
                    // freeze-frame reply.
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                    ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                } else {
                    Log.e("Read FF", strProtocol);
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    // Non-CAN names use their mapped ATSP number; names outside the list fall back
                    // to ATSP1.
                    ChevroletWifiConnectActivity.sendCommand(commandSelectProtocol("ATSP1"));
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                }
                String Resp0102;
                // Up to three requests. The first cleaned reply containing "420200" (42 answering
                // service 02, then PID 02 and frame 00) is published, and i = 3 stops the loop.
                for (int i=0;i<3;i++){
                    ChevroletWifiConnectActivity.sendCommand("020200");
                    SystemClock.sleep(100);
                    Resp0102 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                    if (Resp0102.contains("420200")) {
                        publishProgress(Resp0102);
                        i=3;
                    }
                }
                // "No" is published in every run that gets this far, even after a reply was
                // published. Progress updates are handled in the order they were posted, so it
                // always arrives after the reply's update.
                publishProgress("No");

            } catch (Exception e) {
                // An exception here means neither a reply nor "No" is published, so the dialog
                // shown in onPreExecute stays open.
                Log.e("err readFFDTCs", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // The "No" case dismisses the dialog. If a reply came first, its update has already
            // started dataFFCaptureTask, whose onPreExecute showed the same dialog, so this
            // dismissal closes it while the capture is still queued or running.
            // checkAnhShowNoFFDtc changes the header only if no code was written.
            if (values[0].contentEquals("No")) {
                dialog.dismiss();
                checkAnhShowNoFFDtc();
            } else {
                // Takes the four hex digits after the first "420200", the two bytes of the
                // triggering code. For a cleaned reply "4202000133" this yields "0133", which
                // parserDTCsFFCAN turns into "P0133".
                String byteABof4103=values[0].split("420200")[1].substring(0,4);
                parserDTCsFFCAN(byteABof4103);
                // The value capture starts only after a reply was found; in the "No"-only case no
                // capture runs.
                startTaskFFDataCapture();
            }
        }
    }

    /**
     * Walks the freeze-frame supported-PID bitmaps and publishes each supported value. Requests
     * have the form 02 + PID + 00 (frame 0). The reply to PID 00 flags PIDs 01 to 20, PID 20 flags
     * 21 to 40, PID 40 flags 41 to 60 and PID 60 flags 61 to 80, so each value is requested only
     * when its bit is set. Each value goes to onProgressUpdate as name, value text and unit.
     */
    class dataFFCaptureTask extends AsyncTask<Void, String, Void>// capture FF data frame
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the dialog again and empties the row adapter, so a rerun never mixes old and
            // new rows.
            dialog.show();
            adapterDTCFF.clear();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs after the capture ends normally or stops in the catch; it refreshes the list
            // once more and closes the dialog.
            adapterDTCFF.notifyDataSetChanged();
            dialog.dismiss();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // ATH0, ATL1 and ATE1 are sent one at a time, each reply read before the next
                // command; the replies are not used.
                ChevroletWifiConnectActivity.sendCommand("ATH0");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATL1");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATE1");
                ChevroletWifiConnectActivity.cleanResponse(
                        ChevroletWifiConnectActivity.readRawData(), 1);

                // Both 11-bit CAN names get the 7E8 receive filter before the first PID request,
                // so the replies matched below come from one sender.
                if (strProtocol.equalsIgnoreCase("CAN 500k 11bit") || strProtocol.equalsIgnoreCase("CAN 250k 11bit"))
                {
                    ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                    ChevroletWifiConnectActivity.cleanResponse(
                            ChevroletWifiConnectActivity.readRawData(), 1);


                }
                String Resp = "";
                for (int i = 0; i < 3; i++)// PID $00 - 20
                {
                    // Part of the PID 00 request, tried up to three times. break leaves Resp
                    // holding the first reply that contains "420000"; after three misses it holds
                    // the last reply.
                    ChevroletWifiConnectActivity.sendCommand("020000");
                    SystemClock.sleep(100);
                    Resp = ChevroletWifiConnectActivity
                            .cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                    if (Resp.contains("420000"))
                        break;
                }




                // Without a PID 00 reply nothing else is requested, and the task ends with an
                // empty list.
                if (Resp.contains("420000")) {
                    // The text after the first "420000" should hold the eight hex digits A to D of
                    // the support bitmap. Each substring below throws when fewer digits follow,
                    // and the catch then ends the whole capture.
                    String[] byteSplit = Resp.split("420000");
                    String byteSplitSau4100 = byteSplit[1];
                    String byteA4100 = byteSplitSau4100.substring(0, 2);
                    // HexToBinary drops leading zeros and xuLyCong0du8bit pads back to eight
                    // characters, so charAt(0) is bit 7 and charAt(7) is bit 0. In byte A, bit 7
                    // stands for PID 01, so charAt(k) stands for PID k + 1.
                    String binByteA = HexToBinary(byteA4100);
                    String binXuLyByteA4100 = xuLyCong0du8bit(binByteA);
                    // charAt(2) is bit 5 of byte A, the flag for PID 03. Example: byte A "BE"
                    // gives "10111110", which flags PIDs 01, 03, 04, 05, 06 and 07.
                    char bitA5of4100 = binXuLyByteA4100.charAt(2);
                    if (bitA5of4100 == '1')// PID $03 - Fuel system is supported
                    {

                        String Resp0103 = "";
                        for (int i = 0; i < 3; i++) {
                            // Requests frame-0 PID 03. The same three-try loop with break and the
                            // same marker check are repeated for every PID below.
                            ChevroletWifiConnectActivity.sendCommand("020300");
                            SystemClock.sleep(100);
                            Resp0103 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0103.contains("420300")) {
                                break;
                            }
                        }
                        if (Resp0103.contains("420300")) {
                            String[] byteSplit4103 = Resp0103.split("420300");
                            String byteSplitSau4103 = byteSplit4103[1];
                            // Byte A of PID 03 holds fuel system 1 status bits. Every set bit
                            // publishes its own row, but all rows share the name "Fuel system 1",
                            // so onProgressUpdate keeps only the text of the last set bit.
                            String byteAof4103 = byteSplitSau4103.substring(0, 2);
                            String binByteAof4103 = HexToBinary(byteAof4103);
                            String binXuLyByteA4103 = xuLyCong0du8bit(binByteAof4103);
                            // charAt(7) is bit 0. Example: byte A "02" pads to "00000010", so only
                            // bit 1 (charAt(6)) is set and the row reads CL.
                            char bitA0of4103 = binXuLyByteA4103.charAt(7);
                            if (bitA0of4103 == '1')// Open loop due to insufficient engine temp.
                            {
                                publishProgress("Fuel system 1", "OL", "");
                                SystemClock.sleep(100);
                            }
                            char bitA1of4103 = binXuLyByteA4103.charAt(6);
                            if (bitA1of4103 == '1')// Closed loop, using oxygen sensor feedback to determine fuel mix
                            {
                                publishProgress("Fuel system 1", "CL", "");
                                SystemClock.sleep(100);
                            }
                            char bitA2of4103 = binXuLyByteA4103.charAt(5);
                            if (bitA2of4103 == '1')// Open loop due to engine load
                            {
                                publishProgress("Fuel system 1", "OL-Drive", "");
                                SystemClock.sleep(100);
                            }
                            char bitA3of4103 = binXuLyByteA4103.charAt(4);
                            if (bitA3of4103 == '1')// Open loop due to system failure
                            {
                                publishProgress("Fuel system 1", "OL-Fault", "");
                                SystemClock.sleep(100);
                            }
                            char bitA4of4103 = binXuLyByteA4103.charAt(3);
                            if (bitA4of4103 == '1')// Closed loop, using at least one oxygen sensor but there is a fault in the feedback system
                            {
                                publishProgress("Fuel system 1", "CL-Fault ", "");
                                SystemClock.sleep(100);
                            }

                            // Byte B is decoded the same way for fuel system 2. It needs four
                            // digits after the marker; with only two, the substring throws and
                            // later PIDs are skipped.
                            String byteBof4103 = byteSplitSau4103.substring(2, 4);
                            String binByteBof4103 = HexToBinary(byteBof4103);
                            String binXuLyByteB4103 = xuLyCong0du8bit(binByteBof4103);
                            char bitB0of4103 = binXuLyByteB4103.charAt(7);
                            if (bitB0of4103 == '1')// Open loop due to insufficient engine temp.
                            {
                                publishProgress("Fuel system 2", "OL", "");
                                SystemClock.sleep(100);
                            }
                            char bitB1of4103 = binXuLyByteB4103.charAt(6);
                            if (bitB1of4103 == '1')// Closed loop, using oxygen sensor feedback to determine fuel mix
                            {
                                publishProgress("Fuel system 2", "CL", "");
                                SystemClock.sleep(100);
                            }
                            char bitB2of4103 = binXuLyByteB4103.charAt(5);
                            if (bitB2of4103 == '1')// Open loop due to engine load
                            {
                                publishProgress("Fuel system 2", "OL-Drive", "");
                                SystemClock.sleep(100);
                            }
                            char bitB3of4103 = binXuLyByteB4103.charAt(4);
                            if (bitB3of4103 == '1')// Open loop due to system failure
                            {
                                publishProgress("Fuel system 2", "OL-Fault", "");
                                SystemClock.sleep(100);
                            }
                            char bitB4of4103 = binXuLyByteB4103.charAt(3);
                            if (bitB4of4103 == '1')// Closed loop, using at least one oxygen sensor but there is a fault in the feedback system
                            {
                                publishProgress("Fuel system 2", "CL-Fault", "");
                                SystemClock.sleep(100);
                            }
                        }
                    }
                    // charAt(3) is bit 4 of byte A, the flag for PID 04.
                    char bitA4of4100 = binXuLyByteA4100.charAt(3);
                    if (bitA4of4100 == '1')// PID $04 - Calculated LOAD is supported
                    {
                        String Resp0104 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020400");
                            SystemClock.sleep(100);
                            Resp0104 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0104.contains("420400")) {
                                break;
                            }
                        }
                        if (Resp0104.contains("420400")) {
                            String[] byteSplit4104 = Resp0104.split("420400");
                            String byteSplitSau4104 = byteSplit4104[1];
                            String byteAof4104 = byteSplitSau4104.substring(0, 2);
                            // Byte A of PID 04 is scaled to percent by calLOAD.
                            int value4104 = calLOAD(byteAof4104);
                            publishProgress("Calculated LOAD", value4104 + "", "%");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(4), bit 3 of byte A, flags PID 05.
                    char bitA3of4100 = binXuLyByteA4100.charAt(4);
                    if (bitA3of4100 == '1')// PID $05 - Engine Coolant Temperature is supported
                    {
                        String Resp0105 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020500");
                            SystemClock.sleep(100);
                            Resp0105 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0105.contains("420500")) {
                                break;
                            }
                        }
                        if (Resp0105.contains("420500")) {
                            String[] byteSplit4105 = Resp0105.split("420500");
                            String byteSplitSau4105 = byteSplit4105[1];
                            String byteAof4105 = byteSplitSau4105.substring(0, 2);
                            // Coolant temperature is byte A of PID 05 minus 40, through calECT.
                            int value4105 = calECT(byteAof4105);
                            publishProgress("Engine Coolant Temperature", value4105 + "", "°C");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(5), bit 2 of byte A, flags PID 06.
                    char bitA2of4100 = binXuLyByteA4100.charAt(5);
                    if (bitA2of4100 == '1')// PID $06 - Short Term Fuel Trim - Bank 1 is supported
                    {
                        String Resp0106 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020600");
                            SystemClock.sleep(100);
                            Resp0106 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0106.contains("420600")) {
                                break;
                            }
                        }
                        if (Resp0106.contains("420600")) {
                            String[] byteSplit4106 = Resp0106.split("420600");
                            String byteSplitSau4106 = byteSplit4106[1];
                            String byteAof4106 = byteSplitSau4106.substring(0, 2);
                            // Byte A of PID 06 goes through the trim formula, where 128 means 0 %.
                            int value4106A = calSHRTFT(byteAof4106);
                            publishProgress("Short Term Fuel Trim - Bank1", value4106A + "", "%");
                            SystemClock.sleep(100);
                            // The second byte, published as Bank 3, is read only when the text
                            // after the marker is at least three characters long.
                            if (byteSplitSau4106.length() >= 3) {
                                String byteBof4106 = byteSplitSau4106.substring(2, 4);
                                int value4106B = calSHRTFT(byteBof4106);
                                publishProgress("Short Term Fuel Trim - Bank3", value4106B + "", "%");
                                SystemClock.sleep(100);
                            }
                        }
                    }
                    // charAt(6), bit 1 of byte A, flags PID 07. It is decoded with the same trim
                    // formula, including the optional Bank 3 byte.
                    char bitA1of4100 = binXuLyByteA4100.charAt(6);
                    if (bitA1of4100 == '1')// PID $07 - Long Term Fuel Trim - Bank 1 is supported
                    {

                        String Resp0107 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020700");
                            SystemClock.sleep(100);
                            Resp0107 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0107.contains("420700")) {
                                break;
                            }
                        }
                        if (Resp0107.contains("420700")) {
                            String[] byteSplit4107 = Resp0107.split("420700");
                            String byteSplitSau4107 = byteSplit4107[1];
                            String byteAof4107 = byteSplitSau4107.substring(0, 2);
                            int value4107A = calSHRTFT(byteAof4107);
                            publishProgress("Long Term Fuel Trim - Bank1", value4107A + "", "%");
                            SystemClock.sleep(100);
                            if (byteSplitSau4107.length() >= 3) {
                                String byteBof4107 = byteSplitSau4107.substring(2, 4);
                                int value4107B = calSHRTFT(byteBof4107);
                                publishProgress("Long Term Fuel Trim - Bank3", value4107B + "", "%");
                                SystemClock.sleep(100);
                            }
                        }
                    }
                    // charAt(7), bit 0 of byte A, flags PID 08, decoded like PID 06 with an
                    // optional Bank 4 byte.
                    char bitA0of4100 = binXuLyByteA4100.charAt(7);
                    if (bitA0of4100 == '1')// PID $08 - Short Term Fuel Trim - Bank 2 is supported
                    {
                        String Resp0108 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020800");
                            SystemClock.sleep(100);
                            Resp0108 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0108.contains("420800")) {
                                break;
                            }
                        }
                        if (Resp0108.contains("420800")) {
                            String[] byteSplit4108 = Resp0108.split("420800");
                            String byteSplitSau4108 = byteSplit4108[1];
                            String byteAof4108 = byteSplitSau4108.substring(0, 2);
                            int value4108A = calSHRTFT(byteAof4108);
                            publishProgress("Short Term Fuel Trim - Bank2", value4108A + "", "%");
                            SystemClock.sleep(100);
                            if (byteSplitSau4108.length() >= 3) {
                                String byteBof4108 = byteSplitSau4108.substring(2, 4);
                                int value4108B = calSHRTFT(byteBof4108);
                                publishProgress("Short Term Fuel Trim - Bank4", value4108B + "", "%");
                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // Byte B of the bitmap covers PIDs 09 to 10: charAt(0) is PID 09 and charAt(7)
                    // is PID 10, so charAt(k) stands for PID 09 + k.
                    String byteB4100 = byteSplitSau4100.substring(2, 4);
                    String binByteB = HexToBinary(byteB4100);
                    String binXuLybyteB4100 = xuLyCong0du8bit(binByteB);
                    // charAt(0) is bit 7 of byte B, the flag for PID 09, decoded like PID 07 with
                    // an optional Bank 4 byte.
                    char bitB7of4100 = binXuLybyteB4100.charAt(0);
                    if (bitB7of4100 == '1')// PID $09 - Long Term Fuel Trim - Bank 2 is supported
                    {

                        String Resp0109 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020900");
                            SystemClock.sleep(100);
                            Resp0109 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0109.contains("420900")) {
                                break;
                            }
                        }
                        if (Resp0109.contains("420900")) {
                            String[] byteSplit4109 = Resp0109.split("420900");
                            String byteSplitSau4109 = byteSplit4109[1];
                            String byteAof4109 = byteSplitSau4109.substring(0, 2);
                            int value4109A = calSHRTFT(byteAof4109);
                            publishProgress("Long Term Fuel Trim - Bank2", value4109A + "", "%");
                            SystemClock.sleep(100);
                            if (byteSplitSau4109.length() >= 3) {
                                String byteBof4109 = byteSplitSau4109.substring(2, 4);
                                int value4109B = calSHRTFT(byteBof4109);
                                publishProgress("Long Term Fuel Trim - Bank4", value4109B + "", "%");
                                SystemClock.sleep(100);
                            }
                        }
                    }
                    char bitB6of4100 = binXuLybyteB4100.charAt(1);
                    // charAt(1) of byte B flags PID 0A.
                    if (bitB6of4100 == '1')// PID $0A - Fuel Pressure is supported
                    {
                        String Resp010A = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020A00");
                            SystemClock.sleep(100);
                            Resp010A = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp010A.contains("420A00")) {
                                break;
                            }
                        }
                        if (Resp010A.contains("420A00")) {
                            String[] byteSplit410A = Resp010A.split("420A00");
                            String byteSplitSau410A = byteSplit410A[1];
                            String byteAof410A = byteSplitSau410A.substring(0, 2);
                            // Fuel pressure is byte A of PID 0A times three, through calFRP.
                            int value410A = calFRP(byteAof410A);
                            publishProgress("Fuel Rail Pressure", value410A + "", "kPa");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(2) of byte B flags PID 0B.
                    char bitB5of4100 = binXuLybyteB4100.charAt(2);
                    if (bitB5of4100 == '1')// PID $0B - Intake Manifold Absolute Pressure is supported
                    {

                        String Resp010B = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020B00");
                            SystemClock.sleep(100);
                            Resp010B = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp010B.contains("420B00")) {
                                break;
                            }
                        }
                        if (Resp010B.contains("420B00")) {
                            String[] byteSplit410B = Resp010B.split("420B00");
                            String byteSplitSau410B = byteSplit410B[1];
                            String byteAof410B = byteSplitSau410B.substring(0, 2);
                            // Manifold pressure is byte A of PID 0B unchanged, through calMAP.
                            int value410B = calMAP(byteAof410B);
                            publishProgress("Intake Manifold Absolute Pressure", value410B + "", "kPa");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(3) of byte B flags PID 0C.
                    char bitB4of4100 = binXuLybyteB4100.charAt(3);
                    if (bitB4of4100 == '1')// PID $0C - Engine RPM is supported
                    {

                        String Resp010C = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020C00");
                            SystemClock.sleep(100);
                            Resp010C = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp010C.contains("420C00")) {
                                break;
                            }
                        }
                        if (Resp010C.contains("420C00")) {
                            String[] byteSplit410C = Resp010C.split("420C00");
                            String byteSplitSau410C = byteSplit410C[1];
                            String byteAof410C = byteSplitSau410C.substring(0, 2);
                            // RPM needs a second byte. A reply with only one byte after the marker
                            // throws here and ends the capture.
                            String byteBof410C = byteSplitSau410C.substring(2, 4);
                            // Both bytes go to calRPM, which combines them into a 16-bit count of
                            // quarter revolutions per minute.
                            int value410C = calRPM(byteAof410C, byteBof410C);
                            publishProgress("Engine RPM", value410C + "", "RPM");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(4) of byte B flags PID 0D.
                    char bitB3of4100 = binXuLybyteB4100.charAt(4);
                    if (bitB3of4100 == '1')// PID $0D - Vehicle Speed Sensor is supported
                    {

                        String Resp010D = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020D00");
                            SystemClock.sleep(100);
                            Resp010D = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp010D.contains("420D00")) {
                                break;
                            }
                        }
                        if (Resp010D.contains("420D00")) {
                            String[] byteSplit410D = Resp010D.split("420D00");
                            String byteSplitSau410D = byteSplit410D[1];
                            String byteAof410D = byteSplitSau410D.substring(0, 2);
                            // Speed is byte A of PID 0D unchanged, in km/h.
                            int value410D = calVSS(byteAof410D);
                            publishProgress("Vehicle Speed Sensor", value410D + "", "km/h");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(5) of byte B flags PID 0E.
                    char bitB2of4100 = binXuLybyteB4100.charAt(5);
                    if (bitB2of4100 == '1')// PID $0E - Ignition timing advance for #1 cylinder is supported
                    {

                        String Resp010E = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020E00");
                            SystemClock.sleep(100);
                            Resp010E = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp010E.contains("420E00")) {
                                break;
                            }
                        }
                        if (Resp010E.contains("420E00")) {
                            String[] byteSplit410E = Resp010E.split("420E00");
                            String byteSplitSau410E = byteSplit410E[1];
                            String byteAof410E = byteSplitSau410E.substring(0, 2);
                            // Timing advance is byte A of PID 0E halved minus 64, through
                            // calSPARKADV; the double result keeps its decimal point in the text.
                            double value410E = calSPARKADV(byteAof410E);
                            publishProgress("Ign Timing Advance Cylinder #1", value410E + "", "°");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(6) of byte B flags PID 0F.
                    char bitB1of4100 = binXuLybyteB4100.charAt(6);
                    if (bitB1of4100 == '1')// PID $0F - Intake air temp is supported
                    {

                        String Resp010F = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("020F00");
                            SystemClock.sleep(100);
                            Resp010F = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp010F.contains("420F00")) {
                                break;
                            }
                        }
                        if (Resp010F.contains("420F00")) {
                            String[] byteSplit410F = Resp010F.split("420F00");
                            String byteSplitSau410F = byteSplit410F[1];
                            String byteAof410F = byteSplitSau410F.substring(0, 2);

                            // Intake air temperature is byte A of PID 0F minus 40.
                            int value410F = calIAT(byteAof410F);
                            publishProgress("Intake Air Temperature", value410F + "", "°C");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(7), bit 0 of byte B, flags PID 10.
                    char bitB0of4100 = binXuLybyteB4100.charAt(7);
                    if (bitB0of4100 == '1')// PID $10 - MAF air flow rate is supported
                    {

                        String Resp0110 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("021000");
                            SystemClock.sleep(100);
                            Resp0110 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0110.contains("421000")) {
                                break;
                            }
                        }
                        if (Resp0110.contains("421000")) {
                            String[] byteSplit4110 = Resp0110.split("421000");
                            String byteSplitSau4110 = byteSplit4110[1];
                            // Air flow is a 16-bit value, so four digits are taken; a shorter
                            // remainder throws and ends the capture.
                            String byteABof4110 = byteSplitSau4110.substring(0, 4);
                            double value4110 = calMAF(byteABof4110);
                            publishProgress("Mass Air Flow Sensor", value4110 + "", "g/s");
                            SystemClock.sleep(100);
                        }
                    }

                    //### read byteC of 4100 ###
                    String byteC4100 = byteSplitSau4100.substring(4, 6);
                    // Byte C of the bitmap covers PIDs 11 to 18, charAt(k) standing for PID 11 +
                    // k.
                    String binByteC = HexToBinary(byteC4100);
                    String binXuLybyteC4100 = xuLyCong0du8bit(binByteC);
                    char bitC7of4100 = binXuLybyteC4100.charAt(0);
                    // charAt(0) of byte C, bit 7, flags PID 11.
                    if (bitC7of4100 == '1')// PID $11 - Absolute Throttle Position is supported
                    {

                        String Resp0111 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("021100");
                            SystemClock.sleep(100);
                            Resp0111 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0111.contains("421100")) {
                                break;
                            }
                        }
                        if (Resp0111.contains("421100")) {
                            String[] byteSplit4111 = Resp0111.split("421100");
                            String byteSplitSau4111 = byteSplit4111[1];
                            String byteAof4111 = byteSplitSau4111.substring(0, 2);
                            // Throttle position is byte A of PID 11 scaled to percent by calTP.
                            // The int result stored in a float makes the text end in ".0".
                            float value4111 = calTP(byteAof4111);
                            publishProgress("Absolute Throttle Position", value4111 + "", "%");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(1) of byte C flags PID 12.
                    char bitC6of4100 = binXuLybyteC4100.charAt(1);
                    if (bitC6of4100 == '1')// PID $12 - Commanded Secondary Air Status is supported
                    {

                        String Resp0112 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("021200");
                            SystemClock.sleep(100);
                            Resp0112 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0112.contains("421200")) {
                                break;
                            }
                        }
                        if (Resp0112.contains("421200")) {
                            String[] byteSplit4112 = Resp0112.split("421200");
                            String byteSplitSau4112 = byteSplit4112[1];
                            String byteAof4112 = byteSplitSau4112.substring(0, 2);
                            // Byte A of PID 12 holds status bits. Bits 0, 1 and 2 each publish a
                            // row named "Cmd Secondary Air Status", so when several are set only
                            // the last written text remains.
                            String binByteAof4112 = HexToBinary(byteAof4112);
                            String binXuLyByteA4112 = xuLyCong0du8bit(binByteAof4112);
                            char bitA0of4112 = binXuLyByteA4112.charAt(7);
                            if (bitA0of4112 == '1')//Upstream
                            {
                                publishProgress("Cmd Secondary Air Status", "UPS", "");
                                SystemClock.sleep(100);
                            }
                            char bitA1of4112 = binXuLyByteA4112.charAt(6);
                            if (bitA1of4112 == '1')//Downstream of catalytic converter
                            {
                                publishProgress("Cmd Secondary Air Status", "DNS", "");
                                SystemClock.sleep(100);
                            }
                            char bitA2of4112 = binXuLyByteA4112.charAt(5);
                            if (bitA2of4112 == '1')//From the outside atmosphere or off
                            {
                                publishProgress("Cmd Secondary Air Status", "OFF", "");
                                SystemClock.sleep(100);
                            }
                        }
                    }
                    // charAt(2) of byte C flags PID 13, the map of which oxygen sensors are
                    // present.
                    char bitC5of4100 = binXuLybyteC4100.charAt(2);
                    if (bitC5of4100 == '1')// PID $13 - Location of Oxygen Sensor is supported
                    {

                        String Resp0113 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("021300");
                            SystemClock.sleep(100);
                            Resp0113 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0113.contains("421300")) {
                                break;
                            }
                        }
                        if (Resp0113.contains("421300")) {
                            String[] byteSplit4113 = Resp0113.split("421300");
                            String byteSplitSau4113 = byteSplit4113[1];
                            String byteAof4113 = byteSplitSau4113.substring(0, 2);
                            // Each set bit of PID 13 byte A leads to two more requests for that
                            // sensor. Bit k (charAt(7 - k)) selects PID 14 + k for voltage and
                            // trim, and PID 24 + k for the equivalence ratio; bit 0 sends 021400
                            // and 022400.
                            String binByteAof4113 = HexToBinary(byteAof4113);
                            String binXuLyByteA4113 = xuLyCong0du8bit(binByteAof4113);
                            char bitA0of4113 = binXuLyByteA4113.charAt(7);
                            if (bitA0of4113 == '1')//Location of Oxygen Sensor B1S1
                            {
                                // This first row only records presence; its value is the text
                                // "O2S11", not a measurement.
                                publishProgress("Location of O2 B1S1", "O2S11", "");
                                SystemClock.sleep(100);

                                String Resp0114 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021400");
                                    SystemClock.sleep(100);
                                    Resp0114 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0114.contains("421400")) {
                                        break;
                                    }
                                }
                                if (Resp0114.contains("421400")) {
                                    String[] byteSplit4114 = Resp0114.split("421400");
                                    String byteSplitSau4114 = byteSplit4114[1];
                                    // Byte A of PID 14 is the sensor voltage and byte B the trim.
                                    // Both must be present, or the substring for byte B throws and
                                    // the capture stops.
                                    String byteAof4114 = byteSplitSau4114.substring(0, 2);
                                    String byteBof4114 = byteSplitSau4114.substring(2, 4);
                                    // Voltage is byte A times 0.005 through calO2Sxy, rounded to
                                    // three places.
                                    double value4114A = calO2Sxy(byteAof4114);
                                    publishProgress("O2 Sensor Output Volt(B1-S1)", value4114A + "", "V");
                                    SystemClock.sleep(100);
                                    // Trim uses the same integer formula as calSHRTFT, so 128
                                    // means 0 %.
                                    int value4114B = calSHRTFTxy(byteBof4114);
                                    publishProgress("Short Term Fuel Trim (B1-S1)", value4114B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0124 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022400");
                                    SystemClock.sleep(100);
                                    Resp0124 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0124.contains("422400")) {
                                        break;
                                    }
                                }
                                if (Resp0124.contains("422400")) {
                                    String[] byteSplit4124 = Resp0124.split("422400");
                                    String byteSplitSau4124 = byteSplit4124[1];
                                    // PID 24 reports the ratio in its first two bytes, so four
                                    // digits are taken.
                                    String byteABof4124 = byteSplitSau4124.substring(0, 4);
                                    // calEQ_RATxy reads the two bytes as a ratio with 32768
                                    // meaning exactly 1.
                                    double value4124 = calEQ_RATxy(byteABof4124);
                                    publishProgress("Equivalence Ratio(lambda)(B1-S1)", value4124 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(6), bit 1: sensor 2 of bank 1, read through PIDs 15 and 25.
                            char bitA1of4113 = binXuLyByteA4113.charAt(6);
                            if (bitA1of4113 == '1')//Location of Oxygen Sensor B1S2
                            {
                                publishProgress("Location of O2 B1S2", "O2S12", "");
                                SystemClock.sleep(100);

                                String Resp0115 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021500");
                                    SystemClock.sleep(100);
                                    Resp0115 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0115.contains("421500")) {
                                        break;
                                    }
                                }
                                if (Resp0115.contains("421500")) {
                                    String[] byteSplit4115 = Resp0115.split("421500");
                                    String byteSplitSau4115 = byteSplit4115[1];
                                    String byteAof4115 = byteSplitSau4115.substring(0, 2);
                                    String byteBof4115 = byteSplitSau4115.substring(2, 4);
                                    double value4115A = calO2Sxy(byteAof4115);
                                    publishProgress("O2 Sensor Output Volt(B1-S2)", value4115A + "", "V");
                                    SystemClock.sleep(100);
                                    // Storing the int trim in a float makes this row end in ".0",
                                    // for example "12.0", while the B1-S1 row shows "12".
                                    float value4115B = calSHRTFTxy(byteBof4115);
                                    publishProgress("Short Term Fuel Trim (B1-S2)", value4115B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0125 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022500");
                                    SystemClock.sleep(100);
                                    Resp0125 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0125.contains("422500")) {
                                        break;
                                    }
                                }
                                if (Resp0125.contains("422500")) {
                                    String[] byteSplit4125 = Resp0125.split("422500");
                                    String byteSplitSau4125 = byteSplit4125[1];
                                    String byteABof4125 = byteSplitSau4125.substring(0, 4);
                                    double value4125 = calEQ_RATxy(byteABof4125);
                                    publishProgress("Equivalence Ratio(lambda)(B1-S2)", value4125 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(5), bit 2: sensor 3 of bank 1, read through PIDs 16 and 26.
                            char bitA2of4113 = binXuLyByteA4113.charAt(5);
                            if (bitA2of4113 == '1')//Location of Oxygen Sensor B1S3
                            {
                                publishProgress("Location of O2 B1S3", "O2S13", "");
                                SystemClock.sleep(100);

                                String Resp0116 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021600");
                                    SystemClock.sleep(100);
                                    Resp0116 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0116.contains("421600")) {
                                        break;
                                    }
                                }
                                if (Resp0116.contains("421600")) {
                                    String[] byteSplit4116 = Resp0116.split("421600");
                                    String byteSplitSau4116 = byteSplit4116[1];
                                    String byteAof4116 = byteSplitSau4116.substring(0, 2);
                                    String byteBof4116 = byteSplitSau4116.substring(2, 4);
                                    double value4116A = calO2Sxy(byteAof4116);
                                    publishProgress("O2 Sensor Output Volt(B1-S3)", value4116A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4116B = calSHRTFTxy(byteBof4116);
                                    publishProgress("Short Term Fuel Trim (B1-S3)", value4116B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0126 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022600");
                                    SystemClock.sleep(100);
                                    Resp0126 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0126.contains("422600")) {
                                        break;
                                    }
                                }
                                if (Resp0126.contains("422600")) {
                                    String[] byteSplit4126 = Resp0126.split("422600");
                                    String byteSplitSau4126 = byteSplit4126[1];
                                    String byteABof4126 = byteSplitSau4126.substring(0, 4);
                                    double value4126 = calEQ_RATxy(byteABof4126);
                                    publishProgress("Equivalence Ratio(lambda)(B1-S3)", value4126 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(4), bit 3: PIDs 17 and 27. The presence row is published
                            // under the voltage name, so when a PID 17 reply arrives, the voltage
                            // row replaces it in the list.
                            char bitA3of4113 = binXuLyByteA4113.charAt(4);
                            if (bitA3of4113 == '1')//Location of Oxygen Sensor B1S4
                            {
                                publishProgress("O2 Sensor Output Volt(B1-S4)", "O2S14", "");
                                SystemClock.sleep(100);

                                String Resp0117 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021700");
                                    SystemClock.sleep(100);
                                    Resp0117 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0117.contains("421700")) {
                                        break;
                                    }
                                }
                                if (Resp0117.contains("421700")) {
                                    String[] byteSplit4117 = Resp0117.split("421700");
                                    String byteSplitSau4117 = byteSplit4117[1];
                                    String byteAof4117 = byteSplitSau4117.substring(0, 2);
                                    String byteBof4117 = byteSplitSau4117.substring(2, 4);
                                    double value4117A = calO2Sxy(byteAof4117);
                                    publishProgress("O2 Sensor Output Volt(B1-S4)", value4117A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4117B = calSHRTFTxy(byteBof4117);
                                    publishProgress("Short Term Fuel Trim (B1-S4)", value4117B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0127 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022700");
                                    SystemClock.sleep(100);
                                    Resp0127 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0127.contains("422700")) {
                                        break;
                                    }
                                }
                                if (Resp0127.contains("422700")) {
                                    String[] byteSplit4127 = Resp0127.split("422700");
                                    String byteSplitSau4127 = byteSplit4127[1];
                                    String byteABof4127 = byteSplitSau4127.substring(0, 4);
                                    double value4127 = calEQ_RATxy(byteABof4127);
                                    publishProgress("Equivalence Ratio(lambda)(B1-S4)", value4127 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(3), bit 4: PIDs 18 and 28. The presence row shares the
                            // voltage row's name and is replaced by it the same way.
                            char bitA4of4113 = binXuLyByteA4113.charAt(3);
                            if (bitA4of4113 == '1')//Location of Oxygen Sensor B2S1
                            {
                                publishProgress("O2 Sensor Output Volt(B2-S1)", "O2S21", "");
                                SystemClock.sleep(100);

                                String Resp0118 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021800");
                                    SystemClock.sleep(100);
                                    Resp0118 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0118.contains("421800")) {
                                        break;
                                    }
                                }
                                if (Resp0118.contains("421800")) {
                                    String[] byteSplit4118 = Resp0118.split("421800");
                                    String byteSplitSau4118 = byteSplit4118[1];
                                    String byteAof4118 = byteSplitSau4118.substring(0, 2);
                                    String byteBof4118 = byteSplitSau4118.substring(2, 4);
                                    double value4118A = calO2Sxy(byteAof4118);
                                    publishProgress("O2 Sensor Output Volt(B2-S1)", value4118A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4118B = calSHRTFTxy(byteBof4118);
                                    publishProgress("Short Term Fuel Trim (B2-S1)", value4118B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0128 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022800");
                                    SystemClock.sleep(100);
                                    Resp0128 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0128.contains("422800")) {
                                        break;
                                    }
                                }
                                if (Resp0128.contains("422800")) {
                                    String[] byteSplit4128 = Resp0128.split("422800");
                                    String byteSplitSau4128 = byteSplit4128[1];
                                    String byteABof4128 = byteSplitSau4128.substring(0, 4);
                                    double value4128 = calEQ_RATxy(byteABof4128);
                                    publishProgress("Equivalence Ratio(lambda)(B2-S1)", value4128 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(2), bit 5: PIDs 19 and 29, with the same shared-name
                            // replacement.
                            char bitA5of4113 = binXuLyByteA4113.charAt(2);
                            if (bitA5of4113 == '1')//Location of Oxygen Sensor B2S2
                            {
                                publishProgress("O2 Sensor Output Volt(B2-S2)", "O2S22", "");
                                SystemClock.sleep(100);

                                String Resp0119 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021900");
                                    SystemClock.sleep(100);
                                    Resp0119 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0119.contains("421900")) {
                                        break;
                                    }
                                }
                                if (Resp0119.contains("421900")) {
                                    String[] byteSplit4119 = Resp0119.split("421900");
                                    String byteSplitSau4119 = byteSplit4119[1];
                                    String byteAof4119 = byteSplitSau4119.substring(0, 2);
                                    String byteBof4119 = byteSplitSau4119.substring(2, 4);
                                    double value4119A = calO2Sxy(byteAof4119);
                                    publishProgress("O2 Sensor Output Volt(B2-S2)", value4119A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4119B = calSHRTFTxy(byteBof4119);
                                    publishProgress("Short Term Fuel Trim (B2-S2)", value4119B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0129 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022900");
                                    SystemClock.sleep(100);
                                    Resp0129 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0129.contains("422900")) {
                                        break;
                                    }
                                }
                                if (Resp0129.contains("422900")) {
                                    String[] byteSplit4129 = Resp0129.split("422900");
                                    String byteSplitSau4129 = byteSplit4129[1];
                                    String byteABof4129 = byteSplitSau4129.substring(0, 4);
                                    double value4129 = calEQ_RATxy(byteABof4129);
                                    publishProgress("Equivalence Ratio(lambda)(B2-S2)", value4129 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(1), bit 6: PIDs 1A and 2A, with the same shared-name
                            // replacement.
                            char bitA6of4113 = binXuLyByteA4113.charAt(1);
                            if (bitA6of4113 == '1')//Location of Oxygen Sensor B2S3
                            {
                                publishProgress("O2 Sensor Output Volt(B2-S3)", "O2S23", "");
                                SystemClock.sleep(100);

                                String Resp011A = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021A00");
                                    SystemClock.sleep(100);
                                    Resp011A = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp011A.contains("421A00")) {
                                        break;
                                    }
                                }
                                if (Resp011A.contains("421A00")) {
                                    String[] byteSplit411A = Resp011A.split("421A00");
                                    String byteSplitSau411A = byteSplit411A[1];
                                    String byteAof411A = byteSplitSau411A.substring(0, 2);
                                    String byteBof411A = byteSplitSau411A.substring(2, 4);
                                    double value411AA = calO2Sxy(byteAof411A);
                                    publishProgress("O2 Sensor Output Volt(B2-S3)", value411AA + "", "V");
                                    SystemClock.sleep(100);
                                    float value411AB = calSHRTFTxy(byteBof411A);
                                    publishProgress("Short Term Fuel Trim (B2-S3)", value411AB + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp012A = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022A00");
                                    SystemClock.sleep(100);
                                    Resp012A = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012A.contains("422A00")) {
                                        break;
                                    }
                                }
                                if (Resp012A.contains("422A00")) {
                                    String[] byteSplit412A = Resp012A.split("422A00");
                                    String byteSplitSau412A = byteSplit412A[1];
                                    String byteABof412A = byteSplitSau412A.substring(0, 4);
                                    double value412A = calEQ_RATxy(byteABof412A);
                                    publishProgress("Equivalence Ratio(lambda)(B2-S3)", value412A + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(0), bit 7: PIDs 1B and 2B, the last sensor slot in this map.
                            char bitA7of4113 = binXuLyByteA4113.charAt(0);
                            if (bitA7of4113 == '1')//Location of Oxygen Sensor B2S4
                            {
                                publishProgress("O2 Sensor Output Volt(B2-S4)", "O2S24", "");
                                SystemClock.sleep(100);

                                String Resp011B = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021B00");
                                    SystemClock.sleep(100);
                                    Resp011B = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp011B.contains("421B00")) {
                                        break;
                                    }
                                }
                                if (Resp011B.contains("421B00")) {
                                    String[] byteSplit411B = Resp011B.split("421B00");
                                    String byteSplitSau411B = byteSplit411B[1];
                                    String byteAof411B = byteSplitSau411B.substring(0, 2);
                                    String byteBof411B = byteSplitSau411B.substring(2, 4);
                                    double value411BA = calO2Sxy(byteAof411B);
                                    publishProgress("O2 Sensor Output Volt(B2-S4)", value411BA + "", "V");
                                    SystemClock.sleep(100);
                                    float value411BB = calSHRTFTxy(byteBof411B);
                                    publishProgress("Short Term Fuel Trim (B2-S4)", value411BB + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp012B = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022B00");
                                    SystemClock.sleep(100);
                                    Resp012B = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012B.contains("422B00")) {
                                        break;
                                    }
                                }
                                if (Resp012B.contains("422B00")) {
                                    String[] byteSplit412B = Resp012B.split("422B00");
                                    String byteSplitSau412B = byteSplit412B[1];
                                    String byteABof412B = byteSplitSau412B.substring(0, 4);
                                    double value412B = calEQ_RATxy(byteABof412B);
                                    publishProgress("Equivalence Ratio(lambda)(B2-S4)", value412B + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                        }
                    }

                    //### read byteD of 4100 ###
                    String bytD4100 = byteSplitSau4100.substring(6, 8);
                    // Byte D of the bitmap covers PIDs 19 to 20, charAt(k) standing for PID 19 +
                    // k. charAt(4) is bit 3, PID 1D, the second sensor-location map.
                    String binByteD = HexToBinary(bytD4100);
                    String binXuLybyteD4100 = xuLyCong0du8bit(binByteD);
                    char bitD3of4100 = binXuLybyteD4100.charAt(4);
                    // When both PID 13 and PID 1D are flagged, the same sensor PIDs are requested
                    // twice, and rows with matching names are replaced by the later values.
                    if (bitD3of4100 == '1')// PID $1D - Location of Oxygen Sensor is supported
                    {

                        String Resp011D = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("021D00");
                            SystemClock.sleep(100);
                            Resp011D = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp011D.contains("421D00")) {
                                break;
                            }
                        }
                        if (Resp011D.contains("421D00")) {
                            String[] byteSplit411D = Resp011D.split("421D00");
                            String byteSplitSau411D = byteSplit411D[1];
                            String byteAof411D = byteSplitSau411D.substring(0, 2);
                            // Under PID 1D the same PIDs are requested per bit, bit k again
                            // selecting 14 + k and 24 + k, but the rows are labelled for four
                            // banks with two sensors each: bit 2 is B2S1, bit 4 is B3S1 and bit 6
                            // is B4S1.
                            String binByteAof411D = HexToBinary(byteAof411D);
                            String binXuLyByteA411D = xuLyCong0du8bit(binByteAof411D);

                            char bitA0of411D = binXuLyByteA411D.charAt(7);
                            if (bitA0of411D == '1')//Location of Oxygen Sensor B1S1
                            {
                                // Presence row for bank 1 sensor 1; it shares the voltage name and
                                // is replaced when the PID 14 reply is decoded.
                                publishProgress("O2 Sensor Output Volt(B1-S1)", "O2S11", "");
                                SystemClock.sleep(100);

                                String Resp0114 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021400");
                                    SystemClock.sleep(100);
                                    Resp0114 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0114.contains("421400")) {
                                        break;
                                    }
                                }
                                if (Resp0114.contains("421400")) {
                                    String[] byteSplit4114 = Resp0114.split("421400");
                                    String byteSplitSau4114 = byteSplit4114[1];
                                    String byteAof4114 = byteSplitSau4114.substring(0, 2);
                                    String byteBof4114 = byteSplitSau4114.substring(2, 4);
                                    double value4114A = calO2Sxy(byteAof4114);
                                    publishProgress("O2 Sensor Output Volt(B1-S1)", value4114A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4114B = calSHRTFTxy(byteBof4114);
                                    publishProgress("Short Term Fuel Trim (B1-S1)", value4114B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0124 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022400");
                                    SystemClock.sleep(100);
                                    Resp0124 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0124.contains("422400")) {
                                        break;
                                    }
                                }
                                if (Resp0124.contains("422400")) {
                                    String[] byteSplit4124 = Resp0124.split("422400");
                                    String byteSplitSau4124 = byteSplit4124[1];
                                    String byteABof4124 = byteSplitSau4124.substring(0, 4);
                                    double value4124 = calEQ_RATxy(byteABof4124);
                                    publishProgress("Equivalence Ratio(lambda)(B1-S1)", value4124 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(6), bit 1 of the PID 1D map: bank 1 sensor 2, read through
                            // PIDs 15 and 25.
                            char bitA1of411D = binXuLyByteA411D.charAt(6);
                            if (bitA1of411D == '1')//Location of Oxygen Sensor B1S2
                            {
                                publishProgress("O2 Sensor Output Volt(B1-S2)", "O2S12", "");
                                SystemClock.sleep(100);

                                String Resp0115 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021500");
                                    SystemClock.sleep(100);
                                    Resp0115 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0115.contains("421500")) {
                                        break;
                                    }
                                }
                                if (Resp0115.contains("421500")) {
                                    String[] byteSplit4115 = Resp0115.split("421500");
                                    String byteSplitSau4115 = byteSplit4115[1];
                                    String byteAof4115 = byteSplitSau4115.substring(0, 2);
                                    String byteBof4115 = byteSplitSau4115.substring(2, 4);
                                    double value4115A = calO2Sxy(byteAof4115);
                                    publishProgress("O2 Sensor Output Volt(B1-S2)", value4115A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4115B = calSHRTFTxy(byteBof4115);
                                    publishProgress("Short Term Fuel Trim (B1-S2)", value4115B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0125 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022500");
                                    SystemClock.sleep(100);
                                    Resp0125 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0125.contains("422500")) {
                                        break;
                                    }
                                }
                                if (Resp0125.contains("422500")) {
                                    String[] byteSplit4125 = Resp0125.split("422500");
                                    String byteSplitSau4125 = byteSplit4125[1];
                                    String byteABof4125 = byteSplitSau4125.substring(0, 4);
                                    double value4125 = calEQ_RATxy(byteABof4125);
                                    publishProgress("Equivalence Ratio(lambda)(B1-S2)", value4125 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(5), bit 2: labelled bank 2 sensor 1, yet read through PIDs 16
                            // and 26, which PID 13 uses for bank 1 sensor 3.
                            char bitA2of411D = binXuLyByteA411D.charAt(5);
                            if (bitA2of411D == '1')//Location of Oxygen Sensor B2S1
                            {
                                publishProgress("O2 Sensor Output Volt(B2-S1)", "O2S21", "");
                                SystemClock.sleep(100);

                                String Resp0116 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021600");
                                    SystemClock.sleep(100);
                                    Resp0116 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0116.contains("421600")) {
                                        break;
                                    }
                                }
                                if (Resp0116.contains("421600")) {
                                    String[] byteSplit4116 = Resp0116.split("421600");
                                    String byteSplitSau4116 = byteSplit4116[1];
                                    String byteAof4116 = byteSplitSau4116.substring(0, 2);
                                    String byteBof4116 = byteSplitSau4116.substring(2, 4);
                                    double value4116A = calO2Sxy(byteAof4116);
                                    publishProgress("O2 Sensor Output Volt(B2-S1)", value4116A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4116B = calSHRTFTxy(byteBof4116);
                                    publishProgress("Short Term Fuel Trim (B2-S1)", value4116B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0126 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022600");
                                    SystemClock.sleep(100);
                                    Resp0126 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0126.contains("422600")) {
                                        break;
                                    }
                                }
                                if (Resp0126.contains("422600")) {
                                    String[] byteSplit4126 = Resp0126.split("422600");
                                    String byteSplitSau4126 = byteSplit4126[1];
                                    String byteABof4126 = byteSplitSau4126.substring(0, 4);
                                    double value4126 = calEQ_RATxy(byteABof4126);
                                    publishProgress("Equivalence Ratio(lambda)(B2-S1)", value4126 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(4), bit 3: labelled bank 2 sensor 2, read through PIDs 17 and
                            // 27.
                            char bitA3of411D = binXuLyByteA411D.charAt(4);
                            if (bitA3of411D == '1')//Location of Oxygen Sensor B2S2
                            {
                                publishProgress("O2 Sensor Output Volt(B2-S2)", "O2S22", "");
                                SystemClock.sleep(100);

                                String Resp0117 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021700");
                                    SystemClock.sleep(100);
                                    Resp0117 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0117.contains("421700")) {
                                        break;
                                    }
                                }
                                if (Resp0117.contains("421700")) {
                                    String[] byteSplit4117 = Resp0117.split("421700");
                                    String byteSplitSau4117 = byteSplit4117[1];
                                    String byteAof4117 = byteSplitSau4117.substring(0, 2);
                                    String byteBof4117 = byteSplitSau4117.substring(2, 4);
                                    double value4117A = calO2Sxy(byteAof4117);
                                    publishProgress("O2 Sensor Output Volt(B2-S2)", value4117A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4117B = calSHRTFTxy(byteBof4117);
                                    publishProgress("Short Term Fuel Trim (B2-S2)", value4117B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0127 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022700");
                                    SystemClock.sleep(100);
                                    Resp0127 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0127.contains("422700")) {
                                        break;
                                    }
                                }
                                if (Resp0127.contains("422700")) {
                                    String[] byteSplit4127 = Resp0127.split("422700");
                                    String byteSplitSau4127 = byteSplit4127[1];
                                    String byteABof4127 = byteSplitSau4127.substring(0, 4);
                                    double value4127 = calEQ_RATxy(byteABof4127);
                                    publishProgress("Equivalence Ratio(lambda)(B2-S2)", value4127 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(3), bit 4: bank 3 sensor 1 through PIDs 18 and 28. Its
                            // presence row has its own name, so it is kept next to the voltage
                            // row.
                            char bitA4of411D = binXuLyByteA411D.charAt(3);
                            if (bitA4of411D == '1')//Location of Oxygen Sensor B3S1
                            {
                                publishProgress("Location of O2 B3S1", "O2S31", "");
                                SystemClock.sleep(100);

                                String Resp0118 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021800");
                                    SystemClock.sleep(100);
                                    Resp0118 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0118.contains("421800")) {
                                        break;
                                    }
                                }
                                if (Resp0118.contains("421800")) {
                                    String[] byteSplit4118 = Resp0118.split("421800");
                                    String byteSplitSau4118 = byteSplit4118[1];
                                    String byteAof4118 = byteSplitSau4118.substring(0, 2);
                                    String byteBof4118 = byteSplitSau4118.substring(2, 4);
                                    double value4118A = calO2Sxy(byteAof4118);
                                    publishProgress("O2 Sensor Output Volt(B3-S1)", value4118A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4118B = calSHRTFTxy(byteBof4118);
                                    publishProgress("Short Term Fuel Trim (B3-S1)", value4118B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0128 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022800");
                                    SystemClock.sleep(100);
                                    Resp0128 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0128.contains("422800")) {
                                        break;
                                    }
                                }
                                if (Resp0128.contains("422800")) {
                                    String[] byteSplit4128 = Resp0128.split("422800");
                                    String byteSplitSau4128 = byteSplit4128[1];
                                    String byteABof4128 = byteSplitSau4128.substring(0, 4);
                                    double value4128 = calEQ_RATxy(byteABof4128);
                                    publishProgress("Equivalence Ratio(lambda)(B3-S1)", value4128 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(2), bit 5: bank 3 sensor 2 through PIDs 19 and 29.
                            char bitA5of411D = binXuLyByteA411D.charAt(2);
                            if (bitA5of411D == '1')//Location of Oxygen Sensor B3S2
                            {
                                publishProgress("O2 Sensor Output Volt(B3-S2)", "O2S32", "");
                                SystemClock.sleep(100);

                                String Resp0119 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021900");
                                    SystemClock.sleep(100);
                                    Resp0119 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0119.contains("421900")) {
                                        break;
                                    }
                                }
                                if (Resp0119.contains("421900")) {
                                    String[] byteSplit4119 = Resp0119.split("421900");
                                    String byteSplitSau4119 = byteSplit4119[1];
                                    String byteAof4119 = byteSplitSau4119.substring(0, 2);
                                    String byteBof4119 = byteSplitSau4119.substring(2, 4);
                                    double value4119A = calO2Sxy(byteAof4119);
                                    publishProgress("O2 Sensor Output Volt(B3-S2)", value4119A + "", "V");
                                    SystemClock.sleep(100);
                                    float value4119B = calSHRTFTxy(byteBof4119);
                                    publishProgress("Short Term Fuel Trim (B3-S2)", value4119B + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp0129 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022900");
                                    SystemClock.sleep(100);
                                    Resp0129 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0129.contains("422900")) {
                                        break;
                                    }
                                }
                                if (Resp0129.contains("422900")) {
                                    String[] byteSplit4129 = Resp0129.split("422900");
                                    String byteSplitSau4129 = byteSplit4129[1];
                                    String byteABof4129 = byteSplitSau4129.substring(0, 4);
                                    double value4129 = calEQ_RATxy(byteABof4129);
                                    publishProgress("Equivalence Ratio(lambda)(B3-S2)", value4129 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(1), bit 6: bank 4 sensor 1 through PIDs 1A and 2A.
                            char bitA6of411D = binXuLyByteA411D.charAt(1);
                            if (bitA6of411D == '1')//Location of Oxygen Sensor B4S1
                            {
                                publishProgress("O2 Sensor Output Volt(B4-S1)", "O2S41", "");
                                SystemClock.sleep(100);

                                String Resp011A = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021A00");
                                    SystemClock.sleep(100);
                                    Resp011A = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp011A.contains("421A00")) {
                                        break;
                                    }
                                }
                                if (Resp011A.contains("421A00")) {
                                    String[] byteSplit411A = Resp011A.split("421A00");
                                    String byteSplitSau411A = byteSplit411A[1];
                                    String byteAof411A = byteSplitSau411A.substring(0, 2);
                                    String byteBof411A = byteSplitSau411A.substring(2, 4);
                                    double value411AA = calO2Sxy(byteAof411A);
                                    publishProgress("O2 Sensor Output Volt(B4-S1)", value411AA + "", "V");
                                    SystemClock.sleep(100);
                                    float value411AB = calSHRTFTxy(byteBof411A);
                                    publishProgress("Short Term Fuel Trim (B4-S1)", value411AB + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp012A = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022A00");
                                    SystemClock.sleep(100);
                                    Resp012A = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012A.contains("422A00")) {
                                        break;
                                    }
                                }
                                if (Resp012A.contains("422A00")) {
                                    String[] byteSplit412A = Resp012A.split("422A00");
                                    String byteSplitSau412A = byteSplit412A[1];
                                    String byteABof412A = byteSplitSau412A.substring(0, 4);
                                    double value412A = calEQ_RATxy(byteABof412A);
                                    publishProgress("Equivalence Ratio(lambda)(B4-S1)", value412A + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(0), bit 7: bank 4 sensor 2 through PIDs 1B and 2B; like bit
                            // 4, its presence row has a separate name.
                            char bitA7of411D = binXuLyByteA411D.charAt(0);
                            if (bitA7of411D == '1')//Location of Oxygen Sensor B4S2
                            {
                                publishProgress("Location of O2 B4S2", "O2S42", "");
                                SystemClock.sleep(100);

                                String Resp011B = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("021B00");
                                    SystemClock.sleep(100);
                                    Resp011B = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp011B.contains("421B00")) {
                                        break;
                                    }
                                }
                                if (Resp011B.contains("421B00")) {
                                    String[] byteSplit411B = Resp011B.split("421B00");
                                    String byteSplitSau411B = byteSplit411B[1];
                                    String byteAof411B = byteSplitSau411B.substring(0, 2);
                                    String byteBof411B = byteSplitSau411B.substring(2, 4);
                                    double value411BA = calO2Sxy(byteAof411B);
                                    publishProgress("O2 Sensor Output Volt(B4-S2)", value411BA + "", "V");
                                    SystemClock.sleep(100);
                                    float value411BB = calSHRTFTxy(byteBof411B);
                                    publishProgress("Short Term Fuel Trim (B4-S2)", value411BB + "", "%");
                                    SystemClock.sleep(100);
                                }

                                String Resp012B = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022B00");
                                    SystemClock.sleep(100);
                                    Resp012B = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012B.contains("422B00")) {
                                        break;
                                    }
                                }
                                if (Resp012B.contains("422B00")) {
                                    String[] byteSplit412B = Resp012B.split("422B00");
                                    String byteSplitSau412B = byteSplit412B[1];
                                    String byteABof412B = byteSplitSau412B.substring(0, 4);
                                    double value412B = calEQ_RATxy(byteABof412B);
                                    publishProgress("Equivalence Ratio(lambda)(B4-S2)", value412B + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                        }
                    }
                    // charAt(5) of byte D flags PID 1E. Bit 0 of its byte A is always published,
                    // as ON or OFF.
                    char bitD2of4100 = binXuLybyteD4100.charAt(5);
                    if (bitD2of4100 == '1')// PID $1E - Auxiliary input status is supported
                    {

                        String Resp011E = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("021E00");
                            SystemClock.sleep(100);
                            Resp011E = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp011E.contains("421E00")) {
                                break;
                            }
                        }
                        if (Resp011E.contains("421E00")) {
                            String[] byteSplit411E = Resp011E.split("421E00");
                            String byteSplitSau411E = byteSplit411E[1];
                            String byteAof411E = byteSplitSau411E.substring(0, 2);
                            String binByteAof411E = HexToBinary(byteAof411E);
                            String binXuLyByteA411E = xuLyCong0du8bit(binByteAof411E);
                            char bitA0of411E = binXuLyByteA411E.charAt(7);
                            if (bitA0of411E == '1')// Power Take Off (PTO)
                            {
                                publishProgress("Power Take Off (PTO)", "ON", "");
                                SystemClock.sleep(100);
                            } else {
                                publishProgress("Power Take Off (PTO)", "OFF", "");
                                SystemClock.sleep(100);
                            }
                        }
                    }
                    // charAt(6) of byte D flags PID 1F.
                    char bitD1of4100 = binXuLybyteD4100.charAt(6);
                    if (bitD1of4100 == '1')// PID $1F - Run time since engine start is supported
                    {

                        String Resp011F = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("021F00");
                            SystemClock.sleep(100);
                            Resp011F = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp011F.contains("421F00")) {
                                break;
                            }
                        }
                        if (Resp011F.contains("421F00")) {
                            String[] byteSplit411F = Resp011F.split("421F00");
                            String byteSplitSau411F = byteSplit411F[1];
                            String byteABof411F = byteSplitSau411F.substring(0, 4);
                            // Run time is the 16-bit value of PID 1F in seconds, through calRUNTM.
                            int value411F = calRUNTM(byteABof411F);
                            publishProgress("Time Since Engine Start", value411F + "", "sec");
                            SystemClock.sleep(100);
                        }
                    }
                    // charAt(7), bit 0 of byte D, is PID 20, support for the next bitmap covering
                    // 21 to 40. All PIDs from 21 upward are read only inside this branch.
                    char bitD0of4100 = binXuLybyteD4100.charAt(7);
                    if (bitD0of4100 == '1')// PID $20 - PIDs supported (21-40) is supported
                    {

                        String Resp0120 = "";
                        for (int i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand("022000");
                            SystemClock.sleep(100);
                            Resp0120 = ChevroletWifiConnectActivity.cleanResponse(
                                    ChevroletWifiConnectActivity.readRawData(),
                                    1);
                            if (Resp0120.contains("422000")) {
                                break;
                            }
                        }
                        if (Resp0120.contains("422000")) {
                            String[] byteSplit4120 = Resp0120.split("422000");
                            String byteSplitSau4120 = byteSplit4120[1];
                            // Byte A of PID 20 covers PIDs 21 to 28, charAt(k) standing for PID 21
                            // + k.
                            String byteA4120 = byteSplitSau4120.substring(0, 2);
                            String binByteA4120 = HexToBinary(byteA4120);
                            String binXuLyByteA4120 = xuLyCong0du8bit(binByteA4120);
                            char bitA7of4120 = binXuLyByteA4120.charAt(0);
                            if (bitA7of4120 == '1')// Distance Travelled While MIL ON is supported
                            {

                                String Resp0121 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022100");
                                    SystemClock.sleep(100);
                                    Resp0121 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0121.contains("422100")) {
                                        break;
                                    }
                                }
                                if (Resp0121.contains("422100")) {
                                    String[] byteSplit4121 = Resp0121.split("422100");
                                    String byteSplitSau4121 = byteSplit4121[1];
                                    String byteABof4121 = byteSplitSau4121.substring(0, 4);
                                    // calRUNTM gives the raw 16-bit count, published here as
                                    // kilometres.
                                    int value4121 = calRUNTM(byteABof4121);
                                    publishProgress("Distance Travelled While MIL ON", value4121 + "", "km");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(1) of PID 20 byte A flags PID 22.
                            char bitA6of4120 = binXuLyByteA4120.charAt(1);
                            if (bitA6of4120 == '1')// Fuel Rail Pressure (relative to manifold vacuum) is supported
                            {
                                SystemClock.sleep(100);
                                String Resp0122 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022200");
                                    SystemClock.sleep(100);
                                    Resp0122 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0122.contains("422200")) {
                                        break;
                                    }
                                }
                                if (Resp0122.contains("422200")) {
                                    String[] byteSplit4122 = Resp0122.split("422200");
                                    String byteSplitSau4122 = byteSplit4122[1];
                                    String byteABof4122 = byteSplitSau4122.substring(0, 4);
                                    // PID 22 is a 16-bit value scaled by calFRP22.
                                    double value4122 = calFRP22(byteABof4122);
                                    publishProgress("Fuel Rail Pressure relative to manifold vacuum", value4122 + "", "kPa");
                                    SystemClock.sleep(100);
                                }
                            }
                            // charAt(2) of PID 20 byte A flags PID 23.
                            char bitA5of4120 = binXuLyByteA4120.charAt(2);
                            if (bitA5of4120 == '1')// Fuel Rail Pressure is supported
                            {

                                String Resp0123 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022300");
                                    SystemClock.sleep(100);
                                    Resp0123 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0123.contains("422300")) {
                                        break;
                                    }
                                }
                                if (Resp0123.contains("422300")) {
                                    String[] byteSplit4123 = Resp0123.split("422300");
                                    String byteSplitSau4123 = byteSplit4123[1];
                                    String byteABof4123 = byteSplitSau4123.substring(0, 4);
                                    // PID 23 is a 16-bit value multiplied by 10 through
                                    // calFRP_CMD.
                                    int value4123 = calFRP_CMD(byteABof4123);
                                    publishProgress("Fuel Rail Pressure", value4123 + "", "kPa");
                                    SystemClock.sleep(100);
                                }
                            }
                            // Bits for PIDs 24 to 2B are not checked here; those PIDs are read per
                            // sensor under PID 13 or 1D. Byte B covers 29 to 30, and charAt(3) to
                            // charAt(7) stand for 2C to 30.
                            String byteB4120 = byteSplitSau4120.substring(2, 4);
                            String binByteB4120 = HexToBinary(byteB4120);
                            String binXuLyByteB4120 = xuLyCong0du8bit(binByteB4120);
                            char bitB4of4120 = binXuLyByteB4120.charAt(3);
                            if (bitB4of4120 == '1')// Commanded EGR is supported
                            {

                                String Resp012C = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022C00");
                                    SystemClock.sleep(100);
                                    Resp012C = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012C.contains("422C00")) {
                                        break;
                                    }
                                }
                                if (Resp012C.contains("422C00")) {
                                    String[] byteSplit412C = Resp012C.split("422C00");
                                    String byteSplitSau412C = byteSplit412C[1];
                                    String byteAof412C = byteSplitSau412C.substring(0, 2);
                                    // Commanded EGR reuses calTP's 0-100 % scaling on one byte.
                                    float value412C = calTP(byteAof412C);
                                    publishProgress("Commanded EGR", value412C + "", "%");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitB3of4120 = binXuLyByteB4120.charAt(4);
                            if (bitB3of4120 == '1')// EGR Error is supported
                            {

                                String Resp012D = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022D00");
                                    SystemClock.sleep(100);
                                    Resp012D = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012D.contains("422D00")) {
                                        break;
                                    }
                                }
                                if (Resp012D.contains("422D00")) {
                                    String[] byteSplit412D = Resp012D.split("422D00");
                                    String byteSplitSau412D = byteSplit412D[1];
                                    String byteAof412D = byteSplitSau412D.substring(0, 2);
                                    // EGR error reuses the trim formula, so 128 means 0 % and
                                    // lower values are negative.
                                    int value412D = calSHRTFT(byteAof412D);
                                    publishProgress("EGR Error", value412D + "", "%");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitB2of4120 = binXuLyByteB4120.charAt(5);
                            if (bitB2of4120 == '1')// Commanded Evaporative Purge is supported
                            {

                                String Resp012E = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022E00");
                                    SystemClock.sleep(100);
                                    Resp012E = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012E.contains("422E00")) {
                                        break;
                                    }
                                }
                                if (Resp012E.contains("422E00")) {
                                    String[] byteSplit412E = Resp012E.split("422E00");
                                    String byteSplitSau412E = byteSplit412E[1];
                                    String byteAof412E = byteSplitSau412E.substring(0, 2);
                                    // Purge is one byte scaled to percent by calTP.
                                    float value412E = calTP(byteAof412E);
                                    publishProgress("Commanded Evaporative Purge", value412E + "", "%");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitB1of4120 = binXuLyByteB4120.charAt(6);
                            if (bitB1of4120 == '1')// Fuel Level Input is supported
                            {

                                String Resp012F = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("022F00");
                                    SystemClock.sleep(100);
                                    Resp012F = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp012F.contains("422F00")) {
                                        break;
                                    }
                                }
                                if (Resp012F.contains("422F00")) {
                                    String[] byteSplit412F = Resp012F.split("422F00");
                                    String byteSplitSau412F = byteSplit412F[1];
                                    String byteAof412F = byteSplitSau412F.substring(0, 2);
                                    // Fuel level is one byte scaled to percent by calTP.
                                    float value412F = calTP(byteAof412F);
                                    publishProgress("Fuel Level Input", value412F + "", "%");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitB0of4120 = binXuLyByteB4120.charAt(7);
                            if (bitB0of4120 == '1')// #warm-ups since codes cleared is supported
                            {

                                String Resp0130 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023000");
                                    SystemClock.sleep(100);
                                    Resp0130 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0130.contains("423000")) {
                                        break;
                                    }
                                }
                                if (Resp0130.contains("423000")) {
                                    String[] byteSplit4130 = Resp0130.split("423000");
                                    String byteSplitSau4130 = byteSplit4130[1];
                                    String byteAof4130 = byteSplitSau4130.substring(0, 2);
                                    // calMAP returns the raw byte, published here as a plain count
                                    // of warm-ups.
                                    int value4130 = calMAP(byteAof4130);
                                    publishProgress("Warm-ups since DTCs cleared", value4130 + "", "");
                                    SystemClock.sleep(100);
                                }
                            }
                            // Byte C of PID 20 covers 31 to 38: charAt(0) is PID 31, charAt(1) PID
                            // 32 and charAt(2) PID 33.
                            String byteC4120 = byteSplitSau4120.substring(4, 6);
                            String binByteC4120 = HexToBinary(byteC4120);
                            String binXuLyByteC4120 = xuLyCong0du8bit(binByteC4120);
                            char bitC7of4120 = binXuLyByteC4120.charAt(0);
                            if (bitC7of4120 == '1')// Distance travelled since codes cleared is supported
                            {

                                String Resp0131 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023100");
                                    SystemClock.sleep(100);
                                    Resp0131 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0131.contains("423100")) {
                                        break;
                                    }
                                }
                                if (Resp0131.contains("423100")) {
                                    String[] byteSplit4131 = Resp0131.split("423100");
                                    String byteSplitSau4131 = byteSplit4131[1];
                                    String byteABof4131 = byteSplitSau4131.substring(0, 4);
                                    // calMAP only parses hex, so on four digits it returns the
                                    // whole 16-bit distance: "012C" gives 300 km.
                                    int value4131 = calMAP(byteABof4131);
                                    publishProgress("Distance since DTCs cleared", value4131 + "", "km");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitC6of4120 = binXuLyByteC4120.charAt(1);
                            if (bitC6of4120 == '1')// Evap. System Vapor Pressure is supported
                            {

                                String Resp0132 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023200");
                                    SystemClock.sleep(100);
                                    Resp0132 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0132.contains("423200")) {
                                        break;
                                    }
                                }
                                if (Resp0132.contains("423200")) {
                                    String[] byteSplit4132 = Resp0132.split("423200");
                                    String byteSplitSau4132 = byteSplit4132[1];
                                    // Vapour pressure is two bytes, read as a signed 16-bit value
                                    // by calEVAP_VP.
                                    String byteAof4132 = byteSplitSau4132.substring(0, 4);
                                    double value4132 = calEVAP_VP(byteAof4132);
                                    publishProgress("Evap System Vapour Pressure", value4132 + "", "Pa");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitC5of4120 = binXuLyByteC4120.charAt(2);
                            if (bitC5of4120 == '1')// Barometric Pressure is supported
                            {

                                String Resp0133 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023300");
                                    SystemClock.sleep(100);
                                    Resp0133 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0133.contains("423300")) {
                                        break;
                                    }
                                }
                                if (Resp0133.contains("423300")) {
                                    String[] byteSplit4133 = Resp0133.split("423300");
                                    String byteSplitSau4133 = byteSplit4133[1];
                                    String byteAof4133 = byteSplitSau4133.substring(0, 2);
                                    // Barometric pressure is the raw byte. Storing it in a float
                                    // makes the text end in ".0", for example "101.0".
                                    float value4133 = calRUNTM(byteAof4133);
                                    publishProgress("Barometric Pressure", value4133 + "", "kPa");
                                    SystemClock.sleep(100);
                                }
                            }

                            // Byte D of PID 20 covers 39 to 40. charAt(3) to charAt(6) are the
                            // catalyst temperature PIDs 3C to 3F, and charAt(7) is PID 40.
                            String byteD4120 = byteSplitSau4120.substring(6, 8);
                            String binByteD4120 = HexToBinary(byteD4120);
                            String binXuLyByteD4120 = xuLyCong0du8bit(binByteD4120);
                            char bitD4of4120 = binXuLyByteD4120.charAt(3);
                            if (bitD4of4120 == '1')// Catalyst Temperature Bank 1 Sensor 1 is supported
                            {

                                String Resp013C = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023C00");
                                    SystemClock.sleep(100);
                                    Resp013C = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp013C.contains("423C00")) {
                                        break;
                                    }
                                }
                                if (Resp013C.contains("423C00")) {
                                    String[] byteSplit413C = Resp013C.split("423C00");
                                    String byteSplitSau413C = byteSplit413C[1];
                                    String byteABof413C = byteSplitSau413C.substring(0, 4);
                                    // Catalyst temperature is a 16-bit value in tenths of a
                                    // degree, offset by 40, through calCATEMP11; the same decoder
                                    // serves all four sensors.
                                    double value413C = calCATEMP11(byteABof413C);
                                    publishProgress("Catalyst Temp B1S1", value413C + "", "°C");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitD3of4120 = binXuLyByteD4120.charAt(4);
                            if (bitD3of4120 == '1')// Catalyst Temperature Bank 2 Sensor 1 is supported
                            {

                                String Resp013D = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023D00");
                                    SystemClock.sleep(100);
                                    Resp013D = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp013D.contains("423D00")) {
                                        break;
                                    }
                                }
                                if (Resp013D.contains("423D00")) {
                                    String[] byteSplit413D = Resp013D.split("423D00");
                                    String byteSplitSau413D = byteSplit413D[1];
                                    String byteABof413D = byteSplitSau413D.substring(0, 4);
                                    double value413D = calCATEMP11(byteABof413D);
                                    publishProgress("Catalyst Temp B2S1", value413D + "", "°C");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitD2of4120 = binXuLyByteD4120.charAt(5);
                            if (bitD2of4120 == '1')// Catalyst Temperature Bank 1 Sensor 2 is supported
                            {

                                String Resp013E = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023E00");
                                    SystemClock.sleep(100);
                                    Resp013E = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp013E.contains("423E00")) {
                                        break;
                                    }
                                }
                                if (Resp013E.contains("423E00")) {
                                    String[] byteSplit413E = Resp013E.split("423E00");
                                    String byteSplitSau413E = byteSplit413E[1];
                                    String byteABof413E = byteSplitSau413E.substring(0, 4);
                                    double value413E = calCATEMP11(byteABof413E);
                                    publishProgress("Catalyst Temp B1S2", value413E + "", "°C");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitD1of4120 = binXuLyByteD4120.charAt(6);
                            if (bitD1of4120 == '1')// Catalyst Temperature Bank 2 Sensor 2 is supported
                            {

                                String Resp013F = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("023F00");
                                    SystemClock.sleep(100);
                                    Resp013F = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp013F.contains("423F00")) {
                                        break;
                                    }
                                }
                                if (Resp013F.contains("423F00")) {
                                    String[] byteSplit413F = Resp013F.split("423F00");
                                    String byteSplitSau413F = byteSplit413F[1];
                                    String byteABof413F = byteSplitSau413F.substring(0, 4);
                                    double value413F = calCATEMP11(byteABof413F);
                                    publishProgress("Catalyst Temp B2S2", value413F + "", "°C");
                                    SystemClock.sleep(100);
                                }
                            }
                            char bitD0of4120 = binXuLyByteD4120.charAt(7);
                            // Everything down to the end of the capture is nested inside this bit
                            // and the PID 40 reply.
                            if (bitD0of4120 == '1')// Status of PIDs (41-60) is supported
                            {

                                String Resp0140 = "";
                                for (int i = 0; i < 3; i++) {
                                    ChevroletWifiConnectActivity.sendCommand("024000");
                                    SystemClock.sleep(100);
                                    Resp0140 = ChevroletWifiConnectActivity.cleanResponse(
                                            ChevroletWifiConnectActivity.readRawData(),
                                            1);
                                    if (Resp0140.contains("424000")) {
                                        break;
                                    }
                                }
                                if (Resp0140.contains("424000")) {
                                    String[] byteSplit4140 = Resp0140.split("424000");
                                    String byteSplitSau4140 = byteSplit4140[1];
                                    // Byte A of PID 40 covers 41 to 48, charAt(k) standing for PID
                                    // 41 + k. Bit 7 (PID 41) is not checked.
                                    String byteA4140 = byteSplitSau4140.substring(0, 2);
                                    String binByteA4140 = HexToBinary(byteA4140);
                                    String binXuLyByteA4140 = xuLyCong0du8bit(binByteA4140);
                                    char bitA6of4140 = binXuLyByteA4140.charAt(1);
                                    if (bitA6of4140 == '1')// Control module voltage is supported
                                    {

                                        String Resp0142 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024200");
                                            SystemClock.sleep(100);
                                            Resp0142 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0142.contains("424200")) {
                                                break;
                                            }
                                        }
                                        if (Resp0142.contains("424200")) {
                                            String[] byteSplit4142 = Resp0142.split("424200");
                                            String byteSplitSau4142 = byteSplit4142[1];
                                            String byteABof4142 = byteSplitSau4142.substring(0, 4);
                                            // Module voltage is a 16-bit millivolt count converted
                                            // to volts by calVPWR.
                                            double value4142 = calVPWR(byteABof4142);
                                            publishProgress("Control module voltage", value4142 + "", "V");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitA5of4140 = binXuLyByteA4140.charAt(2);
                                    if (bitA5of4140 == '1')// Absolute load value  is supported
                                    {

                                        String Resp0143 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024300");
                                            SystemClock.sleep(100);
                                            Resp0143 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0143.contains("424300")) {
                                                break;
                                            }
                                        }
                                        if (Resp0143.contains("424300")) {
                                            String[] byteSplit4143 = Resp0143.split("424300");
                                            String byteSplitSau4143 = byteSplit4143[1];
                                            String byteABof4143 = byteSplitSau4143.substring(0, 4);
                                            // Absolute load is a 16-bit value scaled by
                                            // calLOAD_ABS, which can exceed 100 %.
                                            double value4143 = calLOAD_ABS(byteABof4143);
                                            publishProgress("Absolute Load Value", value4143 + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitA4of4140 = binXuLyByteA4140.charAt(3);
                                    if (bitA4of4140 == '1')// Commanded equivalence ratio  is supported
                                    {

                                        String Resp0144 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024400");
                                            SystemClock.sleep(100);
                                            Resp0144 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0144.contains("424400")) {
                                                break;
                                            }
                                        }
                                        if (Resp0144.contains("424400")) {
                                            String[] byteSplit4144 = Resp0144.split("424400");
                                            String byteSplitSau4144 = byteSplit4144[1];
                                            String byteABof4144 = byteSplitSau4144.substring(0, 4);
                                            // Commanded ratio goes through calEQ_RAT, which rounds
                                            // to two places, unlike the three places of
                                            // calEQ_RATxy.
                                            double value4144 = calEQ_RAT(byteABof4144);
                                            publishProgress("Commanded Equivalence Ratio", value4144 + "", "");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitA3of4140 = binXuLyByteA4140.charAt(4);
                                    if (bitA3of4140 == '1')// Relative throttle position is supported
                                    {

                                        String Resp0145 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024500");
                                            SystemClock.sleep(100);
                                            Resp0145 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0145.contains("424500")) {
                                                break;
                                            }
                                        }
                                        if (Resp0145.contains("424500")) {
                                            String[] byteSplit4145 = Resp0145.split("424500");
                                            String byteSplitSau4145 = byteSplit4145[1];
                                            String byteAof4145 = byteSplitSau4145.substring(0, 2);
                                            float value4145 = calTP(byteAof4145);
                                            // Relative throttle is one byte scaled to percent.
                                            publishProgress("Relative Throttle Position", value4145 + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitA2of4140 = binXuLyByteA4140.charAt(5);
                                    if (bitA2of4140 == '1')// Ambient air temperature  is supported
                                    {

                                        String Resp0146 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024600");
                                            SystemClock.sleep(100);
                                            Resp0146 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0146.contains("424600")) {
                                                break;
                                            }
                                        }
                                        if (Resp0146.contains("424600")) {
                                            String[] byteSplit4146 = Resp0146.split("424600");
                                            String byteSplitSau4146 = byteSplit4146[1];
                                            String byteAof4146 = byteSplitSau4146.substring(0, 2);
                                            // Ambient temperature uses calECT's minus-40 offset;
                                            // the float holder makes the text end in ".0".
                                            float value4146 = calECT(byteAof4146);
                                            publishProgress("Ambient air temp", value4146 + "", "°C");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitA1of4140 = binXuLyByteA4140.charAt(6);
                                    if (bitA1of4140 == '1')// Absolute throttle position B is supported
                                    {

                                        String Resp0147 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024700");
                                            SystemClock.sleep(100);
                                            Resp0147 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0147.contains("424700")) {
                                                break;
                                            }
                                        }
                                        if (Resp0147.contains("424700")) {
                                            String[] byteSplit4147 = Resp0147.split("424700");
                                            String byteSplitSau4147 = byteSplit4147[1];
                                            String byteAof4147 = byteSplitSau4147.substring(0, 2);
                                            float value4147 = calTP(byteAof4147);
                                            publishProgress("Absolute Throttle Position B", value4147 + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitA0of4140 = binXuLyByteA4140.charAt(7);
                                    if (bitA0of4140 == '1')// Absolute throttle position C is supported
                                    {

                                        String Resp0148 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024800");
                                            SystemClock.sleep(100);
                                            Resp0148 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0148.contains("424800")) {
                                                break;
                                            }
                                        }
                                        if (Resp0148.contains("424800")) {
                                            String[] byteSplit4148 = Resp0148.split("424800");
                                            String byteSplitSau4148 = byteSplit4148[1];
                                            String byteAof4148 = byteSplitSau4148.substring(0, 2);
                                            float value4148 = calTP(byteAof4148);
                                            publishProgress("Absolute Throttle Position C", value4148 + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }

                                    //# get byteB of 4140 #
                                    String byteB4140 = byteSplitSau4140.substring(2, 4);
                                    // Byte B of PID 40 covers 49 to 50; charAt(0) to charAt(5) are
                                    // PIDs 49 to 4E, and the last two bits are not checked.
                                    String binByteB4140 = HexToBinary(byteB4140);
                                    String binXuLyByteB4140 = xuLyCong0du8bit(binByteB4140);
                                    char bitB7of4140 = binXuLyByteB4140.charAt(0);
                                    if (bitB7of4140 == '1')// Accelerator pedal position D is supported
                                    {

                                        String Resp0149 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024900");
                                            SystemClock.sleep(100);
                                            Resp0149 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0149.contains("424900")) {
                                                break;
                                            }
                                        }
                                        if (Resp0149.contains("424900")) {
                                            String[] byteSplit4149 = Resp0149.split("424900");
                                            String byteSplitSau4149 = byteSplit4149[1];
                                            String byteAof4149 = byteSplitSau4149.substring(0, 2);
                                            float value4149 = calTP(byteAof4149);
                                            // Pedal positions D, E and F and the throttle actuator
                                            // all reuse calTP on byte A.
                                            publishProgress("Accelerator Pedal Position D", value4149 + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitB6of4140 = binXuLyByteB4140.charAt(1);
                                    if (bitB6of4140 == '1')// Accelerator pedal position E is supported
                                    {

                                        String Resp014A = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024A00");
                                            SystemClock.sleep(100);
                                            Resp014A = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp014A.contains("424A00")) {
                                                break;
                                            }
                                        }
                                        if (Resp014A.contains("424A00")) {
                                            String[] byteSplit414A = Resp014A.split("424A00");
                                            String byteSplitSau414A = byteSplit414A[1];
                                            String byteAof414A = byteSplitSau414A.substring(0, 2);
                                            float value414A = calTP(byteAof414A);
                                            publishProgress("Accelerator Pedal Position E", value414A + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitB5of4140 = binXuLyByteB4140.charAt(2);
                                    if (bitB5of4140 == '1')// Accelerator pedal position F is supported
                                    {

                                        String Resp014B = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024B00");
                                            SystemClock.sleep(100);
                                            Resp014B = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp014B.contains("424B00")) {
                                                break;
                                            }
                                        }
                                        if (Resp014B.contains("424B00")) {
                                            String[] byteSplit414B = Resp014B.split("424B00");
                                            String byteSplitSau414B = byteSplit414B[1];
                                            String byteAof414B = byteSplitSau414B.substring(0, 2);
                                            float value414B = calTP(byteAof414B);
                                            publishProgress("Accelerator Pedal Position F", value414B + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitB4of4140 = binXuLyByteB4140.charAt(3);
                                    if (bitB4of4140 == '1')// Commanded throttle actuator is supported
                                    {

                                        String Resp014C = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024C00");
                                            SystemClock.sleep(100);
                                            Resp014C = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp014C.contains("424C00")) {
                                                break;
                                            }
                                        }
                                        if (Resp014C.contains("424C00")) {
                                            String[] byteSplit414C = Resp014C.split("424C00");
                                            String byteSplitSau414C = byteSplit414C[1];
                                            String byteAof414C = byteSplitSau414C.substring(0, 2);
                                            float value414C = calTP(byteAof414C);
                                            publishProgress("Commanded Throttle Actuator", value414C + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitB3of4140 = binXuLyByteB4140.charAt(4);
                                    if (bitB3of4140 == '1')// Time run with MIL on  is supported
                                    {

                                        String Resp014D = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024D00");
                                            SystemClock.sleep(100);
                                            Resp014D = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp014D.contains("424D00")) {
                                                break;
                                            }
                                        }
                                        if (Resp014D.contains("424D00")) {
                                            String[] byteSplit414D = Resp014D.split("424D00");
                                            String byteSplitSau414D = byteSplit414D[1];
                                            String byteABof414D = byteSplitSau414D.substring(0, 4);
                                            // calVSS only parses hex, so on four digits it returns
                                            // the whole 16-bit count of minutes.
                                            float value414D = calVSS(byteABof414D);
                                            publishProgress("Time run engine while MIL On", value414D + "", "min");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitB2of4140 = binXuLyByteB4140.charAt(5);
                                    if (bitB2of4140 == '1')// Time since trouble codes cleared
                                    {

                                        String Resp014E = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("024E00");
                                            SystemClock.sleep(100);
                                            Resp014E = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp014E.contains("424E00")) {
                                                break;
                                            }
                                        }
                                        if (Resp014E.contains("424E00")) {
                                            String[] byteSplit414E = Resp014E.split("424E00");
                                            String byteSplitSau414E = byteSplit414E[1];
                                            String byteABof414E = byteSplitSau414E.substring(0, 4);
                                            // Time since codes were cleared is handled like PID
                                            // 4D: a raw 16-bit count of minutes.
                                            float value414E = calVSS(byteABof414E);
                                            publishProgress("Engine Run Time since DTCs cleared", value414E + "", "min");
                                            SystemClock.sleep(100);
                                        }
                                    }


                                    //# get byteC of 4140 #
                                    String byteC4140 = byteSplitSau4140.substring(4, 6);
                                    // Byte C of PID 40 covers 51 to 58, charAt(k) standing for PID
                                    // 51 + k.
                                    String binByteC4140 = HexToBinary(byteC4140);
                                    String binXuLyByteC4140 = xuLyCong0du8bit(binByteC4140);
                                    char bitC7of4140 = binXuLyByteC4140.charAt(0);
                                    if (bitC7of4140 == '1')// Type of fuel currently is supported
                                    {
                                        String Resp0151 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025100");
                                            SystemClock.sleep(100);
                                            Resp0151 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0151.contains("425100")) {
                                                break;
                                            }
                                        }
                                        if (Resp0151.contains("425100")) {
                                            String[] byteSplit4151 = Resp0151.split("425100");
                                            String byteSplitSau4151 = byteSplit4151[1];
                                            String byteABof4151 = byteSplitSau4151.substring(0, 2);
                                            // A single byte selects the fuel type name; values
                                            // outside "01" to "0F" give "N/A".
                                            String value4151 = calFUEL_TYP(byteABof4151);
                                            publishProgress("Type of fuel currently", value4151 + "", "");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitC6of4140 = binXuLyByteC4140.charAt(1);
                                    if (bitC6of4140 == '1')// Alcohol fuel percentage is supported
                                    {
                                        String Resp0152 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025200");
                                            SystemClock.sleep(100);
                                            Resp0152 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0152.contains("425200")) {
                                                break;
                                            }
                                        }
                                        if (Resp0152.contains("425200")) {
                                            String[] byteSplit4152 = Resp0152.split("425200");
                                            String byteSplitSau4152 = byteSplit4152[1];
                                            String byteAof4152 = byteSplitSau4152.substring(0, 2);
                                            // calTP's int result is stored in a double, so the
                                            // text reads like "50.0".
                                            double value4152 = calTP(byteAof4152);
                                            publishProgress("Alcohol Fuel Percentag", value4152 + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitC5of4140 = binXuLyByteC4140.charAt(2);
                                    if (bitC5of4140 == '1')// Absolute evap system vapour pressure  is supported
                                    {

                                        String Resp0153 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025300");
                                            SystemClock.sleep(100);
                                            Resp0153 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0153.contains("425300")) {
                                                break;
                                            }
                                        }
                                        if (Resp0153.contains("425300")) {
                                            String[] byteSplit4153 = Resp0153.split("425300");
                                            String byteSplitSau4153 = byteSplit4153[1];
                                            String byteABof4153 = byteSplitSau4153.substring(0, 4);
                                            // Absolute vapour pressure is a 16-bit value scaled by
                                            // calEVAP_VPA to kPa.
                                            double value4153 = calEVAP_VPA(byteABof4153);
                                            publishProgress("Absolute Evap System Vapour", value4153 + "", "kPa");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitC4of4140 = binXuLyByteC4140.charAt(3);
                                    if (bitC4of4140 == '1')// Evap system vapour pressure  is supported
                                    {
                                        String Resp0154 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025400");
                                            SystemClock.sleep(100);
                                            Resp0154 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0154.contains("425400")) {
                                                break;
                                            }
                                        }
                                        if (Resp0154.contains("425400")) {
                                            String[] byteSplit4154 = Resp0154.split("425400");
                                            String byteSplitSau4154 = byteSplit4154[1];
                                            String byteABof4154 = byteSplitSau4154.substring(0, 4);
                                            // PID 54 reuses the signed decoder from PID 32, so
                                            // values above 32767 come out negative.
                                            double value4154 = calEVAP_VP(byteABof4154);
                                            publishProgress("Evap System Vapour Pressure", value4154 + "", "Pa");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitC3of4140 = binXuLyByteC4140.charAt(4);
                                    if (bitC3of4140 == '1')// Short term O2 trim Bank 1 and 3   is supported
                                    {
                                        String Resp0155 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025500");
                                            SystemClock.sleep(100);
                                            Resp0155 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0155.contains("425500")) {
                                                break;
                                            }
                                        }
                                        if (Resp0155.contains("425500")) {
                                            String[] byteSplit4155 = Resp0155.split("425500");
                                            String byteSplitSau4155 = byteSplit4155[1];
                                            String byteAof4155 = byteSplitSau4155.substring(0, 2);
                                            String byteBof4155 = byteSplitSau4155.substring(2, 4);
                                            // Secondary trim bytes use the same integer formula as
                                            // the other trims. Byte A becomes the bank 1 row and
                                            // byte B the bank 3 row.
                                            double value4155A = calSHRTFTxy(byteAof4155);
                                            publishProgress("Short Term Secondary O2 Fuel Trim B1", value4155A + "", "%");
                                            SystemClock.sleep(100);
                                            double value4155B = calSHRTFTxy(byteBof4155);
                                            publishProgress("Short Term Secondary O2 Fuel Trim B3", value4155B + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitC2of4140 = binXuLyByteC4140.charAt(5);
                                    if (bitC2of4140 == '1')// Long term O2 trim Bank 1 and 3   is supported
                                    {
                                        SystemClock.sleep(100);
                                        String Resp0156 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025600");
                                            SystemClock.sleep(100);
                                            Resp0156 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0156.contains("425600")) {
                                                break;
                                            }
                                        }
                                        if (Resp0156.contains("425600")) {
                                            String[] byteSplit4156 = Resp0156.split("425600");
                                            String byteSplitSau4156 = byteSplit4156[1];
                                            String byteAof4156 = byteSplitSau4156.substring(0, 2);
                                            String byteBof4156 = byteSplitSau4156.substring(2, 4);
                                            // The int holders here print without a decimal point,
                                            // while the double holders for PIDs 55, 57 and 58
                                            // print "12.0" style text.
                                            int value4156A = calSHRTFTxy(byteAof4156);
                                            publishProgress("Long Term Secondary O2 Fuel Trim B1", value4156A + "", "%");
                                            SystemClock.sleep(100);
                                            int value4156B = calSHRTFTxy(byteBof4156);
                                            publishProgress("Long Term Secondary O2 Fuel Trim B3", value4156B + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitC1of4140 = binXuLyByteC4140.charAt(6);
                                    if (bitC1of4140 == '1')// Short term O2 trim Bank 2 and 4  is supported
                                    {

                                        String Resp0157 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025700");
                                            SystemClock.sleep(100);
                                            Resp0157 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0157.contains("425700")) {
                                                break;
                                            }
                                        }
                                        if (Resp0157.contains("425700")) {
                                            String[] byteSplit4157 = Resp0157.split("425700");
                                            String byteSplitSau4157 = byteSplit4157[1];
                                            String byteAof4157 = byteSplitSau4157.substring(0, 2);
                                            String byteBof4157 = byteSplitSau4157.substring(2, 4);
                                            double value4157A = calSHRTFTxy(byteAof4157);
                                            publishProgress("Short Term Secondary O2 Fuel Trim B2", value4157A + "", "%");
                                            SystemClock.sleep(100);
                                            double value4157B = calSHRTFTxy(byteBof4157);
                                            publishProgress("Short Term Secondary O2 Fuel Trim B4", value4157B + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitC0of4140 = binXuLyByteC4140.charAt(7);
                                    if (bitC0of4140 == '1')// Long term O2 trim Bank 2 and 4   is supported
                                    {

                                        String Resp0158 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025800");
                                            SystemClock.sleep(100);
                                            Resp0158 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0158.contains("425800")) {
                                                break;
                                            }
                                        }
                                        if (Resp0158.contains("425800")) {
                                            String[] byteSplit4158 = Resp0158.split("425800");
                                            String byteSplitSau4158 = byteSplit4158[1];
                                            String byteAof4158 = byteSplitSau4158.substring(0, 2);
                                            String byteBof4158 = byteSplitSau4158.substring(2, 4);
                                            double value4158A = calSHRTFTxy(byteAof4158);
                                            publishProgress("Long Term Secondary O2 Fuel Trim B2", value4158A + "", "%");
                                            SystemClock.sleep(100);
                                            double value4158B = calSHRTFTxy(byteBof4158);
                                            publishProgress("Long Term Secondary O2 Fuel Trim B4", value4158B + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }

                                    //# get byteD of 4140 #
                                    String byteD4140 = byteSplitSau4140.substring(6, 8);
                                    // Byte D of PID 40 covers 59 to 60: charAt(0) to charAt(5) are
                                    // PIDs 59 to 5E and charAt(7) is PID 60; charAt(6), PID 5F, is
                                    // not checked.
                                    String binByteD4140 = HexToBinary(byteD4140);
                                    String binXuLyByteD4140 = xuLyCong0du8bit(binByteD4140);
                                    char bitD7of4140 = binXuLyByteD4140.charAt(0);
                                    if (bitD7of4140 == '1')// Fuel Rail Pressure (absolute) is supported
                                    {

                                        String Resp0159 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025900");
                                            SystemClock.sleep(100);
                                            Resp0159 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0159.contains("425900")) {
                                                break;
                                            }
                                        }
                                        if (Resp0159.contains("425900")) {
                                            String[] byteSplit4159 = Resp0159.split("425900");
                                            String byteSplitSau4159 = byteSplit4159[1];
                                            String byteABof4159 = byteSplitSau4159.substring(0, 4);
                                            // Absolute rail pressure is a 16-bit value times 10
                                            // through calFRP_CMD.
                                            int value4159 = calFRP_CMD(byteABof4159);
                                            publishProgress("Fuel Rail Pressure (absolute)", value4159 + "", "kPa");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitD6of4140 = binXuLyByteD4140.charAt(1);
                                    if (bitD6of4140 == '1')// Relative accelerator pedal position   is supported
                                    {
                                        String Resp015A = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025A00");
                                            SystemClock.sleep(100);
                                            Resp015A = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp015A.contains("425A00")) {
                                                break;
                                            }
                                        }
                                        if (Resp015A.contains("425A00")) {
                                            String[] byteSplit415A = Resp015A.split("425A00");
                                            String byteSplitSau415A = byteSplit415A[1];
                                            String byteABof415A = byteSplitSau415A.substring(0, 2);
                                            // Relative pedal position is one byte scaled to
                                            // percent.
                                            float value415A = calTP(byteABof415A);
                                            publishProgress("Relative Accelerator Pedal", value415A + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitD5of4140 = binXuLyByteD4140.charAt(2);
                                    if (bitD5of4140 == '1')// Hybrid Battery Pack Remaining Life is supported
                                    {
                                        String Resp015B = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025B00");
                                            SystemClock.sleep(100);
                                            Resp015B = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp015B.contains("425B00")) {
                                                break;
                                            }
                                        }
                                        if (Resp015B.contains("425B00")) {
                                            String[] byteSplit415B = Resp015B.split("425B00");
                                            String byteSplitSau415B = byteSplit415B[1];
                                            String byteABof415B = byteSplitSau415B.substring(0, 2);
                                            // Battery life is one byte scaled to percent by calTP.
                                            float value415B = calTP(byteABof415B);
                                            publishProgress("Hybrid Battery Pack Remaining Life", value415B + "", "%");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitD4of4140 = binXuLyByteD4140.charAt(3);
                                    if (bitD4of4140 == '1')// Engine Oil Temperature is supported
                                    {
                                        String Resp015C = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025C00");
                                            SystemClock.sleep(100);
                                            Resp015C = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp015C.contains("425C00")) {
                                                break;
                                            }
                                        }
                                        if (Resp015C.contains("425C00")) {
                                            String[] byteSplit415C = Resp015C.split("425C00");
                                            String byteSplitSau415C = byteSplit415C[1];
                                            String byteABof415C = byteSplitSau415C.substring(0, 2);
                                            // Oil temperature uses calIAT's minus-40 offset on one
                                            // byte.
                                            float value415C = calIAT(byteABof415C);
                                            publishProgress("Engine Oil Temperature", value415C + "", "°C");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitD3of4140 = binXuLyByteD4140.charAt(4);
                                    if (bitD3of4140 == '1')// Fuel injection timing is supported
                                    {

                                        String Resp015D = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025D00");
                                            SystemClock.sleep(100);
                                            Resp015D = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp015D.contains("425D00")) {
                                                break;
                                            }
                                        }
                                        if (Resp015D.contains("425D00")) {
                                            String[] byteSplit415D = Resp015D.split("425D00");
                                            String byteSplitSau415D = byteSplit415D[1];
                                            String byteABof415D = byteSplitSau415D.substring(0, 4);
                                            // Injection timing is a 16-bit value converted by
                                            // calFUEL_TIMING, which can be negative.
                                            double value415D = calFUEL_TIMING(byteABof415D);
                                            publishProgress("Fuel Injection Timing", value415D + "", "°");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitD2of4140 = binXuLyByteD4140.charAt(5);
                                    if (bitD2of4140 == '1')// Engine fuel rate is supported
                                    {

                                        String Resp015E = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("025E00");
                                            SystemClock.sleep(100);
                                            Resp015E = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp015E.contains("425E00")) {
                                                break;
                                            }
                                        }
                                        if (Resp015E.contains("425E00")) {
                                            String[] byteSplit415E = Resp015E.split("425E00");
                                            String byteSplitSau415E = byteSplit415E[1];
                                            String byteABof415E = byteSplitSau415E.substring(0, 4);
                                            // calRUNTM returns the raw 16-bit value, and dividing
                                            // by 20.0 gives litres per hour: "0190" (400) gives
                                            // 20.0.
                                            double value415E = calRUNTM(byteABof415E) / 20.0;
                                            publishProgress("Engine Fuel Rate", value415E + "", "L/h");
                                            SystemClock.sleep(100);
                                        }
                                    }
                                    char bitD0of4140 = binXuLyByteD4140.charAt(7);
                                    // Opens the PID 60 bitmap for 61 to 80; only its bytes A and B
                                    // are used below.
                                    if (bitD0of4140 == '1')// PID $60 is supported
                                    {
                                        String Resp0160 = "";
                                        for (int i = 0; i < 3; i++) {
                                            ChevroletWifiConnectActivity.sendCommand("026000");
                                            SystemClock.sleep(100);
                                            Resp0160 = ChevroletWifiConnectActivity.cleanResponse(
                                                    ChevroletWifiConnectActivity.readRawData(),
                                                    1);
                                            if (Resp0160.contains("426000")) {
                                                break;
                                            }
                                        }
                                        if (Resp0160.contains("426000")) {
                                            String[] byteSplit4160 = Resp0160.split("426000");
                                            String byteSplitSau4160 = byteSplit4160[1];
                                            // Byte A of PID 60 covers 61 to 68, charAt(k) standing
                                            // for PID 61 + k.
                                            String byteA4160 = byteSplitSau4160.substring(0, 2);
                                            String binByteA4160 = HexToBinary(byteA4160);
                                            String binXuLyByteA4160 = xuLyCong0du8bit(binByteA4160);
                                            char bitA7of4160 = binXuLyByteA4160.charAt(0);
                                            if (bitA7of4160 == '1')// Driver's demand engine - percent torque is supported
                                            {

                                                String Resp0161 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026100");
                                                    SystemClock.sleep(100);
                                                    Resp0161 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0161.contains("426100")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0161.contains("426100")) {
                                                    String[] byteSplit4161 = Resp0161.split("426100");
                                                    String byteSplitSau4161 = byteSplit4161[1];
                                                    String byteAof4161 = byteSplitSau4161.substring(0, 2);
                                                    // Both torque percentages are one byte offset by 125
                                                    // through calTQ_DD.
                                                    double value4161 = calTQ_DD(byteAof4161);
                                                    publishProgress("Driver's Demand Engine Percent Torque", value4161 + "", "%");
                                                    SystemClock.sleep(100);
                                                }
                                            }
                                            char bitA6of4160 = binXuLyByteA4160.charAt(1);
                                            if (bitA6of4160 == '1')// Actual Engine - Percent Torque is supported
                                            {

                                                String Resp0162 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026200");
                                                    SystemClock.sleep(100);
                                                    Resp0162 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0162.contains("426200")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0162.contains("426200")) {
                                                    String[] byteSplit4162 = Resp0162.split("426200");
                                                    String byteSplitSau4162 = byteSplit4162[1];
                                                    String byteAof4162 = byteSplitSau4162.substring(0, 2);
                                                    double value4162 = calTQ_DD(byteAof4162);
                                                    publishProgress("Actual Engine - Percent Torque", value4162 + "", "%");
                                                    SystemClock.sleep(100);
                                                }
                                            }
                                            char bitA5of4160 = binXuLyByteA4160.charAt(2);
                                            if (bitA5of4160 == '1')// Engine reference torque is supported
                                            {

                                                String Resp0163 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026300");
                                                    SystemClock.sleep(100);
                                                    Resp0163 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0163.contains("426300")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0163.contains("426300")) {
                                                    String[] byteSplit4163 = Resp0163.split("426300");
                                                    String byteSplitSau4163 = byteSplit4163[1];
                                                    String byteABof4163 = byteSplitSau4163.substring(0, 4);
                                                    // calVSS returns the whole 16-bit value here,
                                                    // published as newton-metres.
                                                    int value4163 = calVSS(byteABof4163);
                                                    publishProgress("Engine Reference Torque", value4163 + "", "Nm");
                                                    SystemClock.sleep(100);
                                                }
                                            }
                                            char bitA4of4160 = binXuLyByteA4160.charAt(3);
                                            if (bitA4of4160 == '1')// Engine percent torque data is supported
                                            {

                                                String Resp0164 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026400");
                                                    SystemClock.sleep(100);
                                                    Resp0164 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0164.contains("426400")) {
                                                        break;
                                                    }
                                                }
                                                // PID 64 carries five one-byte torque points, so ten
                                                // digits must follow the marker; each later
                                                // substring throws if the reply is shorter.
                                                if (Resp0164.contains("426400")) {
                                                    String[] byteSplit4164 = Resp0164.split("426400");
                                                    String byteSplitSau4164 = byteSplit4164[1];
                                                    String byteAof4164 = byteSplitSau4164.substring(0, 2);
                                                    double value4164A = calTQ_DD(byteAof4164);
                                                    publishProgress("Engine Percent Torque At Point 1", value4164A + "", "%");
                                                    SystemClock.sleep(100);
                                                    String byteBof4164 = byteSplitSau4164.substring(2, 4);
                                                    double value4164B = calTQ_DD(byteBof4164);
                                                    publishProgress("Engine Percent Torque At Point 2", value4164B + "", "%");
                                                    SystemClock.sleep(100);
                                                    String byteCof4164 = byteSplitSau4164.substring(4, 6);
                                                    double value4164C = calTQ_DD(byteCof4164);
                                                    publishProgress("Engine Percent Torque At Point 3", value4164C + "", "%");
                                                    SystemClock.sleep(100);
                                                    String byteDof4164 = byteSplitSau4164.substring(6, 8);
                                                    double value4164D = calTQ_DD(byteDof4164);
                                                    publishProgress("Engine Percent Torque At Point 4", value4164D + "", "%");
                                                    SystemClock.sleep(100);
                                                    String byteEof4164 = byteSplitSau4164.substring(8, 10);
                                                    double value4164E = calTQ_DD(byteEof4164);
                                                    publishProgress("Engine Percent Torque At Point 5", value4164E + "", "%");
                                                    SystemClock.sleep(100);
                                                }
                                            }
                                            char bitA3of4160 = binXuLyByteA4160.charAt(4);
                                            if (bitA3of4160 == '1')// Auxiliary inputs / outputs are supported
                                            {

                                                String Resp0165 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026500");
                                                    SystemClock.sleep(100);
                                                    Resp0165 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0165.contains("426500")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0165.contains("426500")) {
                                                    String[] byteSplit4165 = Resp0165.split("426500");
                                                    String byteSplitSau4165 = byteSplit4165[1];
                                                    // In PID 65, byte A says which inputs are supported
                                                    // and byte B holds their states, bit for bit. A set
                                                    // bit in A publishes the matching bit of B as ON/OFF
                                                    // or DRIVE/NEUT, and a clear bit in A publishes
                                                    // nothing.
                                                    String byteA4165 = byteSplitSau4165.substring(0, 2);
                                                    String binByteA4165 = HexToBinary(byteA4165);
                                                    String binXuLyByteA4165 = xuLyCong0du8bit(binByteA4165);
                                                    String byteB4165 = byteSplitSau4165.substring(2, 4);
                                                    String binByteB4165 = HexToBinary(byteB4165);
                                                    String binXuLyByteB4165 = xuLyCong0du8bit(binByteB4165);
                                                    char bitA0of4165 = binXuLyByteA4165.charAt(7);
                                                    if (bitA0of4165 == '1')// Power Take Off (PTO)
                                                    {
                                                        char bitB0of4165 = binXuLyByteB4165.charAt(7);
                                                        if (bitB0of4165 == '1') {
                                                            publishProgress("Power Take Off (PTO)", "ON", "");
                                                            SystemClock.sleep(100);
                                                        } else {
                                                            publishProgress("Power Take Off (PTO)", "OFF", "");
                                                            SystemClock.sleep(100);
                                                        }
                                                    }
                                                    char bitA1of4165 = binXuLyByteA4165.charAt(6);
                                                    if (bitA1of4165 == '1')// automatic transmission is in neutral or is in drive Gear
                                                    {
                                                        char bitB1of4165 = binXuLyByteB4165.charAt(6);
                                                        if (bitB1of4165 == '1') {
                                                            publishProgress("Auto Trans Neutral Drive", "DRIVE", "");
                                                            SystemClock.sleep(100);
                                                        } else {
                                                            publishProgress("Auto Trans Neutral Drive", "NEUT", "");
                                                            SystemClock.sleep(100);
                                                        }
                                                    }
                                                    char bitA2of4165 = binXuLyByteA4165.charAt(5);
                                                    if (bitA2of4165 == '1')// manual transmission is in neutral or is in a Gear
                                                    {
                                                        char bitB2of4165 = binXuLyByteB4165.charAt(5);
                                                        if (bitB2of4165 == '1') {
                                                            publishProgress("Manual Trans Neutral Gear", "DRIVE", "");
                                                            SystemClock.sleep(100);
                                                        } else {
                                                            publishProgress("Manual Trans Neutral Gear", "NEUT", "");
                                                            SystemClock.sleep(100);
                                                        }
                                                    }
                                                    char bitA3of4165 = binXuLyByteA4165.charAt(4);
                                                    if (bitA3of4165 == '1')// Glow plug light
                                                    {
                                                        char bitB3of4165 = binXuLyByteB4165.charAt(4);
                                                        if (bitB3of4165 == '1') {
                                                            publishProgress("Glow Plug Lamp", "ON", "");
                                                            SystemClock.sleep(100);
                                                        } else {
                                                            publishProgress("Glow Plug Lamp", "OFF", "");
                                                            SystemClock.sleep(100);
                                                        }
                                                    }
                                                }
                                            }
                                            char bitA2of4160 = binXuLyByteA4160.charAt(5);
                                            if (bitA2of4160 == '1')// Mass air flow A and B
                                            {
                                                // Extra pause before the PID 66 request, in addition
                                                // to the one inside the retry loop.
                                                SystemClock.sleep(100);
                                                String Resp0166 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026600");
                                                    SystemClock.sleep(100);
                                                    Resp0166 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0166.contains("426600")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0166.contains("426600")) {
                                                    String[] byteSplit4166 = Resp0166.split("426600");
                                                    String byteSplitSau4166 = byteSplit4166[1];
                                                    // Byte A of PID 66 flags which sensors follow:
                                                    // sensor A uses bytes B-C and sensor B uses bytes
                                                    // D-E, each a 16-bit value.
                                                    String byteA4166 = byteSplitSau4166.substring(0, 2);
                                                    String binByteA4166 = HexToBinary(byteA4166);
                                                    String binXuLyByteA4166 = xuLyCong0du8bit(binByteA4166);
                                                    char bitA0of4166 = binXuLyByteA4166.charAt(7);
                                                    if (bitA0of4166 == '1')// Mass Air Flow Sensor A
                                                    {
                                                        String byteBC4166 = byteSplitSau4166.substring(2, 6);
                                                        // calMAFA divides by 32, giving grams per second
                                                        // with two decimals.
                                                        double value4166BC = calMAFA(byteBC4166);
                                                        publishProgress("Mass Air Flow Sensor A", value4166BC + "", "g/s");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA1of4166 = binXuLyByteA4166.charAt(6);
                                                    if (bitA1of4166 == '1')// Mass Air Flow Sensor B
                                                    {
                                                        String byteDE4166 = byteSplitSau4166.substring(6, 10);
                                                        double value4166DE = calMAFA(byteDE4166);
                                                        publishProgress("Mass Air Flow Sensor B", value4166DE + "", "g/s");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                            char bitA1of4160 = binXuLyByteA4160.charAt(6);
                                            if (bitA1of4160 == '1')// Engine Coolant Temperature 1, 2
                                            {

                                                String Resp0167 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026700");
                                                    SystemClock.sleep(100);
                                                    Resp0167 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0167.contains("426700")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0167.contains("426700")) {
                                                    String[] byteSplit4167 = Resp0167.split("426700");
                                                    String byteSplitSau4167 = byteSplit4167[1];
                                                    // PID 67 byte A flags which of the two temperatures
                                                    // in bytes B and C are present; each is the raw byte
                                                    // minus 40.
                                                    String byteA4167 = byteSplitSau4167.substring(0, 2);
                                                    String binByteA4167 = HexToBinary(byteA4167);
                                                    String binXuLyByteA4167 = xuLyCong0du8bit(binByteA4167);
                                                    char bitA0of4167 = binXuLyByteA4167.charAt(7);
                                                    if (bitA0of4167 == '1')// Engine Coolant Temperature 1
                                                    {
                                                        String byteB4167 = byteSplitSau4167.substring(2, 4);
                                                        int value4167B = calIAT(byteB4167);
                                                        publishProgress("Engine Coolant Temp 1", value4167B + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA1of4167 = binXuLyByteA4167.charAt(6);
                                                    if (bitA1of4167 == '1')// Engine Coolant Temperature 2
                                                    {
                                                        String byteC4167 = byteSplitSau4167.substring(4, 6);
                                                        int value4167C = calIAT(byteC4167);
                                                        publishProgress("Engine Coolant Temp 2", value4167C + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                            char bitA0of4160 = binXuLyByteA4160.charAt(7);
                                            if (bitA0of4160 == '1')// Intake air temperature sensor 1, 2
                                            {

                                                String Resp0168 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026800");
                                                    SystemClock.sleep(100);
                                                    Resp0168 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0168.contains("426800")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0168.contains("426800")) {
                                                    String[] byteSplit4168 = Resp0168.split("426800");
                                                    String byteSplitSau4168 = byteSplit4168[1];
                                                    // PID 68 byte A flags up to six sensors, bits 0 to 5
                                                    // mapping to bytes B to G, so a reply must reach the
                                                    // highest flagged byte.
                                                    String byteA4168 = byteSplitSau4168.substring(0, 2);
                                                    String binByteA4168 = HexToBinary(byteA4168);
                                                    String binXuLyByteA4168 = xuLyCong0du8bit(binByteA4168);
                                                    char bitA0of4168 = binXuLyByteA4168.charAt(7);
                                                    if (bitA0of4168 == '1')// Intake Air Temperature Bank1, Sensor1
                                                    {
                                                        String byteB4168 = byteSplitSau4168.substring(2, 4);
                                                        int value4168B = calIAT(byteB4168);
                                                        publishProgress("Intake Air Temp B1S1", value4168B + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA1of4168 = binXuLyByteA4168.charAt(6);
                                                    if (bitA1of4168 == '1')// Intake Air Temperature Bank1, Sensor2
                                                    {
                                                        String byteC4168 = byteSplitSau4168.substring(4, 6);
                                                        int value4168C = calIAT(byteC4168);
                                                        publishProgress("IAT12", value4168C + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA2of4168 = binXuLyByteA4168.charAt(5);
                                                    if (bitA2of4168 == '1')// Intake Air Temperature Bank1, Sensor3
                                                    {
                                                        String byteD4168 = byteSplitSau4168.substring(6, 8);
                                                        int value4168D = calIAT(byteD4168);
                                                        publishProgress("Intake Air Temp B1S3", value4168D + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA3of4168 = binXuLyByteA4168.charAt(4);
                                                    if (bitA3of4168 == '1')// Intake Air Temperature Bank2, Sensor1
                                                    {
                                                        String byteE4168 = byteSplitSau4168.substring(8, 10);
                                                        int value4168E = calIAT(byteE4168);
                                                        publishProgress("Intake Air Temp B2S1", value4168E + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA4of4168 = binXuLyByteA4168.charAt(3);
                                                    if (bitA4of4168 == '1')// Intake Air Temperature Bank2, Sensor2
                                                    {
                                                        String byteF4168 = byteSplitSau4168.substring(10, 12);
                                                        int value4168F = calIAT(byteF4168);
                                                        publishProgress("Intake Air Temp B2S2", value4168F + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA5of4168 = binXuLyByteA4168.charAt(2);
                                                    if (bitA5of4168 == '1')// Intake Air Temperature Bank2, Sensor3
                                                    {
                                                        String byteG4168 = byteSplitSau4168.substring(12, 14);
                                                        int value4168G = calIAT(byteG4168);
                                                        publishProgress("Intake Air Temp B2S3", value4168G + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }

                                                }
                                            }


                                            //### get byteB of 4160 ###
                                            String byteB4160 = byteSplitSau4160.substring(2, 4);
                                            // Byte B of PID 60 covers 69 to 70; charAt(0) to
                                            // charAt(5) are PIDs 69 to 6E.
                                            String binByteB4160 = HexToBinary(byteB4160);
                                            String binXuLyByteB4160 = xuLyCong0du8bit(binByteB4160);
                                            char bitB7of4160 = binXuLyByteB4160.charAt(0);
                                            if (bitB7of4160 == '1')// EGR Commanded and EGR Error
                                            {
                                                String Resp0169 = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026900");
                                                    SystemClock.sleep(100);
                                                    Resp0169 = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp0169.contains("426900")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp0169.contains("426900")) {
                                                    String[] byteSplit4169 = Resp0169.split("426900");
                                                    String byteSplitSau4169 = byteSplit4169[1];
                                                    // PID 69 byte A flags six fields in bytes B to G:
                                                    // duty cycles use calTP and the two errors use the
                                                    // trim formula.
                                                    String byteA4169 = byteSplitSau4169.substring(0, 2);
                                                    String binByteA4169 = HexToBinary(byteA4169);
                                                    String binXuLyByteA4169 = xuLyCong0du8bit(binByteA4169);
                                                    char bitA0of4169 = binXuLyByteA4169.charAt(7);
                                                    if (bitA0of4169 == '1')// Commanded EGR A Duty Cycle/Position
                                                    {
                                                        String byteB4169 = byteSplitSau4169.substring(2, 4);
                                                        float value4169B = calTP(byteB4169);
                                                        publishProgress("Com EGR A Duty Cycle/Position", value4169B + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA1of4169 = binXuLyByteA4169.charAt(6);
                                                    if (bitA1of4169 == '1')// Actual EGR A Duty Cycle/Position
                                                    {
                                                        String byteC4169 = byteSplitSau4169.substring(4, 6);
                                                        float value4169C = calTP(byteC4169);
                                                        publishProgress("Actual EGR A Duty Cycle/Position", value4169C + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA2of4169 = binXuLyByteA4169.charAt(5);
                                                    if (bitA2of4169 == '1')// EGR A Error
                                                    {
                                                        String byteD4169 = byteSplitSau4169.substring(6, 8);
                                                        int value4169D = calSHRTFT(byteD4169);
                                                        publishProgress("EGR A Error", value4169D + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA3of4169 = binXuLyByteA4169.charAt(4);
                                                    if (bitA3of4169 == '1')// Commanded EGR B Duty Cycle/Position
                                                    {
                                                        String byteE4169 = byteSplitSau4169.substring(8, 10);
                                                        float value4169E = calTP(byteE4169);
                                                        publishProgress("Com EGR B Duty Cycle/Position", value4169E + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA4of4169 = binXuLyByteA4169.charAt(3);
                                                    if (bitA4of4169 == '1')// Actual EGR B Duty Cycle/Position
                                                    {
                                                        String byteF4169 = byteSplitSau4169.substring(10, 12);
                                                        float value4169F = calTP(byteF4169);
                                                        publishProgress("Actual EGR B Duty Cycle/Position", value4169F + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA5of4169 = binXuLyByteA4169.charAt(2);
                                                    if (bitA5of4169 == '1')// EGR B Error
                                                    {
                                                        String byteG4169 = byteSplitSau4169.substring(12, 14);
                                                        int value4169G = calSHRTFT(byteG4169);
                                                        publishProgress("EGR B Error", value4169G + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                            char bitB6of4160 = binXuLyByteB4160.charAt(1);
                                            if (bitB6of4160 == '1')// Commanded and Relative Intake Air Flow A and B
                                            {

                                                String Resp016A = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026A00");
                                                    SystemClock.sleep(100);
                                                    Resp016A = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp016A.contains("426A00")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp016A.contains("426A00")) {
                                                    String[] byteSplit416A = Resp016A.split("426A00");
                                                    String byteSplitSau416A = byteSplit416A[1];
                                                    // PID 6A byte A flags four percentages in bytes B to
                                                    // E, each scaled by calTP.
                                                    String byteA416A = byteSplitSau416A.substring(0, 2);
                                                    String binByteA416A = HexToBinary(byteA416A);
                                                    String binXuLyByteA416A = xuLyCong0du8bit(binByteA416A);
                                                    char bitA0of416A = binXuLyByteA416A.charAt(7);
                                                    if (bitA0of416A == '1')// Com Intake Air Flow A
                                                    {
                                                        String byteB416A = byteSplitSau416A.substring(2, 4);
                                                        float value416AB = calTP(byteB416A);
                                                        publishProgress("Com Intake Air Flow A", value416AB + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA1of416A = binXuLyByteA416A.charAt(6);
                                                    if (bitA1of416A == '1')// Relative Intake Air Flow A
                                                    {
                                                        String byteC416A = byteSplitSau416A.substring(4, 6);
                                                        float value416AC = calTP(byteC416A);
                                                        publishProgress("Relative Intake Air Flow A", value416AC + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA2of416A = binXuLyByteA416A.charAt(5);
                                                    if (bitA2of416A == '1')// Com Intake Air Flow B
                                                    {
                                                        String byteD416A = byteSplitSau416A.substring(6, 8);
                                                        float value416AD = calTP(byteD416A);
                                                        publishProgress("Com Intake Air Flow B", value416AD + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA3of416A = binXuLyByteA416A.charAt(4);
                                                    if (bitA3of416A == '1')// Relative Intake Air Flow B
                                                    {
                                                        String byteE416A = byteSplitSau416A.substring(8, 10);
                                                        float value416AE = calTP(byteE416A);
                                                        publishProgress("Relative Intake Air Flow B", value416AE + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                            char bitB5of4160 = binXuLyByteB4160.charAt(2);
                                            if (bitB5of4160 == '1')// Exhaust Gas Recirculation Temperature B1S1 and B1S2
                                            {
                                                String Resp016B = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026B00");
                                                    SystemClock.sleep(100);
                                                    Resp016B = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp016B.contains("426B00")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp016B.contains("426B00")) {
                                                    String[] byteSplit416B = Resp016B.split("426B00");
                                                    String byteSplitSau416B = byteSplit416B[1];
                                                    // PID 6B byte A flags four temperatures in bytes B
                                                    // to E, each the raw byte minus 40.
                                                    String byteA416B = byteSplitSau416B.substring(0, 2);
                                                    String binByteA416B = HexToBinary(byteA416B);
                                                    String binXuLyByteA416B = xuLyCong0du8bit(binByteA416B);
                                                    char bitA0of416B = binXuLyByteA416B.charAt(7);
                                                    if (bitA0of416B == '1')// Exhaust Gas Recirculation Temperature B1S1
                                                    {
                                                        String byteB416B = byteSplitSau416B.substring(2, 4);
                                                        float value416BB = calIAT(byteB416B);
                                                        publishProgress("Exhaust Gas Rec Temp B1S1", value416BB + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA1of416B = binXuLyByteA416B.charAt(6);
                                                    if (bitA1of416B == '1')// Exhaust Gas Recirculation Temperature B1S2
                                                    {
                                                        String byteC416B = byteSplitSau416B.substring(4, 6);
                                                        float value416BC = calIAT(byteC416B);
                                                        publishProgress("Exhaust Gas Rec Temp B1S2", value416BC + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA2of416B = binXuLyByteA416B.charAt(5);
                                                    if (bitA2of416B == '1')// Exhaust Gas Recirculation Temperature B2S1
                                                    {
                                                        String byteD416B = byteSplitSau416B.substring(6, 8);
                                                        float value416BD = calIAT(byteD416B);
                                                        publishProgress("Exhaust Gas Rec Temp B2S1", value416BD + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA3of416B = binXuLyByteA416B.charAt(4);
                                                    if (bitA3of416B == '1')// Exhaust Gas Recirculation Temperature B2S2
                                                    {
                                                        String byteE416B = byteSplitSau416B.substring(8, 10);
                                                        float value416BE = calIAT(byteE416B);
                                                        publishProgress("Exhaust Gas Rec Temp B2S2", value416BE + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                            char bitB4of4160 = binXuLyByteB4160.charAt(3);
                                            if (bitB4of4160 == '1')// Commanded Throttle Actuator Control and Relative Throttle Position
                                            {
                                                // Extra pause before the PID 6C request, as before
                                                // PID 66.
                                                SystemClock.sleep(100);
                                                String Resp016C = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026C00");
                                                    SystemClock.sleep(100);
                                                    Resp016C = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp016C.contains("426C00")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp016C.contains("426C00")) {
                                                    String[] byteSplit416C = Resp016C.split("426C00");
                                                    String byteSplitSau416C = byteSplit416C[1];
                                                    // PID 6C byte A flags four percentages in bytes B to
                                                    // E, each scaled by calTP.
                                                    String byteA416C = byteSplitSau416C.substring(0, 2);
                                                    String binByteA416C = HexToBinary(byteA416C);
                                                    String binXuLyByteA416C = xuLyCong0du8bit(binByteA416C);
                                                    char bitA0of416C = binXuLyByteA416C.charAt(7);
                                                    if (bitA0of416C == '1')// Commanded Throttle Actuator A
                                                    {
                                                        String byteB416C = byteSplitSau416C.substring(2, 4);
                                                        float value416CB = calTP(byteB416C);
                                                        publishProgress("Commanded Throttle Actuator A", value416CB + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA1of416C = binXuLyByteA416C.charAt(6);
                                                    if (bitA1of416C == '1')// Relative Throttle A Position
                                                    {
                                                        String byteC416C = byteSplitSau416C.substring(4, 6);
                                                        float value416CC = calTP(byteC416C);
                                                        publishProgress("Relative Throttle A Position", value416CC + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA2of416C = binXuLyByteA416C.charAt(5);
                                                    if (bitA2of416C == '1')// Commanded Throttle Actuator B
                                                    {
                                                        String byteD416C = byteSplitSau416C.substring(6, 8);
                                                        float value416CD = calTP(byteD416C);
                                                        publishProgress("Commanded Throttle Actuator B", value416CD + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA3of416C = binXuLyByteA416C.charAt(4);
                                                    if (bitA3of416C == '1')// Relative Throttle B Position
                                                    {
                                                        String byteE416C = byteSplitSau416C.substring(8, 10);
                                                        float value416CE = calTP(byteE416C);
                                                        publishProgress("Relative Throttle B Position", value416CE + "", "%");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                            char bitB3of4160 = binXuLyByteB4160.charAt(4);
                                            if (bitB3of4160 == '1')// Fuel Pressure Control System
                                            {

                                                String Resp016D = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026D00");
                                                    SystemClock.sleep(100);
                                                    Resp016D = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp016D.contains("426D00")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp016D.contains("426D00")) {
                                                    String[] byteSplit416D = Resp016D.split("426D00");
                                                    String byteSplitSau416D = byteSplit416D[1];
                                                    // In PID 6D, bit 0 publishes bytes B-C, charAt(6)
                                                    // publishes bytes D-E and charAt(5) publishes byte
                                                    // F. The pressures are 16-bit values times 10; the
                                                    // temperature is the byte minus 40.
                                                    String byteA416D = byteSplitSau416D.substring(0, 2);
                                                    String binByteA416D = HexToBinary(byteA416D);
                                                    String binXuLyByteA416D = xuLyCong0du8bit(binByteA416D);
                                                    char bitA0of416D = binXuLyByteA416D.charAt(7);
                                                    if (bitA0of416D == '1')// Commanded Fuel Rail
                                                    {
                                                        String byteBC416D = byteSplitSau416D.substring(2, 6);
                                                        int value416DBC = calFRP_CMD(byteBC416D);
                                                        publishProgress("Commanded Fuel Rail", value416DBC + "", "kPa");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA2of416D = binXuLyByteA416D.charAt(6);
                                                    if (bitA2of416D == '1')// Fuel Rail Pressure
                                                    {
                                                        String byteDE416D = byteSplitSau416D.substring(6, 10);
                                                        int value416DDE = calFRP_CMD(byteDE416D);
                                                        publishProgress("Fuel Rail Pressure", value416DDE + "", "kPa");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA3of416D = binXuLyByteA416D.charAt(5);
                                                    if (bitA3of416D == '1')// Fuel Rail Temperature
                                                    {
                                                        String byteF416D = byteSplitSau416D.substring(10, 12);
                                                        float value416DF = calECT(byteF416D);
                                                        publishProgress("Fuel Rail Temperature", value416DF + "", "°C");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                            char bitB2of4160 = binXuLyByteB4160.charAt(5);
                                            if (bitB2of4160 == '1')// Injection Pressure Control System
                                            {

                                                String Resp016E = "";
                                                for (int i = 0; i < 3; i++) {
                                                    ChevroletWifiConnectActivity.sendCommand("026E00");
                                                    SystemClock.sleep(100);
                                                    Resp016E = ChevroletWifiConnectActivity.cleanResponse(
                                                            ChevroletWifiConnectActivity.readRawData(),
                                                            1);
                                                    if (Resp016E.contains("426E00")) {
                                                        break;
                                                    }
                                                }
                                                if (Resp016E.contains("426E00")) {
                                                    String[] byteSplit416E = Resp016E.split("426E00");
                                                    String byteSplitSau416E = byteSplit416E[1];
                                                    // In PID 6E, bit 0 publishes bytes B-C and charAt(6)
                                                    // bytes D-E, both 16-bit pressures times 10.
                                                    String byteA416E = byteSplitSau416E.substring(0, 2);
                                                    String binByteA416E = HexToBinary(byteA416E);
                                                    String binXuLyByteA416E = xuLyCong0du8bit(binByteA416E);
                                                    char bitA0of416E = binXuLyByteA416E.charAt(7);
                                                    if (bitA0of416E == '1')// Commanded Injection Control
                                                    {
                                                        String byteBC416E = byteSplitSau416E.substring(2, 6);
                                                        int value416EBC = calFRP_CMD(byteBC416E);
                                                        publishProgress("Commanded Injection Control", value416EBC + "", "kPa");
                                                        SystemClock.sleep(100);
                                                    }
                                                    char bitA2of416E = binXuLyByteA416E.charAt(6);
                                                    if (bitA2of416E == '1')// Injection Control Pressure
                                                    {
                                                        String byteDE416E = byteSplitSau416E.substring(6, 10);
                                                        int value416EDE = calFRP_CMD(byteDE416E);
                                                        publishProgress("Injection Control Pressure", value416EDE + "", "kPa");
                                                        SystemClock.sleep(100);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception, such as a missing byte in a reply or non-hex digits, abandons all
                // later PIDs. Rows already published stay in the list, and onPostExecute still
                // runs.
                Log.e("error FF data task", e.toString());
            }
            return null;
        }

        /**
         * Adds or replaces one freeze-frame row per name. Names are compared case-insensitively,
         * and the last matching index is the one replaced. A new name is appended, so rows keep
         * the order in which their names first appeared.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            String namePID = values[0];
            String valuePID = values[1];
            String donViPID = values[2];

            // The empty-list case skips the search; the general branch below would append the row
            // the same way.
            if (dsDataDTCFF.size() < 1) {
                dsDataDTCFF.add(new ItemLiveData(namePID, valuePID, donViPID));
                adapterDTCFF.notifyDataSetChanged();
                lvDataDTCFF.invalidateViews();
            } else {
                int vitriupdate = 0;
                // -1 marks that a row with this name already exists; vitriupdate then holds its
                // index.
                int checkupdate = 0;
                for (int i = 0; i < dsDataDTCFF.size(); i++) {
                    if (namePID.equalsIgnoreCase(dsDataDTCFF.get(i).getItemNameLD())) {
                        vitriupdate = i;
                        checkupdate = -1;
                    }
                }
                if (checkupdate != -1) {
                    ItemLiveData liveDataModel = new ItemLiveData(namePID, valuePID, donViPID);
                    dsDataDTCFF.add(liveDataModel);
                    adapterDTCFF.notifyDataSetChanged();
                    lvDataDTCFF.invalidateViews();

                } else {
                    // A new ItemLiveData replaces the old row outright, so a repeated name shows
                    // only its latest value and unit.
                    dsDataDTCFF.set(vitriupdate, new ItemLiveData(namePID, valuePID, donViPID));
                    adapterDTCFF.notifyDataSetChanged();
                    lvDataDTCFF.invalidateViews();
                }
            }
        }
    }

    /**
     * Decodes CAN-format code data. The first two hex digits are skipped, and every following
     * group of four digits is one code. Each code's definition is looked up, a status is chosen
     * from bienNhanBietStatus, and the code is appended to dsStoreDTCs.
     */
    private void parserDTCsCAN(String dataRep,int bienNhanBietStatus) {
        // bienNhanBietStatus == 3 - Stored DTCs, == 7 - Peding DTCs, == 10 - Permanent DTCs, == 2 - Freeze Frame DTCs
        String dtcValue = "";
        // The loop variables are declared outside the try so each pass reuses them.
        byte bByte;
        int iDtc = 0;
        int a6_7, a4_5;
        DTCs setDtc;

        try {
            if (dataRep.length() > 2) {

                // The loop ends when i reaches the length or when a read past the end throws. The
                // catch keeps every code added before that.
                for (int i = 0; i < dataRep.length(); ) {
                    dtcValue = "";
                    // i grows by 2 here and by 2 at the end of the pass, so codes start at digits
                    // 2, 6, 10 and so on. Example "0201330171": "P0133" from digits 2-5, "P0171"
                    // from 6-9; the next pass moves to 10, charAt(10) throws, and both codes
                    // remain.
                    i += 2;
                    // The inner loop runs exactly once for each code.
                    for (int j = 0; j < 1; j++) {
                        dtcValue = "";
                        // The first digit's top bits choose the letter and its low bits the second
                        // character, as in the other parsers.
                        bByte = OBD2WifiActivity.this.hexStringToByteArray(dataRep.charAt(i));
                        a6_7 = (bByte & 0xC0) >> 6;
                        a4_5 = (bByte & 0x30) >> 4;
                        dtcValue += dtcLetters[a6_7];
                        dtcValue += hexArray[a4_5];
                        dtcValue += dataRep.substring(i + 1, i + 4);
                        // All-zero padding ends the whole decode, including any codes after it.
                        if (dtcValue.equals("P0000")) {
                            return;
                        }
                        setDtc = new DTCs();
                        setDtc.setDtcSAE(dtcValue);
                        setDtc.setDtcDefinition(showDtcDefinition(dtcValue.trim()));
                        if (bienNhanBietStatus==3)
                        {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_store_status));
                        }
                        else if (bienNhanBietStatus==7){
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_peding_status));
                        }
                        else if (bienNhanBietStatus==10)
                        {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_permanent_status));
                        }
                        else if (bienNhanBietStatus==2)
                        {
                            txtStatusDTCFF.setText(getResources().getString(R.string.str_name_tab_dtc_ff_status));
                        }
                        SystemClock.sleep(100);
                        dsStoreDTCs.add(setDtc);

                    }
                    i += 2;
                    iDtc++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one hex digit shifted into the high nibble, not an array: 'C' gives 0xC0. A non-hex
     * character makes Character.digit return -1, which becomes 0xF0 and decodes as "U3".
     */
    private byte hexStringToByteArray(char s) {
        return (byte) ((Character.digit(s, 16) << 4));
    }

    /**
     * Looks up a code in the GENERIC table of the shared database, opening DATABASE_NAME when
     * MainActivity's handle is null or closed. If several rows match, the third column of the last
     * one wins; no match returns null. The code parsers call it on worker threads and
     * parserDTCsFFCAN on the UI thread.
     */
    private String showDtcDefinition(String mDTCs) {
        String textDefinition = null;
        if (MainActivity.database == null || !MainActivity.database.isOpen()) {
            MainActivity.database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        }
        // The code is passed as a bound argument for the "codes" column, so only an exact string
        // match such as "P0133" finds a row.
        Cursor cursor = MainActivity.database.query("GENERIC", null, "codes=?", new String[]{mDTCs}, null, null, null);

        while (cursor.moveToNext()) {
            textDefinition = cursor.getString(2);
        }
        // The cursor is closed before returning; the database handle stays open for later lookups.
        cursor.close();
        return textDefinition;
    }

    /**
     * Creates the dialog, lists and adapters that every task uses. The code adapter is bound to
     * shownStoreDTCs, not dsStoreDTCs, so only UI-thread code changes what the list shows.
     */
    private void addControl() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        // Touches outside the dialog do not close it; it stays until a task dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        //DTCs
        lnStoreDTCs = (LinearLayout) findViewById(R.id.lnStoreDTCs);
        lvStoreDTCs = (ListView) findViewById(R.id.lvStoreDTCs);
        dsStoreDTCs = new ArrayList<>();
        shownStoreDTCs = new ArrayList<>();
        // shownStoreDTCs starts empty, so the list stays blank until the first DTCTask finishes.
        adapterStoreDTCs = new AdapterDTCs(OBD2WifiActivity.this, R.layout.custom_row_dtc, shownStoreDTCs);
        lvStoreDTCs.setAdapter(adapterStoreDTCs);


        //FF DTCs
        txtDTCFF = (TextView) findViewById(R.id.txtDTCFF);
        txtStatusDTCFF = (TextView) findViewById(R.id.txtStatusFF);
        txtDTCFFDefinition = (TextView) findViewById(R.id.txtDTCFFDefinition);
        lvDataDTCFF = (ListView) findViewById(R.id.lvDataDTCFF);
        dsDataDTCFF = new ArrayList<>();
        // The freeze-frame adapter is bound to dsDataDTCFF, which
        // dataFFCaptureTask.onProgressUpdate edits in place before notifying.
        adapterDTCFF = new AdapterLiveData(OBD2WifiActivity.this, R.layout.custom_row_live_data, dsDataDTCFF);
        lvDataDTCFF.setAdapter(adapterDTCFF);
    }

    private void getProtocol() {
        //check protocol  OBD data
        SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // Reads the saved name from the "sharedPreferences" file. "Unknown" is returned when
        // nothing was stored, and startCheckProtocol then opens the detection screen.
        strProtocol = prefs.getString("strOBD2Protocol", "Unknown");

    }

    // ATSP number of the protocol saved by OBD2WifiCheckProtocolActivity.paserProtocol; the given command when it is Unknown
    private String commandSelectProtocol(String commandIfUnknown) {
        // indexOf returns -1 for a name not in the list, so iProtocol is 0 and the fallback is
        // used. Example: "CAN 250k 11bit" is at index 7, giving ATSP8, while "Unknown" gives the
        // caller's fallback.
        int iProtocol = Arrays.asList("PWM-J1850", "VPW-J1850", "ISO9141", "KW2000 5-Baud", "KW2000 Fast",
                "CAN 500k 11bit", "CAN 500k 29bit", "CAN 250k 11bit", "CAN 250k 29bit").indexOf(strProtocol) + 1;
        return iProtocol > 0 ? "ATSP" + iProtocol : commandIfUnknown;
    }

    private void addEvent() {
        //callback ads application
        txtAdsPro = (TextView) findViewById(R.id.txtAdsPro);
        // Tapping the promotion text opens a store search through clickAdsOffline.
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdsOffline();
            }
        });


    }

    //ads Offline
    private void clickAdsOffline() {
        // Tries the store app's market URI first, then the same search as a web URL. A toast
        // appears only when no activity handles either intent.
        Intent intentMarket = new Intent(Intent.ACTION_VIEW);
        intentMarket.setData(Uri.parse("market://search?q=drarito"));
        if (!MyStartActivity(intentMarket)) {
            intentMarket.setData(Uri.parse("http://play.google.com/store/search?q=drarito"));
            if (!MyStartActivity(intentMarket)) {
                Toast.makeText(this,
                        "Could not open Play Store, please install the Play Store.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Wraps startActivity and returns false instead of throwing when no activity can handle the
     * intent, which lets clickAdsOffline try its second URI.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows the up arrow with a custom icon; onOptionsItemSelected turns its android.R.id.home
     * click into finish. It relies on the theme providing an action bar.
     */
    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_obd2, menu);
        return true;
    }

    /**
     * Handles back, erase and relink. Erase queues EraseTask and then the read for the current
     * tab. On API 11 and later, AsyncTask.execute runs tasks one at a time by default, so the read
     * starts only after the erase request has finished.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            // The slide animation runs as the activity closes.
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        if (id == R.id.action_obd2_erase) {

            EraseTask eraseTask = new EraseTask();
            eraseTask.execute();

            // t1 rereads the code lists and any other tag rereads the freeze frame, so the screen
            // shows the state after the erase.
            if (tab.getCurrentTabTag().equalsIgnoreCase("t1"))
                startDtcTask();
            else
                startDtcFFTask();
        }

        if (id == R.id.action_obd2_relink) {

            // Relink reruns the read for the visible tab, including the adapter reset and protocol
            // selection inside it.
            if (tab.getCurrentTabTag().equalsIgnoreCase("t1"))
                startDtcTask();
            else
                startDtcFFTask();

        }
        // Handled items still fall through to super.
        return super.onOptionsItemSelected(item);
    }

    // data processing

    private int calFRP_CMD(String byteBC416D) {
        // Parses up to four hex digits and multiplies by 10: "0100" (256) gives 2560. For a 16-bit
        // input the result can reach 655350, which still fits an int.
        int X = Integer.valueOf(byteBC416D, 16);
        return X * 10;
    }
    private double calMAFA(String byteBC4166) {
        // Divides by 32 through a float multiply: "0640" (1600) gives 50.0. The float product is
        // widened to double and rounded to two places.
        int X = Integer.valueOf(byteBC4166, 16);
        double Y = X * 0.03125f;
        return roundPoint(Y, 2);
    }

    private double calTQ_DD(String byteAof4161) {
        // Subtracts 125 from one byte, giving -125 to 130: "7D" gives 0.0 and "FF" gives 130.0.
        int X = Integer.valueOf(byteAof4161, 16);
        double Y = X - 125;
        return roundPoint(Y, 2);
    }

    private double calFUEL_TIMING(String byteABof415D) {
        // X / 128 - 210, computed in float: "6900" (26880) gives 0.0, and "0000" gives -210.0.
        int X = Integer.valueOf(byteABof415D, 16);
        float Y = (X / 128f - 210);
        return roundPoint(Y, 2);
    }

    private double calEVAP_VPA(String byteABof4153) {
        // Multiplies by 0.005: "4E20" (20000) gives 100.0.
        int X = Integer.valueOf(byteABof4153, 16);
        double Y = X * 5e-3;
        return roundPoint(Y, 2);
    }

    private String calFUEL_TYP(String byteABof4151) {
        String Type_Fuel;
        // Maps "01" to "0F" to fuel type names and anything else to "N/A". The String switch is
        // case-sensitive, so "0a" gives "N/A".
        switch (byteABof4151) {
            case "01":
                Type_Fuel = "Gasoline";
                break;
            case "02":
                Type_Fuel = "Methanol";
                break;
            case "03":
                Type_Fuel = "Ethanol";
                break;
            case "04":
                Type_Fuel = "Diesel";
                break;
            case "05":
                Type_Fuel = "LPG";
                break;
            case "06":
                Type_Fuel = "CNG";
                break;
            case "07":
                Type_Fuel = "Propane";
                break;
            case "08":
                Type_Fuel = "Electric";
                break;
            case "09":
                Type_Fuel = "Bi-gasoline";
                break;
            case "0A":
                Type_Fuel = "Bi-methanol";
                break;
            case "0B":
                Type_Fuel = "Bi-ethanol";
                break;
            case "0C":
                Type_Fuel = "Bi-LPG";
                break;
            case "0D":
                Type_Fuel = "Bi-CNG";
                break;
            case "0E":
                Type_Fuel = "Bi-Propane";
                break;
            case "0F":
                Type_Fuel = "Bi-Elec";
                break;
            default:
                Type_Fuel = "N/A";
        }
        return Type_Fuel;
    }

    private double calEQ_RAT(String byteABof4144) {
        int X = Integer.valueOf(byteABof4144, 16);
        // Multiplies by 3.05e-5 and rounds to two places: "8000" (32768) gives 0.99944, shown as
        // 1.0.
        double Y = 3.05e-5 * X;
        return roundPoint(Y, 2);
    }

    private double calLOAD_ABS(String byteABof4143) {
        int X = Integer.valueOf(byteABof4143, 16);
        // Percent of 255 in double arithmetic: "00FF" gives 100.0, and "0100" (256) gives 100.39.
        double Y = X * 100.0 / 255;
        return roundPoint(Y, 2);
    }

    private double calVPWR(String byteABof4142) {
        int X = Integer.valueOf(byteABof4142, 16);
        // Converts millivolts to volts: "3390" (13200) gives 13.2.
        double Y = X * 1e-3;
        return roundPoint(Y, 2);
    }

    private double calEVAP_VP(String byteAof4132) {
        int X = Integer.valueOf(byteAof4132, 16);
        double Y = 0;
        // Reads the 16-bit value as signed. Values 0 to 32767 are quarter-pascals: "0010" (16)
        // gives 4.0.
        if ((X <= 32767) & (X >= 0)) {
            Y = X * 0.25;
        } else {
            // (32768 - (X - 32768)) equals 65536 - X, so this is (X - 65536) * 0.25, the
            // two's-complement reading: "FFFC" (65532) gives -1.0.
            Y = (32768 - (X - 32768)) * -0.25;
        }
        return roundPoint(Y, 2);
    }

    private double calCATEMP11(String byteAof413C) {
        int X = Integer.valueOf(byteAof413C, 16);
        // Tenths of a degree minus 40: "0FA0" (4000) gives 360.0, and "0000" gives -40.0.
        double Y = X * 0.1 - 40;
        return roundPoint(Y, 2);
    }

    private int calRUNTM(String byteABof411F) {
        // Plain hex-to-int. The callers give the number its meaning: seconds, kilometres, kPa, or
        // litres per hour after dividing by 20.
        int X = Integer.valueOf(byteABof411F, 16);
        return X;
    }

    private double calFRP22(String byteABof4122) {
        int X = Integer.valueOf(byteABof4122, 16);
        // Multiplies by 0.079: "0064" (100) gives 7.9.
        double Y = X * 0.079;
        return roundPoint(Y, 2);
    }

    private double calEQ_RATxy(String byteABof4124) {
        int X = Integer.valueOf(byteABof4124, 16);
        // Divides by 32768 and keeps three places: "8000" gives 1.0, and "7333" (29491) gives
        // 0.89999, shown as 0.9.
        double Y = X / 32768.0;
        return roundPoint(Y, 3);
    }

    private int calSHRTFTxy(String byteBof4114) {
        int X = Integer.valueOf(byteBof4114, 16);
        // Integer trim with 128 as zero; integer division truncates toward zero. "00" gives -100,
        // "80" gives 0, "90" (144) gives 14400 / 128 = 112 - 100 = 12, and "FF" gives 99.
        int Y = X * 100 / 128 - 100;
        return Y;
    }

    private double calO2Sxy(String byteAof4114) {
        int X = Integer.valueOf(byteAof4114, 16);
        // Multiplies by 0.005 and keeps three places: "B4" (180) gives 0.9, and "FF" gives 1.275.
        double Y = X * 0.005;
        return roundPoint(Y, 3);
    }

    private int calTP(String byteABof4111) {
        int X = Integer.valueOf(byteABof4111, 16);
        // Percent of 255 with integer division: "80" (128) gives 12800 / 255 = 50, and "FF" gives
        // 100.
        int Y = X * 100 / 255;
        return Y;
    }

    private double calMAF(String byteABof4110) {
        int X = Integer.valueOf(byteABof4110, 16);
        // 0.01f is a float, so the product is computed in float before being widened; "0190" (400)
        // gives 4.0 after rounding to two places.
        double Y = 0.01f * X;
        return roundPoint(Y, 2);
    }

    private int calIAT(String byteAof410F) {
        int X = Integer.valueOf(byteAof410F, 16);
        // Subtracts 40, giving -40 to 215 for one byte: "41" (65) gives 25.
        return X - 40;
    }

    private double calSPARKADV(String byteAof410E) {
        int X = Integer.valueOf(byteAof410E, 16);
        // Half-degree steps offset by 64: "90" (144) gives 8.0, and "00" gives -64.0.
        double Y = X * 0.5 - 64;
        return roundPoint(Y, 2);
    }

    private int calVSS(String byteAof410D) {
        // Plain hex-to-int, used both for single bytes and for whole 16-bit values, depending on
        // the caller.
        int X = Integer.valueOf(byteAof410D, 16);
        return X;
    }

    private int calRPM(String byteAof410C, String byteBof410C) {
        int A = Integer.valueOf(byteAof410C, 16);
        int B = Integer.valueOf(byteBof410C, 16);
        // Joins two bytes and divides by four with integer division: "1A" and "F8" give (26 * 256
        // + 248) / 4 = 1726.
        return (A * 256 + B) / 4;
    }

    private int calMAP(String byteAof410B) {
        // Plain hex-to-int: "65" gives 101. The name does not limit its use; callers also use it
        // for counts and distances.
        int X = Integer.valueOf(byteAof410B, 16);
        return X;
    }

    private int calFRP(String byteAof410A) {
        int X = Integer.valueOf(byteAof410A, 16);
        // Triples one byte: "64" (100) gives 300.
        return X * 3;
    }

    private int calSHRTFT(String byteAof4106) {
        int X = Integer.valueOf(byteAof4106, 16);
        // Same integer trim formula as calSHRTFTxy: "80" gives 0, and "70" (112) gives 11200 / 128
        // = 87 - 100 = -13.
        int Y = X * 100 / 128 - 100;
        return Y;
    }

    private int calECT(String byteAof4105) {
        int X = Integer.valueOf(byteAof4105, 16);
        // Subtracts 40: "7B" (123) gives 83, and "00" gives -40.
        return X - 40;
    }

    private int calLOAD(String byteAof4104) {
        int X = Integer.valueOf(byteAof4104, 16);
        // Percent of 255 with integer division: "FF" gives 100, and "40" (64) gives 25.
        return X * 100 / 255;
    }




    private String HexToBinary(String Hex) {
        // "05" gives "101", with no leading zeros, which is why callers pad with xuLyCong0du8bit
        // before indexing bits. Non-hex text, including an empty string, throws
        // NumberFormatException.
        int i = Integer.parseInt(Hex, 16);
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }

    public static double roundPoint(double value, int places) {
        // Scales by 10^places, rounds with Math.round (halves go toward positive infinity) and
        // scales back: roundPoint(0.99944, 2) goes 99.944 to 100 to 1.0. Negative places are
        // rejected.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private String xuLyCong0du8bit(String binByteA) {
        String binXuLy;
        // Left-pads a binary string to eight characters: "101" becomes "00000101". Strings of
        // eight or more characters, and empty ones, fall to the default case and come back
        // unchanged.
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
        }
        return binXuLy;
    }

    //End of OBD2WifiActivity
}
