/*
 * Reads and clears anti-lock brake trouble codes from a vehicle through an ELM327-style adapter
 * reached over Wi-Fi, using the static sendCommand, readRawData and cleanResponse helpers, and
 * lists each code with its text definition. On creation the stored ABS protocol is read from
 * shared preferences: if none is stored, a protocol-check activity is launched, otherwise a
 * DTCTask starts at once. DTCTask runs a protocol-specific command script on a background thread,
 * passes each reply to a parser that turns four-hex-digit groups into letter-prefixed codes, and
 * looks up each code's definition in a shared SQLite database. The parsers append to dsABSDTCs off
 * the UI thread, and only onPostExecute copies that snapshot into shownABSDTCs, the list the
 * adapter displays. The erase menu item starts the Erase task for the stored protocol and then a
 * fresh DTCTask, and the two share one progress dialog.
 */
package drarito.com.abs;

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
import drarito.com.model.DTCs;

import static drarito.com.connect.ChevroletWifiConnectActivity.cleanResponse;
import static drarito.com.connect.ChevroletWifiConnectActivity.readRawData;
import static drarito.com.connect.ChevroletWifiConnectActivity.sendCommand;

public class ABSDTCsWifiActivity extends AppCompatActivity {

    /**
     * Replaced by getProtocol before every use, in startCheckProtocol, DTCTask and the erase menu
     * handler, so this initial value is never compared; all comparisons ignore case.
     */
    private String strProtocol = "Auto";

    private ActionBar ab;

    /**
     * Shared by DTCTask and every Erase task: each shows it in onPreExecute, but only
     * DTCTask.onPostExecute dismisses it, so an erase's dialog closes when the read started after
     * it finishes.
     */
    private ProgressDialog dialog;

    private ListView lvABSDTCs;
    private AdapterDTCs adapterABSDTCs;
    /**
     * Working list that the parsers append to on the background thread; DTCTask.doInBackground
     * clears it before each read and copies it into readDTCs at the end.
     */
    private ArrayList<DTCs> dsABSDTCs;
    /**
     * Backing list handed to the adapter; it is changed only on the UI thread, in onPostExecute
     * and checkAnhShowNoFFDtc, followed by notifyDataSetChanged.
     */
    private ArrayList<DTCs> shownABSDTCs;

    /**
     * Holds only the most recently started read, because startDtcTask overwrites it, so onDestroy
     * can cancel only that one.
     */
    private DTCTask task;

    /**
     * File name given to openOrCreateDatabase when the shared database field in MainActivity is
     * null or closed.
     */
    private String DATABASE_NAME = "chevrolet.bin";

    private TextView txtAdsPro;

    /**
     * In the parsers it is indexed by a two-bit value (0 to 3), so only its first four digits are
     * ever produced.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Indexed by the top two bits of a code's first hex digit: 0 gives P, 1 gives C, 2 gives B and
     * 3 gives U.
     */
    protected static final char[] dtcLetters = {'P', 'C', 'B', 'U'};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: addControl must create the dialog and adapter before
        // startCheckProtocol, because a DTCTask started from there uses both in its onPreExecute.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absdtcs_wifi);
        setupToolbar();

        addControl();

        startCheckProtocol();

        addEvents();
    }

    private void addEvents() {
        // Tapping this text view opens a store search through clickAdsOffline.
        txtAdsPro = (TextView) findViewById(R.id.txtAdsPro);
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdsOffline();
            }
        });
    }

    /**
     * Tries the store app's own URI scheme first, then a web URL that a browser can open, and
     * shows a toast only when no activity handles either intent.
     */
    private void clickAdsOffline() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://search?q=sampleworks"));
        if (!MyStartActivity(i)) {
            i.setData(Uri.parse("http://play.google.com/store/search?q=sampleworks"));
            if (!MyStartActivity(i)) {
                Toast.makeText(this, "Could not open Play Store, please install the Play Store.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Turns ActivityNotFoundException into a false return so clickAdsOffline can fall back to the
     * next intent instead of crashing.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }
    @Override
    public void onDestroy() {
        // task is null when no read was ever started, for example while the protocol-check
        // activity is still open; cancel(true) also interrupts the background thread.
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Each call creates a new DTCTask because an AsyncTask instance can run only once; with
     * AsyncTask's default serial executor, a read started right after an erase task runs its
     * background work after the erase's has finished.
     */
    public void startDtcTask() {
        task = new DTCTask();
        task.execute();
    }
    /**
     * Called after a successful read; when it produced no codes, a single row carrying the no-DTC
     * title and the pass description, with an empty status, is added so the list is not blank.
     */
    private void checkAnhShowNoFFDtc() {
        if (shownABSDTCs.size() == 0) {
            final DTCs setDtc = new DTCs();
            setDtc.setDtcSAE(getResources().getString(R.string.str_abs_no_dtc));
            setDtc.setDtcDefinition(getResources().getString(R.string.dtc_pass_description));
            setDtc.setDtcStatus("");
            shownABSDTCs.add(setDtc);
        }
    }

    private void startCheckProtocol() {
        // Refreshes strProtocol from preferences; "Unknown" is the default written there when no
        // ABS protocol has been stored.
        getProtocol();
        if (strProtocol.equalsIgnoreCase("Unknown")) {
            // Request code 1 is the one onActivityResult checks; no read starts until that
            // activity returns.
            startActivityForResult(new Intent(this, ABSCheckProtocolWifiActivity.class), 1);
        } else {
            startDtcTask();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The returned protocol is only shown in the toast; the DTCTask started next reads
                // the protocol from preferences again through getProtocol.
                String myProtocol = data.getStringExtra("strProtocol");
                Toast.makeText(this, myProtocol, Toast.LENGTH_SHORT).show();
                startDtcTask();
            } else {
                // On any result other than RESULT_OK no read is started, so the list stays empty
                // until the user picks relink from the menu.
                Toast.makeText(this, getResources().getString(R.string.str_abs_sys_not_support), Toast.LENGTH_SHORT).show();
            }
        }
    }

    ////////////////////////////TOOLBAR////////////////////////////
    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        // The up arrow reports android.R.id.home, which onOptionsItemSelected handles by finishing
        // the activity.
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
    }

    ///////////////////////////////////////////////

    private void addControl() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        // Touches outside the dialog do not close it, so it stays up until DTCTask.onPostExecute
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        lvABSDTCs = (ListView) findViewById(R.id.lvEngineDTCs);
        dsABSDTCs = new ArrayList<>();
        shownABSDTCs = new ArrayList<DTCs>();
        // The adapter is bound to shownABSDTCs itself, so the list's contents change by mutating
        // that list and calling notifyDataSetChanged.
        adapterABSDTCs = new AdapterDTCs(this, R.layout.custom_row_dtc, shownABSDTCs);
        lvABSDTCs.setAdapter(adapterABSDTCs);
    }

    private void getProtocol() {
        SharedPreferences preferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // "Unknown" is the sentinel startCheckProtocol looks for; it matches no branch in DTCTask
        // or in the erase handler, so with it nothing is sent to the adapter.
        strProtocol = preferences.getString("strABSProtocol", "Unknown");
    }

    /**
     * Decodes one reply chunk that follows an "81" split: each code is four hex characters, and
     * codes start eight characters apart. Example: for "41230000" the first character '4' gives
     * the byte 0x40, whose top bits 01 select 'C' and next bits 00 give '0', then "123" is
     * appended, so the code is "C0123".
     */
    private void parserGMLAN(String dataRep) {
        try {
            int temp = 0;
            // A chunk of two characters or fewer, including the empty chunk left after a trailing
            // "81", yields no codes.
            if (dataRep.length() > 2) {
                for (int i = 0; i < dataRep.length(); ) {
                    for (int j = 0; j < 1; j++) {
                        String dtc = "";
                        // Only the first hex digit is decoded bit by bit; the helper places its
                        // value in the high nibble so the masks below select its two pairs of
                        // bits.
                        byte b1 = hexStringToByteArray(dataRep.charAt(i));
                        // A digit of 8 or above makes the byte negative, but the sign-extended
                        // bits fall outside the mask, so digit 'C' (0xC0) still yields 3, the
                        // index of 'U'.
                        int ch11 = (b1 & 0b11000000) >> 6;
                        int ch22 = (b1 & 0b00110000) >> 4;
                        dtc += dtcLetters[ch11];
                        dtc += hexArray[ch22];
                        i++;
                        // When fewer than three characters remain, substring throws; the catch
                        // below then ends this chunk and keeps the codes already added.
                        dtc += dataRep.substring(i, i + 3);
                        // An all-zero code stops the whole chunk, not just this entry, so nothing
                        // after it is parsed.
                        if (dtc.equals("P0000")) {
                            return;
                        }

                        DTCs setDtc;
                        setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        // Blocks the background thread for 100 ms per code found, so five codes
                        // add half a second to the read.
                        SystemClock.sleep(100);
                        dsABSDTCs.add(setDtc);
                    }
                    // With the i++ above, the start index moves eight characters, skipping the
                    // four that follow each code; for "4123000051230000" the codes are read at
                    // indices 0 and 8.
                    i += 7;
                    temp += 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the text after the first "59" of a read reply; it works like parserGMLAN but begins
     * at index 4, skipping the first four characters, so codes come from indices 4 to 7, 12 to 15,
     * and so on.
     */
    private void parserCANUDSDTCs(String dataRep) {
        try {
            int temp = 0;
            // Chunks of two characters or fewer produce nothing; three or four characters make
            // charAt or substring throw, which is caught.
            if (dataRep.length() > 2) {
                for (int i = 4; i < dataRep.length(); ) {
                    for (int j = 0; j < 1; j++) {
                        String dtc = "";
                        byte b1 = hexStringToByteArray(dataRep.charAt(i));
                        int ch11 = (b1 & 0b11000000) >> 6;
                        int ch22 = (b1 & 0b00110000) >> 4;
                        dtc += dtcLetters[ch11];
                        dtc += hexArray[ch22];
                        i++;
                        dtc += dataRep.substring(i, i + 3);
                        // An all-zero code ends parsing of the whole reply.
                        if (dtc.equals("P0000")) {
                            return;
                        }

                        DTCs setDtc;
                        setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        SystemClock.sleep(100);
                        dsABSDTCs.add(setDtc);
                    }
                    // Advances eight characters from the previous code's start in total, as in
                    // parserGMLAN.
                    i += 7;
                    temp += 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes one chunk after a "59" split, where codes are packed four characters apart with no
     * gap, and labels each with the status chosen by bienNhanBietDTCsStatus. Example: a
     * 12-character chunk gives codes at indices 0, 4 and 8, after which i is 12 and the loop
     * exits; an 8-character chunk gives two codes, then charAt(8) throws and the catch keeps those
     * two.
     */
    private void parserVPWDTCs(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            int temp = 0;
            if (dataRep.length() > 2) {

            }
            // No length guard applies here: an empty chunk skips the loop, while a chunk of one to
            // three characters throws at once and is caught.
            for (int i = 0; i < dataRep.length(); ) {
                // Reads three codes per pass without checking the length between them, so a chunk
                // whose length is not a multiple of twelve ends by the caught exception rather
                // than by the loop condition.
                for (int j = 0; j < 3; j++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(i));
                    int ch11 = (b1 & 0b11000000) >> 6;
                    int ch22 = (b1 & 0b00110000) >> 4;
                    dtc += dtcLetters[ch11];
                    dtc += hexArray[ch22];
                    i++;
                    // Together with the sleep before the add, each code costs 200 ms of background
                    // time.
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(i, i + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    }

                    DTCs setDtc;
                    setDtc = new DTCs();
                    setDtc.setDtcSAE(dtc);
                    setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                    // Values 1 to 7 pick the status text; any other value leaves the status unset.
                    // The callers here pass 1 for the "19 02" reply and 2 for the "19 10" reply.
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
                    dsABSDTCs.add(setDtc);
                    // With the i++ above, each code consumes exactly four characters.
                    i += 3;
                }
                temp++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a chunk after a "58" split: it skips the first two characters and then reads codes
     * four characters apart, three per pass. Example: a 14-character chunk gives codes at indices
     * 2, 6 and 10, and i then reaches 14 so the loop stops; statuses 1 to 4 are mapped, others
     * leave the status unset.
     */
    private void parserKW2000DTCsOffsetWith3Frame(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            int temp = 0;
            if (dataRep.length() > 2) {

            }

            for (int i = 2; i < dataRep.length(); ) {
                for (int j = 0; j < 3; j++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(i));
                    int ch11 = (b1 & 0b11000000) >> 6;
                    int ch22 = (b1 & 0b00110000) >> 4;
                    dtc += dtcLetters[ch11];
                    dtc += hexArray[ch22];
                    i++;
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(i, i + 3);
                    // An all-zero code ends the whole chunk.
                    if (dtc.equals("P0000")) {
                        return;
                    }

                    DTCs setDtc;
                    setDtc = new DTCs();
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
                    dsABSDTCs.add(setDtc);
                    // With the i++ above, each code consumes four characters, so the next one
                    // starts right after the previous one.
                    i += 3;
                }
                temp++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a chunk after a "53" split like parserKW2000DTCsOffsetWith3Frame, but starting at
     * index 0, so a 12-character chunk gives codes at indices 0, 4 and 8.
     */
    private void parserKW2000DTCsOffsetWith2Frame(String dataRep, int bienNhanBietDTCsStatus) {
        try {
            int temp = 0;
            if (dataRep.length() > 2) {

            }

            for (int i = 0; i < dataRep.length(); ) {
                for (int j = 0; j < 3; j++) {
                    String dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(i));
                    int ch11 = (b1 & 0b11000000) >> 6;
                    int ch22 = (b1 & 0b00110000) >> 4;
                    dtc += dtcLetters[ch11];
                    dtc += hexArray[ch22];
                    i++;
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(i, i + 3);
                    // An all-zero code stops the chunk immediately.
                    if (dtc.equals("P0000")) {
                        return;
                    }

                    DTCs setDtc;
                    setDtc = new DTCs();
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
                    dsABSDTCs.add(setDtc);
                    // With the i++ above, codes are packed four characters apart.
                    i += 3;
                }
                temp++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a code's text in the GENERIC table of the database shared through MainActivity's
     * static field, reopening it first if it is null or closed. It runs on DTCTask's background
     * thread, because each parser calls it once per code.
     */
    private String showDtcDefinition(String code) {
        if (MainActivity.database == null || !MainActivity.database.isOpen()) {
            MainActivity.database = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        // Matches the whole code string against the codes column; the code passed in is already
        // trimmed.
        Cursor cursor = MainActivity.database.query("GENERIC", null, "codes=?", new String[]{code}, null, null, null);
        String dtcDefinition = null;
        // Column index 2 holds the text; when several rows match, the last one read wins, and when
        // none match, null is returned and stored as the definition.
        while (cursor.moveToNext()) {
            dtcDefinition = cursor.getString(2);
        }
        // The cursor is closed before returning so repeated lookups during one read do not keep
        // cursors open.
        cursor.close();

        return dtcDefinition;
    }

    // puts the hex digit's value into the high nibble of a byte
    private byte hexStringToByteArray(char s) {
        // Character.digit returns -1 for a non-hex character, so -16 (0xF0) comes back, and the
        // parsers then read it as 'U' and '3'.
        return (byte) (Character.digit(s, 16) << 4);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super.onBackPressed so it applies to the exit that call
        // starts.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides the relink and erase items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_engine_dtc, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Finishing here plays the same slide-out animation as the back button.
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }

        if (id == R.id.action_engine_relink) {
            // Relink simply reruns the full read script for the stored protocol.
            startDtcTask();
        }

        if (id == R.id.action_engine_erase) {
            // Reloads the protocol so an erase uses what is stored now, not a value read earlier.
            getProtocol();
            // Each known protocol starts its own Erase task and then a new read; any other stored
            // value, including "Unknown", sends nothing.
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
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type2")) {
                EraseCANTask2 eraseUdsTask = new EraseCANTask2();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type3")) {
                EraseCANTask3 eraseUdsTask = new EraseCANTask3();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type4")) {
                EraseCANTask4 eraseUdsTask = new EraseCANTask4();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850 Type1")) {
                EraseVPWTask1 eraseUdsTask = new EraseVPWTask1();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850 Type2")) {
                EraseVPWTask2 eraseUdsTask = new EraseVPWTask2();
                eraseUdsTask.execute();
                startDtcTask();
            } else if (strProtocol.equalsIgnoreCase("CAN 500k")) {
                EraseCANTask eraseUdsTask = new EraseCANTask();
                eraseUdsTask.execute();
                startDtcTask();
            }
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears codes over KWP fast init with header 81 29 F1: it resets the adapter, opens the
     * session, then tries three clear requests and reports success if any reply contains "54".
     * Apart from the header's middle byte, its script matches EraseKWTask1's.
     */
    class EraseKWTask2 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the shared dialog; DTCTask.onPostExecute closes it.
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus54 = false;
            boolean eraseStatus04 = false;
            boolean eraseStatus04_2 = false;
            boolean eraseStatus = false;
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    // Retries the reset up to three times until the reply contains "ATZ"; setting
                    // k to 3 ends the loop after this pass. A failed reset does not stop the
                    // script.
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                // ELM327 protocol 5 is ISO 14230-4 with fast initialization; the reply is read
                // only so it is not mixed into the next command's reply.
                sendCommand("ATSP5");
                cleanResponse(readRawData(), 1);

                // Sets the three header bytes that go before every following request.
                sendCommand("ATSH81 29 F1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    // A positive reply carries the request byte plus 0x40, so 0x81 is answered
                    // with C1; after three tries without it the script still goes on.
                    sendCommand("81");
                    if (cleanResponse(readRawData(), 1).contains("C1")) {
                        i = 3;
                    }
                }

                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // Each clear form gets up to two tries; "54" is 0x14 plus 0x40 and is searched
                    // for anywhere in the cleaned reply.
                    sendCommand("14");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus54 = true;
                        i = 3;
                    }
                }


                for (int i = 0; i < 2; i++) {
                    // A second form of the clear request, with two parameter bytes, sent whatever
                    // the first one returned.
                    sendCommand("14 FF 00");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus04 = true;
                        i = 3;
                    }
                }


                for (int i = 0; i < 2; i++) {
                    // The third form, again sent regardless of the earlier results.
                    sendCommand("14 00 00");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus04_2 = true;
                        i = 3;
                    }
                }


                // One confirmed form is enough to report success.
                if (eraseStatus04 || eraseStatus54 || eraseStatus04_2) {
                    eraseStatus = true;
                }
                // Published once, so onProgressUpdate shows exactly one toast; if an exception is
                // thrown earlier, no toast appears.
                publishProgress(eraseStatus);

            } catch (Exception e) {
                // Errors are only logged; the dialog stays up until the read started after this
                // task finishes.
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            // "Erase Sent!" means the requests went out but no positive reply was seen.
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same clear script as EraseKWTask2 but with header 81 28 F1, used for the "KW2000 Fast1"
     * protocol.
     */
    class EraseKWTask1 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus54 = false;
            boolean eraseStatus04 = false;
            boolean eraseStatus04_2 = false;
            boolean eraseStatus = false;
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP5");
                cleanResponse(readRawData(), 1);

                // The middle header byte 28 is the only difference from EraseKWTask2.
                sendCommand("ATSH81 28 F1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    sendCommand("81");
                    if (cleanResponse(readRawData(), 1).contains("C1")) {
                        i = 3;
                    }
                }

                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // Up to two tries per form, confirmed by "54" (0x14 plus 0x40) anywhere in the
                    // reply.
                    sendCommand("14");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus54 = true;
                        i = 3;
                    }
                }


                for (int i = 0; i < 2; i++) {
                    sendCommand("14 FF 00");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus04 = true;
                        i = 3;
                    }
                }


                for (int i = 0; i < 2; i++) {
                    sendCommand("14 00 00");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus04_2 = true;
                        i = 3;
                    }
                }


                // Success when any of the three clear forms was confirmed.
                if (eraseStatus04 || eraseStatus54 || eraseStatus04_2) {
                    eraseStatus = true;
                }
                publishProgress(eraseStatus);

            } catch (Exception e) {
                // Exceptions skip publishProgress, so no toast appears.
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears codes over SAE J1850 VPW with header 6C 29 F1: it resets the adapter, sends "20"
     * until a "60" reply, then sends one clear request "14" up to twice.
     */
    class EraseVPWTask2 extends AsyncTask<Void, Boolean, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus = false;
            try {
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                // ELM327 protocol 2 is SAE J1850 VPW.
                sendCommand("ATSP2");
                cleanResponse(readRawData(), 1);

                sendCommand("ATSH6C 29 F1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    // "60" is 0x20 plus 0x40; it waits 100 ms after each try, including the last.
                    sendCommand("20");
                    if (cleanResponse(readRawData(), 1).contains("60")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }


                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // "54" is the positive reply to 0x14; eraseStatus stays false if neither try
                    // gets it.
                    sendCommand("14");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }


                // Published once; an exception before this point means no toast.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same as EraseVPWTask2 except for header 6C 28 F1, used for "VPW-J1850 Type1".
     */
    class EraseVPWTask1 extends AsyncTask<Void, Boolean, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus = false;
            try {
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP2");
                cleanResponse(readRawData(), 1);

                // The middle header byte 28 is the only difference from EraseVPWTask2.
                sendCommand("ATSH6C 28 F1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    sendCommand("20");
                    if (cleanResponse(readRawData(), 1).contains("60")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }


                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // Up to two tries, confirmed by "54" anywhere in the reply.
                    sendCommand("14");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }


                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Clears codes over 11-bit CAN at 500 kbit/s to ID 740, accepting replies only from ID 760: it
     * keeps the session alive with "3E01", then sends one UDS clear covering all groups.
     */
    class EraseCANTask extends AsyncTask<Void, Boolean, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus = false;
            try {
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                // ELM327 protocol 6 is ISO 15765-4 CAN with 11-bit IDs at 500 kbit/s.
                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                // Requests go to CAN ID 740.
                sendCommand("ATSH740");
                cleanResponse(readRawData(), 1);

                // The adapter passes on only frames from ID 760, so other modules' traffic is not
                // mixed into replies.
                sendCommand("ATCRA760");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    // "7E" is 0x3E plus 0x40; it waits 50 ms between tries.
                    sendCommand("3E01");
                    if (cleanResponse(readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }


                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // FF FF FF selects the group of all codes; "54" confirms.
                    sendCommand("14 FF FF FF");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }


                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears codes by request "04" through CAN IDs 7E5 and 7ED, with "3E01" sent first and no
     * pauses between tries.
     */
    class EraseCANTask4 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus = false;
            try {
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                // Requests go to 7E5 and only replies from 7ED are accepted.
                sendCommand("ATSH7E5");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCRA7ED");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    // Up to three tries, ending early on a "7E" reply.
                    sendCommand("3E01");
                    if (cleanResponse(readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                }


                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // "44" is 0x04 plus 0x40, the positive reply to this clear request.
                    sendCommand("04");
                    if (cleanResponse(readRawData(), 1).contains("44")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }


                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Same as EraseCANTask4, except that it also sends ATV1 and uses "3E" without a sub-function
     * byte.
     */
    class EraseCANTask3 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus = false;
            try {
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                sendCommand("ATSH7E5");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCRA7ED");
                cleanResponse(readRawData(), 1);

                // ATV1 is sent after the header and receive filter, before the session request.
                sendCommand("ATV1");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    // The session request here has no sub-function byte.
                    sendCommand("3E");
                    if (cleanResponse(readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                }


                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // Up to two tries, confirmed by "44".
                    sendCommand("04");
                    if (cleanResponse(readRawData(), 1).contains("44")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }


                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears codes by "04" to CAN ID 243 using the adapter's ID filter (ATCF643) instead of a
     * receive address, with automatic formatting left on.
     */
    class EraseCANTask2 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus = false;
            try {
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                // ATV0 here, unlike ATV1 in EraseCANTask1; the two tasks also differ in the ATCAF
                // setting.
                sendCommand("ATV0");
                cleanResponse(readRawData(), 1);

                sendCommand("ATSH243");
                cleanResponse(readRawData(), 1);

                // With automatic formatting on, the adapter adds the frame's length byte itself,
                // so "3E01" and "04" are sent without one.
                sendCommand("ATCAF1");
                cleanResponse(readRawData(), 1);

                // Only frames whose ID matches 643 are passed on.
                sendCommand("ATCF643");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    sendCommand("3E01");
                    if (cleanResponse(readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                }


                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // "44" confirms the clear request.
                    sendCommand("04");
                    if (cleanResponse(readRawData(), 1).contains("44")) {
                        eraseStatus = true;
                        i = 3;
                    }
                }


                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Clears codes to CAN ID 243 with automatic formatting off, so every request starts with its
     * own length byte; it tries both the "04" and the "14" clear and reports success if either is
     * confirmed.
     */
    class EraseCANTask1 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean eraseStatus54 = false;
            boolean eraseStatus04 = false;
            boolean eraseStatus = false;
            try {
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                sendCommand("ATV1");
                cleanResponse(readRawData(), 1);

                sendCommand("ATSH243");
                cleanResponse(readRawData(), 1);

                // With formatting off, the leading 01 in each request below is the single-frame
                // length byte the adapter no longer adds.
                sendCommand("ATCAF0");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCF643");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    // Length 01, then 3E; confirmed by "7E".
                    sendCommand("013E");
                    if (cleanResponse(readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                }


                // clear DTCs
                for (int i = 0; i < 2; i++) {
                    // Length 01, then 04; confirmed by "44".
                    sendCommand("0104");
                    if (cleanResponse(readRawData(), 1).contains("44")) {
                        eraseStatus04 = true;
                        i = 3;
                    }
                }


                for (int i = 0; i < 2; i++) {
                    // Length 01, then 14; confirmed by "54", and sent whether or not the previous
                    // clear succeeded.
                    sendCommand("0114");
                    if (cleanResponse(readRawData(), 1).contains("54")) {
                        eraseStatus54 = true;
                        i = 3;
                    }
                }


                // Either confirmed clear counts as success.
                if (eraseStatus04 || eraseStatus54) {
                    eraseStatus = true;
                }
                publishProgress(eraseStatus);

            } catch (Exception e) {
                Log.e("Dalen", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(ABSDTCsWifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Reads codes on a background thread with the script for the stored protocol and publishes
     * them in onPostExecute. The result is 1 when a known protocol ran without an exception, else
     * 0; only then are the codes shown.
     */
    class DTCTask extends AsyncTask<Void, String, Integer> {
        /**
         * Snapshot of dsABSDTCs made at the end of doInBackground; onPostExecute copies from it.
         */
        private ArrayList<DTCs> readDTCs;
        /**
         * Set by the catch of any read method; a new task is created for each read, so it starts
         * false each time.
         */
        private boolean readFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Empties the displayed rows before the dialog opens, so an unknown protocol or a
            // failed read leaves the list empty.
            adapterABSDTCs.clear();
            dialog.show();
        }

        @Override
        protected Integer doInBackground(Void... bin) {
            // Counts whether a protocol branch ran; with at most one branch taken, it ends as 0 or
            // 1.
            int i = 0;
            dsABSDTCs.clear();
            // Reads the protocol again here because the check activity or a later change may have
            // updated the stored value.
            getProtocol();
            if (strProtocol.equalsIgnoreCase("CAN 500k Type1")) {
                readGMLANDTCsType1();
                i++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type2")) {
                readGMLANDTCsType2();
                i++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type3")) {
                readGMLANDTCsType3();
                i++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k Type4")) {
                readGMLANDTCsType4();
                i++;
            } else if (strProtocol.equalsIgnoreCase("CAN 500k")) {
                readCANDTCsType();
                i++;
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850 Type1")) {
                readVPWDTCsType1();
                i++;
            } else if (strProtocol.equalsIgnoreCase("VPW-J1850 Type2")) {
                readVPWDTCsType2();
                i++;
            } else if (strProtocol.equalsIgnoreCase("KW2000 Fast1")) {
                readKW2000DTCsType1();
                i++;
            } else if (strProtocol.equalsIgnoreCase("KW2000 Fast2")) {
                readKW2000DTCsType2();
                i++;
            }
            // Copied so that later changes to dsABSDTCs do not alter what onPostExecute shows.
            readDTCs = new ArrayList<DTCs>(dsABSDTCs);
            // A failed read returns 0 even when some codes were parsed before the exception, so
            // those codes are not shown.
            return readFailed ? 0 : i;
        }

        /**
         * Sets up GMLAN-style reading on CAN ID 243 with filter 543, automatic formatting off and
         * ATV1, sends one tester request, then sends three read requests with last bytes 02, 18
         * and 12. Each request is tried up to three times until a reply contains "81", and every
         * chunk after each "81" is passed to parserGMLAN.
         */
        private void readGMLANDTCsType1() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                // Protocol 6 is ISO 15765-4 CAN, 11-bit IDs, 500 kbit/s.
                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                sendCommand("ATV1");
                cleanResponse(readRawData(), 1);

                sendCommand("ATSH243");
                cleanResponse(readRawData(), 1);

                // Formatting is off, so requests below carry their own leading length byte, such
                // as 03 before A9 81 02.
                sendCommand("ATCAF0");
                cleanResponse(readRawData(), 1);

                // Only frames whose ID matches 543 are passed on.
                sendCommand("ATCF543");
                cleanResponse(readRawData(), 1);

                // Length 01 then 3E; the reply is read only to clear it before the next command.
                sendCommand("013E");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    sendCommand("03 A9 81 02");
                    // Waits 50 ms before reading, giving the reply time to arrive.
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
                    if (res.contains("81")) {
                        // A limit of 9 gives at most eight chunks after the first; the text before
                        // the first "81" is skipped, and since a positive limit keeps trailing
                        // empty strings, a reply containing "81" always gives at least two parts,
                        // so i is set to 3.
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            // Each chunk is decoded and its codes are appended to dsABSDTCs.
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    // Second read request; it runs even when the first never got an "81" reply.
                    sendCommand("03 A9 81 18");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                    // Third read request, with the same retry and split rules.
                    sendCommand("03 A9 81 12");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                // Any exception, for example from the Wi-Fi helpers, marks the read as failed, so
                // onPostExecute shows nothing.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Like readGMLANDTCsType1 but with ATV0, the two-byte tester request "023E01", and read
         * requests ending 18, 12 and 1A.
         */
        private void readGMLANDTCsType2() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                // ATV0 is the difference from Type1 in the setup commands.
                sendCommand("ATV0");
                cleanResponse(readRawData(), 1);

                sendCommand("ATSH243");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCAF0");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCF543");
                cleanResponse(readRawData(), 1);

                // Length 02 then 3E 01, since formatting is off.
                sendCommand("023E01");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    // Up to three tries until a reply contains "81".
                    sendCommand("03 A9 81 18");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
                    if (res.contains("81")) {
                        // The text before the first "81" is skipped; at most eight following
                        // chunks are parsed.
                        String[] byteSplit = res.split("81", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau81 = byteSplit[j];
                            parserGMLAN(byteSplitSau81);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    sendCommand("03 A9 81 12");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                    // The third request's last byte 1A replaces Type1's 02.
                    sendCommand("03 A9 81 1A");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                // The failure flag hides everything parsed during this read.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Same as readGMLANDTCsType1 but addressed to CAN ID 7E5 with filter 5ED.
         */
        private void readGMLANDTCsType3() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                sendCommand("ATV1");
                cleanResponse(readRawData(), 1);

                // Requests go to 7E5 instead of 243.
                sendCommand("ATSH7E5");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCAF0");
                cleanResponse(readRawData(), 1);

                // Only frames whose ID matches 5ED are passed on.
                sendCommand("ATCF5ED");
                cleanResponse(readRawData(), 1);

                sendCommand("013E");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    // Same three read requests as Type1, each tried up to three times.
                    sendCommand("03 A9 81 02");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                    sendCommand("03 A9 81 18");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                    sendCommand("03 A9 81 12");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                // Marks the read as failed so no rows are shown.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Same as readGMLANDTCsType2 but addressed to 7E5 with filter 5ED: it uses ATV0, "023E01"
         * and requests ending 18, 12 and 1A.
         */
        private void readGMLANDTCsType4() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                sendCommand("ATV0");
                cleanResponse(readRawData(), 1);

                // Requests go to 7E5.
                sendCommand("ATSH7E5");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCAF0");
                cleanResponse(readRawData(), 1);

                // Only frames whose ID matches 5ED are passed on.
                sendCommand("ATCF5ED");
                cleanResponse(readRawData(), 1);

                sendCommand("023E01");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    // Up to three tries each until a reply contains "81".
                    sendCommand("03 A9 81 18");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                    sendCommand("03 A9 81 12");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                    sendCommand("03 A9 81 1A");
                    SystemClock.sleep(50);
                    String res = cleanResponse(readRawData(), 1);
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
                // Marks the read as failed so no rows are shown.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Reads codes over 11-bit CAN to ID 740, accepting replies only from 760, with a UDS
         * read-by-status request.
         */
        private void readCANDTCsType() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP6");
                cleanResponse(readRawData(), 1);

                // Requests go to 740, and ATCRA760 keeps only replies from 760.
                sendCommand("ATSH740");
                cleanResponse(readRawData(), 1);

                sendCommand("ATCRA760");
                cleanResponse(readRawData(), 1);

                for (int i = 0; i < 3; i++) {
                    // Session request with 50 ms between tries, ended early by a "7E" reply (0x3E
                    // plus 0x40).
                    sendCommand("3E01");
                    if (cleanResponse(readRawData(), 1).contains("7E")) {
                        i = 3;
                    }
                    SystemClock.sleep(50);
                }


                // read DTCs
                for (int i = 0; i < 3; i++) {
                    sendCommand("19 02 09");
                    // Waits 300 ms, longer than the other reads, before fetching the reply.
                    SystemClock.sleep(300);
                    String res = cleanResponse(readRawData(), 1);
                    if (res.contains("59")) {
                        // A limit of 2 keeps everything after the first "59" as one string, and
                        // parserCANUDSDTCs skips its first four characters.
                        String[] byteSplit = res.split("59", 2);
                        String byteSplitSau59 = byteSplit[1];
                        parserCANUDSDTCs(byteSplitSau59);
                        // One matching reply ends the retries; without "59", up to three requests
                        // are sent.
                        i = 3;
                    }
                }

            } catch (Exception e) {
                // Marks the read as failed so no rows are shown.
                readFailed = true;
                e.printStackTrace();
            }
        }


        /**
         * Reads codes over J1850 VPW with header 6C 28 F1: it sends "20" and "10" once each, then
         * two read requests whose codes get status 1 and status 2.
         */
        private void readVPWDTCsType1() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                // ELM327 protocol 2 is SAE J1850 VPW.
                sendCommand("ATSP2");
                cleanResponse(readRawData(), 1);

                // Header bytes are written without spaces here, unlike in the erase tasks.
                sendCommand("ATSH6C28F1");
                cleanResponse(readRawData(), 1);

                sendCommand("20");
                cleanResponse(readRawData(), 1);

                sendCommand("10");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    // The "59" check runs on the raw reply; only the split uses the cleaned text.
                    sendCommand("19 02 FF 00");
                    SystemClock.sleep(100);
                    String res = readRawData();
                    if (res.contains("59")) {
                        // Up to eight chunks after the first "59" are decoded, each through
                        // parserVPWDTCs with status 1.
                        String[] byteSplit = cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    // A second request, sent regardless of the first result, whose codes are
                    // labelled with status 2.
                    sendCommand("19 10 FF 00");
                    SystemClock.sleep(100);
                    String res = readRawData();
                    if (res.contains("59")) {
                        String[] byteSplit = cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 2);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                // Marks the read as failed so no rows are shown.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Same as readVPWDTCsType1 but with header 6C 29 F1, for "VPW-J1850 Type2".
         */
        private void readVPWDTCsType2() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP2");
                cleanResponse(readRawData(), 1);

                // The middle header byte 29 is the only difference from Type1.
                sendCommand("ATSH6C29F1");
                cleanResponse(readRawData(), 1);

                sendCommand("20");
                cleanResponse(readRawData(), 1);

                sendCommand("10");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    sendCommand("19 02 FF 00");
                    SystemClock.sleep(100);
                    String res = readRawData();
                    if (res.contains("59")) {
                        // Chunks after each "59" in the cleaned reply are decoded with status 1.
                        String[] byteSplit = cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    sendCommand("19 10 FF 00");
                    SystemClock.sleep(100);
                    String res = readRawData();
                    if (res.contains("59")) {
                        // Chunks from the second request are decoded with status 2.
                        String[] byteSplit = cleanResponse(res, 1).split("59", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau59 = byteSplit[j];
                            parserVPWDTCs(byteSplitSau59, 2);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                // Marks the read as failed so no rows are shown.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Reads codes over KWP fast init with header 81 28 F1 using three requests: "18 00 40 00"
         * parsed after each "58", and "13 40 00" and "13" parsed after each "53". All codes are
         * labelled with status 1, so a code returned by more than one request appears more than
         * once.
         */
        private void readKW2000DTCsType1() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                // ELM327 protocol 5 is ISO 14230-4 with fast initialization.
                sendCommand("ATSP5");
                cleanResponse(readRawData(), 1);

                sendCommand("ATSH81 28 F1");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    sendCommand("81");
                    // C1 is 0x81 plus 0x40; there is a 100 ms pause after each try.
                    if (cleanResponse(readRawData(), 1).contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                // read DTCs
                for (int i = 0; i < 3; i++) {
                    sendCommand("18 00 40 00");
                    SystemClock.sleep(100);
                    String res = cleanResponse(readRawData(), 1);
                    // "58" is 0x18 plus 0x40; the chunks go to the parser that skips two leading
                    // characters.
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
                    sendCommand("13 40 00");
                    SystemClock.sleep(100);
                    String res = cleanResponse(readRawData(), 1);
                    // "53" is 0x13 plus 0x40; these chunks are parsed from index 0.
                    if (res.contains("53")) {
                        String[] byteSplit = res.split("53", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau53 = byteSplit[j];
                            parserKW2000DTCsOffsetWith2Frame(byteSplitSau53, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    // The same service without parameters, tried even after "13 40 00" succeeded.
                    sendCommand("13");
                    SystemClock.sleep(100);
                    String res = cleanResponse(readRawData(), 1);
                    if (res.contains("53")) {
                        String[] byteSplit = res.split("53", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau53 = byteSplit[j];
                            parserKW2000DTCsOffsetWith2Frame(byteSplitSau53, 1);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                // Marks the read as failed so no rows are shown.
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Same as readKW2000DTCsType1 but with header 81 29 F1, for "KW2000 Fast2".
         */
        private void readKW2000DTCsType2() {
            try {
                //ATZ reset
                for (int k = 0; k < 3; k++) {
                    sendCommand("ATZ");
                    if (cleanResponse(readRawData(), 1).contains("ATZ")) {
                        k = 3;
                    }
                }


                sendCommand("ATSP5");
                cleanResponse(readRawData(), 1);

                // The middle header byte 29 is the only difference from Type1.
                sendCommand("ATSH81 29 F1");
                cleanResponse(readRawData(), 1);


                for (int i = 0; i < 3; i++) {
                    sendCommand("81");
                    if (cleanResponse(readRawData(), 1).contains("C1")) {
                        i = 3;
                    }
                    SystemClock.sleep(100);
                }

                // read DTCs
                for (int i = 0; i < 3; i++) {
                    // Chunks after each "58" go to the parser that skips two characters.
                    sendCommand("18 00 40 00");
                    SystemClock.sleep(100);
                    String res = cleanResponse(readRawData(), 1);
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
                    // Chunks after each "53" are parsed from index 0.
                    sendCommand("13 40 00");
                    SystemClock.sleep(100);
                    String res = cleanResponse(readRawData(), 1);
                    if (res.contains("53")) {
                        String[] byteSplit = res.split("53", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau53 = byteSplit[j];
                            parserKW2000DTCsOffsetWith2Frame(byteSplitSau53, 1);
                            i = 3;
                        }
                    }
                }

                for (int i = 0; i < 3; i++) {
                    sendCommand("13");
                    SystemClock.sleep(100);
                    String res = cleanResponse(readRawData(), 1);
                    if (res.contains("53")) {
                        String[] byteSplit = res.split("53", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau53 = byteSplit[j];
                            parserKW2000DTCsOffsetWith2Frame(byteSplitSau53, 1);
                            i = 3;
                        }
                    }
                }
            } catch (Exception e) {
                // Marks the read as failed so no rows are shown.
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
            // Closes the shared dialog, including one an erase task opened just before this read.
            dialog.dismiss();
            // A result of 0, from an unknown protocol or a caught exception, leaves the list empty
            // without the placeholder row.
            if (i > 0) {
                shownABSDTCs.clear();
                // Rows are copied from the snapshot on the UI thread, so the adapter's list is
                // never changed from the background thread.
                shownABSDTCs.addAll(readDTCs);
                // Must come after the copy, because it checks whether the new list is empty.
                checkAnhShowNoFFDtc();
                adapterABSDTCs.notifyDataSetChanged();
            }
        }
    }
}
