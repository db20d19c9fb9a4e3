/*
 * Lets the user enter or reset an IP address and port for a network adapter, saves the pair in
 * shared preferences and opens a TCP socket to it on a background task. The task sends AT Z, reads
 * the reply up to the '>' prompt, and finishes the activity with RESULT_OK when the reply is
 * longer than ten characters, otherwise with RESULT_CANCELED. The socket's streams sit in static
 * fields that ChevroletConnectActivity also overwrites after a Bluetooth connect, so the static
 * sendCommand and readRawData here talk to whichever link was set up last; cleanResponse repeats
 * the Bluetooth class's rules.
 */
package drarito.com.connect;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;

public class ChevroletWifiConnectActivity extends AppCompatActivity {

    private EditText edIp, edPort;
    private Button btnDefault, btnSave;
    /**
     * Current network socket; closeSocket closes it before each new attempt and after a failed
     * one.
     */
    public static Socket wSocket;
    /**
     * Written by connectTask and by ChevroletConnectActivity.connectToOBD; null until one of them
     * has opened a link.
     */
    public static OutputStream outputStream ;
    public static InputStream inputStream ;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chevrolet_wifi_connect);
        // addControl runs first because autoFillIpPort writes into the text fields it looks up.
        addControl();
        autoFillIpPort();
        addEvents();
    }

    private void addEvents() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strIp = edIp.getText().toString().trim();
                String strPort = edPort.getText().toString().trim();
                // Both fields must be non-empty. The pair is saved before the task starts because
                // the task reads the address back through getIpPort, not from the fields.
                if (!strIp.equalsIgnoreCase("") && !strPort.equalsIgnoreCase("")) {
                    String ipPortConfig = strIp + ":" + strPort;
                    saveIpPort(ipPortConfig);
                    startConnectWifiAdapter();
                } else {
                    Toast.makeText(ChevroletWifiConnectActivity.this, "Please! Add IP or Port.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This pair is also the fallback in getIpPort; it is saved so the task connects to
                // it.
                edIp.setText("192.168.0.10");
                edPort.setText("35000");
                saveIpPort("192.168.0.10:35000");
                startConnectWifiAdapter();
            }
        });
    }

    private void startConnectWifiAdapter() {
        // A new task for each press, since an AsyncTask instance can run only once.
        connectTask connectTask = new connectTask();
        connectTask.execute();
    }

    //////////////////////////////////////////////////////////////////////
    /// gửi lệnh
    //////////////////////////////////////////////////////////////////////
    public static void sendCommand(String cmd) throws IOException {
        // The command gets a carriage return appended and is flushed; unlike the Bluetooth
        // version, nothing is logged on success.
        if(cmd !=null){
            outputStream.write((cmd + "\r").getBytes());
            outputStream.flush();
        }
        else{
            Log.e("send:","sent data is null !");
        }
    }

    //////////////////////////////////////////////////////////////////////
    /// đọc giá trị đầu ra
    //////////////////////////////////////////////////////////////////////
    public static String readRawData() throws Exception {
        // Waits 200 ms, then reads byte by byte until '>', keeping spaces and line breaks, and
        // trims; for OK, two carriage returns and '>' it returns OK. End of stream throws
        // IOException, and the read blocks while no byte arrives.
        Thread.sleep(200);
        StringBuilder res = new StringBuilder();

        int b;
        while((b = inputStream.read()) != '>') {
            if (b == -1) {
                throw new IOException("Connection closed");
            }
            res.append((char)(byte)b);
        }
        return res.toString().trim();
    }

    ////////////////////////////////////////////////////////////////////////
    // Lọc ra các chuỗi có ý nghĩa từ đầu ra
    // text là chuỗi nhận được từ đầu ra
    // TH KHAC - RAW DATA
    ////////////////////////////////////////////////////////////////////////
    public static String cleanResponse(String text, int typeCheck) {
        // Same steps in the same order as ChevroletConnectActivity.cleanResponse: type 1 drops
        // whitespace, OK, '>', line prefixes and the SEARCHING, NODATA and DATAERROR markers; type
        // 2 drops the ATRV echo; type 3 drops prefixes 0: to 5: and the listed six-digit tokens;
        // other values return the text unchanged.
        String cleanStr = text;
        switch (typeCheck) {
            case 1:
                cleanStr = text;
                // Whitespace is removed before the word checks so space-separated replies match
                // the space-free tokens below.
                cleanStr = cleanStr.replaceAll("[\t\n]","");
                cleanStr = cleanStr.replaceAll("[\r\n]","");
                cleanStr = cleanStr.replace(" ", "");
                cleanStr = cleanStr.replace("OK", "");
                cleanStr = cleanStr.replace(">", "");
                cleanStr = cleanStr.replace("0:", "");
                cleanStr = cleanStr.replace("1:", "");
                cleanStr = cleanStr.replace("2:", "");
                cleanStr = cleanStr.replace("3:", "");
                cleanStr = cleanStr.replace("4:", "");
                cleanStr = cleanStr.replace("5:", "");
                cleanStr = cleanStr.replace("6:", "");
                cleanStr = cleanStr.replace("7:", "");
                cleanStr = cleanStr.replace("8:", "");
                cleanStr = cleanStr.replace("9:", "");
                cleanStr = cleanStr.replace("10:", "");
                cleanStr = cleanStr.replace("11:", "");
                cleanStr = cleanStr.replace("12:", "");
                cleanStr = cleanStr.replace("13:", "");
                cleanStr = cleanStr.replace("14:", "");
                cleanStr = cleanStr.replace("SEARCHING...", "");
                cleanStr = cleanStr.replace("NODATA", "");
                cleanStr = cleanStr.replace("<DATAERROR", "").trim();
                break;
            case 2:
                cleanStr = text;
                cleanStr = cleanStr.replaceAll("[\t\n]","");
                cleanStr = cleanStr.replaceAll("[\r\n]","");
                cleanStr = cleanStr.replace(" ", "");
                cleanStr = cleanStr.replace("OK", "");
                cleanStr = cleanStr.replace(">", "");
                cleanStr = cleanStr.replace(" ", "");
                cleanStr = cleanStr.replace("ATRV", "");
                break;
            case 3:
                cleanStr = text;
                cleanStr = cleanStr.replaceAll("[\t\n]","");
                cleanStr = cleanStr.replaceAll("[\r\n]","");
                cleanStr = cleanStr.replace(" ", "");
                cleanStr = cleanStr.replace("0:", "");
                cleanStr = cleanStr.replace("1:", "");
                cleanStr = cleanStr.replace("2:", "");
                cleanStr = cleanStr.replace("3:", "");
                cleanStr = cleanStr.replace("4:", "");
                cleanStr = cleanStr.replace("5:", "");
                cleanStr = cleanStr.replace("490202", "");
                cleanStr = cleanStr.replace("490203", "");
                cleanStr = cleanStr.replace("490204", "");
                cleanStr = cleanStr.replace("490205", "");
                cleanStr = cleanStr.replace("490402", "");
                cleanStr = cleanStr.replace("490403", "");
                cleanStr = cleanStr.replace("490404", "");
                cleanStr = cleanStr.replace("490405", "");
                cleanStr = cleanStr.replace("490406", "");
                cleanStr = cleanStr.replace("490407", "");
                cleanStr = cleanStr.replace("490408", "");
                cleanStr = cleanStr.replace("490409", "");
                cleanStr = cleanStr.replace("490602", "");
                cleanStr = cleanStr.replace("490603", "");
                cleanStr = cleanStr.replace("490604", "");
                cleanStr = cleanStr.replace("490605", "");
                cleanStr = cleanStr.replace("490606", "");
                cleanStr = cleanStr.replace("490607", "");
                cleanStr = cleanStr.replace("490608", "");
                cleanStr = cleanStr.replace("490609", "");
                cleanStr = cleanStr.replace("490802", "");
                cleanStr = cleanStr.replace("490803", "");
                cleanStr = cleanStr.replace("490804", "");
                cleanStr = cleanStr.replace("490805", "");
                cleanStr = cleanStr.replace("490806", "");
                cleanStr = cleanStr.replace("490807", "");
                cleanStr = cleanStr.replace("490808", "");
                cleanStr = cleanStr.replace("490809", "");
                cleanStr = cleanStr.replace("SEARCHING...", "").trim();
                break;
            default:
                break;
        }
        return cleanStr;
    }

    private void autoFillIpPort() {
        // Relies on the saved value containing a colon, as both saves in this class and the
        // default in getIpPort do; without one, index 1 would be out of range.
        String[] strIpPortSplit = (getIpPort()).split(":");
        String strIp = strIpPortSplit[0];
        String strPort = strIpPortSplit[1];
        edIp.setText(strIp);
        edPort.setText(strPort);
    }

    /**
     * Reached after the reply passed the length check in connectTask, so the static streams then
     * point at the network adapter.
     */
    private void traKetQuaConnectOk() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void traKetQuaConnectCancel() {
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Closes the current socket if there is one; the field keeps the closed socket, and a close
     * error is only logged.
     */
    private static void closeSocket() {
        if (wSocket != null) {
            try {
                wSocket.close();
            } catch (IOException e) {
                Log.e("Error closeSocket:", e.toString());
            }
        }
    }

    /**
     * Runs the connect attempt off the main thread while the progress dialog is shown. The outcome
     * travels as the string true or false to onPostExecute, which ends the activity with the
     * matching result.
     */
    private class connectTask extends AsyncTask<Void, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String strStatus = "false";
            try {
                String[] strIpPortSplit = (getIpPort()).split(":");
                String strIp = strIpPortSplit[0];
                String strPort = strIpPortSplit[1];
                // An unparsable port is logged and leaves the port at 0, and the connect is still
                // attempted.
                int intPort = 0;
                try {
                    intPort = Integer.parseInt(strPort.trim());
                } catch (NumberFormatException e) {
                    Log.e("Could not parse ", e.toString());
                }
                // The previous socket is closed before the fields are pointed at the new one.
                closeSocket();
                wSocket = new Socket(strIp, intPort);
                outputStream = wSocket.getOutputStream();
                inputStream = wSocket.getInputStream();
                // AT Z is the probe: after 200 ms here and another 200 ms inside readRawData, the
                // reply read up to '>' counts as success only when it is longer than ten
                // characters; a shorter reply closes the socket and keeps false.
                sendCommand("AT Z");
                Thread.sleep(200);
                String value = "";
                value = readRawData();
                if(value.length() > 10) {
                    strStatus = "true";
                }
                else {
                    strStatus = "false";
                    closeSocket();
                }
                // Hands the reply to onProgressUpdate, which logs it on the main thread.
                publishProgress(value);
            } catch (Exception e) {
                Log.e("Error connectTask:", e.toString());
                closeSocket();
            }
            return strStatus;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            Log.e("value---", values[0]);
        }

        @Override
        protected void onPostExecute(String strStatus) {
            super.onPostExecute(strStatus);
            Log.e("strStatus---", strStatus);
            // The dialog is cancelled before the activity finishes with either result.
            dialog.cancel();
            if (strStatus.equalsIgnoreCase("true")) {

                traKetQuaConnectOk();
            } else {
                traKetQuaConnectCancel();
            }
        }
    }

    private void addControl() {
        edIp = (EditText) findViewById(R.id.edIpAddress);
        edPort = (EditText) findViewById(R.id.edPort);
        btnDefault = (Button) findViewById(R.id.btnDefault);
        btnSave = (Button) findViewById(R.id.btnSave);
        // Created here, before any task can call show on it; a touch outside does not dismiss it.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        dialog.setCanceledOnTouchOutside(false);

    }


    /**
     * Stores the pair under strIpPort in the private preferences file that getIpPort reads; commit
     * writes it before returning.
     */
    public void saveIpPort(String ipPort) {
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("strIpPort", ipPort);
        editor.commit();
    }


    private String getIpPort() {
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        // With nothing saved yet, returns the same pair that the Default button fills in.
        String ipPort = sharedPreferences.getString("strIpPort", "192.168.0.10:35000");
        return ipPort;
    }
}
