/*
 * Lists the phone's paired Bluetooth devices, opens an RFCOMM serial link to the one the user
 * taps, and returns RESULT_OK to the calling activity once the socket is connected. A tap passes
 * the list entry to createConnectDialog, which takes the address from its last token and hands it
 * to connectToOBD. That method stores the socket's streams in static fields here and in
 * ChevroletWifiConnectActivity, so later commands from either class travel over Bluetooth. The
 * static sendCommand and readRawData then exchange carriage-return-terminated commands and
 * '>'-terminated replies on those streams, and cleanResponse strips formatting and fixed tokens
 * from replies.
 */
package drarito.com.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;

public class ChevroletConnectActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Socket from the last connect attempt; each new tap closes and replaces it, and it is left
     * null after a failed attempt.
     */
    public static BluetoothSocket mBtSocket;
    /**
     * Streams of the connected socket, used by the static sendCommand and readRawData; they stay
     * null until connectToOBD first succeeds.
     */
    public static OutputStream os;
    public static InputStream is;
    private ListView lvDevice;
    /**
     * Static so the static bReceiver can append discovered devices; addControl replaces it each
     * time the activity is created.
     */
    private static ArrayAdapter<String> arrayAdapterDevice;
    private TextView txtDeviceTitle;
    private BluetoothAdapter myBluetoothAdapter;
    private Button btnPairedDevice;
    private ProgressBar progressBarTimThietBi;
    /**
     * The tapped list entry, in the name, newline, address form built by listPairedDevices and
     * bReceiver.
     */
    private String mDeviceIdentifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chevrolet_connect);
        // addControl must run first: connectBluetooth writes to the title view and button it looks
        // up, and listPairedDevices fills the adapter it creates. An exception from any of these
        // steps closes the activity.
        try {
            addControl();
            connectBluetooth();
            addEvents();
            listPairedDevices();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Connects to the device in mDeviceIdentifier and ends the activity with a result. The entry
     * is split on whitespace, so a name of OBD II, a newline and the address give the tokens OBD,
     * II and the address; the last token is the address, and the loop joins the earlier ones into
     * name as OBDII.
     */
    private void createConnectDialog() {
        String[] splitted = mDeviceIdentifier.split("\\s+");
        int len = splitted.length;
        String uuidString = splitted[len - 1];
        String name = "";
        for(String s : splitted) {
            // Reference comparison works here because uuidString is the very array element visited
            // last, so the loop stops at the final token.
            if(s == uuidString){
                break;
            }
            else
            {
                name += s;
            }
        }

        try {
            // Any earlier link is closed before reconnecting so the old socket does not stay open.
            if (mBtSocket != null)
                mBtSocket.close();
            // connectToOBD returns null when the connect fails; the isConnected call below then
            // throws, and the catch block reports the failure and returns RESULT_CANCELED.
            mBtSocket = connectToOBD(uuidString);
            if (mBtSocket.isConnected()) {
                Intent returnIntent = new Intent();
                // RESULT_OK tells the caller that the static streams now belong to this device.
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Please unplug and reconnect device", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Connecting Device: fail", Toast.LENGTH_SHORT).show();
            Toast.makeText(getApplicationContext(), "Please unplug and reconnect device", Toast.LENGTH_SHORT).show();
            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
            e.printStackTrace();
        }
    }

    private void addEvents() {
        lvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry is stored in the field because createConnectDialog reads it from there
                // rather than from a parameter.
                String itemValue = (String) lvDevice.getItemAtPosition(position);
                mDeviceIdentifier = itemValue;
                Toast.makeText(getApplicationContext(),
                        "Conneting to : " + itemValue, Toast.LENGTH_SHORT).show();
                createConnectDialog();
            }
        });
    }

    /**
     * Opens an insecure RFCOMM socket to the paired device with the given hardware address, using
     * the standard Serial Port Profile UUID. connect() blocks until the link is up or fails. On
     * success the static stream fields of both this class and ChevroletWifiConnectActivity point
     * at the socket; on IOException the stack trace is printed, null is returned and the stream
     * fields keep their earlier values.
     */
    public BluetoothSocket connectToOBD(String deviceAddress) {
        String uuidFromString = "00001101-0000-1000-8000-00805f9b34fb";
        BluetoothDevice bluetoothDevice = myBluetoothAdapter.getRemoteDevice(deviceAddress);
        BluetoothSocket bluetoothSocket;
        try {
            bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(
                    UUID.fromString(uuidFromString));
            bluetoothSocket.connect();
            is = bluetoothSocket.getInputStream();
            os = bluetoothSocket.getOutputStream();
            ChevroletWifiConnectActivity.inputStream = is;
            ChevroletWifiConnectActivity.outputStream = os;
        } catch (IOException e1) {
            e1.printStackTrace();
            bluetoothSocket = null;
        }
        return bluetoothSocket;
    }

    private void connectBluetooth() {
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, so the activity reports
        // this and finishes.
        if (myBluetoothAdapter == null) {
            txtDeviceTitle.setText("Bluetooth not supported");
            Toast.makeText(this, "Your device does not support Bluetooth", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            btnPairedDevice.setOnClickListener(this);
            // Each ACTION_FOUND broadcast adds the found device to the list through bReceiver.
            registerReceiver(bReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPairedDevice:
                progressBarTimThietBi.setVisibility(View.INVISIBLE);
                listPairedDevices();
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds the list from the bonded devices. When Bluetooth is off it asks the user to turn it
     * on with request code 1, and onActivityResult lists again once the adapter is enabled.
     * Entries use the name, newline, address form that createConnectDialog relies on to find the
     * address as the last whitespace-separated token.
     */
    public void listPairedDevices() {
        txtDeviceTitle.setText("List Paired Device");
        if (!myBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        }
        // Clearing first keeps repeated button presses from duplicating entries.
        arrayAdapterDevice.clear();
        Set<BluetoothDevice> mPairedDevices = myBluetoothAdapter.getBondedDevices();
        if (mPairedDevices.size() > 0) {
            for (BluetoothDevice mDevice : mPairedDevices) {
                arrayAdapterDevice.add(mDevice.getName() + "\n" + mDevice.getAddress());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the enable request from listPairedDevices; if the user refuses, the
        // adapter stays off and the list is left as it is.
        if (requestCode == 1 && myBluetoothAdapter.isEnabled()) {
            listPairedDevices();
        }
    }

    private void addControl() {
        txtDeviceTitle = (TextView) findViewById(R.id.txtTitleDevice);
        btnPairedDevice = (Button) findViewById(R.id.btnPairedDevice);
        progressBarTimThietBi = (ProgressBar) findViewById(R.id.prgBarTim);
        progressBarTimThietBi.setVisibility(View.INVISIBLE);
        lvDevice = (ListView) findViewById(R.id.lvDevice);
        arrayAdapterDevice = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        lvDevice.setAdapter(arrayAdapterDevice);
    }

    /**
     * Static, and it writes into the static arrayAdapterDevice, which addControl has created
     * before connectBluetooth registers this receiver.
     */
    public static final BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent mIntent) {
            String action = mIntent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice mDevice = mIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                arrayAdapterDevice.add(mDevice.getName() + "\n" + mDevice.getAddress());
                arrayAdapterDevice.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myBluetoothAdapter != null && myBluetoothAdapter.isDiscovering()) {
            myBluetoothAdapter.cancelDiscovery();
        }
        // connectBluetooth() registers the receiver only where the device has Bluetooth
        if (myBluetoothAdapter != null && bReceiver != null) {
            unregisterReceiver(bReceiver);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // Send Command
    ////////////////////////////////////////////////////////////////////////
    public static void sendCommand(String cmd) throws IOException {
        // The command gets a carriage return appended and is flushed at once; a null command is
        // only logged, and write failures reach the caller as IOException.
        if (cmd != null) {
            Log.e("--sendCMD-->:", cmd);
            os.write((cmd + "\r").getBytes());
            os.flush();
        } else {
            Log.e("send:", "sent data is null !");
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //  raw data return
    ////////////////////////////////////////////////////////////////////////
    public static String readRawData() {
        // Reads one byte at a time until the '>' prompt, dropping spaces but keeping line breaks.
        // For the bytes 41 0C 1A F8, a carriage return and '>' the result is 410C1AF8. Only the
        // log line shows the type 1 cleaned form; the returned string is not cleaned.
        StringBuilder res = new StringBuilder();
        String rawData;
        try {
            int b;
            while (true) {
                b = is.read();
                // End of stream before a prompt is turned into an IOException so that the catch
                // below returns an empty string.
                if (b == -1) {
                    throw new IOException("Connection closed");
                }
                if ((char) b == '>') {
                    break;
                } else {
                    if ((char) b != ' ') {
                        res.append((char) (byte) b);
                    }
                }
            }
            // trim removes the carriage returns before the prompt but keeps inner line breaks.
            rawData = res.toString().trim();
            Log.e("<--rawDataClear--:", cleanResponse(rawData,1));
        } catch (IOException e) {
            Log.e("Error rowdata: ", e.toString());
            rawData = "";
        }
        return rawData;
    }

    public static String cleanResponse(String text, int typeCheck) {
        // Removes formatting and fixed tokens according to typeCheck; any other typeCheck returns
        // the text unchanged. Every replace removes all occurrences, and spaces go before the word
        // checks, so a reply written as NO DATA still matches NODATA.
        String cleanStr = text;
        switch (typeCheck) {
            // Type 1 example: SEARCHING..., a carriage return, then 41 0C 1A F8 loses the carriage
            // return and spaces, then SEARCHING..., leaving 410C1AF8. Line prefixes such as 0: and
            // 1: are removed as well.
            case 1:
                cleanStr = text;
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
            // Type 2 also drops the echoed ATRV command, so ATRV, a carriage return and 12.4V come
            // back as 12.4V, without a final trim.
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
            // Type 3 removes whitespace and the line prefixes 0: to 5: but keeps OK and '>', then
            // deletes each listed six-digit token wherever it appears, even inside a longer run of
            // digits, and trims at the end.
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

}
