package drarito.com.obd2.livedata;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import drarito.com.adapter.AdapterLiveDataCustom;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemLiveDataCustom;

/**
 * Activity that shows live data values for the selected PIDs.
 */
public class LiveDataWifiActivity extends AppCompatActivity {

    private ActionBar ab;

    private boolean thoat = true;

    private ProgressDialog dialog;

    private ListView listView1;
    private AdapterLiveDataCustom adapter;

    private ArrayList<ItemLiveDataCustom> dsSelectedReceivers = new ArrayList<>();

    private List<String> arrPIDs = new ArrayList<>();

    protected CharSequence[] receivers;

    protected ArrayList<CharSequence> selectedReceivers = new ArrayList<>();

    protected ArrayList<String> arrPIDSSelect = new ArrayList<>();

    private String strProtocol = "Auto";

    private sendCmdUpdateValueTask taskSendCmdUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_data_wifi);

        setupToolbar();

        getProtocol();

        addControl();
        addEvents();
    }

    /**
     * Get Unit user setting
     * @return the unit setting
     */
    private String getUnit() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("sharedPreferences", 0);
        String strUnit = sharedPreferences.getString("strUnit", "SI(International Units");
        return strUnit;
    }

    /**
     * Get the Protocol user setting.
     */
    private void getProtocol() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("sharedPreferences", 0);
        strProtocol = sharedPreferences.getString("strOBD2Protocol", "Unknown");
    }

    private void addNameLookupByPIDs(String strPID) {
        switch (strPID) {
            case "03-A":
                arrPIDs.add("Fuel system 1");
                break;
            case "03-B":
                arrPIDs.add("Fuel system 2");
                break;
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
            case "14-13-A":
                arrPIDs.add("O2 Sensor Output Volt(B1-S1)");
                break;
            case "14-13-B":
                arrPIDs.add("Short Term Fuel Trim (B1-S1)");
                break;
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
            case "1C":
                arrPIDs.add("OBD vehicle is designed");
                break;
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
            case "24-13-AB":
                arrPIDs.add("Equivalence Ratio(lambda)(B1-S1)$24");
                break;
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
            case "65-B47":
                arrPIDs.add("Transmission gear");
                break;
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
            case "7F-BCDE":
                arrPIDs.add("Total Engine Run Time");
                break;
            case "7F-FGHI":
                arrPIDs.add("Total Idle Run Time");
                break;
            case "7F-JKLM":
                arrPIDs.add("Total Run Time With PTO Active");
                break;
            case "8D":
                arrPIDs.add("Absolute Throttle Position G");
                break;
            case "8E":
                arrPIDs.add("Engine Friction - Percent Torque");
                break;
            case "9D":
                arrPIDs.add("Engine Fuel Rate $9D");
                break;
            case "9E":
                arrPIDs.add("Engine Exhaust Flow Rate");
                break;
            default:
                break;
        }

    }
}
