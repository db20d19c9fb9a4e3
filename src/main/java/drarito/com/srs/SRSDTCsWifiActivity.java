/*
 * Reads trouble codes from one vehicle module over a Wi-Fi adapter link, decodes them and shows
 * them in a list, with a menu action that sends an erase request. The protocol name saved in
 * shared preferences picks the command sequence. If no name is saved, a protocol-check screen
 * opens first, and reading starts once that screen returns OK. A background DTCTask sends commands
 * through static ChevroletWifiConnectActivity helpers. The parser methods turn reply text into
 * DTCs objects in dsSRSDTCs, and onPostExecute copies them into shownSRSDTCs behind the list
 * adapter. Each erase task is queued ahead of a fresh read.
 */
package drarito.com.srs;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class SRSDTCsWifiActivity extends AppCompatActivity {

    private ListView lvSRSDTCs;
    /**
     * Working list that the parser methods fill on DTCTask's background thread. It is cleared at
     * the start of each read and copied into the task's own list at the end, so the UI thread only
     * touches that copy.
     */
    private ArrayList<DTCs> dsSRSDTCs;
    /**
     * List handed to the adapter; refilled on the UI thread in onPostExecute, and the list view
     * shows the change after notifyDataSetChanged.
     */
    private ArrayList<DTCs> shownSRSDTCs;
    /**
     * Last protocol name loaded by getProtocol; every place that reads it calls getProtocol just
     * before, so this starting value is overwritten before use.
     */
    private String strProtocol = "Auto";
    private AdapterDTCs adapterSRSDTCs;
    /**
     * One progress dialog shared by the read task and every erase task; only DTCTask.onPostExecute
     * dismisses it, and the erase action always queues a read after the erase, so that read closes
     * it.
     */
    private ProgressDialog dialog;
    /**
     * Most recent read task, kept so onDestroy can cancel it.
     */
    private DTCTask task;
    private ActionBar ab;
    private TextView txtAdsPro;

    /**
     * Name of the private SQLite database that showDtcDefinition opens when the shared handle is
     * missing or closed.
     */
    private String DATABASE_NAME = "chevrolet.bin";
    /**
     * Hex digit characters; the parsers index it with a two-bit value from 0 to 3, so only its
     * first four entries are used in this class.
     */
    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * First character of a code, picked by the top two bits of the first hex digit: 0 gives P, 1
     * gives C, 2 gives B and 3 gives U.
     */
    protected final static char[] dtcLetters = {'P', 'C', 'B', 'U'};

    /**
     * Order matters: addControl creates the dialog, lists and adapter that DTCTask.onPreExecute
     * uses, so it has to run before startCheckProtocol, which may start the task at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_srsdtcs_wifi);
        setupToolbar();
        addControl();
        startCheckProtocol();
        addEvents();
    }

    /**
     * Looks up the promotional text view and makes a tap on it open a store search.
     */
    private void addEvents() {
        txtAdsPro = (TextView) findViewById(R.id.txtAdsPro);
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAdsOffline();
            }
        });
    }

    /**
     * Tries the store app's own URI first and falls back to the web search page; the toast appears
     * only when neither intent finds an activity to handle it.
     */
    private void clickAdsOffline() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=exampledev"));
        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse("http://play.google.com/store/search?q=exampledev"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(this, "Could not open Play Store, please install the Play Store.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true when some activity accepted the intent and false when none could handle it,
     * turning ActivityNotFoundException into a result the caller can branch on.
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
     * Cancelling with interruption means AsyncTask calls onCancelled instead of onPostExecute, so
     * the read does not touch the list or dialog of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * A new task is made each time because an AsyncTask can run only once. execute uses the
     * default serial executor, so a read queued right after an erase waits until the erase has
     * finished.
     */
    public void startDtcTask() {
        task = new DTCTask();
        task.execute();
    }

    /**
     * Handles the result of the protocol-check screen started with request code 1. The protocol in
     * the extra only feeds a toast. DTCTask loads the protocol again from shared preferences, so a
     * read runs a sequence only if that screen stored a name under strSRSProtocol.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent Data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String myProtocol = Data.getStringExtra("strProtocol");
                Toast.makeText(this, myProtocol, Toast.LENGTH_SHORT).show();
                startDtcTask();
            } else {
                // Any result other than RESULT_OK, including the user leaving with back, which
                // yields RESULT_CANCELED, is reported as the system not being supported, and no
                // read starts.
                Toast.makeText(this, getResources().getString(R.string.str_srs_sys_not_support), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adds one placeholder row when a successful read found no codes, so the list shows a no-code
     * message instead of staying blank. It must run after shownSRSDTCs is refilled and before the
     * adapter is notified.
     */
    private void checkAnhShowNoFFDtc() {
        if (shownSRSDTCs.size() == 0) {
            DTCs setDtc = new DTCs();
            setDtc.setDtcSAE(getResources().getString(R.string.str_srs_no_dtc));
            setDtc.setDtcDefinition(getResources().getString(R.string.dtc_pass_description));
            setDtc.setDtcStatus("");
            shownSRSDTCs.add(setDtc);
        }
    }

    /**
     * Unknown is the default getProtocol returns when nothing is stored. So the first visit goes
     * through the check screen, and later visits read at once with the saved protocol.
     */
    private void startCheckProtocol() {
        getProtocol();
        if (strProtocol.equalsIgnoreCase("Unknown")) {
            startActivityForResult(new Intent(this, SRSCheckProtocolWifiActivity.class), 1);
        } else {
            startDtcTask();
        }
    }

    /**
     * Turns on the up arrow; its taps arrive in onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
    }

    /**
     * Creates the shared dialog, the two lists and the adapter; touching outside the dialog does
     * not close it, so it stays until the read task's onPostExecute dismisses it.
     */
    private void addControl() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);
        lvSRSDTCs = (ListView) findViewById(R.id.lvEngineDTCs);
        dsSRSDTCs = new ArrayList<DTCs>();
        shownSRSDTCs = new ArrayList<DTCs>();
        adapterSRSDTCs = new AdapterDTCs(this, R.layout.custom_row_dtc, shownSRSDTCs);
        lvSRSDTCs.setAdapter(adapterSRSDTCs);
    }

    /**
     * Loads the saved protocol name from the private sharedPreferences file. It is called on both
     * the UI thread and DTCTask's background thread, and each call overwrites strProtocol.
     */
    private void getProtocol() {
        SharedPreferences pref = this.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        strProtocol = pref.getString("strSRSProtocol", "Unknown");
    }

    /**
     * Decodes codes from one reply fragment that followed the 81 marker. Each record spans 8
     * characters: the first hex digit gives a letter and a digit, the next three characters are
     * copied unchanged, and the loop step of 7 plus the ++b inside lands on the next record.
     * Example: 1234AB005678 gives P1234 at index 0, then C1678 at index 8. A fragment of 2 or
     * fewer characters is ignored.
     */
    private void parserGMLAN(String dataRep) {
        try {
            if (dataRep.length() > 2) {
                for (int j = 0, b = 0; b < dataRep.length(); b += 7, j++) {
                    // This inner loop runs exactly once per record.
                    for (int i = 0; i < 1; i++) {
                        String dtc = "";
                        // hexStringToByteArray puts the digit in the high nibble, so mask 0xC0
                        // takes its two upper bits and mask 0x30 its two lower bits. Digit 1,
                        // stored as 0x10, gives ch1 0 and ch2 1, that is P1. A non-hex character
                        // becomes 0xF0 and gives U3.
                        byte b1 = hexStringToByteArray(dataRep.charAt(b));
                        int ch1 = ((int) b1 & 0xC0) >> 6;
                        int ch2 = ((int) b1 & 0x30) >> 4;
                        dtc += dtcLetters[ch1];
                        dtc += hexArray[ch2];
                        // ++b runs before b + 3 is evaluated, so this copies the three characters
                        // after the first digit. A fragment that ends early throws
                        // StringIndexOutOfBoundsException, which is caught below, and codes
                        // already added stay in the list.
                        dtc += dataRep.substring(++b, b + 3);
                        // P0000 is taken as the end of the list; return leaves the whole fragment,
                        // so any records after it are not read.
                        if (dtc.equals("P0000")) {
                            return;
                        }
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        // Looks up the text in the local database on this background thread; null
                        // is stored when the code is not in the table.
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        // 100 ms sleep per code, so a fragment with 5 codes adds half a second to
                        // the read.
                        SystemClock.sleep(100);
                        dsSRSDTCs.add(setDtc);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 8-character record layout as parserGMLAN, but starting at index 4, so the first four
     * characters after the 59 marker are skipped. Example: AB001234CD00 gives P1234 from index 4,
     * then the next record index is 12, which equals the length, and the loop ends.
     */
    private void parserCANUDSDTCs(String dataRep) {
        try {
            if (dataRep.length() > 2) {
                for (int j = 0, b = 4; b < dataRep.length(); b += 7, j++) {
                    for (int i = 0; i < 1; i++) {
                        String dtc = "";
                        byte b1 = hexStringToByteArray(dataRep.charAt(b));
                        int ch1 = ((int) b1 & 0xC0) >> 6;
                        int ch2 = ((int) b1 & 0x30) >> 4;
                        dtc += dtcLetters[ch1];
                        dtc += hexArray[ch2];
                        dtc += dataRep.substring(++b, b + 3);
                        if (dtc.equals("P0000")) {
                            return;
                        }
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        SystemClock.sleep(100);
                        dsSRSDTCs.add(setDtc);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param bienNhanBietDTCsStatus Cong dung cua bien nay la giup xac dinh la loai DTCs nao.
     *                               1. DTCs Current status
     *                               2. DTCs History Status
     *                               3. DTCs Pending Status
     *                               4. DTCs Pernament Status
     *                               5. MIL Status
     *                               6. FSC Status
     *                               7. NPSC Status
     */
    private void parserVPWDTCs(String dataRep, int bienNhanBietDTCsStatus) {
        // Codes here are packed back to back in 4-character groups. The ++b plus b += 3 advance 4
        // characters per code, and the inner loop reads three codes per outer pass. Example:
        // 12340123C100 gives P1234, P0123 and U0100. When the length is not a multiple of 12, the
        // last pass runs past the end. The exception, caught below, then ends parsing with earlier
        // codes kept.
        try {
            if (dataRep.length() <= 2) {
            }
            for (int j = 0, b = 0; b < dataRep.length(); j++) {
                for (int i = 0; i < 3; i++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(b));
                    int ch1 = ((int) b1 & 0xC0) >> 6;
                    int ch2 = ((int) b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    dtc += dataRep.substring(++b, b + 3);
                    // This parser sleeps twice per code, 200 ms in all, once here before the P0000
                    // check and once before adding.
                    SystemClock.sleep(100);
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        // Only status values 1 to 7 set a status, and any other value leaves it
                        // unset; readVPWDTCsType passes 1 or 2.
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
                        dsSRSDTCs.add(setDtc);
                        // Together with the ++b above, this moves b to the first character of the
                        // next 4-character code.
                        b += 3;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Phan tich ma loi
     */
    private void parserKW2000DTCsOffsetWith3Frame(String dataRep, int bienNhanBietDTCsStatus) {
        // Same back-to-back 4-character layout and three-codes-per-pass loop as parserVPWDTCs, but
        // starting at index 2, so the two characters right after the 58 marker are skipped.
        // Example: 0312340123C100 gives P1234, P0123 and U0100. Only statuses 1 to 4 are mapped,
        // and both callers pass 1.
        try {
            if (dataRep.length() <= 2) {
            }
            for (int j = 0, b = 2; b < dataRep.length(); j++) {
                for (int i = 0; i < 3; i++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(b));
                    int ch1 = ((int) b1 & 0xC0) >> 6;
                    int ch2 = ((int) b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    dtc += dataRep.substring(++b, b + 3);
                    SystemClock.sleep(100);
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
                        dsSRSDTCs.add(setDtc);
                        b += 3;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parserKW2000DTCsOffsetWith2Frame(String dataRep, int bienNhanBietDTCsStatus) {
        // Like parserKW2000DTCsOffsetWith3Frame but starting at index 0; it handles fragments that
        // followed the 53 marker, and each code still costs 200 ms of sleep.
        try {
            if (dataRep.length() <= 2) {
            }
            for (int j = 0, b = 0; b < dataRep.length(); j++) {
                for (int i = 0; i < 3; i++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(b));
                    int ch1 = ((int) b1 & 0xC0) >> 6;
                    int ch2 = ((int) b1 & 0x30) >> 4;
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    dtc += dataRep.substring(++b, b + 3);
                    SystemClock.sleep(100);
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
                        dsSRSDTCs.add(setDtc);
                        b += 3;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the code up in table GENERIC by column codes and returns the value at column index 2.
     * The static MainActivity.database handle is shared beyond this class and is opened here when
     * missing or closed. If several rows match, the loop keeps the last one; with none, the result
     * is null. The cursor is closed before returning.
     */
    private String showDtcDefinition(String code) {
        String definition = null;
        if (MainActivity.database == null || !MainActivity.database.isOpen()) {
            MainActivity.database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        }
        Cursor cursor = MainActivity.database.query("GENERIC", null, "codes=?", new String[] { code }, null, null, null);
        while (cursor.moveToNext()) {
            definition = cursor.getString(2);
        }
        cursor.close();
        return definition;

    }

    /**
     * Converts one hex character to a byte with the digit in the high nibble: A gives 0xA0 and 3
     * gives 0x30. Character.digit returns -1 for a non-hex character, which after the shift
     * becomes 0xF0.
     */
    private byte hexStringToByteArray(char s) {
        return (byte) (Character.digit(s, 16) << 4);
    }

    /**
     * Plays the same slide-out transition as the toolbar up arrow once the default back handling
     * has finished the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * Inflates the menu that holds the relink and erase actions handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_engine_dtc, menu);
        return true;
    }

    /**
     * The three checks are separate ifs on distinct ids, so at most one branch runs, and the call
     * to super follows every selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        // Relink starts a new read, and the saved protocol chooses the command sequence again.
        if (id == R.id.action_engine_relink) {
            startDtcTask();
        }
        // Erase loads the protocol again, queues the matching erase task and then queues a read.
        // With the serial executor the read starts only after the erase ends, so the list is read
        // again after the erase commands. A stored name that matches none of the five branches
        // does nothing here.
        if (id == R.id.action_engine_erase) {
            getProtocol();
            if (strProtocol.equalsIgnoreCase("KW2000 Fast1")) {
                EraseKWTask1 eraseTask = new EraseKWTask1();
                eraseTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("KW2000 Fast2")) {
                EraseKWTask2 eraseTask = new EraseKWTask2();
                eraseTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type1")) {
                EraseCANTask1 eraseUdsTask = new EraseCANTask1();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                EraseVPWTask eraseUdsTask = new EraseVPWTask();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k")) {
                EraseCANTask eraseUdsTask = new EraseCANTask();
                eraseUdsTask.execute();
                startDtcTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Async Task Xuat Ma
     */
    class DTCTask extends AsyncTask<Void, String, Integer> {
        /**
         * Copy of dsSRSDTCs taken at the end of doInBackground and handed to onPostExecute on the
         * UI thread.
         */
        private ArrayList<DTCs> readDTCs;
        /**
         * Set by a read method that catches an exception from the command exchange. Parser errors
         * are caught inside the parsers and do not set it. Each read uses a new DTCTask, so it
         * starts false every time.
         */
        private boolean readFailed;


        /**
         * Runs on the UI thread before the background work: empties the adapter and shows the
         * shared dialog.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            adapterSRSDTCs.clear();
            dialog.show();
        }

        @Override
        protected Integer doInBackground(Void... bin) {
            int result = 0;
            // Cleared here because the parsers append to this list, and codes from the previous
            // read must not carry over.
            dsSRSDTCs.clear();
            // Protocol names are matched ignoring case; any other name, including Unknown, leaves
            // result at 0.
            getProtocol();
            if (strProtocol.equalsIgnoreCase("CAN 500k Type1")) {
                readGMLANDTCsType1();
                result = 1;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k")) {
                readCANDTCsType();
                result = 1;
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                result = 1;
                readVPWDTCsType();
            } else if (strProtocol.equalsIgnoreCase("KW2000 Fast1")) {
                readKW2000DTCsType1();
                result = 1;
            } else if (strProtocol.equalsIgnoreCase("KW2000 Fast2")) {
                readKW2000DTCsType2();
                result = 1;
            }
            // Copy taken so onPostExecute works on its own list rather than on the list the
            // background path fills.
            readDTCs = new ArrayList<DTCs>(dsSRSDTCs);
            return readFailed ? 0 : result;
        }

        /**
         * Sends ATZ, then a fixed setup sequence, then three code requests that differ only in
         * their last byte, each in its own retry loop. Replies are split at 81, and every piece
         * after the first goes to parserGMLAN, so codes from all three requests pile up in
         * dsSRSDTCs.
         */
        private void readGMLANDTCsType1() {
            try {
                // Sends ATZ up to three times; setting i to 3 ends the loop once the cleaned reply
                // contains ATZ. If no reply matches, the sequence goes on after the third try.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                // Each setup reply is read and cleaned but not checked; the commands go out in
                // this fixed order before any code request.
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATV0");
                String rawChuoiNhan9 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi9 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan9, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH247");
                String rawChuoiNhan10 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi10 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan10, 1);

                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                String rawChuoiNhan3 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3, 1);

                ChevroletWifiConnectActivity.sendCommand("ATCF547");
                String rawChuoiNhan4 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi4 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan4, 1);

                ChevroletWifiConnectActivity.sendCommand("013E");
                String rawChuoiNhan5 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi5 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan5, 1);

                // Up to three attempts, each with a 50 ms pause before reading. split with limit 9
                // gives at most 9 pieces: X81AB81CD becomes X, AB and CD, and only AB and CD are
                // parsed. Every occurrence of 81 in the text splits it. Setting i to 3 inside the
                // piece loop stops the retries once a piece is parsed.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03 A9 81 12");
                    SystemClock.sleep(50);
                    String rawChuoiNhan8 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi8 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan8, 1);
                    if (cleanChuoi8.contains("81")) {
                        String[] byteSplit = cleanChuoi8.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }

                // Same retry and split pattern for the second request; its codes are added after
                // those of the first.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03 A9 81 02");
                    SystemClock.sleep(50);
                    String rawChuoiNhan7 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi7 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan7, 1);
                    if (cleanChuoi7.contains("81")) {
                        String[] byteSplit = cleanChuoi7.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }

                // Third request, same pattern; a request whose replies never contain 81 is passed
                // over after three tries.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("03 A9 81 18");
                    SystemClock.sleep(50);
                    String rawChuoiNhan7 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi7 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan7, 1);
                    if (cleanChuoi7.contains("81")) {
                        String[] byteSplit = cleanChuoi7.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                // An exception here skips the remaining requests; codes parsed so far are not
                // shown, because the result becomes 0.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Sends ATZ, then the setup commands, then repeats 3E01 until a reply contains 7E. After
         * that it sends a single code request whose reply is parsed from the first 59 onward.
         */
        private void readCANDTCsType() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH752");
                String rawChuoiNhan10 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi10 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan10, 1);

                ChevroletWifiConnectActivity.sendCommand("ATCRA772");
                String rawChuoiNhan11 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi11 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan11, 1);

                // Up to three tries with 50 ms between them; the method goes on to the code
                // request even if no reply contains 7E.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E01");
                    String rawChuoiNhan6 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi6 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan6, 1);
                    if (cleanChuoi6.contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }

                // Waits 300 ms before reading, longer than the other requests. split with limit 2
                // keeps everything after the first 59 as one piece, which parserCANUDSDTCs then
                // reads from index 4.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 02 09");
                    SystemClock.sleep(300);
                    String rawChuoiNhan8 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi8 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan8, 1);
                    if (cleanChuoi8.contains("59")) {
                        String[] byteSplit = cleanChuoi8.split("59", 2);
                        String byteSplitSau59 = byteSplit[1];
                        parserCANUDSDTCs(byteSplitSau59);
                        i = 3;
                    }
                }
            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * After ATZ and setup, sends four code requests, each retried up to three times. The
         * status passed to parserVPWDTCs is 1 for the first and third requests and 2 for the
         * second and fourth.
         */
        private void readVPWDTCsType() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                // Header set before the 20 and 10 commands, whose replies are also left unchecked.
                ChevroletWifiConnectActivity.sendCommand("ATSH6C58F1");
                String rawChuoiNhan3And12 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3And12 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3And12, 1);

                ChevroletWifiConnectActivity.sendCommand("20");
                String rawChuoiNhan4 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi4 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan4, 1);

                ChevroletWifiConnectActivity.sendCommand("10");
                String rawChuoiNhan5 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi5 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan5, 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 02 FF 00");
                    SystemClock.sleep(100);
                    String rawChuoiNhan6 = ChevroletWifiConnectActivity.readRawData();//Chu y khong clean lan nay
                    // The 59 test looks at the raw reply, and only a matching reply is cleaned
                    // before splitting, unlike the other read methods, which test the cleaned
                    // text.
                    if (rawChuoiNhan6.contains("59")) {
                        String cleanChuoi6 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan6, 1);
                        String[] byteSplit = cleanChuoi6.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }

                // Second request, same pattern, with its codes tagged with status 2.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 10 FF 00");
                    SystemClock.sleep(100);
                    String rawChuoiNhan7And9 = ChevroletWifiConnectActivity.readRawData();//Chu y khong clean lan nay
                    if (rawChuoiNhan7And9.contains("59")) {
                        String cleanChuoi7And9 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan7And9, 1);
                        String[] byteSplit = cleanChuoi7And9.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 2);
                            i = 3;
                        }
                    }
                }

                // Third request; its codes get status 1, the same as the first request's.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 DA FF 00");
                    SystemClock.sleep(100);
                    String rawChuoiNhan8 = ChevroletWifiConnectActivity.readRawData();//Chu y khong clean lan nay
                    if (rawChuoiNhan8.contains("59")) {
                        String cleanChuoi8 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan8, 1);
                        String[] byteSplit = cleanChuoi8.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }

                // Fourth request; its codes get status 2.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("19 04 FF 00");
                    SystemClock.sleep(100);
                    String rawChuoiNhan9 = ChevroletWifiConnectActivity.readRawData();//Chu y khong clean lan nay
                    if (rawChuoiNhan9.contains("59")) {
                        String cleanChuoi9 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan9, 1);
                        String[] byteSplit = cleanChuoi9.split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 2);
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
         * After ATZ, ATSP5 and the header ending in 58 F1, sends 81 until a reply contains C1,
         * pausing 100 ms after each try. It then reads codes with two requests. Replies to the
         * first are split at 58 and parsed from index 2. Replies to the second are split at 53 and
         * parsed from index 0. All codes get status 1.
         */
        private void readKW2000DTCsType1() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1And8 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1And8 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1And8, 1);
                    if (cleanChuoi1And8.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH81 58 F1");
                String rawChuoiNhan9 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi9 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan9, 1);

                // Three tries at most; the code requests follow even when no reply contains C1.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String rawStartDiagnostic = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoiStartDiagnostic = ChevroletWifiConnectActivity.cleanResponse(rawStartDiagnostic, 1);
                    if (cleanChuoiStartDiagnostic.contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("18 00 80 00");
                    SystemClock.sleep(100);
                    String rawChuoiNhan4 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi4 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan4, 1);
                    if (cleanChuoi4.contains("58")) {
                        String[] byteSplit = cleanChuoi4.split("58", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau58 = byteSplit[j];
                            parserKW2000DTCsOffsetWith3Frame(byteSplitSau58, 1);
                            i = 3;
                        }
                    }
                }

                // Second request; its codes are appended after those from the 58 replies.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("13");
                    SystemClock.sleep(100);
                    String rawChuoiNhan3 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi3 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3, 1);
                    if (cleanChuoi3.contains("53")) {
                        String[] byteSplit = cleanChuoi3.split("53", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau53 = byteSplit[j];
                            parserKW2000DTCsOffsetWith2Frame(byteSplitSau53, 1);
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
         * Same steps as readKW2000DTCsType1 except the header, which ends in 59 F1 instead of 58
         * F1.
         */
        private void readKW2000DTCsType2() {
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH81 59 F1");
                String rawChuoiNhan3And11 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3And11 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3And11, 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String rawStartDiagnostic = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoiStartDiagnostic = ChevroletWifiConnectActivity.cleanResponse(rawStartDiagnostic, 1);
                    if (cleanChuoiStartDiagnostic.contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("18 00 80 00");
                    SystemClock.sleep(100);
                    String rawChuoiNhan4 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi4 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan4, 1);
                    if (cleanChuoi4.contains("58")) {
                        String[] byteSplit = cleanChuoi4.split("58", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau58 = byteSplit[j];
                            parserKW2000DTCsOffsetWith3Frame(byteSplitSau58, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("13");
                    SystemClock.sleep(100);
                    String rawChuoiNhan5 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi5 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan5, 1);
                    if (cleanChuoi5.contains("53")) {
                        String[] byteSplit = cleanChuoi5.split("53", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau53 = byteSplit[j];
                            parserKW2000DTCsOffsetWith2Frame(byteSplitSau53, 1);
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
         * The read publishes no progress, so this only runs the default handling.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the UI thread. The dialog closes in every case, but the list is refilled only
         * for a positive result; otherwise it stays as onPreExecute left it.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result > 0) {
                shownSRSDTCs.clear();
                shownSRSDTCs.addAll(readDTCs);
                // The placeholder is added after the refill, so a successful read with no codes
                // still shows one row.
                checkAnhShowNoFFDtc();
                adapterSRSDTCs.notifyDataSetChanged();
            }
        }
    }

    /**
     * Async Task Chuyen Lenh Xoa Ma
     * 59 F1
     */
    class EraseKWTask2 extends AsyncTask<Void, Boolean, Void> {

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
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH81 59 F1");
                String rawChuoiNhan3 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3, 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String rawStartDiagnostic = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoiStartDiagnostic = ChevroletWifiConnectActivity.cleanResponse(rawStartDiagnostic, 1);
                    if (cleanChuoiStartDiagnostic.contains("C1")) {
                        i = 3;
                    }
                }

                // i < 2 allows two attempts; setting i to 3 on a 54 reply ends the loop early.
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("54")) {
                        eraseStatus54 = true;
                        i = 3;
                    }
                }

                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 80 00");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("54")) {
                        eraseStatus04 = true;
                        i = 3;
                    }
                }

                // Success if either erase command got a 54 reply: for example, no 54 after 14 but
                // 54 after 14 80 00 still shows Erase Ok.
                if (eraseStatus04 || eraseStatus54) {
                    eraseStatus = true;
                } else {
                    eraseStatus = false;
                }
                // publishProgress makes onProgressUpdate run on the UI thread, where the toast is
                // shown; an exception before this point skips it, so no toast appears.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        /**
         * Erase Ok when a 54 reply was seen; Erase Sent when the commands went out without that
         * reply.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Async Task Chuyen Lenh Xoa Ma
     * 58 F1
     */
    class EraseKWTask1 extends AsyncTask<Void, Boolean, Void> {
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
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH81 58 F1");
                String rawChuoiNhan3 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3, 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("81");
                    String rawStartDiagnostic = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoiStartDiagnostic = ChevroletWifiConnectActivity.cleanResponse(rawStartDiagnostic, 1);
                    if (cleanChuoiStartDiagnostic.contains("C1")) {
                        i = 3;
                    }
                }

                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("54")) {
                        eraseStatus54 = true;
                        i = 3;
                    }
                }

                // Second erase command, also up to two attempts and confirmed by a reply
                // containing 54.
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 FF 00");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("54")) {
                        eraseStatus04 = true;
                        i = 3;
                    }
                }

                if (eraseStatus04 || eraseStatus54) {
                    eraseStatus = true;
                } else {
                    eraseStatus = false;
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        /**
         * Shows the outcome as a toast on the UI thread.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Async Task Chuyen Lenh Xoa Ma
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
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP2");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH6C 58 F1");
                String rawChuoiNhan3 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3, 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("20");
                    String rawChuoiNhan4 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi4 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan4, 1);
                    if (cleanChuoi4.contains("60")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        /**
         * Shows the outcome as a toast on the UI thread.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Async Task Chuyen Lenh Xoa Ma
     */
    class EraseCANTask extends AsyncTask<Void, Boolean, Void> {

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
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH752");
                String rawChuoiNhan3 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3, 1);

                ChevroletWifiConnectActivity.sendCommand("ATCRA772");
                String rawChuoiNhan4 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi4 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan4, 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("3E01");
                    String rawChuoiNhan5 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi5 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan5, 1);
                    if (cleanChuoi5.contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }

                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("14 FF FF FF");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        /**
         * Shows the outcome as a toast on the UI thread.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Async Task Chuyen Lenh Xoa Ma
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
            boolean eraseStatus54 = false;
            boolean eraseStatus04 = false;
            try {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    String rawChuoiNhan1 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi1 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan1, 1);
                    if (cleanChuoi1.contains("ATZ")) {
                        i = 3;
                    }
                }

                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String rawChuoiNhan2 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi2 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan2, 1);

                ChevroletWifiConnectActivity.sendCommand("ATV0");
                String rawChuoiNhan3 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi3 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan3, 1);

                ChevroletWifiConnectActivity.sendCommand("ATSH247");
                String rawChuoiNhan4 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi4 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan4, 1);

                ChevroletWifiConnectActivity.sendCommand("ATCAF0");
                String rawChuoiNhan5 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi5 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan5, 1);

                ChevroletWifiConnectActivity.sendCommand("ATCF647");
                String rawChuoiNhan6 = ChevroletWifiConnectActivity.readRawData();
                String cleanChuoi6 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan6, 1);

                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("013E");
                    String rawChuoiNhan7 = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi7 = ChevroletWifiConnectActivity.cleanResponse(rawChuoiNhan7, 1);
                    if (cleanChuoi7.contains("7E")) {
                        i = 3;
                    }
                }

                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0104");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("44")) {
                        eraseStatus04 = true;
                        i = 3;
                    }
                }

                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0114");
                    String rawXoaMa = ChevroletWifiConnectActivity.readRawData();
                    String cleanChuoi = ChevroletWifiConnectActivity.cleanResponse(rawXoaMa, 1);
                    if (cleanChuoi.contains("54")) {
                        eraseStatus54 = true;
                        i = 3;
                    }
                }

                // Either reply counts: for example, 0104 answered with 44 while 0114 never gets 54
                // still shows Erase Ok.
                if (eraseStatus04 || eraseStatus54) {
                    eraseStatus = true;
                } else {
                    eraseStatus = false;
                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        /**
         * Shows the outcome on the UI thread; the shared dialog opened in onPreExecute is closed
         * by the read task queued after this one.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SRSDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
