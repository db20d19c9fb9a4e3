/*
 * Shows a list of six diagnostic screens and launches the one whose row is tapped, after checking
 * that an OBD2 protocol is stored. onCreate sets up the action bar, builds the list and adapter,
 * attaches the click router, appends the rows and then calls startCheckProtocol. When no protocol
 * is saved, it opens OBD2CheckProtocolActivity for a result and reports the outcome in a toast.
 * Forward launches and going back use mirrored slide animations.
 */
package drarito.com.obd2.obd2menu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import drarito.com.adapter.AdapterListModule;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.model.ItemModule;
import drarito.com.obd2.im.IMActivity;
import drarito.com.obd2.livedata.LiveDataWifiActivity;
import drarito.com.obd2.mode05.Mode05WifiActivity;
import drarito.com.obd2.mode06.Mode06WifiActivity;
import drarito.com.obd2.read.OBD2WifiActivity;
import drarito.com.obd2.read.OBD2CheckProtocolActivity;
import drarito.com.obd2.vin.VinWifiActivity;

public class OBD2MenuActivity extends AppCompatActivity{
	private ListView			lvListModule;
	/**
	 * Created in addControl and filled by addModuleListData; each entry's index is the position
	 * that addEvents switches on.
	 */
	private ArrayList<ItemModule>	dsListMOdule;
	private AdapterListModule adapterModule;
	/**
	 * getProtocol replaces this with the stored value, or with "Unknown" when none is stored,
	 * before startCheckProtocol compares it.
	 */
	private String strProtocol = "Auto";// Mặc định tự động kiểm tra giao thức
	// ToolBar
	private ActionBar ab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_obd2_menu);

		//setup toolbar
		setupToolbar();
		//Các phương thức sẽ chạy đầu tiên khi vào chương trình
		this.addControl();
		// addControl has to run before this line and the next, since both use lvListModule or
		// dsListMOdule, which stay null until addControl assigns them.
		this.addEvents();
		this.addModuleListData();
		this.startCheckProtocol();
	}
	/**
	 * The append order fixes each row's position, and addEvents maps positions 0 to 5 to
	 * activities, so inserting or reordering a row here needs the same change in that switch.
	 */
	private void addModuleListData() {
		//Create module 1
		ItemModule item1 = new ItemModule();
		item1.setHinhModule(R.drawable.read);
		item1.setNameModule(this.getResources().getString(R.string.str_name_diag_dtc));
		item1.setNameModuleFull(this.getResources().getString(R.string.str_name_diag_dtc_description));
		dsListMOdule.add(item1);
		//Create module 2
		ItemModule item2 = new ItemModule();
		item2.setHinhModule(R.drawable.vin);
		item2.setNameModule(this.getResources().getString(R.string.str_name_vin));
		item2.setNameModuleFull(this.getResources().getString(R.string.str_name_vin_description));
		dsListMOdule.add(item2);
		//Create module 3
		ItemModule item3 = new ItemModule();
		item3.setHinhModule(R.drawable.im);
		item3.setNameModule(this.getResources().getString(R.string.str_name_diag_im));
		item3.setNameModuleFull(this.getResources().getString(R.string.str_name_diag_im_description));
		dsListMOdule.add(item3);
		//Create module 4
		ItemModule item4 = new ItemModule();
		item4.setHinhModule(R.drawable.live);
		item4.setNameModule(this.getResources().getString(R.string.str_name_live_data));
		item4.setNameModuleFull(this.getResources().getString(R.string.str_name_live_data_description));
		dsListMOdule.add(item4);
		//Create module 5
		ItemModule item5 = new ItemModule();
		// Position 4 uses the o2 drawable and strings, and addEvents routes it to
		// Mode05WifiActivity.
		item5.setHinhModule(R.drawable.o2);
		item5.setNameModule(this.getResources().getString(R.string.str_name_diag_o2));
		item5.setNameModuleFull(this.getResources().getString(R.string.str_name_diag_o2_description));
		dsListMOdule.add(item5);
		//Create module 6
		ItemModule item6 = new ItemModule();
		item6.setHinhModule(R.drawable.mode6);
		item6.setNameModule(this.getResources().getString(R.string.str_name_diag_mode6));
		item6.setNameModuleFull(this.getResources().getString(R.string.str_name_diag_mode6_description));
		dsListMOdule.add(item6);

	}

	/**
	 * Example: with nothing stored under "strOBD2Protocol", getProtocol yields "Unknown" and the
	 * check screen starts with request code 1, while a stored value such as "Auto" skips it. The
	 * test ignores case, so "unknown" also triggers the check.
	 */
	private void startCheckProtocol() {
		//Get Protocol Value store in sharedPreferences
		getProtocol();
		if (strProtocol.equalsIgnoreCase("Unknown")) {
			//Chuyển qua activity kiểm tra Protocol
			Intent i = new Intent(OBD2MenuActivity.this,
					OBD2CheckProtocolActivity.class);
			startActivityForResult(i, 1);
		}
	}
	//================================================================
	//Khi AutoProtocol activity kết thúc sẽ trả về kết quả
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1 is the request code that startCheckProtocol passes; results for any other code are
		// ignored.
		if(requestCode==1){
			if(resultCode== Activity.RESULT_OK){
				// The detected protocol arrives in the "strProtocol" extra and is only shown;
				// neither the strProtocol field nor the preferences are updated here.
				String myProtocol			 	= data.getStringExtra("strProtocol");
				Toast.makeText(this, myProtocol, Toast.LENGTH_SHORT).show();
			}
			else {
				// Any result other than RESULT_OK lands here, including RESULT_CANCELED when the
				// user leaves the check screen with Back.
				Toast.makeText(this, "Not Detected Protocol!Please check connect.", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Reads key "strOBD2Protocol" from the app-private file "sharedPreferences"; if that key is
	 * never written, each launch of this screen opens the protocol check.
	 */
	private void getProtocol(){
		//get Protocol value
		SharedPreferences	  getPreferences	= getSharedPreferences("sharedPreferences", Activity.MODE_PRIVATE);
		strProtocol								= getPreferences.getString("strOBD2Protocol","Unknown");
	}
	private void addEvents() {
		// Routing depends on position alone; a position outside 0 to 5 matches no case and does
		// nothing.
		lvListModule.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
					case 0:
						//Chuyển qua activity checkdtc
						startOBD2DTCsActivity();
						break;
					case 1:
						//Chuyển sang activity VIN
						startOBD2VINActivity();
						break;
					case 2:
						//Chuyển sang activity I/M
						startIMActivity();
						break;
					case 3:
						//Chuyển sang activity Live Data
						startOBD2LiveDataActivity();
						break;
					case 4:
						//Chuyển sang activity Mode05
						startMode05Activity();
						break;
					case 5:
						//Chuyển sang activity Mode06
						startMode06Activity();
						break;

				}
			}
		});
	}
	private void startMode06Activity() {
		Intent i = new Intent(OBD2MenuActivity.this, Mode06WifiActivity.class);
		startActivity(i);
		// overridePendingTransition only applies when called right after startActivity or finish;
		// each launch here slides in from the right, the reverse of the exit slides.
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
	private void startMode05Activity() {
		Intent i = new Intent(OBD2MenuActivity.this, Mode05WifiActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
	private void startOBD2LiveDataActivity() {
		Intent i = new Intent(OBD2MenuActivity.this, LiveDataWifiActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
	/**
	 * Opens IMActivity, while the other five launchers in this class open activities whose names
	 * end in Wifi.
	 */
	private void startIMActivity() {
		Intent i = new Intent(OBD2MenuActivity.this, IMActivity.class);
		startActivity(i);
		overridePendingTransition( R.anim.pull_in_right, R.anim.push_out_left );
	}
	private void startOBD2VINActivity() {
		Intent i = new Intent(OBD2MenuActivity.this, VinWifiActivity.class);
		startActivity(i);
		overridePendingTransition( R.anim.pull_in_right, R.anim.push_out_left );
	}
	private void startOBD2DTCsActivity(){
		Intent i = new Intent(OBD2MenuActivity.this, OBD2WifiActivity.class);
		startActivity(i);
		overridePendingTransition( R.anim.pull_in_right, R.anim.push_out_left );
	}
	/**
	 * Must run before addEvents and addModuleListData. If the layout lacks R.id.lvListOBD2,
	 * findViewById returns null and setAdapter throws.
	 */
	private void addControl() {
		//Hàm ánh xạ
		lvListModule = (ListView) findViewById(R.id.lvListOBD2);
		dsListMOdule = new ArrayList<ItemModule>();
		adapterModule = new AdapterListModule(this, R.layout.custom_list_module_items, dsListMOdule);
		lvListModule.setAdapter(adapterModule);
		adapterModule.notifyDataSetChanged();
	}

	/**
	 * Assumes the theme supplies an action bar, since getSupportActionBar returns null otherwise
	 * and the next call would throw; no title is set here.
	 */
	private void setupToolbar() {
		ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setHomeButtonEnabled(true);
		//navigation icon
		ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
		ab.setDisplayShowTitleEnabled(true);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_setting, menu);
		// Returning true shows the inflated menu_setting items, among them action_share, which
		// onOptionsItemSelected handles.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		boolean header_click = true;
		int id = item.getItemId();
		// android.R.id.home is the Up arrow enabled in setupToolbar; it finishes the screen with
		// the same backward slide as onBackPressed.
		if (id == android.R.id.home) {
			finish();
			overridePendingTransition( R.anim.pull_in_left, R.anim.push_out_right );
		} else if (id == R.id.action_share) {
			shareApp();
		}  else {
			header_click = super.onOptionsItemSelected(item);
		}
		return header_click;
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super, which finishes the activity, so this backward slide replaces the
		// default exit animation.
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
	/**
	 * Sends a fixed plain-text subject and body through ACTION_SEND; createChooser makes the user
	 * pick the receiving app each time instead of reusing a default.
	 */
	private void shareApp(){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "MazdaSys Scan Free \nFast and easy help you determine: Check Engine Light, Clears Codes, Read Trouble Code OEM Enhance module: PCM, ABS, RCM, TCM."
				+"\nLink: https://play.google.com/store/apps/details?id=com.example.scanapp"
				;
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "MazdaSys Scan Free");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		this.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
}
