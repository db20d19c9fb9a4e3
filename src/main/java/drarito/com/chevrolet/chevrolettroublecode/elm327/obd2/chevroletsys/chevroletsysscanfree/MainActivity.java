/*
 * Home screen of the scanner. At first its list offers the two adapter types. Once a connect
 * screen returns RESULT_OK, the list is refilled with five module rows, and the screens behind
 * those rows depend on which adapter connected. onCreate copies the bundled code database from
 * assets into the app's database folder once, then builds the list and its click handler. Clicks
 * and activity results share arrModuleActivity. While it is null, a click opens a connect screen.
 * Afterwards the clicked row indexes into it, so its order must match the rows added by
 * addModuleListData.
 */
package drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import drarito.com.abs.ABSCheckProtocolActivity;
import drarito.com.abs.ABSDTCsWifiActivity;
import drarito.com.adapter.AdapterListModule;
import drarito.com.connect.ChevroletConnectActivity;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.engine.EngineDTCsActivity;
import drarito.com.engine.EngineDTCsWifiActivity;
import drarito.com.model.ItemModule;
import drarito.com.obd2.obd2menu.OBD2MenuActivity;
import drarito.com.obd2.obd2menu.OBD2MenuWifiActivity;
import drarito.com.srs.SRSCheckProtocolActivity;
import drarito.com.srs.SRSDTCsWifiActivity;
import drarito.com.tcm.TCMCheckProtocolActivity;
import drarito.com.tcm.TCMDTCsWifiActivity;

public class MainActivity extends AppCompatActivity {
	public static SQLiteDatabase database;
	/**
	 * Name of both the asset and the installed copy under getDatabasePath; MainActivityTest opens
	 * the database by this name.
	 */
	private String DATABASE_NAME = "chevrolet.bin";
	private ListView lvMain;
	/**
	 * Backing list of adapterModule: rows are cleared and appended in place, then the adapter is
	 * notified, so the list object itself is never replaced.
	 */
	private ArrayList<ItemModule> dsListModule;
	private AdapterListModule adapterModule;
	// null until an adapter is connected, then the screens of that adapter
	private Class<?>[] arrModuleActivity;
	// ToolBar
	private ActionBar ab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setupToolbar();
		// Runs before the list is built, synchronously on the main thread.
		copyDatabase();
		addControl();
		addEvents();
		addAdapterListData();
	}

	/**
	 * Copies only when no file exists yet, so an installed database is never overwritten. A failed
	 * copy deletes the partial file so the next start tries again instead of keeping an incomplete
	 * one.
	 */
	private void copyDatabase() {
		File fileDatabase = getDatabasePath(DATABASE_NAME);
		if (fileDatabase.exists()) {
			return;
		}
		// The databases folder may not exist before any database is opened, and FileOutputStream
		// would fail without it.
		fileDatabase.getParentFile().mkdirs();
		try (InputStream in = getAssets().open(DATABASE_NAME);
			 OutputStream out = new FileOutputStream(fileDatabase)) {
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at the end of the asset; each pass writes only the bytes actually
			// read.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} catch (Exception e) {
			Log.e("copyDatabase", e.toString());
			fileDatabase.delete();
		}
	}

	/**
	 * hinh is a drawable id, while name and nameFull are string resource ids resolved here. The
	 * item is appended without notifying the adapter, so callers notify when needed.
	 */
	private void addItem(int hinh, int name, int nameFull) {
		ItemModule item = new ItemModule();
		item.setHinhModule(hinh);
		item.setNameModule(getResources().getString(name));
		item.setNameModuleFull(getResources().getString(nameFull));
		dsListModule.add(item);
	}

	/**
	 * Position 0 is Bluetooth and 1 is WiFi; onItemClick relies on this order.
	 */
	private void addAdapterListData() {
		addItem(R.drawable.bluetooth, R.string.str_name_bluetooth, R.string.str_name_bluetooth_description);
		addItem(R.drawable.wifi, R.string.str_name_wifi, R.string.str_name_wifi_description);
	}

	/**
	 * The five rows are OBD2, engine, ABS, SRS and transmission, in the same order as both arrays
	 * in onActivityResult.
	 */
	private void addModuleListData() {
		dsListModule.clear();
		addItem(R.drawable.obd2, R.string.str_name_diag_obd2_menu, R.string.str_name_obd2_description);
		addItem(R.drawable.engine, R.string.str_name_engine, R.string.str_name_engine_description);
		addItem(R.drawable.abs, R.string.str_name_abs, R.string.str_name_abs_description);
		addItem(R.drawable.srs, R.string.str_name_srs, R.string.str_name_srs_description);
		addItem(R.drawable.tcm, R.string.str_name_tcm, R.string.str_name_tcm_description);
		adapterModule.notifyDataSetChanged();
	}

	private void addEvents() {
		lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (arrModuleActivity == null) {
					//position 0 Bluetooth, 1 WiFi: request code 10 + position
					Class<?> connectActivity = position == 0 ? ChevroletConnectActivity.class : ChevroletWifiConnectActivity.class;
					// Any position other than 0 opens the WiFi screen. Request codes 10 and 11
					// stay clear of codes 2 to 4, which protocol checks use.
					startActivityForResult(new Intent(MainActivity.this, connectActivity), 10 + position);
				} else if (arrModuleActivity[position] == ABSCheckProtocolActivity.class
						|| arrModuleActivity[position] == SRSCheckProtocolActivity.class
						|| arrModuleActivity[position] == TCMCheckProtocolActivity.class) {
					//Bluetooth ABS, SRS, TCM: check protocol first, request code = position
					startActivityForResult(new Intent(MainActivity.this, arrModuleActivity[position]), position);
				} else {
					// OBD2 and engine rows, and every WiFi row, open directly with the slide-in
					// animation.
					startActivity(new Intent(MainActivity.this, arrModuleActivity[position]));
					overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled connect or protocol check leaves both the list and arrModuleActivity
		// unchanged.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// Bluetooth: the ABS, SRS and TCM rows first go through their protocol-check screens.
		if (requestCode == 10) {
			arrModuleActivity = new Class<?>[]{OBD2MenuActivity.class, EngineDTCsActivity.class,
					ABSCheckProtocolActivity.class, SRSCheckProtocolActivity.class, TCMCheckProtocolActivity.class};
			addModuleListData();
		} else if (requestCode == 11) {
			// WiFi: the ABS, SRS and TCM rows open their code screens directly.
			arrModuleActivity = new Class<?>[]{OBD2MenuWifiActivity.class, EngineDTCsWifiActivity.class,
					ABSDTCsWifiActivity.class, SRSDTCsWifiActivity.class, TCMDTCsWifiActivity.class};
			addModuleListData();
		} else {
			// Reached after a protocol check returns OK, where requestCode is the row position 2,
			// 3 or 4. For example, code 3 opens SRSDTCsWifiActivity. Entries 0 and 1 are null
			// because those rows never start a check.
			Class<?>[] arrDTCsActivity = {null, null, ABSDTCsWifiActivity.class, SRSDTCsWifiActivity.class, TCMDTCsWifiActivity.class};
			startActivity(new Intent(this, arrDTCsActivity[requestCode]));
		}
	}

	private void addControl() {
		lvMain = (ListView) findViewById(R.id.lvMain);
		dsListModule = new ArrayList<ItemModule>();
		adapterModule = new AdapterListModule(this, R.layout.custom_list_module_items, dsListModule);
		lvMain.setAdapter(adapterModule);
	}

	private void setupToolbar() {
		ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setHomeButtonEnabled(true);
		//navigation icon
		ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
		ab.setDisplayShowTitleEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The toolbar arrow finishes this screen.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
