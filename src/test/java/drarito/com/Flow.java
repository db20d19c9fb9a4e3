package drarito.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.MainActivity;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletConnectActivity;
import elm327.Elm327;

/** Drives the app as a person would, from MainActivity, against the adapter stand-in. */
public final class Flow {
    /** What the stand-in received and sent, for the tests that check a command was sent. */
    public static final ByteArrayOutputStream traffic = new ByteArrayOutputStream();

    private Flow() {
    }

    /** The stand-in with a car file of stubs/adapter, or of the tests' cars/ folder. */
    public static Elm327 car(String carFile) throws Exception {
        Path path = Paths.get("stubs/adapter", carFile);
        Elm327 car = new Elm327(Files.exists(path) ? path : Paths.get("src/test/resources/cars", carFile));
        car.setLog(new PrintStream(traffic, true));
        return car;
    }

    private static Elm327 canCar;
    private static int canCarPort;

    /** The stand-in with stubs/adapter/car.txt, started once on a free loopback port and left running. */
    public static synchronized Elm327 canCar() {
        if (canCar == null) {
            try {
                canCar = car("car.txt");
                canCarPort = canCar.listen(0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return canCar;
    }

    /** MainActivity connected over WiFi to the car.txt stand-in. */
    public static MainActivity connectWifi() {
        canCar();
        return connectWifi(canCarPort);
    }

    /** Runs the main looper until the condition holds, while the app's tasks work in the background. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the module screen of MainActivity's given row, lets its protocol check return, and waits for its codes. */
    public static Activity module(MainActivity main, int row) {
        click(main.findViewById(R.id.lvMain), row);
        ActivityController<Activity> screen = next(main);
        returnTo(screen.get(), next(screen.get()));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen.get();
    }

    /** Reads the screen's codes again from its menu and waits until the read is done. */
    public static void readAgain(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.action_engine_relink);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    public static void click(ListView list, int position) {
        shadowOf(list).performItemClick(position);
    }

    /** Opens the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the started activity finishes, closes it, and hands its result to the one that started it. */
    public static void returnTo(Activity parent, ActivityController<? extends Activity> child) {
        Activity activity = child.get();
        await(activity::isFinishing);
        Intent request = activity.getIntent();
        child.pause().stop().destroy();
        shadowOf(parent).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    /** MainActivity connected over WiFi to the stand-in on the given port: its list then offers the modules. */
    public static MainActivity connectWifi(int port) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.lvMain), 1);
        ActivityController<Activity> connect = next(main);
        ((EditText) connect.get().findViewById(R.id.edIpAddress)).setText("127.0.0.1");
        ((EditText) connect.get().findViewById(R.id.edPort)).setText(String.valueOf(port));
        connect.get().findViewById(R.id.btnSave).performClick();
        returnTo(main, connect);
        assertEquals(Activity.RESULT_OK, shadowOf(connect.get()).getResultCode());
        return main;
    }

    /** MainActivity connected over Bluetooth to a paired device whose socket is bridged to the stand-in. */
    public static MainActivity connectBluetooth(Elm327 car) throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("OBDII");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.lvMain), 0);
        ActivityController<Activity> connect = next(main);
        ListView devices = connect.get().findViewById(R.id.lvDevice);
        assertEquals("OBDII\n00:11:22:33:44:55", devices.getItemAtPosition(0));
        click(devices, 0);
        ShadowBluetoothSocket socket = shadowOf(ChevroletConnectActivity.mBtSocket);
        Thread bridge = new Thread(() -> {
            try {
                car.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
            } catch (Exception ignored) {
                // the app's socket is gone with the test
            }
        });
        bridge.setDaemon(true);
        bridge.start();
        returnTo(main, connect);
        assertEquals(Activity.RESULT_OK, shadowOf(connect.get()).getResultCode());
        return main;
    }

    /** The texts of the views with the given id in each row of the list. */
    public static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    public static void assertContains(String text, String part) {
        assertTrue("'" + text + "' lacks '" + part + "'", text.contains(part));
    }
}
