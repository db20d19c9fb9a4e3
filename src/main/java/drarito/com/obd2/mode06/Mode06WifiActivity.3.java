/*
 * Reads on-board monitor test results from a vehicle on an older, non-CAN bus over the shared
 * Wi-Fi adapter link. It optionally resets the adapter and selects a protocol, sets the reply
 * format, and asks which tests are supported. It then requests each supported test and reports
 * every parsed result. All traffic goes through the static sendCommand, readRawData and
 * cleanResponse of ChevroletWifiConnectActivity, always as a send followed by one read, so any
 * other traffic on the link in between would be read here as a reply. Because every step blocks
 * and sleeps, the work sits inside an AsyncTask whose String progress values carry the results.
 */
package drarito.com.obd2.mode06;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import drarito.com.connect.ChevroletWifiConnectActivity;

/**
 * Holds the protocol name and the request and reply prefixes that the nested task reads directly
 * while it runs.
 */
public class Mode06WifiActivity extends AppCompatActivity {
    /**
     * Compared case-insensitively against five protocol names in the task. The default "Auto"
     * matches none of them, so no reset or protocol command is sent and the adapter keeps whatever
     * protocol it already has.
     */
    private String strProtocol = "Auto";// đây là giao thức xe
    /**
     * Prefix of every request: "06" plus a two-character test ID gives "0600", "0601" and so on up
     * to "060A".
     */
    private String MODE_01_LD_REQ = "06";
    /**
     * Prefix searched for in replies. "46" is "06" plus 0x40, the positive-reply offset used by
     * OBD-II, so the reply to "0601" is recognised by "4601".
     */
    private String MODE_01_LD_RES = "46";

    /**
     * Its progress type is String, so each publishProgress call passes a String array, one per
     * test record. As an inner class it reads the enclosing activity's fields without copies.
     */
    class Mode06NonCanTask extends AsyncTask<Void, String, Void> {
        /**
         * Works in three phases in a fixed order: protocol setup (only for a named protocol),
         * reply formatting, then a support query followed by one request per supported test. The
         * parsing in the last phase expects the reply format set in the second. Nothing is
         * returned; results leave only through publishProgress, and any exception stops the rest
         * of the run.
         */
        private void startSendMode06NonCan() {
            try {
                // One counter shared by every retry loop and every record loop below, and each
                // loop sets it afresh. A retry loop ends early by setting it to 3; the increment
                // then makes it 4 and the loop condition fails.
                int i;
                // Every branch follows the same pattern: a reset with up to three tries, a pause,
                // then a protocol selection with up to three tries. The branches differ only in
                // the protocol number: ISO9141 → 3, KW2000 5-Baud → 4, KW2000 Fast → 5, PWM-J1850
                // → 1, VPW-J1850 → 2.
                if (strProtocol.equalsIgnoreCase("ISO9141")) {
                    for (i = 0; i < 3; i++) {
                        // ATZ resets the adapter. Its reply is read even when unused, so it is not
                        // taken as the reply to the next command.
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        // A reply that contains the command text ends the retries. After three
                        // replies without it, the code moves on with no error.
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    // Waits half a second after the reset tries and before any protocol command.
                    // SystemClock.sleep ignores interrupts, so this always takes the full 500 ms.
                    SystemClock.sleep(500);
                    // The protocol command gets its own three tries, whether or not the reset
                    // succeeded.
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP3");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        // Success needs the protocol command text in the reply. After three
                        // misses, setup continues with the formatting commands anyway.
                        if (strATSP1.contains("ATSP3")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 4 is selected for the 5-baud initialisation variant.
                        ChevroletWifiConnectActivity.sendCommand("ATSP4");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP4")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 5 is selected for the fast initialisation variant.
                        ChevroletWifiConnectActivity.sendCommand("ATSP5");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP5")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("PWM-J1850")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 1 is selected for the PWM bus.
                        ChevroletWifiConnectActivity.sendCommand("ATSP1");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP1")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 2 is selected for the VPW bus.
                        ChevroletWifiConnectActivity.sendCommand("ATSP2");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP2")) {
                            i = 3;
                        }
                    }

                }
                // Tắt HEADER=> hiện thị data lọc popup
                ChevroletWifiConnectActivity.sendCommand("ATH0");
                // The reply to ATH0 is read and discarded. Without this read it would stay in the
                // stream and be taken as the reply to ATL1.
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                //Cài đặt bật xuống dòng
                ChevroletWifiConnectActivity.sendCommand("ATL1");
                // Each formatting command gets exactly one read and no retry, so a missed or
                // unexpected reply here goes unnoticed.
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                //Cài đặt bật echo
                ChevroletWifiConnectActivity.sendCommand("ATE1");
                // With echo on, a reply may begin with the echoed request text. The parsing below
                // does not depend on where the reply starts, because it searches for the "46.."
                // marker.
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                //Lấy data
                String Resp0100 = "";
                // Only two tries here, against three for each test below. The reply's bytes then
                // act as a bitmap that decides which tests are requested.
                for (i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "00");
                    // Each try overwrites the reply. After a failed first try and a good second
                    // one, only the good reply remains.
                    Resp0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (Resp0100.contains(MODE_01_LD_RES + "00")) {
                        // Setting i to 3 also ends this two-try loop, since 4 fails i < 2.
                        i = 3;
                    }
                }

                // If no try returned "4600", the whole readout is skipped and nothing is
                // published.
                if (Resp0100.contains(MODE_01_LD_RES + "00")) {
                    // Shared verdict slot. Every record sets it to "ok" or "fail" before
                    // publishing, so no earlier verdict carries into a later record.
                    String ok_nok = "";
                    // Takes only the text between the first "4600" and the next one, or the end of
                    // the reply if there is no second one.
                    String byteSplitSau4100 = Resp0100.split(MODE_01_LD_RES + "00")[1];

                    // Characters 2–3 after the marker are byte A; characters 0–1 are skipped. For
                    // an after-marker text of "1AC040", byte A is "C0" and byte B, taken later
                    // from characters 4–5, is "40". Fewer than four characters here throws and
                    // ends the run.
                    String byteA4100 = byteSplitSau4100.substring(2, 4);
                    String binByteA = HexToBinary(byteA4100);
                    // The code then reads positions 0 to 7 of this result, so it relies on the
                    // converted string having at least eight characters.
                    String binXuLyByteA4100 = xuLyCong0du8bit(binByteA);

                    // Position 0 gates test 01, position 1 test 02, and so on to position 7 for
                    // test 08. If byte "C0" converts to 11000000, only tests 01 and 02 run.
                    char bitA7of4100 = binXuLyByteA4100.charAt(0);
                    // Only the character '1' runs the test; any other character at this position
                    // skips it.
                    if (bitA7of4100 == '1') {
                        String Resp0101 = "";
                        // Up to three tries for the "0601" request. If none contains "4601", test
                        // 01 is skipped silently and the next supported test is still tried.
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "01");
                            Resp0101 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0101.contains(MODE_01_LD_RES + "01")) {
                                i = 3;
                            }
                        }
                        // Checked again after the loop, because the loop ends the same way whether
                        // or not a try succeeded.
                        if (Resp0101.contains(MODE_01_LD_RES + "01")) {
                            // Splitting on the marker with limit 9 gives at most nine pieces.
                            // Piece 0 is whatever precedes the first marker and is ignored; pieces
                            // 1 to 8 are one record each, and the last piece keeps any remaining
                            // text, markers included. A reply with one record gives two pieces, so
                            // the loop runs once.
                            String[] byteSplit0101 = Resp0101.split(MODE_01_LD_RES + "01", 9);
                            // Reuses i after the retry loop has finished; each later loop sets i
                            // again before use.
                            for (i = 1; i < byteSplit0101.length; i++) {
                                String byteSplitSau4101 = byteSplit0101[i];
                                //cắt ra: A(bit giới hạn + CID), B và C(Value), D và E(Limit)
                                String byteAof4101 = byteSplitSau4101.substring(0, 2);
                                // Byte A of each record goes through the same two conversion steps
                                // as byte A of the support reply, so the same eight-character
                                // expectation applies.
                                String binByteAof4101 = HexToBinary(byteAof4101);
                                String binXuLyByteAof4101 = xuLyCong0du8bit(binByteAof4101);
                                // The component ID comes from the processed byte A minus its first
                                // character. For bits 10000011, it is built from 0000011, so the
                                // limit flag never shows up in the CID.
                                String CID = binaryToHex(binXuLyByteAof4101.substring(1));
                                // The first character picks the limit type: '1' means the DE bytes
                                // are a minimum, anything else a maximum.
                                char bitA7 = binXuLyByteAof4101.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                // Characters 2–5 are the two value bytes, passed on as four hex
                                // characters in one string.
                                String byteBCof4101 = byteSplitSau4101.substring(2, 6);
                                // Value and limit always go through the same converter, so they
                                // are compared on the same scale. Tests 01–04, 07 and 08 use
                                // CalTestId01, 05 and 06 use CalTestId05, and 09 and 0A use
                                // CalTestId09.
                                Float value = CalTestId01(byteBCof4101);

                                // Characters 6–9 are the two limit bytes, read the same way as the
                                // value.
                                String byteDEof4101 = byteSplitSau4101.substring(6, 10);
                                // -0.1 fills the limit that this record does not carry. Only one
                                // of the two is replaced, so the other is always published as
                                // "-0.1".
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4101);
                                    // A minimum passes when the value is at least the limit. With
                                    // value 0.45 and minimum 0.40 the verdict is "ok"; with 0.35
                                    // it is "fail"; an equal value passes.
                                    if (value>=vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4101);
                                    // A maximum passes when the value is at most the limit; an
                                    // equal value passes here too. With value 0.45 and maximum
                                    // 0.40 the verdict is "fail".
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                // Nine strings per record, in this order: test ID, CID, value,
                                // minimum, maximum, verdict, test text, CID text, unit. AsyncTask
                                // delivers them to onProgressUpdate on the main thread. Float
                                // values become text through concatenation, so 0.45f becomes
                                // "0.45".
                                publishProgress("01", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Rich to lean sensor threshold volt", "Manufacturer CID description", "v");

                                // Pauses 100 ms after each published record, before the next
                                // record or request.
                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The second position of byte A gates test 02. Its block differs from test 01
                    // only in the request suffix, the marker and the description text.
                    char bitA6of4100 = binXuLyByteA4100.charAt(1);
                    if (bitA6of4100 == '1') {
                        String Resp0102 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "02");
                            Resp0102 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0102.contains(MODE_01_LD_RES + "02")) {
                                i = 3;
                            }
                        }
                        if (Resp0102.contains(MODE_01_LD_RES + "02")) {
                            // As for test 01, one reply can yield up to eight records, and each
                            // one is published as its own row.
                            String[] byteSplit0102 = Resp0102.split(MODE_01_LD_RES + "02", 9);
                            for (i = 1; i < byteSplit0102.length; i++) {
                                String byteSplitSau4102 = byteSplit0102[i];
                                String byteAof4102 = byteSplitSau4102.substring(0, 2);
                                String binByteAof4102 = HexToBinary(byteAof4102);
                                String binXuLyByteAof4102 = xuLyCong0du8bit(binByteAof4102);
                                String CID = binaryToHex(binXuLyByteAof4102.substring(1));
                                char bitA7 = binXuLyByteAof4102.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4102 = byteSplitSau4102.substring(2, 6);
                                Float value = CalTestId01(byteBCof4102);

                                String byteDEof4102 = byteSplitSau4102.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4102);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4102);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("02", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Lean to rich sensor threshold volt", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The third position of byte A gates test 03, decoded with CalTestId01.
                    char bitA5of4100 = binXuLyByteA4100.charAt(2);
                    if (bitA5of4100 == '1') {
                        String Resp0103 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "03");
                            Resp0103 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0103.contains(MODE_01_LD_RES + "03")) {
                                i = 3;
                            }
                        }
                        if (Resp0103.contains(MODE_01_LD_RES + "03")) {
                            // Records of test 03 are cut by the same fixed character offsets, so
                            // every record must again be ten characters or more.
                            String[] byteSplit0103 = Resp0103.split(MODE_01_LD_RES + "03", 9);
                            for (i = 1; i < byteSplit0103.length; i++) {
                                String byteSplitSau4103 = byteSplit0103[i];
                                String byteAof4103 = byteSplitSau4103.substring(0, 2);
                                String binByteAof4103 = HexToBinary(byteAof4103);
                                String binXuLyByteAof4103 = xuLyCong0du8bit(binByteAof4103);
                                String CID = binaryToHex(binXuLyByteAof4103.substring(1));
                                char bitA7 = binXuLyByteAof4103.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4103 = byteSplitSau4103.substring(2, 6);
                                Float value = CalTestId01(byteBCof4103);

                                String byteDEof4103 = byteSplitSau4103.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4103);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4103);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("03", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Low sensor volt for sw time calculation", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The fourth position of byte A gates test 04, still decoded with CalTestId01
                    // and published with unit "v".
                    char bitA4of4100 = binXuLyByteA4100.charAt(3);
                    if (bitA4of4100 == '1') {
                        String Resp0104 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "04");
                            Resp0104 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0104.contains(MODE_01_LD_RES + "04")) {
                                i = 3;
                            }
                        }
                        if (Resp0104.contains(MODE_01_LD_RES + "04")) {
                            String[] byteSplit0104 = Resp0104.split(MODE_01_LD_RES + "04", 9);
                            for (i = 1; i < byteSplit0104.length; i++) {
                                String byteSplitSau4104 = byteSplit0104[i];
                                String byteAof4104 = byteSplitSau4104.substring(0, 2);
                                String binByteAof4104 = HexToBinary(byteAof4104);
                                String binXuLyByteAof4104 = xuLyCong0du8bit(binByteAof4104);
                                String CID = binaryToHex(binXuLyByteAof4104.substring(1));
                                char bitA7 = binXuLyByteAof4104.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4104 = byteSplitSau4104.substring(2, 6);
                                Float value = CalTestId01(byteBCof4104);

                                String byteDEof4104 = byteSplitSau4104.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4104);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4104);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("04", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "High sensor volt for sw time calculation", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The fifth position of byte A gates test 05, the first test decoded with
                    // CalTestId05 and published with unit "s".
                    char bitA3of4100 = binXuLyByteA4100.charAt(4);
                    if (bitA3of4100 == '1') {
                        String Resp0105 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "05");
                            Resp0105 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0105.contains(MODE_01_LD_RES + "05")) {
                                i = 3;
                            }
                        }
                        if (Resp0105.contains(MODE_01_LD_RES + "05")) {
                            String[] byteSplit0105 = Resp0105.split(MODE_01_LD_RES + "05", 9);
                            for (i = 1; i < byteSplit0105.length; i++) {
                                String byteSplitSau4105 = byteSplit0105[i];
                                String byteAof4105 = byteSplitSau4105.substring(0, 2);
                                String binByteAof4105 = HexToBinary(byteAof4105);
                                String binXuLyByteAof4105 = xuLyCong0du8bit(binByteAof4105);
                                String CID = binaryToHex(binXuLyByteAof4105.substring(1));
                                char bitA7 = binXuLyByteAof4105.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4105 = byteSplitSau4105.substring(2, 6);
                                // The value and the limit below both go through CalTestId05.
                                // Mixing converters between them would compare numbers on
                                // different scales.
                                Float value = CalTestId05(byteBCof4105);

                                String byteDEof4105 = byteSplitSau4105.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId05(byteDEof4105);
                                    if (value>=vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId05(byteDEof4105);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("05", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Rich to lean sensor sw time", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The sixth position of byte A gates test 06, also decoded with CalTestId05.
                    char bitA2of4100 = binXuLyByteA4100.charAt(5);
                    if (bitA2of4100 == '1') {
                        String Resp0106 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "06");
                            Resp0106 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0106.contains(MODE_01_LD_RES + "06")) {
                                i = 3;
                            }
                        }
                        if (Resp0106.contains(MODE_01_LD_RES + "06")) {
                            String[] byteSplit0106 = Resp0106.split(MODE_01_LD_RES + "06", 9);
                            for (i = 1; i < byteSplit0106.length; i++) {
                                String byteSplitSau4106 = byteSplit0106[i];
                                String byteAof4106 = byteSplitSau4106.substring(0, 2);
                                String binByteAof4106 = HexToBinary(byteAof4106);
                                String binXuLyByteAof4106 = xuLyCong0du8bit(binByteAof4106);
                                String CID = binaryToHex(binXuLyByteAof4106.substring(1));
                                char bitA7 = binXuLyByteAof4106.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4106 = byteSplitSau4106.substring(2, 6);
                                Float value = CalTestId05(byteBCof4106);

                                String byteDEof4106 = byteSplitSau4106.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId05(byteDEof4106);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId05(byteDEof4106);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("06", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Lean to rich sensor switch time", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The seventh position of byte A gates test 07, back on CalTestId01 and unit
                    // "v".
                    char bitA1of4100 = binXuLyByteA4100.charAt(6);
                    if (bitA1of4100 == '1') {
                        String Resp0107 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "07");
                            Resp0107 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0107.contains(MODE_01_LD_RES + "07")) {
                                i = 3;
                            }
                        }
                        if (Resp0107.contains(MODE_01_LD_RES + "07")) {
                            String[] byteSplit0107 = Resp0107.split(MODE_01_LD_RES + "07", 9);
                            for (i = 1; i < byteSplit0107.length; i++) {
                                String byteSplitSau4107 = byteSplit0107[i];
                                String byteAof4107 = byteSplitSau4107.substring(0, 2);
                                String binByteAof4107 = HexToBinary(byteAof4107);
                                String binXuLyByteAof4107 = xuLyCong0du8bit(binByteAof4107);
                                String CID = binaryToHex(binXuLyByteAof4107.substring(1));
                                char bitA7 = binXuLyByteAof4107.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4107 = byteSplitSau4107.substring(2, 6);
                                Float value = CalTestId01(byteBCof4107);

                                String byteDEof4107 = byteSplitSau4107.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4107);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4107);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("07", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Minimum sensor volt for test cycle", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The last position of byte A gates test 08, the final test driven by byte A.
                    char bitA0of4100 = binXuLyByteA4100.charAt(7);
                    if (bitA0of4100 == '1') {
                        String Resp0108 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "08");
                            Resp0108 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0108.contains(MODE_01_LD_RES + "08")) {
                                i = 3;
                            }
                        }
                        if (Resp0108.contains(MODE_01_LD_RES + "08")) {
                            String[] byteSplit0108 = Resp0108.split(MODE_01_LD_RES + "08", 9);
                            for (i = 1; i < byteSplit0108.length; i++) {
                                String byteSplitSau4108 = byteSplit0108[i];
                                String byteAof4108 = byteSplitSau4108.substring(0, 2);
                                String binByteAof4108 = HexToBinary(byteAof4108);
                                String binXuLyByteAof4108 = xuLyCong0du8bit(binByteAof4108);
                                String CID = binaryToHex(binXuLyByteAof4108.substring(1));
                                char bitA7 = binXuLyByteAof4108.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4108 = byteSplitSau4108.substring(2, 6);
                                Float value = CalTestId01(byteBCof4108);

                                String byteDEof4108 = byteSplitSau4108.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4108);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4108);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("08", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Maximum sensor volt for test cycle", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    //B
                    String byteB4100 = byteSplitSau4100.substring(4, 6);
                    String binByteB = HexToBinary(byteB4100);
                    String binXuLyByteB4100 = xuLyCong0du8bit(binByteB);

                    // Position 0 of byte B gates test 09.
                    char bitB7of4100 = binXuLyByteB4100.charAt(0);
                    if (bitB7of4100 == '1') {
                        String Resp0109 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "09");

                            // Unlike tests 01–08, tests 09 and 0A wait 100 ms between send and
                            // read inside each try, so three failed tries take at least 300 ms.
                            SystemClock.sleep(100);
                            Resp0109 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0109.contains(MODE_01_LD_RES + "09")) {
                                i = 3;
                            }
                        }
                        if (Resp0109.contains(MODE_01_LD_RES + "09")) {
                            String[] byteSplit0109 = Resp0109.split(MODE_01_LD_RES + "09", 9);
                            for (i = 1; i < byteSplit0109.length; i++) {
                                String byteSplitSau4109 = byteSplit0109[i];
                                String byteAof4109 = byteSplitSau4109.substring(0, 2);
                                String binByteAof4109 = HexToBinary(byteAof4109);
                                String binXuLyByteAof4109 = xuLyCong0du8bit(binByteAof4109);
                                String CID = binaryToHex(binXuLyByteAof4109.substring(1));
                                char bitA7 = binXuLyByteAof4109.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4109 = byteSplitSau4109.substring(2, 6);
                                // Tests 09 and 0A decode both value and limit with CalTestId09 and
                                // publish unit "s".
                                Float value = CalTestId09(byteBCof4109);

                                String byteDEof4109 = byteSplitSau4109.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId09(byteDEof4109);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId09(byteDEof4109);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("09", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Time between sensor transitions", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // Position 1 of byte B gates test 0A, the last test requested. Its request and
                    // marker use the uppercase suffix "0A", and contains is case-sensitive, so a
                    // reply holding "460a" would not match.
                    char bitB6of4100 = binXuLyByteB4100.charAt(1);
                    if (bitB6of4100 == '1') {
                        String Resp010A = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0A");

                            SystemClock.sleep(100);
                            // The reply is read only after the pause, and each try replaces the
                            // previous reply.
                            Resp010A = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp010A.contains(MODE_01_LD_RES + "0A")) {
                                i = 3;
                            }
                        }
                        if (Resp010A.contains(MODE_01_LD_RES + "0A")) {
                            String[] byteSplit010A = Resp010A.split(MODE_01_LD_RES + "0A", 9);
                            for (i = 1; i < byteSplit010A.length; i++) {
                                String byteSplitSau410A = byteSplit010A[i];
                                String byteAof410A = byteSplitSau410A.substring(0, 2);
                                String binByteAof410A = HexToBinary(byteAof410A);
                                String binXuLyByteAof410A = xuLyCong0du8bit(binByteAof410A);
                                String CID = binaryToHex(binXuLyByteAof410A.substring(1));
                                char bitA7 = binXuLyByteAof410A.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof410A = byteSplitSau410A.substring(2, 6);
                                Float value = CalTestId09(byteBCof410A);

                                String byteDEof410A = byteSplitSau410A.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//Nếu MIN
                                    vLimitMin = CalTestId09(byteDEof410A);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//Nếu MAX
                                    vLimitMax = CalTestId09(byteDEof410A);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                // Rows for this test carry "0A" as their ID, the same text as the
                                // request suffix.
                                publishProgress("0A", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Sensor period", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                }
            } catch (Exception err) {
                // Any exception from the steps above, such as an index error from a short reply,
                // is only logged under the tag "loi mode6". Tests not yet reached are then never
                // requested.
                Log.e("loi mode6", err.toString());
            }
        }
    }


}
