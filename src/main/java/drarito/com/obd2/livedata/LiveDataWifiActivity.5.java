package drarito.com.obd2.livedata;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import drarito.com.adapter.AdapterLiveDataCustom;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.ItemLiveDataCustom;

public class LiveDataWifiActivity extends AppCompatActivity {


    //Dialog check PID support
    private ProgressDialog dialog;
    private boolean thoat = true;

    private ArrayList<ItemLiveDataCustom> dsSelectedReceivers = new ArrayList<>();
    protected ArrayList<CharSequence> selectedReceivers = new ArrayList<>();
    private AdapterLiveDataCustom adapter;
    protected ArrayList<String> arrPIDSSelect = new ArrayList<>();

    private String getByteValue(String strByteSplitSau, String strValueType){
        String strByteCalValue = "00";
        if (strValueType.equalsIgnoreCase("A")) {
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
            strByteCalValue = strByteSplitSau.substring(2, 10);
        }

        else if (strValueType.equalsIgnoreCase("FGHI")) {
            strByteCalValue = strByteSplitSau.substring(10, 18);
        }

        else if (strValueType.equalsIgnoreCase("JKLM")) {
            strByteCalValue = strByteSplitSau.substring(18, 26);
        }
        return strByteCalValue;
    }

    //Các hàm tính toán giá trị lệnh
    private float calMAFA(String byteBC4166) {
        int X = Integer.valueOf(byteBC4166, 16);
        float Y = X * (float) 0.03125;
        String Yformat = String.format("%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calFRP_CMD(String byteBC416D) {
        int X = Integer.valueOf(byteBC416D, 16);
        return X * 10;
    }

    private float calENG_FUEL_RATE(String byteBC4166) {
        int X = Integer.valueOf(byteBC4166, 16);
        float Y = X * (float) 0.02;
        String Yformat = String.format("%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calTQ_DD(String byteAof4161) {
        int X = Integer.valueOf(byteAof4161, 16);
        float Y = X - (float) 125;
        String Yformat = String.format("%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calFUEL_TIMING(String byteABof415D) {
        int X = Integer.valueOf(byteABof415D, 16);
        float Y = X / (float) 128 - (float) 210;
        String Yformat = String.format("%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private Float calEVAP_VPA(String byteABof4153) {
        int X = Integer.valueOf(byteABof4153, 16);
        float Y = X * (float) 0.005;
        String Yformat = String.format("%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calEQ_RAT(String byteABof4144) {
        int X = Integer.valueOf(byteABof4144, 16);
        float Y = X * (float) 0.0000305;
        String Yformat = String.format("%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calLOAD_ABS(String byteABof4143) {
        int X = Integer.valueOf(byteABof4143, 16);
        float Y = X * (float) 100 / 255;//(AB*100)/255
        String Yformat = String.format("%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calVPWR(String byteABof4142) {
        int X = Integer.valueOf(byteABof4142, 16);
        float Y = X * (float) 0.001;
        String Yformat = String.format("%.2f", Y);
        return Float.parseFloat(Yformat);
    }
    private float calVPWR_Sined(String byteABof4142) {
        int X = Integer.valueOf(byteABof4142, 16);
        float Y = 0;
        if((X<=0x7fff) & (X>=0x0000)){
             Y = X * ((float) 0.001);
        }
        else {
            Y=((float) 0.001)*((float) -1)*(0x8000-(X-0x8000));
        }
        String Yformat = String.format("%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calEVAP_VP(String byteAof4132) {
        int X = Integer.valueOf(byteAof4132, 16);
        float Y = 0;
        if ((X<=0x7fff) & (X>=0x0000)){
            Y = X * (float) 0.25;
        }
        else {
            Y = (0x8000-(X-0x8000)) * (float) (-0.25);
        }
        String Yformat = String.format("%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calCATEMP11(String byteAof413C) {
        int X = Integer.valueOf(byteAof413C, 16);
        float Y = (float) 0.1 * X - (float) 40;
        String Yformat = String.format("%.0f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calRUNTM(String byteABof411F) {
        int X = Integer.valueOf(byteABof411F, 16);
        return X;
    }

    private float calFRP22(String byteABof4122) {
        int X = Integer.valueOf(byteABof4122, 16);
        float Y = (float) 0.079 * X;
        String Yformat = String.format("%.1f", Y);
        return Float.parseFloat(Yformat);
    }
    private float calSHRTFTxy(String byteBof4114) {
        //100xB/128-100
        int X = Integer.valueOf(byteBof4114, 16);
        float Y = 100 * (float) X / (float) 128 - (float) 100;
        String Yformat = String.format("%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calO2Sxy2(String byteAof4114) {
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = X * (float) 0.000122;
        String Yformat = String.format("%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calO2Sxy3(String byteAof4114) {
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = (float) 0.00390625 * X - (float) 128;
        String Yformat = String.format("%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calO2Sxy(String byteAof4114) {
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = X * (float) 0.005;
        String Yformat = String.format("%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calLAMBDAxy(String byteAof4114) {
        int X = Integer.valueOf(byteAof4114, 16);
        float Y = X * (float) 0.0000305;
        String Yformat = String.format("%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calTP(String byteABof4111) {
        int X = Integer.valueOf(byteABof4111, 16);
        float Y = (X * (float) 100) / 255;//(AB*100)/255
        String Yformat = String.format("%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private float calMAF(String byteABof4110) {
        int A = Integer.valueOf(byteABof4110, 16);
        float Y = A * (float) 0.01;
        String Yformat = String.format("%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calIAT(String byteAof410F) {
        int X = Integer.valueOf(byteAof410F, 16);
        return X - 40;
    }

    private float calSPARKADV(String byteAof410E) {
        int X = Integer.valueOf(byteAof410E, 16);
        float Y = (float) (X * 0.5 - 64);
        String Yformat = String.format("%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calVSS(String byteAof410D) {
        int X = Integer.valueOf(byteAof410D, 16);
        return X;
    }

    private int calRPM(String byteABof410C) {
        int A = Integer.valueOf(byteABof410C, 16);
        return A / 4;
    }

    private int calMAP(String byteAof410B) {
        int X = Integer.valueOf(byteAof410B, 16);
        return X;
    }

    private int calFRP(String byteAof410A) {
        int X = Integer.valueOf(byteAof410A, 16);
        int Y = X * 3;
        return Y;
    }

    private float calSHRTFT(String byteAof4106) {
        int X = Integer.valueOf(byteAof4106, 16);
        float Y = 100 * (float) X / (float) 128 - (float) 100;
        String Yformat = String.format("%.1f", Y);
        return Float.parseFloat(Yformat);
    }

    private int calECT(String byteAof4105) {
        int X = Integer.valueOf(byteAof4105, 16);
        int Y = X - 40;
        return Y;
    }

    private int calLOAD(String byteAof4104) {
        int X = Integer.valueOf(byteAof4104, 16);
        int Y = (X * 100) / 255;
        return Y;
    }


    // Asynctask: Check PID Support/ update value
    class sendCmdUpdateValueTask extends AsyncTask<String, String, Objects> {


        @Override
        protected Objects doInBackground(String... str) {
            while (thoat) {
                if (isCancelled())
                    return null;
                for (int i = 0; i < selectedReceivers.size(); i++) {
                    arrPIDSSelect.add(findPIDSByName(selectedReceivers.get(i) + ""));
                    String[] byteSplit = arrPIDSSelect.get(i).toString().split("-");
                    String strPID = byteSplit[0];
                    String strLayByte = byteSplit[1];
                    String strNamePID = selectedReceivers.get(i) + "";
                    doLD(strNamePID, strPID, strLayByte);
                }

            }

            return null;
        }

        private void doLD(String strNamePID, String strPID, String strByte) {
            try {

                String Resp = "";

                // Up to 3 attempts until the expected "41"+PID response arrives
                for (int i = 0; i < 3; i++) {
                    ChevroletWifiConnectActivity.sendCommand("01" + strPID);
                    Resp = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (Resp.contains("41" + strPID))
                        i = 3;
                }
                if (Resp.contains("41" + strPID)) {
                    String byteSplitSau = Resp.split("41" + strPID)[1];
                    String strByteCalValue = getByteValue(byteSplitSau, strByte);//tra về byte cần tính toán
                    String strUnit = getUnit();
                    String strKQ = findFormulaByNamePID(strNamePID, strByteCalValue, strUnit);
                    publishProgress(strNamePID, strKQ);
                }
            } catch (Exception e) {

            }

        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            final String namePID = values[0];
            final String valuePIDUnit = values[1];
            if (dsSelectedReceivers.size() < 1) {
                dsSelectedReceivers.add(new ItemLiveDataCustom(namePID, valuePIDUnit));
                adapter.notifyDataSetChanged();
            } else {
                int vitriupdate = 0, checkupdate = 0;
                for (int i = 0; i < dsSelectedReceivers.size(); i++) {
                    if (namePID.equalsIgnoreCase(dsSelectedReceivers.get(i).getItemNameLD())) {
                        vitriupdate = i;
                        checkupdate = -1;
                    }
                }
                if (checkupdate != -1) {
                    ItemLiveDataCustom liveDataModel = new ItemLiveDataCustom(namePID, valuePIDUnit);
                    dsSelectedReceivers.add(liveDataModel);
                    adapter.notifyDataSetChanged();
                } else {
                    dsSelectedReceivers.set(vitriupdate, new ItemLiveDataCustom(namePID, valuePIDUnit));
                    adapter.notifyDataSetChanged();
                }
            }


        }
    }

    class LDCheckSupportTask extends AsyncTask<Void, String, Objects> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected void onPostExecute(Objects objects) {
            super.onPostExecute(objects);
            dialog.dismiss();
        }

        @Override
        protected Objects doInBackground(Void... pid) {

            doCheckPidAndValue();

            return null;
        }

    }

}
