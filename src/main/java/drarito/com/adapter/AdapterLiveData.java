/*
 * Shows live data readings as name and value rows. For every position, getView inflates the live
 * data row layout and writes the item's name, then its value and unit joined by a single space.
 */
package drarito.com.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemLiveData;

public class AdapterLiveData extends ArrayAdapter<ItemLiveData> {
    Activity context = null;
    int resource;
    List<ItemLiveData> objects = null;

    public AdapterLiveData(Activity context, int resource, List<ItemLiveData> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowDTCs = context.getLayoutInflater().inflate(R.layout.custom_row_live_data, null);
        ItemLiveData itemLD = this.objects.get(position);
        TextView txtItemNameLD = rowDTCs.findViewById(R.id.txtItemLdCustom);
        TextView txtItemValueUnit = rowDTCs.findViewById(R.id.txtValueUnit);
        txtItemNameLD.setText(itemLD.getItemNameLD());
        // String concatenation turns each part into text, so a value of 14 with unit V shows as
        // "14 V", and a null part appears as the word null.
        txtItemValueUnit.setText(itemLD.getItemValue() + " " + itemLD.getItemUnit());
        return rowDTCs;
    }
}
