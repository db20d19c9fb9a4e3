package drarito.com.obd2.read;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import drarito.com.adapter.AdapterDTCs;
import drarito.com.adapter.AdapterLiveData;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.DTCs;
import drarito.com.model.ItemLiveData;

public class OBD2WifiActivity extends AppCompatActivity {
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    protected static final char[] dtcLetters = {'P', 'C', 'B', 'U'};
    private TabHost tab = null;
    private ActionBar ab;

    private TextView txtStatusDTCFF, txtDTCFF, txtDTCFFDefinition, txtAdsPro;
    private LinearLayout lnStoreDTCs;

    private ArrayList<ItemLiveData> dsDataDTCFF;
    private AdapterLiveData adapterDTCFF;

    private ListView lvDataDTCFF;
    private ListView lvStoreDTCs;
    private ArrayList<DTCs> dsStoreDTCs;
    private AdapterDTCs adapterStoreDTCs;
    private String strProtocol = "Auto";
    private ProgressDialog dialog;
    private String DATABASE_NAME = "chevrolet.bin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obd2_wifi);
        setupToolbar();
        addControl();
        startCheckProtocol();

        setUpTab();
        addEvent();

    }

    private void startCheckProtocol() {
        getProtocol();
        if (strProtocol.equalsIgnoreCase("Unknown")) {
            startActivityForResult(new Intent(this, OBD2WifiCheckProtocolActivity.class), 1);
        } else {
            startDtcTask();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String myProtocol = data.getStringExtra("strProtocol");
                Toast.makeText(this, myProtocol, Toast.LENGTH_SHORT).show();
                startDtcTask();
            } else {
                Toast.makeText(this, "Not Detected Protocol!Please sure IGN ON.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setUpTab() {
        tab = (TabHost) findViewById(R.id.tabHost);
        tab.setup();
        getResources();

        TabHost.TabSpec spec;
        spec = tab.newTabSpec("t1");

        spec.setContent(R.id.tab1);
        spec.setIndicator(getResources().getString(R.string.str_name_tab_dtc));
        tab.addTab(spec);

        spec = tab.newTabSpec("t2");
        spec.setContent(R.id.tab2);
        spec.setIndicator(getResources().getString(R.string.str_name_tab_ff));
        tab.addTab(spec);

        tab.setCurrentTab(0);
        tab.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (tabId.equalsIgnoreCase("t2")) {
                    startDtcFFTask();
                } else {
                    startDtcTask();
                }

            }
        });
    }

    public void startDtcFFTask() {
        showFFDtcDefaut();
        FFDTCTask ffdtcTask = new FFDTCTask();
        ffdtcTask.execute();
    }

    public void startDtcTask() {
        getProtocol();
        DTCTask task = new DTCTask();
        task.execute();
    }

    private void showFFDtcDefaut() {
        txtDTCFF.setText("");
        txtStatusDTCFF.setText("");
        txtDTCFFDefinition.setText("");
        adapterDTCFF.clear();
    }

    private void checkAnhShowNoFFDtc() {
        if (txtDTCFF.getText().toString() == "") {
            txtDTCFF.setText(getResources().getString(R.string.str_name_dtc_ff_pass));
            txtStatusDTCFF.setText("");
            txtDTCFFDefinition.setText(getResources().getString(R.string.str_name_dtc_ff_pass_description));
        } else if (txtDTCFFDefinition.getText().toString() == "") {
            txtDTCFFDefinition.setText(R.string.str_dtc_no_description);
        }

    }

    private void parserDTCsFFCAN(String dataRep) {
        try {
            if (dataRep.length() > 2) {
                String dtc = "";
                for (int j = 0, begin = 0; j < 3; j++) {
                    dtc = "";
                    // The top bits of the first hex digit select the DTC letter and its first digit
                    byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                    int ch1 = ((b1 & 0xC0) >> 6);
                    int ch2 = ((b1 & 0x30) >> 4);
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    dtc += dataRep.substring(begin = begin + 1, begin + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        txtDTCFF.setText(dtc);
                        SystemClock.sleep(100);
                        txtDTCFFDefinition.setText(showDtcDefinition(dtc));
                        txtStatusDTCFF.setText(getResources().getString(R.string.str_name_tab_dtc_ff_status));
                    }
                    begin = begin + 3;
                }
            } else {
                txtDTCFFDefinition.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTaskFFDataCapture() {
        dataFFCaptureTask taskFF = new dataFFCaptureTask();
        taskFF.execute();
    }

    private void checkAnhShowNoDtc() {
        if (dsStoreDTCs.size() < 1) {
            DTCs setDtc = new DTCs();
            setDtc.setDtcSAE(getResources().getString(R.string.str_name_dtc_pass));
            setDtc.setDtcDefinition(getResources().getString(R.string.str_name_dtc_pass_description));
            dsStoreDTCs.add(setDtc);
        }
    }

    private void readPermanentDTCs() {
        try {
            int bienNhanBietStatus = 10;
            String resCapture = "";
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String resultATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String resultATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP1");
                String resultATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }

            for (int i = 0; i < 3; i++) {
                //Check connect chevrolet
                ChevroletWifiConnectActivity.sendCommand("0100");
                String mes0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                if (mes0100.contains("41")) {
                    i = 3;
                }
            }

            SystemClock.sleep(100);
            for (int i = 0; i < 3; i++) {
                ChevroletWifiConnectActivity.sendCommand("0A");
                SystemClock.sleep(100);
                String res0A = ChevroletWifiConnectActivity.readRawData();
                if (res0A.contains("4A")) {
                    String resClear0A = ChevroletWifiConnectActivity.cleanResponse(res0A, 1);
                    if (strProtocol.equalsIgnoreCase("PWM-J1850") || strProtocol.equalsIgnoreCase("VPW-J1850")
                            || strProtocol.equalsIgnoreCase("ISO9141") || strProtocol.equalsIgnoreCase("KW2000 Fast")
                            || strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                        String[] byteSplit = resClear0A.split("0A4A", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau47 = byteSplit[j];
                            parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                        }
                    } else {
                        String byteSplitSau47 = resClear0A.split("4A")[1];
                        parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                    }
                    i = 3;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readPedingDTCs() {
        try {
            int bienNhanBietStatus = 7;
            String resCapture = "";
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String resultATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String resultATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP1");
                String resultATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }

            for (int i = 0; i < 3; i++) {
                //Check connect chevrolet
                ChevroletWifiConnectActivity.sendCommand("0100");
                String mes0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                if (mes0100.contains("41")) {
                    i = 3;
                }
            }

            SystemClock.sleep(100);
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit") || strProtocol.equalsIgnoreCase("CAN 250k 11bit")) {
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String errorATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }
            for (int i = 0; i < 3; i++) {
                ChevroletWifiConnectActivity.sendCommand("07");
                SystemClock.sleep(100);
                String res07 = ChevroletWifiConnectActivity.readRawData();
                if (res07.contains("47")) {
                    String resClear07 = ChevroletWifiConnectActivity.cleanResponse(res07, 1);
                    if (strProtocol.equalsIgnoreCase("PWM-J1850") || strProtocol.equalsIgnoreCase("VPW-J1850")
                            || strProtocol.equalsIgnoreCase("ISO9141") || strProtocol.equalsIgnoreCase("KW2000 Fast")
                            || strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                        String[] byteSplit = resClear07.split("0747", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau47 = byteSplit[j];
                            parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                        }
                    } else {
                        String byteSplitSau47 = resClear07.split("47", 2)[1];
                        parserDTCs(byteSplitSau47, strProtocol, bienNhanBietStatus);
                    }
                    i = 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readStoreDTCs() {
        try {
            String resCapture = "";
            int bienNhanBietStatus = 3;
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP6");
                String resultATSP6 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String resultATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else if (strProtocol.equalsIgnoreCase("ISO9141")) {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP3");
                String resultATSP2 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            } else {
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    resCapture = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (resCapture.contains("ATZ")) {
                        i = 3;
                    }
                }
                ChevroletWifiConnectActivity.sendCommand("ATSP5");
                String resultATSP2 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }

            for (int i = 0; i < 3; i++) {
                //Check connect chevrolet
                ChevroletWifiConnectActivity.sendCommand("0100");
                String mes0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                if (mes0100.contains("41")) {
                    i = 3;
                }
            }
            SystemClock.sleep(100);
            if (strProtocol.equalsIgnoreCase("CAN 500k 11bit") || strProtocol.equalsIgnoreCase("CAN 250k 11bit")) {
                ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                String errorATCRA7E8 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
            }
            for (int i = 0; i < 3; i++) {
                ChevroletWifiConnectActivity.sendCommand("03");
                SystemClock.sleep(100);
                String res03 = ChevroletWifiConnectActivity.readRawData();
                if (res03.contains("43")) {
                    String resClear03 = ChevroletWifiConnectActivity.cleanResponse(res03, 1);
                    if (strProtocol.equalsIgnoreCase("PWM-J1850") || strProtocol.equalsIgnoreCase("VPW-J1850")
                            || strProtocol.equalsIgnoreCase("ISO9141") || strProtocol.equalsIgnoreCase("KW2000 Fast")
                            || strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                        String[] byteSplit = resClear03.split("0343", 9);
                        for (int j = 1; j < byteSplit.length; j++) {
                            String byteSplitSau43 = byteSplit[j];
                            parserDTCs(byteSplitSau43, strProtocol, bienNhanBietStatus);
                        }
                    } else {
                        String byteSplitSau43 = resClear03.split("43", 2)[1];
                        parserDTCs(byteSplitSau43, strProtocol, bienNhanBietStatus);
                    }
                    i = 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parserDTCs(String dataRep, String protocol, int bienNhanBietStatus) {
        switch (protocol) {
            case "PWM-J1850":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "VPW-J1850":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "ISO9141":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "KW2000 5-Baud":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "KW2000 Fast":
                SystemClock.sleep(30);
                parserDTCsNoCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 500k 11bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 500k 29bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 250k 11bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "CAN 250k 29bit":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            case "Unknown":
                SystemClock.sleep(20);
                parserDTCsCAN(dataRep, bienNhanBietStatus);
                break;
            default:
                break;
        }
    }

    private void parserDTCsNoCAN(String dataRep, int bienNhanBietStatus) {
        try {
            String dtc = "";
            if (dataRep.length() > 2) {
            }
            for (int i = 0, begin = 0; begin < dataRep.length(); i++) {
                for (int j = 0; j < 3; j++) {
                    dtc = "";
                    byte b1 = hexStringToByteArray(dataRep.charAt(begin));
                    int ch1 = ((b1 & 0xC0) >> 6);
                    int ch2 = ((b1 & 0x30) >> 4);
                    dtc += dtcLetters[ch1];
                    dtc += hexArray[ch2];
                    begin++;
                    SystemClock.sleep(100);
                    dtc += dataRep.substring(begin, begin + 3);
                    if (dtc.equals("P0000")) {
                        return;
                    } else {
                        DTCs setDtc = new DTCs();
                        setDtc.setDtcSAE(dtc);
                        setDtc.setDtcDefinition(showDtcDefinition(dtc.trim()));
                        if (bienNhanBietStatus == 3) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_store_status));
                        } else if (bienNhanBietStatus == 7) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_peding_status));
                        } else if (bienNhanBietStatus == 10) {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_permanent_status));
                        }
                        SystemClock.sleep(100);
                        dsStoreDTCs.add(setDtc);
                    }
                    begin = begin + 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //End of OBD2WifiActivity
}
