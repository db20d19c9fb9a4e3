/*
 * Reads diagnostic trouble codes from a vehicle module through a Wi-Fi OBD adapter, shows them in
 * a list and can send erase requests. On creation, the protocol saved in shared preferences
 * decides the path: "Unknown" first runs a protocol-check activity, and any other value starts a
 * DTCTask at once. DTCTask sends the protocol's commands through ChevroletWifiConnectActivity's
 * static send and read methods on a background thread. It parses each reply into DTCs objects in
 * dsTCMDTCs, looks up each code's definition in SQLite, and hands a copy to the UI thread for
 * shownTCMDTCs. The erase menu item queues a protocol-specific erase task followed by a fresh
 * read.
 */
package drarito.com.tcm;

import android.app.Activity;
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
 * The fields below are shared between the UI thread and the inner AsyncTasks. The dialog and the
 * adapter must exist before any task starts, because every task's onPreExecute uses them.
 */
public class TCMDTCsWifiActivity extends AppCompatActivity {
    private ActionBar ab;
    private ListView lvTCMDTCs;
    private TextView txtAdsPro;
    private AdapterDTCs adapterTCMDTCs;
    /**
     * Codes gathered by the parsers on the worker thread. DTCTask clears this list at the start of
     * each read, and it is never bound to the list view directly.
     */
    private ArrayList<DTCs> dsTCMDTCs;
    /**
     * Backing list given to the adapter. Only onPostExecute and checkAnhShowNoFFDtc change it,
     * both on the UI thread, so the view never shows a read that is only half parsed.
     */
    private ArrayList<DTCs> shownTCMDTCs;
    /**
     * One dialog shared by the read task and every erase task. The erase tasks only show it, and
     * DTCTask.onPostExecute is the one place that dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Most recent read task, kept so onDestroy can cancel it. Each startDtcTask call replaces the
     * reference, so only the latest read is cancelled.
     */
    private DTCTask task;
    /**
     * getProtocol overwrites strProtocol before it is ever tested. DATABASE_NAME is the file
     * showDtcDefinition opens when the shared database handle is missing or closed.
     */
    private String strProtocol = "Auto", DATABASE_NAME = "chevrolet.bin";
    /**
     * Indexed by the top two bits of a code's first hex digit, so 0 to 3 map to P, C, B and U. For
     * example, digit '8' sets the bit pattern 10, giving index 2 and the letter B.
     */
    protected static final char[] dtcLetters = { 'P', 'C', 'B', 'U' };
    /**
     * Supplies the code's second character, which comes from only two bits of the first digit.
     * Only the entries 0 to 3 are ever used here.
     */
    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * The order of calls matters. addControl creates the dialog and the adapter that
     * startCheckProtocol may use at once through startDtcTask, while addEvents only wires the
     * promo text and can safely come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcmdtcs_wifi);
        // Create Toolbar
        setupToolbar();
        // Control
        addControl();
        // Check Protocol
        startCheckProtocol();
        // Ads Pro
        addEvents();
    }

    //region SETUP UI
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
     * Opens a store search with the market: scheme first. If no installed app handles that, it
     * retries with the web URL, and the toast appears only when both attempts fail.
     */
    private void clickAdsOffline() {
        Intent myLaunchIntent = new Intent(Intent.ACTION_VIEW);
        myLaunchIntent.setData(Uri.parse("market://search?q=exampledeveloper"));
        if (!MyStartActivity(myLaunchIntent)) {
            myLaunchIntent.setData(Uri.parse("http://play.google.com/store/search?q=exampledeveloper"));
            if (!MyStartActivity(myLaunchIntent)) {
                Toast.makeText(TCMDTCsWifiActivity.this, "Could not open Play Store, please install the Play Store.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns ActivityNotFoundException into false instead of letting it propagate. That lets
     * clickAdsOffline try its fallback URI.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // cancel(true) interrupts the worker thread, but the SystemClock.sleep calls in the
        // parsers ignore interrupts, so the command sequence may keep running. A cancelled
        // AsyncTask skips onPostExecute, so the list and the dialog are not touched after
        // destruction.
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * An AsyncTask instance can execute only once, so every read creates a new DTCTask. This also
     * means each read starts with readFailed false.
     */
    public void startDtcTask() {
        task = new DTCTask();
        task.execute();
    }

    //show message NO FF DTC
    private void checkAnhShowNoFFDtc() {
        // Runs only after a successful read. If no codes were found, it adds a single placeholder
        // row with the no-DTC text, a pass description and an empty status, so a successful read
        // never leaves the list blank.
        if(shownTCMDTCs.size() == 0) {
            DTCs setDtc = new DTCs();
            setDtc.setDtcSAE(getResources().getString(R.string.str_tcm_no_dtc));
            setDtc.setDtcDefinition(getResources().getString(R.string.dtc_pass_description));
            setDtc.setDtcStatus("");
            shownTCMDTCs.add(setDtc);

        }
    }

    //startCheckProtocol
    private void startCheckProtocol() {
        // getProtocol falls back to "Unknown" when no protocol was ever saved. A first visit
        // therefore always goes through the check activity.
        getProtocol();
        if (strProtocol.equalsIgnoreCase("Unknown")) {
            // Request code 1 is the only code onActivityResult reacts to. No read starts until the
            // check activity returns.
            startActivityForResult(new Intent(TCMDTCsWifiActivity.this, TCMCheckProtocolWifiActivity.class),
                    1);
        } else {
            startDtcTask();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned protocol is used only for this toast. DTCTask re-reads the protocol
                // from shared preferences, so the read follows the value saved under
                // strTCMProtocol, not this extra.
                String myProtocol = data.getStringExtra("strProtocol");
                Toast.makeText(this, myProtocol, Toast.LENGTH_SHORT).show();
                startDtcTask();
            } else {
                // For a cancelled or failed check, no read is started and the list stays empty.
                // The user can still try the relink menu item later.
                Toast.makeText(this, "TCM not support or lost connect!Please help check.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
    }

    private void addControl() {
        // Touching outside does not close the dialog, so it stays up until DTCTask.onPostExecute
        // dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);
        lvTCMDTCs = (ListView) findViewById(R.id.lvEngineDTCs);
        dsTCMDTCs = new ArrayList<>();
        shownTCMDTCs = new ArrayList<DTCs>();
        // The adapter is bound to shownTCMDTCs itself, so any change to that list needs
        // notifyDataSetChanged before the view reflects it.
        adapterTCMDTCs = new AdapterDTCs(TCMDTCsWifiActivity.this, R.layout.custom_row_dtc,
                shownTCMDTCs);
        lvTCMDTCs.setAdapter(adapterTCMDTCs);
    }

    //endregion

    //region DTC TASK - GET DTC

    private void getProtocol() {
        // The preferences are read fresh on every call, so a changed protocol value takes effect
        // at the next read or erase without restarting the screen.
        SharedPreferences mySharedPreferences = getSharedPreferences("sharedPreferences",
                MODE_PRIVATE);
        strProtocol = mySharedPreferences.getString("strTCMProtocol", "Unknown");
    }

    /**
     * Turns the text after one reply marker into codes, eight characters per code. The first
     * character is a hex digit whose bits give the letter and the second character, the next three
     * are copied as they stand, and the following four are skipped. For "0133xxxx4567" the codes
     * are P0133, then C0567, starting at index 8.
     */
    private void parserGMLAN(String dataRep) {
        try {
            // Text of two characters or fewer is treated as holding no code and yields nothing.
            if (dataRep.length() > 2) {
                String dtc;
                int i = 0;
                for (int begin = 0; begin < dataRep.length(); begin += 7) {
                    for (int j = 0; j < 1; j++) {
                        dtc = "";
                        // The byte carries the digit in its high four bits, so the masks read the
                        // digit's bits directly. For 'C' the byte is 0xC0, which gives ch1 = 3 (U)
                        // and ch2 = 0, so the code starts "U0".
                        byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                        int ch1 = (b1 & 0xC0) >> 6;
                        int ch2 = (b1 & 0x30) >> 4;
                        dtc += dtcLetters[ch1];
                        dtc += hexArray[ch2];
                        // Moving begin past the first digit here, plus the begin += 7 step in the
                        // loop header, gives the eight-character stride between codes.
                        begin += 1;
                        // If fewer than three characters remain, substring throws. The catch below
                        // then ends parsing and keeps the codes already added.
                        dtc += dataRep.substring(begin, begin + 3);
                        // An all-zero code ends the whole parse, so any codes after it in the same
                        // text are dropped.
                        if (dtc.equals("P0000")) {
                            return;
                        }
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        // The definition is null when the GENERIC table has no row for this code.
                        // The DTCs object then carries a null definition.
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        // This runs on DTCTask's worker thread, so every code found adds at least
                        // 100 ms to the read without blocking the UI.
                        SystemClock.sleep(100);
                        dsTCMDTCs.add(setDtc);
                    }
                    i += 1;
                }
            }
        } catch (Exception e) {
            // Parse errors are caught here and never reach the reader's catch. They therefore do
            // not set readFailed, and the read still counts as successful.
            e.printStackTrace();
        }
    }

    /**
     * Same eight-character layout and decoding as parserGMLAN, but the first code begins at index
     * 4, so the first four characters after the marker are skipped. For "abcd0420zzzz0171" the
     * codes are P0420, then P0171, starting at index 12.
     */
    private void parserCANUDSDTCs(String dataRep) {
        try {
            if (dataRep.length() > 2) {
                String dtc;
                int i = 0;
                for (int begin = 4; begin < dataRep.length(); begin += 7) {
                    for (int j = 0; j < 1; j++) {
                        dtc = "";
                        byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                        int ch1 = (b1 & 0xC0) >> 6;
                        int ch2 = (b1 & 0x30) >> 4;
                        dtc += dtcLetters[ch1];
                        dtc += hexArray[ch2];
                        begin += 1;
                        dtc += dataRep.substring(begin, begin + 3);
                        // As in parserGMLAN, the first all-zero code stops parsing of the rest of
                        // this text.
                        if (dtc.equals("P0000")) {
                            return;
                        }
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        // At least 100 ms per code on the worker thread, the same as in
                        // parserGMLAN.
                        SystemClock.sleep(100);
                        dsTCMDTCs.add(setDtc);
                    }
                    i += 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads codes packed four characters apiece from index 0, three codes per pass of the outer
     * loop. The bound is tested only between groups of three, so text whose length is not a
     * multiple of twelve ends with a substring or charAt exception. The catch absorbs it, keeping
     * the codes already parsed, unless an all-zero code has ended the parse first.
     */
    private void parserVPWDTCs(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            if (dataRep.length() > 2) {
            }
            String dtc;
            int i = 0;
            for (int begin = 0; begin < dataRep.length(); ) {
                for (int j = 0; j < 3; j++) {
                    dtc = "";
                    // Same bit split as in the other parsers. For example, '7' becomes 0x70,
                    // giving ch1 = 1 (C) and ch2 = 3.
                    byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                    int ch1 = (b1 & 0xC0) >> 6;
                    int ch2 = (b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    begin += 1;
                    // Together with the sleep before the add, each code here costs at least 200
                    // ms.
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(begin, begin + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    }
                    DTCs setDtc = new DTCs();
                    setDtc.setDtcSAE(dtc);
                    setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                    // The second argument selects which status string resource is attached. By the
                    // resource names, the values are 1 current, 2 history, 3 pending, 4 permanent,
                    // 5 MIL, 6 FSC and 7 NPSC. Any other value leaves the status unset, and every
                    // caller in this class passes 1.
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
                    dsTCMDTCs.add(setDtc);
                    // Moves past the three copied characters, so the next code starts right after
                    // this one with no gap.
                    begin += 3;
                }
                i += 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same grouping of three codes as parserVPWDTCs, four characters per code, but it starts at
     * index 2 and knows only status values 1 to 4. For "ab030104200000" it adds P0301 and P0420,
     * then stops at P0000.
     */
    private void parserKW2000DTCsOffsetWith3Frame(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            if (dataRep.length() > 2) {
            }
            String dtc;
            int i = 0;
            for (int begin = 2; begin < dataRep.length(); ) {
                for (int j = 0; j < 3; j++) {
                    dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                    int ch1 = (b1 & 0xC0) >> 6;
                    int ch2 = (b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    begin += 1;
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(begin, begin + 3);
                    // The first all-zero code ends parsing, including any codes that would follow
                    // in the same group of three.
                    if (dtc.equals("P0000")) {
                        return;
                    }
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
                    // With the two sleeps, each code costs at least 200 ms on the worker thread.
                    SystemClock.sleep(100);
                    dsTCMDTCs.add(setDtc);
                    // The stride of four characters (1 + 3) means no gap between codes, unlike the
                    // eight-character stride of the 4Frame variant.
                    begin += 3;
                }
                i += 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at index 2 like the 3Frame parser, but skips four characters after each code, so
     * codes sit eight characters apart. For "ab0301xxxx0420yyyy0171" the codes come from indexes
     * 2, 10 and 18: P0301, P0420, P0171.
     */
    private void parserKW2000DTCsOffsetWith4Frame(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            if (dataRep.length() > 2) {
            }
            String dtc;
            int i = 0;
            for (int begin = 2; begin < dataRep.length(); ) {
                // Three codes are read before the loop bound is checked again. If the text runs
                // out inside a group, the exception ends the parse through the catch.
                for (int j = 0; j < 3; j++) {
                    dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                    int ch1 = (b1 & 0xC0) >> 6;
                    int ch2 = (b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    begin += 1;
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(begin, begin + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    }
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
                    dsTCMDTCs.add(setDtc);
                    // Adding 7 here, on top of the += 1 above, gives the eight-character stride.
                    begin += 7;
                }
                i += 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a code in the GENERIC table of the database held in MainActivity.database, which
     * other screens also use. The definition is read from column index 2. With several matching
     * rows the last one wins, and with none the result is null.
     */
    private String showDtcDefinition(String code) {
        // Open database
        if (MainActivity.database == null || !MainActivity.database.isOpen()) {
            // Reopens the shared handle only when it is missing or closed. The result is stored
            // back in MainActivity.database, so later lookups reuse it.
            MainActivity.database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        }
        Cursor cursor = MainActivity.database.query("GENERIC", null, "codes=?", new String[] { code }, null, null, null);
        String dtcDefinition = null;
        while (cursor.moveToNext()) {
            dtcDefinition = cursor.getString(2);
        }
        // The cursor is closed after every lookup, but the database stays open for the next code.
        cursor.close();
        return dtcDefinition;
    }

    /**
     * Returns one hex digit's value shifted into the high four bits of a byte; for example, '7'
     * gives 0x70. A non-hex character gives Character.digit's -1 shifted, which becomes 0xF0 after
     * the cast and decodes as "U3".
     */
    private byte hexStringToByteArray(char s) {
        return (byte) (Character.digit(s, 16) << 4);
    }

    /**
     * Reads the codes for the saved protocol off the UI thread. The result is 1 when a known
     * protocol's reader finished without an exception, and 0 otherwise. onPostExecute refreshes
     * the list only for a non-zero result.
     */
    class DTCTask extends AsyncTask<Void, String, Integer> {
        /**
         * Snapshot of dsTCMDTCs taken at the end of doInBackground. onPostExecute copies this
         * snapshot into the list rather than the working list.
         */
        private ArrayList<DTCs> readDTCs;
        /**
         * Set only by a reader's catch block. It forces a result of 0, so a read that broke
         * partway does not replace the list.
         */
        private boolean readFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            adapterTCMDTCs.clear();
            // The dialog stays up for the whole command sequence. With several retries and
            // per-code sleeps, that can take a number of seconds.
            dialog.show();
        }

        @Override
        protected Integer doInBackground(Void... bin) {
            int resultSuccess = 0;
            // Cleared here, on the worker thread, so the parsers' list is touched only from
            // background code while a read runs.
            dsTCMDTCs.clear();
            // The protocol is read again here, so a value saved after onCreate is the one used for
            // this read.
            getProtocol();
            if (strProtocol.equalsIgnoreCase("CAN 500k Type1")) {
                readGMLANType1();
                resultSuccess++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type2")) {
                readGMLANType2();
                resultSuccess++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type3")) {
                readCANType3();
                resultSuccess++;
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                readVPWDTCs();
                resultSuccess++;
            } else if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                readEngineKW2000DTCs();
                resultSuccess++;
            } else {
                resultSuccess = 0;
            }
            // The copy gives onPostExecute a list that the worker thread no longer writes to.
            readDTCs = new ArrayList<DTCs>(dsTCMDTCs);
            return readFailed ? 0 : resultSuccess;
        }

        // GMLAN T1
        private void readGMLANType1() {
            try {
                // Up to three reset attempts. Setting initSucc to 3 ends the loop once a reply
                // contains the echoed ATZ, and if none does, setup carries on anyway.
                for (int initSucc = 0; initSucc < 3; initSucc++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String initResp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (initResp.contains("ATZ")) {
                        initSucc = 3;
                    }
                }
                // Each command is followed by one read whose cleaned result is discarded before
                // the next command goes out.
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV0");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E2");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCF5EA");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("013E");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                // Each request is tried up to three times, and i = 3 ends the retries once a reply
                // contains 81. split("81", 9) gives at most nine pieces, and every piece after the
                // first goes to parserGMLAN, so "xx81AAAA81BBBB" parses "AAAA" and then "BBBB".
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98102");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
                // Same retry and split for the second request. Codes from all three requests
                // accumulate in dsTCMDTCs with no duplicate check, so a code reported twice is
                // listed twice.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98118");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
                // Third request, handled the same way. Its codes are appended after those of the
                // first two.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A9811A");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the send and read calls or from splitting marks the whole
                // read as failed, even if codes were already parsed. The parsers' own errors never
                // reach this catch.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Same sequence as readGMLANType1 except that ATV1 is sent where that method sends ATV0.
         * The requests, the marker, the split and the parser are identical.
         */
        private void readGMLANType2() {
            try {
                for (int initSucc = 0; initSucc < 3; initSucc++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String initResp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (initResp.contains("ATZ")) {
                        initSucc = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E2");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCF5EA");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("013E");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                // Up to three tries per request, stopping once a reply contains 81. Every piece
                // after each 81, up to nine pieces, is parsed.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98102");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A98118");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03A9811A");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("81")) {
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                // As in readGMLANType1, an exception makes the task return 0, so the list is not
                // refreshed.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Uses different header and receive-filter settings and a single request retried up to
         * three times. Only the text after the first 59 is parsed, and parserCANUDSDTCs then skips
         * that text's first four characters.
         */
        private void readCANType3() {
            try {
                String initResp;
                initResp = "";
                // Three reset attempts at most, ending early once the reply echoes ATZ.
                for (int initSucc = 0; initSucc < 3; initSucc++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    initResp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (initResp.contains("ATZ")) {
                        initSucc = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                initResp = ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV0");
                initResp = ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E1");
                initResp = ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E9");
                initResp = ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("3E 01");
                initResp = ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 02 1A");
                    SystemClock.sleep(50);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("59")) {
                        // With limit 2, the second piece holds everything after the first 59,
                        // including any later 59, and it is parsed as one block.
                        String[] byteSplit = res.split("59", 2);
                        String byteSplitSau57 = byteSplit[1];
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
         * Unlike the other readers, this one checks the raw reply for 59 before cleanResponse
         * runs, and cleans and splits it only after that check passes. Both requests parse with
         * status value 1.
         */
        private void readVPWDTCs() {
            try {
                for (int initSucc = 0; initSucc < 3; initSucc++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String initResp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (initResp.contains("ATZ")) {
                        initSucc = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH6C18F1");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("20");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("10");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                // read DTC
                for (int i = 0; i < 3; i++) {
                    // Each of the two requests gets up to three tries, with a 100 ms pause before
                    // the reply is read.
                    ChevroletWifiConnectActivity.sendCommand("19 DA FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String resp = ChevroletWifiConnectActivity.cleanResponse(res, 1);
                        // At most nine pieces are produced, and each one after the first goes to
                        // parserVPWDTCs, which reads codes in groups of three.
                        String[] byteSplit = resp.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau59 = byteSplit[j];
                            int varParserDTC = 1;
                            parserVPWDTCs(byteSplitSau59, varParserDTC);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 04 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity.readRawData();
                    if (res.contains("59")) {
                        String resp = ChevroletWifiConnectActivity.cleanResponse(res, 1);
                        String[] byteSplit = resp.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau59 = byteSplit[j];
                            int varParserDTC = 1;
                            parserVPWDTCs(byteSplitSau59, varParserDTC);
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
         * After the reset and two setup commands, this sends 81 up to three times until a reply
         * contains C1, and moves on after three tries either way. It then makes three requests:
         * the two 18 requests are parsed after 58 with the four-character layout, and the 19
         * request after 59 with the eight-character layout. Every call passes status value 1.
         */
        private void readEngineKW2000DTCs() {
            try {
                for (int initSucc = 0; initSucc < 3; initSucc++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String initResp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (initResp.contains("ATZ")) {
                        initSucc = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH81 18 F1");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    // The 100 ms sleep below still runs once after a match, because i = 3 only
                    // takes effect at the loop test.
                    if (resp.contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("18 00 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    // Up to nine pieces are produced, and each piece after a 58 is decoded from
                    // index 2 in groups of three codes.
                    if (res.contains("58")) {
                        String[] byteSplit = res.split("58", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau58 = byteSplit[j];
                            int variableCheckStatus = 1;
                            parserKW2000DTCsOffsetWith3Frame(byteSplitSau58, variableCheckStatus);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("18 00 00 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (res.contains("58")) {
                        String[] byteSplit = res.split("58", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau58 = byteSplit[j];
                            int variableCheckStatus = 1;
                            parserKW2000DTCsOffsetWith3Frame(byteSplitSau58, variableCheckStatus);
                            i = 3;
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 08 FF 00");
                    SystemClock.sleep(100);
                    String res = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    // Replies to this request use 59 as their marker, and their codes sit eight
                    // characters apart, hence the 4Frame parser.
                    if (res.contains("59")) {
                        String[] byteSplit = res.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j += 1) {
                            String byteSplitSau53 = byteSplit[j];
                            int variableCheckStatus = 1;
                            parserKW2000DTCsOffsetWith4Frame(byteSplitSau53, variableCheckStatus);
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

        @Override
        protected void onPostExecute(Integer i) {
            super.onPostExecute(i);
            dialog.dismiss();
            if (i > 0) {
                shownTCMDTCs.clear();
                // Copies the snapshot into the adapter's backing list, adds the placeholder row
                // when the list is empty, and only then notifies the adapter.
                shownTCMDTCs.addAll(readDTCs);
                checkAnhShowNoFFDtc();
                adapterTCMDTCs.notifyDataSetChanged();
            }
        }
    }

    //endregion

    //region - MENU BUTTON - 2 ITEM
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the relink and erase items that onOptionsItemSelected handles below.
        getMenuInflater().inflate(R.menu.menu_engine_dtc, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Starts a fresh read without rechecking the protocol. An unknown protocol then yields
        // result 0, and the list stays unrefreshed.
        if (id == R.id.action_engine_relink) {
            startDtcTask();
        }
        if (id == R.id.action_engine_erase) {
            // Start Erase
            getProtocol();
            if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                // excute start
                EraseKWTask eraseTask = new EraseKWTask();
                eraseTask.execute();
                //run read dtc again
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type1")) {
                EraseCANTask1 eraseUdsTask = new EraseCANTask1();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type2")) {
                EraseCANTask2 eraseUdsTask = new EraseCANTask2();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type3")) {
                EraseCANTask3 eraseUdsTask = new EraseCANTask3();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                EraseVPWTask eraseTask = new EraseVPWTask();
                eraseTask.execute();
                startDtcTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //region - ASYNSTACK ERASE TASK
    class EraseKWTask extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            boolean eraseStatus = false;
            boolean erasePcmStatus = false;
            boolean gid = false;
            try {
                // Sends 81 up to three times, stopping once a reply contains C1. It moves on to
                // the erase requests either way.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }
                // Two attempts at the first erase request, ending early once a reply contains 54.
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 00 00");
                    String resp1 = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp1.contains("54")) {
                        erasePcmStatus = true;
                        i = 3;
                    }
                }
                // The second erase request is sent whether or not the first one succeeded.
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 FF 00");
                    String resp1 = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp1.contains("54")) {
                        gid = true;
                        i = 3;
                    }
                }
                // Either request's 54 reply counts as success for the toast.
                boolean anyErased = erasePcmStatus || gid;
                if (anyErased) {
                    eraseStatus = true;
                }
                // Sends the result to the UI thread for the toast. An exception skips this line,
                // and then no toast appears at all.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Eloi", e.toString());
            }
            return null;
        }

        /**
         * Shows "Erase Ok" when a 54 reply was seen. Otherwise it shows "Erase Sent!", meaning the
         * requests went out but no matching reply was found.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resets the adapter and sets it up with the same header as the GMLAN reads, plus a receive
     * filter. It then sends 3E until a reply contains 7E, and sends 04 up to twice until a reply
     * contains 44.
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
                // Up to three reset attempts, ending early once the reply echoes ATZ. Setup
                // continues even if none does.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E2");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7EA");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                // Sends 3E up to three times with 50 ms pauses, stopping once a reply contains 7E.
                // The erase request goes out either way.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    String respond = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (respond.contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }
                for (int i = 0; i < 2; i++) {
                    // clear DTCs
                    ChevroletWifiConnectActivity.sendCommand("04");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("44")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                // As in EraseKWTask, an exception skips the publish, so the user sees no toast.
                // The dialog still waits for the following read to dismiss it.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Eloi", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same as EraseCANTask1, with ATV1 added to the setup commands. The erase request 04 and its
     * marker 44 are unchanged.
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
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E2");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7EA");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATV1");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                // Up to three 3E sends with 50 ms pauses, ending early on a 7E reply.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E");
                    String respond = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (respond.contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }
                // Two attempts at 04, and eraseStatus becomes true once a reply contains 44.
                for (int i = 0; i < 2; i++) {
                    // clear DTCs
                    ChevroletWifiConnectActivity.sendCommand("04");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("44")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Eloi", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the same header and receive filter as readCANType3 and sends 3E 01 until a reply
     * contains 7E. Its erase request is 14 FF FF FF, confirmed by 54, rather than 04.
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
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATSH7E1");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E9");
                ChevroletWifiConnectActivity
                        .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E 01");
                    String respond = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (respond.contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }
                // Two attempts at the erase request, ending early once a reply contains 54.
                for (int i = 0; i < 2; i++) {
                    // clear DTCs
                    ChevroletWifiConnectActivity.sendCommand("14 FF FF FF");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Eloi", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Like EraseKWTask, this sends no reset or protocol setup and depends on the adapter's current
     * state. It sends 20 until a reply contains 60, then 14 until a reply contains 54.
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
                // Up to three tries with 100 ms pauses. The erase request is sent even if no reply
                // contains 60.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("20");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("60")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                for (int i = 0; i < 2; i++) {
                    // clear DTCs
                    ChevroletWifiConnectActivity.sendCommand("14");
                    String resp = ChevroletWifiConnectActivity
                            .cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resp.contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                // Published only when no exception occurred, so a failure ends with no toast and a
                // dialog that waits for the next read.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Eloi", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TCMDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //endregion

    //endregion

}
