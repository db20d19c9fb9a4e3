package drarito.com.obd2.read;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import drarito.com.adapter.AdapterDTCs;
import drarito.com.adapter.AdapterLiveData;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.DTCs;
import drarito.com.model.ItemLiveData;

/**
 * OBD-II Wi-Fi scanning screen: diagnostic trouble code parsing, value decoders
 * for live data, and the background tasks that erase codes and read stored,
 * pending, permanent and freeze-frame codes.
 */
public class OBD2WifiActivity extends AppCompatActivity {

    protected final static char[] dtcLetters = {'P', 'C', 'B', 'U'};

    private ActionBar ab;

    private ProgressDialog dialog;

    // my store
    private TextView txtAdsPro;

    //DTCs Store
    private LinearLayout lnStoreDTCs;
    private ListView lvStoreDTCs;
    private ArrayList<DTCs> dsStoreDTCs;
    private AdapterDTCs adapterStoreDTCs;

    //FF DTCs
    private TextView txtDTCFF, txtStatusDTCFF, txtDTCFFDefinition;
    private ListView lvDataDTCFF;
    private ArrayList<ItemLiveData> dsDataDTCFF;
    private AdapterLiveData adapterDTCFF;

    private String strProtocol = "Auto";

    private String DATABASE_NAME = "chevrolet.bin";
    private TabHost tab = null;
    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    class EraseTask extends AsyncTask<Void, Boolean, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            String str0100, Resp04, strPatten0100 = "41";
            boolean eraseStatus = false;

            try {
                //check current status before send erase command
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("0100");
                    str0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                    SystemClock.sleep(1000);
                    if (str0100.contains(strPatten0100)) {
                    }
                }

                //Send erase command
                for (int i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand("04");

                    Resp04 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                    if (Resp04.contains("44")) {
                        eraseStatus = true;
                        i=3;
                    }

                }
                publishProgress(eraseStatus);
            } catch (Exception e) {
                Log.e("Eloi", e.toString());
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            super.onProgressUpdate(values);
            if (values[0]) {
                Toast.makeText(OBD2WifiActivity.this, "Erase Ok", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(OBD2WifiActivity.this, "Erase sent!", Toast.LENGTH_SHORT).show();
        }
    }

    class DTCTask extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            adapterStoreDTCs.clear();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            readStoreDTCs();
            SystemClock.sleep(100);
            readPedingDTCs();
            SystemClock.sleep(100);
            readPermanentDTCs();
            SystemClock.sleep(100);
            checkAnhShowNoDtc();
            publishProgress("ok");

            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            adapterStoreDTCs.notifyDataSetChanged();
            dialog.dismiss();
        }


    }

    class FFDTCTask extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
                    Log.e("Read FF","CAN");
                    ChevroletWifiConnectActivity.sendCommand("ATSP6");
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                    ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                } else {
                    Log.e("Read FF","PWM");
                    ChevroletWifiConnectActivity.sendCommand("ATZ");
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    ChevroletWifiConnectActivity.sendCommand("ATSP1");
                    ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                }
                String Resp0102;
                for (int i=0;i<3;i++){
                    ChevroletWifiConnectActivity.sendCommand("020200");
                    SystemClock.sleep(100);
                    Resp0102 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                    if (Resp0102.contains("420200")) {
                        publishProgress(Resp0102);
                        i=3;
                    }
                }
                publishProgress("No");

            } catch (Exception e) {
                Log.e("err readFFDTCs", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (values[0].contentEquals("No")) {
                dialog.dismiss();
                checkAnhShowNoFFDtc();
            } else {
                String byteABof4103=values[0].split("420200")[1].substring(0,4);
                parserDTCsFFCAN(byteABof4103);
                startTaskFFDataCapture();
            }
        }
    }

    class dataFFCaptureTask extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            adapterDTCFF.clear();
        }

        @Override
        protected Void doInBackground(Void... params) {


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            adapterDTCFF.notifyDataSetChanged();
            dialog.dismiss();
        }
    }

    private void parserDTCsCAN(String dataRep,int bienNhanBietStatus) {
        // bienNhanBietStatus == 3 - Stored DTCs, == 7 - Peding DTCs, == 10 - Permanent DTCs, == 2 - Freeze Frame DTCs
        String dtcValue = "";
        byte bByte;
        int iDtc = 0;
        int a6_7, a4_5;
        DTCs setDtc;

        try {
            if (dataRep.length() > 2) {

                for (int i = 0; i < dataRep.length(); ) {
                    dtcValue = "";
                    i += 2;
                    for (int j = 0; j < 1; j++) {
                        dtcValue = "";
                        bByte = OBD2WifiActivity.this.hexStringToByteArray(dataRep.charAt(i));
                        a6_7 = (bByte & 0xC0) >> 6;
                        a4_5 = (bByte & 0x30) >> 4;
                        dtcValue += dtcLetters[a6_7];
                        dtcValue += hexArray[a4_5];
                        dtcValue += dataRep.substring(i + 1, i + 4);
                        if (dtcValue.equals("P0000")) {
                            return;
                        }
                        setDtc = new DTCs();
                        setDtc.setDtcSAE(dtcValue);
                        setDtc.setDtcDefinition(showDtcDefinition(dtcValue.trim()));
                        if (bienNhanBietStatus==3)
                        {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_store_status));
                        }
                        else if (bienNhanBietStatus==7){
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_peding_status));
                        }
                        else if (bienNhanBietStatus==10)
                        {
                            setDtc.setDtcStatus(getResources().getString(R.string.str_name_tab_dtc_permanent_status));
                        }
                        else if (bienNhanBietStatus==2)
                        {
                            txtStatusDTCFF.setText(getResources().getString(R.string.str_name_tab_dtc_ff_status));
                        }
                        SystemClock.sleep(100);
                        dsStoreDTCs.add(setDtc);

                    }
                    i += 2;
                    iDtc++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte hexStringToByteArray(char s) {
        return (byte) ((Character.digit(s, 16) << 4));
    }

    private String showDtcDefinition(String mDTCs) {
        String textDefinition = null;
        MainActivity.database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        Cursor cursor = MainActivity.database.query("GENERIC", null, "codes=?", new String[]{mDTCs}, null, null, null);

        while (cursor.moveToNext()) {
            textDefinition = cursor.getString(2);
        }
        cursor.close();
        return textDefinition;
    }

    private void addControl() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);

        //DTCs
        lnStoreDTCs = (LinearLayout) findViewById(R.id.lnStoreDTCs);
        lvStoreDTCs = (ListView) findViewById(R.id.lvStoreDTCs);
        dsStoreDTCs = new ArrayList<>();
        adapterStoreDTCs = new AdapterDTCs(OBD2WifiActivity.this, R.layout.custom_row_dtc, dsStoreDTCs);
        lvStoreDTCs.setAdapter(adapterStoreDTCs);


        //FF DTCs
        txtDTCFF = (TextView) findViewById(R.id.txtDTCFF);
        txtStatusDTCFF = (TextView) findViewById(R.id.txtStatusFF);
        txtDTCFFDefinition = (TextView) findViewById(R.id.txtDTCFFDefinition);
        lvDataDTCFF = (ListView) findViewById(R.id.lvDataDTCFF);
        dsDataDTCFF = new ArrayList<>();
        adapterDTCFF = new AdapterLiveData(OBD2WifiActivity.this, R.layout.custom_row_live_data, dsDataDTCFF);
        lvDataDTCFF.setAdapter(adapterDTCFF);
    }

    private void getProtocol() {
        //check protocol  OBD data
        SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        strProtocol = prefs.getString("strOBD2Protocol", "Unknown");

    }

    private void addEvent() {
        //callback ads application
        txtAdsPro = (TextView) findViewById(R.id.txtAdsPro);
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdsOffline();
            }
        });


    }

    //ads Offline
    private void clickAdsOffline() {
        Intent intentMarket = new Intent(Intent.ACTION_VIEW);
        intentMarket.setData(Uri.parse("market://search?q=drarito"));
        if (!MyStartActivity(intentMarket)) {
            intentMarket.setData(Uri.parse("http://play.google.com/store/search?q=drarito"));
            if (!MyStartActivity(intentMarket)) {
                Toast.makeText(this,
                        "Could not open Play Store, please install the Play Store.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_obd2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        if (id == R.id.action_obd2_erase) {

            EraseTask eraseTask = new EraseTask();
            eraseTask.execute();

            if (tab.getCurrentTabTag().equalsIgnoreCase("t1"))
                startDtcTask();
            else
                startDtcFFTask();
        }

        if (id == R.id.action_obd2_relink) {

            if (tab.getCurrentTabTag().equalsIgnoreCase("t1"))
                startDtcTask();
            else
                startDtcFFTask();

        }
        return super.onOptionsItemSelected(item);
    }

    // data processing

    private int calFRP_CMD(String byteBC416D) {
        int X = Integer.valueOf(byteBC416D, 16);
        return X * 10;
    }
    private double calMAFA(String byteBC4166) {
        int X = Integer.valueOf(byteBC4166, 16);
        double Y = X * 0.03125f;
        return roundPoint(Y, 2);
    }

    private double calTQ_DD(String byteAof4161) {
        int X = Integer.valueOf(byteAof4161, 16);
        double Y = X - 125;
        return roundPoint(Y, 2);
    }

    private double calFUEL_TIMING(String byteABof415D) {
        int X = Integer.valueOf(byteABof415D, 16);
        float Y = (X / 128f - 210);
        return roundPoint(Y, 2);
    }

    private double calEVAP_VPA(String byteABof4153) {
        int X = Integer.valueOf(byteABof4153, 16);
        double Y = X * 5e-3;
        return roundPoint(Y, 2);
    }

    private String calFUEL_TYP(String byteABof4151) {
        String Type_Fuel;
        switch (byteABof4151) {
            case "01":
                Type_Fuel = "Gasoline";
                break;
            case "02":
                Type_Fuel = "Methanol";
                break;
            case "03":
                Type_Fuel = "Ethanol";
                break;
            case "04":
                Type_Fuel = "Diesel";
                break;
            case "05":
                Type_Fuel = "LPG";
                break;
            case "06":
                Type_Fuel = "CNG";
                break;
            case "07":
                Type_Fuel = "Propane";
                break;
            case "08":
                Type_Fuel = "Electric";
                break;
            case "09":
                Type_Fuel = "Bi-gasoline";
                break;
            case "0A":
                Type_Fuel = "Bi-methanol";
                break;
            case "0B":
                Type_Fuel = "Bi-ethanol";
                break;
            case "0C":
                Type_Fuel = "Bi-LPG";
                break;
            case "0D":
                Type_Fuel = "Bi-CNG";
                break;
            case "0E":
                Type_Fuel = "Bi-Propane";
                break;
            case "0F":
                Type_Fuel = "Bi-Elec";
                break;
            default:
                Type_Fuel = "N/A";
        }
        return Type_Fuel;
    }

    private double calEQ_RAT(String byteABof4144) {
        int X = Integer.valueOf(byteABof4144, 16);
        double Y = 3.05e-5 * X;
        return roundPoint(Y, 2);
    }

    private double calLOAD_ABS(String byteABof4143) {
        int X = Integer.valueOf(byteABof4143, 16);
        double Y = X * 100.0 / 255;
        return roundPoint(Y, 2);
    }

    private double calVPWR(String byteABof4142) {
        int X = Integer.valueOf(byteABof4142, 16);
        double Y = X * 1e-3;
        return roundPoint(Y, 2);
    }

    private double calEVAP_VP(String byteAof4132) {
        int X = Integer.valueOf(byteAof4132, 16);
        double Y = 0;
        if ((X <= 32767) & (X >= 0)) {
            Y = X * 0.25;
        } else {
            Y = (32768 - (X - 32768)) * -0.25;
        }
        return roundPoint(Y, 2);
    }

    private double calCATEMP11(String byteAof413C) {
        int X = Integer.valueOf(byteAof413C, 16);
        double Y = X * 0.1 - 40;
        return roundPoint(Y, 2);
    }

    private int calRUNTM(String byteABof411F) {
        int X = Integer.valueOf(byteABof411F, 16);
        return X;
    }

    private double calFRP22(String byteABof4122) {
        int X = Integer.valueOf(byteABof4122, 16);
        double Y = X * 0.079;
        return roundPoint(Y, 2);
    }

    private double calEQ_RATxy(String byteABof4124) {
        int X = Integer.valueOf(byteABof4124, 16);
        double Y = X * 1.999;
        return roundPoint(Y, 3);
    }

    private int calSHRTFTxy(String byteBof4114) {
        int X = Integer.valueOf(byteBof4114, 16);
        int Y = X * 100 / 128 - 100;
        return Y;
    }

    private double calO2Sxy(String byteAof4114) {
        int X = Integer.valueOf(byteAof4114, 16);
        double Y = X * 0.005;
        return roundPoint(Y, 3);
    }

    private int calTP(String byteABof4111) {
        int X = Integer.valueOf(byteABof4111, 16);
        int Y = X * 100 / 255;
        return Y;
    }

    private double calMAF(String byteABof4110) {
        int X = Integer.valueOf(byteABof4110, 16);
        double Y = 0.01f * X;
        return roundPoint(Y, 2);
    }

    private int calIAT(String byteAof410F) {
        int X = Integer.valueOf(byteAof410F, 16);
        return X - 40;
    }

    private double calSPARKADV(String byteAof410E) {
        int X = Integer.valueOf(byteAof410E, 16);
        double Y = X * 0.5 - 64;
        return roundPoint(Y, 2);
    }

    private int calVSS(String byteAof410D) {
        int X = Integer.valueOf(byteAof410D, 16);
        return X;
    }

    private int calRPM(String byteAof410C, String byteBof410C) {
        int A = Integer.valueOf(byteAof410C, 16);
        int B = Integer.valueOf(byteBof410C, 16);
        return (A * 256 + B) / 4;
    }

    private int calMAP(String byteAof410B) {
        int X = Integer.valueOf(byteAof410B, 16);
        return X;
    }

    private int calFRP(String byteAof410A) {
        int X = Integer.valueOf(byteAof410A, 16);
        return X * 3;
    }

    private int calSHRTFT(String byteAof4106) {
        int X = Integer.valueOf(byteAof4106, 16);
        int Y = X * 100 / 128 - 100;
        return Y;
    }

    private int calECT(String byteAof4105) {
        int X = Integer.valueOf(byteAof4105, 16);
        return X - 40;
    }

    private int calLOAD(String byteAof4104) {
        int X = Integer.valueOf(byteAof4104, 16);
        return X * 100 / 255;
    }




    private String HexToBinary(String Hex) {
        int i = Integer.parseInt(Hex, 16);
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }

    public static double roundPoint(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private String xuLyCong0du8bit(String binByteA) {
        String binXuLy;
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
        }
        return binXuLy;
    }


}
