package drarito.com.obd2.livedata;
import android.support.v7.app.AppCompatActivity;

public class LiveDataWifiActivity extends AppCompatActivity {
    // Picks the formula for a PID name and turns the raw hex value into display text in the chosen unit system.
    private String findFormulaByNamePID(String strNamePID, String strByteCalValue, String strUnitType) {
        String strKQ = "N/A";

        switch (strNamePID) {
            case "Fuel system 1":
                String binByteAof4103 = HexToBinary(strByteCalValue);
                String binXuLyByteA4103 = xuLyCong0du8bit(binByteAof4103);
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
                int value4104 = calLOAD(strByteCalValue);
                strKQ = value4104 + " " + "%";
                break;
            case "Engine Coolant Temperature":
                int value4105;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {

                    value4105 = calECT(strByteCalValue);
                    strKQ = value4105 + "" + "\u00B0C";
                } else {
                    value4105 = calECT(strByteCalValue);
                    int value4105F = (int) (value4105 * 1.8F) + 32;
                    strKQ = value4105F + "" + "\u00B0F";
                }

                break;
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
                int value410C = calRPM(strByteCalValue);
                strKQ = value410C + "" + "rpm";
                break;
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
                float value410E = calSPARKADV(strByteCalValue);
                strKQ = value410E + "" + "\u00b0";
                break;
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
            case "Absolute Throttle Position":
                float value4111 = calTP(strByteCalValue);
                strKQ = value4111 + "" + "%";
                break;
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
            case "O2 Sensor Output Volt(B1-S1)":
                float value4114A = calO2Sxy(strByteCalValue);
                strKQ = value4114A + "" + "V";
                break;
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
            case "Time Since Engine Start":
                int value411F = calRUNTM(strByteCalValue);
                strKQ = value411F + "" + "sec";
                break;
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
            case "Fuel Rail Pressure":
                int value4123;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4123 = calMAP(strByteCalValue);
                    strKQ = value4123 + "" + "kPa";
                } else {
                    value4123 = calMAP(strByteCalValue);
                    int valueMETRIC = (int) (value4123 * 0.1450377f);
                    strKQ = valueMETRIC + "" + "psi";
                }
                break;
            case "Equivalence Ratio(lambda)(B1-S1)$24":
                float value4124 = calLAMBDAxy(strByteCalValue);
                strKQ = value4124 + "" + "";
                break;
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

            case "Commanded EGR":
                float value412C = calTP(strByteCalValue);
                strKQ = value412C + "" + "%";
                break;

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
            case "Evap System Vapour Pressure":
                float value4132;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4132 = calEVAP_VP(strByteCalValue);
                    strKQ = value4132 + "" + "Pa";
                } else {
                    value4132 = calEVAP_VP(strByteCalValue);
                    int valueMETRIC = (int) (value4132 * 0.0040146f);
                    strKQ = valueMETRIC + "" + "inH2O";
                }
                break;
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
            case "Equivalence Ratio(lambda)(B1-S1)$34":
                float value4134 = calLAMBDAxy(strByteCalValue);
                strKQ = value4134 + "" + "";
                break;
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

            case "Control module voltage":
                float value4142 = calVPWR(strByteCalValue);
                strKQ = value4142 + "" + "V";
                break;

            case "Absolute Load Value":
                float value4143 = calLOAD_ABS(strByteCalValue);
                strKQ = value4143 + "" + "%";
                break;
            case "Fuel/Air Commanded Equivalence Ratio":
                float value4144 = calEQ_RAT(strByteCalValue);
                strKQ = value4144 + "" + "";
                break;
            case "Relative Throttle Position":
                float value4145 = calTP(strByteCalValue);
                strKQ = value4145 + "" + "%";
                break;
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
            case "Time run engine while MIL On":
                float value414D = calVSS(strByteCalValue);
                strKQ = value414D + "" + "min";
                break;
            case "Engine Run Time since DTCs cleared":
                float value414E = calVSS(strByteCalValue);
                strKQ = value414E + "" + "min";
                break;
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
            case "Alcohol Fuel Percentag":
                float value4152 = calTP(strByteCalValue);
                strKQ = value4152 + "" + "%";
                break;
            case "Absolute Evap System Vapour":
                float value4153;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4153 = calEVAP_VPA(strByteCalValue);
                    strKQ = value4153 + "" + "kPa";
                } else {
                    value4153 = calEVAP_VPA(strByteCalValue);
                    int valueMETRIC = (int) (value4153 * 0.0040146f);
                    strKQ = valueMETRIC + "" + "inH2O";
                }
                break;
            case "Evap System Vapour Pressure $54":
                float value4154;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4154 = calEVAP_VP(strByteCalValue);
                    strKQ = value4154 + "" + "kPa";
                } else {
                    value4154 = calEVAP_VP(strByteCalValue);
                    int valueMETRIC = (int) (value4154 * 0.0040146f);
                    strKQ = valueMETRIC + "" + "inH2O";
                }
                break;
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
            case "Fuel Rail Pressure (absolute)":
                int value4159;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value4159 = calRUNTM(strByteCalValue);
                    strKQ = value4159 + "" + "kPa";
                } else {
                    value4159 = calRUNTM(strByteCalValue);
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
            case "Fuel Injection Timing":
                float value415D = calFUEL_TIMING(strByteCalValue);
                strKQ = value415D + "" + "\u00b0";
                break;
            case "Engine Fuel Rate $5E":
                float value415E = calFUEL_TIMING(strByteCalValue);
                strKQ = value415E + "" + "L/h";
                break;
            case "Emission requirements":
                if (strByteCalValue.equalsIgnoreCase("0E")) {
                    strKQ = "EURO IV B1";
                } else if (strByteCalValue.equalsIgnoreCase("0F")) {
                    strKQ = "EURO V B2";
                } else if (strByteCalValue.equalsIgnoreCase("10")) {
                    strKQ = "EURO C";
                }
                break;
            case "Driver's Demand Engine Percent Torque":
                float value4161 = calTQ_DD(strByteCalValue);
                strKQ = value4161 + "" + "%";
                break;
            case "Actual Engine - Percent Torque":
                float value4162 = calTQ_DD(strByteCalValue);
                strKQ = value4162 + "" + "%";
                break;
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
            case "Transmission gear":
                String binByteB4165_GEAR_RCMD = HexToBinary(strByteCalValue);
                String binXuLyByteB4165_GEAR_RCMD = xuLyCong0du8bit(binByteB4165_GEAR_RCMD);
                String byteB4to7of4165 = binXuLyByteB4165_GEAR_RCMD.substring(5 - 1);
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
            case "Com EGR A Duty Cycle/Position":
                float value4169B = calTP(strByteCalValue);
                strKQ = value4169B + "" + "%";
                break;
            case "Actual EGR A Duty Cycle/Position":
                float value4169C = calTP(strByteCalValue);
                strKQ = value4169C + "" + "%";
                break;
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
                float value4169G = calTP(strByteCalValue);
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
            case "Turbocharger A RPM":
                float value4174 = calFRP_CMD(strByteCalValue);
                strKQ = value4174 + "" + "min^-1";
                break;
            case "Turbocharger B RPM":
                float value4174_DE = calFRP_CMD(strByteCalValue);
                strKQ = value4174_DE + "" + "min^-1";
                break;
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
            case "Turbocharger A Turbine Inlet Temp":
                float value41675_C;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41675_C = calECT(strByteCalValue);
                    strKQ = value41675_C + "" + "\u00B0C";
                } else {
                    value41675_C = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41675_C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger A Turbine Outlet Temp":
                float value41675_D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41675_D = calECT(strByteCalValue);
                    strKQ = value41675_D + "" + "\u00B0C";
                } else {
                    value41675_D = calECT(strByteCalValue);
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
                    value41676_C = calECT(strByteCalValue);
                    strKQ = value41676_C + "" + "\u00B0C";
                } else {
                    value41676_C = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41676_C * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
            case "Turbocharger B Turbine Outlet Temp":
                float value41676_D;
                if (strUnitType.equalsIgnoreCase("SI(International Units)")) {
                    value41676_D = calECT(strByteCalValue);
                    strKQ = value41676_D + "" + "\u00B0C";
                } else {
                    value41676_D = calECT(strByteCalValue);
                    int valueMETRIC = (int) (value41676_D * 1.8f) + 32;
                    strKQ = valueMETRIC + "" + "\u00B0F";
                }
                break;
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
            case "Absolute Throttle Position G":
                float value418D = calTP(strByteCalValue);
                strKQ = value418D + "" + "%";
                break;
            case "Engine Friction - Percent Torque":
                float value418E = calTQ_DD(strByteCalValue);
                strKQ = value418E + "" + "%";
                break;
            case "Engine Fuel Rate $9D":
                float value419D = calENG_FUEL_RATE(strByteCalValue);
                strKQ = value419D + "" + "g/s";
                break;
            case "Engine Exhaust Flow Rate":
                float value419D_CD = calENG_FUEL_RATE(strByteCalValue);
                strKQ = value419D_CD + "" + "g/s";
                break;
        }
        return strKQ;
    }

}
