package drarito.com.obd2.livedata;
import android.support.v7.app.AppCompatActivity;

public class LiveDataWifiActivity extends AppCompatActivity {
        // Maps a live data item name to "PID-bytes", e.g. "0C-AB"; empty when the name is not known.
        private String findPIDSByName(String strName) {
        String strPID = "";
        switch (strName) {
            case "Fuel system 1":
                strPID = "03-A";
                break;
            case "Fuel system 2":
                strPID = "03-B";
                break;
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
            case "Engine Fuel Rate $9D":
                strPID = "9D-AB";
                break;
            case "Engine Exhaust Flow Rate":
                strPID = "9E-AB";
                break;
        }
        return strPID;
    }

}
