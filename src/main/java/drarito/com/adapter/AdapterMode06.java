/*
 * Builds one row per on-board test result. getView inflates the mode 06 row layout, looks up the
 * ItemMode06 at the position, and copies its identifiers, descriptions, measured value, limits,
 * unit and status icon into the row's views. Every view id used here must exist in that layout,
 * because the findViewById results are used without null checks.
 */
package drarito.com.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemMode06;

public class AdapterMode06 extends ArrayAdapter<ItemMode06> {
    Activity context = null;
    int resource;
    List<ItemMode06> objects = null;

    public AdapterMode06(Activity context, int resource, List<ItemMode06> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowMode06 = context.getLayoutInflater().inflate(R.layout.custom_row_mode_06, null);

        ItemMode06 itemMode06 = this.objects.get(position);

        TextView txtCustomTIDCID = rowMode06.findViewById(R.id.txtCustomTIDCID);
        TextView txtCustomValueMode06 = rowMode06.findViewById(R.id.txtCustomValueMode06);
        TextView txtCustomMinMode06 = rowMode06.findViewById(R.id.txtCustomMinMode06);
        TextView txtCustomMaxMode06 = rowMode06.findViewById(R.id.txtCustomMaxMode06);
        TextView txtTestID = rowMode06.findViewById(R.id.txtTestID);
        TextView txtTestIDDescription = rowMode06.findViewById(R.id.txtTestIdDesciption);
        TextView txtUnit = rowMode06.findViewById(R.id.txtUnit);

        ImageView imgMode06Status = rowMode06.findViewById(R.id.imgStatusMode06);

        // The header line joins the identifier and its description with a spaced dash, so an
        // identifier 01 with description X shows as "01 - X".
        txtCustomTIDCID.setText(itemMode06.getTIDorOBDMID() + " - " + itemMode06.getFullDescription());
        txtTestID.setText(itemMode06.getCIDorTEID());
        txtTestIDDescription.setText(itemMode06.getTestIdfullDescription());
        // Value, minimum and maximum are shown exactly as the item supplies them. No comparison
        // happens here, and the pass or fail outcome reaches the row only through the status image
        // below.
        txtCustomValueMode06.setText(itemMode06.getValueMode06());
        txtCustomMinMode06.setText(itemMode06.getMinMode06());
        txtCustomMaxMode06.setText(itemMode06.getMaxMode06());
        txtUnit.setText(itemMode06.getTxtUnit());
        // getImgStatusMode06 must return a drawable resource id.
        imgMode06Status.setImageResource(itemMode06.getImgStatusMode06());
        return rowMode06;
    }
}
