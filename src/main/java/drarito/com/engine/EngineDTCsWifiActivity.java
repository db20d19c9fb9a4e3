/*
 * Reads engine trouble codes through a network-connected adapter, turns them into list rows with
 * definitions from a local SQLite table, and can ask the engine module to erase them. The protocol
 * name saved in shared preferences picks both the read routine inside DTCTask and the erase task.
 * When no protocol is saved, a check activity is started for a result before any read. DTCTask
 * sends commands through the connection activity's static send, read and clean helpers on a
 * background thread, and hands each reply fragment to a parser that appends to dsEngineDTCs; a
 * copy of that list then replaces the displayed rows on the UI thread. strProtocol and
 * dsEngineDTCs are touched from both the UI thread and the background thread.
 */
package drarito.com.engine;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import drarito.com.adapter.AdapterDTCs;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.DTCs;

/**
 * Every read and erase is an inner AsyncTask class that uses the activity's dialog, adapter and
 * lists directly, so those must exist before any task is started.
 */
public class EngineDTCsWifiActivity extends AppCompatActivity {

    private ListView lvEngineDTCs;
    /**
     * Working list filled by the parsers on the background thread; DTCTask clears it at the start
     * of each read and copies it before returning, so the adapter never holds it.
     */
    private ArrayList<DTCs> dsEngineDTCs;
    /**
     * Rows the adapter displays; changed only on the UI thread, in onPostExecute and the
     * placeholder check.
     */
    private ArrayList<DTCs> shownEngineDTCs;
    private AdapterDTCs adapterEngineDTCs;
    /**
     * Most recent DTC read, kept so onDestroy can cancel it; erase tasks are held in local
     * variables and never stored here.
     */
    private DTCTask task;
    /**
     * One progress dialog shared by every task: each onPreExecute shows it, and DTCTask dismisses
     * it in onPostExecute.
     */
    private ProgressDialog dialog;

    /**
     * Only the first four entries are reached: the parsers index it with a two-bit value from 0 to
     * 3 to get the second character of a code.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Indexed by the top two bits of a code's first hex digit: 00 gives P, 01 C, 10 B and 11 U.
     */
    protected final static char[] dtcLetters = {'P', 'C', 'B', 'U'};

    /**
     * Protocol name last read from preferences; getProtocol overwrites it from both the UI thread
     * and DTCTask's background thread, and every read or erase choice compares it ignoring case.
     */
    private String strProtocol = "Auto";
    private ActionBar ab;
    private TextView txtAdsPro;
    /**
     * File opened by showDtcDefinition when the shared database handle in MainActivity is null or
     * closed.
     */
    private String DATABASE_NAME = "chevrolet.bin";


    /**
     * Order matters: addControl must create the dialog, lists and adapter before
     * startCheckProtocol, because that may start DTCTask at once, and its onPreExecute uses the
     * adapter and dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engine_dtcs_wifi);

        setupToolbar();
        addControl();
        startCheckProtocol();
        addEvents();
    }

    /**
     * txtAdsPro is looked up here rather than in addControl, so it stays null until this runs
     * after the first read has been started.
     */
    private void addEvents() {
        txtAdsPro = (TextView) findViewById(R.id.txtAdsPro);
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdsOffline();
            }
        });
    }

    /**
     * Reuses one VIEW intent, first with the store app's URI scheme and then with the web store
     * page for a browser; the toast appears only when both launches fail.
     */
    private void clickAdsOffline() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Try Google play
        intent.setData(Uri.parse("market://search?q=examplestudio"));
        if (!MyStartActivity(intent)) {
            // Market (Google play) app seems not installed, let's try to open a webbrowser
            intent.setData(Uri.parse("http://play.google.com/store/search?q=examplestudio"));
            if (!MyStartActivity(intent)) {
                // Well if this also fails, we have run out of options, inform the user.
                Toast.makeText(this, "Could not open Play Store, please install the Play Store.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true when startActivity returns normally; only ActivityNotFoundException is turned
     * into false, and any other exception reaches the caller.
     */
    private boolean MyStartActivity(Intent aIntent) {
        boolean isSuccess = false;
        try {
            startActivity(aIntent);
            isSuccess = true;
        } catch (ActivityNotFoundException e) {
            isSuccess = false;
        }
        return isSuccess;
    }

    @Override
    public void onDestroy() {
        // Cancels only the last DTC read started. Once it is cancelled, AsyncTask calls
        // onCancelled instead of onPostExecute, so the list is not refilled after the activity is
        // gone.
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * A new DTCTask is created on each call because an AsyncTask instance can run only once; this
     * also gives each read a fresh readFailed of false. The field is overwritten, so an earlier
     * read that is still running can no longer be reached from onDestroy.
     */
    public void startDtcTask() {
        task = new DTCTask();
        task.execute();
    }

    /**
     * Called from onPostExecute only after a read whose result was positive, so a failed read
     * never gets the no-codes row; the row's empty status keeps it apart from real codes.
     */
    private void checkAnhShowNoFFDtc() {
        // Show a placeholder row when no DTCs were found
        if (shownEngineDTCs.size() == 0) {
            DTCs setDtc = new DTCs();
            setDtc.setDtcSAE(getResources().getString(R.string.str_engine_no_dtc));
            setDtc.setDtcDefinition(getResources().getString(R.string.dtc_pass_description));
            setDtc.setDtcStatus("");
            shownEngineDTCs.add(setDtc);
        }
    }

    /**
     * A missing preference gives the default "Unknown", which opens the protocol check activity
     * with request code 1. Any other saved name, even one DTCTask does not recognise, starts a
     * read at once; in that case DTCTask returns 0 and the list is not refilled.
     */
    private void startCheckProtocol() {
        getProtocol();
        if (strProtocol.equalsIgnoreCase(("Unknown"))) {
            Intent myIntent = new Intent(EngineDTCsWifiActivity.this, EngineDTCsWifiCheckProtocolActivity.class);
            startActivityForResult(myIntent, 1);
        } else {
            startDtcTask();
        }
    }

    /**
     * Only request code 1 from startCheckProtocol is handled. The returned extra is only shown in
     * a toast; DTCTask rereads the protocol from preferences, so the read uses whatever the check
     * activity saved there. Any result other than RESULT_OK shows a message and starts no read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String myProtocol = data.getStringExtra("strProtocol");
                Toast.makeText(EngineDTCsWifiActivity.this, myProtocol, Toast.LENGTH_SHORT).show();
                startDtcTask();
            } else {
                Toast.makeText(EngineDTCsWifiActivity.this, "Engine not support or lost connect!" + "Please help check.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the up arrow; its click reaches onOptionsItemSelected as android.R.id.home, which
     * finishes the activity.
     */
    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
    }

    /**
     * The adapter is bound to shownEngineDTCs, not dsEngineDTCs: background parsing fills the
     * working list, and the displayed list changes only when a read completes on the UI thread.
     */
    private void addControl() {
        dialog = new ProgressDialog(EngineDTCsWifiActivity.this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        // Touches outside do not close the dialog, but the back key still can, because
        // setCancelable keeps its default.
        dialog.setCanceledOnTouchOutside(false);

        lvEngineDTCs = (ListView) findViewById(R.id.lvEngineDTCs);
        dsEngineDTCs = new ArrayList<DTCs>();
        shownEngineDTCs = new ArrayList<DTCs>();
        adapterEngineDTCs = new AdapterDTCs(EngineDTCsWifiActivity.this, R.layout.custom_row_dtc, shownEngineDTCs);
        lvEngineDTCs.setAdapter(adapterEngineDTCs);
    }

    /**
     * Reads strEngineProtocol from the private "sharedPreferences" file; the default "Unknown"
     * means no protocol has been stored yet.
     */
    private void getProtocol() {
        SharedPreferences shared = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        strProtocol = (shared.getString("strEngineProtocol", "Unknown"));
    }

    /**
     * Decodes codes laid out one per 8 characters, starting at index 0: a 4-character code, then 4
     * skipped characters. The first character's top two bits pick the letter and the next two bits
     * pick the first digit, and the next three characters are copied as they are. Example:
     * "1234ABCD5678EFGH" gives P1234 at index 0, then P5678 at index 8. An index past the end
     * throws, and the catch prints it, so a short tail just ends parsing.
     */
    private void parserGMLAN(String dataRep) {
        try {
            // With so at 1, the inner loop decodes one code per outer step; the outer j += 7 plus
            // the inner j++ set the stride of 8.
            int so = 1;
            // Fragments of two characters or fewer are skipped, including the empty piece that
            // follows a split marker at the very end of a reply.
            if (dataRep.length() > 2) {
                for (int j = 0; j < dataRep.length(); j += 7) {
                    for (int i = 0; i < so; i++) {
                        String dtc = "";
                        // The digit lands in the high nibble, so bits 3-2 of the hex digit pick
                        // the letter and bits 1-0 the second character: "C" (1100) gives U0, and
                        // "7" (0111) gives C3.
                        byte b1 = hexStringToByteArray(dataRep.charAt(j));
                        int ch1 = (b1 & 0xC0) >> 6;
                        int ch2 = (b1 & 0x30) >> 4;
                        dtc += dtcLetters[ch1];
                        dtc += hexArray[ch2];
                        j++;
                        dtc += dataRep.substring(j, j + 3);
                        // An all-zero code returns from the whole method, so any codes after it in
                        // this fragment are not read.
                        if (dtc.equals("P0000")) {
                            return;
                        } else {
                            DTCs setDtc = new DTCs();
                            setDtc.setDtcSAE(dtc);
                            // trim changes nothing unless the copied digits contain whitespace.
                            // The definition is null when the table has no row for the code.
                            setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                            // Pauses 100 ms per code on the background thread, so a fragment
                            // holding n codes takes at least n times 100 ms.
                            SystemClock.sleep(100);
                            dsEngineDTCs.add(setDtc);
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the first two characters, then reads contiguous 4-character codes: the loop step of 3
     * plus the inner j++ move exactly one code width. Example: "XX1234C123" gives P1234, then
     * U0123, because "C" maps to U0.
     */
    private void parserCANUDSDTCs(String dataRep) {
        try {
            int so = 1;
            if (dataRep.length() > 2) {
                for (int j = 2; j < dataRep.length(); j += 3) {
                    for (int i = 0; i < so; i++) {
                        String dtc = "";
                        byte b1 = hexStringToByteArray(dataRep.charAt(j));
                        int ch1 = (b1 & 0xC0) >> 6;
                        int ch2 = (b1 & 0x30) >> 4;
                        dtc += dtcLetters[ch1];
                        dtc += hexArray[ch2];
                        j++;
                        dtc += dataRep.substring(j, j + 3);
                        if (dtc.equals("P0000")) {
                            return;
                        } else {
                            DTCs setDtc = new DTCs();
                            setDtc.setDtcSAE(dtc);
                            setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                            // Every code from this parser gets the current-status string; the
                            // method has no status argument.
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                            SystemClock.sleep(100);
                            dsEngineDTCs.add(setDtc);
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads contiguous 4-character codes from index 0 in batches of three. The outer loop has no
     * step: j moves 1 for the first character and 3 for the digits, and the length test runs only
     * between batches. Example: "A12301230456" gives B2123, P0123 and P0456. When a batch runs
     * past the end, charAt or substring throws and the catch ends parsing; codes already added
     * stay in the list.
     */
    private void parserVPWDTCs(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            int so = 3;
            if (dataRep.length() > 2) {
            }
            for (int j = 0; j < dataRep.length(); ) {
                for (int i = 0; i < so; i++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(j));
                    int ch1 = (b1 & 0xC0) >> 6;
                    int ch2 = (b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    j++;
                    // This sleep and the one before the add make each decoded code cost about 200
                    // ms.
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(j, j + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        // Values 1 to 7 pick the current, history, pending, pernament, MIL, FSC
                        // and NPSC status strings in that order; any other value leaves the row's
                        // status unset.
                        if (bienNhanBietDTCsStatus == 1) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        } else if (bienNhanBietDTCsStatus == 2) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_history_status));
                        } else if (bienNhanBietDTCsStatus == 3) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pending_status));
                        } else if (bienNhanBietDTCsStatus == 4) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pernament_status));
                        } else if (bienNhanBietDTCsStatus == 5) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_MIL_status));
                        } else if (bienNhanBietDTCsStatus == 6) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_FSC_status));
                        } else if (bienNhanBietDTCsStatus == 7) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_NPSC_status));
                        }
                        SystemClock.sleep(100);
                        dsEngineDTCs.add(setDtc);
                        // Moves past the three copied digits, so the next code starts right after
                        // this one.
                        j += 3;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 4-character stride and batches of three as the VPW parser, but it starts at index 2, so
     * the two characters after the split marker are skipped. Only status values 1 to 4 are mapped.
     * Example: "xx12340567" gives P1234 and P0567; the third code of the batch starts at the end
     * of the string, so charAt throws and the catch stops parsing.
     */
    private void parserKW2000DTCsOffsetWith3Frame(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            int so = 3;
            if (dataRep.length() > 2) {
            }
            for (int j = 2; j < dataRep.length(); ) {
                for (int i = 0; i < so; i++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(j));
                    int ch1 = (b1 & 0xC0) >> 6;
                    int ch2 = (b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    j++;
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(j, j + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        if (bienNhanBietDTCsStatus == 1) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        } else if (bienNhanBietDTCsStatus == 2) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_history_status));
                        } else if (bienNhanBietDTCsStatus == 3) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pending_status));
                        } else if (bienNhanBietDTCsStatus == 4) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pernament_status));
                        }
                        SystemClock.sleep(100);
                        dsEngineDTCs.add(setDtc);
                        // Stride 4: one for the first character plus three for the digits.
                        j += 3;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at index 2 and moves 8 characters per code: the 4-character code is read, then j += 7
     * after the inner j++ skips the next 4. Example: "xx1234abcd5678efgh" gives P1234 at index 2
     * and P5678 at index 10; the third code in the batch starts at index 18, which is past the
     * end, so the catch ends parsing.
     */
    private void parserKW2000DTCsOffsetWith4Frame(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            int so = 3;
            if (dataRep.length() > 2) {
            }
            for (int j = 2; j < dataRep.length(); ) {
                for (int i = 0; i < so; i++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(j));
                    int ch1 = (b1 & 0xC0) >> 6;
                    int ch2 = (b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    j++;
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(j, j + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        if (bienNhanBietDTCsStatus == 1) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        } else if (bienNhanBietDTCsStatus == 2) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_history_status));
                        } else if (bienNhanBietDTCsStatus == 3) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pending_status));
                        } else if (bienNhanBietDTCsStatus == 4) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pernament_status));
                        }
                        SystemClock.sleep(100);
                        dsEngineDTCs.add(setDtc);
                        j += 7;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the GENERIC table for rows whose codes column equals the code, and returns column
     * index 2 of the last matching row, or null when no row matches. The shared static database in
     * MainActivity is reopened when it is null or closed, so the lookup works whether or not
     * MainActivity has opened it. It runs on DTCTask's background thread.
     */
    private String showDtcDefinition(String code) {
        Cursor cursor;
        if (MainActivity.database == null || !MainActivity.database.isOpen()) {
            MainActivity.database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        }
        cursor = MainActivity.database.query("GENERIC", null,
                "codes=?", new String[]{code}, null, null, null);

        String dtcs_defs = null;
        // When several rows match, each one overwrites the previous value, so the last row wins.
        while (cursor.moveToNext()) {
            dtcs_defs = cursor.getString(2);
        }
        // Only the cursor is closed; the shared database stays open for the next lookup.
        cursor.close();
        return dtcs_defs;
    }

    // Places the hex digit value in the high nibble of a byte
    private byte hexStringToByteArray(char s) {
        // A non-hex character gives Character.digit -1, which shifted and cast becomes 0xF0, so
        // the parsers turn it into U3; a digit such as "A" (1010) becomes 0xA0 and gives B2.
        return (byte) ((Character.digit(s, 16) << 4));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_engine_dtc, menu);
        return true;
    }

    /**
     * Up finishes the screen, relink starts a fresh read, and erase runs the erase task for the
     * saved protocol and then a new read. Ids are tested with separate ifs, and every path ends
     * with the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_engine_relink) {
            startDtcTask();
        }
        if (id == R.id.action_engine_erase) {
            // The protocol is reread from preferences, so the erase matches what a read would use;
            // "Unknown" or any unmatched name does nothing.
            getProtocol();
            if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                // This local task hides the field of the same name, so onDestroy never cancels an
                // erase. Both tasks are started with execute; on AsyncTask's default serial
                // executor, the read starts only after the erase returns.
                EraseKWTask task = new EraseKWTask();
                task.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type1")) {
                EraseCANTask1 task = new EraseCANTask1();
                task.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type2")) {
                EraseCANTask2 task = new EraseCANTask2();
                task.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type3")) {
                EraseCANTask3 task = new EraseCANTask3();
                task.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                EraseVPWTask task = new EraseVPWTask();
                task.execute();
                startDtcTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resets the adapter, sends the fixed setup commands, then sends up to three "3E 01" requests
     * 50 ms apart until a reply contains "7E". After that it tries "14 FF 00" up to twice, and a
     * reply containing "54" counts as success. An exception skips the toast and is only logged.
     */
    class EraseCANTask3 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            boolean eraseStatus = false;
            try {
                // Setting i to 3 ends the loop once the reset reply contains the echoed command;
                // after three misses the sequence goes on anyway.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E 01");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 FF 00");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("54")) {
                        eraseStatus = true;
                        // 3 is past the bound of 2, so the loop stops on the first success.
                        i = 3;
                    }
                }
                // The task has no onPostExecute, so this single progress value is the only way the
                // outcome reaches the UI thread.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Marek", e.toString());
            }
            return null;
        }

        /**
         * Only "Erase Ok" reflects a matching reply; "Erase sent!" means the requests went out
         * with no matching reply.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same steps as EraseCANTask1 with an extra ATV1 after the setup commands; a reply containing
     * "44" to the "04" request counts as success.
     */
    class EraseCANTask2 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            boolean eraseStatus = false;
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("04");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("44")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Marek", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Follows the EraseCANTask3 sequence, but sends a plain "3E" as the repeated request and "04"
     * as the erase, and a reply containing "44" counts as success.
     */
    class EraseCANTask1 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            boolean eraseStatus = false;
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("04");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("44")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Marek", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends "81" up to three times, 100 ms apart, until a reply contains "C1", then tries two
     * erase requests, each up to twice. No reset or setup commands are sent here, so the adapter
     * settings left by the last read stay in force.
     */
    class EraseKWTask extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            boolean eraseStatus = false;
            boolean eraseStatus54 = false;
            boolean eraseStatus04 = false;
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 00 00");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("54")) {
                        eraseStatus54 = true;
                        i = 3;
                    }
                }
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 FF 00");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("54")) {
                        eraseStatus04 = true;
                        i = 3;
                    }
                }
                // Either erase request answered with "54" is enough for the success toast.
                if (eraseStatus04 || eraseStatus54) {
                    eraseStatus = true;
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Marek", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends "20" up to three times, 100 ms apart, until a reply contains "60", then "14" up to
     * twice, where a reply containing "54" counts as success. Like the KW task, it sends no reset
     * or setup commands first.
     */
    class EraseVPWTask extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            boolean eraseStatus = false;
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("20");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("60")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Marek", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(EngineDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs one full read: onPreExecute clears the adapter and shows the dialog, doInBackground
     * picks a reader by protocol and copies the parsed list, and onPostExecute swaps the copy into
     * the displayed list. The result is 1 when a known protocol was read without an exception, and
     * 0 otherwise.
     */
    class DTCTask extends AsyncTask<Void, String, Integer> {
        /**
         * Copy of dsEngineDTCs taken at the end of doInBackground; onPostExecute adds this copy,
         * not the shared list, to the displayed rows.
         */
        private ArrayList<DTCs> readDTCs;
        /**
         * Set by a reader whose command exchange throws. Parse errors are caught inside the
         * parsers and do not set it, so a malformed reply still counts as a successful read.
         */
        private boolean readFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread, which is where the adapter may be changed; the background
            // part works only on dsEngineDTCs.
            adapterEngineDTCs.clear();
            dialog.show();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            int result = 0;
            // Cleared on the background thread just before the chosen reader appends to it, so
            // each read starts from an empty working list.
            dsEngineDTCs.clear();
            getProtocol();
            if (strProtocol.equalsIgnoreCase("CAN 500k Type1")) {
                readGMLANType1();
                result++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type2")) {
                readGMLANType2();
                result++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type3")) {
                readCANType3();
                result++;
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                readVPWDTCs();
                result++;
            } else if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                readEngineKW2000DTCs();
                result++;
            } else {
                // Unknown or unsupported protocol
                result = 0;
            }
            // Copied so onPostExecute works on its own list, even if a later task clears
            // dsEngineDTCs.
            readDTCs = new ArrayList<DTCs>(dsEngineDTCs);
            // A reader that threw may still have added some codes to readDTCs, but result 0 keeps
            // them off screen.
            return readFailed ? 0 : result;
        }

        /**
         * Resets the adapter with up to three ATZ tries, sends the fixed setup commands, then
         * issues three requests in turn. Each request is tried up to three times, with 50 ms
         * before the reply is read; a reply containing "81" is split on it, and every piece after
         * the first goes to parserGMLAN.
         */
        private void readGMLANType1() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                // Protocol
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCF5E8");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("013E");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98102");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        // Limit 9 gives at most eight pieces after the first, and the ninth keeps
                        // any further "81" in its text. Example: "X81AAAA81BBBB" splits into "X",
                        // "AAAA" and "BBBB", and the last two are parsed. The match is plain text,
                        // so "81" inside code data also splits.
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            // Set inside the piece loop, so any piece, even an empty one, stops
                            // the retries for this request.
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98118");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A9811A");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Same as readGMLANType1 except that ATV1 is sent in place of ATV0; the three requests and
         * the parsing are the same.
         */
        private void readGMLANType2() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                // Protocol
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATCF5E8");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("013E");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98102");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98118");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A9811A");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Uses its own setup ending with "3E 01", then sends "17FF00" up to three times and parses
         * only the text after the first "57" with parserCANUDSDTCs.
         */
        private void readCANType3() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E0");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("3E 01");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("17FF00");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("57")) {
                        // Limit 2 keeps everything after the first "57" as one piece, later "57"s
                        // included. Example: "AA57XX1234" gives "XX1234", whose first two
                        // characters the parser skips.
                        String byteSplitSau57 = res.split("57", 2)[1];
                        parserCANUDSDTCs(byteSplitSau57);
                        i = 3;
                    }
                }
            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Selects its own protocol and header, sends "20" and "10" without checking the replies,
         * then eight "19 ..." requests, each tried up to three times with 100 ms before reading.
         * Unlike the CAN readers, it tests the raw reply for "59" and cleans it only before
         * splitting.
         */
        private void readVPWDTCs() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH6C10F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("20");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("10");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    // The status arguments for the eight requests are 5, 6, 1, 1, 2, 1, 1 and 7 in
                    // order, so values 3 and 4 never occur from this reader.
                    ChevroletWifiConnectActivity.sendCommand("19 80 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 5);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 08 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 6);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 DA FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 02 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 10 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 2);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 0A FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 18 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 04 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = ChevroletWifiConnectActivity.cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 7);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Sets protocol and header and repeats "81" until a reply contains "C1". Then two requests
         * have their replies split on "58" and parsed with the 4-character stride, and one has its
         * reply split on "59" and parsed with the 8-character stride; every code gets status 1.
         */
        private void readEngineKW2000DTCs() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH81 11 F1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                // Same opening exchange as EraseKWTask, 100 ms between tries; the requests are
                // sent even when no reply contains "C1".
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    if (ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1).contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("18 00 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("58")) {
                        String[] byteSplit = res.split("58", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau58 = byteSplit[j];
                            parserKW2000DTCsOffsetWith3Frame(byteSplitSau58, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("18 00 00 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("58")) {
                        String[] byteSplit = res.split("58", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau58 = byteSplit[j];
                            parserKW2000DTCsOffsetWith3Frame(byteSplitSau58, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 DA FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("59")) {
                        String[] byteSplit = res.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau53 = byteSplit[j];
                            parserKW2000DTCsOffsetWith4Frame(byteSplitSau53, 1);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the UI thread after a read that was not cancelled. It always dismisses the
         * dialog, but refills the list only when the result is positive; on 0, the adapter keeps
         * what it held after the clear in onPreExecute.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result > 0) {
                shownEngineDTCs.clear();
                // The shown list is cleared before the copy is added, so a repeated read replaces
                // the rows instead of adding duplicates.
                shownEngineDTCs.addAll(readDTCs);
                checkAnhShowNoFFDtc();
                adapterEngineDTCs.notifyDataSetChanged();
            }
        }
    }
}
