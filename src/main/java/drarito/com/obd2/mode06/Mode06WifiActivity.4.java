/*
 * Lists OBD-II mode 06 test results: a background task runs startSendMode06Can, and each result it
 * publishes as a string array becomes an ItemMode06 row appended to dsMode06. Before the run, the
 * task shows the progress dialog and clears the adapter. After it, the dialog is dismissed and
 * checkListViewShowNotSupport is called. dialog and adapter must be set before the task executes,
 * since onPreExecute dereferences both.
 */
package drarito.com.obd2.mode06;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

import drarito.com.adapter.AdapterMode06;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemMode06;

public class Mode06WifiActivity extends AppCompatActivity {
    private ArrayList<ItemMode06> dsMode06;
    private ProgressDialog dialog;

    private AdapterMode06 adapter;
    /**
     * AsyncTask runs doInBackground on a worker thread and the other callbacks on the UI thread,
     * so list and adapter changes happen only on the UI thread.
     */
    class Mode06CanTask extends AsyncTask<Void,String ,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            adapter.clear();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            checkListViewShowNotSupport();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Needs at least nine values: indexes 0 to 8 are read. For example, values[0] "01"
            // becomes "OBDMID $01".
            String TIDorOBDID = "OBDMID $"+values[0];
            String CIDorTEID = values[1];
            String ValueMode06 = values[2];
            String vLimitMin = values[3];
            String vLimitMax = values[4];
            String fullDescripyion = values[6];
            String testIdfullDescripyion = values[7];
            String strUnit = values[8];
            int status;
            // Case-insensitive, so "OK" or "ok" gives the check icon and any other text gives the
            // cancel icon.
            if(values[5].equalsIgnoreCase("ok")){
                status = R.mipmap.ic_check_circle_white_24dp;
            }else{
                status = R.mipmap.ic_cancel_white_24dp;
            }
            if(dsMode06.size()<1){
                dsMode06.add(new ItemMode06(TIDorOBDID,"TestID $"+CIDorTEID,ValueMode06,vLimitMin,vLimitMax,status,fullDescripyion,testIdfullDescripyion,strUnit));
                adapter.notifyDataSetChanged();
            }else{
                int checkupdate = 0;
                // Sets checkupdate to -1 when any existing row's getTIDorOBDMID matches the
                // prefixed id, ignoring case. Both outcomes below append a row and notify the
                // adapter.
                for(int i = 0;i<dsMode06.size();i++){
                    if(TIDorOBDID.equalsIgnoreCase(dsMode06.get(i).getTIDorOBDMID())){
                        checkupdate = -1;
                    }
                }
                if(checkupdate!=-1){
                    dsMode06.add(new ItemMode06(TIDorOBDID,"TestID $"+CIDorTEID,ValueMode06,vLimitMin,vLimitMax,status,fullDescripyion,testIdfullDescripyion,strUnit));
                    adapter.notifyDataSetChanged();
                }else{
                    dsMode06.add(new ItemMode06(TIDorOBDID,"TestID $"+CIDorTEID,ValueMode06,vLimitMin,vLimitMax,status,fullDescripyion,testIdfullDescripyion,strUnit));
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on the worker thread and returns null because the result type is Void.
            startSendMode06Can();
            return null;
        }
    }
}
