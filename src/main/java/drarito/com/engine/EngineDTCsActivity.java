/*
 * Reads engine diagnostic trouble codes through a diagnostic adapter, lists them with their text
 * from a local database, and can send erase requests. onCreate builds the list, the shared
 * progress dialog and the ad banner, then reads the saved engine protocol from preferences:
 * Unknown opens a protocol-check screen first, any other value starts a DTCTask at once. DTCTask
 * sends a protocol-specific command sequence on a background thread through the static helpers
 * sendCommand, readRawData and cleanResponse, splits each reply on its response marker and passes
 * the pieces to parsers that decode codes and append them to dsEngineDTCs. When it ends,
 * onPostExecute copies the result into the list behind the adapter on the UI thread. The erase
 * menu item starts a protocol-specific erase task followed by a fresh read task, and both use the
 * same progress dialog.
 */
package drarito.com.engine;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import drarito.com.adapter.AdapterDTCs;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletConnectActivity;
import drarito.com.model.DTCs;

/**
 * Fields here are shared between the UI thread and the background threads of the tasks: the
 * parsers write dsEngineDTCs and strProtocol off the UI thread, while the adapter list is touched
 * only on the UI thread.
 */
public class EngineDTCsActivity extends AppCompatActivity {

    private LinearLayout lnAdsView;
    private AdView mAdView;
    private AdRequest adRequest;
    /**
     * Filled by the parsers on the read task's background thread and cleared at the start of each
     * read; it is never given to the adapter directly, only copied.
     */
    private ArrayList<DTCs> dsEngineDTCs;
    /**
     * Backs the list adapter; refilled only in DTCTask.onPostExecute and by the placeholder row,
     * both on the UI thread.
     */
    private ArrayList<DTCs> shownEngineDTCs;
    private AdapterDTCs adapterEngineDTCs;
    private ListView lvEngineDTCs;
    /**
     * Overwritten by getProtocol before any read or erase choice, so this initial value is
     * replaced as soon as onCreate calls startCheckProtocol.
     */
    private String strProtocol="Auto";
    private ProgressDialog dialog;
    private ActionBar actionBar;
    /**
     * Opened in private mode only when the shared database handle in MainActivity is null or
     * closed.
     */
    private String DATABASE_NAME = "chevrolet.bin";


    // DTC letter selected by the two high bits of the first byte
    protected static final char[] dtcLetters = { 'P', 'C', 'B', 'U' };
    /**
     * The parsers index this with a two-bit value, so only its first four digits, 0 to 3, are ever
     * reached here.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Holds only the most recent read task so onDestroy can cancel it; erase tasks are not kept
     * anywhere.
     */
    private DTCTask task;
    // Button show Ads
    private TextView txtAdsPro;

    /**
     * Order matters: addControl creates the dialog, the adapter and the ad container before
     * checkShowAds may hide that container and before startCheckProtocol can start a task that
     * shows the dialog and clears the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engine_dtcs);
        setupToolbar();
        addControl();
        checkShowAds();
        startCheckProtocol();
        addEvents();
    }

    /**
     * The ads text view opens a store search through clickAdsOffline.
     */
    private void addEvents() {
        txtAdsPro= (TextView)findViewById(R.id.txtAdsPro);
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAdsOffline();
            }
        });
    }


    /**
     * Tries the store app's market: URI first and, if no activity handles it, the same search as a
     * web URL on the same intent; the toast appears only when both attempts fail.
     */
    private void clickAdsOffline() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=examplepublisher"));

        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse("http://play.google.com/store/search?q=examplepublisher"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(this, "Could not open Play Store, please install the Play Store.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns the ActivityNotFoundException that startActivity throws when no installed app handles
     * the intent into false, so clickAdsOffline can fall back instead of crashing.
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


    /**
     * Requests an ad only while a network is connected; otherwise the ad container is hidden.
     * INVISIBLE keeps the container's space in the layout, unlike GONE.
     */
    private void checkShowAds(){
        if(isNetworkAvailable(this)){
            mAdView = (AdView) findViewById(R.id.adView);
            adRequest=new AdRequest.Builder()
                    .addTestDevice("60B37DFBD14C84529DC0AA27E8D27FC3")
                    .build();
            mAdView.loadAd(adRequest);
        }else{
            lnAdsView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the first check already gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

    }

    /**
     * cancel(true) interrupts the task thread, but the read methods never check isCancelled and
     * SystemClock.sleep ignores interrupts, so the commands may keep running; a cancelled task
     * gets onCancelled instead of onPostExecute, so the list is not refilled.
     */
    @Override
    public void onDestroy() {
        if(task!=null)task.cancel(true);
        super.onDestroy();
    }

    /**
     * A new task is built on each call because an AsyncTask can be executed only once; the
     * previous task in the field is replaced, not cancelled.
     */
    public void startDtcTask(){
        task= new DTCTask();
        task.execute();
    }

    /**
     * After a successful read with no codes, adds a single row with the no-DTC text and an empty
     * status, so a finished read never leaves the list blank. It must run after shownEngineDTCs
     * has been refilled, or the placeholder would be cleared again.
     */
    private void checkAnhShowNoFFDtc() {
        if(shownEngineDTCs.size()==0){
            DTCs setDtc = new DTCs(); // Show DTCs info
            setDtc.setDtcSAE(getResources().getString(R.string.str_engine_no_dtc));
            setDtc.setDtcDefinition(getResources().getString(R.string.dtc_pass_description));
            setDtc.setDtcStatus("");
            shownEngineDTCs.add(setDtc);
        }
    }

    /**
     * Unknown, which is also what getProtocol returns when nothing is saved, sends the user to the
     * protocol-check screen with request code 1; any other value starts the read at once, even one
     * DTCTask has no branch for, which then ends with result 0 and an empty list.
     */
    private void startCheckProtocol() {
        getProtocol();
        if(strProtocol.equalsIgnoreCase("Unknown")){
            Intent intentProgress = new Intent(EngineDTCsActivity.this, EngineDTCsCheckProtocolActivity.class);
            startActivityForResult(intentProgress, 1);
        }else{
            startDtcTask();
        }
    }


    /**
     * Handles only request code 1 from startCheckProtocol. On RESULT_OK the returned protocol is
     * only shown in a toast: the new DTCTask reads the protocol from preferences again, so the
     * read depends on what is saved there. Any other result code shows a toast and starts no read.
     */
    @Override
    protected void onActivityResult(int requestCodeNhanVe, int resultCodeTraVe, Intent dataTraVe) {
        if (requestCodeNhanVe == 1) {
            if (resultCodeTraVe == RESULT_OK) {
                String myProtocol = dataTraVe.getStringExtra("strProtocol");
                Toast.makeText(this, myProtocol, Toast.LENGTH_SHORT).show();
                startDtcTask();
            }else {
                Toast.makeText(this, "Engine not support or lost connect!Please help check.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The up arrow set here arrives in onOptionsItemSelected as android.R.id.home, which finishes
     * the activity.
     */
    private void setupToolbar() {
        actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
    }

    /**
     * Creates the one dialog every task shows, not dismissed by outside touches, and binds the
     * adapter to shownEngineDTCs, the list onPostExecute refills; lnAdsView must be found here
     * before checkShowAds can hide it.
     */
    private void addControl() {
        dialog=new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);
        lvEngineDTCs=(ListView)findViewById(R.id.lvEngineDTCs);
        dsEngineDTCs=new ArrayList<DTCs>();
        shownEngineDTCs = new ArrayList<DTCs>();
        adapterEngineDTCs=new AdapterDTCs(EngineDTCsActivity.this, R.layout.custom_row_dtc, shownEngineDTCs);
        lvEngineDTCs.setAdapter(adapterEngineDTCs);
        lnAdsView=(LinearLayout)findViewById(R.id.lnAds);
    }

    /**
     * Reloads the saved protocol into strProtocol on every call, so the next read or erase uses
     * what is saved now; Unknown is the value when the key is absent. It is called from both the
     * UI thread and DTCTask's background thread.
     */
    private void getProtocol() {
        SharedPreferences mySharedPreferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        strProtocol = mySharedPreferences.getString("strEngineProtocol", "Unknown");
    }

    // One DTC every 8 hex chars; stops at P0000
    private void parserGMLAN(String dataRep){
        // Any exception, such as substring running past the end when fewer than three chars follow
        // a code start, ends this chunk's parse; codes already added stay in dsEngineDTCs and
        // readFailed is not set.
        try {

          // Chunks of two chars or fewer are skipped, which includes the empty piece split leaves
          // when a reply ends with the marker.
          if (dataRep.length() > 2) {
                // The step of 7 plus the i++ inside gives 8 chars per code, starting at 0, 8, 16:
                // for "0301xxxx0420xxxx" the codes are P0301 and P0420, and the four chars after
                // each code are not read. The inner loop runs once.
                for (int i = 0, j = 0; i < dataRep.length(); i = i + 7, j++) {
                    for (int o = 0; o < 1; o++) {
                        int ch1, ch2;
                        String charsText = "";
                        byte zeroByte = this.hexStringToByteArray(dataRep.charAt(i));
                        // The digit sits in the high nibble, so bits 7–6 pick the letter and bits
                        // 5–4 the second char: 'C' (12) gives 0xC0, ch1 = 3 → U and ch2 = 0 → 0,
                        // so "U0"; '4' gives "C0"; '0' to '3' give "P0" to "P3". The mask also
                        // drops the sign bits the negative byte gains when widened to int.
                        ch1 = ((zeroByte & 0xC0) >> 6);
                        ch2 = ((zeroByte & 0x30) >> 4);
                        charsText += dtcLetters[ch1];
                        charsText += hexArray[ch2];
                        i++;
                        // The next three chars are copied unchanged, so each code is one letter
                        // and four chars: "0301" becomes P0301.
                        charsText += dataRep.substring(i, i + 3);
                        // A P0000 code ends this chunk: it is not added and nothing after it in
                        // the chunk is read.
                        if (charsText.equals("P0000")) return;
                        DTCs setDtc = new DTCs(); // Show DTCs info
                        setDtc.setDtcSAE(charsText);
                        // The definition lookup runs on this background thread and gives null when
                        // the code has no row.
                        setDtc.setDtcDefinition(showDtcDefinition(charsText.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        // Each code costs 100 ms of sleep on the background thread, so read time
                        // grows with the number of codes.
                        SystemClock.sleep(100L);
                        dsEngineDTCs.add(setDtc);
                    }
                }
            }

      } catch (Exception e) {
          e.printStackTrace();
      }

    }

    // Skips 2 hex chars, then one DTC every 4 hex chars; stops at P0000
    private void parserCANUDSDTCs(String dataRep) {

        try {

            // More than two chars are needed because the first two are skipped.
            if (dataRep.length() > 2) {
                // Starts at index 2; the step of 3 plus the inner i++ gives 4 chars per code:
                // "XX03010420" yields P0301 (index 2) and P0420 (index 6), then i reaches 10 and
                // the loop ends.
                for (int i = 2, j = 0; i < dataRep.length(); i = i + 3, j++) {
                    for (int o = 0; o < 1; o++) {
                        int ch1, ch2;
                        String charsText = "";
                        // Same letter and digit decoding as parserGMLAN.
                        byte zeroByte = this.hexStringToByteArray(dataRep.charAt(i));
                        ch1 = ((zeroByte & 0xC0) >> 6);
                        ch2 = ((zeroByte & 0x30) >> 4);
                        charsText += dtcLetters[ch1];
                        charsText += hexArray[ch2];
                        i++;
                        charsText += dataRep.substring(i, i + 3);
                        // As in parserGMLAN, a P0000 code stops this chunk without being added.
                        if (charsText.equals("P0000")) return;
                        DTCs setDtc = new DTCs(); // Show DTCs info
                        setDtc.setDtcSAE(charsText);
                        setDtc.setDtcDefinition(showDtcDefinition(charsText.trim()));
                        setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                        SystemClock.sleep(100L);
                        dsEngineDTCs.add(setDtc);
                    }
                }
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    // One DTC every 4 hex chars until the end of the data or P0000
    private void parserVPWDTCs(String dataRep, int bienNhanBietDTCsStatus) {
        try {

            // The outer loop has no step: the inner loop's i++ and i = i + 3 move 4 chars per code
            // and it decodes three codes before the length is checked again. For "03010420" it
            // adds P0301 and P0420, then the third pass throws at charAt(8) and the catch ends the
            // parse, keeping both codes.
            for (int i = 0, j = 0; i < dataRep.length(); j++) {
                for (int o = 0; o < 3; o++) {
                    int ch1, ch2;
                    String charsText = "";
                    byte zeroByte = this.hexStringToByteArray(dataRep.charAt(i));
                    ch1 = ((zeroByte & 0xC0) >> 6);
                    ch2 = ((zeroByte & 0x30) >> 4);
                    charsText += dtcLetters[ch1];
                    charsText += hexArray[ch2];
                    i++;
                    // Two 100 ms sleeps are taken per code, this one and the one before the add.
                    SystemClock.sleep(100L);
                    charsText += dataRep.substring(i, i + 3);
                    if (charsText.equals("P0000")) return;
                    DTCs setDtc = new DTCs(); // Show DTCs info
                    setDtc.setDtcSAE(charsText);
                    setDtc.setDtcDefinition(showDtcDefinition(charsText.trim()));
                    // The caller's number picks the status string: 1 current, 2 history, 3
                    // pending, 4 pernament, 5 MIL, 6 FSC, 7 NPSC; any other number leaves the
                    // status unset.
                    if(bienNhanBietDTCsStatus==1) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                    else if(bienNhanBietDTCsStatus==2) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_history_status));
                    else if(bienNhanBietDTCsStatus==3) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pending_status));
                    else if(bienNhanBietDTCsStatus==4) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pernament_status));
                    else if(bienNhanBietDTCsStatus==5) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_MIL_status));
                    else if(bienNhanBietDTCsStatus==6) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_FSC_status));
                    else if(bienNhanBietDTCsStatus==7) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_NPSC_status));
                    SystemClock.sleep(100L);
                    dsEngineDTCs.add(setDtc);
                    // With the i++ above, moves 4 chars to the next code.
                    i = i + 3;
                }
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    // Skips 2 hex chars, then one DTC every 4 hex chars until the end of the data or P0000
    private void parserKW2000DTCsOffsetWith3Frame(String dataRep, int bienNhanBietDTCsStatus) {
        // The first two chars of every chunk are skipped before the first code.
        int ofs=2;
        try {

            // Same three-codes-per-pass loop as parserVPWDTCs, 4 chars per code after the offset:
            // "XX03010420" gives P0301 and P0420, then the third pass runs past the end, throws
            // and is caught.
            for (int i = ofs, j = 0; i < dataRep.length(); j++) {
                for (int o = 0; o < 3; o++) {
                    int ch1, ch2;
                    String charsText = "";
                    byte zeroByte = this.hexStringToByteArray(dataRep.charAt(i));
                    ch1 = ((zeroByte & 0xC0) >> 6);
                    ch2 = ((zeroByte & 0x30) >> 4);
                    charsText += dtcLetters[ch1];
                    charsText += hexArray[ch2];
                    i++;
                    SystemClock.sleep(100L);
                    charsText += dataRep.substring(i, i + 3);
                    if (charsText.equals("P0000")) return;
                    DTCs setDtc = new DTCs(); // Show DTCs info
                    setDtc.setDtcSAE(charsText);
                    setDtc.setDtcDefinition(showDtcDefinition(charsText.trim()));
                    // Only statuses 1 to 4 are mapped here; the shown callers all pass 1.
                    if(bienNhanBietDTCsStatus==1) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                    else if(bienNhanBietDTCsStatus==2) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_history_status));
                    else if(bienNhanBietDTCsStatus==3) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pending_status));
                    else if(bienNhanBietDTCsStatus==4) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pernament_status));
                    SystemClock.sleep(100L);
                    dsEngineDTCs.add(setDtc);
                    // With the i++ above, moves 4 chars to the next code.
                    i = i + 3;
                }
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    // Skips 2 hex chars, then one DTC every 8 hex chars until the end of the data or P0000
    private void parserKW2000DTCsOffsetWith4Frame(String dataRep, int bienNhanBietDTCsStatus) {
        int ofs=2;
        try {

            // 8 chars per code after the 2-char offset, starting at 2, 10, 18:
            // "XX0301yyyy0420yyyy" gives P0301 and P0420, the four chars after each code are not
            // read, and the third pass throws at index 18 and is caught.
            for (int j=0, i = ofs; i < dataRep.length(); j++) {
                for (int o = 0; o < 3; o++) {
                    int ch1, ch2;
                    String charsText = "";
                    byte zeroByte = this.hexStringToByteArray(dataRep.charAt(i));
                    ch1 = ((zeroByte & 0xC0) >> 6);
                    ch2 = ((zeroByte & 0x30) >> 4);
                    charsText += dtcLetters[ch1];
                    charsText += hexArray[ch2];
                    i++;
                    SystemClock.sleep(100L);
                    charsText += dataRep.substring(i, i + 3);
                    if (charsText.equals("P0000")) return;
                    DTCs setDtc = new DTCs(); // Show DTCs info
                    setDtc.setDtcSAE(charsText);
                    setDtc.setDtcDefinition(showDtcDefinition(charsText.trim()));
                    if(bienNhanBietDTCsStatus==1) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_current_status));
                    else if(bienNhanBietDTCsStatus==2) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_history_status));
                    else if(bienNhanBietDTCsStatus==3) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pending_status));
                    else if(bienNhanBietDTCsStatus==4) setDtc.setDtcStatus(getResources().getString(R.string.str_name_engine_dtc_pernament_status));
                    SystemClock.sleep(100L);
                    dsEngineDTCs.add(setDtc);
                    // With the i++ above, skips 8 chars in total.
                    i = i + 7;
                }
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    // Looks up the definition of a code in the GENERIC table
    private String showDtcDefinition(String code){
        // Stays null when no row matches, and the DTC row then carries null as its definition.
        String strDLieuTraVe=null;

        // Reopens the shared static handle when it is missing or closed, so later lookups reuse
        // one connection; this runs on the read task's background thread.
        if (MainActivity.database == null || !MainActivity.database.isOpen()) {
            MainActivity.database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        }
        // All columns are selected, so the definition is taken by position as the third column.
        Cursor cursor = MainActivity.database.query("GENERIC", null, "codes=?", new String[]{code}, null, null, null);
        // When several rows match the same code, the last one read wins.
        while (cursor.moveToNext()) { strDLieuTraVe = cursor.getString(2); }
        cursor.close();
        return strDLieuTraVe;
    }

    // Puts the value of a hex digit into the high nibble of a byte
    private byte hexStringToByteArray(char s) {
        // Only the high nibble is set, matching the 0xC0 and 0x30 masks in the parsers: 'C' gives
        // 0xC0, which as a byte is -64. A non-hex char gives -1 from Character.digit, which shifts
        // to the same byte as 'F'.
        return  (byte)(Character.digit(s, 16)<<4);
    }



    /**
     * Returning true displays the inflated menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_engine_dtc, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity; the later checks still run but cannot match the same
        // id.
        if(id== android.R.id.home){finish();}

        // Relink starts a fresh read without cancelling one already running; execute queues the
        // tasks so their background work runs one after another.
        if (id == R.id.action_engine_relink) {
            startDtcTask();
        }

        if (id == R.id.action_engine_erase) {
            // Erase DTCs
            getProtocol();
            // Each branch starts an erase task and then a read task; execute places both on the
            // same serial background executor, so the read's commands go out only after the erase
            // finishes, while the read's onPreExecute clears the list at once. A protocol with no
            // branch, such as Unknown, erases nothing.
            if(strProtocol.equalsIgnoreCase("KW2000 Fast")){
                EraseKWTask eraseTask= new EraseKWTask();
                eraseTask.execute();
                startDtcTask();
            }else if(strProtocol.equalsIgnoreCase("CAN 500k Type1")){
                EraseCANTask1 eraseUdsTask= new EraseCANTask1();
                eraseUdsTask.execute();
                startDtcTask();
            }else if(strProtocol.equalsIgnoreCase("CAN 500k Type2")){
                EraseCANTask2 eraseUdsTask= new EraseCANTask2();
                eraseUdsTask.execute();
                startDtcTask();
            }else if(strProtocol.equalsIgnoreCase("CAN 500k Type3")){
                EraseCANTask3 eraseUdsTask= new EraseCANTask3();
                eraseUdsTask.execute();
                startDtcTask();
            }else if(strProtocol.equalsIgnoreCase("VPW-J1850")){
                EraseVPWTask eraseTask=new EraseVPWTask();
                eraseTask.execute();
                startDtcTask();
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Erase for CAN 500k Type3: resets and configures the adapter, sends the 3E 01 wake-up, sends
     * the 14 FF 00 clear request and reports through onProgressUpdate whether a reply confirmed
     * it.
     */
    class EraseCANTask3 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the shared dialog; no erase task dismisses it, the read task started right
            // after does so in its onPostExecute.
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Stays false unless a reply confirms the erase.
            boolean eraseStatus=false;

            try {
                // Up to three resets; setting i to 3 ends the loop once the cleaned reply contains
                // the echoed ATZ. With no match all three are sent and the task carries on anyway.
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("ATZ");
                    String strSendATZ = ChevroletConnectActivity.readRawData();
                    String strReALsendATZ = ChevroletConnectActivity.cleanResponse(strSendATZ, 1);
                    if (strReALsendATZ.contains("ATZ")) {  i=3;  }
                }

                // Setup replies are read and cleaned but never checked, so a failed setup shows up
                // only as an unconfirmed erase.
                ChevroletConnectActivity.sendCommand("ATSP6");
                String strSendATSP6=ChevroletConnectActivity.readRawData();
                String strReALsendATSP6=ChevroletConnectActivity.cleanResponse(strSendATSP6,1);

                ChevroletConnectActivity.sendCommand("ATSH7E0"); // Tx header
                String strSendATSH7E0=ChevroletConnectActivity.readRawData();
                String strReALsendATSH7E0=ChevroletConnectActivity.cleanResponse(strSendATSH7E0,1);

                ChevroletConnectActivity.sendCommand("ATCRA7E8"); // Rx filter
                String strSendATCRA7E8=ChevroletConnectActivity.readRawData();
                String strReALsendATCRA7E8=ChevroletConnectActivity.cleanResponse(strSendATCRA7E8,1);

                // Up to three tries, 50 ms apart, stopping once the reply contains 7E; the erase
                // is sent even if no try matched.
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("3E 01");
                    String strSend3E01= ChevroletConnectActivity.readRawData();
                    String strReALsend3E01= ChevroletConnectActivity.cleanResponse(strSend3E01, 1);
                    if (strReALsend3E01.contains("7E")) {  i=3;  }
                    SystemClock.sleep(50L);
                }

                // At most two erase attempts; the first reply containing 54 sets eraseStatus and i
                // = 3 ends the loop. 54 is the request's service byte 14 plus 0x40, the usual
                // positive-reply form.
                for(int i=0; i<2; i++){ // Erase
                     ChevroletConnectActivity.sendCommand("14 FF 00");
                     String strSend1451FF00= ChevroletConnectActivity.readRawData();
                     String strReALsend1451FF00= ChevroletConnectActivity.cleanResponse(strSend1451FF00, 1);
                     if (strReALsend1451FF00.contains("54")) {  eraseStatus=true; i=3;  }
                }

                // Sent through progress so the toast runs on the UI thread; an exception before
                // this line skips the toast and is only logged.
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);

            // False means no reply confirmed the erase, not that it failed, so that message only
            // says the request was sent.
            if(values[0]) {
                Toast.makeText(EngineDTCsActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(EngineDTCsActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }



    }

    /**
     * Erase for CAN 500k Type2: the same steps as EraseCANTask3 but with ATV1 added, a bare 3E
     * wake-up, and the 04 clear request, confirmed by 44 (04 plus 0x40) in the reply.
     */
    class EraseCANTask2 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            boolean eraseStatus=false;

            try {
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("ATZ");
                    String strSendATZ = ChevroletConnectActivity.readRawData();
                    String strReALsendATZ = ChevroletConnectActivity.cleanResponse(strSendATZ, 1);
                    if (strReALsendATZ.contains("ATZ")) {  i=3;  }
                }

                ChevroletConnectActivity.sendCommand("ATSP6");
                String strSendATSP6=ChevroletConnectActivity.readRawData();
                String strReALsendATSP6=ChevroletConnectActivity.cleanResponse(strSendATSP6,1);

                ChevroletConnectActivity.sendCommand("ATSH7E0"); // Tx header
                String strSendATSH7E0=ChevroletConnectActivity.readRawData();
                String strReALsendATSH7E0=ChevroletConnectActivity.cleanResponse(strSendATSH7E0,1);

                ChevroletConnectActivity.sendCommand("ATCRA7E8"); // Rx filter
                String strSendATCRA7E8=ChevroletConnectActivity.readRawData();
                String strReALsendATCRA7E8=ChevroletConnectActivity.cleanResponse(strSendATCRA7E8,1);

                ChevroletConnectActivity.sendCommand("ATV1");
                String strSendATV1= ChevroletConnectActivity.readRawData();
                String strReALsendATV1= ChevroletConnectActivity.cleanResponse(strSendATV1,1);

                // Up to three tries, 50 ms apart, stopping once the reply contains 7E.
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("3E");
                    String strSend3E= ChevroletConnectActivity.readRawData();
                    String strReALsend3E= ChevroletConnectActivity.cleanResponse(strSend3E, 1);
                    if (strReALsend3E.contains("7E")) {  i=3;  }
                    SystemClock.sleep(50L);
                }

                // At most two attempts; the first reply containing 44 marks success and ends the
                // loop.
                for(int i=0; i<2; i++){ // Erase
                    ChevroletConnectActivity.sendCommand("04");
                    String strSend44= ChevroletConnectActivity.readRawData();
                    String strReALsend44= ChevroletConnectActivity.cleanResponse(strSend44, 1);
                    if (strReALsend44.contains("44")) {  eraseStatus=true; i=3;  }
                }

                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);

            if(values[0]) {
                Toast.makeText(EngineDTCsActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(EngineDTCsActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }



    }

    /**
     * Erase for CAN 500k Type1: the same steps as EraseCANTask2 without ATV1.
     */
    class EraseCANTask1 extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            boolean eraseStatus=false;

            try {
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("ATZ");
                    String strSendATZ = ChevroletConnectActivity.readRawData();
                    String strReALsendATZ = ChevroletConnectActivity.cleanResponse(strSendATZ, 1);
                    if (strReALsendATZ.contains("ATZ")) {  i=3;  }
                }
                ChevroletConnectActivity.sendCommand("ATSP6");
                String strSendATSP6=ChevroletConnectActivity.readRawData();
                String strReALsendATSP6=ChevroletConnectActivity.cleanResponse(strSendATSP6,1);

                ChevroletConnectActivity.sendCommand("ATSH7E0"); // Tx header
                String strSendATSH7E0=ChevroletConnectActivity.readRawData();
                String strReALsendATSH7E0=ChevroletConnectActivity.cleanResponse(strSendATSH7E0,1);

                ChevroletConnectActivity.sendCommand("ATCRA7E8"); // Rx filter
                String strSendATCRA7E8=ChevroletConnectActivity.readRawData();
                String strReALsendATCRA7E8=ChevroletConnectActivity.cleanResponse(strSendATCRA7E8,1);

                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("3E");
                    String strSend3E= ChevroletConnectActivity.readRawData();
                    String strReALsend3E= ChevroletConnectActivity.cleanResponse(strSend3E, 1);
                    if (strReALsend3E.contains("7E")) {  i=3;  }
                    SystemClock.sleep(50L);
                }
                for(int i=0; i<2; i++){ // Erase
                    ChevroletConnectActivity.sendCommand("04");
                    String strSend44= ChevroletConnectActivity.readRawData();
                    String strReALsend44= ChevroletConnectActivity.cleanResponse(strSend44, 1);
                    if (strReALsend44.contains("44")) {  eraseStatus=true; i=3;  }
                }

                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);

            if(values[0]) {
                Toast.makeText(EngineDTCsActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(EngineDTCsActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Erase for KW2000 Fast. No adapter reset, protocol or header is sent, so the requests go out
     * with whatever state the adapter already holds, such as from the last read.
     */
    class EraseKWTask extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // One flag per erase request; either one confirmed counts as success.
            boolean eraseStatus54=false, eraseStatus04=false, eraseStatus=false;

            try {
                // Up to three 81 requests, 100 ms apart, stopping once the reply contains C1 (81
                // plus 0x40); the erase requests follow either way.
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("81");
                    String str81kw2= ChevroletConnectActivity.readRawData();
                    String strReal81kw2= ChevroletConnectActivity.cleanResponse(str81kw2, 1);
                    if (strReal81kw2.contains("C1")) {  i=3;  }
                    SystemClock.sleep(100L);
                }

                for(int i=0; i<2; i++){ // Erase
                    ChevroletConnectActivity.sendCommand("14 00 00");
                    String strSendkw2TD144= ChevroletConnectActivity.readRawData();
                    String strReALsendkw2TD144= ChevroletConnectActivity.cleanResponse(strSendkw2TD144, 1);
                    if (strReALsendkw2TD144.contains("54")) {  eraseStatus54=true; i=3;  }
                }

                // Sent even when the first request was confirmed, with the same 54 check and a
                // different second byte.
                for(int i=0; i<2; i++){ // Erase
                    ChevroletConnectActivity.sendCommand("14 FF 00");
                    String strSendkw2TD144= ChevroletConnectActivity.readRawData();
                    String strReALsendkw2TD144= ChevroletConnectActivity.cleanResponse(strSendkw2TD144, 1);
                    if (strReALsendkw2TD144.contains("54")) {  eraseStatus04=true; i=3;  }
                }

                // eraseStatus is true when either request got a reply containing 54.
                if(eraseStatus04||eraseStatus54){ eraseStatus=true; }

                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);

            if(values[0]) {
                Toast.makeText(EngineDTCsActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(EngineDTCsActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }



    }

    /**
     * Erase for VPW-J1850. Like EraseKWTask it sends no adapter setup, relying on the protocol and
     * header already set.
     */
    class EraseVPWTask extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            boolean eraseStatus=false;

            try {

                // 20 is retried up to three times, 100 ms apart, until the reply contains 60 (20
                // plus 0x40).
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("20");
                    String strSend20Vpw= ChevroletConnectActivity.readRawData();
                    String strRealsend20Vpw= ChevroletConnectActivity.cleanResponse(strSend20Vpw, 1);
                    if (strRealsend20Vpw.contains("60")) {  i=3;  }
                    SystemClock.sleep(100L);
                }

                // At most two 14 requests; a reply containing 54 marks success and ends the loop.
                for(int i=0; i<2; i++){ // Erase
                    ChevroletConnectActivity.sendCommand("14");
                    String strSend14Vpw= ChevroletConnectActivity.readRawData();
                    String strRealsend14Vpw= ChevroletConnectActivity.cleanResponse(strSend14Vpw, 1);
                    if (strRealsend14Vpw.contains("54")) {  eraseStatus=true; i=3;  }
                }

                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("EraseTask", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);

            if(values[0]) {
                Toast.makeText(EngineDTCsActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(EngineDTCsActivity.this, "Erase Sent!", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Read task: result 0 means nothing is shown (no matching protocol or an exception caught in a
     * read method), 1 means the read finished and its codes replace the list.
     */
    class DTCTask extends AsyncTask<Void, String, Integer>{
        /**
         * Copy of dsEngineDTCs taken at the end of doInBackground and used by onPostExecute on the
         * UI thread.
         */
        private ArrayList<DTCs> readDTCs;
        /**
         * Set by any read method that catches an exception; it starts false because a new task is
         * created for every read.
         */
        private boolean readFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the list on the UI thread before the background work starts, so old codes
            // vanish while the dialog is shown.
            adapterEngineDTCs.clear();
            dialog.show();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Counts the matched protocol, so it ends as 1 or 0.
            int a=0;
            // Cleared on the background thread so codes from the previous read never mix with this
            // one.
            dsEngineDTCs.clear();

            // Reads the protocol again here, so it matches what is saved when the work runs, not
            // when the task was created.
            getProtocol();
            if(strProtocol.equalsIgnoreCase("CAN 500k Type1")){
                a++;
                readGMLANType1();
            }else if(strProtocol.equalsIgnoreCase("CAN 500k Type2")){
                a++;
                readGMLANType2();
            }else if(strProtocol.equalsIgnoreCase("CAN 500k Type3")){
                a++;
                readCANType3();
            }else if(strProtocol.equalsIgnoreCase("VPW-J1850")){
                a++;
                readVPWDTCs();
            }else if(strProtocol.equalsIgnoreCase("KW2000 Fast")){
                a++;
                readEngineKW2000DTCs();
            }
            // Copied so the UI thread gets its own list rather than the one the parsers write
            // into.
            readDTCs = new ArrayList<DTCs>(dsEngineDTCs);
            // A read exception gives 0 and discards every code parsed before it; exceptions inside
            // the parsers are caught there and do not set readFailed.
            return readFailed ? 0 : a;
        }

        /**
         * Sets up the adapter, sends 013E once, then three read requests; each is tried up to
         * three times until its reply contains 81, and every piece after an 81 is parsed as GMLAN
         * codes with current status.
         */
        private void readGMLANType1(){
            try{
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("ATZ");
                    String strSendATZ=ChevroletConnectActivity.readRawData();
                    String strReALsendATZ=ChevroletConnectActivity.cleanResponse(strSendATZ,1);
                    // Setting i to 3 ends the reset retries once the echoed ATZ is seen.
                    if(strReALsendATZ.contains("ATZ")){ i=3; }
                }

                ChevroletConnectActivity.sendCommand("ATSP6");
                String strSendATSP6=ChevroletConnectActivity.readRawData();
                String strReALsendATSP6=ChevroletConnectActivity.cleanResponse(strSendATSP6,1);

                // ATV0 here versus ATV1 in readGMLANType2 is the only difference between the Type1
                // and Type2 reads.
                ChevroletConnectActivity.sendCommand("ATV0");
                String strSendATV0=ChevroletConnectActivity.readRawData();
                String strReALsendATV0=ChevroletConnectActivity.cleanResponse(strSendATV0,1);

                ChevroletConnectActivity.sendCommand("ATSH7E0"); // Tx header
                String strSendATSH7E0=ChevroletConnectActivity.readRawData();
                String strReALsendATSH7E0=ChevroletConnectActivity.cleanResponse(strSendATSH7E0,1);

                ChevroletConnectActivity.sendCommand("ATCAF0");
                String strSendATCAF0=ChevroletConnectActivity.readRawData();
                String strReALsendATCAF0=ChevroletConnectActivity.cleanResponse(strSendATCAF0,1);

                // Rx filter
                ChevroletConnectActivity.sendCommand("ATCF5E8");
                String strSendATCF5E8=ChevroletConnectActivity.readRawData();
                String strReALsendATCF5E8=ChevroletConnectActivity.cleanResponse(strSendATCF5E8,1);

                // Sent once and its reply is not checked.
                ChevroletConnectActivity.sendCommand("013E");
                String strSend3E=ChevroletConnectActivity.readRawData();
                String strReALsend3E=ChevroletConnectActivity.cleanResponse(strSend3E,1);


                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("03A98102");
                    // Waits 50 ms after sending before reading the reply.
                    SystemClock.sleep(50L);
                    String strSend03A98102 = ChevroletConnectActivity.readRawData();
                    String strReALsend03A98102 = ChevroletConnectActivity.cleanResponse(strSend03A98102, 1);

                    if (strReALsend03A98102.contains("81")) {
                        // split with limit 9 gives at most nine pieces and keeps trailing empty
                        // ones; piece 0, the text before the first 81, is skipped. For
                        // "AA81BB81CC" the parser gets BB and then CC.
                        String[] arrData = strReALsend03A98102.split("81", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserGMLAN(A);
                            // Ends the retries after the first reply containing 81; with contains
                            // true there is always at least one piece after it.
                            i=3;
                        }
                    }
                }

                // Same pattern for the second request; codes are appended to the same list without
                // removing repeats, so a code reported by two requests is listed twice.
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("03A98118");
                    SystemClock.sleep(50L);
                    String strSend03A98118 = ChevroletConnectActivity.readRawData();
                    String strReALsend03A98118 = ChevroletConnectActivity.cleanResponse(strSend03A98118, 1);
                    if (strReALsend03A98118.contains("81")) {
                        String[] arrData = strReALsend03A98118.split("81", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserGMLAN(A);
                            i=3;
                        }
                    }
                }

                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("03A9811A");
                    SystemClock.sleep(50L);
                    String strSend03A9811A = ChevroletConnectActivity.readRawData();
                    String strReALsend03A9811A = ChevroletConnectActivity.cleanResponse(strSend03A9811A, 1);
                    if (strReALsend03A9811A.contains("81")) {
                        String[] arrData = strReALsend03A9811A.split("81", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserGMLAN(A);
                            i=3;
                        }
                    }
                }

            }catch (Exception e) {
                // Any exception ends this read and marks the task failed, so onPostExecute shows
                // nothing, not even codes parsed earlier.
                readFailed = true;
                e.printStackTrace();
            }


        }

        /**
         * Same sequence as readGMLANType1 except ATV1 in place of ATV0.
         */
        private void readGMLANType2(){

            try {
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("ATZ");
                    String strSendATZ = ChevroletConnectActivity.readRawData();
                    String strReALsendATZ = ChevroletConnectActivity.cleanResponse(strSendATZ, 1);
                    if (strReALsendATZ.contains("ATZ")) {i=3;}
                }
                ChevroletConnectActivity.sendCommand("ATSP6");
                String strSendATSP6 = ChevroletConnectActivity.readRawData();
                String strReALsendATSP6 = ChevroletConnectActivity.cleanResponse(strSendATSP6, 1);

                ChevroletConnectActivity.sendCommand("ATV1");
                String strSendATV1 = ChevroletConnectActivity.readRawData();
                String strReALsendATV1 = ChevroletConnectActivity.cleanResponse(strSendATV1, 1);

                ChevroletConnectActivity.sendCommand("ATSH7E0"); // Tx header
                String strSendATSH7E0 = ChevroletConnectActivity.readRawData();
                String strReALsendATSH7E0 = ChevroletConnectActivity.cleanResponse(strSendATSH7E0, 1);

                ChevroletConnectActivity.sendCommand("ATCAF0");
                String strSendATCAF0 = ChevroletConnectActivity.readRawData();
                String strReALsendATCAF0 = ChevroletConnectActivity.cleanResponse(strSendATCAF0, 1);

                ChevroletConnectActivity.sendCommand("ATCF5E8"); // Rx filter
                String strSendATCF5E8 = ChevroletConnectActivity.readRawData();
                String strReALsendATCF5E8 = ChevroletConnectActivity.cleanResponse(strSendATCF5E8, 1);

                ChevroletConnectActivity.sendCommand("013E");
                String strSend3E = ChevroletConnectActivity.readRawData();
                String strReALsend3E = ChevroletConnectActivity.cleanResponse(strSend3E, 1);

                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("03A98102");
                    SystemClock.sleep(50L);
                    String strSend03A98102 = ChevroletConnectActivity.readRawData();
                    String strReALsend03A98102 = ChevroletConnectActivity.cleanResponse(strSend03A98102, 1);
                    if (strReALsend03A98102.contains("81")) {
                        String[] arrData = strReALsend03A98102.split("81", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserGMLAN(A);
                            i=3;
                        }
                    }
                }

                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("03A98118");
                    SystemClock.sleep(50L);
                    String strSend03A98118 = ChevroletConnectActivity.readRawData();
                    String strReALsend03A98118 = ChevroletConnectActivity.cleanResponse(strSend03A98118, 1);
                    if (strReALsend03A98118.contains("81")) {
                        String[] arrData = strReALsend03A98118.split("81", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserGMLAN(A);
                            i=3;
                        }
                    }
                }

                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("03A9811A");
                    SystemClock.sleep(50L);
                    String strSend03A9811A = ChevroletConnectActivity.readRawData();
                    String strReALsend03A9811A = ChevroletConnectActivity.cleanResponse(strSend03A9811A, 1);
                    if (strReALsend03A9811A.contains("81")) {
                        String[] arrData = strReALsend03A9811A.split("81", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserGMLAN(A);
                            i=3;
                        }
                    }
                }

            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }
        }

        /**
         * Uses the ATCRA7E8 receive filter instead of ATCAF0 and ATCF5E8, sends 3E 01 once, then
         * one 17FF00 request tried up to three times until the reply contains 57.
         */
        private void readCANType3(){

            try {
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("ATZ");
                    String strSendATZ = ChevroletConnectActivity.readRawData();
                    String strReALsendATZ = ChevroletConnectActivity.cleanResponse(strSendATZ, 1);
                    if (strReALsendATZ.contains("ATZ")) {
                        i=3;
                    }
                }
                ChevroletConnectActivity.sendCommand("ATSP6");
                String strSendATSP6 = ChevroletConnectActivity.readRawData();
                String strReALsendATSP6 = ChevroletConnectActivity.cleanResponse(strSendATSP6, 1);
                // The reply is kept in strSendATDL although ATV0 is the command sent.
                ChevroletConnectActivity.sendCommand("ATV0");
                String strSendATDL = ChevroletConnectActivity.readRawData();
                String strReALsendATDL = ChevroletConnectActivity.cleanResponse(strSendATDL, 1);
                ChevroletConnectActivity.sendCommand("ATSH7E0"); // Tx header
                String strSendATSH7E0 = ChevroletConnectActivity.readRawData();
                String strReALsendATSH7E0 = ChevroletConnectActivity.cleanResponse(strSendATSH7E0, 1);
                ChevroletConnectActivity.sendCommand("ATCRA7E8"); // Rx filter
                String strSendATCRA7E8 = ChevroletConnectActivity.readRawData();
                String strReALsendATCRA7E8 = ChevroletConnectActivity.cleanResponse(strSendATCRA7E8, 1);

                // Sent once with its reply unchecked.
                ChevroletConnectActivity.sendCommand("3E 01");
                String strSend3E01 = ChevroletConnectActivity.readRawData();
                String strReALsend3E01 = ChevroletConnectActivity.cleanResponse(strSend3E01, 1);

                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("17FF00"); // Read all codes
                    SystemClock.sleep(50L);
                    String strSendABC = ChevroletConnectActivity.readRawData();
                    String strReALsendABC = ChevroletConnectActivity.cleanResponse(strSendABC, 1);
                    if (strReALsendABC.contains("57")) {
                        // Keeps only what follows the first 57; limit 2 leaves later 57s in the
                        // data. For "AB57XX0301" the parser gets "XX0301", skips XX and adds
                        // P0301.
                        strReALsendABC = strReALsendABC.split("57", 2)[1];
                        parserCANUDSDTCs(strReALsendABC);
                        i=3;
                    }
                }

            } catch (Exception e) {
                readFailed = true;
                e.printStackTrace();
            }

        }

        /**
         * Sets the VPW protocol and header, sends 20 and 10 with unchecked replies, then seven 19
         * requests; each is tried up to three times, 100 ms apart, until 59 appears, and the
         * pieces after each 59 are parsed with the status number shown beside the call.
         */
        private void readVPWDTCs(){
                try {

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("ATZ");
                        String strSendATZ = ChevroletConnectActivity.readRawData();
                        String strReALsendATZ = ChevroletConnectActivity.cleanResponse(strSendATZ, 1);
                        if (strReALsendATZ.contains("ATZ")) { i=3; }
                    }
                    ChevroletConnectActivity.sendCommand("ATSP2");
                    String strSendATSP2 = ChevroletConnectActivity.readRawData();
                    String strReALsendATSP2 = ChevroletConnectActivity.cleanResponse(strSendATSP2, 1);

                    ChevroletConnectActivity.sendCommand("ATSH6C10F1"); // Tx header
                    String strSendATSH6C10F1 = ChevroletConnectActivity.readRawData();
                    String strReALsendATSH6C10F1 = ChevroletConnectActivity.cleanResponse(strSendATSH6C10F1, 1);

                    ChevroletConnectActivity.sendCommand("20");
                    String strSend20VC = ChevroletConnectActivity.readRawData();
                    String strReALsend20VC = ChevroletConnectActivity.cleanResponse(strSend20VC, 1);

                    ChevroletConnectActivity.sendCommand("10");
                    String strSend10VC = ChevroletConnectActivity.readRawData();
                    String strReALsend10VC = ChevroletConnectActivity.cleanResponse(strSend10VC, 1);


                    // DTCs MIL
                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 80 FF 00");
                        SystemClock.sleep(100L);
                        String strSend19800000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend19800000VC = ChevroletConnectActivity.cleanResponse(strSend19800000VC, 1);
                        // The presence test uses the raw reply while the split uses the cleaned
                        // one; this pattern repeats for every request below.
                        if (strSend19800000VC.contains("59")) {
                            String[] arrData = strReALsend19800000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 5); // MIL
                                i=3;
                            }
                        }
                    }

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 08 FF 00");
                        SystemClock.sleep(100L);
                        String strSend19080000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend19080000VC = ChevroletConnectActivity.cleanResponse(strSend19080000VC, 1);
                        if (strSend19080000VC.contains("59")) {
                            String[] arrData = strReALsend19080000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 6); // FSC
                                i=3;
                            }
                        }
                    }

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 DA FF 00");
                        SystemClock.sleep(100L);
                        String strSend19DA0000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend19DA0000VC = ChevroletConnectActivity.cleanResponse(strSend19DA0000VC, 1);
                        if (strSend19DA0000VC.contains("59")) {
                            String[] arrData = strReALsend19DA0000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 1); // Current
                                i=3;
                            }
                        }
                    }

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 02 FF 00");
                        SystemClock.sleep(100L);
                        String strSend19020000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend19020000VC = ChevroletConnectActivity.cleanResponse(strSend19020000VC, 1);
                        // Several requests map to status 1 and no repeats are removed, so a code
                        // returned by more than one request is listed more than once.
                        if (strSend19020000VC.contains("59")) {
                            String[] arrData = strReALsend19020000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 1); // Current
                                i=3;
                            }
                        }
                    }

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 10 FF 00");
                        SystemClock.sleep(100L);
                        String strSend19100000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend19100000VC = ChevroletConnectActivity.cleanResponse(strSend19100000VC, 1);
                        if (strSend19100000VC.contains("59")) {
                            String[] arrData = strReALsend19100000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 2); // History
                                i=3;
                            }
                        }
                    }

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 0A FF 00");
                        SystemClock.sleep(100L);
                        String strSend190A0000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend190A0000VC = ChevroletConnectActivity.cleanResponse(strSend190A0000VC, 1);
                        if (strSend190A0000VC.contains("59")) {
                            String[] arrData = strReALsend190A0000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 1); // Current
                                i=3;
                            }
                        }
                    }

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 18 FF 00");
                        SystemClock.sleep(100L);
                        String strSend19180000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend19180000VC = ChevroletConnectActivity.cleanResponse(strSend19180000VC, 1);
                        if (strSend19180000VC.contains("59")) {
                            String[] arrData = strReALsend19180000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 1); // Current
                                i=3;
                            }
                        }
                    }

                    for(int i=0; i<3; i++){
                        ChevroletConnectActivity.sendCommand("19 04 FF 00");
                        SystemClock.sleep(100L);
                        String strSend19040000VC = ChevroletConnectActivity.readRawData();
                        String strReALsend19040000VC = ChevroletConnectActivity.cleanResponse(strSend19040000VC, 1);
                        if (strSend19040000VC.contains("59")) {
                            String[] arrData = strReALsend19040000VC.split("59", 9);
                            for (int idx = 1; idx < arrData.length; idx++) {
                                String A = arrData[idx];
                                parserVPWDTCs(A, 7); // NPSC
                                i=3;
                            }
                        }
                    }

                } catch (Exception e) {
                    readFailed = true;
                    e.printStackTrace();
                }

        }

        /**
         * Sets protocol 5 and the 81 11 F1 header, repeats 81 until C1 appears, then reads codes
         * with two 18 requests (reply marker 58) and one 19 request (marker 59), all with current
         * status.
         */
        private void readEngineKW2000DTCs() {

            try {
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("ATZ");
                    String strSendATZ = ChevroletConnectActivity.readRawData();
                    String strReALsendATZ = ChevroletConnectActivity.cleanResponse(strSendATZ, 1);
                    if (strReALsendATZ.contains("ATZ")) { i=3; }
                }

                ChevroletConnectActivity.sendCommand("ATSP5");
                String strSendATSP5 = ChevroletConnectActivity.readRawData();
                String strReALsendATSP5 = ChevroletConnectActivity.cleanResponse(strSendATSP5, 1);

                ChevroletConnectActivity.sendCommand("ATSH81 11 F1");
                String strSendATSH81 = ChevroletConnectActivity.readRawData();
                String strReALsendATSH81 = ChevroletConnectActivity.cleanResponse(strSendATSH81, 1);

                // Up to three tries, 100 ms apart; the reads follow even if C1 never comes back.
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("81");
                    String strSend81 = ChevroletConnectActivity.readRawData();
                    String strReALsend81 = ChevroletConnectActivity.cleanResponse(strSend81, 1);
                    if (strReALsend81.contains("C1")) { i=3; }
                    SystemClock.sleep(100L);
                }

                // DTCs
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("18 00 FF 00");
                    SystemClock.sleep(100L);
                    String strSend1800FF00 = ChevroletConnectActivity.readRawData();
                    String strReALsend1800FF00 = ChevroletConnectActivity.cleanResponse(strSend1800FF00, 1);
                    if (strReALsend1800FF00.contains("58")) {
                        // Pieces after 58 use the 2-char offset and 4 chars per code.
                        String[] arrData = strReALsend1800FF00.split("58", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserKW2000DTCsOffsetWith3Frame(A, 1);
                            i=3;

                        }
                    }
                }
                // Same parser and list as the request above, so a code reported by both requests
                // appears twice.
                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("18 00 00 00");
                    SystemClock.sleep(100L);
                    String strSend18000000 = ChevroletConnectActivity.readRawData();
                    String strReALsend18000000 = ChevroletConnectActivity.cleanResponse(strSend18000000, 1);
                    if (strReALsend18000000.contains("58")) {
                        String[] arrData = strReALsend18000000.split("58", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserKW2000DTCsOffsetWith3Frame(A, 1);
                            i=3;
                        }
                    }
                }

                for(int i=0; i<3; i++){
                    ChevroletConnectActivity.sendCommand("19 DA FF 00");
                    SystemClock.sleep(100L);
                    String strSend19DAFF00 = ChevroletConnectActivity.readRawData();
                    String strReALsend19DAFF00 = ChevroletConnectActivity.cleanResponse(strSend19DAFF00, 1);
                    // Pieces after 59 use the 2-char offset and 8 chars per code.
                    if (strReALsend19DAFF00.contains("59")) {
                        String[] arrData = strReALsend19DAFF00.split("59", 9);
                        for (int idx = 1; idx < arrData.length; idx++) {
                            String A = arrData[idx];
                            parserKW2000DTCsOffsetWith4Frame(A, 1);
                            i=3;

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
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Dismisses the dialog shown by this task and by any erase task queued before it.
            dialog.dismiss();
            // With 0 the list stays as onPreExecute left it, empty and with no placeholder row.
            if (result > 0) {
                // Refilled from the snapshot on the UI thread, then the placeholder check runs
                // before the adapter is told to redraw.
                shownEngineDTCs.clear();
                shownEngineDTCs.addAll(readDTCs);
                checkAnhShowNoFFDtc();
                adapterEngineDTCs.notifyDataSetChanged();
            }

        }



    }



}
