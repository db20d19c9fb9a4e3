/*
 * Binds diagnostic trouble code entries to list rows. For each position, getView inflates the
 * custom DTC row layout, reads the matching DTCs item from the list given to the constructor, and
 * fills the code, status and definition text views.
 */
package drarito.com.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.DTCs;

public class AdapterDTCs extends ArrayAdapter<DTCs> {
    /**
     * Supplies the layout inflater that getView calls directly, so it must be non-null.
     */
    Activity context = null;
    int resource;
    List<DTCs> objects = null;

    public AdapterDTCs(Activity context, int resource, List<DTCs> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowDTCs = context.getLayoutInflater().inflate(R.layout.custom_row_dtc, null);
        DTCs dtc = this.objects.get(position);
        TextView txtDTCsSAE = rowDTCs.findViewById(R.id.txtDTCsSAE);
        TextView txtDTCDefinition = rowDTCs.findViewById(R.id.txtDTCsDefinition);
        TextView txtDTCStatus = rowDTCs.findViewById(R.id.txtDTCsStatus);
        // A placeholder entry whose code reads No DTCs in any letter case, e.g. "no dtcs", leaves
        // the row's text as the layout defines it.
        if (!dtc.getDtcSAE().equalsIgnoreCase("No DTCs")) {
            txtDTCsSAE.setText(dtc.getDtcSAE());
            txtDTCStatus.setText(dtc.getDtcStatus());
            // A null definition falls back to the localized no-description string.
            if (dtc.getDtcDefinition() == null) {
                txtDTCDefinition.setText(R.string.str_dtc_no_description);
            } else {
                txtDTCDefinition.setText(dtc.getDtcDefinition());
            }
        }

        return rowDTCs;
    }
}
