/*
 * Shows the vehicle's OBD-II readiness monitors, read over the Wi-Fi link handled by static
 * methods of ChevroletWifiConnectActivity. On creation it builds the list, the progress dialog and
 * the toolbar, reads the saved protocol name, then starts a background task. That task sends
 * ELM327 setup commands and the mode 01 PID 01 request, decodes bytes A to D of the 4101 reply,
 * and publishes one five-string update for each of eleven monitors. Each update runs on the main
 * thread, where it refreshes the DTC count and the MIL image and appends one MonitorIcon row to
 * the list the adapter shows. A menu item reruns the task only when no run is active, and both
 * home and back close the screen with a slide animation.
 */
package drarito.com.obd2.im;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import drarito.com.adapter.AdapterMonitorIcon;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.MonitorIcon;

public class IMWifiActivity extends AppCompatActivity {

    private ImageView imgMil;
    /**
     * Kept so the relink menu item can check whether the previous run has FINISHED before starting
     * another one; it stays null until the first run starts.
     */
    private AsyncTask<Void, String, Void> monitorTask;
    private TextView txtNumDtc;
    private ListView lvMonitorIcon;
    /**
     * Backing list handed to the adapter in addControl; onProgressUpdate appends rows to it, then
     * calls notifyDataSetChanged so the ListView redraws.
     */
    private ArrayList<MonitorIcon> dsMonitorIcon;
    private AdapterMonitorIcon adapter;
    private ProgressDialog dialog;
    /**
     * The "Auto" value is replaced in onCreate by getProtocol before the task runs, so the task
     * reads the saved protocol or "Unknown".
     */
    private String strProtocol="Auto";
    private ActionBar ab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imwifi);

        // Order matters: the dialog, adapter and list must exist before startMonitorTask, whose
        // onPreExecute shows the dialog and whose updates fill the adapter; getProtocol must also
        // run first so doInBackground sees the saved protocol.
        addControl();
        setupToolbar();
        getProtocol();
        startMonitorTask();
    }

    /**
     * Each call builds a new MonitorIconTask, because an AsyncTask instance can be executed only
     * once. Its per-monitor fields therefore start again from their initial value of 2.
     */
    private void startMonitorTask(){
        MonitorIconTask task = new MonitorIconTask();
        // execute runs onPreExecute synchronously and shows the dialog. The adapter.clear that
        // follows still happens before any row of this run arrives, because publishProgress
        // delivers to the main thread, and that thread is busy in this method until it returns.
        monitorTask = task.execute();
        //XoaData
        adapter.clear();
    }

    /**
     * Builds the modal progress dialog (a touch outside it does not close it) and binds the count
     * text, the MIL image and the monitor list to their adapter.
     */
    private void addControl() {
        dialog = new ProgressDialog(this);
        dialog
                .setMessage(getResources()
                        .getString(
                                R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);


        txtNumDtc = (TextView) findViewById(R.id.txtNumDTCs);
        imgMil = (ImageView) findViewById(R.id.imgMil);

        lvMonitorIcon = (ListView) findViewById(R.id.lvMonitorIcon);
        dsMonitorIcon = new ArrayList<MonitorIcon>();
        // Each row uses the custom_row_im layout. The adapter is given the same list object that
        // onProgressUpdate later appends to.
        adapter = new AdapterMonitorIcon(IMWifiActivity.this, R.layout.custom_row_im, dsMonitorIcon);
        lvMonitorIcon.setAdapter(adapter);
    }

    /**
     * Reads the protocol name stored under "strOBD2Protocol" in the private "sharedPreferences"
     * file; when no value is stored it yields "Unknown", which matches neither CAN branch in
     * doInBackground.
     */
    private void getProtocol(){
        SharedPreferences mSharedPreferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        strProtocol = mSharedPreferences.getString("strOBD2Protocol", "Unknown");
    }

    /**
     * getSupportActionBar returns the bar supplied by the activity theme; the up arrow it sets is
     * what produces the android.R.id.home item handled in onOptionsItemSelected.
     */
    private void setupToolbar(){
        //Setup toolbar
        ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
        ab.setTitle(getResources().getString(R.string.str_name_diag_im));
    }

    /**
     * Converts a hex string to base-2 digits without leading zeros, for example "0A" gives 10 and
     * then "1010". Invalid hex throws NumberFormatException, which reaches the catch in
     * doInBackground.
     */
    private String HexToBinary(String Hex) {
        int i = Integer.parseInt(Hex, 16);
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }

    /**
     * Parses a string of 0s and 1s as base 2 and returns the decimal value as text, for example
     * "0000011" gives "3".
     */
    private static String binaryToDecimal(String s){
        int dec = Integer.parseInt(s,2);
        return "" + dec;
    }

    /**
     * Left-pads a binary string to 8 characters so that charAt(0) is bit 7 and charAt(7) is bit 0,
     * for example "1010" becomes "00001010". Strings of 8 or more characters are returned
     * unchanged.
     */
    private String xuLyCong0du8bit(String binByteA){
        String binXuLy;
        switch (binByteA.length()){
            case 1:binXuLy = "0000000" + binByteA;
                break;
            case 2:binXuLy = "000000" + binByteA;
                break;
            case 3:binXuLy = "00000" + binByteA;
                break;
            case 4:binXuLy = "0000" + binByteA;
                break;
            case 5:binXuLy = "000" + binByteA;
                break;
            case 6:binXuLy = "00" + binByteA;
                break;
            case 7:binXuLy = "0" + binByteA;
                break;
            default:binXuLy = binByteA;
                break;
        }
        return binXuLy;
    }

    /**
     * Runs the whole readiness read on a background thread; the results reach the UI only through
     * publishProgress and onProgressUpdate. As an inner class it reads the activity's strProtocol,
     * dialog, adapter and list directly.
     */
    class MonitorIconTask extends AsyncTask<Void, String, Void> {

        /**
         * Resource strings are resolved when the task is constructed, which happens on the main
         * thread in startMonitorTask.
         */
        String strContinuous = getResources().getString(R.string.str_im_custom_row_mi_continuous),
                strNonContinuous = getResources().getString(R.string.str_im_custom_row_mi_no_continuous),
                numDTCs = "";
        /**
         * The value 2 marks "not yet decoded". mil is always set to 0 or 1 before the first
         * publish, but a status field stays 2 when its monitor is unsupported, and
         * onProgressUpdate then shows the cancel icon because the value is not "1".
         */
        int mil = 2;
        String strMisfire = "Misfire", strFuelsystem = "Fuel system", strComprehensivecomponent = "Comprehensive comp";
        int iMisfireSup = 2, iFuelsystemSup = 2, iComprehensivecomponentSup = 2, iMisfireSta = 2, iFuelsystemSta = 2, iComprehensivecomponentSta = 2;
        String strCatalystmonitoring = "Catalyst", strHeatedcatalyst = "Heated catalyst", strEvaporativesystem = "Evaporative system", strSecondaryairsystem = "Secondary air system",
                strACsystemrefrigerant = "A/C system refrigerant", strOxygensensor = "Oxygen sensor", strOxygensensorheater = "Oxygen sensor heater", strEGRsystemmonitoring = "EGR system";
        int iCatalystmonitoringSup = 2, iHeatedcatalystSup = 2, iEvaporativesystemSup = 2, iSecondaryairsystemSup = 2,
                iACsystemrefrigerantSup = 2, iOxygensensorSup = 2, iOxygensensorheaterSup = 2, iEGRsystemmonitoringSup = 2;
        int iCatalystmonitoringSta = 2, iHeatedcatalystSta = 2, iEvaporativesystemSta = 2, iSecondaryairsystemSta = 2,
                iACsystemrefrigerantSta = 2, iOxygensensorSta = 2, iOxygensensorheaterSta = 2, iEGRsystemmonitoringSta = 2;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog stays up for the whole run and is dismissed in onPostExecute, including
            // runs with no usable reply.
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Any exception, including a StringIndexOutOfBoundsException from a reply too short
            // for four bytes, lands in the catch. Updates already published stay on screen, and
            // onPostExecute still dismisses the dialog.
            try {
                //Headers off
                ChevroletWifiConnectActivity.sendCommand("ATH0");
                // Each AT command's reply is read and discarded, so it is not left to be read
                // later as the answer to the next command.
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                //Linefeeds on
                ChevroletWifiConnectActivity.sendCommand("ATL1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                //Echo on
                ChevroletWifiConnectActivity.sendCommand("ATE1");
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                // ATCRA7E8 limits received CAN frames to ID 7E8, so with 11-bit CAN only one ECU's
                // reply is parsed. No filter is set for other protocols, including "Unknown".
                if(strProtocol.equalsIgnoreCase("CAN 500k 11bit")||strProtocol.equalsIgnoreCase("CAN 250k 11bit")){
                    ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                }
                // Holds the last reply read. If none of the three tries contains 4101, the block
                // below is skipped, nothing is published and the list stays empty.
                String Resp = "";
                //lan
                for (int i = 0; i < 3; i++) {
                    // Sends up to three mode 01 PID 01 requests, waiting 100 ms before each read;
                    // setting i to 3 ends the loop on the first reply that contains "4101".
                    ChevroletWifiConnectActivity.sendCommand("0101");
                    SystemClock.sleep(100);
                    Resp = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (Resp.contains("4101")) {
                        i = 3;
                    }
                }
                if (Resp.contains("4101")) {
                    // Everything after the first "4101" is taken as bytes A, B, C and D, two hex
                    // characters each, so at least 8 characters must follow it.
                    String byteSplitSau4101 = Resp.substring(Resp.indexOf("4101") + 4);
                    // Byte A holds the MIL flag in bit 7 and the DTC count in bits 0 to 6. For
                    // example, "83" gives 131, then "10000011": the MIL is on and the count is
                    // "0000011", which is 3.
                    String byteA = byteSplitSau4101.substring(0, 2);
                    String binByteA = HexToBinary(byteA);
                    String binXuLyByteA = xuLyCong0du8bit(binByteA);
                    //numDTCs
                    numDTCs = binaryToDecimal(binXuLyByteA.substring(1));
                    //mil
                    char bitA7 = binXuLyByteA.charAt(0);
                    // Only '1' in bit 7 maps to mil = 1, which onProgressUpdate shows as the
                    // MIL-on image; every other case is 0.
                    if (bitA7 == '1') {
                        mil = 1;
                    } else {
                        mil = 0;
                    }
                    //B
                    String byteB = byteSplitSau4101.substring(2, 4);
                    // Byte B's low bits flag support for misfire (bit 0), fuel system (bit 1) and
                    // comprehensive components (bit 2); bits 4 to 6 carry each one's status, and 0
                    // there is treated as complete.
                    String binByteB = HexToBinary(byteB);
                    String binXuLyByteB = xuLyCong0du8bit(binByteB);
                    //Misfire-MI
                    //strMisfire
                    char bitB0 = binXuLyByteB.charAt(7);
                    if (bitB0 == '1') {
                        iMisfireSup = 1;
                        char bitB4 = binXuLyByteB.charAt(3);
                        // The status bit is read only when the monitor is supported; otherwise the
                        // Sta field keeps its initial 2.
                        if (bitB4 == '0') {
                            iMisfireSta = 1;
                        } else {
                            iMisfireSta = 0;
                        }
                    } else {
                        iMisfireSup = 0;
                    }
                    // Every update carries five strings, always in this order: DTC count, MIL
                    // flag, monitor name, support flag and status flag. onProgressUpdate indexes
                    // values[0] to values[4] on that basis.
                    publishProgress(numDTCs, "" + mil, strMisfire, "" + iMisfireSup, "" + iMisfireSta);
                    // Each 100 ms pause delays the next publish, so the rows are added one by one
                    // while the dialog is shown.
                    SystemClock.sleep(100);
                    //Fuel system-MI
                    //strFuelsystem
                    char bitB1 = binXuLyByteB.charAt(6);
                    if (bitB1 == '1') {
                        iFuelsystemSup = 1;
                        char bitB5 = binXuLyByteB.charAt(2);
                        if (bitB5 == '0') {
                            iFuelsystemSta = 1;
                        } else {
                            iFuelsystemSta = 0;
                        }
                    } else {
                        iFuelsystemSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strFuelsystem, "" + iFuelsystemSup, "" + iFuelsystemSta);
                    SystemClock.sleep(100);
                    //strComprehensivecomponent
                    char bitB2 = binXuLyByteB.charAt(5);
                    if (bitB2 == '1') {
                        iComprehensivecomponentSup = 1;
                        char bitB6 = binXuLyByteB.charAt(1);
                        if (bitB6 == '0') {
                            iComprehensivecomponentSta = 1;
                        } else {
                            iComprehensivecomponentSta = 0;
                        }
                    } else {
                        iComprehensivecomponentSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strComprehensivecomponent, "" + iComprehensivecomponentSup, "" + iComprehensivecomponentSta);
                    SystemClock.sleep(100);
                    //C,D
                    //Catalyst Monitoring-NI
                    //strCatalystmonitoring
                    String byteC = byteSplitSau4101.substring(4, 6);
                    // For the eight non-continuous monitors, byte C holds support and byte D holds
                    // completion at the same bit position n, read with charAt(7 - n), running from
                    // catalyst at bit 0 up to EGR at bit 7.
                    String binByteC = HexToBinary(byteC);
                    String binXuLyByteC = xuLyCong0du8bit(binByteC);
                    String byteD = byteSplitSau4101.substring(6, 8);
                    String binByteD = HexToBinary(byteD);
                    String binXuLyByteD = xuLyCong0du8bit(binByteD);
                    // Same pattern as byte B. For example, C = "01" and D = "00" give catalyst
                    // supported and complete, so both flags are 1.
                    char bitC0 = binXuLyByteC.charAt(7);
                    if (bitC0 == '1') {
                        iCatalystmonitoringSup = 1;
                        char bitD0 = binXuLyByteD.charAt(7);
                        if (bitD0 == '0') {
                            iCatalystmonitoringSta = 1;
                        } else {
                            iCatalystmonitoringSta = 0;
                        }
                    } else {
                        iCatalystmonitoringSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strCatalystmonitoring, "" + iCatalystmonitoringSup, "" + iCatalystmonitoringSta);
                    SystemClock.sleep(100);
                    //Heated catalyst-NI
                    //strHeatedcatalyst
                    char bitC1 = binXuLyByteC.charAt(6);
                    if (bitC1 == '1') {
                        iHeatedcatalystSup = 1;
                        char bitD1 = binXuLyByteD.charAt(6);
                        if (bitD1 == '0') {
                            iHeatedcatalystSta = 1;
                        } else {
                            iHeatedcatalystSta = 0;
                        }
                    } else {
                        iHeatedcatalystSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strHeatedcatalyst, "" + iHeatedcatalystSup, "" + iHeatedcatalystSta);
                    SystemClock.sleep(100);
                    //Evaporative system-NI
                    //strEvaporativesystem
                    char bitC2 = binXuLyByteC.charAt(5);
                    if (bitC2 == '1') {
                        iEvaporativesystemSup = 1;
                        char bitD2 = binXuLyByteD.charAt(5);
                        if (bitD2 == '0') {
                            iEvaporativesystemSta = 1;
                        } else {
                            iEvaporativesystemSta = 0;
                        }
                    } else {
                        iEvaporativesystemSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strEvaporativesystem, "" + iEvaporativesystemSup, "" + iEvaporativesystemSta);
                    SystemClock.sleep(100);
                    //Secondary air system-NI
                    //strSecondaryairsystem
                    char bitC3 = binXuLyByteC.charAt(4);
                    if (bitC3 == '1') {
                        iSecondaryairsystemSup = 1;
                        char bitD3 = binXuLyByteD.charAt(4);
                        if (bitD3 == '0') {
                            iSecondaryairsystemSta = 1;
                        } else {
                            iSecondaryairsystemSta = 0;
                        }
                    } else {
                        iSecondaryairsystemSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strSecondaryairsystem, "" + iSecondaryairsystemSup, "" + iSecondaryairsystemSta);
                    SystemClock.sleep(100);
                    //A/C system refrigerant-NI
                    //strACsystemrefrigerant
                    char bitC4 = binXuLyByteC.charAt(3);
                    if (bitC4 == '1') {
                        iACsystemrefrigerantSup = 1;
                        char bitD4 = binXuLyByteD.charAt(3);
                        if (bitD4 == '0') {
                            iACsystemrefrigerantSta = 1;
                        } else {
                            iACsystemrefrigerantSta = 0;
                        }
                    } else {
                        iACsystemrefrigerantSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strACsystemrefrigerant, "" + iACsystemrefrigerantSup, "" + iACsystemrefrigerantSta);
                    SystemClock.sleep(100);
                    //Oxygen sensor-NI
                    //strOxygensensor
                    char bitC5 = binXuLyByteC.charAt(2);
                    if (bitC5 == '1') {
                        iOxygensensorSup = 1;
                        char bitD5 = binXuLyByteD.charAt(2);
                        if (bitD5 == '0') {
                            iOxygensensorSta = 1;
                        } else {
                            iOxygensensorSta = 0;
                        }
                    } else {
                        iOxygensensorSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strOxygensensor, "" + iOxygensensorSup, "" + iOxygensensorSta);
                    SystemClock.sleep(100);
                    //Oxygen sensor heater-NI
                    //strOxygensensorheater
                    char bitC6 = binXuLyByteC.charAt(1);
                    if (bitC6 == '1') {
                        iOxygensensorheaterSup = 1;
                        char bitD6 = binXuLyByteD.charAt(1);
                        if (bitD6 == '0') {
                            iOxygensensorheaterSta = 1;
                        } else {
                            iOxygensensorheaterSta = 0;
                        }
                    } else {
                        iOxygensensorheaterSup = 0;
                    }
                    publishProgress(numDTCs, "" + mil, strOxygensensorheater, "" + iOxygensensorheaterSup, "" + iOxygensensorheaterSta);
                    SystemClock.sleep(100);
                    //EGR system monitoring-NI
                    //strEGRsystemmonitoring
                    char bitC7 = binXuLyByteC.charAt(0);
                    if (bitC7 == '1') {
                        iEGRsystemmonitoringSup = 1;
                        char bitD7 = binXuLyByteD.charAt(0);
                        if (bitD7 == '0') {
                            iEGRsystemmonitoringSta = 1;
                        } else {
                            iEGRsystemmonitoringSta = 0;
                        }
                    } else {
                        iEGRsystemmonitoringSup = 0;
                    }
                    // The last of eleven updates. Once doInBackground returns, onPostExecute runs
                    // on the main thread and dismisses the dialog.
                    publishProgress(numDTCs, "" + mil, strEGRsystemmonitoring, "" + iEGRsystemmonitoringSup, "" + iEGRsystemmonitoringSta);
                    SystemClock.sleep(100);
                }

            } catch (Exception e) {
                // The error is only printed; the method still returns null, so onPostExecute runs
                // as it would after a normal finish.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // The count and MIL image are set again on every update from the same decoded values,
            // so the first update already shows both.
            txtNumDtc.setText(values[0]);
            if (values[1].equalsIgnoreCase("1")) {
                imgMil.setImageResource(R.mipmap.ic_mil_on);
            } else {
                imgMil.setImageResource(R.mipmap.ic_mil_off);
            }
            // One MonitorIcon is built per update. The published names are such that exactly one
            // of the branches below matches, so each update adds one row.
            MonitorIcon mi = new MonitorIcon();
            // Support "1" shows a filled check box and anything else shows an empty one; status
            // "1" shows a check circle and anything else, including the unsupported value 2, shows
            // a cancel icon. The same icon rules repeat in every branch below.
            if (values[2].equalsIgnoreCase(strMisfire)) {
                mi.setNameMonitor(strMisfire);
                // Misfire, fuel system and comprehensive components are labelled continuous; the
                // eight monitors decoded from bytes C and D are labelled non-continuous.
                mi.setKindOfMonitor(strContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            if (values[2].contains(strFuelsystem)) {
                mi.setNameMonitor(strFuelsystem);
                mi.setKindOfMonitor(strContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            if (values[2].contains(strComprehensivecomponent)) {
                mi.setNameMonitor(strComprehensivecomponent);
                mi.setKindOfMonitor(strContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }

            // contains is case-sensitive, so "Heated catalyst" with its lower-case c does not also
            // match "Catalyst".
            if (values[2].contains(strCatalystmonitoring)) {
                mi.setNameMonitor(strCatalystmonitoring);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            if (values[2].contains(strHeatedcatalyst)) {
                mi.setNameMonitor(strHeatedcatalyst);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            if (values[2].contains(strEvaporativesystem)) {
                mi.setNameMonitor(strEvaporativesystem);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            if (values[2].contains(strSecondaryairsystem)) {
                mi.setNameMonitor(strSecondaryairsystem);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            if (values[2].contains(strACsystemrefrigerant)) {
                mi.setNameMonitor(strACsystemrefrigerant);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            // An exact match here keeps "Oxygen sensor heater", which contains "Oxygen sensor",
            // from also adding a row in this branch.
            if (values[2].equalsIgnoreCase(strOxygensensor)) {
                mi.setNameMonitor(strOxygensensor);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }

            if (values[2].contains(strOxygensensorheater)) {
                mi.setNameMonitor(strOxygensensorheater);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            if (values[2].contains(strEGRsystemmonitoring)) {
                mi.setNameMonitor(strEGRsystemmonitoring);
                mi.setKindOfMonitor(strNonContinuous);
                if (values[3].equalsIgnoreCase("1")) {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_black_24dp);
                } else {
                    mi.setImgCheckSupport(R.mipmap.ic_check_box_outline_blank_black_24dp);
                }
                if (values[4].equalsIgnoreCase("1")) {
                    mi.setImgComplectStatus(R.mipmap.ic_check_circle_white_24dp);
                } else {
                    mi.setImgComplectStatus(R.mipmap.ic_cancel_white_24dp);
                }
                dsMonitorIcon.add(mi);
            }
            // The rows were appended straight to the list the adapter holds, so the ListView
            // redraws only after this notification.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_im, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The relink item starts a new run only when no task exists yet or the last one has
        // FINISHED, so two runs never interleave commands on the shared connection; a tap during a
        // run is ignored.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.ac_mn_relink_dtc && (monitorTask == null || monitorTask.getStatus() == AsyncTask.Status.FINISHED)) {
            startMonitorTask();
        }

        if(id == android.R.id.home){
            // The up arrow closes the screen with the same slide animation used by onBackPressed;
            // the call still falls through to the superclass below.
            finish();
            overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is overridden after super.onBackPressed finishes the activity, so leaving
        // by back uses the same slide as the up arrow.
        overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }
}
