/*
 * Fills module list rows. getView inflates the layout id passed to the constructor, looks up the
 * ItemModule at the requested position, and sets its image and its short and full names on the
 * row. The layout must contain imgModule, txtNameModule and txtNameFull, since the findViewById
 * results are used without null checks.
 */
package drarito.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemModule;

public class AdapterListModule extends ArrayAdapter<ItemModule> {
    Activity context = null;
    int resource;
    List<ItemModule> objects = null;

    public AdapterListModule(Activity context, int resource, List<ItemModule> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Unlike the other adapters here, the row layout comes from the constructor's resource
        // argument rather than a fixed id.
        View custom_row = inflater.inflate(resource, null);
        ItemModule itemModule = this.objects.get(position);
        ImageView imgModule = custom_row.findViewById(R.id.imgModule);
        // getHinhModule must yield a drawable resource id, as setImageResource expects.
        imgModule.setImageResource(itemModule.getHinhModule());
        TextView nameModule = custom_row.findViewById(R.id.txtNameModule);
        nameModule.setText(itemModule.getNameModule());
        TextView nameModuleFull = custom_row.findViewById(R.id.txtNameFull);
        nameModuleFull.setText(itemModule.getNameModuleFull());


        return custom_row;
    }
}
