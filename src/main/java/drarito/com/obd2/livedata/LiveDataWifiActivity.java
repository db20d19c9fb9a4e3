/*
 * Reads live OBD-II values through the imported sendCommand, readRawData and cleanResponse helpers
 * and shows them in a list. On start, LDCheckSupportTask sets up the adapter for the saved
 * protocol and walks the supported-PID bitmaps, adding a display name to arrPIDs for each
 * supported PID or byte. The user ticks names in a multi-choice dialog. sendCmdUpdateValueTask
 * then loops over those names: it maps each back to a PID and byte letters, sends the "01"
 * request, slices the bytes out of the reply and converts them with a formula chosen by name.
 * Results reach the UI thread through publishProgress, which updates or appends rows in the
 * adapter's list.
 */
package drarito.com.obd2.livedata;

import static drarito.com.connect.ChevroletWifiConnectActivity.cleanResponse;
import static drarito.com.connect.ChevroletWifiConnectActivity.readRawData;
import static drarito.com.connect.ChevroletWifiConnectActivity.sendCommand;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import drarito.com.adapter.AdapterLiveDataCustom;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.ItemLiveDataCustom;

/**
 * Activity that shows live data values for the selected PIDs.
 */
public class LiveDataWifiActivity extends AppCompatActivity {
    /**
     * Support action bar, set once in setupToolbar. It is used there without a null check, so the
     * activity's theme must provide an action bar for onCreate to get past setupToolbar.
     */
    private ActionBar ab;

    /**
     * Loop condition for the polling task's while loop. Nothing in this class assigns it after
     * this initializer, so the loop ends only through the isCancelled check made at the top of
     * each pass.
     */
    private boolean thoat = true;

    /**
     * Progress dialog shown by LDCheckSupportTask for the whole PID scan. addControl builds it
     * before it starts that task, so onPreExecute and onPostExecute always find it set.
     */
    private ProgressDialog dialog;

    /**
     * List bound to the adapter below. Its rows show the selected names and their latest converted
     * values.
     */
    private ListView listView1;
    /**
     * Adapter over dsSelectedReceivers. Every change to that list in this class is followed by
     * notifyDataSetChanged on the UI thread so the visible rows redraw.
     */
    private AdapterLiveDataCustom adapter;

    /**
     * Rows currently on screen, one ItemLiveDataCustom per name with its latest value text. The
     * dialog's OK button seeds one row per selected name with "N/A". onProgressUpdate then
     * replaces the row whose name matches, or appends a new one when none does.
     */
    private ArrayList<ItemLiveDataCustom> dsSelectedReceivers = new ArrayList<>();

    /**
     * Display names of every item the vehicle reported as supported, in the order the scan found
     * them. Only addNameLookupByPIDs writes to it, on the scan thread; showSelectPIDsDialog reads
     * it. One name can appear twice when two scan keys share a label, for example "14-13-A" and
     * "14-1D-A".
     */
    private List<String> arrPIDs = new ArrayList<>();

    /**
     * Snapshot of arrPIDs taken each time the selection dialog opens. The dialog's click listener
     * indexes it with the clicked position, so the positions must match the items shown while the
     * dialog is open.
     */
    protected CharSequence[] receivers;

    /**
     * Names the user has ticked, stored as the CharSequence items from the dialog. The dialog
     * listener adds and removes entries, the polling task walks it on every pass, and an empty
     * list makes the start menu item show a toast instead of starting.
     */
    protected ArrayList<CharSequence> selectedReceivers = new ArrayList<>();

    /**
     * PID-and-byte specs such as "0C-AB", one per selected name. The polling task clears and
     * rebuilds it at the start of every pass, so index i always belongs to the name at index i of
     * selectedReceivers.
     */
    protected ArrayList<String> arrPIDSSelect = new ArrayList<>();

    /**
     * Protocol label read from preferences in onCreate. doCheckPidAndValue compares it
     * case-insensitively against fixed labels to pick the ATSP command. The "Auto" initializer
     * never reaches the scan, because getProtocol always overwrites it and falls back to
     * "Unknown", which matches no branch.
     */
    private String strProtocol = "Auto";

    /**
     * The running polling task, or null before the first start. The menu actions and the back
     * button cancel it before doing their own work, and the start action replaces the reference
     * with a fresh task.
     */
    private sendCmdUpdateValueTask taskSendCmdUpdate;


    /**
     * The order of these calls matters. The layout must be set before addControl looks up
     * listView1, and getProtocol must run before addControl starts the scan task that reads
     * strProtocol on its worker thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_data_wifi);

        // The toolbar is set up before the menu is inflated, so the up arrow configured there
        // produces the android.R.id.home item that onOptionsItemSelected handles.
        setupToolbar();

        // Must come before addControl, because the scan that addControl starts reads strProtocol
        // on its worker thread and would otherwise see the "Auto" initializer.
        getProtocol();

        // Builds the progress dialog and the adapter. Because selectedReceivers is always empty at
        // this point, it also launches the full PID scan on every creation of the activity.
        addControl();
        // addEvents has an empty body, so no listeners are attached here. All user interaction
        // goes through the options menu and the selection dialog built in showSelectPIDsDialog.
        addEvents();
    }

    /**
     * Get Unit user setting
     * @return the unit setting
     */
    private String getUnit() {
        // Uses the same private preferences file name as getProtocol. The value is read again for
        // every converted reading, so this runs once per polled item in each pass of the polling
        // task.
        SharedPreferences sharedPreferences = this.getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // The default is exactly the text that findFormulaByNamePID compares against with
        // equalsIgnoreCase to choose metric output. Any other stored value selects the imperial
        // branches, which convert and truncate to whole numbers.
        String strUnit = sharedPreferences.getString("strUnit", "SI(International Units)");
        return strUnit;
    }

    /**
     * Get the Protocol user setting.
     */
    private void getProtocol() {
        // Reads the same preferences file as getUnit, keyed by "strOBD2Protocol".
        SharedPreferences sharedPreferences = this.getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // Read only once per onCreate, so changing the protocol setting has no effect until the
        // activity is created again. The "Unknown" default matches none of the protocol branches
        // in doCheckPidAndValue, so with no stored value no reset or protocol command is sent.
        strProtocol = sharedPreferences.getString("strOBD2Protocol", "Unknown");
    }

    /**
     * Appends the display name for one scan key to arrPIDs. A key is a PID, sometimes the
     * sensor-location PID it depends on (13 or 1D), and the byte letters that hold the value, for
     * example "24-1D-CD". Keys that match no case fall to default and add nothing. The scan calls
     * it once for each supported PID or byte.
     */
    private void addNameLookupByPIDs(String strPID) {
        switch (strPID) {
            // PIDs 03 and 06 to 09 may carry a second byte. The scan always adds the "-A" key, and
            // adds the "-B" key only when the reply has at least three hex characters after its
            // 41xx prefix.
            case "03-A":
                arrPIDs.add("Fuel system 1");
                break;
            case "03-B":
                arrPIDs.add("Fuel system 2");
                break;
            // Single-value PIDs have no byte letters in the scan key. findPIDSByName adds the
            // letters later, turning this label into "04-A".
            case "04":
                arrPIDs.add("Calculated LOAD");
                break;
            case "05":
                arrPIDs.add("Engine Coolant Temperature");
                break;
            case "06-A":
                arrPIDs.add("Short Term Fuel Trim - Bank1");
                break;
            case "06-B":
                // Byte B of PID 06 is labelled Bank3 here, and findPIDSByName maps the same label
                // back to "06-B", so the label and the byte it reads stay paired.
                arrPIDs.add("Short Term Fuel Trim - Bank3");
                break;
            case "07-A":
                arrPIDs.add("Long Term Fuel Trim - Bank1");
                break;
            case "07-B":
                arrPIDs.add("Long Term Fuel Trim - Bank3");
                break;
            case "08-A":
                arrPIDs.add("Short Term Fuel Trim - Bank2");
                break;
            case "08-B":
                arrPIDs.add("Short Term Fuel Trim - Bank4");
                break;
            case "09-A":
                arrPIDs.add("Long Term Fuel Trim - Bank2");
                break;
            case "09-B":
                arrPIDs.add("Long Term Fuel Trim - Bank4");
                break;
            case "0A":
                arrPIDs.add("Fuel Pressure (gauge)");
                break;
            case "0B":
                arrPIDs.add("Intake Manifold Absolute Pressure");
                break;
            case "0C":
                arrPIDs.add("Engine RPM");
                break;
            case "0D":
                arrPIDs.add("Vehicle Speed Sensor");
                break;
            case "0E":
                arrPIDs.add("Ign Timing Advance Cylinder #1");
                break;
            case "0F":
                arrPIDs.add("Intake Air Temperature");
                break;
            case "10":
                arrPIDs.add("Mass Air Flow Sensor");
                break;
            case "11":
                arrPIDs.add("Absolute Throttle Position");
                break;
            case "12":
                arrPIDs.add("Cmd Secondary Air Status");
                break;
            case "13":
                arrPIDs.add("Location of O2 Sensor");
                break;
            // Keys with "-13-" are added when PID 13 is supported, and keys with "-1D-" when PID
            // 1D is. For 14 and 15 both variants produce the same label, so a vehicle that reports
            // both location PIDs lists each of these labels twice in arrPIDs.
            case "14-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B1-S1)");
                break;
            case "14-13-B":
                arrPIDs.add("Short Term Fuel Trim (B1-S1)");
                break;
            // Same label as the "-13-" variant above. findPIDSByName maps the label to "14-A"
            // either way, so both entries poll the same PID and byte.
            case "14-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B1-S1)");
                break;
            case "14-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B1-S1)");
                break;
            case "15-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B1-S2)");
                break;
            case "15-13-B":
                arrPIDs.add("Short Term Fuel Trim (B1-S2)");
                break;
            case "15-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B1-S2)");
                break;
            case "15-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B1-S2)");
                break;
            case "16-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B1-S3)");
                break;
            case "16-13-B":
                arrPIDs.add("Short Term Fuel Trim (B1-S3)");
                break;
            // The "$16" suffix keeps this label apart from the PID 18 label for the same bank and
            // sensor, "(B2-S1)$18". findPIDSByName works from the label text alone and must know
            // which PID to request, so two PIDs cannot share one label.
            case "16-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B2-S1)$16");
                break;
            case "16-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B2-S1)$16");
                break;
            case "17-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B1-S4)");
                break;
            case "17-13-B":
                arrPIDs.add("Short Term Fuel Trim (B1-S4)");
                break;
            case "17-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B2-S2)$17");
                break;
            case "17-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B2-S2)$17");
                break;
            // The "$18" suffix separates this label from the "$16" one above. Both read byte A, of
            // different PIDs.
            case "18-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B2-S1)$18");
                break;
            case "18-13-B":
                arrPIDs.add("Short Term Fuel Trim (B2-S1)$18");
                break;
            case "18-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B3-S1)");
                break;
            case "18-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B3-S1)");
                break;
            case "19-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B2-S2)$19");
                break;
            case "19-13-B":
                arrPIDs.add("Short Term Fuel Trim (B2-S2)$19");
                break;
            case "19-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B3-S2)");
                break;
            case "19-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B3-S2)");
                break;
            case "1A-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B2-S3)");
                break;
            case "1A-13-B":
                arrPIDs.add("Short Term Fuel Trim (B2-S3)");
                break;
            case "1A-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B4-S1)");
                break;
            case "1A-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B4-S1)");
                break;
            case "1B-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B2-S4)");
                break;
            case "1B-13-B":
                arrPIDs.add("Short Term Fuel Trim (B2-S4)");
                break;
            case "1B-1D-A":
                arrPIDs.add("O2 Sensor Output Volt(B4-S2)");
                break;
            case "1B-1D-B":
                arrPIDs.add("Short Term Fuel Trim (B4-S2)");
                break;
            // Single-byte PID added straight from its bitmap bit, with no extra request during the
            // scan; findPIDSByName turns the label into "1C-A".
            case "1C":
                arrPIDs.add("OBD vehicle is designed");
                break;
            // PID 1D contributes only this label. The scan adds the 14 to 1B and the 2x and 3x
            // sensor keys that depend on it in its own branch.
            case "1D":
                arrPIDs.add("Location of O2 Sensor ($1D)");
                break;
            case "1E":
                arrPIDs.add("Power Take Off (PTO)");
                break;
            case "1F":
                arrPIDs.add("Time Since Engine Start");
                break;
            case "21":
                arrPIDs.add("Distance Travelled While MIL ON");
                break;
            case "22":
                arrPIDs.add("Fuel Pressure relative to manifold vacuum");
                break;
            case "23":
                arrPIDs.add("Fuel Rail Pressure");
                break;
            // Wide-range sensor PIDs are split into an AB word and a CD word. The scan adds the CD
            // key only when the reply has at least five hex characters after the prefix.
            case "24-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S1)$24");
                break;
            // The CD word of PIDs 24 to 2B is a voltage, converted with calO2Sxy2 in
            // findFormulaByNamePID.
            case "24-13-CD":
                arrPIDs.add("O2 Sensor Volt(B1-S1)");
                break;
            case "24-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S1)$24");
                break;
            case "24-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B1-S1)");
                break;
            case "25-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S2)$25");
                break;
            case "25-13-CD":
                arrPIDs.add("O2 Sensor Volt(B1-S2)");
                break;
            case "25-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S2)$25");
                break;
            case "25-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B1-S2)");
                break;
            case "26-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S3)$26");
                break;
            case "26-13-CD":
                arrPIDs.add("O2 Sensor Volt(B1-S3)");
                break;
            case "26-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S1)$26");
                break;
            case "26-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B2-S1)$26");
                break;
            case "27-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S4)$27");
                break;
            case "27-13-CD":
                arrPIDs.add("O2 Sensor Volt(B1-S4)");
                break;
            case "27-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S2)$27");
                break;
            case "27-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B2-S2)$27");
                break;
            case "28-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S1)$28");
                break;
            case "28-13-CD":
                arrPIDs.add("O2 Sensor Volt(B2-S1)$28");
                break;
            case "28-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B3-S1)$28");
                break;
            case "28-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B3-S1)");
                break;
            case "29-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S2)$29");
                break;
            case "29-13-CD":
                arrPIDs.add("O2 Sensor Volt(B2-S2)$29");
                break;
            case "29-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B3-S2)$29");
                break;
            case "29-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B3-S2)");
                break;
            case "2A-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S3)$2A");
                break;
            case "2A-13-CD":
                arrPIDs.add("O2 Sensor Volt(B2-S3)");
                break;
            case "2A-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B4-S1)$2A");
                break;
            case "2A-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B4-S1)");
                break;
            case "2B-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S4)$2B");
                break;
            case "2B-13-CD":
                arrPIDs.add("O2 Sensor Volt(B2-S4)");
                break;
            case "2B-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B4-S2)$2B");
                break;
            case "2B-1D-CD":
                arrPIDs.add("O2 Sensor Volt(B4-S2)");
                break;
            case "2C":
                arrPIDs.add("Commanded EGR");
                break;
            case "2D":
                arrPIDs.add("EGR Error");
                break;
            case "2E":
                arrPIDs.add("Commanded Evaporative Purge");
                break;
            case "2F":
                arrPIDs.add("Fuel Level Input");
                break;
            case "30":
                arrPIDs.add("Warm-ups since DTCs cleared");
                break;
            case "31":
                arrPIDs.add("Distance since DTCs cleared");
                break;
            case "32":
                arrPIDs.add("Evap System Vapour Pressure");
                break;
            case "33":
                arrPIDs.add("Barometric Pressure");
                break;
            // The 34 to 3B group mirrors 24 to 2B, but its CD word is a current and is converted
            // with calO2Sxy3 instead of calO2Sxy2.
            case "34-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S1)$34");
                break;
            case "34-13-CD":
                arrPIDs.add("O2 Sensor Current(B1-S1)");
                break;
            case "34-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S1)$34");
                break;
            case "34-1D-CD":
                arrPIDs.add("O2 Sensor Current(B1-S1)");
                break;
            case "35-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S2)$35");
                break;
            case "35-13-CD":
                arrPIDs.add("O2 Sensor Current(B1-S2)");
                break;
            case "35-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S2)$35");
                break;
            case "35-1D-CD":
                arrPIDs.add("O2 Sensor Current(B1-S2)");
                break;
            case "36-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S3)$36");
                break;
            case "36-13-CD":
                arrPIDs.add("O2 Sensor Current(B1-S3)");
                break;
            case "36-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S1)$36");
                break;
            case "36-1D-CD":
                arrPIDs.add("O2 Sensor Current(B2-S1)$36");
                break;
            case "37-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S4)$37");
                break;
            case "37-13-CD":
                arrPIDs.add("O2 Sensor Current(B1-S4)");
                break;
            case "37-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S2)$37");
                break;
            case "37-1D-CD":
                arrPIDs.add("O2 Sensor Current(B2-S2)$37");
                break;
            case "38-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S1)$38");
                break;
            case "38-13-CD":
                arrPIDs.add("O2 Sensor Current(B2-S1)$38");
                break;
            case "38-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B3-S1)$38");
                break;
            case "38-1D-CD":
                arrPIDs.add("O2 Sensor Current(B3-S1)");
                break;
            case "39-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S2)$39");
                break;
            case "39-13-CD":
                arrPIDs.add("O2 Sensor Current(B2-S2)$39");
                break;
            case "39-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B3-S2)$39");
                break;
            case "39-1D-CD":
                arrPIDs.add("O2 Sensor Current(B3-S2)");
                break;
            case "3A-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S3)$3A");
                break;
            case "3A-13-CD":
                arrPIDs.add("O2 Sensor Current(B2-S3)");
                break;
            case "3A-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B4-S1)$3A");
                break;
            case "3A-1D-CD":
                arrPIDs.add("O2 Sensor Current(B4-S1)");
                break;
            case "3B-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B2-S4)$3B");
                break;
            case "3B-13-CD":
                arrPIDs.add("O2 Sensor Current(B2-S4)");
                break;
            case "3B-1D-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B4-S2)$3B");
                break;
            case "3B-1D-CD":
                arrPIDs.add("O2 Sensor Current(B4-S2)");
                break;
            case "3C":
                arrPIDs.add("Catalyst Temp B1S1");
                break;
            case "3D":
                arrPIDs.add("Catalyst Temp B2S1");
                break;
            case "3E":
                arrPIDs.add("Catalyst Temp B1S2");
                break;
            case "3F":
                arrPIDs.add("Catalyst Temp B2S2");
                break;
            case "42":
                arrPIDs.add("Control module voltage");
                break;
            case "43":
                arrPIDs.add("Absolute Load Value");
                break;
            case "44":
                arrPIDs.add("Fuel/Air Commanded Equivalence Ratio");
                break;
            case "45":
                arrPIDs.add("Relative Throttle Position");
                break;
            case "46":
                arrPIDs.add("Ambient air temp");
                break;
            case "47":
                arrPIDs.add("Absolute Throttle Position B");
                break;
            case "48":
                arrPIDs.add("Absolute Throttle Position C");
                break;
            case "49":
                arrPIDs.add("Absolute Throttle Position D");
                break;
            case "4A":
                arrPIDs.add("Accelerator Pedal Position E");
                break;
            case "4B":
                arrPIDs.add("Accelerator Pedal Position F");
                break;
            case "4C":
                arrPIDs.add("Commanded Throttle Actuator");
                break;
            case "4D":
                arrPIDs.add("Time run engine while MIL On");
                break;
            case "4E":
                arrPIDs.add("Engine Run Time since DTCs cleared");
                break;
            case "51":
                arrPIDs.add("Type of fuel currently");
                break;
            case "52":
                arrPIDs.add("Alcohol Fuel Percentag");
                break;
            case "53":
                arrPIDs.add("Absolute Evap System Vapour");
                break;
            case "54":
                arrPIDs.add("Evap System Vapour Pressure $54");
                break;
            // Secondary trim PIDs 55 to 58 follow the same A/B pattern as 06 to 09, and the scan
            // checks their reply length the same way.
            case "55-A":
                arrPIDs.add("Short Term Secondary O2 Fuel Trim B1");
                break;
            case "55-B":
                arrPIDs.add("Short Term Secondary O2 Fuel Trim B3");
                break;
            case "56-A":
                arrPIDs.add("Long Term Secondary O2 Fuel Trim B1");
                break;
            case "56-B":
                arrPIDs.add("Long Term Secondary O2 Fuel Trim B3");
                break;
            case "57-A":
                arrPIDs.add("Short Term Secondary O2 Fuel Trim B2");
                break;
            case "57-B":
                arrPIDs.add("Short Term Secondary O2 Fuel Trim B4");
                break;
            case "58-A":
                arrPIDs.add("Long Term Secondary O2 Fuel Trim B2");
                break;
            case "58-B":
                arrPIDs.add("Long Term Secondary O2 Fuel Trim B4");
                break;
            case "59":
                arrPIDs.add("Fuel Rail Pressure (absolute)");
                break;
            case "5A":
                arrPIDs.add("Relative Accelerator Pedal");
                break;
            case "5B":
                arrPIDs.add("Hybrid Battery Pack Remaining Life");
                break;
            case "5C":
                arrPIDs.add("Engine Oil Temperature");
                break;
            case "5D":
                arrPIDs.add("Fuel Injection Timing");
                break;
            case "5E":
                arrPIDs.add("Engine Fuel Rate $5E");
                break;
            case "5F":
                arrPIDs.add("Emission requirements");
                break;
            case "61":
                arrPIDs.add("Driver's Demand Engine Percent Torque");
                break;
            case "62":
                arrPIDs.add("Actual Engine - Percent Torque");
                break;
            case "63":
                arrPIDs.add("Engine Reference Torque");
                break;
            case "64-A":
                arrPIDs.add("Engine Percent Torque At Point 1");
                break;
            case "64-B":
                arrPIDs.add("Engine Percent Torque At Point 2");
                break;
            case "64-C":
                arrPIDs.add("Engine Percent Torque At Point 3");
                break;
            case "64-D":
                arrPIDs.add("Engine Percent Torque At Point 4");
                break;
            case "64-E":
                arrPIDs.add("Engine Percent Torque At Point 5");
                break;
            // The five 65 keys come from bits 0 to 4 of the first byte of the 65 reply.
            // findPIDSByName maps all five labels to "65-B", and findFormulaByNamePID picks the
            // bit to test from the label.
            case "65-B0":
                arrPIDs.add("Power Take Off (PTO) Output Status");
                break;
            case "65-B1":
                arrPIDs.add("Auto Trans Neutral Drive");
                break;
            case "65-B2":
                arrPIDs.add("Manual Trans Neutral Gear");
                break;
            case "65-B3":
                arrPIDs.add("Glow Plug Lamp");
                break;
            // "B47" stands for bits 4 to 7 of byte B; findFormulaByNamePID reads that upper nibble
            // as a gear number.
            case "65-B47":
                arrPIDs.add("Transmission gear");
                break;
            // From PID 66 on, the first data byte of the reply is a support mask, so value bytes
            // start at B. "BC" means the two bytes right after the mask.
            case "66-BC":
                arrPIDs.add("Mass Air Flow Sensor A");
                break;
            case "66-DE":
                arrPIDs.add("Mass Air Flow Sensor B");
                break;
            case "67-B":
                arrPIDs.add("Engine Coolant Temp 1");
                break;
            case "67-C":
                arrPIDs.add("Engine Coolant Temp 2");
                break;
            case "68-B":
                arrPIDs.add("Intake Air Temp B1S1");
                break;
            case "68-C":
                arrPIDs.add("Intake Air Temp B1S2");
                break;
            case "68-D":
                arrPIDs.add("Intake Air Temp B1S3");
                break;
            case "68-E":
                arrPIDs.add("Intake Air Temp B2S1");
                break;
            case "68-F":
                arrPIDs.add("Intake Air Temp B2S2");
                break;
            case "68-G":
                arrPIDs.add("Intake Air Temp B2S3");
                break;
            case "69-B":
                arrPIDs.add("Com EGR A Duty Cycle/Position");
                break;
            case "69-C":
                arrPIDs.add("Actual EGR A Duty Cycle/Position");
                break;
            case "69-D":
                arrPIDs.add("EGR A Error");
                break;
            case "69-E":
                arrPIDs.add("Com EGR B Duty Cycle/Position");
                break;
            case "69-F":
                arrPIDs.add("Actual EGR B Duty Cycle/Position");
                break;
            case "69-G":
                arrPIDs.add("EGR B Error");
                break;
            case "6A-B":
                arrPIDs.add("Com Intake Air Flow A");
                break;
            case "6A-C":
                arrPIDs.add("Relative Intake Air Flow A");
                break;
            case "6A-D":
                arrPIDs.add("Com Intake Air Flow B");
                break;
            case "6A-E":
                arrPIDs.add("Relative Intake Air Flow B");
                break;
            case "6B-B":
                arrPIDs.add("Exhaust Gas Rec Temp B1S1");
                break;
            case "6B-C":
                arrPIDs.add("Exhaust Gas Rec Temp B1S2");
                break;
            case "6B-D":
                arrPIDs.add("Exhaust Gas Rec Temp B2S1");
                break;
            case "6B-E":
                arrPIDs.add("Exhaust Gas Rec Temp B2S2");
                break;
            case "6C-B":
                arrPIDs.add("Commanded Throttle Actuator A");
                break;
            case "6C-C":
                arrPIDs.add("Relative Throttle A Position");
                break;
            case "6C-D":
                arrPIDs.add("Commanded Throttle Actuator B");
                break;
            case "6C-E":
                arrPIDs.add("Relative Throttle B Position");
                break;
            // PID 6D uses six mask bits for six values, mixing two-byte pressures (BC, DE, GH, IJ)
            // and one-byte temperatures (F, K). The letters are byte positions in the reply.
            case "6D-BC":
                arrPIDs.add("Commanded Fuel Rail Pressure A");
                break;
            case "6D-DE":
                arrPIDs.add("Fuel Rail Pressure A");
                break;
            case "6D-F":
                arrPIDs.add("Fuel Rail Temperature A");
                break;
            case "6D-GH":
                arrPIDs.add("Commanded Fuel Rail Pressure B");
                break;
            case "6D-IJ":
                arrPIDs.add("Fuel Rail Pressure B");
                break;
            case "6D-K":
                arrPIDs.add("Fuel Rail Temperature B");
                break;
            case "6E-BC":
                arrPIDs.add("Commanded Injection Control Pressure A");
                break;
            case "6E-DE":
                arrPIDs.add("Injection Control Pressure A");
                break;
            case "6E-FG":
                arrPIDs.add("Commanded Injection Control Pressure B");
                break;
            case "6E-HI":
                arrPIDs.add("Injection Control Pressure B");
                break;
            case "6F-B":
                arrPIDs.add("Turbo Compressor Inlet Pressure Sensor A");
                break;
            case "6F-C":
                arrPIDs.add("Turbo Compressor Inlet Pressure Sensor B");
                break;
            case "70-BC":
                arrPIDs.add("Commanded Boost Pressure A");
                break;
            case "70-DE":
                arrPIDs.add("Boost Pressure Sensor A");
                break;
            case "70-FG":
                arrPIDs.add("Commanded Boost Pressure B");
                break;
            case "70-HI":
                arrPIDs.add("Boost Pressure Sensor B");
                break;
            case "71-B":
                arrPIDs.add("Cmd Variable Geometry Turbo A Position");
                break;
            case "71-C":
                arrPIDs.add("Variable Geometry Turbo A Position");
                break;
            case "71-D":
                arrPIDs.add("Cmd Variable Geometry Turbo B Position");
                break;
            case "71-E":
                arrPIDs.add("Variable Geometry Turbo B Position");
                break;
            case "72-B":
                arrPIDs.add("Commanded Wastegate A Position");
                break;
            case "72-C":
                arrPIDs.add("Wastegate A Position");
                break;
            case "72-D":
                arrPIDs.add("Commanded Wastegate B Position");
                break;
            case "72-E":
                arrPIDs.add("Wastegate B Position");
                break;
            case "73-BC":
                arrPIDs.add("Exhaust Pressure Sensor Bank 1");
                break;
            case "73-DE":
                arrPIDs.add("Exhaust Pressure Sensor Bank 2");
                break;
            case "74-BC":
                arrPIDs.add("Turbocharger A RPM");
                break;
            case "74-DE":
                arrPIDs.add("Turbocharger B RPM");
                break;
            case "75-B":
                arrPIDs.add("Turbocharger A Compressor Inlet Temp");
                break;
            case "75-C":
                arrPIDs.add("Turbocharger A Compressor Outlet Temp");
                break;
            case "75-DE":
                arrPIDs.add("Turbocharger A Turbine Inlet Temp");
                break;
            case "75-FG":
                arrPIDs.add("Turbocharger A Turbine Outlet Temp");
                break;
            case "76-B":
                arrPIDs.add("Turbocharger B Compressor Inlet Temp");
                break;
            case "76-C":
                arrPIDs.add("Turbocharger B Compressor Outlet Temp");
                break;
            case "76-DE":
                arrPIDs.add("Turbocharger B Turbine Inlet Temp");
                break;
            case "76-FG":
                arrPIDs.add("Turbocharger B Turbine Outlet Temp");
                break;
            case "77-B":
                arrPIDs.add("Charge Air Cooler Temp B1S1");
                break;
            case "77-C":
                arrPIDs.add("Charge Air Cooler Temp B1S2");
                break;
            case "77-D":
                arrPIDs.add("Charge Air Cooler Temp B2S1");
                break;
            case "77-E":
                arrPIDs.add("Charge Air Cooler Temp B2S2");
                break;
            case "78-BC":
                arrPIDs.add("Exhaust Gas Temp B1S1");
                break;
            case "78-DE":
                arrPIDs.add("Exhaust Gas Temp B1S2");
                break;
            case "78-FG":
                arrPIDs.add("Exhaust Gas Temp B1S3");
                break;
            case "78-HI":
                arrPIDs.add("Exhaust Gas Temp B1S4");
                break;
            case "79-BC":
                arrPIDs.add("Exhaust Gas Temp B2S1");
                break;
            case "79-DE":
                arrPIDs.add("Exhaust Gas Temp B2S2");
                break;
            case "79-FG":
                arrPIDs.add("Exhaust Gas Temp B2S3");
                break;
            case "79-HI":
                arrPIDs.add("Exhaust Gas Temp B2S4");
                break;
            case "7A-BC":
                arrPIDs.add("Diesel Particulate Filter Bank 1 Delta Pressure");
                break;
            case "7A-DE":
                arrPIDs.add("Diesel Particulate Filter Bank 1 Inlet Pressure");
                break;
            case "7A-FG":
                arrPIDs.add("Diesel Particulate Filter Bank 1 Outlet Pressure");
                break;
            case "7B-BC":
                arrPIDs.add("Diesel Particulate Filter Bank 2 Delta Pressure");
                break;
            case "7B-DE":
                arrPIDs.add("Diesel Particulate Filter Bank 2 Inlet Pressure");
                break;
            case "7B-FG":
                arrPIDs.add("Diesel Particulate Filter Bank 2 Outlet Pressure");
                break;
            case "7C-BC":
                arrPIDs.add("DPF Bank 1 Inlet Temp Sensor");
                break;
            case "7C-DE":
                arrPIDs.add("DPF Bank 1 Outlet Temp Sensor");
                break;
            case "7C-FG":
                arrPIDs.add("DPF Bank 2 Inlet Temp Sensor");
                break;
            case "7C-HI":
                arrPIDs.add("DPF Bank 2 Outlet Temp Sensor");
                break;
            // Four-letter keys name four-byte counters. getByteValue returns eight hex digits for
            // them and calRUNTM parses those with Integer.valueOf, which throws for values of
            // 80000000 or more because they do not fit an int.
            case "7F-BCDE":
                arrPIDs.add("Total Engine Run Time");
                break;
            case "7F-FGHI":
                arrPIDs.add("Total Idle Run Time");
                break;
            case "7F-JKLM":
                arrPIDs.add("Total Run Time With PTO Active");
                break;
            // PIDs 8D, 8E, 9D and 9E are the only keys the scan takes from the 0180 bitmap.
            case "8D":
                arrPIDs.add("Absolute Throttle Position G");
                break;
            case "8E":
                arrPIDs.add("Engine Friction - Percent Torque");
                break;
            // The "$9D" suffix separates this fuel-rate label from the "$5E" one, which uses a
            // different formula.
            case "9D":
                arrPIDs.add("Engine Fuel Rate $9D");
                break;
            case "9E":
                arrPIDs.add("Engine Exhaust Flow Rate");
                break;
            // Unknown keys are ignored rather than added, so a key that matches no case here drops
            // the item without any message.
            default:
                break;
        }

    }

        // Maps a live data item name to "PID-bytes", e.g. "0C-AB"; empty when the name is not known.
        private String findPIDSByName(String strName) {
        // Stays empty for an unknown label. The polling task splits the result on "-" and reads
        // index 1, so every label addNameLookupByPIDs can produce needs a case here.
        String strPID = "";
        switch (strName) {
            // Unlike the scan keys, results here always carry byte letters. The scan key "04"
            // comes back as "04-A", because doLD needs the letters to slice the reply.
            case "Fuel system 1":
                strPID = "03-A";
                break;
            case "Fuel system 2":
                strPID = "03-B";
                break;
            // One-letter results make getByteValue return two hex digits, the single value byte.
            case "Calculated LOAD":
                strPID = "04-A";
                break;
            case "Engine Coolant Temperature":
                strPID = "05-A";
                break;
            case "Short Term Fuel Trim - Bank1":
                strPID = "06-A";
                break;
            case "Short Term Fuel Trim - Bank3":
                strPID = "06-B";
                break;
            case "Long Term Fuel Trim - Bank1":
                strPID = "07-A";
                break;
            case "Long Term Fuel Trim - Bank3":
                strPID = "07-B";
                break;
            case "Short Term Fuel Trim - Bank2":
                strPID = "08-A";
                break;
            case "Short Term Fuel Trim - Bank4":
                strPID = "08-B";
                break;
            case "Long Term Fuel Trim - Bank2":
                strPID = "09-A";
                break;
            case "Long Term Fuel Trim - Bank4":
                strPID = "09-B";
                break;
            case "Fuel Pressure (gauge)":
                strPID = "0A-A";
                break;
            case "Intake Manifold Absolute Pressure":
                strPID = "0B-A";
                break;
            // Two-letter results make getByteValue return four hex digits, for example "1AF8" from
            // a reply ending "410C1AF8".
            case "Engine RPM":
                strPID = "0C-AB";
                break;
            case "Vehicle Speed Sensor":
                strPID = "0D-A";
                break;
            case "Ign Timing Advance Cylinder #1":
                strPID = "0E-A";
                break;
            case "Intake Air Temperature":
                strPID = "0F-A";
                break;
            case "Mass Air Flow Sensor":
                strPID = "10-AB";
                break;
            case "Absolute Throttle Position":
                strPID = "11-A";
                break;
            case "Cmd Secondary Air Status":
                strPID = "12-A";
                break;
            case "Location of O2 Sensor":
                strPID = "13-A";
                break;
            // The "-13-" or "-1D-" part of the scan key is dropped here: both variants request PID
            // 14 and read byte A.
            case "O2 Sensor Output Volt(B1-S1)":
                strPID = "14-A";
                break;
            case "Short Term Fuel Trim (B1-S1)":
                strPID = "14-B";
                break;
            case "O2 Sensor Output Volt(B1-S2)":
                strPID = "15-A";
                break;
            case "Short Term Fuel Trim (B1-S2)":
                strPID = "15-B";
                break;
            case "O2 Sensor Output Volt(B1-S3)":
                strPID = "16-A";
                break;
            case "Short Term Fuel Trim (B1-S3)":
                strPID = "16-B";
                break;
            // The B1-S3 label and this "$16" label both resolve to PID 16; only the label, and so
            // the text in the row, differs.
            case "O2 Sensor Output Volt(B2-S1)$16":
                strPID = "16-A";
                break;
            case "Short Term Fuel Trim (B2-S1)$16":
                strPID = "16-B";
                break;
            case "O2 Sensor Output Volt(B1-S4)":
                strPID = "17-A";
                break;
            case "Short Term Fuel Trim (B1-S4)":
                strPID = "17-B";
                break;
            case "O2 Sensor Output Volt(B2-S2)$17":
                strPID = "17-A";
                break;
            case "Short Term Fuel Trim (B2-S2)$17":
                strPID = "17-B";
                break;
            case "O2 Sensor Output Volt(B2-S1)$18":
                strPID = "18-A";
                break;
            case "Short Term Fuel Trim (B2-S1)$18":
                strPID = "18-B";
                break;
            case "O2 Sensor Output Volt(B3-S1)":
                strPID = "18-A";
                break;
            case "Short Term Fuel Trim (B3-S1)":
                strPID = "18-B";
                break;
            case "O2 Sensor Output Volt(B2-S2)$19":
                strPID = "19-A";
                break;
            case "Short Term Fuel Trim (B2-S2)$19":
                strPID = "19-B";
                break;
            case "O2 Sensor Output Volt(B3-S2)":
                strPID = "19-A";
                break;
            case "Short Term Fuel Trim (B3-S2)":
                strPID = "19-B";
                break;
            case "O2 Sensor Output Volt(B2-S3)":
                strPID = "1A-A";
                break;
            case "Short Term Fuel Trim (B2-S3)":
                strPID = "1A-B";
                break;
            case "O2 Sensor Output Volt(B4-S1)":
                strPID = "1A-A";
                break;
            case "Short Term Fuel Trim (B4-S1)":
                strPID = "1A-B";
                break;
            case "O2 Sensor Output Volt(B2-S4)":
                strPID = "1B-A";
                break;
            case "Short Term Fuel Trim (B2-S4)":
                strPID = "1B-B";
                break;
            case "O2 Sensor Output Volt(B4-S2)":
                strPID = "1B-A";
                break;
            case "Short Term Fuel Trim (B4-S2)":
                strPID = "1B-B";
                break;
            case "OBD vehicle is designed":
                strPID = "1C-A";
                break;
            // Reads the same byte position as the PID 13 label, but findFormulaByNamePID names the
            // bits differently for it.
            case "Location of O2 Sensor ($1D)":
                strPID = "1D-A";
                break;
            case "Power Take Off (PTO)":
                strPID = "1E-A";
                break;
            case "Time Since Engine Start":
                strPID = "1F-AB";
                break;
            case "Distance Travelled While MIL ON":
                strPID = "21-AB";
                break;
            case "Fuel Pressure relative to manifold vacuum":
                strPID = "22-AB";
                break;
            case "Fuel Rail Pressure":
                strPID = "23-AB";
                break;
            // The ratio word and the voltage word come from the same reply, so when both are
            // selected PID 24 is requested twice in each pass, once per label.
            case "Equivalence Ratio(lambda)(B1-S1)$24":
                strPID = "24-AB";
                break;
            case "O2 Sensor Volt(B1-S1)":
                strPID = "24-CD";
                break;
            case "Equivalence Ratio(lambda)(B1-S2)$25":
                strPID = "25-AB";
                break;
            case "O2 Sensor Volt(B1-S2)":
                strPID = "25-CD";
                break;
            case "Equivalence Ratio(lambda)(B1-S3)$26":
                strPID = "26-AB";
                break;
            case "O2 Sensor Volt(B1-S3)":
                strPID = "26-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S1)$26":
                strPID = "26-AB";
                break;
            case "O2 Sensor Volt(B2-S1)$26":
                strPID = "26-CD";
                break;
            case "Equivalence Ratio(lambda)(B1-S4)$27":
                strPID = "27-AB";
                break;
            case "O2 Sensor Volt(B1-S4)":
                strPID = "27-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$27":
                strPID = "27-AB";
                break;
            case "O2 Sensor Volt(B2-S2)$27":
                strPID = "27-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S1)$28":
                strPID = "28-AB";
                break;
            case "O2 Sensor Volt(B2-S1)$28":
                strPID = "28-CD";
                break;
            case "Equivalence Ratio(lambda)(B3-S1)$28":
                strPID = "28-AB";
                break;
            case "O2 Sensor Volt(B3-S1)":
                strPID = "28-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$29":
                strPID = "29-AB";
                break;
            case "O2 Sensor Volt(B2-S2)$29":
                strPID = "29-CD";
                break;
            case "Equivalence Ratio(lambda)(B3-S2)$29":
                strPID = "29-AB";
                break;
            case "O2 Sensor Volt(B3-S2)":
                strPID = "29-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S3)$2A":
                strPID = "2A-AB";
                break;
            case "O2 Sensor Volt(B2-S3)":
                strPID = "2A-CD";
                break;
            case "Equivalence Ratio(lambda)(B4-S1)$2A":
                strPID = "2A-AB";
                break;
            case "O2 Sensor Volt(B4-S1)":
                strPID = "2A-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S4)$2B":
                strPID = "2B-AB";
                break;
            case "O2 Sensor Volt(B2-S4)":
                strPID = "2B-CD";
                break;
            case "Equivalence Ratio(lambda)(B4-S2)$2B":
                strPID = "2B-AB";
                break;
            case "O2 Sensor Volt(B4-S2)":
                strPID = "2B-CD";
                break;
            case "Commanded EGR":
                strPID = "2C-A";
                break;
            case "EGR Error":
                strPID = "2D-A";
                break;
            case "Commanded Evaporative Purge":
                strPID = "2E-A";
                break;
            case "Fuel Level Input":
                strPID = "2F-A";
                break;
            case "Warm-ups since DTCs cleared":
                strPID = "30-A";
                break;
            case "Distance since DTCs cleared":
                strPID = "31-AB";
                break;
            case "Evap System Vapour Pressure":
                strPID = "32-AB";
                break;
            case "Barometric Pressure":
                strPID = "33-A";
                break;
            case "Equivalence Ratio(lambda)(B1-S1)$34":
                strPID = "34-AB";
                break;
            // "O2 Sensor Current" labels map to the CD word; the AB word of the same PID is the
            // equivalence ratio.
            case "O2 Sensor Current(B1-S1)":
                strPID = "34-CD";
                break;
            case "Equivalence Ratio(lambda)(B1-S2)$35":
                strPID = "35-AB";
                break;
            case "O2 Sensor Current(B1-S2)":
                strPID = "35-CD";
                break;
            case "Equivalence Ratio(lambda)(B1-S3)$36":
                strPID = "36-AB";
                break;
            case "O2 Sensor Current(B1-S3)":
                strPID = "36-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S1)$36":
                strPID = "36-AB";
                break;
            case "O2 Sensor Current(B2-S1)$36":
                strPID = "36-CD";
                break;
            case "Equivalence Ratio(lambda)(B1-S4)$37":
                strPID = "37-AB";
                break;
            case "O2 Sensor Current(B1-S4)":
                strPID = "37-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$37":
                strPID = "37-AB";
                break;
            case "O2 Sensor Current(B2-S2)$37":
                strPID = "37-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S1)$38":
                strPID = "38-AB";
                break;
            case "O2 Sensor Current(B2-S1)$38":
                strPID = "38-CD";
                break;
            case "Equivalence Ratio(lambda)(B3-S1)$38":
                strPID = "38-AB";
                break;
            case "O2 Sensor Current(B3-S1)":
                strPID = "38-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$39":
                strPID = "39-AB";
                break;
            case "O2 Sensor Current(B2-S2)$39":
                strPID = "39-CD";
                break;
            case "Equivalence Ratio(lambda)(B3-S2)$39":
                strPID = "39-AB";
                break;
            case "O2 Sensor Current(B3-S2)":
                strPID = "39-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S3)$3A":
                strPID = "3A-AB";
                break;
            case "O2 Sensor Current(B2-S3)":
                strPID = "3A-CD";
                break;
            case "Equivalence Ratio(lambda)(B4-S1)$3A":
                strPID = "3A-AB";
                break;
            case "O2 Sensor Current(B4-S1)":
                strPID = "3A-CD";
                break;
            case "Equivalence Ratio(lambda)(B2-S4)$3B":
                strPID = "3B-AB";
                break;
            case "O2 Sensor Current(B2-S4)":
                strPID = "3B-CD";
                break;
            case "Equivalence Ratio(lambda)(B4-S2)$3B":
                strPID = "3B-AB";
                break;
            case "O2 Sensor Current(B4-S2)":
                strPID = "3B-CD";
                break;
            // Catalyst temperatures are two-byte words, and calCATEMP11 expects four hex digits.
            case "Catalyst Temp B1S1":
                strPID = "3C-AB";
                break;
            case "Catalyst Temp B2S1":
                strPID = "3D-AB";
                break;
            case "Catalyst Temp B1S2":
                strPID = "3E-AB";
                break;
            case "Catalyst Temp B2S2":
                strPID = "3F-AB";
                break;
            case "Control module voltage":
                strPID = "42-AB";
                break;
            case "Absolute Load Value":
                strPID = "43-AB";
                break;
            case "Fuel/Air Commanded Equivalence Ratio":
                strPID = "44-AB";
                break;
            case "Relative Throttle Position":
                strPID = "45-A";
                break;
            case "Ambient air temp":
                strPID = "46-A";
                break;
            case "Absolute Throttle Position B":
                strPID = "47-A";
                break;
            case "Absolute Throttle Position C":
                strPID = "48-A";
                break;
            case "Absolute Throttle Position D":
                strPID = "49-A";
                break;
            case "Accelerator Pedal Position E":
                strPID = "4A-A";
                break;
            case "Accelerator Pedal Position F":
                strPID = "4B-A";
                break;
            case "Commanded Throttle Actuator":
                strPID = "4C-A";
                break;
            case "Time run engine while MIL On":
                strPID = "4D-AB";
                break;
            case "Engine Run Time since DTCs cleared":
                strPID = "4E-AB";
                break;
            case "Type of fuel currently":
                strPID = "51-A";
                break;
            case "Alcohol Fuel Percentag":
                strPID = "52-A";
                break;
            case "Absolute Evap System Vapour":
                strPID = "53-AB";
                break;
            case "Evap System Vapour Pressure $54":
                strPID = "54-AB";
                break;
            case "Short Term Secondary O2 Fuel Trim B1":
                strPID = "55-A";
                break;
            case "Short Term Secondary O2 Fuel Trim B3":
                strPID = "55-B";
                break;
            case "Long Term Secondary O2 Fuel Trim B1":
                strPID = "56-A";
                break;
            case "Long Term Secondary O2 Fuel Trim B3":
                strPID = "56-B";
                break;
            case "Short Term Secondary O2 Fuel Trim B2":
                strPID = "57-A";
                break;
            case "Short Term Secondary O2 Fuel Trim B4":
                strPID = "57-B";
                break;
            case "Long Term Secondary O2 Fuel Trim B2":
                strPID = "58-A";
                break;
            case "Long Term Secondary O2 Fuel Trim B4":
                strPID = "58-B";
                break;
            case "Fuel Rail Pressure (absolute)":
                strPID = "59-AB";
                break;
            case "Relative Accelerator Pedal":
                strPID = "5A-A";
                break;
            case "Hybrid Battery Pack Remaining Life":
                strPID = "5B-A";
                break;
            case "Engine Oil Temperature":
                strPID = "5C-A";
                break;
            case "Fuel Injection Timing":
                strPID = "5D-AB";
                break;
            case "Engine Fuel Rate $5E":
                strPID = "5E-AB";
                break;
            case "Emission requirements":
                strPID = "5F-A";
                break;
            case "Driver's Demand Engine Percent Torque":
                strPID = "61-A";
                break;
            case "Actual Engine - Percent Torque":
                strPID = "62-A";
                break;
            case "Engine Reference Torque":
                strPID = "63-AB";
                break;
            case "Engine Percent Torque At Point 1":
                strPID = "64-A";
                break;
            case "Engine Percent Torque At Point 2":
                strPID = "64-B";
                break;
            case "Engine Percent Torque At Point 3":
                strPID = "64-C";
                break;
            case "Engine Percent Torque At Point 4":
                strPID = "64-D";
                break;
            case "Engine Percent Torque At Point 5":
                strPID = "64-E";
                break;
            // All five status labels read the same byte B. The bit or nibble that matters is
            // chosen by the label in findFormulaByNamePID.
            case "Power Take Off (PTO) Output Status":
                strPID = "65-B";
                break;
            case "Auto Trans Neutral Drive":
                strPID = "65-B";
                break;
            case "Manual Trans Neutral Gear":
                strPID = "65-B";
                break;
            case "Glow Plug Lamp":
                strPID = "65-B";
                break;
            case "Transmission gear":
                strPID = "65-B";
                break;
            // PID 66 labels skip byte A, which holds the support mask in the reply.
            case "Mass Air Flow Sensor A":
                strPID = "66-BC";
                break;
            case "Mass Air Flow Sensor B":
                strPID = "66-DE";
                break;
            case "Engine Coolant Temp 1":
                strPID = "67-B";
                break;
            case "Engine Coolant Temp 2":
                strPID = "67-C";
                break;
            case "Intake Air Temp B1S1":
                strPID = "68-B";
                break;
            case "Intake Air Temp B1S2":
                strPID = "68-C";
                break;
            case "Intake Air Temp B1S3":
                strPID = "68-D";
                break;
            case "Intake Air Temp B2S1":
                strPID = "68-E";
                break;
            case "Intake Air Temp B2S2":
                strPID = "68-F";
                break;
            case "Intake Air Temp B2S3":
                strPID = "68-G";
                break;
            case "Com EGR A Duty Cycle/Position":
                strPID = "69-B";
                break;
            case "Actual EGR A Duty Cycle/Position":
                strPID = "69-C";
                break;
            case "EGR A Error":
                strPID = "69-D";
                break;
            case "Com EGR B Duty Cycle/Position":
                strPID = "69-E";
                break;
            case "Actual EGR B Duty Cycle/Position":
                strPID = "69-F";
                break;
            case "EGR B Error":
                strPID = "69-G";
                break;
            case "Com Intake Air Flow A":
                strPID = "6A-B";
                break;
            case "Relative Intake Air Flow A":
                strPID = "6A-C";
                break;
            case "Com Intake Air Flow B":
                strPID = "6A-D";
                break;
            case "Relative Intake Air Flow B":
                strPID = "6A-E";
                break;
            case "Exhaust Gas Rec Temp B1S1":
                strPID = "6B-B";
                break;
            case "Exhaust Gas Rec Temp B1S2":
                strPID = "6B-C";
                break;
            case "Exhaust Gas Rec Temp B2S1":
                strPID = "6B-D";
                break;
            case "Exhaust Gas Rec Temp B2S2":
                strPID = "6B-E";
                break;
            case "Commanded Throttle Actuator A":
                strPID = "6C-B";
                break;
            case "Relative Throttle A Position":
                strPID = "6C-C";
                break;
            case "Commanded Throttle Actuator B":
                strPID = "6C-D";
                break;
            case "Relative Throttle B Position":
                strPID = "6C-E";
                break;
            case "Commanded Fuel Rail Pressure A":
                strPID = "6D-BC";
                break;
            case "Fuel Rail Pressure A":
                strPID = "6D-DE";
                break;
            case "Fuel Rail Temperature A":
                strPID = "6D-F";
                break;
            case "Commanded Fuel Rail Pressure B":
                strPID = "6D-GH";
                break;
            case "Fuel Rail Pressure B":
                strPID = "6D-IJ";
                break;
            case "Fuel Rail Temperature B":
                strPID = "6D-K";
                break;
            case "Commanded Injection Control Pressure A":
                strPID = "6E-BC";
                break;
            case "Injection Control Pressure A":
                strPID = "6E-DE";
                break;
            case "Commanded Injection Control Pressure B":
                strPID = "6E-FG";
                break;
            case "Injection Control Pressure B":
                strPID = "6E-HI";
                break;
            case "Turbo Compressor Inlet Pressure Sensor A":
                strPID = "6F-B";
                break;
            case "Turbo Compressor Inlet Pressure Sensor B":
                strPID = "6F-C";
                break;
            case "Commanded Boost Pressure A":
                strPID = "70-BC";
                break;
            case "Boost Pressure Sensor A":
                strPID = "70-DE";
                break;
            case "Commanded Boost Pressure B":
                strPID = "70-FG";
                break;
            case "Boost Pressure Sensor B":
                strPID = "70-HI";
                break;
            case "Cmd Variable Geometry Turbo A Position":
                strPID = "71-B";
                break;
            case "Variable Geometry Turbo A Position":
                strPID = "71-C";
                break;
            case "Cmd Variable Geometry Turbo B Position":
                strPID = "71-D";
                break;
            case "Variable Geometry Turbo B Position":
                strPID = "71-E";
                break;
            case "Commanded Wastegate A Position":
                strPID = "72-B";
                break;
            case "Wastegate A Position":
                strPID = "72-C";
                break;
            case "Commanded Wastegate B Position":
                strPID = "72-D";
                break;
            case "Wastegate B Position":
                strPID = "72-E";
                break;
            case "Exhaust Pressure Sensor Bank 1":
                strPID = "73-BC";
                break;
            case "Exhaust Pressure Sensor Bank 2":
                strPID = "73-DE";
                break;
            case "Turbocharger A RPM":
                strPID = "74-BC";
                break;
            case "Turbocharger B RPM":
                strPID = "74-DE";
                break;
            case "Turbocharger A Compressor Inlet Temp":
                strPID = "75-B";
                break;
            case "Turbocharger A Compressor Outlet Temp":
                strPID = "75-C";
                break;
            case "Turbocharger A Turbine Inlet Temp":
                strPID = "75-DE";
                break;
            case "Turbocharger A Turbine Outlet Temp":
                strPID = "75-FG";
                break;
            case "Turbocharger B Compressor Inlet Temp":
                strPID = "76-B";
                break;
            case "Turbocharger B Compressor Outlet Temp":
                strPID = "76-C";
                break;
            case "Turbocharger B Turbine Inlet Temp":
                strPID = "76-DE";
                break;
            case "Turbocharger B Turbine Outlet Temp":
                strPID = "76-FG";
                break;
            case "Charge Air Cooler Temp B1S1":
                strPID = "77-B";
                break;
            case "Charge Air Cooler Temp B1S2":
                strPID = "77-C";
                break;
            case "Charge Air Cooler Temp B2S1":
                strPID = "77-D";
                break;
            case "Charge Air Cooler Temp B2S2":
                strPID = "77-E";
                break;
            case "Exhaust Gas Temp B1S1":
                strPID = "78-BC";
                break;
            case "Exhaust Gas Temp B1S2":
                strPID = "78-DE";
                break;
            case "Exhaust Gas Temp B1S3":
                strPID = "78-FG";
                break;
            case "Exhaust Gas Temp B1S4":
                strPID = "78-HI";
                break;
            case "Exhaust Gas Temp B2S1":
                strPID = "79-BC";
                break;
            case "Exhaust Gas Temp B2S2":
                strPID = "79-DE";
                break;
            case "Exhaust Gas Temp B2S3":
                strPID = "79-FG";
                break;
            case "Exhaust Gas Temp B2S4":
                strPID = "79-HI";
                break;
            case "Diesel Particulate Filter Bank 1 Delta Pressure":
                strPID = "7A-BC";
                break;
            case "Diesel Particulate Filter Bank 1 Inlet Pressure":
                strPID = "7A-DE";
                break;
            case "Diesel Particulate Filter Bank 1 Outlet Pressure":
                strPID = "7A-FG";
                break;
            case "Diesel Particulate Filter Bank 2 Delta Pressure":
                strPID = "7B-BC";
                break;
            case "Diesel Particulate Filter Bank 2 Inlet Pressure":
                strPID = "7B-DE";
                break;
            case "Diesel Particulate Filter Bank 2 Outlet Pressure":
                strPID = "7B-FG";
                break;
            case "DPF Bank 1 Inlet Temp Sensor":
                strPID = "7C-BC";
                break;
            case "DPF Bank 1 Outlet Temp Sensor":
                strPID = "7C-DE";
                break;
            case "DPF Bank 2 Inlet Temp Sensor":
                strPID = "7C-FG";
                break;
            case "DPF Bank 2 Outlet Temp Sensor":
                strPID = "7C-HI";
                break;
            // Eight-hex-digit windows: BCDE is characters 2 to 10 of the text after "417F".
            case "Total Engine Run Time":
                strPID = "7F-BCDE";
                break;
            case "Total Idle Run Time":
                strPID = "7F-FGHI";
                break;
            case "Total Run Time With PTO Active":
                strPID = "7F-JKLM";
                break;
            case "Absolute Throttle Position G":
                strPID = "8D-A";
                break;
            case "Engine Friction - Percent Torque":
                strPID = "8E-A";
                break;
            // The "$9D" label comes from bit D3 of the 0180 bitmap during the scan.
            case "Engine Fuel Rate $9D":
                strPID = "9D-AB";
                break;
            case "Engine Exhaust Flow Rate":
                strPID = "9E-AB";
                break;
        }
        // Returned to the polling loop, which splits it on "-" into the PID and the byte letters.
        return strPID;
    }

    /**
     * Parses the whole string as hex and returns its binary digits without leading zeros: "0A"
     * gives "1010" and "00" gives "0". Callers pad the result with xuLyCong0du8bit before indexing
     * bits. Text that is not hex makes Integer.parseInt throw NumberFormatException.
     */
    private String HexToBinary(String Hex)
    {
        int i = Integer.parseInt(Hex,16);
        // Integer.toBinaryString drops leading zeros, which is why the result length varies from 1
        // to 8 for a one-byte input.
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }
    // Left-pads a binary string with zeros up to 8 digits.
    private String xuLyCong0du8bit(String binByteA){
        String binXuLy;
        // Only lengths 1 to 7 are padded. An empty string, or one of 8 or more digits, falls to
        // default unchanged. After padding, charAt(0) is bit 7 and charAt(7) is bit 0: "1010"
        // becomes "00001010", with charAt(4) and charAt(6) set.
        switch ((binByteA.length())){
            case  1 : binXuLy = "0000000"+binByteA;break;
            case  2 : binXuLy = "000000"+binByteA;break;
            case  3 : binXuLy = "00000"+binByteA;break;
            case  4 : binXuLy = "0000"+binByteA;break;
            case  5 : binXuLy = "000"+binByteA;break;
            case  6 : binXuLy = "00"+binByteA;break;
            case  7 : binXuLy = "0"+binByteA;break;
            // An empty input comes back empty, and any later charAt call then throws.
            default: binXuLy = binByteA;
        }
        return binXuLy;

    }

    /**
     * Empty body. onCreate still calls it as its last step.
     */
    private void addEvents() {

    }

    /**
     * Builds the progress dialog and the list adapter, then starts the PID scan when nothing has
     * been selected yet.
     */
    private void addControl() {
        // Built before the scan task starts, because that task's onPreExecute shows this dialog.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_get_pid));
        // Touches outside the dialog do not close it, so it stays up until onPostExecute dismisses
        // it when the scan ends, whether or not the scan succeeded.
        dialog.setCanceledOnTouchOutside(false);

        listView1 = (ListView) findViewById(R.id.listView1);
        // The adapter is given dsSelectedReceivers. onProgressUpdate and the dialog's OK button
        // change that list and then call notifyDataSetChanged.
        adapter = new AdapterLiveDataCustom(LiveDataWifiActivity.this, R.layout.custom_row_live_data, dsSelectedReceivers);
        listView1.setAdapter(adapter);
        // True on every onCreate, since selectedReceivers starts as a new empty list, so each
        // launch runs the full scan and fills arrPIDs.
        if (selectedReceivers.size() == 0) {
            new LDCheckSupportTask().execute();
        }
    }

    /**
     * Shows the up arrow with a custom icon. Its click arrives in onOptionsItemSelected as
     * android.R.id.home.
     */
    private void setupToolbar() {
        this.ab = getSupportActionBar();
        this.ab.setDisplayHomeAsUpEnabled(true);
        this.ab.setHomeButtonEnabled(true);
        this.ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);

    }

    /**
     * Opens a multi-choice list of every name the scan found, pre-ticking those already in
     * selectedReceivers. Ticking or unticking changes selectedReceivers immediately; OK then adds
     * a placeholder row for each selected name. Called from the add-PID menu action once the table
     * has been cleared.
     */
    protected void showSelectPIDsDialog() {
        // Cleared here as well as at the start of every polling pass. The polling task rebuilds it
        // from selectedReceivers, so clearing it loses nothing.
        arrPIDSSelect.clear();

        // ArrayList.toArray returns a new array, so the dialog works on a fixed set of items even
        // if the scan were still appending to arrPIDs.
        this.receivers = this.arrPIDs.toArray(new CharSequence[this.arrPIDs.size()]);
        boolean[] checkedReceivers = new boolean[this.receivers.length];
        int count = this.receivers.length;
        // checkedReceivers[i] is true when the name at position i is already selected. With a
        // duplicated label both positions show as ticked.
        for (int i = 0; i < count; i++) {
            checkedReceivers[i] = this.selectedReceivers.contains(this.receivers[i]);
        }
        DialogInterface.OnMultiChoiceClickListener receiversDialogListener = new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // The add does not check for an existing entry. The remove below uses
                // remove(Object) and so drops only the first matching entry.
                if (isChecked) {
                    selectedReceivers.add(receivers[which]);

                } else {
                    selectedReceivers.remove(receivers[which]);
                }
            }
        };
        // The Html title only sets a text colour. setCancelable(false) leaves OK as the only way
        // out, so placeholder rows are added every time the dialog closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#212121'>Select PIDs</font>"))
                .setMultiChoiceItems(this.receivers, checkedReceivers, receiversDialogListener)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is dismissed before the rows are added; the loop below runs
                        // on the UI thread either way.
                        dialog.dismiss();
                        // One "N/A" row is added per selected name. The polling task later finds
                        // each row by name and replaces its value text.
                        for (int i = 0; i < selectedReceivers.size(); i++) {

                            dsSelectedReceivers.add(new ItemLiveDataCustom("" + String.valueOf(selectedReceivers.get(i)), "N/A"));
                            // Called inside the loop, so the list redraws once for each added row.
                            adapter.notifyDataSetChanged();

                        }
                    }
                });
        // This local dialog hides the progress-dialog field of the same name within this method.
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. The cancel and the exit animation still
        // run in the same call.
        super.onBackPressed();
        if (taskSendCmdUpdate != null) {
            // cancel(true) interrupts the worker thread. The loop itself stops at its next
            // isCancelled check.
            taskSendCmdUpdate.cancel(true);

        }
        // The same slide pair is used for the up button, so both ways out animate alike.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_live_data_custom, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are checked with separate ifs rather than else-if, and every path ends in
        // super.onOptionsItemSelected.
        int id = item.getItemId();
        // The up arrow configured in setupToolbar arrives with this id.
        if (id == android.R.id.home){
            if (taskSendCmdUpdate != null) {
                taskSendCmdUpdate.cancel(true);

            }
            // Cancel comes before finish, so the task is asked to stop while the activity is still
            // alive.
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        // Clears the table and reopens the selection dialog. The polling task is cancelled first,
        // then the reset runs on the UI thread 1500 ms later.
        if (id == R.id.ac_add_pid) {
            if (taskSendCmdUpdate != null) {
                taskSendCmdUpdate.cancel(true);

            }
            // The Handler is created on the UI thread here, so the posted Runnable also runs
            // there, where the adapter may be changed safely.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The count is taken before clearing; the loop then clears x+1 times, and
                    // after the first clear the rest find an empty adapter.
                    int x = adapter.getCount();
                    for (int i = 0; i <= x; i++) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }


                    // After the clearing loop the adapter normally reports zero items, which takes
                    // the else branch and opens the dialog.
                    if (adapter.getCount() > 0) {
                        dsSelectedReceivers.clear();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    } else {

                        // The dialog's OK button adds fresh "N/A" rows for every name still in
                        // selectedReceivers.
                        showSelectPIDsDialog();
                    }
                }
            }, 1500);


        }

        // Pause only cancels. The rows keep their last values, and the start action creates a new
        // task.
        if (id == R.id.ac_mn_live_data_pause) {
            if (taskSendCmdUpdate != null) {
                taskSendCmdUpdate.cancel(true);

            }
        }

        // Starts polling, replacing any task that is already running.
        if (id == R.id.ac_mn_live_data_start) {
            // Nothing is polled without a selection, so a toast asks for PIDs first.
            if (selectedReceivers.size() == 0) {
                Toast.makeText(this, "Please! Add PIDs", Toast.LENGTH_SHORT).show();
            } else {
                if (taskSendCmdUpdate != null) {
                    // cancel(false) does not interrupt the thread. The old loop stops at its next
                    // isCancelled check, which happens only between passes.
                    taskSendCmdUpdate.cancel(false);
                }
                // An AsyncTask instance can be executed only once, so each start builds a new one.
                this.taskSendCmdUpdate = new sendCmdUpdateValueTask();
                this.taskSendCmdUpdate.execute();
            }

        }

        // Every branch ends here, so the return value is whatever the superclass reports for the
        // item.
        return super.onOptionsItemSelected(item);
    }

    // Picks the formula for a PID name and turns the raw hex value into display text in the chosen unit system.
    private String findFormulaByNamePID(String strNamePID, String strByteCalValue, String strUnitType) {
        // Stays "N/A" for labels with no case below and for status bytes whose value matches none
        // of the listed codes.
        String strKQ = "N/A";

        // Switches on the display label, not the PID, because one PID can feed several labels. The
        // case strings must match addNameLookupByPIDs exactly.
        switch (strNamePID) {
            // The byte is padded to 8 bits and bits 0 to 4 are tested in order. A later set bit
            // overwrites an earlier result, so 0x02 ("00000010") gives "CL", and 0x00 leaves
            // "N/A".
            case "Fuel system 1":
                String binByteAof4103 = HexToBinary(strByteCalValue);
                String binXuLyByteA4103 = xuLyCong0du8bit(binByteAof4103);
                // charAt(8 - 1) is the last character of the padded string, bit 0 of the byte.
                char bitA0of4103 = binXuLyByteA4103.charAt(8 - 1);
                if (bitA0of4103 == '1') {
                    strKQ = "OL";
                }
                char bitA1of4103 = binXuLyByteA4103.charAt(7 - 1);
                if (bitA1of4103 == '1') {
                    strKQ = "CL";
                }
                char bitA2of4103 = binXuLyByteA4103.charAt(6 - 1);
                if (bitA2of4103 == '1') {
                    strKQ = "OL-Drive";
                }
                char bitA3of4103 = binXuLyByteA4103.charAt(5 - 1);
                if (bitA3of4103 == '1') {
                    strKQ = "OL-Fault";
                }
                char bitA4of4103 = binXuLyByteA4103.charAt(4 - 1);
                if (bitA4of4103 == '1') {
                    strKQ = "CL-Fault ";
                }


                break;
            case "Fuel system 2":
                // Same bit tests as fuel system 1, applied to byte B of the 03 reply.
                String binByteBof4103 = HexToBinary(strByteCalValue);
                String binXuLyByteB4103 = xuLyCong0du8bit(binByteBof4103);

                char bitB0of4103 = binXuLyByteB4103.charAt(8 - 1);
                if (bitB0of4103 == '1') {
                    strKQ = "OL";
                }
                char bitB1of4103 = binXuLyByteB4103.charAt(7 - 1);
                if (bitB1of4103 == '1') {
                    strKQ = "CL";
                }
                char bitB2of4103 = binXuLyByteB4103.charAt(6 - 1);
                if (bitB2of4103 == '1') {
                    strKQ = "OL-Drive";
                }
                char bitB3of4103 = binXuLyByteB4103.charAt(5 - 1);
                if (bitB3of4103 == '1') {
                    strKQ = "OL-Fault";
                }
                char bitB4of4103 = binXuLyByteB4103.charAt(4 - 1);
                if (bitB4of4103 == '1') {
                    strKQ = "CL-Fault ";
                }
                break;
            case "Calculated LOAD":
                // Whole percent from integer division: byte "80" = 128 gives 128*100/255 = 50 %.
                // This is the one label with a space between value and unit.
                int value4104 = calLOAD(strByteCalValue);
                strKQ = value4104 + " " + "%";
                break;
            // The imperial branch multiplies by 1.8, truncates to int and adds 32: "7B" = 123
            // gives 83 °C, or (int)149.4 + 32 = 181 °F.
            case "Engine Coolant Temperature":
                int value4105;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {

                    value4105 = calECT(strByteCalValue);
                    strKQ = value4105 + "" + "\u00B0C";
                } else {
                    value4105 = calECT(strByteCalValue);
                    // The cast applies before the +32, so the Fahrenheit value is always a whole
                    // number.
                    int value4105F = (int) (value4105 * 1.8F) + 32;
                    strKQ = value4105F + "" + "\u00B0F";
                }

                break;
            // All fuel trims share calSHRTFT, centred on 128: "80" gives 0.0 % and "90" gives 12.5
            // %.
            case "Short Term Fuel Trim - Bank1":
                float value4106A = calSHRTFT(strByteCalValue);
                strKQ = value4106A + "" + "%";
                break;
            case "Short Term Fuel Trim - Bank3":
                float value4106B = calSHRTFT(strByteCalValue);
                strKQ = value4106B + "" + "%";
                break;
            case "Long Term Fuel Trim - Bank1":
                float value4107A = calSHRTFT(strByteCalValue);
                strKQ = value4107A + "" + "%";
                break;
            case "Long Term Fuel Trim - Bank3":
                float value4107B = calSHRTFT(strByteCalValue);
                strKQ = value4107B + "" + "%";
                break;
            case "Short Term Fuel Trim - Bank2":
                float value4108A = calSHRTFT(strByteCalValue);
                strKQ = value4108A + "" + "%";
                break;
            case "Short Term Fuel Trim - Bank4":
                float value4108B = calSHRTFT(strByteCalValue);
                strKQ = value4108B + "" + "%";
                break;
            case "Long Term Fuel Trim - Bank2":
                float value4109A = calSHRTFT(strByteCalValue);
                strKQ = value4109A + "" + "%";
                break;
            case "Long Term Fuel Trim - Bank4":
                float value4109B = calSHRTFT(strByteCalValue);
                strKQ = value4109B + "" + "%";
                break;
            // The byte times 3 in kPa. Psi is kPa*0.145 truncated: "20" = 32 gives 96 kPa or 13
            // psi.
            case "Fuel Pressure (gauge)":
                int value410A;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value410A = calFRP(strByteCalValue);
                    strKQ = value410A + "" + "kPa";
                } else {
                    value410A = calFRP(strByteCalValue);
                    int valueMETRIC = (int) (value410A * 0.145f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // The raw byte in kPa. inHg is kPa*0.3 truncated, so 100 kPa gives 30 inHg.
            case "Intake Manifold Absolute Pressure":
                int value410B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value410B = calMAP(strByteCalValue);
                    strKQ = value410B + "" + "kPa";
                } else {
                    value410B = calMAP(strByteCalValue);
                    int valueMETRIC = (int) (value410B * 0.3f);
                    strKQ = valueMETRIC + "" + "inHg";
                }
                break;
            case "Engine RPM":
                // Integer division by 4: "1AF8" = 6904 gives 1726 rpm, and fractional quarters are
                // dropped.
                int value410C = calRPM(strByteCalValue);
                strKQ = value410C + "" + "rpm";
                break;
            // The metric branch shows the raw byte as km/h, so "3C" gives 60 km/h.
            case "Vehicle Speed Sensor":
                int value410D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value410D = calVSS(strByteCalValue);
                    strKQ = value410D + "" + "km/h";
                } else {
                    value410B = calMAP(strByteCalValue);
                    int valueMETRIC = (int) (value410B * 0.6213712f);
                    strKQ = valueMETRIC + "" + "mph";
                }
                break;
            case "Ign Timing Advance Cylinder #1":
                // Half-degree steps offset by 64: "8C" = 140 gives 6.0°.
                float value410E = calSPARKADV(strByteCalValue);
                strKQ = value410E + "" + "\u00b0";
                break;
            // Same byte-minus-40 conversion as coolant, done through calIAT.
            case "Intake Air Temperature":
                int value410F;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value410F = calIAT(strByteCalValue);
                    strKQ = value410F + "" + "\u00B0C";
                } else {
                    value410F = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value410F * 1.8F) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // Hundredths of g/s from two bytes: "0190" = 400 gives 4.0 g/s. The imperial branch
            // multiplies by 0.132277 and truncates to whole lb/min.
            case "Mass Air Flow Sensor":
                float value4110;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4110 = calMAF(strByteCalValue);
                    strKQ = value4110 + "" + "g/s";
                } else {
                    value4110 = calMAF(strByteCalValue);
                    int valueMETRIC = (int) (value4110 * 0.132277f);
                    strKQ = valueMETRIC + "" + "lb/min";
                }
                break;
            // calTP scales 0 to 255 onto 0 to 100 %: "33" = 51 gives 20.0 %.
            case "Absolute Throttle Position":
                float value4111 = calTP(strByteCalValue);
                strKQ = value4111 + "" + "%";
                break;
            // Only one status is shown. Among bits 0 to 3 the highest set bit wins, because each
            // match overwrites the previous text.
            case "Cmd Secondary Air Status":
                String binByteAof4112 = HexToBinary(strByteCalValue);
                String binXuLyByteA4112 = xuLyCong0du8bit(binByteAof4112);
                char bitA0of4112 = binXuLyByteA4112.charAt(8 - 1);
                if (bitA0of4112 == '1') {
                    strKQ = "UPS";
                }
                char bitA1of4112 = binXuLyByteA4112.charAt(7 - 1);
                if (bitA1of4112 == '1') {
                    strKQ = "DNS";
                }
                char bitA2of4112 = binXuLyByteA4112.charAt(6 - 1);
                if (bitA2of4112 == '1') {
                    strKQ = "OFF";
                }
                char bitA3of4112 = binXuLyByteA4112.charAt(5 - 1);
                if (bitA3of4112 == '1') {
                    strKQ = "DIAG";
                }
                break;
            // Builds a comma-separated list with one entry per set bit, from bit 0 upwards: 0x03
            // ("00000011") gives "O2S11,O2S12".
            case "Location of O2 Sensor":
                String binByteAof4113 = HexToBinary(strByteCalValue);
                String binXuLyByteA4113 = xuLyCong0du8bit(binByteAof4113);
                char bitA0of4113 = binXuLyByteA4113.charAt(8 - 1);
                if (bitA0of4113 == '1') {
                    strKQ = "O2S11";
                }
                char bitA1of4113 = binXuLyByteA4113.charAt(7 - 1);
                if (bitA1of4113 == '1') {
                    strKQ += "," + "O2S12";
                }
                char bitA2of4113 = binXuLyByteA4113.charAt(6 - 1);
                if (bitA2of4113 == '1') {
                    strKQ += "," + "O2S13";
                }
                char bitA3of4113 = binXuLyByteA4113.charAt(5 - 1);
                if (bitA3of4113 == '1') {
                    strKQ += "," + "O2S14";
                }
                char bitA4of4113 = binXuLyByteA4113.charAt(4 - 1);
                if (bitA4of4113 == '1') {
                    strKQ += "," + "O2S21";
                }
                char bitA5of4113 = binXuLyByteA4113.charAt(3 - 1);
                if (bitA5of4113 == '1') {
                    strKQ += "," + "O2S22";
                }
                char bitA6of4113 = binXuLyByteA4113.charAt(2 - 1);
                if (bitA6of4113 == '1') {
                    strKQ += "," + "O2S23";
                }
                char bitA7of4113 = binXuLyByteA4113.charAt(1 - 1);
                if (bitA7of4113 == '1') {
                    strKQ += "," + "O2S24";
                }
                break;
            // Narrow-band sensors: byte A times 0.005 V, so "5A" = 90 gives 0.45 V.
            case "O2 Sensor Output Volt(B1-S1)":
                float value4114A = calO2Sxy(strByteCalValue);
                strKQ = value4114A + "" + "V";
                break;
            // The byte B trim uses the same 128-centred scale as the main fuel trims.
            case "Short Term Fuel Trim (B1-S1)":
                float value4114B = calSHRTFTxy(strByteCalValue);
                strKQ = value4114B + "" + "%";
                break;

            case "O2 Sensor Output Volt(B1-S2)":
                float value4115A = calO2Sxy(strByteCalValue);
                strKQ = value4115A + "" + "V";
                break;
            case "Short Term Fuel Trim (B1-S2)":
                float value4115B = calSHRTFTxy(strByteCalValue);
                strKQ = value4115B + "" + "%";
                break;
            case "O2 Sensor Output Volt(B1-S3)":
                float value4116A = calO2Sxy(strByteCalValue);
                strKQ = value4116A + "" + "V";
                break;
            case "Short Term Fuel Trim (B1-S3)":
                float value4116B = calSHRTFTxy(strByteCalValue);
                strKQ = value4116B + "" + "%";
                break;
            // The "$16" to "$19" variants use the same formulas as the plain labels; the suffix
            // only decides which PID the polling task requests.
            case "O2 Sensor Output Volt(B2-S1)$16":
                float value4116A2 = calO2Sxy(strByteCalValue);
                strKQ = value4116A2 + "" + "V";
                break;
            case "Short Term Fuel Trim (B2-S1)$16":
                float value4116B2 = calSHRTFTxy(strByteCalValue);
                strKQ = value4116B2 + "" + "%";
                break;
            case "O2 Sensor Output Volt(B1-S4)":
                float value4117A = calO2Sxy(strByteCalValue);
                strKQ = value4117A + "" + "V";
                break;
            case "Short Term Fuel Trim (B1-S4)":
                float value4117B = calSHRTFTxy(strByteCalValue);
                strKQ = value4117B + "" + "%";
                break;
            case "O2 Sensor Output Volt(B2-S2)$17":
                float value4117A2 = calO2Sxy(strByteCalValue);
                strKQ = value4117A2 + "" + "V";
                break;
            case "Short Term Fuel Trim (B2-S2)$17":
                float value4117B2 = calSHRTFTxy(strByteCalValue);
                strKQ = value4117B2 + "" + "%";
                break;
            case "O2 Sensor Output Volt(B2-S1)$18":
                float value4118A = calO2Sxy(strByteCalValue);
                strKQ = value4118A + "" + "V";
                break;
            case "Short Term Fuel Trim (B2-S1)$18":
                float value4118B = calSHRTFTxy(strByteCalValue);
                strKQ = value4118B + "" + "%";
                break;
            case "O2 Sensor Output Volt(B3-S1)":
                float value4118A2 = calO2Sxy(strByteCalValue);
                strKQ = value4118A2 + "" + "V";
                break;
            case "Short Term Fuel Trim (B3-S1)":
                float value4118B2 = calSHRTFTxy(strByteCalValue);
                strKQ = value4118B2 + "" + "%";
                break;
            case "O2 Sensor Output Volt(B2-S2)$19":
                float value4119A = calO2Sxy(strByteCalValue);
                strKQ = value4119A + "" + "V";
                break;
            case "Short Term Fuel Trim (B2-S2)$19":
                float value4119B = calSHRTFTxy(strByteCalValue);
                strKQ = value4119B + "" + "%";
                break;
            case "O2 Sensor Output Volt(B3-S2)":
                float value4119A2 = calO2Sxy(strByteCalValue);
                strKQ = value4119A2 + "" + "V";
                break;
            case "Short Term Fuel Trim (B3-S2)":
                float value4119B2 = calSHRTFTxy(strByteCalValue);
                strKQ = value4119B2 + "" + "%";
                break;
            case "O2 Sensor Output Volt(B2-S3)":
                float value411AA = calO2Sxy(strByteCalValue);
                strKQ = value411AA + "" + "V";
                break;
            case "Short Term Fuel Trim (B2-S3)":
                float value411AB = calSHRTFTxy(strByteCalValue);
                strKQ = value411AB + "" + "%";
                break;
            case "O2 Sensor Output Volt(B4-S1)":
                float value411AA2 = calO2Sxy(strByteCalValue);
                strKQ = value411AA2 + "" + "V";
                break;
            case "Short Term Fuel Trim (B4-S1)":
                float value411AB2 = calSHRTFTxy(strByteCalValue);
                strKQ = value411AB2 + "" + "%";
                break;
            case "O2 Sensor Output Volt(B2-S4)":
                float value411BA = calO2Sxy(strByteCalValue);
                strKQ = value411BA + "" + "V";
                break;
            case "Short Term Fuel Trim (B2-S4)":
                float value411BB = calSHRTFTxy(strByteCalValue);
                strKQ = value411BB + "" + "%";
                break;
            case "O2 Sensor Output Volt(B4-S2)":
                float value411BA2 = calO2Sxy(strByteCalValue);
                strKQ = value411BA2 + "" + "V";
                break;
            case "Short Term Fuel Trim (B4-S2)":
                float value411BB2 = calSHRTFTxy(strByteCalValue);
                strKQ = value411BB2 + "" + "%";
                break;
            // Compares the raw hex text case-insensitively. Codes not listed, such as "10" or
            // "16", leave "N/A".
            case "OBD vehicle is designed":
                if (strByteCalValue.equalsIgnoreCase("01")) {
                    strKQ = "OBD II";
                } else if (strByteCalValue.equalsIgnoreCase("02")) {
                    strKQ = "OBD";
                } else if (strByteCalValue.equalsIgnoreCase("03")) {
                    strKQ = "OBD and OBD II";
                } else if (strByteCalValue.equalsIgnoreCase("04")) {
                    strKQ = "OBD I";
                } else if (strByteCalValue.equalsIgnoreCase("05")) {
                    strKQ = "No OBD";
                } else if (strByteCalValue.equalsIgnoreCase("06")) {
                    strKQ = "EOBD";
                } else if (strByteCalValue.equalsIgnoreCase("07")) {
                    strKQ = "EOBD and OBD II";
                } else if (strByteCalValue.equalsIgnoreCase("08")) {
                    strKQ = "EOBD and OBD";
                } else if (strByteCalValue.equalsIgnoreCase("09")) {
                    strKQ = "EOBD, OBD and OBD II";
                } else if (strByteCalValue.equalsIgnoreCase("0A")) {
                    strKQ = "JOBD";
                } else if (strByteCalValue.equalsIgnoreCase("0B")) {
                    strKQ = "JOBD and OBD II";
                } else if (strByteCalValue.equalsIgnoreCase("0C")) {
                    strKQ = "JOBD and EOBD";
                } else if (strByteCalValue.equalsIgnoreCase("0D")) {
                    strKQ = "JOBD,EOBD, OBD II";
                } else if (strByteCalValue.equalsIgnoreCase("0E")) {
                    strKQ = "OBD,EOBD,KOBD";
                } else if (strByteCalValue.equalsIgnoreCase("0F")) {
                    strKQ = "OBD,OBDII,EOBD,KOBD";
                } else if (strByteCalValue.equalsIgnoreCase("11")) {
                    strKQ = "EMD";
                } else if (strByteCalValue.equalsIgnoreCase("12")) {
                    strKQ = "EMD+";
                } else if (strByteCalValue.equalsIgnoreCase("13")) {
                    strKQ = "HD OBD-C";
                } else if (strByteCalValue.equalsIgnoreCase("14")) {
                    strKQ = "HD OBD";
                } else if (strByteCalValue.equalsIgnoreCase("15")) {
                    strKQ = "WWH OBD";
                } else if (strByteCalValue.equalsIgnoreCase("17")) {
                    strKQ = "HD EOBD-I";
                } else if (strByteCalValue.equalsIgnoreCase("18")) {
                    strKQ = "HD EOBD-I N";
                } else if (strByteCalValue.equalsIgnoreCase("1C")) {
                    strKQ = "OBD Brazil-1";
                } else if (strByteCalValue.equalsIgnoreCase("1D")) {
                    strKQ = "OBD Brazil-2";
                } else if (strByteCalValue.equalsIgnoreCase("1E")) {
                    strKQ = "Korean OBD";
                } else if (strByteCalValue.equalsIgnoreCase("1F")) {
                    strKQ = "India OBD I";
                } else if (strByteCalValue.equalsIgnoreCase("20")) {
                    strKQ = "India OBD II";
                }
                break;
            // Same bit walk as PID 13, but here the bits name two sensors for each of four banks.
            case "Location of O2 Sensor ($1D)":
                String binByteAof411D = HexToBinary(strByteCalValue);
                String binXuLyByteA411D = xuLyCong0du8bit(binByteAof411D);
                char bitA0of411D = binXuLyByteA411D.charAt(8 - 1);
                if (bitA0of411D == '1') {
                    strKQ = "O2S11";
                }
                char bitA1of411D = binXuLyByteA411D.charAt(7 - 1);
                if (bitA1of411D == '1') {
                    strKQ += "," + "O2S12";
                }
                char bitA2of411D = binXuLyByteA411D.charAt(6 - 1);
                if (bitA2of411D == '1') {
                    strKQ += "," + "O2S21";
                }
                char bitA3of411D = binXuLyByteA411D.charAt(5 - 1);
                if (bitA3of411D == '1') {
                    strKQ += "," + "O2S22";
                }
                char bitA4of411D = binXuLyByteA411D.charAt(4 - 1);
                if (bitA4of411D == '1') {
                    strKQ += "," + "O2S31";
                }
                char bitA5of411D = binXuLyByteA411D.charAt(3 - 1);
                if (bitA5of411D == '1') {
                    strKQ += "," + "O2S32";
                }
                char bitA6of411D = binXuLyByteA411D.charAt(2 - 1);
                if (bitA6of411D == '1') {
                    strKQ += "," + "O2S41";
                }
                char bitA7of411D = binXuLyByteA411D.charAt(1 - 1);
                if (bitA7of411D == '1') {
                    strKQ += "," + "O2S42";
                }
                break;
            // Only bit 0 is read, so any byte with it clear shows OFF.
            case "Power Take Off (PTO)":
                String binByteAof411E = HexToBinary(strByteCalValue);
                String binXuLyByteA411E = xuLyCong0du8bit(binByteAof411E);
                char bitA0of411E = binXuLyByteA411E.charAt(8 - 1);
                if (bitA0of411E == '1') {
                    strKQ = "ON";
                } else {
                    strKQ = "OFF";
                }
                break;
            // Seconds as the raw two-byte count: "012C" gives 300 sec.
            case "Time Since Engine Start":
                int value411F = calRUNTM(strByteCalValue);
                strKQ = value411F + "" + "sec";
                break;
            // Distance reuses calRUNTM because it is also a raw count. The miles branch multiplies
            // by 0.6213712 and truncates.
            case "Distance Travelled While MIL ON":
                int value4121;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4121 = calRUNTM(strByteCalValue);
                    strKQ = value4121 + "" + "km";
                } else {
                    value4121 = calRUNTM(strByteCalValue);
                    int valueMETRIC = (int) (value4121 * 0.6213712f);
                    strKQ = valueMETRIC + "" + "miles";
                }
                break;
            // 0.079 kPa per count, rounded to one decimal: "0100" = 256 gives 20.2 kPa.
            case "Fuel Pressure relative to manifold vacuum":
                float value4122;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4122 = calFRP22(strByteCalValue);
                    strKQ = value4122 + "" + "kPa";
                } else {
                    value4122 = calFRP22(strByteCalValue);
                    int valueMETRIC = (int) (value4122 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // Ten kPa per count via calFRP_CMD: "0064" gives 1000 kPa, or (int)145.04 = 145 psi.
            case "Fuel Rail Pressure":
                int value4123;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4123 = calFRP_CMD(strByteCalValue);
                    strKQ = value4123 + "" + "kPa";
                } else {
                    value4123 = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value4123 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // Unitless ratio from the AB word: "8000" gives 32768*0.0000305, which rounds to
            // 0.999.
            case "Equivalence Ratio(lambda)(B1-S1)$24":
                float value4124 = calLAMBDAxy(strByteCalValue);
                strKQ = value4124 + "" + "";
                break;
            // The CD word times 0.000122 V: "1000" = 4096 gives 0.5 V after rounding to three
            // places.
            case "O2 Sensor Volt(B1-S1)":
                float value4124CD = calO2Sxy2(strByteCalValue);
                strKQ = value4124CD + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B1-S2)$25":
                float value4125 = calLAMBDAxy(strByteCalValue);
                strKQ = value4125 + "" + "";
                break;
            case "O2 Sensor Volt(B1-S2)":
                float value4125CD = calO2Sxy2(strByteCalValue);
                strKQ = value4125CD + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B1-S3)$26":
                float value4126 = calLAMBDAxy(strByteCalValue);
                strKQ = value4126 + "" + "";
                break;
            case "O2 Sensor Volt(B1-S3)":
                float value4126CD = calO2Sxy2(strByteCalValue);
                strKQ = value4126CD + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B2-S1)$26":
                float value4126so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4126so2 + "" + "";
                break;
            case "O2 Sensor Volt(B2-S1)$26":
                float value4126CDso2 = calO2Sxy2(strByteCalValue);
                strKQ = value4126CDso2 + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B1-S4)$27":
                float value4127 = calLAMBDAxy(strByteCalValue);
                strKQ = value4127 + "" + "";
                break;
            case "O2 Sensor Volt(B1-S4)":
                float value4127CD = calO2Sxy2(strByteCalValue);
                strKQ = value4127CD + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$27":
                float value4127so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4127so2 + "" + "";
                break;
            case "O2 Sensor Volt(B2-S2)$27":
                float value4127CDso2 = calO2Sxy2(strByteCalValue);
                strKQ = value4127CDso2 + "" + "V";
                break;

            case "Equivalence Ratio(lambda)(B2-S1)$28":
                float value4128 = calLAMBDAxy(strByteCalValue);
                strKQ = value4128 + "" + "";
                break;
            case "O2 Sensor Volt(B2-S1)$28":
                float value4128CD = calO2Sxy2(strByteCalValue);
                strKQ = value4128CD + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B3-S1)$28":
                float value4128so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4128so2 + "" + "";
                break;
            case "O2 Sensor Volt(B3-S1)":
                float value4128CDso2 = calO2Sxy2(strByteCalValue);
                strKQ = value4128CDso2 + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$29":
                float value4129 = calLAMBDAxy(strByteCalValue);
                strKQ = value4129 + "" + "";
                break;
            case "O2 Sensor Volt(B2-S2)$29":
                float value4129CD = calO2Sxy2(strByteCalValue);
                strKQ = value4129CD + "" + "V";
                break;

            case "Equivalence Ratio(lambda)(B3-S2)$29":
                float value4129so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4129so2 + "" + "";
                break;
            case "O2 Sensor Volt(B3-S2)":
                float value4129CDso2 = calO2Sxy2(strByteCalValue);
                strKQ = value4129CDso2 + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B2-S3)$2A":
                float value412A = calLAMBDAxy(strByteCalValue);
                strKQ = value412A + "" + "";
                break;
            case "O2 Sensor Volt(B2-S3)":
                float value412ACD = calO2Sxy2(strByteCalValue);
                strKQ = value412ACD + "" + "V";
                break;

            case "Equivalence Ratio(lambda)(B4-S1)$2A":
                float value412Aso2 = calLAMBDAxy(strByteCalValue);
                strKQ = value412Aso2 + "" + "";
                break;
            case "O2 Sensor Volt(B4-S1)":
                float value412ACDso2 = calO2Sxy2(strByteCalValue);
                strKQ = value412ACDso2 + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B2-S4)$2B":
                float value412B = calLAMBDAxy(strByteCalValue);
                strKQ = value412B + "" + "";
                break;
            case "O2 Sensor Volt(B2-S4)":
                float value412BCD = calO2Sxy2(strByteCalValue);
                strKQ = value412BCD + "" + "V";
                break;
            case "Equivalence Ratio(lambda)(B4-S2)$2B":
                float value412Bso2 = calLAMBDAxy(strByteCalValue);
                strKQ = value412Bso2 + "" + "";
                break;
            case "O2 Sensor Volt(B4-S2)":
                float value412BCDso2 = calO2Sxy2(strByteCalValue);
                strKQ = value412BCDso2 + "" + "V";
                break;

            // Commanded EGR, evaporative purge and fuel level are single-byte percentages on the
            // same 0 to 100 % scale as throttle.
            case "Commanded EGR":
                float value412C = calTP(strByteCalValue);
                strKQ = value412C + "" + "%";
                break;

            // EGR error is centred on 128 like a fuel trim, so "80" means 0.0 %.
            case "EGR Error":
                float value412D = calSHRTFT(strByteCalValue);
                strKQ = value412D + "" + "%";
                break;

            case "Commanded Evaporative Purge":
                float value412E = calTP(strByteCalValue);
                strKQ = value412E + "" + "%";
                break;

            case "Fuel Level Input":
                float value412F = calTP(strByteCalValue);
                strKQ = value412F + "" + "%";
                break;
            // calMAP only parses the hex, so warm-ups come out as the raw count, and the distance
            // label below works on the four-digit AB word that findPIDSByName asks for.
            case "Warm-ups since DTCs cleared":
                int value4130 = calMAP(strByteCalValue);
                strKQ = value4130 + "" + "";
                break;
            case "Distance since DTCs cleared":
                int value4131;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4131 = calMAP(strByteCalValue);
                    strKQ = value4131 + "" + "km";
                } else {
                    value4131 = calMAP(strByteCalValue);
                    int valueMETRIC = (int) (value4131 * 0.6213712f);
                    strKQ = valueMETRIC + "" + "miles";
                }
                break;
            // Signed quarter-pascals: calEVAP_VP treats words above 7FFF as negative, so "FFFC"
            // gives -1.0 Pa. The inH2O branch multiplies by 0.0040146 and truncates.
            case "Evap System Vapour Pressure":
                float value4132;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4132 = calEVAP_VP(strByteCalValue);
                    strKQ = value4132 + "" + "Pa";
                } else {
                    value4132 = calEVAP_VP(strByteCalValue);
                    // Truncation toward zero turns small pressures into 0 inH2O; only about 249 Pa
                    // or more shows as 1.
                    int valueMETRIC = (int) (value4132 * 0.0040146f);
                    strKQ = valueMETRIC + "" + "inH2O";
                }
                break;
            // The raw byte in kPa, held in a float so it prints with ".0": "65" gives "101.0kPa".
            case "Barometric Pressure":
                float value4133;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4133 = calRUNTM(strByteCalValue);
                    strKQ = value4133 + "" + "kPa";
                } else {
                    value4133 = calRUNTM(strByteCalValue);
                    int valueMETRIC = (int) (value4133 * 0.3f);
                    strKQ = valueMETRIC + "" + "inHg";
                }
                break;
            // The 34 to 3B ratios use the same scale as 24 to 2B.
            case "Equivalence Ratio(lambda)(B1-S1)$34":
                float value4134 = calLAMBDAxy(strByteCalValue);
                strKQ = value4134 + "" + "";
                break;
            // Current from the CD word, (CD/256) - 128 mA: "8100" gives 1.0 mA and "8000" gives
            // 0.0 mA.
            case "O2 Sensor Current(B1-S1)":
                float value4134_CD = calO2Sxy3(strByteCalValue);
                strKQ = value4134_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B1-S2)$35":
                float value4135 = calLAMBDAxy(strByteCalValue);
                strKQ = value4135 + "" + "";
                break;
            case "O2 Sensor Current(B1-S2)":
                float value4135_CD = calO2Sxy3(strByteCalValue);
                strKQ = value4135_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B1-S3)$36":
                float value4136 = calLAMBDAxy(strByteCalValue);
                strKQ = value4136 + "" + "";
                break;
            case "O2 Sensor Current(B1-S3)":
                float value4136_CD = calO2Sxy3(strByteCalValue);
                strKQ = value4136_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B2-S1)$36":
                float value4136so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4136so2 + "" + "";
                break;
            case "O2 Sensor Current(B2-S1)$36":
                float value4136_CDso2 = calO2Sxy3(strByteCalValue);
                strKQ = value4136_CDso2 + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B1-S4)$37":
                float value4137 = calLAMBDAxy(strByteCalValue);
                strKQ = value4137 + "" + "";
                break;
            case "O2 Sensor Current(B1-S4)":
                float value4137_CD = calO2Sxy3(strByteCalValue);
                strKQ = value4137_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$37":
                float value4137so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4137so2 + "" + "";
                break;
            case "O2 Sensor Current(B2-S2)$37":
                float value4137_CDso2 = calO2Sxy3(strByteCalValue);
                strKQ = value4137_CDso2 + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B2-S1)$38":
                float value4138 = calLAMBDAxy(strByteCalValue);
                strKQ = value4138 + "" + "";
                break;
            case "O2 Sensor Current(B2-S1)$38":
                float value4138_CD = calO2Sxy3(strByteCalValue);
                strKQ = value4138_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B3-S1)$38":
                float value4138so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4138so2 + "" + "";
                break;
            case "O2 Sensor Current(B3-S1)":
                float value4138_CDso2 = calO2Sxy3(strByteCalValue);
                strKQ = value4138_CDso2 + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B2-S2)$39":
                float value4139 = calLAMBDAxy(strByteCalValue);
                strKQ = value4139 + "" + "";
                break;
            case "O2 Sensor Current(B2-S2)$39":
                float value4139_CD = calO2Sxy3(strByteCalValue);
                strKQ = value4139_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B3-S2)$39":
                float value4139so2 = calLAMBDAxy(strByteCalValue);
                strKQ = value4139so2 + "" + "";
                break;
            case "O2 Sensor Current(B3-S2)":
                float value4139_CDso2 = calO2Sxy3(strByteCalValue);
                strKQ = value4139_CDso2 + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B2-S3)$3A":
                float value413A = calLAMBDAxy(strByteCalValue);
                strKQ = value413A + "" + "";
                break;
            case "O2 Sensor Current(B2-S3)":
                float value413A_CD = calO2Sxy3(strByteCalValue);
                strKQ = value413A_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B4-S1)$3A":
                float value413Aso2 = calLAMBDAxy(strByteCalValue);
                strKQ = value413Aso2 + "" + "";
                break;
            case "O2 Sensor Current(B4-S1)":
                float value413A_CDso2 = calO2Sxy3(strByteCalValue);
                strKQ = value413A_CDso2 + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B2-S4)$3B":
                float value413AB = calLAMBDAxy(strByteCalValue);
                strKQ = value413AB + "" + "";
                break;
            case "O2 Sensor Current(B2-S4)":
                float value413B_CD = calO2Sxy3(strByteCalValue);
                strKQ = value413B_CD + "" + "mA";
                break;
            case "Equivalence Ratio(lambda)(B4-S2)$3B":
                float value413ABso2 = calLAMBDAxy(strByteCalValue);
                strKQ = value413ABso2 + "" + "";
                break;
            case "O2 Sensor Current(B4-S2)":
                float value413B_CDso2 = calO2Sxy3(strByteCalValue);
                strKQ = value413B_CDso2 + "" + "mA";
                break;
            // The word times 0.1 minus 40, rounded to whole degrees: "1F40" = 8000 gives 760 °C,
            // which prints as "760.0" because the variable is a float.
            case "Catalyst Temp B1S1":
                float value413C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value413C = calCATEMP11(strByteCalValue);
                    strKQ = value413C + "" + "\u00B0C";
                } else {
                    value413C = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value413C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Catalyst Temp B2S1":
                float value413D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value413D = calCATEMP11(strByteCalValue);
                    strKQ = value413D + "" + "\u00B0C";
                } else {
                    value413D = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value413D * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Catalyst Temp B1S2":
                float value413E;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value413E = calCATEMP11(strByteCalValue);
                    strKQ = value413E + "" + "\u00B0C";
                } else {
                    value413E = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value413E * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;

            case "Catalyst Temp B2S2":
                float value413F;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value413F = calCATEMP11(strByteCalValue);
                    strKQ = value413F + "" + "\u00B0C";
                } else {
                    value413F = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value413F * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;

            // Millivolts to volts, rounded to two places: "2EE0" = 12000 gives 12.0 V.
            case "Control module voltage":
                float value4142 = calVPWR(strByteCalValue);
                strKQ = value4142 + "" + "V";
                break;

            // (AB*100)/255 to two places. Words above 255 give more than 100 %: "01FE" = 510 gives
            // 200.0 %.
            case "Absolute Load Value":
                float value4143 = calLOAD_ABS(strByteCalValue);
                strKQ = value4143 + "" + "%";
                break;
            // Same 0.0000305 scale as the lambda words, unitless.
            case "Fuel/Air Commanded Equivalence Ratio":
                float value4144 = calEQ_RAT(strByteCalValue);
                strKQ = value4144 + "" + "";
                break;
            case "Relative Throttle Position":
                float value4145 = calTP(strByteCalValue);
                strKQ = value4145 + "" + "%";
                break;
            // calECT returns an int, which is widened into the float here and so prints with ".0".
            case "Ambient air temp":
                float value4146;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4146 = calECT(strByteCalValue);
                    strKQ = value4146 + "" + "\u00B0C";
                } else {
                    value4146 = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value4146 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Absolute Throttle Position B":
                float value4147 = calTP(strByteCalValue);
                strKQ = value4147 + "" + "%";
                break;
            case "Absolute Throttle Position C":
                float value4148 = calTP(strByteCalValue);
                strKQ = value4148 + "" + "%";
                break;
            case "Absolute Throttle Position D":
                float value4149 = calTP(strByteCalValue);
                strKQ = value4149 + "" + "%";
                break;
            case "Accelerator Pedal Position E":
                float value414A = calTP(strByteCalValue);
                strKQ = value414A + "" + "%";
                break;
            case "Accelerator Pedal Position F":
                float value414B = calTP(strByteCalValue);
                strKQ = value414B + "" + "%";
                break;
            case "Commanded Throttle Actuator":
                float value414C = calTP(strByteCalValue);
                strKQ = value414C + "" + "%";
                break;
            // Raw two-byte minute counts through calVSS, which only parses the hex.
            case "Time run engine while MIL On":
                float value414D = calVSS(strByteCalValue);
                strKQ = value414D + "" + "min";
                break;
            case "Engine Run Time since DTCs cleared":
                float value414E = calVSS(strByteCalValue);
                strKQ = value414E + "" + "min";
                break;
            // Same raw-text matching as the OBD standard byte. Codes not listed leave "N/A".
            case "Type of fuel currently":
                if (strByteCalValue.equalsIgnoreCase("01")) {
                    strKQ = "Gasoline/petrol";
                } else if (strByteCalValue.equalsIgnoreCase("02")) {
                    strKQ = "Methanol";
                } else if (strByteCalValue.equalsIgnoreCase("03")) {
                    strKQ = "Ethanol";
                } else if (strByteCalValue.equalsIgnoreCase("04")) {
                    strKQ = "Diesel";
                } else if (strByteCalValue.equalsIgnoreCase("05")) {
                    strKQ = "LPG";
                } else if (strByteCalValue.equalsIgnoreCase("06")) {
                    strKQ = "CNG";
                } else if (strByteCalValue.equalsIgnoreCase("07")) {
                    strKQ = "Propane";
                } else if (strByteCalValue.equalsIgnoreCase("08")) {
                    strKQ = "Battery/electric";
                } else if (strByteCalValue.equalsIgnoreCase("09")) {
                    strKQ = "Bi-fuel gasoline";
                } else if (strByteCalValue.equalsIgnoreCase("0A")) {
                    strKQ = "Bi-fuel methanol";
                } else if (strByteCalValue.equalsIgnoreCase("0B")) {
                    strKQ = "Bi-fuel ethanol";
                } else if (strByteCalValue.equalsIgnoreCase("0C")) {
                    strKQ = "Bi-fuel LPG";
                } else if (strByteCalValue.equalsIgnoreCase("0D")) {
                    strKQ = "Bi-fuel CNG";
                } else if (strByteCalValue.equalsIgnoreCase("0E")) {
                    strKQ = "Bi-fuel propane";
                } else if (strByteCalValue.equalsIgnoreCase("18")) {
                    strKQ = "Bi-fuel Natural Gas";
                } else if (strByteCalValue.equalsIgnoreCase("19")) {
                    strKQ = "Bi-fuel diesel";
                } else if (strByteCalValue.equalsIgnoreCase("1A")) {
                    strKQ = "Natural Gas";
                } else if (strByteCalValue.equalsIgnoreCase("1B")) {
                    strKQ = "Diesel and CNG";
                } else if (strByteCalValue.equalsIgnoreCase("1C")) {
                    strKQ = "Diesel and NG";
                }
                break;
            // Alcohol content is a plain byte percentage via calTP.
            case "Alcohol Fuel Percentag":
                float value4152 = calTP(strByteCalValue);
                strKQ = value4152 + "" + "%";
                break;
            // Absolute pressure in 0.005 kPa steps: "4E20" = 20000 gives 100.0 kPa. The imperial
            // factor here is 4.0146 per kPa.
            case "Absolute Evap System Vapour":
                float value4153;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4153 = calEVAP_VPA(strByteCalValue);
                    strKQ = value4153 + "" + "kPa";
                } else {
                    value4153 = calEVAP_VPA(strByteCalValue);
                    int valueMETRIC = (int) (value4153 * 4.0146f);
                    strKQ = valueMETRIC + "" + "inH2O";
                }
                break;
            case "Evap System Vapour Pressure $54":
                float value4154;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    // Multiplied by 4 after calEVAP_VP's 0.25 scale, so one count of this reading
                    // is one pascal, with the same 16-bit sign rule.
                    value4154 = calEVAP_VP(strByteCalValue) * 4;
                    strKQ = value4154 + "" + "Pa";
                } else {
                    value4154 = calEVAP_VP(strByteCalValue) * 4;
                    int valueMETRIC = (int) (value4154 * 0.0040146f);
                    strKQ = valueMETRIC + "" + "inH2O";
                }
                break;
            // Secondary trims use the same 128-centred scale as the primary trims.
            case "Short Term Secondary O2 Fuel Trim B1":
                float value4155A = calSHRTFTxy(strByteCalValue);
                strKQ = value4155A + "" + "%";
                break;
            case "Short Term Secondary O2 Fuel Trim B3":
                float value4155B = calSHRTFTxy(strByteCalValue);
                strKQ = value4155B + "" + "%";
                break;
            case "Long Term Secondary O2 Fuel Trim B1":
                float value4156A = calSHRTFTxy(strByteCalValue);
                strKQ = value4156A + "" + "%";
                break;
            case "Long Term Secondary O2 Fuel Trim B3":
                float value4156B = calSHRTFTxy(strByteCalValue);
                strKQ = value4156B + "" + "%";
                break;
            case "Short Term Secondary O2 Fuel Trim B2":
                float value4157A = calSHRTFTxy(strByteCalValue);
                strKQ = value4157A + "" + "%";
                break;
            case "Short Term Secondary O2 Fuel Trim B4":
                float value4157B = calSHRTFTxy(strByteCalValue);
                strKQ = value4157B + "" + "%";
                break;
            case "Long Term Secondary O2 Fuel Trim B2":
                float value4158A = calSHRTFTxy(strByteCalValue);
                strKQ = value4158A + "" + "%";
                break;
            case "Long Term Secondary O2 Fuel Trim B4":
                float value4158B = calSHRTFTxy(strByteCalValue);
                strKQ = value4158B + "" + "%";
                break;
            // Absolute rail pressure uses calFRP_CMD, ten kPa per count.
            case "Fuel Rail Pressure (absolute)":
                int value4159;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4159 = calFRP_CMD(strByteCalValue);
                    strKQ = value4159 + "" + "kPa";
                } else {
                    value4159 = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value4159 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Relative Accelerator Pedal":
                float value415A = calTP(strByteCalValue);
                strKQ = value415A + "" + "%";
                break;
            case "Hybrid Battery Pack Remaining Life":
                float value415B = calTP(strByteCalValue);
                strKQ = value415B + "" + "%";
                break;
            // Oil temperature shares the byte-minus-40 scale used for intake air.
            case "Engine Oil Temperature":
                float value415C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value415C = calIAT(strByteCalValue);
                    strKQ = value415C + "" + "\u00B0C";
                } else {
                    value415C = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value415C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // Degrees from word/128 minus 210: "6A00" = 27136 gives 2.0°.
            case "Fuel Injection Timing":
                float value415D = calFUEL_TIMING(strByteCalValue);
                strKQ = value415D + "" + "\u00b0";
                break;
            // The raw word divided by 20: "00C8" = 200 gives 10.0 L/h.
            case "Engine Fuel Rate $5E":
                float value415E = calRUNTM(strByteCalValue) / 20f;
                strKQ = value415E + "" + "L/h";
                break;
            // Only three codes are named here; any other value leaves "N/A".
            case "Emission requirements":
                if (strByteCalValue.equalsIgnoreCase("0E")) {
                    strKQ = "EURO IV B1";
                } else if (strByteCalValue.equalsIgnoreCase("0F")) {
                    strKQ = "EURO V B2";
                } else if (strByteCalValue.equalsIgnoreCase("10")) {
                    strKQ = "EURO C";
                }
                break;
            // Torque percentages are the byte minus 125: "AF" = 175 gives 50.0 % and "7D" gives
            // 0.0 %.
            case "Driver's Demand Engine Percent Torque":
                float value4161 = calTQ_DD(strByteCalValue);
                strKQ = value4161 + "" + "%";
                break;
            case "Actual Engine - Percent Torque":
                float value4162 = calTQ_DD(strByteCalValue);
                strKQ = value4162 + "" + "%";
                break;
            // The raw word shown in Nm through calVSS.
            case "Engine Reference Torque":
                int value4163 = calVSS(strByteCalValue);
                strKQ = value4163 + "" + "Nm";
                break;
            case "Engine Percent Torque At Point 1":
                float value4164A = calTQ_DD(strByteCalValue);
                strKQ = value4164A + "" + "%";
                break;
            case "Engine Percent Torque At Point 2":
                float value4164B = calTQ_DD(strByteCalValue);
                strKQ = value4164B + "" + "%";
                break;
            case "Engine Percent Torque At Point 3":
                float value4164C = calTQ_DD(strByteCalValue);
                strKQ = value4164C + "" + "%";
                break;
            case "Engine Percent Torque At Point 4":
                float value4164D = calTQ_DD(strByteCalValue);
                strKQ = value4164D + "" + "%";
                break;
            case "Engine Percent Torque At Point 5":
                float value4164E = calTQ_DD(strByteCalValue);
                strKQ = value4164E + "" + "%";
                break;
            // All the PTO and transmission labels receive byte B of the 65 reply from getByteValue
            // and each tests part of it; this one tests bit 0.
            case "Power Take Off (PTO) Output Status":
                String binByteB4165 = HexToBinary(strByteCalValue);
                String binXuLyByteB4165 = xuLyCong0du8bit(binByteB4165);
                char bitB0of4165 = binXuLyByteB4165.charAt(8 - 1);
                if (bitB0of4165 == '1') {
                    strKQ = "ON";
                } else {
                    strKQ = "OFF";
                }
                break;
            // Bit 1 set shows DRIVE, clear shows NEUT.
            case "Auto Trans Neutral Drive":
                String binByteB4165_ND_STAT = HexToBinary(strByteCalValue);
                String binXuLyByteB4165_ND_STAT = xuLyCong0du8bit(binByteB4165_ND_STAT);
                char bitB1of4165 = binXuLyByteB4165_ND_STAT.charAt(7 - 1);
                if (bitB1of4165 == '1') {
                    strKQ = "DRIVE";
                } else {
                    strKQ = "NEUT";
                }
                break;
            // Bit 2 of byte B, shown the same way as the automatic-transmission bit.
            case "Manual Trans Neutral Gear":
                String binByteB4165_NG_STAT = HexToBinary(strByteCalValue);
                String binXuLyByteB4165_NG_STAT = xuLyCong0du8bit(binByteB4165_NG_STAT);
                char bitB2of4165 = binXuLyByteB4165_NG_STAT.charAt(6 - 1);
                if (bitB2of4165 == '1') {
                    strKQ = "DRIVE";
                } else {
                    strKQ = "NEUT";
                }
                break;
            // Bit 3 of byte B: set is ON, clear is OFF.
            case "Glow Plug Lamp":
                String binByteB4165_GPL_STAT = HexToBinary(strByteCalValue);
                String binXuLyByteB4165_GPL_STAT = xuLyCong0du8bit(binByteB4165_GPL_STAT);
                char bitB3of4165 = binXuLyByteB4165_GPL_STAT.charAt(5 - 1);
                if (bitB3of4165 == '1') {
                    strKQ = "ON";
                } else {
                    strKQ = "OFF";
                }
                break;
            // Reads the upper nibble, bits 7 to 4, as the gear: byte "30" pads to "00110000", and
            // substring(0, 4) gives "0011", shown as "3".
            case "Transmission gear":
                String binByteB4165_GEAR_RCMD = HexToBinary(strByteCalValue);
                String binXuLyByteB4165_GEAR_RCMD = xuLyCong0du8bit(binByteB4165_GEAR_RCMD);
                String byteB4to7of4165 = binXuLyByteB4165_GEAR_RCMD.substring(0, 4);
                // Nibbles 1010 to 1111 match no branch and leave "N/A".
                if (byteB4to7of4165.equalsIgnoreCase("0000")) {
                    strKQ = "Reserved";
                } else if (byteB4to7of4165.equalsIgnoreCase("0001")) {
                    strKQ = "1";
                } else if (byteB4to7of4165.equalsIgnoreCase("0010")) {
                    strKQ = "2";
                } else if (byteB4to7of4165.equalsIgnoreCase("0011")) {
                    strKQ = "3";
                } else if (byteB4to7of4165.equalsIgnoreCase("0100")) {
                    strKQ = "4";
                } else if (byteB4to7of4165.equalsIgnoreCase("0101")) {
                    strKQ = "5";
                } else if (byteB4to7of4165.equalsIgnoreCase("0110")) {
                    strKQ = "6";
                } else if (byteB4to7of4165.equalsIgnoreCase("0111")) {
                    strKQ = "7";
                } else if (byteB4to7of4165.equalsIgnoreCase("1000")) {
                    strKQ = "8";
                } else if (byteB4to7of4165.equalsIgnoreCase("1001")) {
                    strKQ = "9";
                }
                break;
            // 1/32 g/s steps from the two bytes after the mask: "0640" = 1600 gives 50.0 g/s.
            case "Mass Air Flow Sensor A":
                float value4166BC;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4166BC = calMAFA(strByteCalValue);
                    strKQ = value4166BC + "" + "g/s";
                } else {
                    value4166BC = calMAFA(strByteCalValue);
                    int valueMETRIC = (int) (value4166BC * 0.132277f);
                    strKQ = valueMETRIC + "" + "lb/min";
                }
                break;
            case "Mass Air Flow Sensor B":
                float value4166DE;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4166DE = calMAFA(strByteCalValue);
                    strKQ = value4166DE + "" + "g/s";
                } else {
                    value4166DE = calMAFA(strByteCalValue);
                    int valueMETRIC = (int) (value4166DE * 0.132277f);
                    strKQ = valueMETRIC + "" + "lb/min";
                }
                break;
            // PID 67 temperatures are single bytes minus 40, converted through calIAT.
            case "Engine Coolant Temp 1":
                int value4167B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4167B = calIAT(strByteCalValue);
                    strKQ = value4167B + "" + "\u00B0C";
                } else {
                    value4167B = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4167B * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Engine Coolant Temp 2":
                int value4167C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4167C = calIAT(strByteCalValue);
                    strKQ = value4167C + "" + "\u00B0C";
                } else {
                    value4167C = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4167C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // PID 68 intake temperatures are single bytes minus 40, bytes B to G.
            case "Intake Air Temp B1S1":
                int value4168B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168B = calIAT(strByteCalValue);
                    strKQ = value4168B + "" + "\u00B0C";
                } else {
                    value4168B = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168B * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Intake Air Temp B1S2":
                int value4168C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168C = calIAT(strByteCalValue);
                    strKQ = value4168C + "" + "\u00B0C";
                } else {
                    value4168C = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Intake Air Temp B1S3":
                int value4168D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168D = calIAT(strByteCalValue);
                    strKQ = value4168D + "" + "\u00B0C";
                } else {
                    value4168D = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168D * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Intake Air Temp B2S1":
                int value4168E;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168E = calIAT(strByteCalValue);
                    strKQ = value4168E + "" + "\u00B0C";
                } else {
                    value4168E = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168E * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Intake Air Temp B2S2":
                int value4168F;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168F = calIAT(strByteCalValue);
                    strKQ = value4168F + "" + "\u00B0C";
                } else {
                    value4168F = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168F * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Intake Air Temp B2S3":
                int value4168G;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168G = calIAT(strByteCalValue);
                    strKQ = value4168G + "" + "\u00B0C";
                } else {
                    value4168G = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168G * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // EGR duty and position values are plain byte percentages.
            case "Com EGR A Duty Cycle/Position":
                float value4169B = calTP(strByteCalValue);
                strKQ = value4169B + "" + "%";
                break;
            case "Actual EGR A Duty Cycle/Position":
                float value4169C = calTP(strByteCalValue);
                strKQ = value4169C + "" + "%";
                break;
            // EGR error values use the trim scale, centred on 128.
            case "EGR A Error":
                float value4169D = calSHRTFT(strByteCalValue);
                strKQ = value4169D + "" + "%";
                break;
            case "Com EGR B Duty Cycle/Position":
                float value4169E = calTP(strByteCalValue);
                strKQ = value4169E + "" + "%";
                break;
            case "Actual EGR B Duty Cycle/Position":
                float value4169F = calTP(strByteCalValue);
                strKQ = value4169F + "" + "%";
                break;
            case "EGR B Error":
                float value4169G = calSHRTFT(strByteCalValue);
                strKQ = value4169G + "" + "%";
                break;
            case "Com Intake Air Flow A":
                float value416A_B = calTP(strByteCalValue);
                strKQ = value416A_B + "" + "%";
                break;
            case "Relative Intake Air Flow A":
                float value416A_C = calTP(strByteCalValue);
                strKQ = value416A_C + "" + "%";
                break;
            case "Com Intake Air Flow B":
                float value416A_D = calTP(strByteCalValue);
                strKQ = value416A_D + "" + "%";
                break;
            case "Relative Intake Air Flow B":
                float value416A_E = calTP(strByteCalValue);
                strKQ = value416A_E + "" + "%";
                break;
            // Same byte-minus-40 scale as the other single-byte temperatures.
            case "Exhaust Gas Rec Temp B1S1":
                int value4168G_
                        ;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168G_
                            = calIAT(strByteCalValue);
                    strKQ = value4168G_
                            + "" + "\u00B0C";
                } else {
                    value4168G_
                            = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168G_
                            * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Rec Temp B1S2":
                int value4168G_B1S2;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168G_B1S2 = calIAT(strByteCalValue);
                    strKQ = value4168G_B1S2 + "" + "\u00B0C";
                } else {
                    value4168G_B1S2 = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168G_B1S2 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Rec Temp B2S1":
                int value4168G_B2S1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168G_B2S1 = calIAT(strByteCalValue);
                    strKQ = value4168G_B2S1 + "" + "\u00B0C";
                } else {
                    value4168G_B2S1 = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168G_B2S1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Rec Temp B2S2":
                int value4168G_B2S2;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4168G_B2S2 = calIAT(strByteCalValue);
                    strKQ = value4168G_B2S2 + "" + "\u00B0C";
                } else {
                    value4168G_B2S2 = calIAT(strByteCalValue);
                    int valueMETRIC = (int) (value4168G_B2S2 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Commanded Throttle Actuator A":
                float value416C_B = calTP(strByteCalValue);
                strKQ = value416C_B + "" + "%";
                break;
            case "Relative Throttle A Position":
                float value416C_C = calTP(strByteCalValue);
                strKQ = value416C_C + "" + "%";
                break;
            case "Commanded Throttle Actuator B":
                float value416C_D = calTP(strByteCalValue);
                strKQ = value416C_D + "" + "%";
                break;
            case "Relative Throttle B Position":
                float value416C_E = calTP(strByteCalValue);
                strKQ = value416C_E + "" + "%";
                break;
            // Ten kPa per count, the same conversion as PID 23.
            case "Commanded Fuel Rail Pressure A":
                int value416DBC;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416DBC = calFRP_CMD(strByteCalValue);
                    strKQ = value416DBC + "" + "kPa";
                } else {
                    value416DBC = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416DBC * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Fuel Rail Pressure A":
                int value416DBC_A;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416DBC_A = calFRP_CMD(strByteCalValue);
                    strKQ = value416DBC_A + "" + "kPa";
                } else {
                    value416DBC_A = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416DBC_A * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // Single-byte rail temperature, byte minus 40, through calECT.
            case "Fuel Rail Temperature A":
                float value416DF;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416DF = calECT(strByteCalValue);
                    strKQ = value416DF + "" + "\u00B0C";
                } else {
                    value416DF = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value416DF * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Commanded Fuel Rail Pressure B":
                int value416DBC_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416DBC_B = calFRP_CMD(strByteCalValue);
                    strKQ = value416DBC_B + "" + "kPa";
                } else {
                    value416DBC_B = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416DBC_B * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Fuel Rail Pressure B":
                int value416DBC_C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416DBC_C = calFRP_CMD(strByteCalValue);
                    strKQ = value416DBC_C + "" + "kPa";
                } else {
                    value416DBC_C = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416DBC_C * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Fuel Rail Temperature B":
                float value416DK;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416DK = calECT(strByteCalValue);
                    strKQ = value416DK + "" + "\u00B0C";
                } else {
                    value416DK = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value416DK * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // Injection control pressures use the ten-kPa-per-count conversion too.
            case "Commanded Injection Control Pressure A":
                int value416E;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416E = calFRP_CMD(strByteCalValue);
                    strKQ = value416E + "" + "kPa";
                } else {
                    value416E = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416E * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Injection Control Pressure A":
                int value416E_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416E_B = calFRP_CMD(strByteCalValue);
                    strKQ = value416E_B + "" + "kPa";
                } else {
                    value416E_B = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416E_B * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Commanded Injection Control Pressure B":
                int value416E_C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416E_C = calFRP_CMD(strByteCalValue);
                    strKQ = value416E_C + "" + "kPa";
                } else {
                    value416E_C = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416E_C * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Injection Control Pressure B":
                int value416E_D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416E_D = calFRP_CMD(strByteCalValue);
                    strKQ = value416E_D + "" + "kPa";
                } else {
                    value416E_D = calFRP_CMD(strByteCalValue);
                    int valueMETRIC = (int) (value416E_D * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // The raw byte in kPa through calRUNTM. inHg is kPa*0.3 truncated.
            case "Turbo Compressor Inlet Pressure Sensor A":
                float value416F;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416F = calRUNTM(strByteCalValue);
                    strKQ = value416F + "" + "kPa";
                } else {
                    value416F = calRUNTM(strByteCalValue);
                    int valueMETRIC = (int) (value416F * 0.3f);
                    strKQ = valueMETRIC + "" + "inHg";
                }
                break;
            case "Turbo Compressor Inlet Pressure Sensor B":
                float value416F_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value416F_B = calRUNTM(strByteCalValue);
                    strKQ = value416F_B + "" + "kPa";
                } else {
                    value416F_B = calRUNTM(strByteCalValue);
                    int valueMETRIC = (int) (value416F_B * 0.3f);
                    strKQ = valueMETRIC + "" + "inHg";
                }
                break;
            // Uses calMAFA's 1/32 scale, so the word is read in 0.03125 kPa steps.
            case "Commanded Boost Pressure A":
                float value4170;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4170 = calMAFA(strByteCalValue);
                    strKQ = value4170 + "" + "kPa";
                } else {
                    value4170 = calMAFA(strByteCalValue);
                    int valueMETRIC = (int) (value4170 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Boost Pressure Sensor A":
                float value4170_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4170_B = calMAFA(strByteCalValue);
                    strKQ = value4170_B + "" + "kPa";
                } else {
                    value4170_B = calMAFA(strByteCalValue);
                    int valueMETRIC = (int) (value4170_B * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Commanded Boost Pressure B":
                float value4170_C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4170_C = calMAFA(strByteCalValue);
                    strKQ = value4170_C + "" + "kPa";
                } else {
                    value4170_C = calMAFA(strByteCalValue);
                    int valueMETRIC = (int) (value4170_C * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Boost Pressure Sensor B":
                float value4170_D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4170_D = calMAFA(strByteCalValue);
                    strKQ = value4170_D + "" + "kPa";
                } else {
                    value4170_D = calMAFA(strByteCalValue);
                    int valueMETRIC = (int) (value4170_D * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // Turbo geometry and wastegate positions are plain byte percentages via calTP.
            case "Cmd Variable Geometry Turbo A Position":
                float value4171_B = calTP(strByteCalValue);
                strKQ = value4171_B + "" + "%";
                break;
            case "Variable Geometry Turbo A Position":
                float value4171_C = calTP(strByteCalValue);
                strKQ = value4171_C + "" + "%";
                break;
            case "Cmd Variable Geometry Turbo B Position":
                float value4171_D = calTP(strByteCalValue);
                strKQ = value4171_D + "" + "%";
                break;
            case "Variable Geometry Turbo B Position":
                float value4171_E = calTP(strByteCalValue);
                strKQ = value4171_E + "" + "%";
                break;
            case "Commanded Wastegate A Position":
                float value4172_B = calTP(strByteCalValue);
                strKQ = value4172_B + "" + "%";
                break;
            case "Wastegate A Position":
                float value4172_C = calTP(strByteCalValue);
                strKQ = value4172_C + "" + "%";
                break;
            case "Commanded Wastegate B Position":
                float value4172_D = calTP(strByteCalValue);
                strKQ = value4172_D + "" + "%";
                break;
            case "Wastegate B Position":
                float value4172_E = calTP(strByteCalValue);
                strKQ = value4172_E + "" + "%";
                break;
            // Exhaust pressure uses calVPWR's 0.001 factor on the word, unsigned.
            case "Exhaust Pressure Sensor Bank 1":
                float value4173;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4173 = calVPWR(strByteCalValue);
                    strKQ = value4173 + "" + "kPa";
                } else {
                    value4173 = calVPWR(strByteCalValue);
                    int valueMETRIC = (int) (value4173 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Exhaust Pressure Sensor Bank 2":
                float value4173_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4173_B = calVPWR(strByteCalValue);
                    strKQ = value4173_B + "" + "kPa";
                } else {
                    value4173_B = calVPWR(strByteCalValue);
                    int valueMETRIC = (int) (value4173_B * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // Turbo speed uses calFRP_CMD, the raw word times 10, held in a float and printed with
            // ".0".
            case "Turbocharger A RPM":
                float value4174 = calFRP_CMD(strByteCalValue);
                strKQ = value4174 + "" + "min^-1";
                break;
            case "Turbocharger B RPM":
                float value4174_DE = calFRP_CMD(strByteCalValue);
                strKQ = value4174_DE + "" + "min^-1";
                break;
            // Compressor temperatures are single bytes minus 40. The turbine temperatures below
            // are words in 0.1 steps minus 40.
            case "Turbocharger A Compressor Inlet Temp":
                float value41675;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41675 = calECT(strByteCalValue);
                    strKQ = value41675 + "" + "\u00B0C";
                } else {
                    value41675 = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41675 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger A Compressor Outlet Temp":
                float value41675_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41675_B = calECT(strByteCalValue);
                    strKQ = value41675_B + "" + "\u00B0C";
                } else {
                    value41675_B = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41675_B * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // Two-byte turbine temperature, on the same scale as catalyst temperature.
            case "Turbocharger A Turbine Inlet Temp":
                float value41675_C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41675_C = calCATEMP11(strByteCalValue);
                    strKQ = value41675_C + "" + "\u00B0C";
                } else {
                    value41675_C = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41675_C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger A Turbine Outlet Temp":
                float value41675_D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41675_D = calCATEMP11(strByteCalValue);
                    strKQ = value41675_D + "" + "\u00B0C";
                } else {
                    value41675_D = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41675_D * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger B Compressor Inlet Temp":
                float value41676_A;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41676_A = calECT(strByteCalValue);
                    strKQ = value41676_A + "" + "\u00B0C";
                } else {
                    value41676_A = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41676_A * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger B Compressor Outlet Temp":
                float value41676;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41676 = calECT(strByteCalValue);
                    strKQ = value41676 + "" + "\u00B0C";
                } else {
                    value41676 = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41676 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger B Turbine Inlet Temp":
                float value41676_C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41676_C = calCATEMP11(strByteCalValue);
                    strKQ = value41676_C + "" + "\u00B0C";
                } else {
                    value41676_C = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41676_C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger B Turbine Outlet Temp":
                float value41676_D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41676_D = calCATEMP11(strByteCalValue);
                    strKQ = value41676_D + "" + "\u00B0C";
                } else {
                    value41676_D = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41676_D * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // Charge air cooler temperatures are single bytes minus 40.
            case "Charge Air Cooler Temp B1S1":
                float value41677_A1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41677_A1 = calECT(strByteCalValue);
                    strKQ = value41677_A1 + "" + "\u00B0C";
                } else {
                    value41677_A1 = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41677_A1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Charge Air Cooler Temp B1S2":
                float value41677_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41677_B = calECT(strByteCalValue);
                    strKQ = value41677_B + "" + "\u00B0C";
                } else {
                    value41677_B = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41677_B * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Charge Air Cooler Temp B2S1":
                float value41677;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41677 = calECT(strByteCalValue);
                    strKQ = value41677 + "" + "\u00B0C";
                } else {
                    value41677 = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41677 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Charge Air Cooler Temp B2S2":
                float value41677_D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41677_D = calECT(strByteCalValue);
                    strKQ = value41677_D + "" + "\u00B0C";
                } else {
                    value41677_D = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41677_D * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;

            // Exhaust gas temperatures are words, 0.1 per count minus 40, rounded to whole
            // degrees.
            case "Exhaust Gas Temp B1S1":
                float value41678_A1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41678_A1 = calCATEMP11(strByteCalValue);
                    strKQ = value41678_A1 + "" + "\u00B0C";
                } else {
                    value41678_A1 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41678_A1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Temp B1S2":
                float value41678_B1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41678_B1 = calCATEMP11(strByteCalValue);
                    strKQ = value41678_B1 + "" + "\u00B0C";
                } else {
                    value41678_B1 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41678_B1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Temp B1S3":
                float value41678_C1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41678_C1 = calCATEMP11(strByteCalValue);
                    strKQ = value41678_C1 + "" + "\u00B0C";
                } else {
                    value41678_C1 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41678_C1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Temp B1S4":
                float value41678_D1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41678_D1 = calCATEMP11(strByteCalValue);
                    strKQ = value41678_D1 + "" + "\u00B0C";
                } else {
                    value41678_D1 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41678_D1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Temp B2S1":
                float value41679_A1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_A1 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_A1 + "" + "\u00B0C";
                } else {
                    value41679_A1 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_A1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Temp B2S2":
                float value41679_B2;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_B2 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_B2 + "" + "\u00B0C";
                } else {
                    value41679_B2 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_B2 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Temp B2S3":
                float value41679_C2;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_C2 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_C2 + "" + "\u00B0C";
                } else {
                    value41679_C2 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_C2 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Exhaust Gas Temp B2S4":
                float value41679_D2;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_D2 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_D2 + "" + "\u00B0C";
                } else {
                    value41679_D2 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_D2 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // Delta pressure is signed: calVPWR_Sined reads words above 7FFF as negative, so
            // "FC18" gives -1.0 kPa.
            case "Diesel Particulate Filter Bank 1 Delta Pressure":
                float value417A;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value417A = calVPWR_Sined(strByteCalValue);
                    strKQ = value417A + "" + "kPa";
                } else {
                    value417A = calVPWR_Sined(strByteCalValue);
                    int valueMETRIC = (int) (value417A * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // Inlet and outlet pressures use the unsigned calVPWR.
            case "Diesel Particulate Filter Bank 1 Inlet Pressure":
                float value417A_B1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value417A_B1 = calVPWR(strByteCalValue);
                    strKQ = value417A_B1 + "" + "kPa";
                } else {
                    value417A_B1 = calVPWR(strByteCalValue);
                    int valueMETRIC = (int) (value417A_B1 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Diesel Particulate Filter Bank 1 Outlet Pressure":
                float value417A_C1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value417A_C1 = calVPWR(strByteCalValue);
                    strKQ = value417A_C1 + "" + "kPa";
                } else {
                    value417A_C1 = calVPWR(strByteCalValue);
                    int valueMETRIC = (int) (value417A_C1 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Diesel Particulate Filter Bank 2 Delta Pressure":
                float value417B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value417B = calVPWR_Sined(strByteCalValue);
                    strKQ = value417B + "" + "kPa";
                } else {
                    value417B = calVPWR_Sined(strByteCalValue);
                    int valueMETRIC = (int) (value417B * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Diesel Particulate Filter Bank 2 Inlet Pressure":
                float value417B_B;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value417B_B = calVPWR(strByteCalValue);
                    strKQ = value417B_B + "" + "kPa";
                } else {
                    value417B_B = calVPWR(strByteCalValue);
                    int valueMETRIC = (int) (value417B_B * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Diesel Particulate Filter Bank 2 Outlet Pressure":
                float value417B_C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value417B_C = calVPWR(strByteCalValue);
                    strKQ = value417B_C + "" + "kPa";
                } else {
                    value417B_C = calVPWR(strByteCalValue);
                    int valueMETRIC = (int) (value417B_C * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            // DPF temperatures use the catalyst scale, 0.1 per count minus 40.
            case "DPF Bank 1 Inlet Temp Sensor":
                float value41679_DPF_BANK1;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_DPF_BANK1 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_DPF_BANK1 + "" + "\u00B0C";
                } else {
                    value41679_DPF_BANK1 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_DPF_BANK1 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "DPF Bank 1 Outlet Temp Sensor":
                float value41679_DPF_BANK2;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_DPF_BANK2 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_DPF_BANK2 + "" + "\u00B0C";
                } else {
                    value41679_DPF_BANK2 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_DPF_BANK2 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "DPF Bank 2 Inlet Temp Sensor":
                float value41679_DPF_BANK3;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_DPF_BANK3 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_DPF_BANK3 + "" + "\u00B0C";
                } else {
                    value41679_DPF_BANK3 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_DPF_BANK3 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "DPF Bank 2 Outlet Temp Sensor":
                float value41679_DPF_BANK4;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41679_DPF_BANK4 = calCATEMP11(strByteCalValue);
                    strKQ = value41679_DPF_BANK4 + "" + "\u00B0C";
                } else {
                    value41679_DPF_BANK4 = calCATEMP11(strByteCalValue);
                    int valueMETRIC = (int) (value41679_DPF_BANK4 * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            // Run-time counters are the raw four-byte value in seconds.
            case "Total Engine Run Time":
                int value417F_BCDE = calRUNTM(strByteCalValue);
                strKQ = value417F_BCDE + "" + "sec";
                break;
            case "Total Idle Run Time":
                int value417F_FGHI = calRUNTM(strByteCalValue);
                strKQ = value417F_FGHI + "" + "sec";
                break;
            case "Total Run Time With PTO Active":
                int value417F_JKLM = calRUNTM(strByteCalValue);
                strKQ = value417F_JKLM + "" + "sec";
                break;
            // A single-byte percentage like the other throttle positions.
            case "Absolute Throttle Position G":
                float value418D = calTP(strByteCalValue);
                strKQ = value418D + "" + "%";
                break;
            // Friction torque uses the minus-125 torque scale.
            case "Engine Friction - Percent Torque":
                float value418E = calTQ_DD(strByteCalValue);
                strKQ = value418E + "" + "%";
                break;
            // The word times 0.02 g/s: "0064" gives 2.0 g/s.
            case "Engine Fuel Rate $9D":
                float value419D = calENG_FUEL_RATE(strByteCalValue);
                strKQ = value419D + "" + "g/s";
                break;
            // The raw word divided by 5: "0032" = 50 gives 10.0 kg/h.
            case "Engine Exhaust Flow Rate":
                float value419D_CD = calRUNTM(strByteCalValue) / 5f;
                strKQ = value419D_CD + "" + "kg/h";
                break;
        }
        // Text such as "1726rpm": value and unit are joined with no space, except for calculated
        // load.
        return strKQ;
    }

    /**
     * Slices the hex text that follows the 41xx prefix by byte letter: A is characters 0-1, B is
     * 2-3, and so on up to M at 24-25. Two letters give a four-digit word and four letters an
     * eight-digit word. For "1AF8" and "AB" it returns "1AF8". Text shorter than the window makes
     * substring throw, which doLD catches.
     */
    private String getByteValue(String strByteSplitSau, String strValueType){
        // Fallback for letter sets not handled below, such as "AC"; the formulas then receive
        // "00".
        String strByteCalValue = "00";
        if (strValueType.equalsIgnoreCase("A")) {
            // The comparison ignores case, so "a" and "A" select the same byte.
            strByteCalValue = strByteSplitSau.substring(0, 2);
        }
        else if (strValueType.equalsIgnoreCase("B")) {
            strByteCalValue = strByteSplitSau.substring(2, 4);
        }
        else if (strValueType.equalsIgnoreCase("C")) {
            strByteCalValue = strByteSplitSau.substring(4, 6);
        }
        else if (strValueType.equalsIgnoreCase("D")) {
            strByteCalValue = strByteSplitSau.substring(6, 8);
        }
        else if (strValueType.equalsIgnoreCase("E")) {
            strByteCalValue = strByteSplitSau.substring(8, 10);
        }
        else if (strValueType.equalsIgnoreCase("F")) {
            strByteCalValue = strByteSplitSau.substring(10, 12);
        }
        else if (strValueType.equalsIgnoreCase("G")) {
            strByteCalValue = strByteSplitSau.substring(12, 14);
        }
        else if (strValueType.equalsIgnoreCase("H")) {
            strByteCalValue = strByteSplitSau.substring(14, 16);
        }
        else if (strValueType.equalsIgnoreCase("I")) {
            strByteCalValue = strByteSplitSau.substring(16, 18);
        }
        else if (strValueType.equalsIgnoreCase("J")) {
            strByteCalValue = strByteSplitSau.substring(18, 20);
        }
        else if (strValueType.equalsIgnoreCase("K")) {
            strByteCalValue = strByteSplitSau.substring(20, 22);
        }
        else if (strValueType.equalsIgnoreCase("L")) {
            strByteCalValue = strByteSplitSau.substring(22, 24);
        }
        else if (strValueType.equalsIgnoreCase("M")) {
            strByteCalValue = strByteSplitSau.substring(24, 26);
        }
        //AB
        else if (strValueType.equalsIgnoreCase("AB")) {
            // Word windows start at the first letter's offset and are four characters long, so
            // "CD" is characters 4 to 8.
            strByteCalValue = strByteSplitSau.substring(0, 4);
        }
        //BC
        else if (strValueType.equalsIgnoreCase("BC")) {
            strByteCalValue = strByteSplitSau.substring(2, 6);
        }

        else if (strValueType.equalsIgnoreCase("CD")) {
            strByteCalValue = strByteSplitSau.substring(4, 8);
        }

        else if (strValueType.equalsIgnoreCase("DE")) {
            strByteCalValue = strByteSplitSau.substring(6, 10);
        }

        else if (strValueType.equalsIgnoreCase("EF")) {
            strByteCalValue = strByteSplitSau.substring(8, 12);
        }

        else if (strValueType.equalsIgnoreCase("FG")) {
            strByteCalValue = strByteSplitSau.substring(10, 14);
        }

        else if (strValueType.equalsIgnoreCase("GH")) {
            strByteCalValue = strByteSplitSau.substring(12, 16);
        }

        else if (strValueType.equalsIgnoreCase("HI")) {
            strByteCalValue = strByteSplitSau.substring(14, 18);
        }
        else if (strValueType.equalsIgnoreCase("IJ")) {
            strByteCalValue = strByteSplitSau.substring(16, 20);
        }
        else if (strValueType.equalsIgnoreCase("JK")) {
            strByteCalValue = strByteSplitSau.substring(18, 22);
        }
        else if (strValueType.equalsIgnoreCase("KL")) {
            strByteCalValue = strByteSplitSau.substring(20, 24);
        }
        else if (strValueType.equalsIgnoreCase("LM")) {
            strByteCalValue = strByteSplitSau.substring(22, 26);
        }
        //BCDE
        else if (strValueType.equalsIgnoreCase("BCDE")) {
            // Eight-character windows for the 32-bit run-time counters.
            strByteCalValue = strByteSplitSau.substring(2, 10);
        }

        else if (strValueType.equalsIgnoreCase("FGHI")) {
            strByteCalValue = strByteSplitSau.substring(10, 18);
        }

        else if (strValueType.equalsIgnoreCase("JKLM")) {
            strByteCalValue = strByteSplitSau.substring(18, 26);
        }
        // Returned as hex text; each cal method parses it itself.
        return strByteCalValue;
    }

    //Các hàm tính toán giá trị lệnh
    private float calMAFA(String byteBC4166) {
        // The word times 1/32, rounded to two places. String.format with Locale.US keeps a dot as
        // decimal separator, so Float.parseFloat can read the text back on any device locale.
        int X = Integer.valueOf(byteBC4166, 16);
        float Y = X * (float) 0.03125;
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calFRP_CMD(String byteBC416D) {
        // Ten units per count with no rounding step; a four-digit word gives at most 655350.
        int X = Integer.valueOf(byteBC416D, 16);
        return X * 10;
    }

    private float calENG_FUEL_RATE(String byteBC4166) {
        // The word times 0.02, rounded to two places.
        int X = Integer.valueOf(byteBC4166, 16);
        float Y = X * (float) 0.02;
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calTQ_DD(String byteAof4161) {
        // The byte minus 125 to one place, giving -125.0 to 130.0.
        int X = Integer.valueOf(byteAof4161, 16);
        float Y = X - (float) 125;
        String Yformat = String.format(Locale.US, "%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calFUEL_TIMING(String byteABof415D) {
        // word/128 minus 210: "0000" gives -210.0 and "FFFF" gives 301.99.
        int X = Integer.valueOf(byteABof415D, 16);
        float Y = X / (float) 128 - (float) 210;
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private Float calEVAP_VPA(String byteABof4153) {
        // Returns a boxed Float; the caller unboxes it into a float.
        int X = Integer.valueOf(byteABof4153, 16);
        float Y = X * (float) 0.005;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calEQ_RAT(String byteABof4144) {
        // The word times 0.0000305, three places: "FFFF" gives 1.999.
        int X = Integer.valueOf(byteABof4144, 16);
        float Y = X * (float) 0.0000305;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calLOAD_ABS(String byteABof4143) {
        // Multiplies in float before dividing, so small values keep their fraction: "0080" gives
        // 50.2.
        int X = Integer.valueOf(byteABof4143, 16);
        float Y = X * (float) 100 / 255;//(AB*100)/255
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calVPWR(String byteABof4142) {
        // 0.001 per count, rounded to two places.
        int X = Integer.valueOf(byteABof4142, 16);
        float Y = X * (float) 0.001;
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }
    private float calVPWR_Sined(String byteABof4142) {
        // Reads the word as a signed 16-bit value before scaling.
        int X = Integer.valueOf(byteABof4142, 16);
        float Y = 0;
        // The & between two booleans evaluates both sides and gives the same truth value as &&.
        if((X<=0x7fff) & (X>=0x0000)){
             Y = X * ((float) 0.001);
        }
        else {
            // 0x8000-(X-0x8000) equals 65536-X, so the result is -(65536-X)/1000: X = 0xFC18 =
            // 64536 gives -1.0.
            Y=((float) 0.001)*((float) -1)*(0x8000-(X-0x8000));
        }
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calEVAP_VP(String byteAof4132) {
        // Same 16-bit sign rule as calVPWR_Sined, with 0.25 per count and one decimal.
        int X = Integer.valueOf(byteAof4132, 16);
        float Y = 0;
        if ((X<=0x7fff) & (X>=0x0000)){
            Y = X * (float) 0.25;
        }
        else {
            // For X = 0xFFFC, 65536-65532 = 4 counts, times -0.25, gives -1.0.
            Y = (0x8000-(X-0x8000)) * (float) (-0.25);
        }
        String Yformat = String.format(Locale.US, "%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calCATEMP11(String byteAof413C) {
        // 0.1 per count minus 40, rounded to a whole number with "%.0f" before being parsed back.
        int X = Integer.valueOf(byteAof413C, 16);
        float Y = (float) 0.1 * X - (float) 40;
        // Rounding to zero decimals makes every result a whole number of degrees.
        String Yformat = String.format(Locale.US, "%.0f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calRUNTM(String byteABof411F) {
        // Plain hex parse with no scaling, used for counters, raw bytes and words alike.
        int X = Integer.valueOf(byteABof411F, 16);
        return X;
    }

    private float calFRP22(String byteABof4122) {
        // 0.079 per count, one decimal.
        int X = Integer.valueOf(byteABof4122, 16);
        float Y = (float) 0.079 * X;
        String Yformat = String.format(Locale.US, "%.1f", Y);
        return Float.parseFloat(Yformat);
    }
    private float calSHRTFTxy(String byteBof4114) {
        //100xB/128-100
        int X = Integer.valueOf(byteBof4114, 16);
        // Centred on 128: 128 gives 0.0, 0 gives -100.0, and 255 gives 99.2.
        float Y = 100 * (float) X / (float) 128 - (float) 100;
        String Yformat = String.format(Locale.US, "%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calO2Sxy2(String byteAof4114) {
        // 0.000122 per count, three places.
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = X * (float) 0.000122;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calO2Sxy3(String byteAof4114) {
        // 1/256 per count minus 128, three places: "0000" gives -128.0 and "8000" gives 0.0.
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = (float) 0.00390625 * X - (float) 128;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calO2Sxy(String byteAof4114) {
        // 0.005 per count, three places: "C8" = 200 gives 1.0.
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = X * (float) 0.005;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calLAMBDAxy(String byteAof4114) {
        // Same scale as calEQ_RAT: "8000" gives 0.999.
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = X * (float) 0.0000305;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calTP(String byteABof4111) {
        // Percent of 255 to one decimal: "FF" gives 100.0.
        int X = Integer.valueOf(byteABof4111, 16);
        float Y = (X * (float) 100) / 255;//(AB*100)/255
        String Yformat = String.format(Locale.US, "%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calMAF(String byteABof4110) {
        // Hundredths, rounded to two places.
        int A = Integer.valueOf(byteABof4110, 16);
        float Y = A * (float) 0.01;
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calIAT(String byteAof410F) {
        // The byte minus 40, giving -40 to 215 for one byte.
        int X = Integer.valueOf(byteAof410F, 16);
        return X - 40;
    }

    private float calSPARKADV(String byteAof410E) {
        // Computed in double, cast to float, then rounded to one decimal.
        int X = Integer.valueOf(byteAof410E, 16);
        float Y = (float) (X * 0.5 - 64);
        String Yformat = String.format(Locale.US, "%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calVSS(String byteAof410D) {
        // Plain hex parse, no scaling; several labels use it for raw values.
        int X = Integer.valueOf(byteAof410D, 16);
        return X;
    }

    private int calRPM(String byteABof410C) {
        // Quarter-rpm counts with integer division, so the result never has a fraction.
        int A = Integer.valueOf(byteABof410C, 16);
        return A / 4;
    }

    private int calMAP(String byteAof410B) {
        // Plain hex parse, no scaling.
        int X = Integer.valueOf(byteAof410B, 16);
        return X;
    }

    private int calFRP(String byteAof410A) {
        // Three kPa per count, integer.
        int X = Integer.valueOf(byteAof410A, 16);
        int Y = X * 3;
        return Y;
    }

    private float calSHRTFT(String byteAof4106) {
        // Same formula as calSHRTFTxy.
        int X = Integer.valueOf(byteAof4106, 16);
        float Y = 100 * (float) X / (float) 128 - (float) 100;
        String Yformat = String.format(Locale.US, "%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calECT(String byteAof4105) {
        // The byte minus 40.
        int X = Integer.valueOf(byteAof4105, 16);
        int Y = X - 40;
        return Y;
    }

    private int calLOAD(String byteAof4104) {
        // Integer division, so results are whole percents rounded down.
        int X = Integer.valueOf(byteAof4104, 16);
        int Y = (X * 100) / 255;
        return Y;
    }


    // Asynctask: Check PID Support/ update value
    class sendCmdUpdateValueTask extends AsyncTask<String, String, Objects> {


        /**
         * Runs on the worker thread. Each pass rebuilds arrPIDSSelect from selectedReceivers, then
         * requests every selected name in order and publishes its converted text. Passes repeat
         * with no pause until isCancelled reports true. The return type is java.util.Objects and
         * the result is always null.
         */
        @Override
        protected Objects doInBackground(String... str) {
            while (thoat) {
                // Checked once per pass, so after a cancel the current pass still finishes every
                // selected item before the loop returns.
                if (isCancelled())
                    return null;
                // Cleared each pass so that get(i) below reads the entry just added for name i.
                arrPIDSSelect.clear();
                for (int i = 0; i < selectedReceivers.size(); i++) {
                    // Appending "" turns the CharSequence into a String for the switch in
                    // findPIDSByName.
                    arrPIDSSelect.add(findPIDSByName(selectedReceivers.get(i) + ""));
                    // "0C-AB" splits into "0C" and "AB", and "7F-BCDE" into "7F" and "BCDE".
                    String[] byteSplit = arrPIDSSelect.get(i).toString().split("-");
                    String strPID = byteSplit[0];
                    String strLayByte = byteSplit[1];
                    String strNamePID = selectedReceivers.get(i) + "";
                    // A blocking request and read on this worker thread; the items are polled one
                    // after another in selection order.
                    doLD(strNamePID, strPID, strLayByte);
                }

            }

            return null;
        }

        /**
         * Sends "01"+PID up to three times until the reply contains "41"+PID, then slices the
         * requested bytes, converts them for the current unit setting and publishes name and text.
         * Any exception, from a malformed reply or non-hex bytes, is swallowed, so that item keeps
         * its previous row value for this pass.
         */
        private void doLD(String strNamePID, String strPID, String strByte) {
            try {

                // Keeps the last reply read, so when all three tries fail the check below is false
                // and nothing is published.
                String Resp = "";

                // Up to 3 attempts until the expected "41"+PID response arrives
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("01" + strPID);
                    Resp = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    // Setting i to 3 ends the retry loop after the first matching reply.
                    if (Resp.contains("41" + strPID))
                        i = 3;
                }
                if (Resp.contains("41" + strPID)) {
                    // The text after the first "41"+PID is the data: "410C1AF8" gives "1AF8". If
                    // the marker also appears inside the data, only the text up to that second
                    // match is kept.
                    String byteSplitSau = Resp.split("41" + strPID)[1];
                    String strByteCalValue = getByteValue(byteSplitSau, strByte);//tra về byte cần tính toán
                    // Read from preferences for every value, so a unit change applies from the
                    // next reading.
                    String strUnit = getUnit();
                    String strKQ = findFormulaByNamePID(strNamePID, strByteCalValue, strUnit);
                    // Delivered to onProgressUpdate on the UI thread as values[0] and values[1].
                    publishProgress(strNamePID, strKQ);
                }
            } catch (Exception e) {

            }

        }


        /**
         * Runs on the UI thread. It replaces the row whose name matches, case-insensitively, or
         * appends a new row when none matches, so a name missing from the table gets a row with
         * its first value.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            final String namePID = values[0];
            final String valuePIDUnit = values[1];
            // With an empty table the value becomes the first row directly.
            if (dsSelectedReceivers.size() < 1) {
                dsSelectedReceivers.add(new ItemLiveDataCustom(namePID, valuePIDUnit));
                adapter.notifyDataSetChanged();
            } else {
                // vitriupdate holds the index of the matching row, and checkupdate becomes -1 once
                // a match is found.
                int vitriupdate = 0, checkupdate = 0;
                for (int i = 0; i < dsSelectedReceivers.size(); i++) {
                    // The loop does not break, so with duplicate names the last matching row is
                    // the one replaced.
                    if (namePID.equalsIgnoreCase(dsSelectedReceivers.get(i).getItemNameLD())) {
                        vitriupdate = i;
                        checkupdate = -1;
                    }
                }
                // No match means the name is not in the table yet, so a new row is appended.
                if (checkupdate != -1) {
                    ItemLiveDataCustom liveDataModel = new ItemLiveDataCustom(namePID, valuePIDUnit);
                    dsSelectedReceivers.add(liveDataModel);
                    adapter.notifyDataSetChanged();
                } else {
                    // A new item replaces the old one rather than changing it in place.
                    dsSelectedReceivers.set(vitriupdate, new ItemLiveDataCustom(namePID, valuePIDUnit));
                    adapter.notifyDataSetChanged();
                }
            }


        }
    }

    /**
     * Runs the one-time adapter setup and PID scan off the UI thread, with the progress dialog
     * shown from onPreExecute to onPostExecute. The result type is java.util.Objects and the
     * result is always null.
     */
    class LDCheckSupportTask extends AsyncTask<Void, String, Objects> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground, so the dialog is up for
            // the whole scan.
            dialog.show();
        }

        @Override
        protected void onPostExecute(Objects objects) {
            super.onPostExecute(objects);
            // Also reached when the scan logged an exception, because doCheckPidAndValue catches
            // everything itself.
            dialog.dismiss();
        }

        @Override
        protected Objects doInBackground(Void... pid) {

            // The scan only fills arrPIDs. The selection dialog opens later, from the add-PID menu
            // item.
            doCheckPidAndValue();

            return null;
        }

		// Sets up the adapter for the selected protocol, then walks the
		// supported-PID bitmaps (0100, 0120, 0140, 0160, 0180) and registers
		// every PID the vehicle reports as supported.
		private void doCheckPidAndValue() {
			// One try surrounds the whole scan. The first exception, such as a short reply in a
			// substring call, ends the scan there and keeps the names added so far.
			try {
				// CAN 500k 11bit Protocol
				if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						// Each setup command is sent up to three times, stopping as soon as the
						// cleaned reply contains the command text or, for later commands, "OK".
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					// Short pause after the reset for the CAN branches; the other branches wait
					// 500 ms instead.
					SystemClock.sleep(100);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						// ATSP6 selects the protocol by number. The reply is accepted once it
						// contains "ATSP6".
						sendCommand("ATSP6");
						String strATSP6 = cleanResponse(readRawData(), 1);

						if (strATSP6.contains("ATSP6")) {
							i = 3;
						}

					}

					for (int i = 0; i < 3; i++) {
						// Only this branch sets a CAN receive address, ATCRA7E8, and it accepts
						// the reply once it contains "OK".
						sendCommand("ATCRA7E8");
						String strATCRA7E8 = cleanResponse(readRawData(), 1);

						if (strATCRA7E8.contains("OK")) {
							i = 3;
						}
					}
				}
				// CAN 500k 29bit Protocol
				else if (strProtocol.equalsIgnoreCase("CAN 500k 29bit")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						// Same reset, pause and protocol sequence as the 11-bit branch, with ATSP7
						// and no address command.
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(100);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP7");
						String strATSP6 = cleanResponse(readRawData(), 1);

						if (strATSP6.contains("ATSP7")) {
							i = 3;
						}

					}
				}
				// ISO9141 Protocol
				else if (strProtocol.equalsIgnoreCase("ISO9141")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						// The remaining branches differ only in the protocol number; all of them
						// wait 500 ms after ATZ.
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						// ATSP3 for the ISO9141 label.
						sendCommand("ATSP3");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP3")) {
							i = 3;
						}

					}
				}
				// KW2000 5-Baud Protocol
				else if (strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						// ATSP4 for the 5-baud KW2000 label.
						sendCommand("ATSP4");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP4")) {
							i = 3;
						}

					}
				}
				// KW2000 Fast Protocol
				else if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						// ATSP5 for the fast KW2000 label.
						sendCommand("ATSP5");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP5")) {
							i = 3;
						}

					}
				}
				// PWM-J1850 Protocol
				else if (strProtocol.equalsIgnoreCase("PWM-J1850")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						// ATSP1 for the PWM label.
						sendCommand("ATSP1");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP1")) {
							i = 3;
						}

					}
				}
				// VPW-J1850 Protocol
				else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						// ATSP2 for the VPW label.
						sendCommand("ATSP2");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP2")) {
							i = 3;
						}

					}
				}

				// Runs for every protocol label, including ones that match no branch above, such
				// as the "Unknown" default, in which case no reset or protocol command was sent.
				for (int i = 0; i < 3; i++) {
					// ATH0 turns headers off. The code below expects the 41xx prefix to be
					// followed directly by the data bytes.
					sendCommand("ATH0");
					String strATH0 = cleanResponse(readRawData(), 1);

					if (strATH0.contains("OK")) {
						i = 3;
					}

				}

				for (int i = 0; i < 3; i++) {
					// ATL1 turns linefeeds on; like ATH0 it is retried until the reply contains
					// "OK".
					sendCommand("ATL1");
					String strATL1 = cleanResponse(readRawData(), 1);

					if (strATL1.contains("OK")) {
						i = 3;
					}

				}

				for (int i = 0; i < 3; i++) {
					// ATE1 turns command echo on, with the same three-try loop.
					sendCommand("ATE1");
					String strATE1 = cleanResponse(readRawData(), 1);

					if (strATE1.contains("OK")) {
						i = 3;
					}

				}

				// Run command 0100 (PID Supported)

				String Resp = "";
				// Requests the first supported-PID bitmap up to three times, with a 50 ms pause
				// between send and read.
				for (int i = 0; i < 3; i++) {
					sendCommand("0100");
					// Wait before reading; every bitmap and probe request below uses the same 50
					// ms.
					SystemClock.sleep(50);
					Resp = cleanResponse(readRawData(), 1);
					if (Resp.contains("4100")) {
						i = 3;
					}
				}
				// Without a 4100 reply nothing is added and arrPIDs stays empty, so the selection
				// dialog will offer no choices.
				if (Resp.contains("4100")) {
					// Prepare data for next step
					String[] byteSplit = Resp.split("4100");
					// The four bytes after "4100" are the bitmap for PIDs 01 to 20, eight hex
					// characters, for example "BE1FA813".
					String byteSplitSau4100 = byteSplit[1];
					// Byte A of 4100
					String byteA4100 = byteSplitSau4100.substring(0, 2);
					String binByteA = HexToBinary(byteA4100);
					// Byte A padded to 8 bits: charAt(0) is PID 01 and charAt(7) is PID 08. For
					// "BE" = "10111110" the set positions are PIDs 01, 03, 04, 05, 06 and 07.
					String binXuLyByteA4100 = xuLyCong0du8bit(binByteA);

					// Add PIDs to Parameter

					// Bit A5: 0103
					char bitA5of4100 = binXuLyByteA4100.charAt(2);
					// PIDs 01 and 02 are not used; the first bit examined is charAt(2), PID 03.
					if (bitA5of4100 == '1') {
						String Resp0103 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0103");
							SystemClock.sleep(50);
							Resp0103 = cleanResponse(readRawData(), 1);
							if (Resp0103.contains("4103")) {
								i = 3;
							}
						}
						// Byte A is always added. Byte B is added only when at least three
						// characters follow "4103": "0100" has four, so "03-B" is added as well.
						if (Resp0103.contains("4103")) {
							String[] byteSplit4103 = Resp0103.split("4103");
							String byteSplitSau4103 = byteSplit4103[1];
							// Byte A of 0103
							addNameLookupByPIDs("03-A");
							// Byte B of 0103
							if (byteSplitSau4103.length() >= 3) {
								addNameLookupByPIDs("03-B");
							}
						}
					}

					// Bit A4 : 0104
					char bitA4of4100 = binXuLyByteA4100.charAt(3);
					// PIDs 04 and 05 are added from the bitmap alone; no request is sent for them
					// here.
					if (bitA4of4100 == '1') {
						addNameLookupByPIDs("04");
					}

					// Bit A3 : 0105
					char bitA3of4100 = binXuLyByteA4100.charAt(4);
					if (bitA3of4100 == '1') {
						addNameLookupByPIDs("05");
					}

					// Bit A2 : 0106

					char bitA2of4100 = binXuLyByteA4100.charAt(5);
					// Trim PIDs 06 to 09 are requested once so the reply length shows whether a
					// second bank byte exists.
					if (bitA2of4100 == '1') {
						String Resp0106 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0106");
							SystemClock.sleep(50);
							Resp0106 = cleanResponse(readRawData(), 1);
							if (Resp0106.contains("4106")) {
								i = 3;
							}
						}
						if (Resp0106.contains("4106")) {
							String[] byteSplit4106 = Resp0106.split("4106");
							String byteSplitSau4106 = byteSplit4106[1];
							// Byte A of 0106
							addNameLookupByPIDs("06-A");
							// Byte B of 0106
							if (byteSplitSau4106.length() >= 3) {
								addNameLookupByPIDs("06-B");
							}
						}
					}
					// Bit A1 : 0107
					char bitA1of4100 = binXuLyByteA4100.charAt(6);
					if (bitA1of4100 == '1') {
						String Resp0107 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0107");
							SystemClock.sleep(50);
							Resp0107 = cleanResponse(readRawData(), 1);
							if (Resp0107.contains("4107")) {
								i = 3;
							}
						}
						if (Resp0107.contains("4107")) {
							String[] byteSplit4107 = Resp0107.split("4107");
							String byteSplitSau4107 = byteSplit4107[1];
							// Byte A of 0107
							addNameLookupByPIDs("07-A");
							// Byte B of 0107
							if (byteSplitSau4107.length() >= 3) {
								addNameLookupByPIDs("07-B");
							}
						}
					}
					// Bit A0 : 0108
					char bitA0of4100 = binXuLyByteA4100.charAt(7);
					if (bitA0of4100 == '1') {
						String Resp0108 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0108");
							SystemClock.sleep(50);
							Resp0108 = cleanResponse(readRawData(), 1);
							if (Resp0108.contains("4108")) {
								i = 3;
							}
						}
						if (Resp0108.contains("4108")) {
							String[] byteSplit4108 = Resp0108.split("4108");
							String byteSplitSau4108 = byteSplit4108[1];
							// Byte A of 0108
							addNameLookupByPIDs("08-A");
							// Byte B of 0108
							if (byteSplitSau4108.length() >= 3) {
								addNameLookupByPIDs("08-B");
							}
						}
					}
					// Block B of 4100
					String byteB4100 = byteSplitSau4100.substring(2, 4);
					// Byte B covers PIDs 09 to 10: charAt(0) is 09 and charAt(7) is 10.
					String binByteB = HexToBinary(byteB4100);
					String binXuLybyteB4100 = xuLyCong0du8bit(binByteB);

					// Bit B7 : 0109
					char bitB7of4100 = binXuLybyteB4100.charAt(0);
					if (bitB7of4100 == '1') {
						String Resp0109 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0109");
							SystemClock.sleep(50);
							Resp0109 = cleanResponse(readRawData(), 1);
							if (Resp0109.contains("4109")) {
								i = 3;
							}
						}
						if (Resp0109.contains("4109")) {
							String[] byteSplit4109 = Resp0109.split("4109");
							String byteSplitSau4109 = byteSplit4109[1];
							// Byte A of 0109
							addNameLookupByPIDs("09-A");
							// Byte B of 0109
							if (byteSplitSau4109.length() >= 3) {
								addNameLookupByPIDs("09-B");
							}
						}
					}
					// Bit B6 : 010a
					char bitB6of4100 = binXuLybyteB4100.charAt(1);
					// PIDs 0A to 10 are single values, added straight from their bits.
					if (bitB6of4100 == '1') {
						// Just Add to Parameter
						addNameLookupByPIDs("0A");
					}

					// Bit B5 : 010b
					char bitB5of4100 = binXuLybyteB4100.charAt(2);
					if (bitB5of4100 == '1') {
						addNameLookupByPIDs("0B");
					}

					// Bit B4 : 010c
					char bitB4of4100 = binXuLybyteB4100.charAt(3);
					if (bitB4of4100 == '1') {
						addNameLookupByPIDs("0C");
					}

					// Bit B3 : 010d
					char bitB3of4100 = binXuLybyteB4100.charAt(4);
					if (bitB3of4100 == '1') {
						addNameLookupByPIDs("0D");
					}

					// Bit B2 : 010e
					char bitB2of4100 = binXuLybyteB4100.charAt(5);
					if (bitB2of4100 == '1') {
						addNameLookupByPIDs("0E");
					}

					// Bit B1 : 010f
					char bitB1of4100 = binXuLybyteB4100.charAt(6);
					if (bitB1of4100 == '1') {
						addNameLookupByPIDs("0F");
					}

					// Bit B0 : 0110
					char bitB0of4100 = binXuLybyteB4100.charAt(7);
					if (bitB0of4100 == '1') {
						addNameLookupByPIDs("10");
					}
					// Block C OF 4100
					String byteC4100 = byteSplitSau4100.substring(4, 6);
					// Bytes C and D cover PIDs 11 to 18 and 19 to 20. D is parsed here too,
					// because the PID 13 branch below needs its bits.
					String binByteC = HexToBinary(byteC4100);
					String binXuLybyteC4100 = xuLyCong0du8bit(binByteC);

					// Block D of 4100
					String bytD4100 = byteSplitSau4100.substring(6, 8);
					String binByteD = HexToBinary(bytD4100);
					String binXuLybyteD4100 = xuLyCong0du8bit(binByteD);
					// Bit C7 : 0111
					char bitC7of4100 = binXuLybyteC4100.charAt(0);
					if (bitC7of4100 == '1') {
						addNameLookupByPIDs("11");
					}

					// Bit C6 : 0112
					char bitC6of4100 = binXuLybyteC4100.charAt(1);
					if (bitC6of4100 == '1') {
						addNameLookupByPIDs("12");
					}

					// Bit C5 : 0113
					char bitC5of4100 = binXuLybyteC4100.charAt(2);
					// PID 13 supported means the bits for 14 to 1B are read with "-13-" keys; this
					// whole block runs only inside this branch.
					if (bitC5of4100 == '1') {
						addNameLookupByPIDs("13");
						// Bit C4 : 0114
						char bitC4of4100 = binXuLybyteC4100.charAt(3);
						// Each sensor PID is requested once. Byte A is always added, and byte B
						// only when the reply has three or more characters after the prefix.
						if (bitC4of4100 == '1') {
							String Resp0114 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0114");
								SystemClock.sleep(50);
								Resp0114 = cleanResponse(readRawData(), 1);
								if (Resp0114.contains("4114")) {
									i = 3;
								}
							}
							if (Resp0114.contains("4114")) {
								String[] byteSplit4114 = Resp0114.split("4114");
								String byteSplitSau4114 = byteSplit4114[1];
								// Byte A
								addNameLookupByPIDs("14-13-A");
								// Byte B
								if (byteSplitSau4114.length() >= 3) {
									addNameLookupByPIDs("14-13-B");
								}
							}
						}
						// Bit C3 : 0115
						char bitC3of4100 = binXuLybyteC4100.charAt(4);
						if (bitC3of4100 == '1') {
							String Resp0115 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0115");
								SystemClock.sleep(50);
								Resp0115 = cleanResponse(readRawData(), 1);
								if (Resp0115.contains("4115")) {
									i = 3;
								}
							}
							if (Resp0115.contains("4115")) {
								String[] byteSplit4115 = Resp0115.split("4115");
								String byteSplitSau4115 = byteSplit4115[1];
								// Byte A
								addNameLookupByPIDs("15-13-A");
								// Byte B
								if (byteSplitSau4115.length() >= 3) {
									addNameLookupByPIDs("15-13-B");
								}
							}
						}

						// Bit C2 : 0116
						char bitC2of4100 = binXuLybyteC4100.charAt(5);
						if (bitC2of4100 == '1') {
							String Resp0116 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0116");
								SystemClock.sleep(50);
								Resp0116 = cleanResponse(readRawData(), 1);
								if (Resp0116.contains("4116")) {
									i = 3;
								}
							}
							if (Resp0116.contains("4116")) {
								String[] byteSplit4116 = Resp0116.split("4116");
								String byteSplitSau4116 = byteSplit4116[1];
								// Byte A
								addNameLookupByPIDs("16-13-A");
								// Byte B
								if (byteSplitSau4116.length() >= 3) {
									addNameLookupByPIDs("16-13-B");
								}
							}
						}

						// Bit C1 : 0117
						char bitC1of4100 = binXuLybyteC4100.charAt(6);
						if (bitC1of4100 == '1') {
							String Resp0117 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0117");
								SystemClock.sleep(50);
								Resp0117 = cleanResponse(readRawData(), 1);
								if (Resp0117.contains("4117")) {
									i = 3;
								}
							}
							if (Resp0117.contains("4117")) {
								String[] byteSplit4117 = Resp0117.split("4117");
								String byteSplitSau4117 = byteSplit4117[1];
								// Byte A
								addNameLookupByPIDs("17-13-A");
								// Byte B
								if (byteSplitSau4117.length() >= 3) {
									addNameLookupByPIDs("17-13-B");
								}
							}
						}

						// Bit C0 : 0118
						char bitC0of4100 = binXuLybyteC4100.charAt(7);
						if (bitC0of4100 == '1') {
							String Resp0118 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0118");
								SystemClock.sleep(50);
								Resp0118 = cleanResponse(readRawData(), 1);
								if (Resp0118.contains("4118")) {
									i = 3;
								}
							}
							if (Resp0118.contains("4118")) {
								String[] byteSplit4118 = Resp0118.split("4118");
								String byteSplitSau4118 = byteSplit4118[1];
								// Byte A
								addNameLookupByPIDs("18-13-A");
								// Byte B
								if (byteSplitSau4118.length() >= 3) {
									addNameLookupByPIDs("18-13-B");
								}
							}
						}

						// Bit D7 : 0119
						char bitD7of4100 = binXuLybyteD4100.charAt(0);
						// Bits D7, D6 and D5 are PIDs 19, 1A and 1B, read here inside the PID 13
						// branch.
						if (bitD7of4100 == '1') {
							String Resp0119 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0119");
								SystemClock.sleep(50);
								Resp0119 = cleanResponse(readRawData(), 1);
								if (Resp0119.contains("4119")) {
									i = 3;
								}
							}
							if (Resp0119.contains("4119")) {
								String[] byteSplit4119 = Resp0119.split("4119");
								String byteSplitSau4119 = byteSplit4119[1];
								// Byte A
								addNameLookupByPIDs("19-13-A");
								// Byte B
								if (byteSplitSau4119.length() >= 3) {
									addNameLookupByPIDs("19-13-B");
								}
							}
						}

						// Bit D6 : 011a
						char bitD6of4100 = binXuLybyteD4100.charAt(1);
						if (bitD6of4100 == '1') {
							String Resp011A = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011A");
								SystemClock.sleep(50);
								Resp011A = cleanResponse(readRawData(), 1);
								if (Resp011A.contains("411A")) {
									i = 3;
								}
							}
							if (Resp011A.contains("411A")) {
								String[] byteSplit411A = Resp011A.split("411A");
								String byteSplitSau411A = byteSplit411A[1];
								// Byte A
								addNameLookupByPIDs("1A-13-A");
								// Byte B
								if (byteSplitSau411A.length() >= 3) {
									addNameLookupByPIDs("1A-13-B");
								}
							}
						}

						// Bit D5 : 011b
						char bitD5of4100 = binXuLybyteD4100.charAt(2);
						if (bitD5of4100 == '1') {
							String Resp011B = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011B");
								SystemClock.sleep(50);
								Resp011B = cleanResponse(readRawData(), 1);
								if (Resp011B.contains("411B")) {
									i = 3;
								}
							}
							if (Resp011B.contains("411B")) {
								String[] byteSplit411B = Resp011B.split("411B");
								String byteSplitSau411B = byteSplit411B[1];
								// Byte A
								addNameLookupByPIDs("1B-13-A");
								// Byte B
								if (byteSplitSau411B.length() >= 3) {
									addNameLookupByPIDs("1B-13-B");
								}
							}
						}
					}
					// Bit D4 : 011c
					char bitD4of4100 = binXuLybyteD4100.charAt(3);
					// D4 is PID 1C, handled outside both location branches.
					if (bitD4of4100 == '1') {
						addNameLookupByPIDs("1C");
					}
					// Bit D3 : 011d
					char bitD3of4100 = binXuLybyteD4100.charAt(4);
					// PID 1D supported repeats the 14 to 1B requests with "-1D-" keys. When both
					// 13 and 1D are set, each sensor PID is requested twice and the labels for 14
					// and 15 appear twice.
					if (bitD3of4100 == '1') {
						addNameLookupByPIDs("1D");

						// Bit C4 : 0114
						char bitC4of4100 = binXuLybyteC4100.charAt(3);
						if (bitC4of4100 == '1') {
							String Resp0114 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0114");
								SystemClock.sleep(50);
								Resp0114 = cleanResponse(readRawData(), 1);
								if (Resp0114.contains("4114")) {
									i = 3;
								}
							}
							if (Resp0114.contains("4114")) {
								String[] byteSplit4114 = Resp0114.split("4114");
								String byteSplitSau4114 = byteSplit4114[1];
								// Byte A
								addNameLookupByPIDs("14-1D-A");
								// Byte B
								if (byteSplitSau4114.length() >= 3) {
									addNameLookupByPIDs("14-1D-B");
								}
							}
						}
						// Bit C3 : 0115
						char bitC3of4100 = binXuLybyteC4100.charAt(4);
						if (bitC3of4100 == '1') {
							String Resp0115 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0115");
								SystemClock.sleep(50);
								Resp0115 = cleanResponse(readRawData(), 1);
								if (Resp0115.contains("4115")) {
									i = 3;
								}
							}
							if (Resp0115.contains("4115")) {
								String[] byteSplit4115 = Resp0115.split("4115");
								String byteSplitSau4115 = byteSplit4115[1];
								// Byte A
								addNameLookupByPIDs("15-1D-A");
								// Byte B
								if (byteSplitSau4115.length() >= 3) {
									addNameLookupByPIDs("15-1D-B");
								}
							}
						}

						// Bit C2 : 0116
						char bitC2of4100 = binXuLybyteC4100.charAt(5);
						if (bitC2of4100 == '1') {
							String Resp0116 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0116");
								SystemClock.sleep(50);
								Resp0116 = cleanResponse(readRawData(), 1);
								if (Resp0116.contains("4116")) {
									i = 3;
								}
							}
							if (Resp0116.contains("4116")) {
								String[] byteSplit4116 = Resp0116.split("4116");
								String byteSplitSau4116 = byteSplit4116[1];
								// Byte A
								addNameLookupByPIDs("16-1D-A");
								// Byte B
								if (byteSplitSau4116.length() >= 3) {
									addNameLookupByPIDs("16-1D-B");
								}
							}
						}

						// Bit C1 : 0117
						char bitC1of4100 = binXuLybyteC4100.charAt(6);
						if (bitC1of4100 == '1') {
							String Resp0117 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0117");
								SystemClock.sleep(50);
								Resp0117 = cleanResponse(readRawData(), 1);
								if (Resp0117.contains("4117")) {
									i = 3;
								}
							}
							if (Resp0117.contains("4117")) {
								String[] byteSplit4117 = Resp0117.split("4117");
								String byteSplitSau4117 = byteSplit4117[1];
								// Byte A
								addNameLookupByPIDs("17-1D-A");
								// Byte B
								if (byteSplitSau4117.length() >= 3) {
									addNameLookupByPIDs("17-1D-B");
								}
							}
						}

						// Bit C0 : 0118
						char bitC0of4100 = binXuLybyteC4100.charAt(7);
						if (bitC0of4100 == '1') {
							String Resp0118 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0118");
								SystemClock.sleep(50);
								Resp0118 = cleanResponse(readRawData(), 1);
								if (Resp0118.contains("4118")) {
									i = 3;
								}
							}
							if (Resp0118.contains("4118")) {
								String[] byteSplit4118 = Resp0118.split("4118");
								String byteSplitSau4118 = byteSplit4118[1];
								// Byte A
								addNameLookupByPIDs("18-1D-A");
								// Byte B
								if (byteSplitSau4118.length() >= 3) {
									addNameLookupByPIDs("18-1D-B");
								}
							}
						}

						// Bit D7 : 0119
						char bitD7of4100 = binXuLybyteD4100.charAt(0);
						if (bitD7of4100 == '1') {
							String Resp0119 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0119");
								SystemClock.sleep(50);
								Resp0119 = cleanResponse(readRawData(), 1);
								if (Resp0119.contains("4119")) {
									i = 3;
								}
							}
							if (Resp0119.contains("4119")) {
								String[] byteSplit4119 = Resp0119.split("4119");
								String byteSplitSau4119 = byteSplit4119[1];
								// Byte A
								addNameLookupByPIDs("19-1D-A");
								// Byte B
								if (byteSplitSau4119.length() >= 3) {
									addNameLookupByPIDs("19-1D-B");
								}
							}
						}

						// Bit D6 : 011a
						char bitD6of4100 = binXuLybyteD4100.charAt(1);
						if (bitD6of4100 == '1') {
							String Resp011A = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011A");
								SystemClock.sleep(50);
								Resp011A = cleanResponse(readRawData(), 1);
								if (Resp011A.contains("411A")) {
									i = 3;
								}
							}
							if (Resp011A.contains("411A")) {
								String[] byteSplit411A = Resp011A.split("411A");
								String byteSplitSau411A = byteSplit411A[1];
								// Byte A
								addNameLookupByPIDs("1A-1D-A");
								// Byte B
								if (byteSplitSau411A.length() >= 3) {
									addNameLookupByPIDs("1A-1D-B");
								}
							}
						}

						// Bit D5 : 011b
						char bitD5of4100 = binXuLybyteD4100.charAt(2);
						if (bitD5of4100 == '1') {
							String Resp011B = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011B");
								SystemClock.sleep(50);
								Resp011B = cleanResponse(readRawData(), 1);
								if (Resp011B.contains("411B")) {
									i = 3;
								}
							}
							if (Resp011B.contains("411B")) {
								String[] byteSplit411B = Resp011B.split("411B");
								String byteSplitSau411B = byteSplit411B[1];
								// Byte A
								addNameLookupByPIDs("1B-1D-A");
								// Byte B
								if (byteSplitSau411B.length() >= 3) {
									addNameLookupByPIDs("1B-1D-B");
								}
							}
						}
					}
					// Bit D2 : 011e
					char bitD2of4100 = binXuLybyteD4100.charAt(5);
					// PIDs 1E and 1F are added from the bitmap.
					if (bitD2of4100 == '1') {
						addNameLookupByPIDs("1E");
					}
					// Bit D1 : 011F
					char bitD1of4100 = binXuLybyteD4100.charAt(6);
					if (bitD1of4100 == '1') {
						addNameLookupByPIDs("1F");
					}
					// Bit D0 : 0120
					char bitD0of4100 = binXuLybyteD4100.charAt(7);
					// Bit D0 says the next bitmap, 0120, exists. Every later range is nested
					// inside this branch, so a vehicle without it ends the scan here.
					if (bitD0of4100 == '1') {
						String Resp0120 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0120");
							SystemClock.sleep(50);
							Resp0120 = cleanResponse(readRawData(), 1);
							if (Resp0120.contains("4120")) {
								i = 3;
							}
						}
						if (Resp0120.contains("4120")) {
							String[] byteSplit4120 = Resp0120.split("4120");
							String byteSplitSau4120 = byteSplit4120[1];
							// Byte A of 0120

							String byteA4120 = byteSplitSau4120.substring(0, 2);
							// Byte A of 4120 covers PIDs 21 to 28, with charAt(0) for 21.
							String binByteA4120 = HexToBinary(byteA4120);
							String binXuLyByteA4120 = xuLyCong0du8bit(binByteA4120);
							// Bit A7
							char bitA7of4120 = binXuLyByteA4120.charAt(0);
							if (bitA7of4120 == '1') {
								addNameLookupByPIDs("21");
							}

							// Bit A6
							char bitA6of4120 = binXuLyByteA4120.charAt(1);
							if (bitA6of4120 == '1') {
								addNameLookupByPIDs("22");
							}

							// Bit A5
							char bitA5of4120 = binXuLyByteA4120.charAt(2);
							if (bitA5of4120 == '1') {
								addNameLookupByPIDs("23");
							}
							// Bit A4 : 0124
							char bitA4of4120 = binXuLyByteA4120.charAt(3);
							// Sensor PIDs 24 to 2B are requested once, then keys are added for
							// each supported location PID: bitC5of4100 for 13 and bitD3of4100 for
							// 1D, both from the first bitmap.
							if (bitA4of4120 == '1') {
								String Resp0124 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0124");
									SystemClock.sleep(50);
									Resp0124 = cleanResponse(readRawData(), 1);
									if (Resp0124.contains("4124")) {
										i = 3;
									}
								}
								if (Resp0124.contains("4124")) {
									String[] byteSplit4124 = Resp0124.split("4124");
									String byteSplitSau4124 = byteSplit4124[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("24-13-AB");
										// The CD word needs at least five characters after the
										// prefix, so a reply of "1234" alone adds only the AB key.
										if (byteSplitSau4124.length() >= 5) {
											addNameLookupByPIDs("24-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("24-1D-AB");
										if (byteSplitSau4124.length() >= 5) {
											addNameLookupByPIDs("24-1D-CD");
										}
									}
								}
							}
							// Bit A3 : 0125
							char bitA3of4120 = binXuLyByteA4120.charAt(4);
							if (bitA3of4120 == '1') {
								String Resp0125 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0125");
									SystemClock.sleep(50);
									Resp0125 = cleanResponse(readRawData(), 1);
									if (Resp0125.contains("4125")) {
										i = 3;
									}
								}
								if (Resp0125.contains("4125")) {
									String[] byteSplit4125 = Resp0125.split("4125");
									String byteSplitSau4125 = byteSplit4125[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("25-13-AB");
										if (byteSplitSau4125.length() >= 5) {
											addNameLookupByPIDs("25-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("25-1D-AB");
										if (byteSplitSau4125.length() >= 5) {
											addNameLookupByPIDs("25-1D-CD");
										}
									}
								}
							}
							// Bit A2 : 0126
							char bitA2of4120 = binXuLyByteA4120.charAt(5);
							if (bitA2of4120 == '1') {
								String Resp0126 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0126");
									SystemClock.sleep(50);
									Resp0126 = cleanResponse(readRawData(), 1);
									if (Resp0126.contains("4126")) {
										i = 3;
									}
								}
								if (Resp0126.contains("4126")) {
									String[] byteSplit4126 = Resp0126.split("4126");
									String byteSplitSau4126 = byteSplit4126[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("26-13-AB");
										if (byteSplitSau4126.length() >= 5) {
											addNameLookupByPIDs("26-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("26-1D-AB");
										if (byteSplitSau4126.length() >= 5) {
											addNameLookupByPIDs("26-1D-CD");
										}
									}
								}
							}

							// Bit A1 : 0127
							char bitA1of4120 = binXuLyByteA4120.charAt(6);
							if (bitA1of4120 == '1') {
								String Resp0127 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0127");
									SystemClock.sleep(50);
									Resp0127 = cleanResponse(readRawData(), 1);
									if (Resp0127.contains("4127")) {
										i = 3;
									}
								}
								if (Resp0127.contains("4127")) {
									String[] byteSplit4127 = Resp0127.split("4127");
									String byteSplitSau4127 = byteSplit4127[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("27-13-AB");
										if (byteSplitSau4127.length() >= 5) {
											addNameLookupByPIDs("27-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("27-1D-AB");
										if (byteSplitSau4127.length() >= 5) {
											addNameLookupByPIDs("27-1D-CD");
										}
									}
								}
							}

							// Bit A0 : 0128
							char bitA0of4120 = binXuLyByteA4120.charAt(7);
							if (bitA0of4120 == '1') {
								String Resp0128 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0128");
									SystemClock.sleep(50);
									Resp0128 = cleanResponse(readRawData(), 1);
									if (Resp0128.contains("4128")) {
										i = 3;
									}
								}
								if (Resp0128.contains("4128")) {
									String[] byteSplit4128 = Resp0128.split("4128");
									String byteSplitSau4128 = byteSplit4128[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("28-13-AB");
										if (byteSplitSau4128.length() >= 5) {
											addNameLookupByPIDs("28-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("28-1D-AB");
										if (byteSplitSau4128.length() >= 5) {
											addNameLookupByPIDs("28-1D-CD");
										}
									}
								}
							}
							// Block B OF 4120
							String byteB4120 = byteSplitSau4120.substring(2, 4);
							// Byte B of 4120 covers PIDs 29 to 30.
							String binByteB4120 = HexToBinary(byteB4120);
							String binXuLyByteB4120 = xuLyCong0du8bit(binByteB4120);
							// Bit B7 : 0129
							char bitB7of4120 = binXuLyByteB4120.charAt(0);
							if (bitB7of4120 == '1') {
								String Resp0129 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0129");
									SystemClock.sleep(50);
									Resp0129 = cleanResponse(readRawData(), 1);
									if (Resp0129.contains("4129")) {
										i = 3;
									}
								}
								if (Resp0129.contains("4129")) {
									String[] byteSplit4129 = Resp0129.split("4129");
									String byteSplitSau4129 = byteSplit4129[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("29-13-AB");
										if (byteSplitSau4129.length() >= 5) {
											addNameLookupByPIDs("29-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("29-1D-AB");
										if (byteSplitSau4129.length() >= 5) {
											addNameLookupByPIDs("29-1D-CD");
										}
									}
								}
							}
							// Bit B6 : 012a
							char bitB6of4120 = binXuLyByteB4120.charAt(1);
							if (bitB6of4120 == '1') {
								String Resp012A = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("012A");
									SystemClock.sleep(50);
									Resp012A = cleanResponse(readRawData(), 1);
									if (Resp012A.contains("412A")) {
										i = 3;
									}
								}
								if (Resp012A.contains("412A")) {
									String[] byteSplit412A = Resp012A.split("412A");
									String byteSplitSau412A = byteSplit412A[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("2A-13-AB");
										if (byteSplitSau412A.length() >= 5) {
											addNameLookupByPIDs("2A-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("2A-1D-AB");
										if (byteSplitSau412A.length() >= 5) {
											addNameLookupByPIDs("2A-1D-CD");
										}
									}
								}
							}
							// Bit B5 : 012b
							char bitB5of4120 = binXuLyByteB4120.charAt(2);
							if (bitB5of4120 == '1') {
								String Resp012B = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("012B");
									SystemClock.sleep(50);
									Resp012B = cleanResponse(readRawData(), 1);
									if (Resp012B.contains("412B")) {
										i = 3;
									}
								}
								if (Resp012B.contains("412B")) {
									String[] byteSplit412B = Resp012B.split("412B");
									String byteSplitSau412B = byteSplit412B[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("2B-13-AB");
										if (byteSplitSau412B.length() >= 5) {
											addNameLookupByPIDs("2B-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("2B-1D-AB");
										if (byteSplitSau412B.length() >= 5) {
											addNameLookupByPIDs("2B-1D-CD");
										}
									}
								}
							}
							// Bit B4
							char bitB4of4120 = binXuLyByteB4120.charAt(3);
							// PIDs 2C to 30 are single values added from their bits.
							if (bitB4of4120 == '1') {
								addNameLookupByPIDs("2C");
							}

							// Bit B3
							char bitB3of4120 = binXuLyByteB4120.charAt(4);
							if (bitB3of4120 == '1') {
								addNameLookupByPIDs("2D");
							}
							// Bit B2
							char bitB2of4120 = binXuLyByteB4120.charAt(5);
							if (bitB2of4120 == '1') {
								addNameLookupByPIDs("2E");
							}
							// Bit B1
							char bitB1of4120 = binXuLyByteB4120.charAt(6);
							if (bitB1of4120 == '1') {
								addNameLookupByPIDs("2F");
							}
							// Bit B0
							char bitB0of4120 = binXuLyByteB4120.charAt(7);
							if (bitB0of4120 == '1') {
								addNameLookupByPIDs("30");
							}

							// BlOCK C OF 4120
							String byteC4120 = byteSplitSau4120.substring(4, 6);
							// Byte C of 4120 covers PIDs 31 to 38.
							String binByteC4120 = HexToBinary(byteC4120);
							String binXuLyByteC4120 = xuLyCong0du8bit(binByteC4120);
							// Bit C7
							char bitC7of4120 = binXuLyByteC4120.charAt(0);
							if (bitC7of4120 == '1') {
								addNameLookupByPIDs("31");
							}
							// Bit C6
							char bitC6of4120 = binXuLyByteC4120.charAt(1);
							if (bitC6of4120 == '1') {
								addNameLookupByPIDs("32");
							}
							// Bit C5
							char bitC5of4120 = binXuLyByteC4120.charAt(2);
							if (bitC5of4120 == '1') {
								addNameLookupByPIDs("33");
							}
							// Bit C4 :0134
							char bitC4of4120 = binXuLyByteC4120.charAt(3);
							// 34 to 3B follow the same two-location pattern as 24 to 2B.
							if (bitC4of4120 == '1') {
								String Resp0134 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0134");
									SystemClock.sleep(50);
									Resp0134 = cleanResponse(readRawData(), 1);
									if (Resp0134.contains("4134")) {
										i = 3;
									}
								}
								if (Resp0134.contains("4134")) {
									String[] byteSplit4134 = Resp0134.split("4134");
									String byteSplitSau4134 = byteSplit4134[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("34-13-AB");
										if (byteSplitSau4134.length() >= 5) {
											addNameLookupByPIDs("34-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("34-1D-AB");
										if (byteSplitSau4134.length() >= 5) {
											addNameLookupByPIDs("34-1D-CD");
										}
									}
								}
							}
							// Bit C3 :0135
							char bitC3of4120 = binXuLyByteC4120.charAt(4);
							if (bitC3of4120 == '1') {
								String Resp0135 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0135");
									SystemClock.sleep(50);
									Resp0135 = cleanResponse(readRawData(), 1);
									if (Resp0135.contains("4135")) {
										i = 3;
									}
								}
								if (Resp0135.contains("4135")) {
									String[] byteSplit4135 = Resp0135.split("4135");
									String byteSplitSau4135 = byteSplit4135[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("35-13-AB");
										if (byteSplitSau4135.length() >= 5) {
											addNameLookupByPIDs("35-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("35-1D-AB");
										if (byteSplitSau4135.length() >= 5) {
											addNameLookupByPIDs("35-1D-CD");
										}
									}
								}
							}
							// Bit C2 :0136
							char bitC2of4120 = binXuLyByteC4120.charAt(5);
							if (bitC2of4120 == '1') {
								String Resp0136 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0136");
									SystemClock.sleep(50);
									Resp0136 = cleanResponse(readRawData(), 1);
									if (Resp0136.contains("4136")) {
										i = 3;
									}
								}
								if (Resp0136.contains("4136")) {
									String[] byteSplit4136 = Resp0136.split("4136");
									String byteSplitSau4136 = byteSplit4136[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("36-13-AB");
										if (byteSplitSau4136.length() >= 5) {
											addNameLookupByPIDs("36-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("36-1D-AB");
										if (byteSplitSau4136.length() >= 5) {
											addNameLookupByPIDs("36-1D-CD");
										}
									}
								}
							}
							// Bit C1 :0137
							char bitC1of4120 = binXuLyByteC4120.charAt(6);
							if (bitC1of4120 == '1') {
								String Resp0137 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0137");
									SystemClock.sleep(50);
									Resp0137 = cleanResponse(readRawData(), 1);
									if (Resp0137.contains("4137")) {
										i = 3;
									}
								}
								if (Resp0137.contains("4137")) {
									String[] byteSplit4137 = Resp0137.split("4137");
									String byteSplitSau4137 = byteSplit4137[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("37-13-AB");
										if (byteSplitSau4137.length() >= 5) {
											addNameLookupByPIDs("37-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("37-1D-AB");
										if (byteSplitSau4137.length() >= 5) {
											addNameLookupByPIDs("37-1D-CD");
										}
									}
								}
							}
							// Bit C0 :0138
							char bitC0of4120 = binXuLyByteC4120.charAt(7);
							if (bitC0of4120 == '1') {
								String Resp0138 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0138");
									SystemClock.sleep(50);
									Resp0138 = cleanResponse(readRawData(), 1);
									if (Resp0138.contains("4138")) {
										i = 3;
									}
								}
								if (Resp0138.contains("4138")) {
									String[] byteSplit4138 = Resp0138.split("4138");
									String byteSplitSau4138 = byteSplit4138[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("38-13-AB");
										if (byteSplitSau4138.length() >= 5) {
											addNameLookupByPIDs("38-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("38-1D-AB");
										if (byteSplitSau4138.length() >= 5) {
											addNameLookupByPIDs("38-1D-CD");
										}
									}
								}
							}
							// Block D of 4120
							String byteD4120 = byteSplitSau4120.substring(6, 8);
							// Byte D of 4120 covers PIDs 39 to 40.
							String binByteD4120 = HexToBinary(byteD4120);
							String binXuLyByteD4120 = xuLyCong0du8bit(binByteD4120);

							// Bit D7 :0139
							char bitD7of4120 = binXuLyByteD4120.charAt(0);
							if (bitD7of4120 == '1') {
								String Resp0139 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0139");
									SystemClock.sleep(50);
									Resp0139 = cleanResponse(readRawData(), 1);
									if (Resp0139.contains("4139")) {
										i = 3;
									}
								}
								if (Resp0139.contains("4139")) {
									String[] byteSplit4139 = Resp0139.split("4139");
									String byteSplitSau4139 = byteSplit4139[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("39-13-AB");
										if (byteSplitSau4139.length() >= 5) {
											addNameLookupByPIDs("39-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("39-1D-AB");
										if (byteSplitSau4139.length() >= 5) {
											addNameLookupByPIDs("39-1D-CD");
										}
									}
								}
							}
							// Bit D6 :013A
							char bitD6of4120 = binXuLyByteD4120.charAt(1);
							if (bitD6of4120 == '1') {
								String Resp013A = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("013A");
									SystemClock.sleep(50);
									Resp013A = cleanResponse(readRawData(), 1);
									if (Resp013A.contains("413A")) {
										i = 3;
									}
								}
								if (Resp013A.contains("413A")) {
									String[] byteSplit413A = Resp013A.split("413A");
									String byteSplitSau413A = byteSplit413A[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("3A-13-AB");
										if (byteSplitSau413A.length() >= 5) {
											addNameLookupByPIDs("3A-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("3A-1D-AB");
										if (byteSplitSau413A.length() >= 5) {
											addNameLookupByPIDs("3A-1D-CD");
										}
									}
								}
							}
							// Bit D5 :013B
							char bitD5of4120 = binXuLyByteD4120.charAt(2);
							if (bitD5of4120 == '1') {
								String Resp013B = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("013B");
									SystemClock.sleep(50);
									Resp013B = cleanResponse(readRawData(), 1);
									if (Resp013B.contains("413B")) {
										i = 3;
									}
								}
								if (Resp013B.contains("413B")) {
									String[] byteSplit413B = Resp013B.split("413B");
									String byteSplitSau413B = byteSplit413B[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("3B-13-AB");
										if (byteSplitSau413B.length() >= 5) {
											addNameLookupByPIDs("3B-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("3B-1D-AB");
										if (byteSplitSau413B.length() >= 5) {
											addNameLookupByPIDs("3B-1D-CD");
										}
									}
								}
							}
							// Bit D4
							char bitD4of4120 = binXuLyByteD4120.charAt(3);
							// Catalyst temperature PIDs 3C to 3F are added from their bits.
							if (bitD4of4120 == '1') {
								addNameLookupByPIDs("3C");
							}
							// Bit D3
							char bitD3of4120 = binXuLyByteD4120.charAt(4);
							if (bitD3of4120 == '1') {
								addNameLookupByPIDs("3D");
							}
							// Bit D2
							char bitD2of4120 = binXuLyByteD4120.charAt(5);
							if (bitD2of4120 == '1') {
								addNameLookupByPIDs("3E");
							}
							// Bit D1
							char bitD1of4120 = binXuLyByteD4120.charAt(6);
							if (bitD1of4120 == '1') {
								addNameLookupByPIDs("3F");
							}
							// Bit D0
							char bitD0of4120 = binXuLyByteD4120.charAt(7);
							// D0 leads to the 0140 bitmap for PIDs 41 to 60.
							if (bitD0of4120 == '1') {
								String Resp0140 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0140");
									SystemClock.sleep(50);
									Resp0140 = cleanResponse(readRawData(), 1);
									if (Resp0140.contains("4140")) {
										i = 3;
									}
								}
								if (Resp0140.contains("4140")) {
									String[] byteSplit4140 = Resp0140.split("4140");
									String byteSplitSau4140 = byteSplit4140[1];

									// In byte A of 4140, charAt(0) would be PID 41, which is not
									// used; the first bit examined is charAt(1), PID 42.
									String byteA4140 = byteSplitSau4140.substring(0, 2);
									String binByteA4140 = HexToBinary(byteA4140);
									String binXuLyByteA4140 = xuLyCong0du8bit(binByteA4140);
									// Bit A6
									char bitA6of4140 = binXuLyByteA4140.charAt(1);
									if (bitA6of4140 == '1') {
										addNameLookupByPIDs("42");
									}
									// Bit A5
									char bitA5of4140 = binXuLyByteA4140.charAt(2);
									if (bitA5of4140 == '1') {
										addNameLookupByPIDs("43");
									}
									// Bit A4
									char bitA4of4140 = binXuLyByteA4140.charAt(3);
									if (bitA4of4140 == '1') {
										addNameLookupByPIDs("44");
									}
									// Bit A3
									char bitA3of4140 = binXuLyByteA4140.charAt(4);
									if (bitA3of4140 == '1') {
										addNameLookupByPIDs("45");
									}
									// Bit A2
									char bitA2of4140 = binXuLyByteA4140.charAt(5);
									if (bitA2of4140 == '1') {
										addNameLookupByPIDs("46");
									}
									// Bit A1
									char bitA1of4140 = binXuLyByteA4140.charAt(6);
									if (bitA1of4140 == '1') {
										addNameLookupByPIDs("47");
									}
									// Bit A0
									char bitA0of4140 = binXuLyByteA4140.charAt(7);
									if (bitA0of4140 == '1') {
										addNameLookupByPIDs("48");
									}
									// BLOCK B of 4140
									String byteB4140 = byteSplitSau4140.substring(2, 4);
									// Byte B covers PIDs 49 to 50; only charAt(0) to charAt(5),
									// PIDs 49 to 4E, are examined.
									String binByteB4140 = HexToBinary(byteB4140);
									String binXuLyByteB4140 = xuLyCong0du8bit(binByteB4140);
									// Bit B7
									char bitB7of4140 = binXuLyByteB4140.charAt(0);
									if (bitB7of4140 == '1') {
										addNameLookupByPIDs("49");
									}
									// Bit B6
									char bitB6of4140 = binXuLyByteB4140.charAt(1);
									if (bitB6of4140 == '1') {
										addNameLookupByPIDs("4A");
									}
									// Bit B5
									char bitB5of4140 = binXuLyByteB4140.charAt(2);
									if (bitB5of4140 == '1') {
										addNameLookupByPIDs("4B");
									}
									// Bit B4
									char bitB4of4140 = binXuLyByteB4140.charAt(3);
									if (bitB4of4140 == '1') {
										addNameLookupByPIDs("4C");
									}
									// Bit B3
									char bitB3of4140 = binXuLyByteB4140.charAt(4);
									if (bitB3of4140 == '1') {
										addNameLookupByPIDs("4D");
									}
									// Bit B2
									char bitB2of4140 = binXuLyByteB4140.charAt(5);
									if (bitB2of4140 == '1') {
										addNameLookupByPIDs("4E");
									}
									// BLOCK C OF 4140
									String byteC4140 = byteSplitSau4140.substring(4, 6);
									// Byte C covers PIDs 51 to 58.
									String binByteC4140 = HexToBinary(byteC4140);
									String binXuLyByteC4140 = xuLyCong0du8bit(binByteC4140);
									// Bit C7
									char bitC7of4140 = binXuLyByteC4140.charAt(0);
									if (bitC7of4140 == '1') {
										addNameLookupByPIDs("51");
									}
									// Bit C6
									char bitC6of4140 = binXuLyByteC4140.charAt(1);
									if (bitC6of4140 == '1') {
										addNameLookupByPIDs("52");
									}
									// Bit C5
									char bitC5of4140 = binXuLyByteC4140.charAt(2);
									if (bitC5of4140 == '1') {
										addNameLookupByPIDs("53");
									}
									// Bit C4
									char bitC4of4140 = binXuLyByteC4140.charAt(3);
									if (bitC4of4140 == '1') {
										addNameLookupByPIDs("54");
									}
									// Bit C3 : 0155

									char bitC3of4140 = binXuLyByteC4140.charAt(4);
									// Secondary trim PIDs 55 to 58 are requested to learn whether
									// byte B exists, like 06 to 09.
									if (bitC3of4140 == '1') {
										String Resp0155 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0155");
											SystemClock.sleep(50);
											Resp0155 = cleanResponse(readRawData(), 1);
											if (Resp0155.contains("4155")) {
												i = 3;
											}
										}
										if (Resp0155.contains("4155")) {
											String[] byteSplit4155 = Resp0155.split("4155");
											String byteSplitSau4155 = byteSplit4155[1];
											// Byte A
											addNameLookupByPIDs("55-A");
											// Byte B
											if (byteSplitSau4155.length() >= 3) {
												addNameLookupByPIDs("55-B");
											}
										}
									}

									// Bit C2 : 0156

									char bitC2of4140 = binXuLyByteC4140.charAt(5);
									if (bitC2of4140 == '1') {
										String Resp0156 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0156");
											SystemClock.sleep(50);
											Resp0156 = cleanResponse(readRawData(), 1);
											if (Resp0156.contains("4156")) {
												i = 3;
											}
										}
										if (Resp0156.contains("4156")) {
											String[] byteSplit4156 = Resp0156.split("4156");
											String byteSplitSau4156 = byteSplit4156[1];
											// Byte A
											addNameLookupByPIDs("56-A");
											// Byte B
											if (byteSplitSau4156.length() >= 3) {
												addNameLookupByPIDs("56-B");
											}
										}
									}

									// Bit C1 : 0157

									char bitC1of4140 = binXuLyByteC4140.charAt(6);
									if (bitC1of4140 == '1') {
										String Resp0157 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0157");
											SystemClock.sleep(50);
											Resp0157 = cleanResponse(readRawData(), 1);
											if (Resp0157.contains("4157")) {
												i = 3;
											}
										}
										if (Resp0157.contains("4157")) {
											String[] byteSplit4157 = Resp0157.split("4157");
											String byteSplitSau4157 = byteSplit4157[1];
											// Byte A
											addNameLookupByPIDs("57-A");
											// Byte B
											if (byteSplitSau4157.length() >= 3) {
												addNameLookupByPIDs("57-B");
											}
										}
									}

									// Bit C0 : 0158

									char bitC0of4140 = binXuLyByteC4140.charAt(7);
									if (bitC0of4140 == '1') {
										String Resp0158 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0158");
											SystemClock.sleep(50);
											Resp0158 = cleanResponse(readRawData(), 1);
											if (Resp0158.contains("4158")) {
												i = 3;
											}
										}
										if (Resp0158.contains("4158")) {
											String[] byteSplit4158 = Resp0158.split("4158");
											String byteSplitSau4158 = byteSplit4158[1];
											// Byte A
											addNameLookupByPIDs("58-A");
											// Byte B
											if (byteSplitSau4158.length() >= 3) {
												addNameLookupByPIDs("58-B");
											}
										}
									}
									// BLock D of 4140
									String byteD4140 = byteSplitSau4140.substring(6, 8);
									// Byte D covers PIDs 59 to 60, and charAt(7) opens the next
									// range.
									String binByteD4140 = HexToBinary(byteD4140);
									String binXuLyByteD4140 = xuLyCong0du8bit(binByteD4140);
									// Bit D7
									char bitD7of4140 = binXuLyByteD4140.charAt(0);
									if (bitD7of4140 == '1') {
										addNameLookupByPIDs("59");
									}
									// Bit D6
									char bitD6of4140 = binXuLyByteD4140.charAt(1);
									if (bitD6of4140 == '1') {
										addNameLookupByPIDs("5A");
									}
									// Bit D5
									char bitD5of4140 = binXuLyByteD4140.charAt(2);
									if (bitD5of4140 == '1') {
										addNameLookupByPIDs("5B");
									}
									// Bit D4
									char bitD4of4140 = binXuLyByteD4140.charAt(3);
									if (bitD4of4140 == '1') {
										addNameLookupByPIDs("5C");
									}
									// Bit D3
									char bitD3of4140 = binXuLyByteD4140.charAt(4);
									if (bitD3of4140 == '1') {
										addNameLookupByPIDs("5D");
									}
									// Bit D2
									char bitD2of4140 = binXuLyByteD4140.charAt(5);
									if (bitD2of4140 == '1') {
										addNameLookupByPIDs("5E");
									}
									// Bit D1
									char bitD1of4140 = binXuLyByteD4140.charAt(6);
									if (bitD1of4140 == '1') {
										addNameLookupByPIDs("5F");
									}
									// Bit D0 : 0160
									char bitD0of4140 = binXuLyByteD4140.charAt(7);
									// The 0160 bitmap covers PIDs 61 to 80.
									if (bitD0of4140 == '1') {
										String Resp0160 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0160");
											SystemClock.sleep(50);
											Resp0160 = cleanResponse(readRawData(), 1);
											if (Resp0160.contains("4160")) {
												i = 3;
											}
										}
										if (Resp0160.contains("4160")) {
											String[] byteSplit4160 = Resp0160.split("4160");
											String byteSplitSau4160 = byteSplit4160[1];

											// Byte A of 4160 covers PIDs 61 to 68.
											String byteA4160 = byteSplitSau4160.substring(0, 2);
											String binByteA4160 = HexToBinary(byteA4160);
											String binXuLyByteA4160 = xuLyCong0du8bit(binByteA4160);

											// Bit A7
											char bitA7of4160 = binXuLyByteA4160.charAt(0);
											if (bitA7of4160 == '1') {
												addNameLookupByPIDs("61");
											}
											// Bit A6
											char bitA6of4160 = binXuLyByteA4160.charAt(1);
											if (bitA6of4160 == '1') {
												addNameLookupByPIDs("62");
											}
											// Bit A5
											char bitA5of4160 = binXuLyByteA4160.charAt(2);
											if (bitA5of4160 == '1') {
												addNameLookupByPIDs("63");
											}

											// Bit A4 : 0164
											char bitA4of4160 = binXuLyByteA4160.charAt(3);
											// PID 64 carries up to five bytes. Each extra key
											// needs two more characters after the prefix: 3, 5, 7
											// and 9.
											if (bitA4of4160 == '1') {
												String Resp0164 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0164");
													SystemClock.sleep(50);
													Resp0164 = cleanResponse(readRawData(), 1);
													if (Resp0164.contains("4164")) {
														i = 3;
													}
												}
												if (Resp0164.contains("4164")) {
													String[] byteSplit4164 = Resp0164.split("4164");
													String byteSplitSau4164 = byteSplit4164[1];
													// Byte A
													addNameLookupByPIDs("64-A");
													// Byte B
													if (byteSplitSau4164.length() >= 3) {
														addNameLookupByPIDs("64-B");
													}
													// Byte C
													if (byteSplitSau4164.length() >= 5) {
														addNameLookupByPIDs("64-C");
													}
													// Byte D
													if (byteSplitSau4164.length() >= 7) {
														addNameLookupByPIDs("64-D");
													}
													// Byte E
													if (byteSplitSau4164.length() >= 9) {
														addNameLookupByPIDs("64-E");
													}
												}
											}

											// Bit A3 : 0165
											char bitA3of4160 = binXuLyByteA4160.charAt(4);
											// From 65 on, the first byte of the PID's own reply is
											// a support mask: bit 0 is charAt(7), bit 1 is
											// charAt(6), and each set bit adds one value key.
											if (bitA3of4160 == '1') {
												String Resp0165 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0165");
													SystemClock.sleep(50);
													Resp0165 = cleanResponse(readRawData(), 1);
													if (Resp0165.contains("4165")) {
														i = 3;
													}
												}
												if (Resp0165.contains("4165")) {
													String[] byteSplit4165 = Resp0165.split("4165");
													String byteSplitSau4165 = byteSplit4165[1];

													// Only byte A of the 65 reply is read here. A set
													// mask bit n adds key "B" plus n, and the value is
													// later taken from byte B.
													String byteA4165 = byteSplitSau4165.substring(0, 2);
													String binByteA4165 = HexToBinary(byteA4165);
													String binXuLyByteA4165 = xuLyCong0du8bit(binByteA4165);

													// Bit A0
													char bitA0of4165 = binXuLyByteA4165.charAt(7);
													if (bitA0of4165 == '1') {
														addNameLookupByPIDs("65-B0");
													}

													// Bit A1
													char bitA1of4165 = binXuLyByteA4165.charAt(6);
													if (bitA1of4165 == '1') {
														addNameLookupByPIDs("65-B1");
													}

													// Bit A2
													char bitA2of4165 = binXuLyByteA4165.charAt(5);
													if (bitA2of4165 == '1') {
														addNameLookupByPIDs("65-B2");
													}

													// Bit A3
													char bitA3of4165 = binXuLyByteA4165.charAt(4);
													if (bitA3of4165 == '1') {
														addNameLookupByPIDs("65-B3");
													}

													// Bit A4
													char bitA4of4165 = binXuLyByteA4165.charAt(3);
													if (bitA4of4165 == '1') {
														// Mask bit 4 enables the gear key, whose value is
														// the upper nibble of byte B.
														addNameLookupByPIDs("65-B47");
													}

												}
											}
											// Bit A2 : 0166
											char bitA2of4160 = binXuLyByteA4160.charAt(5);
											if (bitA2of4160 == '1') {
												String Resp0166 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0166");
													SystemClock.sleep(50);
													Resp0166 = cleanResponse(readRawData(), 1);
													if (Resp0166.contains("4166")) {
														i = 3;
													}
												}
												if (Resp0166.contains("4166")) {
													String[] byteSplit4166 = Resp0166.split("4166");
													String byteSplitSau4166 = byteSplit4166[1];

													// Mask bit 0 enables sensor A (bytes B and C) and
													// bit 1 enables sensor B (bytes D and E).
													String byteA4166 = byteSplitSau4166.substring(0, 2);
													String binByteA4166 = HexToBinary(byteA4166);
													String binXuLyByteA4166 = xuLyCong0du8bit(binByteA4166);

													// Bit A0
													char bitA0of4166 = binXuLyByteA4166.charAt(7);
													if (bitA0of4166 == '1') {
														addNameLookupByPIDs("66-BC");
													}

													// Bit A1
													char bitA1of4166 = binXuLyByteA4166.charAt(6);
													if (bitA1of4166 == '1') {
														addNameLookupByPIDs("66-DE");
													}
												}
											}

											// Bit A1 : 0167
											char bitA1of4160 = binXuLyByteA4160.charAt(6);
											if (bitA1of4160 == '1') {
												String Resp0167 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0167");
													SystemClock.sleep(50);
													Resp0167 = cleanResponse(readRawData(), 1);
													if (Resp0167.contains("4167")) {
														i = 3;
													}
												}
												if (Resp0167.contains("4167")) {
													String[] byteSplit4167 = Resp0167.split("4167");
													String byteSplitSau4167 = byteSplit4167[1];

													String byteA4167 = byteSplitSau4167.substring(0, 2);
													String binByteA4167 = HexToBinary(byteA4167);
													String binXuLyByteA4167 = xuLyCong0du8bit(binByteA4167);

													// Bit A0
													char bitA0of4167 = binXuLyByteA4167.charAt(7);
													if (bitA0of4167 == '1') {
														addNameLookupByPIDs("67-B");
													}

													// Bit A1
													char bitA1of4167 = binXuLyByteA4167.charAt(6);
													if (bitA1of4167 == '1') {
														addNameLookupByPIDs("67-C");
													}
												}
											}

											// Bit A0 : 0168
											char bitA0of4160 = binXuLyByteA4160.charAt(7);
											// PID 68 mask bits 0 to 5 enable six single-byte
											// temperatures, bytes B to G.
											if (bitA0of4160 == '1') {
												String Resp0168 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0168");
													SystemClock.sleep(50);
													Resp0168 = cleanResponse(readRawData(), 1);
													if (Resp0168.contains("4168")) {
														i = 3;
													}
												}
												if (Resp0168.contains("4168")) {
													String[] byteSplit4168 = Resp0168.split("4168");
													String byteSplitSau4168 = byteSplit4168[1];

													String byteA4168 = byteSplitSau4168.substring(0, 2);
													String binByteA4168 = HexToBinary(byteA4168);
													String binXuLyByteA4168 = xuLyCong0du8bit(binByteA4168);

													// Bit A0
													char bitA0of4168 = binXuLyByteA4168.charAt(7);
													if (bitA0of4168 == '1') {
														addNameLookupByPIDs("68-B");
													}

													// Bit A1
													char bitA1of4168 = binXuLyByteA4168.charAt(6);
													if (bitA1of4168 == '1') {
														addNameLookupByPIDs("68-C");
													}

													// Bit A2
													char bitA2of4168 = binXuLyByteA4168.charAt(5);
													if (bitA2of4168 == '1') {
														addNameLookupByPIDs("68-D");
													}

													// Bit A3
													char bitA3of4168 = binXuLyByteA4168.charAt(4);
													if (bitA3of4168 == '1') {
														addNameLookupByPIDs("68-E");
													}

													// Bit A4
													char bitA4of4168 = binXuLyByteA4168.charAt(3);
													if (bitA4of4168 == '1') {
														addNameLookupByPIDs("68-F");
													}

													// Bit A5
													char bitA5of4168 = binXuLyByteA4168.charAt(2);
													if (bitA5of4168 == '1') {
														addNameLookupByPIDs("68-G");
													}
												}
											}

											// Block B of 4160
											String byteB4160 = byteSplitSau4160.substring(2, 4);
											// Byte B of 4160 covers PIDs 69 to 70.
											String binByteB4160 = HexToBinary(byteB4160);
											String binXuLyByteB4160 = xuLyCong0du8bit(binByteB4160);

											// Bit B7 : 0169
											char bitB7of4160 = binXuLyByteB4160.charAt(0);
											// PID 69 mask bits 0 to 5 enable bytes B to G.
											if (bitB7of4160 == '1') {
												String Resp0169 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0169");
													SystemClock.sleep(50);
													Resp0169 = cleanResponse(readRawData(), 1);
													if (Resp0169.contains("4169")) {
														i = 3;
													}
												}
												if (Resp0169.contains("4169")) {
													String[] byteSplit4169 = Resp0169.split("4169");
													String byteSplitSau4169 = byteSplit4169[1];

													String byteA4169 = byteSplitSau4169.substring(0, 2);
													String binByteA4169 = HexToBinary(byteA4169);
													String binXuLyByteA4169 = xuLyCong0du8bit(binByteA4169);

													// Bit A0
													char bitA0of4169 = binXuLyByteA4169.charAt(7);
													if (bitA0of4169 == '1') {
														addNameLookupByPIDs("69-B");
													}

													// Bit A1
													char bitA1of4169 = binXuLyByteA4169.charAt(6);
													if (bitA1of4169 == '1') {
														addNameLookupByPIDs("69-C");
													}

													// Bit A2
													char bitA2of4169 = binXuLyByteA4169.charAt(5);
													if (bitA2of4169 == '1') {
														addNameLookupByPIDs("69-D");
													}

													// Bit A3
													char bitA3of4169 = binXuLyByteA4169.charAt(4);
													if (bitA3of4169 == '1') {
														addNameLookupByPIDs("69-E");
													}

													// Bit A4
													char bitA4of4169 = binXuLyByteA4169.charAt(3);
													if (bitA4of4169 == '1') {
														addNameLookupByPIDs("69-F");
													}

													// Bit A5
													char bitA5of4169 = binXuLyByteA4169.charAt(2);
													if (bitA5of4169 == '1') {
														addNameLookupByPIDs("69-G");
													}
												}
											}

											// Bit B6 : 016A
											char bitB6of4160 = binXuLyByteB4160.charAt(1);
											if (bitB6of4160 == '1') {
												String Resp016A = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016A");
													SystemClock.sleep(50);
													Resp016A = cleanResponse(readRawData(), 1);
													if (Resp016A.contains("416A")) {
														i = 3;
													}
												}
												if (Resp016A.contains("416A")) {
													String[] byteSplit416A = Resp016A.split("416A");
													String byteSplitSau416A = byteSplit416A[1];

													String byteA416A = byteSplitSau416A.substring(0, 2);
													String binByteA416A = HexToBinary(byteA416A);
													String binXuLyByteA416A = xuLyCong0du8bit(binByteA416A);

													// Bit A0
													char bitA0of416A = binXuLyByteA416A.charAt(7);
													if (bitA0of416A == '1') {
														addNameLookupByPIDs("6A-B");
													}

													// Bit A1
													char bitA1of416A = binXuLyByteA416A.charAt(6);
													if (bitA1of416A == '1') {
														addNameLookupByPIDs("6A-C");
													}

													// Bit A2
													char bitA2of416A = binXuLyByteA416A.charAt(5);
													if (bitA2of416A == '1') {
														addNameLookupByPIDs("6A-D");
													}

													// Bit A3
													char bitA3of416A = binXuLyByteA416A.charAt(4);
													if (bitA3of416A == '1') {
														addNameLookupByPIDs("6A-E");
													}
												}
											}
											// Bit B5 : 016B
											char bitB5of4160 = binXuLyByteB4160.charAt(2);
											if (bitB5of4160 == '1') {
												String Resp016B = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016B");
													SystemClock.sleep(50);
													Resp016B = cleanResponse(readRawData(), 1);
													if (Resp016B.contains("416B")) {
														i = 3;
													}
												}
												if (Resp016B.contains("416B")) {
													String[] byteSplit416B = Resp016B.split("416B");
													String byteSplitSau416B = byteSplit416B[1];

													String byteA416B = byteSplitSau416B.substring(0, 2);
													String binByteA416B = HexToBinary(byteA416B);
													String binXuLyByteA416B = xuLyCong0du8bit(binByteA416B);

													// Bit A0
													char bitA0of416B = binXuLyByteA416B.charAt(7);
													if (bitA0of416B == '1') {
														addNameLookupByPIDs("6B-B");
													}

													// Bit A1
													char bitA1of416B = binXuLyByteA416B.charAt(6);
													if (bitA1of416B == '1') {
														addNameLookupByPIDs("6B-C");
													}

													// Bit A2
													char bitA2of416B = binXuLyByteA416B.charAt(5);
													if (bitA2of416B == '1') {
														addNameLookupByPIDs("6B-D");
													}

													// Bit A3
													char bitA3of416B = binXuLyByteA416B.charAt(4);
													if (bitA3of416B == '1') {
														addNameLookupByPIDs("6B-E");
													}
												}
											}
											// Bit B4 : 016C
											char bitB4of4160 = binXuLyByteB4160.charAt(3);
											if (bitB4of4160 == '1') {
												String Resp016C = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016C");
													SystemClock.sleep(50);
													Resp016C = cleanResponse(readRawData(), 1);
													if (Resp016C.contains("416C")) {
														i = 3;
													}
												}
												if (Resp016C.contains("416C")) {
													String[] byteSplit416C = Resp016C.split("416C");
													String byteSplitSau416C = byteSplit416C[1];

													String byteA416C = byteSplitSau416C.substring(0, 2);
													String binByteA416C = HexToBinary(byteA416C);
													String binXuLyByteA416C = xuLyCong0du8bit(binByteA416C);

													// Bit A0
													char bitA0of416C = binXuLyByteA416C.charAt(7);
													if (bitA0of416C == '1') {
														addNameLookupByPIDs("6C-B");
													}

													// Bit A1
													char bitA1of416C = binXuLyByteA416C.charAt(6);
													if (bitA1of416C == '1') {
														addNameLookupByPIDs("6C-C");
													}

													// Bit A2
													char bitA2of416C = binXuLyByteA416C.charAt(5);
													if (bitA2of416C == '1') {
														addNameLookupByPIDs("6C-D");
													}

													// Bit A3
													char bitA3of416C = binXuLyByteA416C.charAt(4);
													if (bitA3of416C == '1') {
														addNameLookupByPIDs("6C-E");
													}
												}
											}

											// Bit B3 : 016D
											char bitB3of4160 = binXuLyByteB4160.charAt(4);
											if (bitB3of4160 == '1') {
												String Resp016D = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016D");
													SystemClock.sleep(50);
													Resp016D = cleanResponse(readRawData(), 1);
													if (Resp016D.contains("416D")) {
														i = 3;
													}
												}
												if (Resp016D.contains("416D")) {
													String[] byteSplit416D = Resp016D.split("416D");
													String byteSplitSau416D = byteSplit416D[1];

													String byteA416D = byteSplitSau416D.substring(0, 2);
													String binByteA416D = HexToBinary(byteA416D);
													String binXuLyByteA416D = xuLyCong0du8bit(binByteA416D);

													// Bit A0
													char bitA0of416D = binXuLyByteA416D.charAt(7);
													if (bitA0of416D == '1') {
														addNameLookupByPIDs("6D-BC");
													}

													// Bit A1
													char bitA1of416D = binXuLyByteA416D.charAt(6);
													if (bitA1of416D == '1') {
														addNameLookupByPIDs("6D-DE");
													}

													// Bit A2
													char bitA2of416D = binXuLyByteA416D.charAt(5);
													if (bitA2of416D == '1') {
														// The 6D mask mixes word and byte keys; the letters
														// in each key say which reply bytes hold the value.
														addNameLookupByPIDs("6D-F");
													}

													// Bit A3
													char bitA3of416D = binXuLyByteA416D.charAt(4);
													if (bitA3of416D == '1') {
														addNameLookupByPIDs("6D-GH");
													}

													// Bit A4
													char bitA4of416D = binXuLyByteA416D.charAt(3);
													if (bitA4of416D == '1') {
														addNameLookupByPIDs("6D-IJ");
													}

													// Bit A5
													char bitA5of416D = binXuLyByteA416D.charAt(2);
													if (bitA5of416D == '1') {
														addNameLookupByPIDs("6D-K");
													}
												}
											}

											// Bit B2 : 016E
											char bitB2of4160 = binXuLyByteB4160.charAt(5);
											if (bitB2of4160 == '1') {
												String Resp016E = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016E");
													SystemClock.sleep(50);
													Resp016E = cleanResponse(readRawData(), 1);
													if (Resp016E.contains("416E")) {
														i = 3;
													}
												}
												if (Resp016E.contains("416E")) {
													String[] byteSplit416E = Resp016E.split("416E");
													String byteSplitSau416E = byteSplit416E[1];

													String byteA416E = byteSplitSau416E.substring(0, 2);
													String binByteA416E = HexToBinary(byteA416E);
													String binXuLyByteA416E = xuLyCong0du8bit(binByteA416E);

													// Bit A0
													char bitA0of416E = binXuLyByteA416E.charAt(7);
													if (bitA0of416E == '1') {
														addNameLookupByPIDs("6E-BC");
													}

													// Bit A1
													char bitA1of416E = binXuLyByteA416E.charAt(6);
													if (bitA1of416E == '1') {
														addNameLookupByPIDs("6E-DE");
													}

													// Bit A2
													char bitA2of416E = binXuLyByteA416E.charAt(5);
													if (bitA2of416E == '1') {
														addNameLookupByPIDs("6E-FG");
													}

													// Bit A3
													char bitA3of416E = binXuLyByteA416E.charAt(4);
													if (bitA3of416E == '1') {
														addNameLookupByPIDs("6E-HI");
													}
												}
											}

											// Bit B1 : 016F
											char bitB1of4160 = binXuLyByteB4160.charAt(6);
											// PID 6F is not checked against a mask; its keys
											// depend only on reply length, three characters for B
											// and five for C.
											if (bitB1of4160 == '1') {
												String Resp016F = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016F");
													SystemClock.sleep(50);
													Resp016F = cleanResponse(readRawData(), 1);
													if (Resp016F.contains("416F")) {
														i = 3;
													}
												}
												if (Resp016F.contains("416F")) {
													String[] byteSplit416F = Resp016F.split("416F");
													String byteSplitSau416F = byteSplit416F[1];
													// Byte B
													if (byteSplitSau416F.length() >= 3) {
														addNameLookupByPIDs("6F-B");
													}
													// Byte C
													if (byteSplitSau416F.length() >= 5) {
														addNameLookupByPIDs("6F-C");
													}
												}
											}

											// Bit B0 : 0170
											char bitB0of4160 = binXuLyByteB4160.charAt(7);
											if (bitB0of4160 == '1') {
												String Resp0170 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0170");
													SystemClock.sleep(50);
													Resp0170 = cleanResponse(readRawData(), 1);
													if (Resp0170.contains("4170")) {
														i = 3;
													}
												}
												if (Resp0170.contains("4170")) {
													String[] byteSplit4170 = Resp0170.split("4170");
													String byteSplitSau4170 = byteSplit4170[1];

													String byteA4170 = byteSplitSau4170.substring(0, 2);
													String binByteA4170 = HexToBinary(byteA4170);
													String binXuLyByteA4170 = xuLyCong0du8bit(binByteA4170);

													// Bit A0
													char bitA0of4170 = binXuLyByteA4170.charAt(7);
													if (bitA0of4170 == '1') {
														addNameLookupByPIDs("70-BC");
													}

													// Bit A1
													char bitA1of4170 = binXuLyByteA4170.charAt(6);
													if (bitA1of4170 == '1') {
														addNameLookupByPIDs("70-DE");
													}

													// Bit A2
													char bitA2of4170 = binXuLyByteA4170.charAt(5);
													if (bitA2of4170 == '1') {
														addNameLookupByPIDs("70-FG");
													}

													// Bit A3
													char bitA3of4170 = binXuLyByteA4170.charAt(4);
													if (bitA3of4170 == '1') {
														addNameLookupByPIDs("70-HI");
													}
												}
											}

											// Block C of 4160
											String byteC4160 = byteSplitSau4160.substring(4, 6);
											// Byte C of 4160 covers PIDs 71 to 78.
											String binByteC4160 = HexToBinary(byteC4160);
											String binXuLyByteC4160 = xuLyCong0du8bit(binByteC4160);

											// Bit C7 : 0171
											char bitC7of4160 = binXuLyByteC4160.charAt(0);
											if (bitC7of4160 == '1') {
												String Resp0171 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0171");
													SystemClock.sleep(50);
													Resp0171 = cleanResponse(readRawData(), 1);
													if (Resp0171.contains("4171")) {
														i = 3;
													}
												}
												if (Resp0171.contains("4171")) {
													String[] byteSplit4171 = Resp0171.split("4171");
													String byteSplitSau4171 = byteSplit4171[1];

													String byteA4171 = byteSplitSau4171.substring(0, 2);
													String binByteA4171 = HexToBinary(byteA4171);
													String binXuLyByteA4171 = xuLyCong0du8bit(binByteA4171);

													// Bit A0
													char bitA0of4171 = binXuLyByteA4171.charAt(7);
													if (bitA0of4171 == '1') {
														addNameLookupByPIDs("71-B");
													}

													// Bit A1
													char bitA1of4171 = binXuLyByteA4171.charAt(6);
													if (bitA1of4171 == '1') {
														addNameLookupByPIDs("71-C");
													}

													// Bit A2
													char bitA2of4170 = binXuLyByteA4171.charAt(5);
													if (bitA2of4170 == '1') {
														addNameLookupByPIDs("71-D");
													}

													// Bit A3
													char bitA3of4171 = binXuLyByteA4171.charAt(4);
													if (bitA3of4171 == '1') {
														addNameLookupByPIDs("71-E");
													}
												}
											}
											// Bit C6 : 0172
											char bitC6of4160 = binXuLyByteC4160.charAt(1);
											if (bitC6of4160 == '1') {
												String Resp0172 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0172");
													SystemClock.sleep(50);
													Resp0172 = cleanResponse(readRawData(), 1);
													if (Resp0172.contains("4172")) {
														i = 3;
													}
												}
												if (Resp0172.contains("4172")) {
													String[] byteSplit4172 = Resp0172.split("4172");
													String byteSplitSau4172 = byteSplit4172[1];

													String byteA4172 = byteSplitSau4172.substring(0, 2);
													String binByteA4172 = HexToBinary(byteA4172);
													String binXuLyByteA4172 = xuLyCong0du8bit(binByteA4172);

													// Bit A0
													char bitA0of4172 = binXuLyByteA4172.charAt(7);
													if (bitA0of4172 == '1') {
														addNameLookupByPIDs("72-B");
													}

													// Bit A1
													char bitA1of4172 = binXuLyByteA4172.charAt(6);
													if (bitA1of4172 == '1') {
														addNameLookupByPIDs("72-C");
													}

													// Bit A2
													char bitA2of4172 = binXuLyByteA4172.charAt(5);
													if (bitA2of4172 == '1') {
														addNameLookupByPIDs("72-D");
													}

													// Bit A3
													char bitA3of4172 = binXuLyByteA4172.charAt(4);
													if (bitA3of4172 == '1') {
														addNameLookupByPIDs("72-E");
													}
												}
											}

											// Bit C5 : 0173
											char bitC5of4160 = binXuLyByteC4160.charAt(2);
											if (bitC5of4160 == '1') {
												String Resp0173 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0173");
													SystemClock.sleep(50);
													Resp0173 = cleanResponse(readRawData(), 1);
													if (Resp0173.contains("4173")) {
														i = 3;
													}
												}
												if (Resp0173.contains("4173")) {
													String[] byteSplit4173 = Resp0173.split("4173");
													String byteSplitSau4173 = byteSplit4173[1];

													String byteA4173 = byteSplitSau4173.substring(0, 2);
													String binByteA4173 = HexToBinary(byteA4173);
													String binXuLyByteA4173 = xuLyCong0du8bit(binByteA4173);

													// Bit A0
													char bitA0of4173 = binXuLyByteA4173.charAt(7);
													if (bitA0of4173 == '1') {
														addNameLookupByPIDs("73-BC");
													}

													// Bit A1
													char bitA1of4173 = binXuLyByteA4173.charAt(6);
													if (bitA1of4173 == '1') {
														addNameLookupByPIDs("73-DE");
													}
												}
											}
											// Bit C4 : 0174
											char bitC4of4160 = binXuLyByteC4160.charAt(3);
											if (bitC4of4160 == '1') {
												String Resp0174 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0174");
													SystemClock.sleep(50);
													Resp0174 = cleanResponse(readRawData(), 1);
													if (Resp0174.contains("4174")) {
														i = 3;
													}
												}
												if (Resp0174.contains("4174")) {
													String[] byteSplit4174 = Resp0174.split("4174");
													String byteSplitSau4174 = byteSplit4174[1];

													String byteA4174 = byteSplitSau4174.substring(0, 2);
													String binByteA4174 = HexToBinary(byteA4174);
													String binXuLyByteA4174 = xuLyCong0du8bit(binByteA4174);

													// Bit A0
													char bitA0of4174 = binXuLyByteA4174.charAt(7);
													if (bitA0of4174 == '1') {
														addNameLookupByPIDs("74-BC");
													}

													// Bit A1
													char bitA1of4174 = binXuLyByteA4174.charAt(6);
													if (bitA1of4174 == '1') {
														addNameLookupByPIDs("74-DE");
													}
												}
											}

											// Bit C3 : 0175
											char bitC3of4160 = binXuLyByteC4160.charAt(4);
											if (bitC3of4160 == '1') {
												String Resp0175 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0175");
													SystemClock.sleep(50);
													Resp0175 = cleanResponse(readRawData(), 1);
													if (Resp0175.contains("4175")) {
														i = 3;
													}
												}
												if (Resp0175.contains("4175")) {
													String[] byteSplit4175 = Resp0175.split("4175");
													String byteSplitSau4175 = byteSplit4175[1];

													String byteA4175 = byteSplitSau4175.substring(0, 2);
													String binByteA4175 = HexToBinary(byteA4175);
													String binXuLyByteA4175 = xuLyCong0du8bit(binByteA4175);

													// Bit A0
													char bitA0of4175 = binXuLyByteA4175.charAt(7);
													if (bitA0of4175 == '1') {
														addNameLookupByPIDs("75-B");
													}

													// Bit A1
													char bitA1of4175 = binXuLyByteA4175.charAt(6);
													if (bitA1of4175 == '1') {
														addNameLookupByPIDs("75-C");
													}

													// Bit A2
													char bitA2of4175 = binXuLyByteA4175.charAt(5);
													if (bitA2of4175 == '1') {
														addNameLookupByPIDs("75-DE");
													}

													// Bit A3
													char bitA3of4175 = binXuLyByteA4175.charAt(4);
													if (bitA3of4175 == '1') {
														addNameLookupByPIDs("75-FG");
													}
												}
											}
											// Bit C2 : 0176
											char bitC2of4160 = binXuLyByteC4160.charAt(5);
											if (bitC2of4160 == '1') {
												String Resp0176 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0176");
													SystemClock.sleep(50);
													Resp0176 = cleanResponse(readRawData(), 1);
													if (Resp0176.contains("4176")) {
														i = 3;
													}
												}
												if (Resp0176.contains("4176")) {
													String[] byteSplit4176 = Resp0176.split("4176");
													String byteSplitSau4176 = byteSplit4176[1];

													String byteA4176 = byteSplitSau4176.substring(0, 2);
													String binByteA4176 = HexToBinary(byteA4176);
													String binXuLyByteA4176 = xuLyCong0du8bit(binByteA4176);

													// Bit A0
													char bitA0of4176 = binXuLyByteA4176.charAt(7);
													if (bitA0of4176 == '1') {
														addNameLookupByPIDs("76-B");
													}

													// Bit A1
													char bitA1of4176 = binXuLyByteA4176.charAt(6);
													if (bitA1of4176 == '1') {
														addNameLookupByPIDs("76-C");
													}

													// Bit A2
													char bitA2of4176 = binXuLyByteA4176.charAt(5);
													if (bitA2of4176 == '1') {
														addNameLookupByPIDs("76-DE");
													}

													// Bit A3
													char bitA3of4176 = binXuLyByteA4176.charAt(4);
													if (bitA3of4176 == '1') {
														addNameLookupByPIDs("76-FG");
													}
												}
											}
											// Bit C1 : 0177
											char bitC1of4160 = binXuLyByteC4160.charAt(6);
											if (bitC1of4160 == '1') {
												String Resp0177 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0177");
													SystemClock.sleep(50);
													Resp0177 = cleanResponse(readRawData(), 1);
													if (Resp0177.contains("4177")) {
														i = 3;
													}
												}
												if (Resp0177.contains("4177")) {
													String[] byteSplit4177 = Resp0177.split("4177");
													String byteSplitSau4177 = byteSplit4177[1];

													String byteA4177 = byteSplitSau4177.substring(0, 2);
													String binByteA4177 = HexToBinary(byteA4177);
													String binXuLyByteA4177 = xuLyCong0du8bit(binByteA4177);

													// Bit A0
													char bitA0of4177 = binXuLyByteA4177.charAt(7);
													if (bitA0of4177 == '1') {
														addNameLookupByPIDs("77-B");
													}

													// Bit A1
													char bitA1of4177 = binXuLyByteA4177.charAt(6);
													if (bitA1of4177 == '1') {
														addNameLookupByPIDs("77-C");
													}

													// Bit A2
													char bitA2of4177 = binXuLyByteA4177.charAt(5);
													if (bitA2of4177 == '1') {
														addNameLookupByPIDs("77-D");
													}

													// Bit A3
													char bitA3of4177 = binXuLyByteA4177.charAt(4);
													if (bitA3of4177 == '1') {
														addNameLookupByPIDs("77-E");
													}
												}
											}
											// Bit C0 : 0178

											char bitC0of4160 = binXuLyByteC4160.charAt(7);
											if (bitC0of4160 == '1') {
												String Resp0178 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0178");
													SystemClock.sleep(50);
													Resp0178 = cleanResponse(readRawData(), 1);
													if (Resp0178.contains("4178")) {
														i = 3;
													}
												}
												if (Resp0178.contains("4178")) {
													String[] byteSplit4178 = Resp0178.split("4178");
													String byteSplitSau4178 = byteSplit4178[1];

													String byteA4178 = byteSplitSau4178.substring(0, 2);
													String binByteA4178 = HexToBinary(byteA4178);
													String binXuLyByteA4178 = xuLyCong0du8bit(binByteA4178);

													// Bit A0
													char bitA0of4178 = binXuLyByteA4178.charAt(7);
													if (bitA0of4178 == '1') {
														addNameLookupByPIDs("78-BC");
													}

													// Bit A1
													char bitA1of4178 = binXuLyByteA4178.charAt(6);
													if (bitA1of4178 == '1') {
														addNameLookupByPIDs("78-DE");
													}

													// Bit A2
													char bitA2of4178 = binXuLyByteA4178.charAt(5);
													if (bitA2of4178 == '1') {
														addNameLookupByPIDs("78-FG");
													}

													// Bit A3
													char bitA3of4178 = binXuLyByteA4178.charAt(4);
													if (bitA3of4178 == '1') {
														addNameLookupByPIDs("78-HI");
													}
												}
											}
											// Block D of 4160
											String byteD4160 = byteSplitSau4160.substring(6, 8);
											// Byte D of 4160 covers PIDs 79 to 80; charAt(4) and
											// charAt(5), PIDs 7D and 7E, add no keys.
											String binByteD4160 = HexToBinary(byteD4160);
											String binXuLyByteD4160 = xuLyCong0du8bit(binByteD4160);

											// Bit D7 : 0179
											char bitD7of4160 = binXuLyByteD4160.charAt(0);
											if (bitD7of4160 == '1') {
												String Resp0179 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0179");
													SystemClock.sleep(50);
													Resp0179 = cleanResponse(readRawData(), 1);
													if (Resp0179.contains("4179")) {
														i = 3;
													}
												}
												if (Resp0179.contains("4179")) {
													String[] byteSplit4179 = Resp0179.split("4179");
													String byteSplitSau4179 = byteSplit4179[1];

													String byteA4179 = byteSplitSau4179.substring(0, 2);
													String binByteA4179 = HexToBinary(byteA4179);
													String binXuLyByteA4179 = xuLyCong0du8bit(binByteA4179);

													// Bit A0
													char bitA0of4179 = binXuLyByteA4179.charAt(7);
													if (bitA0of4179 == '1') {
														addNameLookupByPIDs("79-BC");
													}

													// Bit A1
													char bitA1of4179 = binXuLyByteA4179.charAt(6);
													if (bitA1of4179 == '1') {
														addNameLookupByPIDs("79-DE");
													}

													// Bit A2
													char bitA2of4179 = binXuLyByteA4179.charAt(5);
													if (bitA2of4179 == '1') {
														addNameLookupByPIDs("79-FG");
													}

													// Bit A3
													char bitA3of4179 = binXuLyByteA4179.charAt(4);
													if (bitA3of4179 == '1') {
														addNameLookupByPIDs("79-HI");
													}
												}
											}
											// Bit D6 : 017A
											char bitD6of4160 = binXuLyByteD4160.charAt(1);
											// The PID 7A mask enables three words: delta, inlet
											// and outlet pressure.
											if (bitD6of4160 == '1') {
												String Resp017A = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017A");
													SystemClock.sleep(50);
													Resp017A = cleanResponse(readRawData(), 1);
													if (Resp017A.contains("417A")) {
														i = 3;
													}
												}
												if (Resp017A.contains("417A")) {
													String[] byteSplit417A = Resp017A.split("417A");
													String byteSplitSau417A = byteSplit417A[1];

													String byteA417A = byteSplitSau417A.substring(0, 2);
													String binByteA417A = HexToBinary(byteA417A);
													String binXuLyByteA417A = xuLyCong0du8bit(binByteA417A);

													// Bit A0
													char bitA0of417A = binXuLyByteA417A.charAt(7);
													if (bitA0of417A == '1') {
														addNameLookupByPIDs("7A-BC");
													}

													// Bit A1
													char bitA1of417A = binXuLyByteA417A.charAt(6);
													if (bitA1of417A == '1') {
														addNameLookupByPIDs("7A-DE");
													}

													// Bit A2
													char bitA2of417A = binXuLyByteA417A.charAt(5);
													if (bitA2of417A == '1') {
														addNameLookupByPIDs("7A-FG");
													}
												}
											}
											// Bit D5 : 017B
											char bitD5of4160 = binXuLyByteD4160.charAt(2);
											if (bitD5of4160 == '1') {
												String Resp017B = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017B");
													SystemClock.sleep(50);
													Resp017B = cleanResponse(readRawData(), 1);
													if (Resp017B.contains("417B")) {
														i = 3;
													}
												}
												if (Resp017B.contains("417B")) {
													String[] byteSplit417B = Resp017B.split("417B");
													String byteSplitSau417B = byteSplit417B[1];

													String byteA417B = byteSplitSau417B.substring(0, 2);
													String binByteA417B = HexToBinary(byteA417B);
													String binXuLyByteA417B = xuLyCong0du8bit(binByteA417B);

													// Bit A0
													char bitA0of417B = binXuLyByteA417B.charAt(7);
													if (bitA0of417B == '1') {
														addNameLookupByPIDs("7B-BC");
													}

													// Bit A1
													char bitA1of417B = binXuLyByteA417B.charAt(6);
													if (bitA1of417B == '1') {
														addNameLookupByPIDs("7B-DE");
													}

													// Bit A2
													char bitA2of417B = binXuLyByteA417B.charAt(5);
													if (bitA2of417B == '1') {
														addNameLookupByPIDs("7B-FG");
													}
												}
											}
											// Bit D4 : 017C
											char bitD4of4160 = binXuLyByteD4160.charAt(3);
											if (bitD4of4160 == '1') {
												String Resp017C = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017C");
													SystemClock.sleep(50);
													Resp017C = cleanResponse(readRawData(), 1);
													if (Resp017C.contains("417C")) {
														i = 3;
													}
												}
												if (Resp017C.contains("417C")) {
													String[] byteSplit417C = Resp017C.split("417C");
													String byteSplitSau417C = byteSplit417C[1];

													String byteA417C = byteSplitSau417C.substring(0, 2);
													String binByteA417C = HexToBinary(byteA417C);
													String binXuLyByteA417C = xuLyCong0du8bit(binByteA417C);

													// Bit A0
													char bitA0of417C = binXuLyByteA417C.charAt(7);
													if (bitA0of417C == '1') {
														addNameLookupByPIDs("7C-BC");
													}

													// Bit A1
													char bitA1of417C = binXuLyByteA417C.charAt(6);
													if (bitA1of417C == '1') {
														addNameLookupByPIDs("7C-DE");
													}

													// Bit A2
													char bitA2of417C = binXuLyByteA417C.charAt(5);
													if (bitA2of417C == '1') {
														addNameLookupByPIDs("7C-FG");
													}

													// Bit A3
													char bitA3of417C = binXuLyByteA417C.charAt(4);
													if (bitA3of417C == '1') {
														addNameLookupByPIDs("7C-HI");
													}
												}
											}
											binXuLyByteD4160.charAt(4);

											// Bit D1 : 017F
											char bitD1of4160 = binXuLyByteD4160.charAt(6);
											// PID 7F mask bits 0 to 2 enable three four-byte
											// counters, BCDE, FGHI and JKLM.
											if (bitD1of4160 == '1') {
												String Resp017F = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017F");
													SystemClock.sleep(50);
													Resp017F = cleanResponse(readRawData(), 1);
													if (Resp017F.contains("417F")) {
														i = 3;
													}
												}
												if (Resp017F.contains("417F")) {
													String[] byteSplit417F = Resp017F.split("417F");
													String byteSplitSau417F = byteSplit417F[1];

													String byteA417F = byteSplitSau417F.substring(0, 2);
													String binByteA417F = HexToBinary(byteA417F);
													String binXuLyByteA417F = xuLyCong0du8bit(binByteA417F);

													// Bit A0
													char bitA0of417F = binXuLyByteA417F.charAt(7);
													if (bitA0of417F == '1') {
														addNameLookupByPIDs("7F-BCDE");
													}

													// Bit A1
													char bitA1of417F = binXuLyByteA417F.charAt(6);
													if (bitA1of417F == '1') {
														addNameLookupByPIDs("7F-FGHI");
													}

													// Bit A2
													char bitA2of417F = binXuLyByteA417F.charAt(5);
													if (bitA2of417F == '1') {
														addNameLookupByPIDs("7F-JKLM");
													}
												}
											}

											// Bit D0 : 0180
											char bitD0of4160 = binXuLyByteD4160.charAt(7);
											// The 0180 bitmap is the last range read, and only
											// four of its bits add keys.
											if (bitD0of4160 == '1') {
												String Resp0180 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0180");
													SystemClock.sleep(50);
													Resp0180 = cleanResponse(readRawData(), 1);
													if (Resp0180.contains("4180")) {
														i = 3;
													}
												}
												if (Resp0180.contains("4180")) {
													String[] byteSplit4180 = Resp0180.split("4180");
													String byteSplitSau4180 = byteSplit4180[1];

													// Block A of 4180
													String byteA4180 = byteSplitSau4180.substring(0, 2);
													String binByteA4180 = HexToBinary(byteA4180);
													String binXuLyByteA4180 = xuLyCong0du8bit(binByteA4180);

													// Block B of 4180
													String byteB4180 = byteSplitSau4180.substring(2, 4);
													// Byte B of 4180 covers PIDs 89 to 90, so charAt(4)
													// is 8D and charAt(5) is 8E.
													String binByteB4180 = HexToBinary(byteB4180);
													String binXuLyByteB4180 = xuLyCong0du8bit(binByteB4180);

													// Bit B3 : 018D

													char bitB3of4180 = binXuLyByteB4180.charAt(4);
													if (bitB3of4180 == '1') {
														addNameLookupByPIDs("8D");
													}

													// Bit B2 : 018E

													char bitB2of4180 = binXuLyByteB4180.charAt(5);
													if (bitB2of4180 == '1') {
														addNameLookupByPIDs("8E");
													}

													// Block D of 4180
													String byteD4180 = byteSplitSau4180.substring(6, 8);
													// Byte D of 4180 covers PIDs 99 to A0, so charAt(4)
													// is 9D and charAt(5) is 9E.
													String binByteD4180 = HexToBinary(byteD4180);
													String binXuLyByteD4180 = xuLyCong0du8bit(binByteD4180);

													// Bit D3 : 019D

													char bitD3of4180 = binXuLyByteD4180.charAt(4);
													if (bitD3of4180 == '1') {
														addNameLookupByPIDs("9D");
													}

													// Bit D2 : 019E

													char bitD2of4180 = binXuLyByteD4180.charAt(5);
													if (bitD2of4180 == '1') {
														addNameLookupByPIDs("9E");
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
				// The failure is logged under the "ErroLD" tag and the scan ends; onPostExecute
				// still dismisses the dialog.
				String e1 = e.toString();
				Log.e("ErroLD", e1);
			}
		}
    }
}
