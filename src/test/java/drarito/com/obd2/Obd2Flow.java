package drarito.com.obd2;

import static drarito.com.Flow.await;
import static drarito.com.Flow.click;
import static drarito.com.Flow.next;
import static drarito.com.Flow.returnTo;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;

/** The OBD-II screens as the app joins them: MainActivity's OBD2 row, the menu, and the menu's rows. */
public final class Obd2Flow {
    private Obd2Flow() {
    }

    /** Opens the OBD2 menu from a connected MainActivity and lets its protocol check run and return. */
    public static ActivityController<Activity> menu(MainActivity main) {
        click(main.findViewById(R.id.lvMain), 0);
        ActivityController<Activity> menu = next(main);
        returnTo(menu.get(), next(menu.get()));
        return menu;
    }

    /** Opens the screen of the given row of the OBD2 menu. */
    public static ActivityController<Activity> open(ActivityController<Activity> menu, int row) {
        click(menu.get().findViewById(R.id.lvListOBD2), row);
        return next(menu.get());
    }

    /** Waits until the screen's task has dismissed its progress dialog. */
    public static void awaitDone() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> !dialog.isShowing());
    }

    /** Each row's texts of the views with the given ids, joined by spaces. */
    public static List<String> rows(ListView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /** The resource each row's image with the given id was made from. */
    public static List<Integer> images(ListView list, int id) {
        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Drawable drawable = ((ImageView) list.getAdapter().getView(i, null, list).findViewById(id)).getDrawable();
            images.add(shadowOf(drawable).getCreatedFromResId());
        }
        return images;
    }
}
