/*
 * Turns each MonitorIcon into a row. getView inflates the monitor row layout, sets the monitor's
 * name and kind as text, and shows two icons: one for whether the monitor is supported and one for
 * its completion status.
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
import drarito.com.model.MonitorIcon;

public class AdapterMonitorIcon extends ArrayAdapter<MonitorIcon> {
    Activity context = null;
    int resource;
    List<MonitorIcon> objects = null;

    public AdapterMonitorIcon(Activity context, int resource, List<MonitorIcon> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowMI = context.getLayoutInflater().inflate(R.layout.custom_row_im, null);
        MonitorIcon mi = this.objects.get(position);
        TextView txtNameMi = rowMI.findViewById(R.id.txtNameMonitorIcon);
        TextView txtKinfOfMi = rowMI.findViewById(R.id.txtKindOfMonitor);
        ImageView imgMiCheckSupport = rowMI.findViewById(R.id.imgMiCheckSupport);
        ImageView imgMiComplect = rowMI.findViewById(R.id.imgMiComplectStatus);
        txtNameMi.setText(mi.getNameMonitor());
        txtKinfOfMi.setText(mi.getKindOfMonitor());
        // Both icons are drawable resource ids chosen by the MonitorIcon, so the adapter decides
        // nothing about support or completion. Changing what is shown means changing those values.
        imgMiCheckSupport.setImageResource(mi.getImgCheckSupport());
        imgMiComplect.setImageResource(mi.getImgComplectStatus());

        return rowMI;
    }
}
