/*
 * Lists mode 05 test results. getView inflates the mode 05 row layout, takes the ItemMode05 at the
 * given position, and shows its sensor position, test id, value, min, max and unit alongside a
 * status icon. The adapter does no formatting or checks; each field is handed to setText
 * unchanged.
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
import drarito.com.model.ItemMode05;

public class AdapterMode5 extends ArrayAdapter<ItemMode05> {
    Activity context = null;
    int resource;
    List<ItemMode05> objects = null;

    public AdapterMode5(Activity context, int resource, List<ItemMode05> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowDTCs = context.getLayoutInflater().inflate(R.layout.custom_row_mode_05, null);
        ItemMode05 itemMode05 = this.objects.get(position);
        TextView txtO2Location = rowDTCs.findViewById(R.id.txtO2Location);
        TextView txtTestId = rowDTCs.findViewById(R.id.txtTestId);
        TextView txtValueMode05 = rowDTCs.findViewById(R.id.txtValueMode05);
        TextView txtMinMode05 = rowDTCs.findViewById(R.id.txtMinMode05);
        TextView txtMaxMode05 = rowDTCs.findViewById(R.id.txtMaxMode05);
        TextView txtUnit = rowDTCs.findViewById(R.id.txtUnit);
        // The status icon view is looked up by the id imgPassMoad05, spelled exactly as in the
        // layout.
        ImageView imgMode05Status = rowDTCs.findViewById(R.id.imgPassMoad05);
        txtO2Location.setText(itemMode05.getO2SensorPossition());
        txtTestId.setText(itemMode05.getTestID());
        txtValueMode05.setText(itemMode05.getValue());
        txtMinMode05.setText(itemMode05.getMin());
        txtMaxMode05.setText(itemMode05.getMax());
        txtUnit.setText(itemMode05.getUnit());
        // getImgMode05Status must return a drawable resource id for setImageResource.
        imgMode05Status.setImageResource(itemMode05.getImgMode05Status());
        return rowDTCs;
    }
}
