package drarito.com.obd2.livedata;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import drarito.com.adapter.AdapterLiveDataCustom;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemLiveDataCustom;

public class LiveDataWifiActivity extends AppCompatActivity   {
    private ActionBar ab;
    private AdapterLiveDataCustom adapter;
    private ProgressDialog dialog;
    private ArrayList<ItemLiveDataCustom> dsSelectedReceivers = new ArrayList<>();
    private ListView listView1;
    private List<String> arrPIDs = new ArrayList<>();
    private sendCmdUpdateValueTask taskSendCmdUpdate;
    protected ArrayList<CharSequence> selectedReceivers = new ArrayList<>();
    protected CharSequence[] receivers;
    protected ArrayList<String> arrPIDSSelect = new ArrayList<>();



    private String HexToBinary(String Hex)
    {
        int i = Integer.parseInt(Hex,16);
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }
    // Left-pads a binary string with zeros up to 8 digits.
    private String xuLyCong0du8bit(String binByteA){
        String binXuLy;
        switch ((binByteA.length())){
            case  1 : binXuLy = "0000000"+binByteA;break;
            case  2 : binXuLy = "000000"+binByteA;break;
            case  3 : binXuLy = "00000"+binByteA;break;
            case  4 : binXuLy = "0000"+binByteA;break;
            case  5 : binXuLy = "000"+binByteA;break;
            case  6 : binXuLy = "00"+binByteA;break;
            case  7 : binXuLy = "0"+binByteA;break;
            default: binXuLy = binByteA;
        }
        return binXuLy;

    }

    private void addEvents() {

    }

    private void addControl() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_get_pid));
        dialog.setCanceledOnTouchOutside(false);

        listView1 = (ListView) findViewById(R.id.listView1);
        adapter = new AdapterLiveDataCustom(LiveDataWifiActivity.this, R.layout.custom_row_live_data, dsSelectedReceivers);
        listView1.setAdapter(adapter);
        if (selectedReceivers.size() == 0) {
            new LDCheckSupportTask().execute();
        }
    }

    private void setupToolbar() {
        this.ab = getSupportActionBar();
        this.ab.setDisplayHomeAsUpEnabled(true);
        this.ab.setHomeButtonEnabled(true);
        this.ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);

    }

    protected void showSelectPIDsDialog() {
        arrPIDSSelect.clear();

        this.receivers = (CharSequence[]) this.arrPIDs.toArray(new CharSequence[this.arrPIDs.size()]);
        boolean[] checkedReceivers = new boolean[this.receivers.length];
        int count = this.receivers.length;
        for (int i = 0; i < count; i++) {
            checkedReceivers[i] = this.selectedReceivers.contains(this.receivers[i]);
        }
        DialogInterface.OnMultiChoiceClickListener receiversDialogListener = new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    selectedReceivers.add(receivers[which]);

                } else {
                    selectedReceivers.remove(receivers[which]);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#212121'>Select PIDs</font>"))
                .setMultiChoiceItems(this.receivers, checkedReceivers, receiversDialogListener)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        for (int i = 0; i < selectedReceivers.size(); i++) {

                            dsSelectedReceivers.add(new ItemLiveDataCustom("" + String.valueOf(selectedReceivers.get(i)), "N/A"));
                            adapter.notifyDataSetChanged();

                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (taskSendCmdUpdate != null) {
            taskSendCmdUpdate.cancel(true);

        }
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_live_data_custom, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            if (taskSendCmdUpdate != null) {
                taskSendCmdUpdate.cancel(true);

            }
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        if (id == R.id.ac_add_pid) {
            if (taskSendCmdUpdate != null) {
                taskSendCmdUpdate.cancel(true);

            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int x = adapter.getCount();
                    for (int i = 0; i <= x; i++) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }


                    if (adapter.getCount() > 0) {
                        dsSelectedReceivers.clear();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    } else {

                        showSelectPIDsDialog();
                    }
                }
            }, 1500);


        }

        if (id == R.id.ac_mn_live_data_pause) {
            if (taskSendCmdUpdate != null) {
                taskSendCmdUpdate.cancel(true);

            }
        }

        if (id == R.id.ac_mn_live_data_start) {
            if (selectedReceivers.size() == 0) {
                Toast.makeText(this, "Please! Add PIDs", Toast.LENGTH_SHORT).show();
            } else {
                this.taskSendCmdUpdate = new sendCmdUpdateValueTask();
                this.taskSendCmdUpdate.execute(new String[0]);
            }

        }

        return super.onOptionsItemSelected(item);
    }
}
