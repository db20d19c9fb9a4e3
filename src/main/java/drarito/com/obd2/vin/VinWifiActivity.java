/*
 * Queries a vehicle for OBD-II mode 09 information through the static command helpers of
 * ChevroletWifiConnectActivity and lists each result in a ListView. onCreate builds the list
 * adapter, the action bar and the progress dialog, then loads the saved protocol name from shared
 * preferences and starts TaskMode09. On a background thread the task selects the protocol when the
 * name matches a known one and sets the adapter's output options. It then asks for the mode 09 PID
 * 00 bitmap and, for each PID whose bit is set in byte A of that reply, requests the PID and
 * decodes the reply with ParserHexToVIN. Each label and decoded value reaches the UI thread
 * through publishProgress, which appends it to dsMode09, while the string "not" instead marks the
 * screen as unsupported. The options menu can rerun the task once the previous run has finished.
 */
package drarito.com.obd2.vin;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;

/**
 * Hosts the mode 09 screen. All UI state lives in fields that the inner TaskMode09 reads and
 * writes, so a task must only be created after onCreate has set them.
 */
public class VinWifiActivity extends AppCompatActivity {
    private ActionBar ab;
    /**
     * Holds the most recent task so onOptionsItemSelected can refuse a new run while this one is
     * pending or running. It is null until startMode09Task first runs.
     */
    private AsyncTask<Void, String, Void> mode09Task;

    /**
     * Built in setupToolbar, then shown and dismissed by TaskMode09. setupToolbar must therefore
     * run before any task starts, or onPreExecute would dereference null.
     */
    private ProgressDialog dialog;

    private ListView lvVin;
    private TextView txtAdsPro;
    private ArrayAdapter<String> adapter;
    /**
     * Backing list of adapter. onProgressUpdate appends labels and values to it in order, so each
     * label row is directly followed by its decoded value row.
     */
    private ArrayList<String> dsMode09;
    /**
     * The default "Auto" is replaced in getProtocol before the task starts. Only the exact names
     * compared in startcheck09 (ignoring case) change the command sequence.
     */
    private String strProtocol = "Auto";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_wifi);
        // Order matters here. addControl creates the adapter and setupToolbar creates the dialog,
        // and TaskMode09.onPreExecute uses both. getProtocol must fill strProtocol before
        // startMode09 hands work to the background thread that reads it.
        addControl();
        setupToolbar();
        getProtocol();
        startMode09();
        addEvents();
    }

    private void addEvents() {
        // The click target is looked up here rather than in addControl; tapping it opens a store
        // search through clickAdsOffline.
        txtAdsPro = (TextView) findViewById(R.id.txtAdsPro);
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdsOffline();
            }
        });
    }

    /**
     * Tries the store app's market: search URI first. If no activity handles it, the same Intent
     * is reused with the web search URL, and only when both fail is a short toast shown.
     */
    private void clickAdsOffline() {
        Intent goToMarket = new Intent(android.content.Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("market://search?q=drarito"));
        if (!MyStartActivity(goToMarket)) {
            goToMarket.setData(Uri.parse("http://play.google.com/store/search?q=drarito"));
            if (!MyStartActivity(goToMarket)) {
                Toast.makeText(this, "Could not open Play Store, please install the Play Store.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true when startActivity accepted the Intent and false when it threw
     * ActivityNotFoundException; clickAdsOffline uses this to detect that no app can open the URI.
     * Other exceptions are not caught here.
     */
    private boolean MyStartActivity(Intent aIntent) {
        boolean result = false;
        try {
            startActivity(aIntent);
            result = true;
        } catch (ActivityNotFoundException e) {
            result = false;
        }

        return result;

    }

    /**
     * Single entry point used both by onCreate and by the rerun menu item.
     */
    private void startMode09() {
        startMode09Task();
    }

    /**
     * A fresh TaskMode09 is built on every call because an AsyncTask instance can execute only
     * once. execute returns the task itself, which is kept for the status check in
     * onOptionsItemSelected.
     */
    private void startMode09Task() {
        TaskMode09 taskMode09 = new TaskMode09();
        mode09Task = taskMode09.execute();
    }

    private void getProtocol() {
        // Reads the protocol name stored under the key strOBD2Protocol. When the key is absent,
        // the value "Unknown" matches no branch in startcheck09, so no reset or protocol command
        // is sent.
        SharedPreferences pre = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        this.strProtocol = pre.getString("strOBD2Protocol", "Unknown");
    }

    private void addControl() {
        lvVin = (ListView) findViewById(R.id.lvVinInfo);
        dsMode09 = new ArrayList<>();
        // Each string in dsMode09 becomes one row using the item_custom_vin layout. Because the
        // adapter wraps dsMode09 itself, adding to the list and calling notifyDataSetChanged
        // updates the screen, and adapter.clear also empties dsMode09.
        adapter = new ArrayAdapter<>(this, R.layout.item_custom_vin, dsMode09);
        lvVin.setAdapter(adapter);
    }

    private void setupToolbar() {
        // Requires a theme with an action bar: getSupportActionBar returns null otherwise, and the
        // next line would then throw.
        ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);


        // The dialog is created once and reused by every run. setCanceledOnTouchOutside(false)
        // keeps a tap outside the dialog from hiding it while commands are in flight.
        dialog = new ProgressDialog(VinWifiActivity.this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);

    }


    /**
     * Runs the whole mode 09 exchange off the UI thread. Progress strings are its only output; the
     * result type is Void and unused.
     */
    class TaskMode09 extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the dialog and empties the list before any command is sent, so a rerun starts
            // from an empty list instead of appending to old rows.
            dialog.show();
            adapter.clear();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs after doInBackground returns, including when startcheck09 caught an error, so
            // the dialog is dismissed at the end of every completed run.
            dialog.dismiss();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // startcheck09 catches its own exceptions, so this outer catch only logs anything that
            // escapes it. Null is returned because no result is used.
            try {
                startcheck09();
            } catch (Exception e) {
                Log.e("LoiMod09", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // The literal "not" is the task's marker for an unsupported or failed read. It sets a
            // not-found image behind the list and shows a toast instead of adding a row; any other
            // string is appended as the next row.
            if (values[0].equalsIgnoreCase("not")) {
                lvVin.setBackgroundResource(R.drawable.img_vin_not_found);
                Toast.makeText(VinWifiActivity.this, "VIN not support!", Toast.LENGTH_SHORT).show();
            } else {
                dsMode09.add(values[0]);
                adapter.notifyDataSetChanged();
            }
        }

        /*START mode 09 handling*/
        private void startcheck09() {
            // Every command goes through the static helpers of ChevroletWifiConnectActivity:
            // sendCommand, then readRawData passed through cleanResponse. Any exception, such as a
            // parse failure inside ParserHexToVIN, lands in the catch at the end and publishes
            // "not".
            try {
                /*START Set Protocol*/
                if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        // The test looks for the command text itself in the cleaned reply, so it
                        // succeeds only if the echoed command survives cleanResponse.
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    // Pause after the reset before the next command. The CAN branches wait 100 ms
                    // and the other branches wait 500 ms.
                    SystemClock.sleep(100);

                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP6");
                        String strATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP6.contains("ATSP6")) {
                            i = 3;
                        }
                    }

                    // Only this 11-bit CAN branch also sends ATCRA7E8, which limits received CAN
                    // frames to ID 7E8. Its success test expects the echoed command immediately
                    // followed by OK.
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                        String respATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (respATCRA7E8.contains("ATCRA7E8OK")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("CAN 500k 29bit")) {
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(100);

                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP7");
                        String strATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP6.contains("ATSP7")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("ISO9141")) {
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);

                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP3");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP3")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);

                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP4");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP4")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);

                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP5");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP5")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("PWM-J1850")) {
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);

                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP1");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP1")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);

                    for (int i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP2");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP2")) {
                            i = 3;
                        }
                    }
                }

                // These three settings run for every protocol, including names that matched no
                // branch above. ATH0 turns headers off, ATL1 turns linefeeds on and ATE1 keeps
                // echo on. Each success test expects the echoed command followed by OK.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATH0");
                    String respATH0 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (respATH0.contains("ATH0OK")) {
                        i = 3;
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATL1");
                    String respATL1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (respATL1.contains("ATL1OK")) {
                        i = 3;
                    }
                }
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATE1");
                    String respATE1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (respATE1.contains("ATE1OK")) {
                        i = 3;
                    }
                }
                // Keeps only the most recent reply from the loop below.
                String Resp = "";

                // The 0900 request, which asks for the supported-PID bitmap, is sent three times
                // with no early exit. Only the third reply is left in Resp for the test below.
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0900");
                    SystemClock.sleep(100);
                    Resp = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                }
                // A reply without 4900 means the bitmap was not answered, and the run publishes
                // "not".
                if (Resp.contains("4900")) {
                    // Takes the text after the first 4900. When 4900 ends the reply, split drops
                    // the empty trailing part and index 1 throws, which the catch turns into
                    // "not".
                    String byteSplitSau4101 = Resp.split("4900")[1];
                    String byteA;
                    // For the five non-CAN protocol names, byte A is read from characters 2 to 4
                    // after the marker, skipping the first two. For the CAN names, and for any
                    // unmatched name, byte A is the first two characters.
                    if (strProtocol.equalsIgnoreCase("PWM-J1850") ||
                            strProtocol.equalsIgnoreCase("VPW-J1850") ||
                            strProtocol.equalsIgnoreCase("ISO9141") ||
                            strProtocol.equalsIgnoreCase("KW2000 Fast") ||
                            strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                        byteA = byteSplitSau4101.substring(2, 4); // Byte A      4100
                    } else byteA = byteSplitSau4101.substring(0, 2); // Byte A  can
                    // Worked example: byte A "55" parses to 85. toBinaryString gives "1010101"
                    // (seven digits, leading zero dropped), and xuLyCong0du8bit pads it to
                    // "01010101". The checks below then read '1' at indexes 1, 3, 5 and 7, so all
                    // four requests are made.
                    String binByteA = HexToBinary(byteA);
                    String binXuLyByteA = xuLyCong0du8bit(binByteA);
                    // Mode 09 00
                    char bitA6of4100 = binXuLyByteA.charAt(1);

                    // Index 0 of the padded string is bit 7 of byte A, so index 1 is bit 6, which
                    // in the PID 00 bitmap flags PID 02. 0902 is requested only when that bit is
                    // set.
                    if (bitA6of4100 == '1') {
                            /*START mode09 02*/
                        ChevroletWifiConnectActivity.sendCommand("0902");
                        SystemClock.sleep(100);
                        // Mode 09 data replies are cleaned with argument 3 instead of the 1 used
                        // for setup commands. Only 0902 waits 100 ms before reading.
                        String str0902 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 3);
                        // A set bit with no 4902 in the reply still publishes "not". This is the
                        // only PID that does so; missing 0904, 0906 or 0908 replies add no row.
                        if (str0902.contains("4902")) {
                            // The label row is published before the value, so the list shows each
                            // pair label first.
                            publishProgress(getResources().getString(R.string.str_mode09_vin));
                            SystemClock.sleep(100);
                            String strVIN = ParserHexToVIN("0902", str0902);
                            publishProgress(strVIN);
                            SystemClock.sleep(100);
                        } else {
                            publishProgress("not");
                        }


                    }
                    /*END mode09 02*/
                    char bitA4of4100 = binXuLyByteA.charAt(3);
                    // Index 3 is bit 4 of byte A, the flag for PID 04.
                    if (bitA4of4100 == '1') {
                            /*START mode09 04*/
                        ChevroletWifiConnectActivity.sendCommand("0904");
                        String str0904 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 3);
                        if (str0904.contains("4904")) {
                            publishProgress(getResources().getString(R.string.str_mode09_Calibration_ID));
                            SystemClock.sleep(50);
                            String strCalID = ParserHexToVIN("0904", str0904);
                            publishProgress(strCalID);
                            SystemClock.sleep(50);
                        }
                    }
                    /*END mode09 04*/
                    char bitA2of4100 = binXuLyByteA.charAt(5);
                    // Index 5 is bit 2 of byte A, the flag for PID 06. ParserHexToVIN returns its
                    // value as raw hex rather than text.
                    if (bitA2of4100 == '1') {
                            /*START mode09 06*/
                        ChevroletWifiConnectActivity.sendCommand("0906");
                        String str0906 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 3);
                        if (str0906.contains("4906")) {
                            publishProgress(getResources().getString(R.string.str_mode09_CVN));
                            SystemClock.sleep(50);
                            String strCalNum = ParserHexToVIN("0906", str0906);
                            publishProgress(strCalNum);
                            SystemClock.sleep(50);
                        }
                    }
                    /*END mode09 06*/
                    char bitA0of4100 = binXuLyByteA.charAt(7);
                    // Index 7 is bit 0 of byte A, the flag for PID 08. 090B is sent inside this
                    // same branch, so it is requested only when bit 0 is set.
                    if (bitA0of4100 == '1') {
                            /*START mode09 08*/
                        ChevroletWifiConnectActivity.sendCommand("0908");
                        String str0908 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 3);
                        if (str0908.contains("4908")) {
                            publishProgress(getResources().getString(R.string.str_mode09_IPT));
                            SystemClock.sleep(50);
                            String stIPT = ParserHexToVIN("0908", str0908);
                            publishProgress(stIPT);
                            SystemClock.sleep(50);
                        }
                                /*START mode09 0B*/
                        ChevroletWifiConnectActivity.sendCommand("090B");
                        String str090B = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 3);
                        if (str090B.contains("490B")) {
                            publishProgress(getResources().getString(R.string.str_mode09_IPT));
                            SystemClock.sleep(50);
                            // Decoded by the 090B case of ParserHexToVIN, whose field list differs
                            // from the 0908 case.
                            String stIPT = ParserHexToVIN("090B", str090B);
                            publishProgress(stIPT);
                            SystemClock.sleep(50);
                        }
                    }
                    /*END mode09 0B*/
                } else {
                    // Reached when the bitmap reply lacked 4900.
                    publishProgress("not");
                }
            } catch (Exception e) {
                // Any failure in the exchange or in decoding ends the run with the "not" marker.
                // Rows already published for earlier PIDs stay in the list.
                Log.e("LoiMod09", e.toString());
                publishProgress("not");
            }
        }
        /*END mode 09 handling*/
    }

    /**
     * Decodes one mode 09 reply by splitting at the response marker built from the request (0902
     * gives 4902) and working on the text after its first occurrence. In every case the first two
     * hex characters after the marker are skipped. Unknown request codes return "N/A".
     */
    private String ParserHexToVIN(String InfoType, String str09XX) {
        String result;
        switch (InfoType) {
            case "0902":
                String str4902 = str09XX.split("4902")[1];
                StringBuilder output = new StringBuilder("");
                // Example: the remainder "01414243" skips "01", then "41", "42" and "43" become
                // 'A', 'B' and 'C', giving "ABC". Text that is not hex makes parseInt throw
                // NumberFormatException.
                for (int i = 2; i < str4902.length(); i = i + 2) {
                    String hexPair = str4902.substring(i, i + 2);
                    output.append((char) Integer.parseInt(hexPair, 16));
                }
                result = output.toString();
                break;
            case "0904":
                String str4904 = str09XX.split("4904")[1];
                StringBuilder output1 = new StringBuilder("");
                for (int i = 2; i < str4904.length(); i = i + 2) {
                    String hexPair = str4904.substring(i, i + 2);
                    // Pairs equal to FF are dropped, so those bytes add no character. Only the
                    // uppercase spelling is matched.
                    if (hexPair.equals("FF")) {
                        continue;
                    }
                    output1.append((char) Integer.parseInt(hexPair, 16));
                }
                result = output1.toString();
                break;
            case "0906":
                String str4906 = str09XX.split("4906")[1];
                StringBuilder output2 = new StringBuilder("");
                for (int i = 2; i < str4906.length(); i = i + 2) {
                    String hexPair = str4906.substring(i, i + 2);
                    // No character decoding happens here: the remaining pairs are copied as hex
                    // digits, so the result is the remainder minus its first two characters.
                    output2.append(hexPair);
                }
                result = output2.toString();
                break;
            case "0908":
                // Each field below is four hex characters starting at offset 2 + 4k, parsed to an
                // int. A field is read only when the remainder's length reaches offset + 6;
                // otherwise it stays 0. Example: the remainder "1400100020" has length 10, so
                // OBDCOND = 0x0010 = 16, while IGNCNTR needs length 12 and stays 0.
                String str4908 = str09XX.split("4908")[1];
                // Logs the raw remainder at error level on every 0908 decode.
                Log.e("str4908", str4908);
                int intOBDCOND = 0;
                int intIGNCNTR = 0;
                int intCATCOMP1 = 0;
                int intCATCOND1 = 0;
                int intCATCOMP2 = 0;
                int intCATCOND2 = 0;
                int intO2SCOMP1 = 0;
                int intO2SCOND1 = 0;
                int intO2SCOMP2 = 0;
                int intO2SCOND2 = 0;
                int intEGRCOMP = 0;
                int intEGRCOND = 0;
                int intAIRCOMP = 0;
                int intAIRCOND = 0;
                int intEVAPCOMP = 0;
                int intEVAPCOND = 0;
                int intSO2SCOMP1 = 0;
                int intSO2SCOND1 = 0;
                int intSO2SCOMP2 = 0;
                int intSO2SCOND2 = 0;
                //OBDCOND
                if (str4908.length() >= 8) {
                    String strOBDCOND = str4908.substring(2, 6);
                    intOBDCOND = HexToDec(strOBDCOND);
                }
                //IGNCNTR
                if (str4908.length() >= 12) {
                    String strIGNCNTR = str4908.substring(6, 10);
                    intIGNCNTR = HexToDec(strIGNCNTR);
                }
                //CATCOMP1
                if (str4908.length() >= 16) {
                    String strCATCOMP1 = str4908.substring(10, 14);
                    intCATCOMP1 = HexToDec(strCATCOMP1);
                }
                //CATCOND1
                if (str4908.length() >= 20) {
                    String strCATCOND1 = str4908.substring(14, 18);
                    intCATCOND1 = HexToDec(strCATCOND1);
                }
                //CATCOMP2
                if (str4908.length() >= 24) {
                    String strCATCOMP2 = str4908.substring(18, 22);
                    intCATCOMP2 = HexToDec(strCATCOMP2);
                }
                //CATCOND2
                if (str4908.length() >= 28) {
                    String strCATCOND2 = str4908.substring(22, 26);
                    intCATCOND2 = HexToDec(strCATCOND2);
                }
                //O2SCOMP1
                if (str4908.length() >= 32) {
                    String strO2SCOMP1 = str4908.substring(26, 30);
                    intO2SCOMP1 = HexToDec(strO2SCOMP1);
                }
                //O2SCOND1
                if (str4908.length() >= 36) {
                    String strO2SCOND1 = str4908.substring(30, 34);
                    intO2SCOND1 = HexToDec(strO2SCOND1);
                }
                //O2SCOMP2
                if (str4908.length() >= 40) {
                    String strO2SCOMP2 = str4908.substring(34, 38);
                    intO2SCOMP2 = HexToDec(strO2SCOMP2);
                }
                //O2SCOND2
                if (str4908.length() >= 44) {
                    String strO2SCOND2 = str4908.substring(38, 42);
                    intO2SCOND2 = HexToDec(strO2SCOND2);
                }
                //EGRCOMP
                if (str4908.length() >= 48) {
                    String strEGRCOMP = str4908.substring(42, 46);
                    intEGRCOMP = HexToDec(strEGRCOMP);
                }
                //EGRCOND
                if (str4908.length() >= 52) {
                    String strEGRCOND = str4908.substring(46, 50);
                    intEGRCOND = HexToDec(strEGRCOND);
                }
                //AIRCOMP
                if (str4908.length() >= 56) {
                    String strAIRCOMP = str4908.substring(50, 54);
                    intAIRCOMP = HexToDec(strAIRCOMP);
                }
                //AIRCOND
                if (str4908.length() >= 60) {
                    String strAIRCOND = str4908.substring(54, 58);
                    intAIRCOND = HexToDec(strAIRCOND);
                }
                //EVAPCOMP
                if (str4908.length() >= 64) {
                    String strEVAPCOMP = str4908.substring(58, 62);
                    intEVAPCOMP = HexToDec(strEVAPCOMP);
                }
                //EVAPCOND
                if (str4908.length() >= 68) {
                    String strEVAPCOND = str4908.substring(62, 66);
                    intEVAPCOND = HexToDec(strEVAPCOND);
                }
                //SO2SCOMP1
                if (str4908.length() >= 72) {
                    String strSO2SCOMP1 = str4908.substring(66, 70);
                    intSO2SCOMP1 = HexToDec(strSO2SCOMP1);
                }
                //SO2SCOND1
                if (str4908.length() >= 76) {
                    String strSO2SCOND1 = str4908.substring(70, 74);
                    intSO2SCOND1 = HexToDec(strSO2SCOND1);
                }
                //SO2SCOMP2
                if (str4908.length() >= 80) {
                    String strSO2SCOMP2 = str4908.substring(74, 78);
                    intSO2SCOMP2 = HexToDec(strSO2SCOMP2);
                }
                //SO2SCOND2
                if (str4908.length() >= 84) {
                    String strSO2SCOND2 = str4908.substring(78, 82);
                    intSO2SCOND2 = HexToDec(strSO2SCOND2);
                }

                // Builds a single multi-line row of twenty labelled counts, each followed by "
                // cnts" and a newline, so the ListView shows them all in one item.
                result = "OBDCOND:" + intOBDCOND + " cnts\n"
                        + "IGNCNTR: " + intIGNCNTR + " cnts\n"
                        + "CATCOMP1: " + intCATCOMP1 + " cnts\n"
                        + "CATCOND1: " + intCATCOND1 + " cnts\n"
                        + "CATCOMP2: " + intCATCOMP2 + " cnts\n"
                        + "CATCOND2: " + intCATCOND2 + " cnts\n"
                        + "O2SCOMP1: " + intO2SCOMP1 + " cnts\n"
                        + "O2SCOND1: " + intO2SCOND1 + " cnts\n"
                        + "O2SCOMP2: " + intO2SCOMP2 + " cnts\n"
                        + "O2SCOND2: " + intO2SCOND2 + " cnts\n"
                        + "EGRCOMP: " + intEGRCOMP + " cnts\n"
                        + "EGRCOND: " + intEGRCOND + " cnts\n"
                        + "AIRCOMP: " + intAIRCOMP + " cnts\n"
                        + "AIRCOND: " + intAIRCOND + " cnts\n"
                        + "EVAPCOMP: " + intEVAPCOMP + " cnts\n"
                        + "EVAPCOND: " + intEVAPCOND + " cnts\n"
                        + "SO2SCOMP1: " + intSO2SCOMP1 + " cnts\n"
                        + "SO2SCOND1: " + intSO2SCOND1 + " cnts\n"
                        + "SO2SCOMP2: " + intSO2SCOMP2 + " cnts\n"
                        + "SO2SCOND2: " + intSO2SCOND2 + " cnts\n"
                ;
                break;

            case "090B":
                // Same offset scheme as the 0908 case, but with sixteen fields. The last field,
                // BPCOND, at characters 62 to 66, needs a remainder of at least 68 characters.
                int int090B_OBDCOND = 0;
                int int090B_IGNCNTR = 0;
                int int090B_HCCATCOMP = 0;
                int int090B_HCCATCOND = 0;
                int int090B_NCATCOMP = 0;
                int int090B_NCATCOND = 0;
                int int090B_NADSCOMP = 0;
                int int090B_NADSCOND = 0;
                int int090B_PMCOMP = 0;
                int int090B__PMCOND = 0;
                int int090B_EGSCOMP = 0;
                int int090B_EGSCOND = 0;
                int int090B_EGRCOMP = 0;
                int int090B_EGRCOND = 0;
                int int090B_BPCOMP = 0;
                int int090B_BPCOND = 0;

                // The split happens after the counters are declared, but the parsing matches the
                // 0908 case: text after the first 490B, with fields starting at offset 2.
                String str490B = str09XX.split("490B")[1];

                //OBDCOND
                if (str490B.length() >= 8) {
                    String str090B_OBDCOND = str490B.substring(2, 6);
                    int090B_OBDCOND = HexToDec(str090B_OBDCOND);
                }
                //IGNCNTR
                if (str490B.length() >= 12) {
                    String str090B_IGNCNTR = str490B.substring(6, 10);
                    int090B_IGNCNTR = HexToDec(str090B_IGNCNTR);
                }
                //HCCATCOMP
                if (str490B.length() >= 16) {
                    String str090B_HCCATCOMP = str490B.substring(10, 14);
                    int090B_HCCATCOMP = HexToDec(str090B_HCCATCOMP);
                }
                //HCCATCOND
                if (str490B.length() >= 20) {
                    String str090B_HCCATCOND = str490B.substring(14, 18);
                    int090B_HCCATCOND = HexToDec(str090B_HCCATCOND);
                }
                //NCATCOMP
                if (str490B.length() >= 24) {
                    String str090B_NCATCOMP = str490B.substring(18, 22);
                    int090B_NCATCOMP = HexToDec(str090B_NCATCOMP);
                }
                //NCATCOND
                if (str490B.length() >= 28) {
                    String str090B_NCATCOND = str490B.substring(22, 26);
                    int090B_NCATCOND = HexToDec(str090B_NCATCOND);
                }
                //NADSCOMP
                if (str490B.length() >= 32) {
                    String str090B_NADSCOMP = str490B.substring(26, 30);
                    int090B_NADSCOMP = HexToDec(str090B_NADSCOMP);
                }
                //NADSCOND
                if (str490B.length() >= 36) {
                    String str090B_NADSCOND = str490B.substring(30, 34);
                    int090B_NADSCOND = HexToDec(str090B_NADSCOND);
                }
                //PMCOMP
                if (str490B.length() >= 40) {
                    String str090B_PMCOMP = str490B.substring(34, 38);
                    int090B_PMCOMP = HexToDec(str090B_PMCOMP);
                }
                //PMCOND
                if (str490B.length() >= 44) {
                    String str090B_PMCOND = str490B.substring(38, 42);
                    int090B__PMCOND = HexToDec(str090B_PMCOND);
                }
                //EGSCOMP
                if (str490B.length() >= 48) {
                    String str090B_EGSCOMP = str490B.substring(42, 46);
                    int090B_EGSCOMP = HexToDec(str090B_EGSCOMP);
                }
                //EGSCOND
                if (str490B.length() >= 52) {
                    String str090B_EGSCOND = str490B.substring(46, 50);
                    int090B_EGSCOND = HexToDec(str090B_EGSCOND);
                }
                //EGRCOMP
                if (str490B.length() >= 56) {
                    String str090B_EGRCOMP = str490B.substring(50, 54);
                    int090B_EGRCOMP = HexToDec(str090B_EGRCOMP);
                }
                //EGRCOND
                if (str490B.length() >= 60) {
                    String str090B_EGRCOND = str490B.substring(54, 58);
                    int090B_EGRCOND = HexToDec(str090B_EGRCOND);
                }
                //BPCOMP
                if (str490B.length() >= 64) {
                    String str090B_BPCOMP = str490B.substring(58, 62);
                    int090B_BPCOMP = HexToDec(str090B_BPCOMP);
                }
                //BPCOND
                if (str490B.length() >= 68) {
                    String str090B_BPCOND = str490B.substring(62, 66);
                    int090B_BPCOND = HexToDec(str090B_BPCOND);
                }
                // Sixteen labelled counts in one row, in the same order they were parsed.
                result = "OBDCOND:" + int090B_OBDCOND + " cnts\n"
                        + "IGNCNTR:" + int090B_IGNCNTR + " cnts\n"
                        + "HCCATCOMP:" + int090B_HCCATCOMP + " cnts\n"
                        + "HCCATCOND:" + int090B_HCCATCOND + " cnts\n"
                        + "NCATCOMP:" + int090B_NCATCOMP + " cnts\n"
                        + "NCATCOND:" + int090B_NCATCOND + " cnts\n"
                        + "NADSCOMP:" + int090B_NADSCOMP + " cnts\n"
                        + "NADSCOND:" + int090B_NADSCOND + " cnts\n"
                        + "PMCOMP:" + int090B_PMCOMP + " cnts\n"
                        + "PMCOND:" + int090B__PMCOND + " cnts\n"
                        + "EGSCOMP:" + int090B_EGSCOMP + " cnts\n"
                        + "EGSCOND:" + int090B_EGSCOND + " cnts\n"
                        + "EGRCOMP:" + int090B_EGRCOMP + " cnts\n"
                        + "EGRCOND:" + int090B_EGRCOND + " cnts\n"
                        + "BPCOMP:" + int090B_BPCOMP + " cnts\n"
                        + "BPCOND:" + int090B_BPCOND + " cnts\n"
                ;
                break;

            default:
                // Returned for any request code not listed above. startcheck09 passes only the
                // five codes handled here.
                result = "N/A";
                break;
        }


        return result;
    }


    /*START Hex to decimal*/
    private Integer HexToDec(String Hex) {
        // Throws NumberFormatException for non-hex text, and in this class that exception reaches
        // the catch in startcheck09. Four hex digits give at most 65535.
        int i = Integer.parseInt(Hex, 16);
        return i;
    }
    /*END Hex to decimal*/

    /*START Hex to binary*/
    private String HexToBinary(String Hex) {
        int i = Integer.parseInt(Hex, 16);
        // toBinaryString drops leading zeros, so "05" gives "101" and "00" gives "0".
        // xuLyCong0du8bit restores the eight-character width that the bit indexing in startcheck09
        // relies on.
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }
    /*END Hex to binary*/

    /*START Left-pad a binary string with zeros to 8 bits*/
    private String xuLyCong0du8bit(String binByteA) {
        String binXuLy = "";
        // Prepends 8 minus length zeros, so "101" becomes "00000101". Strings of eight or more
        // characters, and an empty string, fall to default and are returned unchanged.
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
                break;
        }
        return binXuLy;
    }
    /*END Left-pad a binary string with zeros to 8 bits*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vehicle_info, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();
        // The rerun item starts a new task only when none has been started yet or the last one has
        // FINISHED. This keeps two runs from sending commands at the same time, and taps during a
        // run are ignored.
        if (id == R.id.ac_mn_relink_dtc && (mode09Task == null || mode09Task.getStatus() == AsyncTask.Status.FINISHED)) {
            startMode09();
        }
        // The Up button closes the screen with the same slide animation that onBackPressed uses.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        // Every item also falls through to the superclass, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so the slide transition
        // applies to this exit.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
}
