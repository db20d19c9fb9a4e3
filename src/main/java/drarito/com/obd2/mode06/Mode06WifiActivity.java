/*
 * Shows OBD-II Mode 06 on-board test results in a list, and turns each raw hex test value into a
 * scaled number with a unit label. onCreate builds the screen and then starts one background
 * check. The check is chosen from strProtocol: the five J1850, ISO9141 and KW2000 names run the
 * non-CAN task, and every other value, including the default "Auto", runs the CAN task.
 * hamTraVeTidDescription, hamTraVeUnit and CalOBDMID look things up by two-character uppercase hex
 * codes. The last two both read strUnit, so a value and its label switch between SI and the other
 * system together. When the list ends up empty, a not-supported image is shown, and a tappable
 * text view opens a store search.
 */
package drarito.com.obd2.mode06;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import drarito.com.adapter.AdapterMode06;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
import drarito.com.connect.ChevroletWifiConnectActivity;
import drarito.com.model.ItemMode06;

/**
 * Shows Mode 06 test results read over a WiFi adapter.
 */
public class Mode06WifiActivity extends AppCompatActivity  {
    /**
     * Decides which task startMode06Check runs. Only the exact five non-CAN names are matched,
     * ignoring case, so "Auto" or any unknown text takes the CAN path.
     */
    private String strProtocol = "Auto";
    private ActionBar ab;


    /**
     * The rows the adapter shows. checkListViewShowNotSupport reads only adapter.getCount(), not
     * this list.
     */
    private ArrayList<ItemMode06> dsMode06;
    private AdapterMode06 adapter;
    private ListView lvMode06;

    /**
     * An OBD-II reply uses the request mode plus 0x40, so a "06" request is answered with a "46"
     * header.
     */
    private String MODE_01_LD_REQ = "06"; // ban tin yeu cau
    private String MODE_01_LD_RES = "46"; // ban tin phan hoi


    /**
     * Both hamTraVeUnit and CalOBDMID compare this to "SI(International Units)". Any other value,
     * including this empty starting value, selects the non-SI labels and conversions.
     */
    private String strUnit = "";

    private TextView txtAdsPro;
    private ProgressDialog dialog;
    private AsyncTask<Void, String, Void> mode06Task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before addEvent calls findViewById, or the lookup returns null
        // and setOnClickListener throws.
        setContentView(R.layout.activity_mode06_wifi);
        setupToolbar();

        addControl();
        // startMode06Check reads strProtocol and the description text, so these steps run first.
        // If nothing sets strProtocol, it stays "Auto" and the CAN task runs.
        getProtocol();
        changeDescription();// change mo ta cua chan doan

        // Only one of the two tasks is started per onCreate. A re-created activity starts a fresh
        // check.
        startMode06Check();

        addEvent();
    }

    /***
     * add cac su kien
     */
    private void addEvent() {
        // Bound here rather than in addControl. It must come after setContentView for the view to
        // be found.
        txtAdsPro = (TextView) findViewById(R.id.txtAdsPro);
        txtAdsPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdsOffline();
            }
        });
    }
    // chuyen toi play store
    private void clickAdsOffline() {
        // Tries the store app's scheme first, then the web search page with the same intent, and
        // shows a toast only when neither can be opened.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=drarito"));
        // MyStartActivity reports failure instead of throwing, which lets the same intent be
        // retried with new data.
        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse("http://play.google.com/store/search?q=drarito"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(this,"Could not open Play Store, please install the Play Store.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    // Mở Play Store
    private boolean MyStartActivity(Intent aIntent) {
        // Returns false only for ActivityNotFoundException, meaning no app handles the intent. Any
        // other exception from startActivity still propagates.
        try {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e) {
            return false;
        }
    }

    // Get dinh dang don vi
    private String getUnit(){
        // Reads the private "sharedPreferences" file. When "strUnit" has never been saved, the SI
        // label is returned, which the unit helpers treat as the SI branch.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        String strProtocol = sharedPreferences.getString("strUnit", "SI(International Units)");

        // The value is only returned. Nothing in this method stores it into the strUnit field.
        return strProtocol;
    }
    /**
     * ham bat dau get diagnostic; can => get CAN, Non => get Non-CAN
     */
    private void startMode06Check(){

        //Phan biet CAN va Non Can
        if(strProtocol.equalsIgnoreCase("PWM-J1850") ||
                strProtocol.equalsIgnoreCase("VPW-J1850") ||
                strProtocol.equalsIgnoreCase("ISO9141") ||
                strProtocol.equalsIgnoreCase("KW2000 Fast") ||
                strProtocol.equalsIgnoreCase("KW2000 5-Baud"))
            startMode06NonCanTask();
        else
            startMode06CanTask();

    }

    /**
     * ham hien thi noi dung neu ko chan doan dc
     */
    // Kiem tra feature ko hoat dong
    private void checkListViewShowNotSupport(){
        // Only an empty adapter changes the background. Nothing here clears it again, so the
        // not-supported image stays once set. adapter must already exist when this is called.
        if(adapter.getCount() == 0) {
            lvMode06.setBackgroundResource(R.drawable.mode06_not_support);
        }
    }

    /**
     * start mode 06 CAN
     */
    private void startMode06CanTask(){
        // A new task object is created on every call and executed with no arguments.
        Mode06CanTask getMode06Task = new Mode06CanTask();
        mode06Task = getMode06Task.execute();
    }

    /**
     * ham get ket qua mode 06 non-can
     */
    private void startMode06NonCanTask(){
        Mode06NonCanTask getMode06Task = new Mode06NonCanTask();
        mode06Task = getMode06Task.execute();
    }

    /**
     * ham tra ve mo ta tuong ung id feature
     */
    private String hamTraVeTidDescription(String strTID){
        // Maps a Test ID to its text. The match is case-sensitive, so "0a" or "21" falls to the
        // generic manufacturer description, while "0B" gives the misfire moving-average text.
        String tesID = "";

        // Only "01" to "0C" have fixed meanings here. Every higher or unknown ID shares the
        // default string.
        switch (strTID){
            case "01":
                tesID = "Rich to lean sensor threshold volt";
                break;
            case "02":
                tesID = "Lean to rich sensor threshold volt";
                break;
            case "03":
                tesID = "Low sensor volt for sw time calculation";
                break;
            case "04":
                tesID = "High sensor volt for sw time calculation";
                break;
            case "05":
                tesID = "Rich to lean sensor sw time";
                break;
            case "06":
                tesID = "Lean to rich sensor switch time";
                break;
            case "07":
                tesID = "Minimum sensor volt for test cycle";
                break;
            case "08":
                tesID = "Maximum sensor volt for test cycle";
                break;
            case "09":
                tesID = "Time between sensor transitions";
                break;
            case "0A":
                tesID = "Sensor period";
                break;
            case "0B":
                tesID = "Exponential Weighted Moving Average misfire counts for previous driving cycles";
                break;
            case "0C":
                tesID = "Misfire counts for last/current driving cycles";
                break;
            default:
                tesID = "Manufacturer Test ID description";
        }

        return tesID;
    }

    /**
     * ham tra ve unit
     */
    private String hamTraVeUnit(String strFormulaof4102){
        // Gives the label that matches the number CalOBDMID produces for the same formula code.
        // The match is case-sensitive, and codes not listed, such as "0E", return "n/a" through
        // the default.
        String unit = "";

        switch (strFormulaof4102){
            case "01":
                unit = "n/a";
                break;
            case "02":
                unit = "n/a";
                break;
            case "03":
                unit = "n/a";
                break;
            case "04":
                unit = "n/a";
                break;
            case "05":
                unit = "n/a";
                break;
            case "06":
                unit = "n/a";
                break;
            case "07":
                unit = "rpm";
                break;
            case "08":
                // Speed, temperature, pressure and distance codes pick their label from strUnit.
                // For example, "08" gives "km/h" only when strUnit equals the SI string, ignoring
                // case, and "mph" otherwise, including when strUnit is empty.
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "km/h";
                else
                    unit = "mph";
                break;
            case "0A":
                unit = "v";
                break;
            case "0B":
                unit = "v";
                break;
            case "0C":
                unit = "v";
                break;
            case "0D":
                unit = "mA";
                break;
            case "10":
                unit = "s";
                break;
            case "11":
                unit = "s";
                break;
            case "12":
                unit = "s";
                break;
            case "13":
                unit = "Ohm";
                break;
            case "14":
                unit = "kOhm";
                break;
            case "15":
                unit = "kOhm";
                break;
            case "16":
                // Degree signs are written as Unicode escapes, so the source needs no special
                // encoding.
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "\u00B0C";
                else
                    unit = "\u00B0F";
                break;
            case "17":
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "kPa";
                else
                    unit = "PSI";
                break;
            case "18":
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "kPa";
                else
                    unit = "PSI";
                break;
            case "19":
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "kPa";
                else
                    unit = "PSI";
                break;
            case "1A":
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "kPa";
                else
                    unit = "PSI";
                break;
            case "1B":
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "kPa";
                else
                    unit = "PSI";
                break;
            case "1C":
                unit = "\u00b0";
                break;
            case "1D":
                unit = "\u00b0";
                break;
            case "1E":
                unit = "lambda";
                break;
            case "1F":
                unit = "A/F";
                break;
            case "20":
                unit = "n/a";
                break;
            case "21":
                unit = "Hz";
                break;
            case "22":
                unit = "Hz";
                break;
            case "23":
                unit = "MHz";
                break;
            case "24":
                unit = "n/a";
                break;
            case "25":
                // Distance follows the same rule. CalOBDMID multiplies code "25" by 0.62137 in the
                // non-SI branch, which matches this miles label.
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "km";
                else
                    unit = "miles";
                break;
            case "26":
                unit = "V/ms";
                break;
            case "27":
                unit = "g/s";
                break;
            case "28":
                unit = "g/s";
                break;
            case "29":
                // In the non-SI branch, CalOBDMID multiplies code "29" by 4.0146, which pairs with
                // this label.
                if(strUnit.equalsIgnoreCase("SI(International Units)"))
                    unit = "kPa/s";
                else
                    unit = "inH2O/s";
                break;
            case "2A":
                unit = "kg/h";
                break;
            default:
                unit = "n/a";
        }

        return unit;
    }

    /**
     * doi gia tri hex sang gia tri theo cong thuc tinh
     */
    private Float CalOBDMID(String Minof4101,String Formulaof4101)
    {
        // Stays 0.0 only if a case leaves it unset. Every listed case and the default assign it.
        float giaTri = 0.0f;

        String strM = Minof4101;
        // Reads the whole string as unsigned hex. "00C8" gives X = 200. An empty or non-hex string
        // throws NumberFormatException, which this method does not catch.
        int X = Integer.valueOf(strM, 16);

        // The formula code picks a scale factor, optional unit conversion and rounding. The match
        // is case-sensitive, and any unlisted code, such as "1E", returns X unscaled.
        switch (Formulaof4101)
        {
            case "01":

                float Y01= (float)(X);

                // Formatting and then parsing back rounds the value. "%.0f" leaves whole numbers,
                // so X = 200 returns 200.0.
                giaTri =  Float.parseFloat(String.format(Locale.US, "%.0f", Y01));

                break;


            case "02":

                float Y02 = (float)(0.1f*X);

                // Scale 0.1 with one decimal: X = 200 gives 20.0.
                giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y02));
                break;


            case "03":

                float Y03 = (float)(0.01f*X);

                // Scaled by 0.01 but rounded to one decimal. X = 291 gives 2.91, which returns
                // 2.9.
                giaTri = Float.parseFloat(String.format(Locale.US, "%.1f", Y03));
                break;


            case "04":

                float Y04 = (float)(0.001f*X);

                giaTri = Float.parseFloat(String.format(Locale.US, "%.1f", Y04));

                break;


            case "05":

                // X = 4096 gives 4096 × 0.000305 = 1.24928, which "%.1f" rounds to 1.2.
                float Y05 = (float)(0.000305f*X);


                giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y05));
                break;


            case "06":

                float Y06 = (float)(0.0000305f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y06));

                break;



            case "07":

                float Y07 = (float)(0.25f*X);

                giaTri = Float.parseFloat(String.format(Locale.US, "%.1f", Y07));

                break;


            case "08":

                // SI returns 0.25 per count. X = 400 gives 100.0, while the other branch applies
                // 0.62137 as well and gives 62.137, returned as 62.1.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y08 = (float)(0.25f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y08));
                }
                else {
                    float Y08 = (float)(0.62137f*0.25f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y08));
                }
                break;

            case "09":

                // One count per unit, with the same 0.62137 factor outside SI. X = 100 gives 100.0
                // or 62.1.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y09 = (float)(1.0f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y09));
                }
                else {
                    float Y09 = (float)(0.62137f*1.0f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y09));
                }
                break;



            // Two decimals from here on for most codes. X = 8192 gives 0.999424, formatted "1.00",
            // returned as 1.0.
            case "0A":
                float Y0B = (float)(0.000122f*X);
                giaTri = Float.parseFloat(String.format(Locale.US, "%.2f", Y0B));
                break;


            case "0B":

                float Y0C = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y0C));
                break;


            case "0C":

                float Y0D = (float)(0.01f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y0D));
                break;


            case "0D":

                // 0.00390625 is 1/256, so X = 512 gives exactly 2.0.
                float Y0E = (float)(0.00390625f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y0E));
                break;


            case "0E":

                float Y0F = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y0F));
                break;



            case "0F":

                float Y0G = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y0G));


                break;



            // The codes are not in numeric order, but a string switch matches by value, so the
            // order of the cases does not matter.
            case "22":

                float Y16 = (float)(1.0f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y16));

                break;

            case "23":

                float Y17 = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y17));

                break;



            case "10":

                float Y10 = (float)(0.001f*X);
                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y10));
                break;


            case "11":

                float Y11 = (float)(0.1f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y11));

                break;

            case "12":

                float Y12 = (float)(1.0f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y12));

                break;




            case "13":

                float Y13 = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y13));
                break;



            case "14":

                float Y14 = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y14));
                break;


            case "15":

                // 1*X is int arithmetic before the cast, which gives the same result as the float
                // cases for any int X.
                float Y15 = (float)(1*X);
                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y15));

                break;

            case "16":

                // SI keeps 0.1 per count. X = 250 gives 25.0 for the Celsius label, and the other
                // branch computes 25.0 × 1.8 + 32 = 77.0 for the Fahrenheit label.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {

                    float Y16f = (float)(0.1f*X);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y16f));
                }
                else {
                    float Y16f = (float)((0.1F*X*1.8f)+32);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y16f));
                }
                break;




            case "17":


                // X = 10000 gives 100.00 in SI. The other branch multiplies by 0.1450377 to give
                // 14.50377, formatted "14.50", returned as 14.5.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y17f = (float)(0.01f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y17f));
                }
                else {
                    float Y17f = (float)(0.1450377f*X*0.01f);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y17f));
                }
                break;



            case "18":

                if(strUnit.equalsIgnoreCase("SI(International Units)")) {

                    // One decimal here rather than two. X = 1000 gives 11.7 in SI and 11.7 ×
                    // 0.1450377 ≈ 1.697, returned as 1.7.
                    float Y18 = (float)(0.0117f*X);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y18));
                }
                else {

                    float Y18= (float)(0.0117f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y18));
                }
                break;




            case "19":
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {


                    float Y19 = (float)(0.079f*X);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y19));
                }
                else {


                    float Y19 = (float)(0.079f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y19));
                }
                break;



            case "1A":

                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y1A = (float)(1.0f*X);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y1A));
                }
                else {
                    float Y1A = (float)(1.0f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y1A));
                }
                break;


            case "1B":

                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    // Ten per count. X = 50 gives 500.0 in SI and about 72.5 in the other branch.
                    float Y1B = (float)(10.0f*X);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y1B));
                }
                else {
                    float Y1B = (float)(10.0f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.1f", Y1B));
                }
                break;


            case "1C":
                float Y1C = (float)(0.01f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y1C));
                break;



            case "1D":

                float Y1D = (float)(0.01f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y1D));
                break;



            case "1F":

                float Y1F = (float)(0.05f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y1F));
                break;



            case "20":


                // Roughly 1/256 per count with a shorter constant. X = 256 gives 0.99999, which
                // "%.2f" rounds to 1.0.
                float Y20 = (float)(0.0039062f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y20));
                break;



            case "21":

                float Y21= (float)(0.001f*X);
                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y21));
                break;



            case "24":

                float Y24= (float)(1.0f*X);
                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y24));
                break;

            case "25":
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y25 = (float)(1.0f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y25));
                }
                else {
                    float Y25 = (float)(1.0f*X*0.62137f);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y25));
                }
                break;



            case "26":

                // Combined factor 0.0001. X = 12345 gives 1.2345, returned as 1.23.
                float Y26= (float)(0.1f*X*0.001f);
                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y26));
                break;



            case "27":

                // The non-SI branch multiplies a further 0.0022046, so small readings can round to
                // 0.0. For example, X = 100 gives 1.0 in SI but 0.0022, formatted "0.00", in the
                // other branch.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y27 = (float)(0.01f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y27));
                }
                else
                {
                    float Y27= (float)(0.01f*X*0.0022046f);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y27));

                }
                break;


            case "28":
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y28 = (float)(1.0f*X);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y28));
                }
                else
                {
                    float Y28= (float)(1.0f*X*0.0022046f);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y28));

                }
                break;


            case "29":


                // X = 4000 gives 1.00 in SI. The other branch multiplies by 4.0146 and returns
                // 4.01.
                if(strUnit.equalsIgnoreCase("SI(International Units)"))  {
                    float Y29= (float)(0.25f*X*0.001f);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y29));
                }
                else
                {
                    float Y29= (float)(0.25f*X*0.001f*4.0146f);
                    giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y29));
                }

                break;



            case "2A":

                float Y2A = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format(Locale.US, "%.2f", Y2A));
                break;



            // Not rounded. The raw count is passed through as a float, so the caller sees X
            // itself, for example 200.0 for "00C8".
            default:
                giaTri= (float) X;

        }


        // Boxed from a primitive, so the result is never null.
        return giaTri;
    }

    /**
     * Parses the hex byte, scales it by 0.04 and rounds to two decimals by formatting, e.g. "64" =
     * 100 gives 4.00. Locale.US keeps a dot separator so parseFloat accepts the text, and non-hex
     * input throws NumberFormatException.
     */
    private Float CalTestId09(String byteA450980) {
        int X = Integer.valueOf(byteA450980, 16);
        float Y = X * 0.04F;
        String Yformat = String.format(Locale.US, "%.2f", Y);
        return Float.parseFloat(Yformat);
    }

    /**
     * Same pattern with a 0.004 scale and three decimals, e.g. "FA" = 250 gives 1.000.
     */
    private Float CalTestId05(String byteB450580) {
        int X = Integer.valueOf(byteB450580, 16);
        float Y = X * 0.004F;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    /**
     * Same pattern with a 0.005 scale and three decimals, e.g. "C8" = 200 gives 1.000.
     */
    private Float CalTestId01(String byteA450180) {
        int X = Integer.valueOf(byteA450180, 16);
        float Y = X * 0.005F;
        String Yformat = String.format(Locale.US, "%.3f", Y);
        return Float.parseFloat(Yformat);
    }

    /**
     * Result is lowercase with no leading zeros, e.g. "00001010" gives 10 and then "a".
     */
    private static String binaryToHex(String s) {
        int dec = Integer.parseInt(s, 2);
        String hex = Integer.toHexString(dec);
        return hex;
    }


    /**
     * toBinaryString drops leading zeros, e.g. "0A" gives "1010", so callers pad the result with
     * xuLyCong0du8bit.
     */
    private String HexToBinary(String Hex) {
        int i = Integer.parseInt(Hex, 16);
        String Bin = Integer.toBinaryString(i);
        return Bin;
    }

    // Left-pads a binary string with zeros to 8 bits
    private String xuLyCong0du8bit(String binByteA) {
        String binXuLy;
        // Only lengths 1 to 7 are padded, e.g. "1010" becomes "00001010". An empty string or one
        // of 8 or more bits is returned unchanged.
        switch (binByteA.length()) {
            case 1:
                binXuLy = "0000000" + binByteA;
                break;
            case 2:
                binXuLy = "000000" + binByteA;
                break;
            case 3:
                binXuLy = "00000" + binByteA;
                break;
            case 4:
                binXuLy = "0000" + binByteA;
                break;
            case 5:
                binXuLy = "000" + binByteA;
                break;
            case 6:
                binXuLy = "00" + binByteA;
                break;
            case 7:
                binXuLy = "0" + binByteA;
                break;
            default:
                binXuLy = binByteA;
                break;
        }
        return binXuLy;
    }

    private void changeDescription() {
        if (!strProtocol.equalsIgnoreCase("PWM-J1850") && !strProtocol.equalsIgnoreCase("VPW-J1850")) {
            if (!strProtocol.equalsIgnoreCase("ISO9141")) {
                if (!strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                    if (strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                    }
                }
            }
        }
    }

    private void getProtocol() {
        // A missing key yields "Unknown", which replaces the "Auto"
        // initial value.
        SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        strProtocol = prefs.getString("strOBD2Protocol", "Unknown");
    }

    private void addControl() {
        lvMode06 = (ListView) findViewById(R.id.lvMode06);
        dsMode06 = new ArrayList<>();
        // The adapter holds the dsMode06 list, so later additions to that list show in the
        // ListView.
        adapter = new AdapterMode06(Mode06WifiActivity.this, R.layout.custom_row_mode_06, dsMode06);
        lvMode06.setAdapter(adapter);
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.str_name_diaglog_dtc_tab));
        // Only touches outside the dialog are ignored, so the dialog stays up until onPostExecute
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        // The unit is cached once here, when the screen is set up.
        strUnit = getUnit();
    }

    private void setupToolbar() {
        ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_keyboard_arrow_left_white_36dp);
        ab.setDisplayHomeAsUpEnabled(true); // show back button
        ab.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vehicle_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen with the same slide-out animation as the back key.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        // The relink item starts the Mode 06 check again when no earlier check is still running.
        // super is still called for every item.
        if (id == R.id.ac_mn_relink_dtc && (mode06Task == null || mode06Task.getStatus() == AsyncTask.Status.FINISHED)) startMode06Check();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation is set after super.onBackPressed so it applies to this screen's closing
        // transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * Its progress type is String, so each publishProgress call passes a String array, one per
     * test record. As an inner class it reads the enclosing activity's fields without copies.
     */
    class Mode06NonCanTask extends AsyncTask<Void, String, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            startSendMode06NonCan();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            // Runs on the UI thread before the background work starts, so results from an earlier
            // run are cleared first.
            adapter.clear();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            // Runs once the background send returns, whether or not any rows were published.
            checkListViewShowNotSupport();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // values must hold at least 9 entries, or the indexing below throws. The order is: 0
            // TID, 1 component ID, 2 value, 3 min, 4 max, 5 status, 6 description, 7 test-ID
            // description, 8 unit.
            String TIDorOBDID = "TestID $" + values[0];
            String CIDorTEID = values[1];//Component ID or Test ID
            String ValueMode06 = values[2];
            String fullDescripyion = values[6];
            String testIdfullDescripyion = values[7];
            // This local shadows the strUnit field, so each row uses the unit sent with it.
            String strUnit = values[8];
            String vLimitMin;
            // "-0.1" marks a missing limit and is shown as "N/A". Any other text is shown as it
            // is.
            if (values[3].equalsIgnoreCase("-0.1"))
                vLimitMin = "N/A";
            else vLimitMin = values[3];
            String vLimitMax;
            if (values[4].equalsIgnoreCase("-0.1"))
                vLimitMax = "N/A";
            else vLimitMax = values[4];
            int status;

            // Only a case-insensitive "ok" gets the check icon. Every other status gets the cancel
            // icon.
            if (values[5].equalsIgnoreCase("ok"))
                status = R.mipmap.ic_check_circle_white_24dp;
            else
                status = R.mipmap.ic_cancel_white_24dp;

            // The first row is appended without searching the list.
            if (dsMode06.size() < 1) {
                dsMode06.add(new ItemMode06(TIDorOBDID, "ComponentID $" + CIDorTEID, ValueMode06, vLimitMin, vLimitMax, status, fullDescripyion, testIdfullDescripyion, strUnit));
                adapter.notifyDataSetChanged();

            } else {
                int checkupdate = 0;
                for (int i = 0; i < dsMode06.size(); i++) {
                    if (TIDorOBDID.equalsIgnoreCase(dsMode06.get(i).getTIDorOBDMID())) {
                        checkupdate = -1;
                    }
                }
                if (checkupdate != -1) {
                    dsMode06.add(new ItemMode06(TIDorOBDID, "ComponentID $" + CIDorTEID, ValueMode06, vLimitMin, vLimitMax, status, fullDescripyion, testIdfullDescripyion, strUnit));
                    adapter.notifyDataSetChanged();
                } else {
                    dsMode06.add(new ItemMode06(TIDorOBDID, "ComponentID $" + CIDorTEID, ValueMode06, vLimitMin, vLimitMax, status, fullDescripyion, testIdfullDescripyion, strUnit));
                    adapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * Works in three phases in a fixed order: protocol setup (only for a named protocol),
         * reply formatting, then a support query followed by one request per supported test. The
         * parsing in the last phase expects the reply format set in the second. Nothing is
         * returned; results leave only through publishProgress, and any exception stops the rest
         * of the run.
         */
        private void startSendMode06NonCan() {
            try {
                // One counter shared by every retry loop and every record loop below, and each
                // loop sets it afresh. A retry loop ends early by setting it to 3; the increment
                // then makes it 4 and the loop condition fails.
                int i;
                // Every branch follows the same pattern: a reset with up to three tries, a pause,
                // then a protocol selection with up to three tries. The branches differ only in
                // the protocol number: ISO9141 → 3, KW2000 5-Baud → 4, KW2000 Fast → 5, PWM-J1850
                // → 1, VPW-J1850 → 2.
                if (strProtocol.equalsIgnoreCase("ISO9141")) {
                    for (i = 0; i < 3; i++) {
                        // ATZ resets the adapter. Its reply is read even when unused, so it is not
                        // taken as the reply to the next command.
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        // A reply that contains the command text ends the retries. After three
                        // replies without it, the code moves on with no error.
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    // Waits half a second after the reset tries and before any protocol command.
                    // SystemClock.sleep ignores interrupts, so this always takes the full 500 ms.
                    SystemClock.sleep(500);
                    // The protocol command gets its own three tries, whether or not the reset
                    // succeeded.
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATSP3");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        // Success needs the protocol command text in the reply. After three
                        // misses, setup continues with the formatting commands anyway.
                        if (strATSP1.contains("ATSP3")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 4 is selected for the 5-baud initialisation variant.
                        ChevroletWifiConnectActivity.sendCommand("ATSP4");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP4")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 5 is selected for the fast initialisation variant.
                        ChevroletWifiConnectActivity.sendCommand("ATSP5");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP5")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("PWM-J1850")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 1 is selected for the PWM bus.
                        ChevroletWifiConnectActivity.sendCommand("ATSP1");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP1")) {
                            i = 3;
                        }
                    }
                } else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
                    for (i = 0; i < 3; i++) {
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        String strATZ = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATZ.contains("ATZ")) {
                            i = 3;
                        }
                    }

                    SystemClock.sleep(500);
                    for (i = 0; i < 3; i++) {
                        // Protocol 2 is selected for the VPW bus.
                        ChevroletWifiConnectActivity.sendCommand("ATSP2");
                        String strATSP1 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                        if (strATSP1.contains("ATSP2")) {
                            i = 3;
                        }
                    }

                }
                // Tắt HEADER=> hiện thị data lọc popup
                ChevroletWifiConnectActivity.sendCommand("ATH0");
                // The reply to ATH0 is read and discarded. Without this read it would stay in the
                // stream and be taken as the reply to ATL1.
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                //Cài đặt bật xuống dòng
                ChevroletWifiConnectActivity.sendCommand("ATL1");
                // Each formatting command gets exactly one read and no retry, so a missed or
                // unexpected reply here goes unnoticed.
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                //Cài đặt bật echo
                ChevroletWifiConnectActivity.sendCommand("ATE1");
                // With echo on, a reply may begin with the echoed request text. The parsing below
                // does not depend on where the reply starts, because it searches for the "46.."
                // marker.
                ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);

                //Lấy data
                String Resp0100 = "";
                // Only two tries here, against three for each test below. The reply's bytes then
                // act as a bitmap that decides which tests are requested.
                for (i = 0; i < 2; i++) {
                    ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "00");
                    // Each try overwrites the reply. After a failed first try and a good second
                    // one, only the good reply remains.
                    Resp0100 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                    if (Resp0100.contains(MODE_01_LD_RES + "00")) {
                        // Setting i to 3 also ends this two-try loop, since 4 fails i < 2.
                        i = 3;
                    }
                }

                // If no try returned "4600", the whole readout is skipped and nothing is
                // published.
                if (Resp0100.contains(MODE_01_LD_RES + "00")) {
                    // Shared verdict slot. Every record sets it to "ok" or "fail" before
                    // publishing, so no earlier verdict carries into a later record.
                    String ok_nok = "";
                    // Takes only the text between the first "4600" and the next one, or the end of
                    // the reply if there is no second one.
                    String byteSplitSau4100 = Resp0100.split(MODE_01_LD_RES + "00")[1];

                    // Characters 2–3 after the marker are byte A; characters 0–1 are skipped. For
                    // an after-marker text of "1AC040", byte A is "C0" and byte B, taken later
                    // from characters 4–5, is "40". Fewer than four characters here throws and
                    // ends the run.
                    String byteA4100 = byteSplitSau4100.substring(2, 4);
                    String binByteA = HexToBinary(byteA4100);
                    // The code then reads positions 0 to 7 of this result, so it relies on the
                    // converted string having at least eight characters.
                    String binXuLyByteA4100 = xuLyCong0du8bit(binByteA);

                    // Position 0 gates test 01, position 1 test 02, and so on to position 7 for
                    // test 08. If byte "C0" converts to 11000000, only tests 01 and 02 run.
                    char bitA7of4100 = binXuLyByteA4100.charAt(0);
                    // Only the character '1' runs the test; any other character at this position
                    // skips it.
                    if (bitA7of4100 == '1') {
                        String Resp0101 = "";
                        // Up to three tries for the "0601" request. If none contains "4601", test
                        // 01 is skipped silently and the next supported test is still tried.
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "01");
                            Resp0101 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0101.contains(MODE_01_LD_RES + "01")) {
                                i = 3;
                            }
                        }
                        // Checked again after the loop, because the loop ends the same way whether
                        // or not a try succeeded.
                        if (Resp0101.contains(MODE_01_LD_RES + "01")) {
                            // Splitting on the marker with limit 9 gives at most nine pieces.
                            // Piece 0 is whatever precedes the first marker and is ignored; pieces
                            // 1 to 8 are one record each, and the last piece keeps any remaining
                            // text, markers included. A reply with one record gives two pieces, so
                            // the loop runs once.
                            String[] byteSplit0101 = Resp0101.split(MODE_01_LD_RES + "01", 9);
                            // Reuses i after the retry loop has finished; each later loop sets i
                            // again before use.
                            for (i = 1; i < byteSplit0101.length; i++) {
                                String byteSplitSau4101 = byteSplit0101[i];
                                //cắt ra: A(bit giới hạn + CID), B và C(Value), D và E(Limit)
                                String byteAof4101 = byteSplitSau4101.substring(0, 2);
                                // Byte A of each record goes through the same two conversion steps
                                // as byte A of the support reply, so the same eight-character
                                // expectation applies.
                                String binByteAof4101 = HexToBinary(byteAof4101);
                                String binXuLyByteAof4101 = xuLyCong0du8bit(binByteAof4101);
                                // The component ID comes from the processed byte A minus its first
                                // character. For bits 10000011, it is built from 0000011, so the
                                // limit flag never shows up in the CID.
                                String CID = binaryToHex(binXuLyByteAof4101.substring(1));
                                // The first character picks the limit type: '1' means the DE bytes
                                // are a minimum, anything else a maximum.
                                char bitA7 = binXuLyByteAof4101.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                // Characters 2–5 are the two value bytes, passed on as four hex
                                // characters in one string.
                                String byteBCof4101 = byteSplitSau4101.substring(2, 6);
                                // Value and limit always go through the same converter, so they
                                // are compared on the same scale. Tests 01–04, 07 and 08 use
                                // CalTestId01, 05 and 06 use CalTestId05, and 09 and 0A use
                                // CalTestId09.
                                Float value = CalTestId01(byteBCof4101);

                                // Characters 6–9 are the two limit bytes, read the same way as the
                                // value.
                                String byteDEof4101 = byteSplitSau4101.substring(6, 10);
                                // -0.1 fills the limit that this record does not carry. Only one
                                // of the two is replaced, so the other is always published as
                                // "-0.1".
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4101);
                                    // A minimum passes when the value is at least the limit. With
                                    // value 0.45 and minimum 0.40 the verdict is "ok"; with 0.35
                                    // it is "fail"; an equal value passes.
                                    if (value>=vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4101);
                                    // A maximum passes when the value is at most the limit; an
                                    // equal value passes here too. With value 0.45 and maximum
                                    // 0.40 the verdict is "fail".
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                // Nine strings per record, in this order: test ID, CID, value,
                                // minimum, maximum, verdict, test text, CID text, unit. AsyncTask
                                // delivers them to onProgressUpdate on the main thread. Float
                                // values become text through concatenation, so 0.45f becomes
                                // "0.45".
                                publishProgress("01", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Rich to lean sensor threshold volt", "Manufacturer CID description", "v");

                                // Pauses 100 ms after each published record, before the next
                                // record or request.
                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The second position of byte A gates test 02. Its block differs from test 01
                    // only in the request suffix, the marker and the description text.
                    char bitA6of4100 = binXuLyByteA4100.charAt(1);
                    if (bitA6of4100 == '1') {
                        String Resp0102 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "02");
                            Resp0102 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0102.contains(MODE_01_LD_RES + "02")) {
                                i = 3;
                            }
                        }
                        if (Resp0102.contains(MODE_01_LD_RES + "02")) {
                            // As for test 01, one reply can yield up to eight records, and each
                            // one is published as its own row.
                            String[] byteSplit0102 = Resp0102.split(MODE_01_LD_RES + "02", 9);
                            for (i = 1; i < byteSplit0102.length; i++) {
                                String byteSplitSau4102 = byteSplit0102[i];
                                String byteAof4102 = byteSplitSau4102.substring(0, 2);
                                String binByteAof4102 = HexToBinary(byteAof4102);
                                String binXuLyByteAof4102 = xuLyCong0du8bit(binByteAof4102);
                                String CID = binaryToHex(binXuLyByteAof4102.substring(1));
                                char bitA7 = binXuLyByteAof4102.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4102 = byteSplitSau4102.substring(2, 6);
                                Float value = CalTestId01(byteBCof4102);

                                String byteDEof4102 = byteSplitSau4102.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4102);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4102);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("02", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Lean to rich sensor threshold volt", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The third position of byte A gates test 03, decoded with CalTestId01.
                    char bitA5of4100 = binXuLyByteA4100.charAt(2);
                    if (bitA5of4100 == '1') {
                        String Resp0103 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "03");
                            Resp0103 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0103.contains(MODE_01_LD_RES + "03")) {
                                i = 3;
                            }
                        }
                        if (Resp0103.contains(MODE_01_LD_RES + "03")) {
                            // Records of test 03 are cut by the same fixed character offsets, so
                            // every record must again be ten characters or more.
                            String[] byteSplit0103 = Resp0103.split(MODE_01_LD_RES + "03", 9);
                            for (i = 1; i < byteSplit0103.length; i++) {
                                String byteSplitSau4103 = byteSplit0103[i];
                                String byteAof4103 = byteSplitSau4103.substring(0, 2);
                                String binByteAof4103 = HexToBinary(byteAof4103);
                                String binXuLyByteAof4103 = xuLyCong0du8bit(binByteAof4103);
                                String CID = binaryToHex(binXuLyByteAof4103.substring(1));
                                char bitA7 = binXuLyByteAof4103.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4103 = byteSplitSau4103.substring(2, 6);
                                Float value = CalTestId01(byteBCof4103);

                                String byteDEof4103 = byteSplitSau4103.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4103);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4103);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("03", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Low sensor volt for sw time calculation", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The fourth position of byte A gates test 04, still decoded with CalTestId01
                    // and published with unit "v".
                    char bitA4of4100 = binXuLyByteA4100.charAt(3);
                    if (bitA4of4100 == '1') {
                        String Resp0104 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "04");
                            Resp0104 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0104.contains(MODE_01_LD_RES + "04")) {
                                i = 3;
                            }
                        }
                        if (Resp0104.contains(MODE_01_LD_RES + "04")) {
                            String[] byteSplit0104 = Resp0104.split(MODE_01_LD_RES + "04", 9);
                            for (i = 1; i < byteSplit0104.length; i++) {
                                String byteSplitSau4104 = byteSplit0104[i];
                                String byteAof4104 = byteSplitSau4104.substring(0, 2);
                                String binByteAof4104 = HexToBinary(byteAof4104);
                                String binXuLyByteAof4104 = xuLyCong0du8bit(binByteAof4104);
                                String CID = binaryToHex(binXuLyByteAof4104.substring(1));
                                char bitA7 = binXuLyByteAof4104.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4104 = byteSplitSau4104.substring(2, 6);
                                Float value = CalTestId01(byteBCof4104);

                                String byteDEof4104 = byteSplitSau4104.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4104);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4104);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("04", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "High sensor volt for sw time calculation", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The fifth position of byte A gates test 05, the first test decoded with
                    // CalTestId05 and published with unit "s".
                    char bitA3of4100 = binXuLyByteA4100.charAt(4);
                    if (bitA3of4100 == '1') {
                        String Resp0105 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "05");
                            Resp0105 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0105.contains(MODE_01_LD_RES + "05")) {
                                i = 3;
                            }
                        }
                        if (Resp0105.contains(MODE_01_LD_RES + "05")) {
                            String[] byteSplit0105 = Resp0105.split(MODE_01_LD_RES + "05", 9);
                            for (i = 1; i < byteSplit0105.length; i++) {
                                String byteSplitSau4105 = byteSplit0105[i];
                                String byteAof4105 = byteSplitSau4105.substring(0, 2);
                                String binByteAof4105 = HexToBinary(byteAof4105);
                                String binXuLyByteAof4105 = xuLyCong0du8bit(binByteAof4105);
                                String CID = binaryToHex(binXuLyByteAof4105.substring(1));
                                char bitA7 = binXuLyByteAof4105.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4105 = byteSplitSau4105.substring(2, 6);
                                // The value and the limit below both go through CalTestId05.
                                // Mixing converters between them would compare numbers on
                                // different scales.
                                Float value = CalTestId05(byteBCof4105);

                                String byteDEof4105 = byteSplitSau4105.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId05(byteDEof4105);
                                    if (value>=vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId05(byteDEof4105);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("05", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Rich to lean sensor sw time", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The sixth position of byte A gates test 06, also decoded with CalTestId05.
                    char bitA2of4100 = binXuLyByteA4100.charAt(5);
                    if (bitA2of4100 == '1') {
                        String Resp0106 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "06");
                            Resp0106 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0106.contains(MODE_01_LD_RES + "06")) {
                                i = 3;
                            }
                        }
                        if (Resp0106.contains(MODE_01_LD_RES + "06")) {
                            String[] byteSplit0106 = Resp0106.split(MODE_01_LD_RES + "06", 9);
                            for (i = 1; i < byteSplit0106.length; i++) {
                                String byteSplitSau4106 = byteSplit0106[i];
                                String byteAof4106 = byteSplitSau4106.substring(0, 2);
                                String binByteAof4106 = HexToBinary(byteAof4106);
                                String binXuLyByteAof4106 = xuLyCong0du8bit(binByteAof4106);
                                String CID = binaryToHex(binXuLyByteAof4106.substring(1));
                                char bitA7 = binXuLyByteAof4106.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4106 = byteSplitSau4106.substring(2, 6);
                                Float value = CalTestId05(byteBCof4106);

                                String byteDEof4106 = byteSplitSau4106.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId05(byteDEof4106);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId05(byteDEof4106);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("06", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Lean to rich sensor switch time", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The seventh position of byte A gates test 07, back on CalTestId01 and unit
                    // "v".
                    char bitA1of4100 = binXuLyByteA4100.charAt(6);
                    if (bitA1of4100 == '1') {
                        String Resp0107 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "07");
                            Resp0107 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0107.contains(MODE_01_LD_RES + "07")) {
                                i = 3;
                            }
                        }
                        if (Resp0107.contains(MODE_01_LD_RES + "07")) {
                            String[] byteSplit0107 = Resp0107.split(MODE_01_LD_RES + "07", 9);
                            for (i = 1; i < byteSplit0107.length; i++) {
                                String byteSplitSau4107 = byteSplit0107[i];
                                String byteAof4107 = byteSplitSau4107.substring(0, 2);
                                String binByteAof4107 = HexToBinary(byteAof4107);
                                String binXuLyByteAof4107 = xuLyCong0du8bit(binByteAof4107);
                                String CID = binaryToHex(binXuLyByteAof4107.substring(1));
                                char bitA7 = binXuLyByteAof4107.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4107 = byteSplitSau4107.substring(2, 6);
                                Float value = CalTestId01(byteBCof4107);

                                String byteDEof4107 = byteSplitSau4107.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4107);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4107);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("07", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Minimum sensor volt for test cycle", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // The last position of byte A gates test 08, the final test driven by byte A.
                    char bitA0of4100 = binXuLyByteA4100.charAt(7);
                    if (bitA0of4100 == '1') {
                        String Resp0108 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "08");
                            Resp0108 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0108.contains(MODE_01_LD_RES + "08")) {
                                i = 3;
                            }
                        }
                        if (Resp0108.contains(MODE_01_LD_RES + "08")) {
                            String[] byteSplit0108 = Resp0108.split(MODE_01_LD_RES + "08", 9);
                            for (i = 1; i < byteSplit0108.length; i++) {
                                String byteSplitSau4108 = byteSplit0108[i];
                                String byteAof4108 = byteSplitSau4108.substring(0, 2);
                                String binByteAof4108 = HexToBinary(byteAof4108);
                                String binXuLyByteAof4108 = xuLyCong0du8bit(binByteAof4108);
                                String CID = binaryToHex(binXuLyByteAof4108.substring(1));
                                char bitA7 = binXuLyByteAof4108.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4108 = byteSplitSau4108.substring(2, 6);
                                Float value = CalTestId01(byteBCof4108);

                                String byteDEof4108 = byteSplitSau4108.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId01(byteDEof4108);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId01(byteDEof4108);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("08", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Maximum sensor volt for test cycle", "Manufacturer CID description", "v");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    //B
                    String byteB4100 = byteSplitSau4100.substring(4, 6);
                    String binByteB = HexToBinary(byteB4100);
                    String binXuLyByteB4100 = xuLyCong0du8bit(binByteB);

                    // Position 0 of byte B gates test 09.
                    char bitB7of4100 = binXuLyByteB4100.charAt(0);
                    if (bitB7of4100 == '1') {
                        String Resp0109 = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "09");

                            // Unlike tests 01–08, tests 09 and 0A wait 100 ms between send and
                            // read inside each try, so three failed tries take at least 300 ms.
                            SystemClock.sleep(100);
                            Resp0109 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp0109.contains(MODE_01_LD_RES + "09")) {
                                i = 3;
                            }
                        }
                        if (Resp0109.contains(MODE_01_LD_RES + "09")) {
                            String[] byteSplit0109 = Resp0109.split(MODE_01_LD_RES + "09", 9);
                            for (i = 1; i < byteSplit0109.length; i++) {
                                String byteSplitSau4109 = byteSplit0109[i];
                                String byteAof4109 = byteSplitSau4109.substring(0, 2);
                                String binByteAof4109 = HexToBinary(byteAof4109);
                                String binXuLyByteAof4109 = xuLyCong0du8bit(binByteAof4109);
                                String CID = binaryToHex(binXuLyByteAof4109.substring(1));
                                char bitA7 = binXuLyByteAof4109.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof4109 = byteSplitSau4109.substring(2, 6);
                                // Tests 09 and 0A decode both value and limit with CalTestId09 and
                                // publish unit "s".
                                Float value = CalTestId09(byteBCof4109);

                                String byteDEof4109 = byteSplitSau4109.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//nêu min
                                    vLimitMin = CalTestId09(byteDEof4109);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//neu max
                                    vLimitMax = CalTestId09(byteDEof4109);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                publishProgress("09", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Time between sensor transitions", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                    // Position 1 of byte B gates test 0A, the last test requested. Its request and
                    // marker use the uppercase suffix "0A", and contains is case-sensitive, so a
                    // reply holding "460a" would not match.
                    char bitB6of4100 = binXuLyByteB4100.charAt(1);
                    if (bitB6of4100 == '1') {
                        String Resp010A = "";
                        for (i = 0; i < 3; i++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0A");

                            SystemClock.sleep(100);
                            // The reply is read only after the pause, and each try replaces the
                            // previous reply.
                            Resp010A = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(), 1);
                            if (Resp010A.contains(MODE_01_LD_RES + "0A")) {
                                i = 3;
                            }
                        }
                        if (Resp010A.contains(MODE_01_LD_RES + "0A")) {
                            String[] byteSplit010A = Resp010A.split(MODE_01_LD_RES + "0A", 9);
                            for (i = 1; i < byteSplit010A.length; i++) {
                                String byteSplitSau410A = byteSplit010A[i];
                                String byteAof410A = byteSplitSau410A.substring(0, 2);
                                String binByteAof410A = HexToBinary(byteAof410A);
                                String binXuLyByteAof410A = xuLyCong0du8bit(binByteAof410A);
                                String CID = binaryToHex(binXuLyByteAof410A.substring(1));
                                char bitA7 = binXuLyByteAof410A.charAt(0);
                                String iLimit = "";
                                if (bitA7 == '1') {
                                    iLimit = "min";
                                } else iLimit = "max";


                                String byteBCof410A = byteSplitSau410A.substring(2, 6);
                                Float value = CalTestId09(byteBCof410A);

                                String byteDEof410A = byteSplitSau410A.substring(6, 10);
                                Float vLimitMin = (float) -0.1;
                                Float vLimitMax = (float) -0.1;
                                if (iLimit.equalsIgnoreCase("min")) {//Nếu MIN
                                    vLimitMin = CalTestId09(byteDEof410A);
                                    if (value >= vLimitMin) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                } else {//Nếu MAX
                                    vLimitMax = CalTestId09(byteDEof410A);
                                    if (value<=vLimitMax) {
                                        ok_nok="ok";
                                    } else{
                                        ok_nok="fail";
                                    }
                                }
                                // Rows for this test carry "0A" as their ID, the same text as the
                                // request suffix.
                                publishProgress("0A", CID, value + "", vLimitMin + "", vLimitMax + "", ok_nok, "Sensor period", "Manufacturer CID description", "s");

                                SystemClock.sleep(100);
                            }
                        }
                    }

                }
            } catch (Exception err) {
                // Any exception from the steps above, such as an index error from a short reply,
                // is only logged under the tag "loi mode6". Tests not yet reached are then never
                // requested.
                Log.e("loi mode6", err.toString());
            }
        }
    }

    /**
     * AsyncTask runs doInBackground on a worker thread and the other callbacks on the UI thread,
     * so list and adapter changes happen only on the UI thread.
     *
     * The progress type is String, so each publishProgress call hands one row of strings to the UI
     * thread, always in this order: MID, TID, value, min, max, status, label, TID description,
     * unit. Whatever receives the progress must index the row by these positions.
     */
    class Mode06CanTask extends AsyncTask<Void,String ,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            adapter.clear();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            checkListViewShowNotSupport();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Needs at least nine values: indexes 0 to 8 are read. For example, values[0] "01"
            // becomes "OBDMID $01".
            String TIDorOBDID = "OBDMID $"+values[0];
            String CIDorTEID = values[1];
            String ValueMode06 = values[2];
            String vLimitMin = values[3];
            String vLimitMax = values[4];
            String fullDescripyion = values[6];
            String testIdfullDescripyion = values[7];
            String strUnit = values[8];
            int status;
            // Case-insensitive, so "OK" or "ok" gives the check icon and any other text gives the
            // cancel icon.
            if(values[5].equalsIgnoreCase("ok")){
                status = R.mipmap.ic_check_circle_white_24dp;
            }else{
                status = R.mipmap.ic_cancel_white_24dp;
            }
            if(dsMode06.size()<1){
                dsMode06.add(new ItemMode06(TIDorOBDID,"TestID $"+CIDorTEID,ValueMode06,vLimitMin,vLimitMax,status,fullDescripyion,testIdfullDescripyion,strUnit));
                adapter.notifyDataSetChanged();
            }else{
                int checkupdate = 0;
                // Sets checkupdate to -1 when any existing row's getTIDorOBDMID matches the
                // prefixed id, ignoring case. Both outcomes below append a row and notify the
                // adapter.
                for(int i = 0;i<dsMode06.size();i++){
                    if(TIDorOBDID.equalsIgnoreCase(dsMode06.get(i).getTIDorOBDMID())){
                        checkupdate = -1;
                    }
                }
                if(checkupdate!=-1){
                    dsMode06.add(new ItemMode06(TIDorOBDID,"TestID $"+CIDorTEID,ValueMode06,vLimitMin,vLimitMax,status,fullDescripyion,testIdfullDescripyion,strUnit));
                    adapter.notifyDataSetChanged();
                }else{
                    dsMode06.add(new ItemMode06(TIDorOBDID,"TestID $"+CIDorTEID,ValueMode06,vLimitMin,vLimitMax,status,fullDescripyion,testIdfullDescripyion,strUnit));
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on the worker thread and returns null because the result type is Void.
            startSendMode06Can();
            return null;
        }

        /**
         * Performs the whole scan in one synchronous call and blocks its thread with
         * SystemClock.sleep between commands, so it must run on a background thread, which is also
         * where AsyncTask expects publishProgress to be called from. It returns nothing: results
         * leave only through publishProgress, and failures only through the log.
         */
        private void startSendMode06Can(){
            // Reply holder for the AT steps only. Each echo test reads it right after assigning
            // it, so its starting text "NODATA" is never tested.
            String CheckCommand="NODATA";
            // One try covers the entire scan. The first exception (a reply too short for a
            // substring, a missing split part, a null from a helper) skips every remaining command
            // and lands in the catch at the end, while rows already published stay published.
            try {
                // Protocol-specific preparation runs only for the two exact labels, compared
                // ignoring case. Any other value, including the initial "Auto", falls straight
                // through to the shared ATH0, ATL1 and ATE1 steps.
                if(strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {

                    // Loop counter scoped to this branch; the shared steps after the if/else
                    // declare their own counter of the same name.
                    int continue_for = 0;
                    // Retry pattern used by every AT step: up to three attempts. Assigning 3
                    // inside the body makes the following increment give 4, which fails the < 3
                    // test and ends the loop early. If all three replies lack the echo, the loop
                    // just ends and the next command is sent anyway, so a failed setup step is
                    // never reported.
                    for (continue_for = 0 ; continue_for< 3; continue_for++){
                        // ATZ resets the adapter to its default settings. It comes first so that
                        // none of the settings sent afterwards is undone by a reset.
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        // The raw read goes through cleanResponse with the argument 1; every echo
                        // and prefix test in this method looks at that cleaned text, never at the
                        // raw read.
                        CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        // Success means the cleaned reply contains the command text itself, i.e.
                        // the adapter echoed it; a reply without the echo counts as a failed
                        // attempt and is retried.
                        if(CheckCommand.contains("ATZ")){
                            continue_for = 3;
                        }
                    }

                    // Only the reset is followed by a fixed pause; every later AT command is sent
                    // as soon as the previous echo check finishes.
                    SystemClock.sleep(100);
                    // ATSP6 selects CAN with 11-bit identifiers at 500 kbit/s, matching this
                    // branch's label, with the same three-attempt echo check.
                    for (continue_for = 0 ; continue_for< 3; continue_for++){
                        ChevroletWifiConnectActivity.sendCommand("ATSP6");
                        CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(CheckCommand.contains("ATSP6")){
                            continue_for = 3;
                        }
                    }

                    for (continue_for = 0 ; continue_for< 3; continue_for++) {
                        //Write command filter can ID for ECU: 7E8
                        ChevroletWifiConnectActivity.sendCommand("ATCRA7E8");
                        CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        // Unlike the other steps, this check needs the echo immediately followed
                        // by OK, so it depends on the cleaned text holding nothing between them; a
                        // reply carrying only the echo is retried.
                        if(CheckCommand.contains("ATCRA7E8OK")){
                            continue_for = 3;
                        }
                    }

                }else if(strProtocol.equalsIgnoreCase("CAN 500k 29bit")) {

                    // The 29-bit branch repeats the reset and protocol selection (ATSP7, CAN with
                    // 29-bit identifiers at 500 kbit/s) but sends no receive filter, so after
                    // ATSP7 the next command is ATH0.
                    int continue_for = 0;
                    for (continue_for = 0 ; continue_for< 3; continue_for++){
                        ChevroletWifiConnectActivity.sendCommand("ATZ");
                        CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(CheckCommand.contains("ATZ")){
                            continue_for = 3;
                        }
                    }

                    SystemClock.sleep(100);
                    for (continue_for = 0 ; continue_for< 3; continue_for++){
                        ChevroletWifiConnectActivity.sendCommand("ATSP7");
                        CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(CheckCommand.contains("ATSP7")){
                            continue_for = 3;
                        }
                    }

                }
                // Shared counter for everything that follows: the AT retries, the range requests
                // and every record loop all assign to it. This works only because none of those
                // loops is ever nested inside another; nesting two of them would corrupt the outer
                // one's position.
                int continue_for = 0;
                // ATH0 turns reply headers off, so reply lines begin at the service byte rather
                // than at a CAN identifier. The later contains and split on "46" and the fixed
                // field offsets depend on that.
                for (continue_for = 0 ; continue_for< 3; continue_for++){
                    ChevroletWifiConnectActivity.sendCommand("ATH0");
                    CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                    if(CheckCommand.contains("ATH0")){
                        continue_for = 3;
                    }
                }
                // ATL1 asks the adapter to end lines with a linefeed as well as a carriage return.
                // The record parser below assumes the cleaned reply is one continuous hex string,
                // whatever separators the adapter sends.
                for (continue_for = 0 ; continue_for< 3; continue_for++){
                    ChevroletWifiConnectActivity.sendCommand("ATL1");
                    CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                    if(CheckCommand.contains("ATL1")){
                        continue_for = 3;
                    }
                }
                // ATE1 turns command echo on. The echo checks of these setup steps rely on it, and
                // the echoed request is part of each later reply unless cleanResponse removes it.
                for (continue_for = 0 ; continue_for< 3; continue_for++){
                    ChevroletWifiConnectActivity.sendCommand("ATE1");
                    CheckCommand = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                    if(CheckCommand.contains("ATE1")){
                        continue_for = 3;
                    }
                }


                // Reply to the request for range 00; stays empty if every read fails, so the
                // contains check below then fails.
                String Resp="";
                // Up to three requests for 0600, leaving early once a reply contains 4600. After
                // three misses Resp holds the last reply and the check below skips the whole scan.
                for (continue_for = 0 ; continue_for< 3; continue_for++){
                    // Range request for MID 00, which asks which MIDs 01 to 20 are supported: "06"
                    // + "00" makes "0600".
                    ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ+"00");
                    // Only 30 ms between sending 0600 and reading, shorter than the 100 ms used
                    // for single MIDs and the 400 ms used for later range requests. A reply that
                    // has not arrived by the read counts as a miss and triggers the next attempt.
                    SystemClock.sleep(30);
                    Resp = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);

                    if(Resp.contains(MODE_01_LD_RES+"00")){
                        continue_for = 3;
                    }
                }

                // Nothing else runs without a valid 0600 reply: no MID is requested and no row is
                // published.
                if(Resp.contains(MODE_01_LD_RES+"00")){

                    // Splitting on the full "4600" returns the text between its first and second
                    // occurrence, or up to the end, so element 1 starts at bitmap byte A. Example:
                    // "4600C0000001" gives ["", "C0000001"]. If "4600" ends the reply, split drops
                    // the empty trailing part, element 1 does not exist and the scan ends in the
                    // catch.
                    String[] byteSplit00 = Resp.split(MODE_01_LD_RES+"00");
                    // Bitmap bytes are read as hex pairs at fixed offsets: A at 0–2, B at 2–4, C
                    // at 4–6, D at 6–8. This part must be at least eight characters long by the
                    // time byte D is taken.
                    String byteSplitSau4100 = byteSplit00[1];
                    // Byte A, the first hex pair, governs MIDs 01 to 08. For example, if the
                    // converted string for "C0" is "11000000", only MIDs 01 and 02 are requested.
                    String byteA4100 = byteSplitSau4100.substring(0,2);
                    String binByteA = HexToBinary(byteA4100);
                    // The string from xuLyCong0du8bit is indexed at characters 0 to 7 below, so it
                    // must have at least eight characters. A shorter one makes charAt throw, which
                    // stops the scan at that point.
                    String binXuLyByteA4100 = xuLyCong0du8bit(binByteA);
                    //End process 0100 > A7

                    char bitA7of4100 = binXuLyByteA4100.charAt(0);
                    // Character 0 of byte A selects MID 01. Throughout the scan, MID = range base
                    // + 8 × byte index + character index + 1; here 0x00 + 8×0 + 0 + 1 = 0x01.
                    // Every MID block repeats the same steps: send once, check the reply, cut
                    // records, scale, range-check, publish.
                    if(bitA7of4100=='1'){
                        // Each MID gets a single request with no retry. A missing or late reply
                        // simply skips this MID, and the scan goes on to the next bit.
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ+"01");
                        SystemClock.sleep(100);
                        String Resp0101 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        // Requiring "46" plus the MID ties the reply to this request. contains()
                        // accepts the pair anywhere in the cleaned reply, not only at its start.
                        if(Resp0101.contains(MODE_01_LD_RES +"01")) {
                            // Unlike the 0600 case, the split is on "46" alone with limit 2, so
                            // element 1 is everything after the first "46" and begins with the MID
                            // itself; record offsets count from there. Example:
                            // "4601110A0190012C01F4" leaves "01110A0190012C01F4". Because the cut
                            // is at the first "46" anywhere in the reply, an earlier "46" would
                            // move the start.
                            String[] byteSplit0101 = Resp0101.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4101 = byteSplit0101[1];
                            // Rounds the hex length down to whole 18-character records and
                            // expresses it in bytes, 9 per record. For length 40: 40/18 = 2, times
                            // 9 gives 18 bytes. The loop bound doubles this back to characters,
                            // 36.
                            int vByteLeght = byteSplitSau4101.length() / 18 * 9;
                            // Steps 18 characters per record while the start is below the rounded
                            // length minus 4. With 36 characters the starts 0 and 18 run and 36
                            // stops, giving two records. With length 17 the bound is −4 and no
                            // record is read. Characters past the last full record are never
                            // looked at.
                            for(continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                // Each record is exactly 18 hex characters (9 bytes). The bound
                                // guarantees start + 18 never exceeds the length, so this
                                // substring cannot throw.
                                String byteSplitTheo9byte = byteSplitSau4101.substring(continue_for, continue_for + 18);
                                // Record layout by character offset: 0–2 MID, 2–4 test ID, 4–6 the
                                // code passed as the formula to CalOBDMID and hamTraVeUnit, 6–10
                                // measured value, 10–14 minimum, 14–18 maximum. For
                                // "01110A0190012C01F4": MID "01", TID "11", formula "0A", value
                                // "0190", min "012C", max "01F4".
                                String strOBDMIDof4101= byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4101 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4101 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4101 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4101 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4101 = byteSplitTheo9byte.substring(14, 18);


                                // Value, minimum and maximum are all scaled with the same formula
                                // code from the record, so the comparison below is between numbers
                                // of the same unit.
                                Float vValueof4101 = CalOBDMID(strValueof4101, strFormulaof4101);
                                Float vMinof4101 = CalOBDMID(strMinof4101, strFormulaof4101);
                                Float vMaxof4101 = CalOBDMID(strMaxof4101, strFormulaof4101);

                                String status;
                                // Inclusive range test on the scaled numbers. With limits 1.5 and
                                // 3.0, a value of 2.0 or 3.0 gives "ok" and 3.1 gives "fail".
                                // Auto-unboxing throws if any of the three Floats is null, ending
                                // the scan; a NaN value compares false and yields "fail".
                                if ((vValueof4101 >= vMinof4101) && (vValueof4101 <= vMaxof4101)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                // The unit text comes from the formula code alone, so two records
                                // with the same code get the same unit whatever their MID.
                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4101);

                                // The TID description depends on the TID alone, so the same TID
                                // under different MIDs gets the same text. The MID-specific
                                // wording comes from the fixed label in the row.
                                String testIDDescription = hamTraVeTidDescription(strTIDof4101);

                                // Nine strings in the fixed row order. Float + "" produces its
                                // decimal text, e.g. 2.0 becomes "2.0". The label is a constant
                                // for this MID, not read from the reply.
                                publishProgress(strOBDMIDof4101, strTIDof4101, vValueof4101+"", vMinof4101+"", vMaxof4101+"", status, "O2 Sensor Bank 1 – Sensor 1", testIDDescription, UnitTheoFormula);
                                // Rows for MIDs 01 to 03 are spaced 30 ms apart. The pause also
                                // delays the next record and, after the last record, the next bit
                                // test.
                                SystemClock.sleep(30);

                            }
                        }
                    }
                    char bitA6of4100 = binXuLyByteA4100.charAt(1);
                    // Character 1 of byte A: 0x00 + 0 + 1 + 1 = MID 02, published with the label
                    // Bank 1 – Sensor 2.
                    if(bitA6of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "02");
                        SystemClock.sleep(100);
                        String Resp0102 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0102.contains(MODE_01_LD_RES +"02")) {
                            String[] byteSplit0102 = Resp0102.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4102 = byteSplit0102[1];
                            // Worked count for a longer reply: 54 characters give 54/18×9 = 27
                            // bytes and a bound of 54 − 4 = 50, so records start at 0, 18 and 36
                            // and three rows are published.
                            int vByteLeght = byteSplitSau4102.length() / 18 * 9;

                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4102.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4102 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4102 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4102 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4102 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4102 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4102 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4102 = CalOBDMID(strValueof4102, strFormulaof4102);
                                Float vMinof4102 = CalOBDMID(strMinof4102, strFormulaof4102);
                                Float vMaxof4102 = CalOBDMID(strMaxof4102, strFormulaof4102);

                                String status;
                                // Equal limits, for example min = max = 0.5, make the test pass
                                // only for a value of exactly 0.5 after scaling.
                                if ((vValueof4102 >= vMinof4102) && (vValueof4102 <= vMaxof4102)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4102);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4102);

                                publishProgress(strOBDMIDof4102, strTIDof4102, vValueof4102+"", vMinof4102+"", vMaxof4102+"", status, "O2 Sensor Bank 1 – Sensor 2", testIDDescription, UnitTheoFormula);
                                // Minimum time for this MID with two records: 100 ms before the
                                // read plus 2 × 30 ms after the rows, 160 ms.
                                SystemClock.sleep(30);

                            }
                        }
                    }
                    char bitA5of4100 = binXuLyByteA4100.charAt(2);
                    // Character 2 of byte A: 0x00 + 0 + 2 + 1 = MID 03, Bank 1 – Sensor 3.
                    if(bitA5of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "03");
                        SystemClock.sleep(100);
                        String Resp0103 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0103.contains(MODE_01_LD_RES +"03")) {
                            String[] byteSplit0103 = Resp0103.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4103 = byteSplit0103[1];
                            // A 19-character remainder rounds down to one record (19/18 = 1, 9
                            // bytes, bound 14); the extra character is ignored.
                            int vByteLeght = byteSplitSau4103.length() / 18 * 9;

                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4103.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4103 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4103 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4103 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4103 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4103 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4103 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4103 = CalOBDMID(strValueof4103, strFormulaof4103);
                                Float vMinof4103 = CalOBDMID(strMinof4103, strFormulaof4103);
                                Float vMaxof4103 = CalOBDMID(strMaxof4103, strFormulaof4103);

                                String status;
                                // When min is above max, no value can satisfy both comparisons, so
                                // every record of this MID is reported as "fail".
                                if ((vValueof4103 >= vMinof4103) && (vValueof4103 <= vMaxof4103)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4103);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4103);

                                publishProgress(strOBDMIDof4103, strTIDof4103, vValueof4103+"", vMinof4103+"", vMaxof4103+"", status, "O2 Sensor Bank 1 – Sensor 3", testIDDescription, UnitTheoFormula);
                                // MID 03 is the last MID whose rows are spaced 30 ms apart.
                                SystemClock.sleep(30);

                            }
                        }
                    }
                    char bitA4of4100 = binXuLyByteA4100.charAt(3);
                    // Character 3 of byte A: 0x00 + 0 + 3 + 1 = MID 04, the last of the four Bank
                    // 1 sensors.
                    if(bitA4of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "04");
                        SystemClock.sleep(100);
                        String Resp0104 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0104.contains(MODE_01_LD_RES +"04")) {
                            String[] byteSplit0104 = Resp0104.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4104 = byteSplit0104[1];
                            // With 35 characters one full record fits (35/18 = 1) and 17
                            // characters are left unread; a record never straddles the cut.
                            int vByteLeght = byteSplitSau4104.length() / 18 * 9;


                            // The bound still reaches the last record: the rounded length is a
                            // multiple of 18, so the last start, rounded length − 18, is always
                            // below rounded length − 4, while the next start, equal to the rounded
                            // length, never is.
                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4104.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4104 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4104 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4104 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4104 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4104 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4104 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4104 = CalOBDMID(strValueof4104, strFormulaof4104);
                                Float vMinof4104 = CalOBDMID(strMinof4104, strFormulaof4104);
                                Float vMaxof4104 = CalOBDMID(strMaxof4104, strFormulaof4104);

                                String status;
                                if ((vValueof4104 >= vMinof4104) && (vValueof4104 <= vMaxof4104)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4104);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4104);

                                publishProgress(strOBDMIDof4104, strTIDof4104, vValueof4104+"", vMinof4104+"", vMaxof4104+"", status, "O2 Sensor Bank 1 – Sensor 4", testIDDescription, UnitTheoFormula);
                                // From here on each published row is followed by 100 ms instead of
                                // 30 ms, which also delays the next record and the next request.
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitA3of4100 = binXuLyByteA4100.charAt(4);
                    // Character 4 of byte A: 0x00 + 0 + 4 + 1 = MID 05. The labels switch to Bank
                    // 2 here, four characters per bank within byte A.
                    if(bitA3of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "05");
                        SystemClock.sleep(100);
                        String Resp0105 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0105.contains(MODE_01_LD_RES +"05")) {
                            String[] byteSplit0105 = Resp0105.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4105 = byteSplit0105[1];
                            // A reply of just "4605" leaves "05": 2/18 = 0, bound −4, so the loop
                            // never runs and nothing is published although the reply check passed.
                            int vByteLeght = byteSplitSau4105.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4105.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4105 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4105 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4105 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4105 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4105 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4105 = byteSplitTheo9byte.substring(14, 18);


                                // CalOBDMID is called once per field with the record's formula
                                // code; anything it throws ends the whole scan through the outer
                                // catch.
                                Float vValueof4105 = CalOBDMID(strValueof4105, strFormulaof4105);
                                Float vMinof4105 = CalOBDMID(strMinof4105, strFormulaof4105);
                                Float vMaxof4105 = CalOBDMID(strMaxof4105, strFormulaof4105);

                                String status;
                                if ((vValueof4105 >= vMinof4105) && (vValueof4105 <= vMaxof4105)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4105);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4105);

                                publishProgress(strOBDMIDof4105, strTIDof4105, vValueof4105+"", vMinof4105+"", vMaxof4105+"", status, "O2 Sensor Bank 2 – Sensor 1", testIDDescription, UnitTheoFormula);
                                // Minimum time for a three-record reply here: 100 ms before
                                // reading plus 3 × 100 ms after the rows, 400 ms.
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitA2of4100 = binXuLyByteA4100.charAt(5);
                    // Character 5 of byte A: 0x00 + 0 + 5 + 1 = MID 06, Bank 2 – Sensor 2.
                    if(bitA2of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "06");
                        SystemClock.sleep(100);

                        String Resp0106 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0106.contains(MODE_01_LD_RES +"06")) {
                            String[] byteSplit0106 = Resp0106.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4106 = byteSplit0106[1];
                            // 72 characters hold four records: 72/18 = 4, 36 bytes, bound 68,
                            // starts 0, 18, 36 and 54.
                            int vByteLeght = byteSplitSau4106.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4106.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4106 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4106 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4106 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4106 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4106 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4106 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4106 = CalOBDMID(strValueof4106, strFormulaof4106);
                                Float vMinof4106 = CalOBDMID(strMinof4106, strFormulaof4106);
                                Float vMaxof4106 = CalOBDMID(strMaxof4106, strFormulaof4106);

                                String status;
                                // Boundary values count as inside: a value equal to min passes
                                // just as one equal to max does.
                                if ((vValueof4106 >= vMinof4106) && (vValueof4106 <= vMaxof4106)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4106);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4106);

                                // value, min and max cannot be null at this point, because the
                                // comparison above has already unboxed all three.
                                publishProgress(strOBDMIDof4106, strTIDof4106, vValueof4106+"", vMinof4106+"", vMaxof4106+"", status, "O2 Sensor Bank 2 – Sensor 2", testIDDescription, UnitTheoFormula);
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitA1of4100 = binXuLyByteA4100.charAt(6);
                    // Character 6 of byte A: 0x00 + 0 + 6 + 1 = MID 07, Bank 2 – Sensor 3.
                    if(bitA1of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "07");
                        SystemClock.sleep(100);
                        String Resp0107 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0107.contains(MODE_01_LD_RES +"07")) {
                            String[] byteSplit0107 = Resp0107.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4107 = byteSplit0107[1];
                            // 37 characters: 37/18 = 2, 18 bytes, bound 32; starts 0 and 18 give
                            // two rows and the last character is ignored.
                            int vByteLeght = byteSplitSau4107.length() / 18 * 9;



                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4107.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4107 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4107 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4107 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4107 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4107 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4107 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4107 = CalOBDMID(strValueof4107, strFormulaof4107);
                                Float vMinof4107 = CalOBDMID(strMinof4107, strFormulaof4107);
                                Float vMaxof4107 = CalOBDMID(strMaxof4107, strFormulaof4107);

                                String status;
                                // Negative scaled numbers follow ordinary float order: with limits
                                // −1.0 and 1.0, a value of −0.5 is "ok" and −1.5 is "fail".
                                if ((vValueof4107 >= vMinof4107) && (vValueof4107 <= vMaxof4107)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4107);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4107);

                                // Concatenation uses Float.toString: 1.25 becomes "1.25", while
                                // magnitudes of 10^7 or more, or below 10^-3, come out in exponent
                                // form such as "1.0E7" or "5.0E-4".
                                publishProgress(strOBDMIDof4107, strTIDof4107, vValueof4107+"", vMinof4107+"", vMaxof4107+"", status, "O2 Sensor Bank 2 – Sensor 3", testIDDescription, UnitTheoFormula);
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitA0of4100 = binXuLyByteA4100.charAt(7);
                    // Character 7 of byte A: 0x00 + 0 + 7 + 1 = MID 08, which completes byte A.
                    if(bitA0of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "08");
                        SystemClock.sleep(100);
                        String Resp0108 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0108.contains(MODE_01_LD_RES +"08")) {
                            String[] byteSplit0108 = Resp0108.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4108 = byteSplit0108[1];
                            // Records are not deduplicated: if the same TID appears in two
                            // records, two rows are published.
                            int vByteLeght = byteSplitSau4108.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                // The MID published is read from each record rather than taken
                                // from the request, so a record carrying another MID still appears
                                // under this block's label.
                                String byteSplitTheo9byte = byteSplitSau4108.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4108 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4108 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4108 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4108 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4108 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4108 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4108 = CalOBDMID(strValueof4108, strFormulaof4108);
                                Float vMinof4108 = CalOBDMID(strMinof4108, strFormulaof4108);
                                Float vMaxof4108 = CalOBDMID(strMaxof4108, strFormulaof4108);

                                String status;
                                if ((vValueof4108 >= vMinof4108) && (vValueof4108 <= vMaxof4108)) {
                                    status = "ok";
                                } else
                                    status = "fail";

                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4108);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4108);

                                publishProgress(strOBDMIDof4108, strTIDof4108, vValueof4108+"", vMinof4108+"", vMaxof4108+"", status, "O2 Sensor Bank 2 – Sensor 4", testIDDescription, UnitTheoFormula);
                                // When this block finishes, continue_for holds the value that
                                // ended the record loop; the next loop assigns it again, so the
                                // leftover has no effect.
                                SystemClock.sleep(100);

                            }
                        }
                    }

                    //xử lý 0100 nhận đc byte B
                    String byteB4100 = byteSplitSau4100.substring(2,4);
                    // Byte B is characters 2–4 of the text after 4600. If that text has fewer than
                    // 4 characters, substring throws here and no MID from 09 on is requested,
                    // although MIDs 01 to 08 were already handled.
                    String binByteB = HexToBinary(byteB4100);
                    String binXuLyByteB4100 = xuLyCong0du8bit(binByteB);
                    //End process 0100 > B7

                    char bitB7of4100 = binXuLyByteB4100.charAt(0);
                    // Byte B starts the second group: 0x00 + 8×1 + 0 + 1 = MID 09, labelled Bank 3
                    // – Sensor 1.
                    if(bitB7of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "09");
                        SystemClock.sleep(100);
                        String Resp0109 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0109.contains(MODE_01_LD_RES +"09")) {
                            String[] byteSplit0109 = Resp0109.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4109 = byteSplit0109[1];
                            // 90 characters give five records: 90/18 = 5, 45 bytes, bound 86,
                            // starts 0, 18, 36, 54 and 72.
                            int vByteLeght = byteSplitSau4109.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4109.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4109 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4109 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4109 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4109 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4109 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4109 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4109 = CalOBDMID(strValueof4109, strFormulaof4109);
                                Float vMinof4109 = CalOBDMID(strMinof4109, strFormulaof4109);
                                Float vMaxof4109 = CalOBDMID(strMaxof4109, strFormulaof4109);

                                String status;
                                // The check compares the scaled numbers, not the raw hex fields,
                                // so the verdict depends on CalOBDMID treating value and limits
                                // the same way for one formula code.
                                if ((vValueof4109 >= vMinof4109) && (vValueof4109 <= vMaxof4109)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4109);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4109);

                                publishProgress(strOBDMIDof4109, strTIDof4109, vValueof4109+"", vMinof4109+"", vMaxof4109+"", status, "O2 Sensor Bank 3 – Sensor 1", testIDDescription, UnitTheoFormula);
                                // Rows come out in MID order because the bits are tested in
                                // ascending MID order and each MID's records are all published
                                // before the next request is sent.
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitB6of4100 = binXuLyByteB4100.charAt(1);
                    // Character 1 of byte B: 8 + 1 + 1 = 10, sent as the hex text "0A".
                    if(bitB6of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0A");
                        SystemClock.sleep(100);
                        String Resp010A = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        // Request and expected reply use uppercase hex, "460A"; contains() is
                        // case-sensitive, so a reply written in lowercase would not match and the
                        // MID would be skipped.
                        if(Resp010A.contains(MODE_01_LD_RES +"0A")) {
                            String[] byteSplit010A = Resp010A.split(MODE_01_LD_RES, 2);
                            String byteSplitSau410A = byteSplit010A[1];
                            // A 20-character remainder gives one record (20/18 = 1, bound 14); the
                            // final two characters are ignored.
                            int vByteLeght = byteSplitSau410A.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau410A.substring(continue_for, continue_for + 18);
                                String strOBDMIDof410A = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof410A = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof410A = byteSplitTheo9byte.substring(4, 6);
                                String strValueof410A = byteSplitTheo9byte.substring(6, 10);
                                String strMinof410A = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof410A = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof410A = CalOBDMID(strValueof410A, strFormulaof410A);
                                Float vMinof410A = CalOBDMID(strMinof410A, strFormulaof410A);
                                Float vMaxof410A = CalOBDMID(strMaxof410A, strFormulaof410A);

                                String status;
                                if ((vValueof410A >= vMinof410A) && (vValueof410A <= vMaxof410A)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof410A);

                                String testIDDescription = hamTraVeTidDescription(strTIDof410A);

                                publishProgress(strOBDMIDof410A, strTIDof410A, vValueof410A+"", vMinof410A+"", vMaxof410A+"", status, "O2 Sensor Bank 3 – Sensor 2", testIDDescription, UnitTheoFormula);
                                // Every row costs at least 100 ms here, so a MID with four records
                                // needs at least 500 ms counting the wait before the read.
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitB5of4100 = binXuLyByteB4100.charAt(2);
                    // Character 2 of byte B: 8 + 2 + 1 = 11 = 0x0B, Bank 3 – Sensor 3.
                    if(bitB5of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0B");
                        SystemClock.sleep(100);
                        String Resp010B = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp010B.contains(MODE_01_LD_RES +"0B")) {
                            String[] byteSplit010B = Resp010B.split(MODE_01_LD_RES, 2);
                            String byteSplitSau410B = byteSplit010B[1];
                            // The remainder always begins with the MID, so even the shortest
                            // passing reply leaves two characters, too few for a record.
                            int vByteLeght = byteSplitSau410B.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau410B.substring(continue_for, continue_for + 18);
                                String strOBDMIDof410B = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof410B = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof410B = byteSplitTheo9byte.substring(4, 6);
                                String strValueof410B = byteSplitTheo9byte.substring(6, 10);
                                String strMinof410B = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof410B = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof410B = CalOBDMID(strValueof410B, strFormulaof410B);
                                Float vMinof410B = CalOBDMID(strMinof410B, strFormulaof410B);
                                Float vMaxof410B = CalOBDMID(strMaxof410B, strFormulaof410B);

                                String status;
                                // The comparisons are joined with &&, so when the value is below
                                // min the max comparison is not evaluated; the result is "fail"
                                // either way.
                                if ((vValueof410B >= vMinof410B) && (vValueof410B <= vMaxof410B)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof410B);

                                String testIDDescription = hamTraVeTidDescription(strTIDof410B);

                                publishProgress(strOBDMIDof410B, strTIDof410B, vValueof410B+"", vMinof410B+"", vMaxof410B+"", status, "O2 Sensor Bank 3 – Sensor 3", testIDDescription, UnitTheoFormula);
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitB4of4100 = binXuLyByteB4100.charAt(3);
                    // Character 3 of byte B: 8 + 3 + 1 = 12 = 0x0C, Bank 3 – Sensor 4.
                    if(bitB4of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0C");
                        SystemClock.sleep(100);
                        String Resp010C = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp010C.contains(MODE_01_LD_RES +"0C")) {
                            String[] byteSplit010C = Resp010C.split(MODE_01_LD_RES, 2);
                            String byteSplitSau410C = byteSplit010C[1];
                            // vByteLeght is always a multiple of 9: 36 characters give 18 and so
                            // do 53, so any remainder from 36 to 53 characters yields exactly two
                            // rows.
                            int vByteLeght = byteSplitSau410C.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau410C.substring(continue_for, continue_for + 18);
                                String strOBDMIDof410C = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof410C = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof410C = byteSplitTheo9byte.substring(4, 6);
                                String strValueof410C = byteSplitTheo9byte.substring(6, 10);
                                String strMinof410C = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof410C = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof410C = CalOBDMID(strValueof410C, strFormulaof410C);
                                Float vMinof410C = CalOBDMID(strMinof410C, strFormulaof410C);
                                Float vMaxof410C = CalOBDMID(strMaxof410C, strFormulaof410C);

                                String status;
                                // The status is only ever "ok" or "fail"; there is no third value
                                // for unreadable limits, because such input ends the scan instead
                                // of reaching this test.
                                if ((vValueof410C >= vMinof410C) && (vValueof410C <= vMaxof410C)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof410C);

                                String testIDDescription = hamTraVeTidDescription(strTIDof410C);

                                publishProgress(strOBDMIDof410C, strTIDof410C, vValueof410C+"", vMinof410C+"", vMaxof410C+"", status, "O2 Sensor Bank 3 – Sensor 4", testIDDescription, UnitTheoFormula);
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitB3of4100 = binXuLyByteB4100.charAt(4);
                    // Character 4 of byte B: 8 + 4 + 1 = 13 = 0x0D; the labels move to Bank 4
                    // here.
                    if(bitB3of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0D");
                        SystemClock.sleep(100);
                        String Resp010D = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp010D.contains(MODE_01_LD_RES +"0D")) {
                            String[] byteSplit010D = Resp010D.split(MODE_01_LD_RES, 2);
                            String byteSplitSau410D = byteSplit010D[1];
                            // A 108-character remainder gives six records: 108/18 = 6, 54 bytes,
                            // bound 104, starts 0 through 90.
                            int vByteLeght = byteSplitSau410D.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau410D.substring(continue_for, continue_for + 18);
                                String strOBDMIDof410D = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof410D = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof410D = byteSplitTheo9byte.substring(4, 6);
                                String strValueof410D = byteSplitTheo9byte.substring(6, 10);
                                String strMinof410D = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof410D = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof410D = CalOBDMID(strValueof410D, strFormulaof410D);
                                Float vMinof410D = CalOBDMID(strMinof410D, strFormulaof410D);
                                Float vMaxof410D = CalOBDMID(strMaxof410D, strFormulaof410D);

                                String status;
                                if ((vValueof410D >= vMinof410D) && (vValueof410D <= vMaxof410D)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof410D);

                                String testIDDescription = hamTraVeTidDescription(strTIDof410D);

                                publishProgress(strOBDMIDof410D, strTIDof410D, vValueof410D+"", vMinof410D+"", vMaxof410D+"", status, "O2 Sensor Bank 4 – Sensor 1", testIDDescription, UnitTheoFormula);
                                // The sleep runs after every row including the last, so the next
                                // bit test also waits 100 ms.
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitB2of4100 = binXuLyByteB4100.charAt(5);
                    // Character 5 of byte B: 8 + 5 + 1 = 14 = 0x0E, Bank 4 – Sensor 2.
                    if(bitB2of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0E");
                        SystemClock.sleep(100);
                        String Resp010E = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp010E.contains(MODE_01_LD_RES +"0E")) {
                            String[] byteSplit010E = Resp010E.split(MODE_01_LD_RES, 2);
                            String byteSplitSau410E = byteSplit010E[1];
                            // Length 17, one short of a record, gives 17/18 = 0 and no rows: a
                            // truncated single record is dropped, never partly parsed.
                            int vByteLeght = byteSplitSau410E.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau410E.substring(continue_for, continue_for + 18);
                                String strOBDMIDof410E = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof410E = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof410E = byteSplitTheo9byte.substring(4, 6);
                                String strValueof410E = byteSplitTheo9byte.substring(6, 10);
                                String strMinof410E = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof410E = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof410E = CalOBDMID(strValueof410E, strFormulaof410E);
                                Float vMinof410E = CalOBDMID(strMinof410E, strFormulaof410E);
                                Float vMaxof410E = CalOBDMID(strMaxof410E, strFormulaof410E);

                                String status;
                                if ((vValueof410E >= vMinof410E) && (vValueof410E <= vMaxof410E)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof410E);

                                String testIDDescription = hamTraVeTidDescription(strTIDof410E);

                                // The label is fixed per block; only MID, TID, the three numbers,
                                // status, description and unit vary between rows of this MID.
                                publishProgress(strOBDMIDof410E, strTIDof410E, vValueof410E+"", vMinof410E+"", vMaxof410E+"", status, "O2 Sensor Bank 4 – Sensor 2", testIDDescription, UnitTheoFormula);
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitB1of4100 = binXuLyByteB4100.charAt(6);
                    // Character 6 of byte B: 8 + 6 + 1 = 15 = 0x0F, Bank 4 – Sensor 3.
                    if(bitB1of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "0F");
                        SystemClock.sleep(100);
                        String Resp010F = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp010F.contains(MODE_01_LD_RES +"0F")) {
                            String[] byteSplit010F = Resp010F.split(MODE_01_LD_RES, 2);
                            String byteSplitSau410F = byteSplit010F[1];
                            // A 71-character remainder: 71/18 = 3, 27 bytes, bound 50; records
                            // start at 0, 18 and 36, and 17 characters stay unread.
                            int vByteLeght = byteSplitSau410F.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau410F.substring(continue_for, continue_for + 18);
                                String strOBDMIDof410F = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof410F = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof410F = byteSplitTheo9byte.substring(4, 6);
                                String strValueof410F = byteSplitTheo9byte.substring(6, 10);
                                String strMinof410F = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof410F = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof410F = CalOBDMID(strValueof410F, strFormulaof410F);
                                Float vMinof410F = CalOBDMID(strMinof410F, strFormulaof410F);
                                Float vMaxof410F = CalOBDMID(strMaxof410F, strFormulaof410F);

                                String status;
                                if ((vValueof410F >= vMinof410F) && (vValueof410F <= vMaxof410F)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof410F);

                                String testIDDescription = hamTraVeTidDescription(strTIDof410F);

                                publishProgress(strOBDMIDof410F, strTIDof410F, vValueof410F+"", vMinof410F+"", vMaxof410F+"", status, "O2 Sensor Bank 4 – Sensor 3", testIDDescription, UnitTheoFormula);
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    char bitB0of4100 = binXuLyByteB4100.charAt(7);
                    // Character 7 of byte B: 8 + 7 + 1 = 16 = 0x10, the last MID requested from
                    // the 0600 bitmap before the range-20 check.
                    if(bitB0of4100=='1') {
                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "10");
                        SystemClock.sleep(100);
                        String Resp0110 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        if(Resp0110.contains(MODE_01_LD_RES +"10")) {
                            String[] byteSplit0110 = Resp0110.split(MODE_01_LD_RES, 2);
                            String byteSplitSau4110 = byteSplit0110[1];
                            // Exactly 18 characters give 9 bytes and a bound of 14, so one record
                            // at start 0.
                            int vByteLeght = byteSplitSau4110.length() / 18 * 9;


                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                String byteSplitTheo9byte = byteSplitSau4110.substring(continue_for, continue_for + 18);
                                String strOBDMIDof4110 = byteSplitTheo9byte.substring(0, 2);
                                String strTIDof4110 = byteSplitTheo9byte.substring(2, 4);
                                String strFormulaof4110 = byteSplitTheo9byte.substring(4, 6);
                                String strValueof4110 = byteSplitTheo9byte.substring(6, 10);
                                String strMinof4110 = byteSplitTheo9byte.substring(10, 14);
                                String strMaxof4110 = byteSplitTheo9byte.substring(14, 18);


                                Float vValueof4110 = CalOBDMID(strValueof4110, strFormulaof4110);
                                Float vMinof4110 = CalOBDMID(strMinof4110, strFormulaof4110);
                                Float vMaxof4110 = CalOBDMID(strMaxof4110, strFormulaof4110);

                                String status;
                                if ((vValueof4110 >= vMinof4110) && (vValueof4110 <= vMaxof4110)) {
                                    status = "ok";
                                }
                                else
                                    status="fail";

                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4110);

                                String testIDDescription = hamTraVeTidDescription(strTIDof4110);

                                publishProgress(strOBDMIDof4110, strTIDof4110, vValueof4110+"", vMinof4110+"", vMaxof4110+"", status, "O2 Sensor Bank 4 – Sensor 4", testIDDescription, UnitTheoFormula);
                                SystemClock.sleep(100);

                            }
                        }
                    }
                    //end B


                    //start xử lý D

                    String byteD4100 = byteSplitSau4100.substring(6,8);
                    // Byte D sits at characters 6–8 of the 0600 part; only its character 7 is
                    // tested below, the bit that in a supported-MID bitmap announces the next
                    // range.
                    String binByteD = HexToBinary(byteD4100);
                    String binXuLyByteD4100 = xuLyCong0du8bit(binByteD);
                    //End process 0100 > D7

                    char bitD0of4100 = binXuLyByteD4100.charAt(7);
                    // Gate for range 20: 0x00 + 8×3 + 7 + 1 = 0x20. The whole range-20 block, and
                    // every later range inside it, runs only when this character is '1'.
                    if(bitD0of4100=='1') {
                        // Starts empty so that, if every read fails, the contains test below
                        // simply fails.
                        String Resp0120="";
                        // Three requests are always sent here with no early exit; each read
                        // overwrites Resp0120, so only the third reply is examined.
                        for (continue_for = 0 ; continue_for< 3; continue_for++) {
                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "20");
                            // The 400 ms wait per attempt is four times the single-MID wait, so
                            // the three attempts take at least 1.2 s before the range bitmap is
                            // examined.
                            SystemClock.sleep(400);
                            Resp0120 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                        }
                        // If the third reply lacks 4620, every later range is skipped, even if an
                        // earlier attempt had succeeded.
                        if(Resp0120.contains(MODE_01_LD_RES +"20")) {
                            // Same cut as for 4600: element 1 starts at byte A of this range's
                            // bitmap. With "4620" at the very end of the reply, element 1 is
                            // missing and the scan ends in the catch.
                            String[] byteSplit0120 = Resp0120.split(MODE_01_LD_RES + "20");
                            String byteSplitSau4120 = byteSplit0120[1];
                            // Byte A of the range-20 bitmap governs MIDs 21 to 28, read from
                            // characters 0–2 of the part after 4620.
                            String byteA4120 = byteSplitSau4120.substring(0,2);
                            String binByteA4120 = HexToBinary(byteA4120);
                            // Range bitmaps use the same conversion, so each must also yield at
                            // least eight characters for the charAt calls below.
                            String binXuLyByteA4120 = xuLyCong0du8bit(binByteA4120);
                            //End process 0120 > A7

                            char bitA7of4120 = binXuLyByteA4120.charAt(0);
                            // Range base 0x20: character 0 of byte A gives 0x20 + 0 + 0 + 1 =
                            // 0x21, Catalyst Monitor Bank 1.
                            if(bitA7of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "21");
                                SystemClock.sleep(100);
                                String Resp0121 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0121.contains(MODE_01_LD_RES +"21")) {
                                    // The split still cuts at the first "46", not at "4621", so
                                    // the part begins with the MID "21", just as in range 00.
                                    String[] byteSplit0121 = Resp0121.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4121 = byteSplit0121[1];
                                    // A 45-character remainder: 45/18 = 2, 18 bytes, bound 32; two
                                    // records, nine characters ignored.
                                    int vByteLeght = byteSplitSau4121.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau4121.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4121 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4121 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4121 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4121 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4121 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4121 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4121 = CalOBDMID(strValueof4121, strFormulaof4121);
                                        Float vMinof4121 = CalOBDMID(strMinof4121, strFormulaof4121);
                                        Float vMaxof4121 = CalOBDMID(strMaxof4121, strFormulaof4121);

                                        String status;
                                        if ((vValueof4121 >= vMinof4121) && (vValueof4121 <= vMaxof4121)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4121);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4121);


                                        publishProgress(strOBDMIDof4121, strTIDof4121, vValueof4121+"", vMinof4121+"", vMaxof4121+"", status, "Catalyst Monitor Bank 1", testIDDescription, UnitTheoFormula);
                                        // Ranges 20 and beyond keep the 100 ms spacing between
                                        // rows.
                                        SystemClock.sleep(100);
                                    }

                                }
                            }

                            char bitA6of4120 = binXuLyByteA4120.charAt(1);
                            // Character 1 of byte A in range 20: 0x20 + 1 + 1 = 0x22, Catalyst
                            // Monitor Bank 2.
                            if(bitA6of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "22");
                                SystemClock.sleep(100);
                                String Resp0122 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0122.contains(MODE_01_LD_RES +"22")) {
                                    String[] byteSplit0122 = Resp0122.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4122 = byteSplit0122[1];
                                    // Records are consumed in 18-character steps from position 0,
                                    // so any stray character before the MID would shift every
                                    // field; the part must begin exactly at the MID.
                                    int vByteLeght = byteSplitSau4122.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau4122.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4122 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4122 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4122 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4122 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4122 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4122 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4122 = CalOBDMID(strValueof4122, strFormulaof4122);
                                        Float vMinof4122 = CalOBDMID(strMinof4122, strFormulaof4122);
                                        Float vMaxof4122 = CalOBDMID(strMaxof4122, strFormulaof4122);

                                        String status;
                                        // "ok" needs value ≥ min and value ≤ max; for limits 10.0
                                        // and 20.0, a value of 9.99 fails while 10.0 and 20.0
                                        // pass.
                                        if ((vValueof4122 >= vMinof4122) && (vValueof4122 <= vMaxof4122)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4122);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4122);


                                        publishProgress(strOBDMIDof4122, strTIDof4122, vValueof4122+"", vMinof4122+"", vMaxof4122+"", status, "Catalyst Monitor Bank 2", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }

                                }
                            }
                            char bitA5of4120 = binXuLyByteA4120.charAt(2);
                            // Character 2 of byte A in range 20: 0x20 + 2 + 1 = 0x23, Catalyst
                            // Monitor Bank 3.
                            if(bitA5of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "23");
                                SystemClock.sleep(100);
                                String Resp0123 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0123.contains(MODE_01_LD_RES +"23")) {
                                    String[] byteSplit0123 = Resp0123.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4123 = byteSplit0123[1];
                                    // 63 characters: 63/18 = 3, 27 bytes, bound 50; three rows and
                                    // nine characters left over.
                                    int vByteLeght = byteSplitSau4123.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau4123.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4123 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4123 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4123 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4123 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4123 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4123 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4123 = CalOBDMID(strValueof4123, strFormulaof4123);
                                        Float vMinof4123 = CalOBDMID(strMinof4123, strFormulaof4123);
                                        Float vMaxof4123 = CalOBDMID(strMaxof4123, strFormulaof4123);

                                        String status;
                                        if ((vValueof4123 >= vMinof4123) && (vValueof4123 <= vMaxof4123)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4123);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4123);


                                        publishProgress(strOBDMIDof4123, strTIDof4123, vValueof4123+"", vMinof4123+"", vMaxof4123+"", status, "Catalyst Monitor Bank 3", testIDDescription, UnitTheoFormula, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }

                                }
                            }
                            char bitA4of4120 = binXuLyByteA4120.charAt(3);
                            // Character 3 of byte A in range 20: 0x20 + 3 + 1 = 0x24, Catalyst
                            // Monitor Bank 4.
                            if(bitA4of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "24");
                                SystemClock.sleep(100);
                                String Resp0124 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0124.contains(MODE_01_LD_RES +"24")) {
                                    String[] byteSplit0124 = Resp0124.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4124 = byteSplit0124[1];
                                    // Records after the first are read only if the cleaned reply
                                    // carries them as one continuous string after the first "46".
                                    int vByteLeght = byteSplitSau4124.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau4124.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4124 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4124 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4124 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4124 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4124 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4124 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4124 = CalOBDMID(strValueof4124, strFormulaof4124);
                                        Float vMinof4124 = CalOBDMID(strMinof4124, strFormulaof4124);
                                        Float vMaxof4124 = CalOBDMID(strMaxof4124, strFormulaof4124);

                                        String status;
                                        if ((vValueof4124 >= vMinof4124) && (vValueof4124 <= vMaxof4124)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4124);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4124);


                                        publishProgress(strOBDMIDof4124, strTIDof4124, vValueof4124+"", vMinof4124+"", vMaxof4124+"", status, "Catalyst Monitor Bank 4", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }

                                }
                            }
                            //start process byte 0120 > Byte C
                            String byteC4120 = byteSplitSau4120.substring(4,6);
                            // Byte C of the range-20 bitmap, characters 4–6, maps to 0x20 + 8×2 +
                            // index + 1, that is MIDs 31 to 38.
                            String binByteC4120 = HexToBinary(byteC4120);
                            String binXuLyByteC4120 = xuLyCong0du8bit(binByteC4120);
                            //End process 0120 > C7

                            char bitC7of4120 = binXuLyByteC4120.charAt(0);
                            // Character 0 of byte C: 0x20 + 16 + 0 + 1 = 0x31, EGR Monitor Bank 1.
                            if(bitC7of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "31");
                                SystemClock.sleep(100);
                                String Resp0131 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0131.contains(MODE_01_LD_RES +"31")) {
                                    String[] byteSplit0131 = Resp0131.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4131 = byteSplit0131[1];
                                    // 27 characters: 27/18 = 1, 9 bytes, bound 14, one record; the
                                    // remaining nine characters are ignored.
                                    int vByteLeght = byteSplitSau4131.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4131.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4131 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4131 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4131 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4131 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4131 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4131 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4131 = CalOBDMID(strValueof4131, strFormulaof4131);
                                        Float vMinof4131 = CalOBDMID(strMinof4131, strFormulaof4131);
                                        Float vMaxof4131 = CalOBDMID(strMaxof4131, strFormulaof4131);

                                        String status;
                                        // A negative response starts with 7F instead of 46, so it
                                        // never reaches this test: the contains check above
                                        // already skipped the MID without a row.
                                        if ((vValueof4131 >= vMinof4131) && (vValueof4131 <= vMaxof4131)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4131);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4131);


                                        publishProgress(strOBDMIDof4131, strTIDof4131, vValueof4131+"", vMinof4131+"", vMaxof4131+"", status, "EGR Monitor Bank 1", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);

                                    }
                                }
                            }
                            char bitC6of4120 = binXuLyByteC4120.charAt(1);
                            // Character 1 of byte C: 0x20 + 16 + 1 + 1 = 0x32, EGR Monitor Bank 2.
                            if(bitC6of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "32");
                                SystemClock.sleep(100);
                                String Resp0132 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0132.contains(MODE_01_LD_RES +"32")) {
                                    String[] byteSplit0132 = Resp0132.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4132 = byteSplit0132[1];
                                    // An exact multiple such as 144 characters gives eight
                                    // records: 144/18 = 8, 72 bytes, bound 140.
                                    int vByteLeght = byteSplitSau4132.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4132.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4132 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4132 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4132 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4132 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4132 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4132 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4132 = CalOBDMID(strValueof4132, strFormulaof4132);
                                        Float vMinof4132 = CalOBDMID(strMinof4132, strFormulaof4132);
                                        Float vMaxof4132 = CalOBDMID(strMaxof4132, strFormulaof4132);

                                        String status;
                                        if ((vValueof4132 >= vMinof4132) && (vValueof4132 <= vMaxof4132)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4132);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4132);


                                        publishProgress(strOBDMIDof4132, strTIDof4132, vValueof4132+"", vMinof4132+"", vMaxof4132+"", status, "EGR Monitor Bank 2", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);

                                    }
                                }
                            }
                            char bitC5of4120 = binXuLyByteC4120.charAt(2);
                            // Character 2 of byte C: 0x20 + 16 + 2 + 1 = 0x33, EGR Monitor Bank 3.
                            if(bitC5of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "33");
                                SystemClock.sleep(100);
                                String Resp0133 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0133.contains(MODE_01_LD_RES +"33")) {
                                    String[] byteSplit0133 = Resp0133.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4133 = byteSplit0133[1];
                                    // The record loop below reuses the method-wide counter; that
                                    // is sound only because no outer loop is running on
                                    // continue_for at this point.
                                    int vByteLeght = byteSplitSau4133.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4133.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4133 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4133 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4133 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4133 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4133 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4133 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4133 = CalOBDMID(strValueof4133, strFormulaof4133);
                                        Float vMinof4133 = CalOBDMID(strMinof4133, strFormulaof4133);
                                        Float vMaxof4133 = CalOBDMID(strMaxof4133, strFormulaof4133);

                                        String status;
                                        if ((vValueof4133 >= vMinof4133) && (vValueof4133 <= vMaxof4133)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4133);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4133);


                                        publishProgress(strOBDMIDof4133, strTIDof4133, vValueof4133+"", vMinof4133+"", vMaxof4133+"", status, "EGR Monitor Bank 3", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);

                                    }
                                }
                            }
                            char bitC4of4120 = binXuLyByteC4120.charAt(3);
                            // Character 3 of byte C: 0x20 + 16 + 3 + 1 = 0x34, EGR Monitor Bank 4.
                            if(bitC4of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "34");
                                SystemClock.sleep(100);
                                String Resp0134 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0134.contains(MODE_01_LD_RES +"34")) {
                                    String[] byteSplit0134 = Resp0134.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4134 = byteSplit0134[1];
                                    // 38 characters: 38/18 = 2, 18 bytes, bound 32, two records;
                                    // two characters ignored.
                                    int vByteLeght = byteSplitSau4134.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4134.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4134 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4134 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4134 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4134 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4134 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4134 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4134 = CalOBDMID(strValueof4134, strFormulaof4134);
                                        Float vMinof4134 = CalOBDMID(strMinof4134, strFormulaof4134);
                                        Float vMaxof4134 = CalOBDMID(strMaxof4134, strFormulaof4134);

                                        String status;
                                        if ((vValueof4134 >= vMinof4134) && (vValueof4134 <= vMaxof4134)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4134);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4134);


                                        publishProgress(strOBDMIDof4134, strTIDof4134, vValueof4134+"", vMinof4134+"", vMaxof4134+"", status, "EGR Monitor Bank 4", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);

                                    }
                                }
                            }
                            char bitC3of4120 = binXuLyByteC4120.charAt(4);
                            // Character 4 of byte C: 0x20 + 16 + 4 + 1 = 0x35, the first of four
                            // VVT Monitor MIDs.
                            if(bitC3of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "35");
                                SystemClock.sleep(100);
                                String Resp0135 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0135.contains(MODE_01_LD_RES +"35")) {
                                    String[] byteSplit0135 = Resp0135.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4135 = byteSplit0135[1];
                                    // Each MID's reply is local to its block; nothing read for one
                                    // MID is reused by the next.
                                    int vByteLeght = byteSplitSau4135.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4135.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4135 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4135 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4135 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4135 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4135 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4135 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4135 = CalOBDMID(strValueof4135, strFormulaof4135);
                                        Float vMinof4135 = CalOBDMID(strMinof4135, strFormulaof4135);
                                        Float vMaxof4135 = CalOBDMID(strMaxof4135, strFormulaof4135);

                                        String status;
                                        if ((vValueof4135 >= vMinof4135) && (vValueof4135 <= vMaxof4135)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4135);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4135);


                                        publishProgress(strOBDMIDof4135, strTIDof4135, vValueof4135+"", vMinof4135+"", vMaxof4135+"", status, "VVT Monitor Bank 1", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }
                                }
                            }
                            char bitC2of4120 = binXuLyByteC4120.charAt(5);
                            // Character 5 of byte C: 0x20 + 16 + 5 + 1 = 0x36, VVT Monitor Bank 2.
                            if(bitC2of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "36");
                                SystemClock.sleep(100);
                                String Resp0136 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0136.contains(MODE_01_LD_RES +"36")) {
                                    String[] byteSplit0136 = Resp0136.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4136 = byteSplit0136[1];
                                    // 56 characters: 56/18 = 3, 27 bytes, bound 50; records start
                                    // at 0, 18 and 36, two characters ignored.
                                    int vByteLeght = byteSplitSau4136.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4136.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4136 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4136 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4136 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4136 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4136 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4136 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4136 = CalOBDMID(strValueof4136, strFormulaof4136);
                                        Float vMinof4136 = CalOBDMID(strMinof4136, strFormulaof4136);
                                        Float vMaxof4136 = CalOBDMID(strMaxof4136, strFormulaof4136);

                                        String status;
                                        if ((vValueof4136 >= vMinof4136) && (vValueof4136 <= vMaxof4136)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4136);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4136);


                                        publishProgress(strOBDMIDof4136, strTIDof4136, vValueof4136+"", vMinof4136+"", vMaxof4136+"", status, "VVT Monitor Bank 2", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }
                                }
                            }
                            char bitC1of4120 = binXuLyByteC4120.charAt(6);
                            // Character 6 of byte C: 0x20 + 16 + 6 + 1 = 0x37, VVT Monitor Bank 3.
                            if(bitC1of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "37");
                                SystemClock.sleep(100);
                                String Resp0137 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0137.contains(MODE_01_LD_RES +"37")) {
                                    String[] byteSplit0137 = Resp0137.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4137 = byteSplit0137[1];
                                    // A remainder of 18 to 35 characters always yields exactly one
                                    // row, since each such length rounds down to 9 bytes and a
                                    // bound of 14.
                                    int vByteLeght = byteSplitSau4137.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4137.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4137 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4137 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4137 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4137 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4137 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4137 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4137 = CalOBDMID(strValueof4137, strFormulaof4137);
                                        Float vMinof4137 = CalOBDMID(strMinof4137, strFormulaof4137);
                                        Float vMaxof4137 = CalOBDMID(strMaxof4137, strFormulaof4137);

                                        String status;
                                        if ((vValueof4137 >= vMinof4137) && (vValueof4137 <= vMaxof4137)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4137);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4137);


                                        publishProgress(strOBDMIDof4137, strTIDof4137, vValueof4137+"", vMinof4137+"", vMaxof4137+"", status, "VVT Monitor Bank 3", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }
                                }
                            }
                            char bitC0of4120 = binXuLyByteC4120.charAt(7);
                            // Character 7 of byte C: 0x20 + 16 + 7 + 1 = 0x38, VVT Monitor Bank 4,
                            // the last MID of byte C.
                            if(bitC0of4120=='1') {
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "38");
                                SystemClock.sleep(100);
                                String Resp0138 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0138.contains(MODE_01_LD_RES +"38")) {
                                    String[] byteSplit0138 = Resp0138.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4138 = byteSplit0138[1];
                                    // 81 characters: 81/18 = 4, 36 bytes, bound 68; four records,
                                    // nine characters ignored.
                                    int vByteLeght = byteSplitSau4138.length() / 18 * 9;


                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {
                                        String byteSplitTheo9byte = byteSplitSau4138.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4138 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4138 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4138 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4138 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4138 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4138 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4138 = CalOBDMID(strValueof4138, strFormulaof4138);
                                        Float vMinof4138 = CalOBDMID(strMinof4138, strFormulaof4138);
                                        Float vMaxof4138 = CalOBDMID(strMaxof4138, strFormulaof4138);

                                        String status;
                                        if ((vValueof4138 >= vMinof4138) && (vValueof4138 <= vMaxof4138)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4138);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4138);


                                        publishProgress(strOBDMIDof4138, strTIDof4138, vValueof4138+"", vMinof4138+"", vMaxof4138+"", status, "VVT Monitor Bank 4", testIDDescription, UnitTheoFormula );
                                        SystemClock.sleep(100);

                                    }
                                }
                            }
                            // End Byte C
                            //start D
                            String byteD4120 = byteSplitSau4120.substring(6,8);
                            // Byte D of the range-20 bitmap, characters 6–8, maps to 0x20 + 8×3 +
                            // index + 1, MIDs 39 to 40; a part shorter than eight characters makes
                            // this substring throw.
                            String binByteD4120 = HexToBinary(byteD4120);
                            String binXuLyByteD4120 = xuLyCong0du8bit(binByteD4120);
                            //End process 0120 > D7

                            char bitD7of4120 = binXuLyByteD4120.charAt(0);
                            // Character 0 of byte D: 0x20 + 24 + 0 + 1 = 0x39, the first EVAP
                            // Monitor MID.
                            if(bitD7of4120=='1') {

                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "39");
                                SystemClock.sleep(100);
                                String Resp0139 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp0139.contains(MODE_01_LD_RES +"39")) {
                                    String[] byteSplit0139 = Resp0139.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau4139 = byteSplit0139[1];
                                    // 26 characters: 26/18 = 1, 9 bytes, bound 14, one record.
                                    int vByteLeght = byteSplitSau4139.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau4139.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof4139 = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof4139 = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof4139 = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof4139 = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof4139 = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof4139 = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof4139 = CalOBDMID(strValueof4139, strFormulaof4139);
                                        Float vMinof4139 = CalOBDMID(strMinof4139, strFormulaof4139);
                                        Float vMaxof4139 = CalOBDMID(strMaxof4139, strFormulaof4139);

                                        String status;
                                        if ((vValueof4139 >= vMinof4139) && (vValueof4139 <= vMaxof4139)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof4139);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof4139);


                                        publishProgress(strOBDMIDof4139, strTIDof4139, vValueof4139+"", vMinof4139+"", vMaxof4139+"", status, "EVAP Monitor(Cap Off/0.150)", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }
                                }
                            }

                            char bitD6of4120 = binXuLyByteD4120.charAt(1);
                            // Character 1 of byte D: 0x20 + 24 + 1 + 1 = 0x3A, EVAP Monitor
                            // (0.090).
                            if(bitD6of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "3A");
                                SystemClock.sleep(100);
                                String Resp013A = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp013A.contains(MODE_01_LD_RES +"3A")) {
                                    String[] byteSplit013A = Resp013A.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau413A = byteSplit013A[1];
                                    // A 60-character remainder: 60/18 = 3, 27 bytes, bound 50;
                                    // three rows, six characters ignored.
                                    int vByteLeght = byteSplitSau413A.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau413A.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof413A = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof413A = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof413A = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof413A = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof413A = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof413A = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof413A = CalOBDMID(strValueof413A, strFormulaof413A);
                                        Float vMinof413A = CalOBDMID(strMinof413A, strFormulaof413A);
                                        Float vMaxof413A = CalOBDMID(strMaxof413A, strFormulaof413A);

                                        String status;
                                        if ((vValueof413A >= vMinof413A) && (vValueof413A <= vMaxof413A)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof413A);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof413A);


                                        publishProgress(strOBDMIDof413A, strTIDof413A, vValueof413A+"", vMinof413A+"", vMaxof413A+"", status, "EVAP Monitor(0.090)", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }

                                }
                            }
                            char bitD5of4120 = binXuLyByteD4120.charAt(2);
                            // Character 2 of byte D: 0x20 + 24 + 2 + 1 = 0x3B, EVAP Monitor
                            // (0.040).
                            if(bitD5of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "3B");
                                SystemClock.sleep(100);
                                String Resp013B = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp013B.contains(MODE_01_LD_RES +"3B")) {
                                    String[] byteSplit013B = Resp013B.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau413B = byteSplit013B[1];
                                    // Two rows need at least 36 characters after the first "46";
                                    // 35 give only one.
                                    int vByteLeght = byteSplitSau413B.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau413B.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof413B = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof413B = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof413B = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof413B = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof413B = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof413B = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof413B = CalOBDMID(strValueof413B, strFormulaof413B);
                                        Float vMinof413B = CalOBDMID(strMinof413B, strFormulaof413B);
                                        Float vMaxof413B = CalOBDMID(strMaxof413B, strFormulaof413B);

                                        String status;
                                        if ((vValueof413B >= vMinof413B) && (vValueof413B <= vMaxof413B)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof413B);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof413B);


                                        publishProgress(strOBDMIDof413B, strTIDof413B, vValueof413B+"", vMinof413B+"", vMaxof413B+"", status, "EVAP Monitor(0.040)", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);

                                    }

                                }
                            }
                            char bitD4of4120 = binXuLyByteD4120.charAt(3);
                            // Character 3 of byte D: 0x20 + 24 + 3 + 1 = 0x3C, EVAP Monitor
                            // (0.020).
                            if(bitD4of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "3C");
                                SystemClock.sleep(100);
                                String Resp013C = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp013C.contains(MODE_01_LD_RES +"3C")) {
                                    String[] byteSplit013C = Resp013C.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau413C = byteSplit013C[1];
                                    // With 126 characters: 126/18 = 7, 63 bytes, bound 122; seven
                                    // rows.
                                    int vByteLeght = byteSplitSau413C.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau413C.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof413C = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof413C = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof413C = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof413C = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof413C = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof413C = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof413C = CalOBDMID(strValueof413C, strFormulaof413C);
                                        Float vMinof413C = CalOBDMID(strMinof413C, strFormulaof413C);
                                        Float vMaxof413C = CalOBDMID(strMaxof413C, strFormulaof413C);

                                        String status;
                                        if ((vValueof413C >= vMinof413C) && (vValueof413C <= vMaxof413C)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof413C);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof413C);

                                        publishProgress(strOBDMIDof413C, strTIDof413C, vValueof413C+"", vMinof413C+"", vMaxof413C+"", status, "EVAP Monitor(0.020)", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }
                                }
                            }
                            char bitD3of4120 = binXuLyByteD4120.charAt(4);
                            // Character 4 of byte D: 0x20 + 24 + 4 + 1 = 0x3D, Purge Flow Monitor.
                            if(bitD3of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ+"3D");
                                SystemClock.sleep(100);
                                String Resp013D = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp013D.contains(MODE_01_LD_RES +"3D")) {
                                    String[] byteSplit013D = Resp013D.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau413D = byteSplit013D[1];
                                    // 44 characters: 44/18 = 2, 18 bytes, bound 32; two rows,
                                    // eight characters ignored.
                                    int vByteLeght = byteSplitSau413D.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau413D.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof413D = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof413D = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof413D = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof413D = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof413D = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof413D = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof413D = CalOBDMID(strValueof413D, strFormulaof413D);
                                        Float vMinof413D = CalOBDMID(strMinof413D, strFormulaof413D);
                                        Float vMaxof413D = CalOBDMID(strMaxof413D, strFormulaof413D);

                                        String status;
                                        if ((vValueof413D >= vMinof413D) && (vValueof413D <= vMaxof413D)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof413D);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof413D);

                                        publishProgress(strOBDMIDof413D, strTIDof413D, vValueof413D+"", vMinof413D+"", vMaxof413D+"", status, "Purge Flow Monitor", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);
                                    }

                                }
                            }
                            char bitD2of4120 = binXuLyByteD4120.charAt(5);
                            // Character 5 of byte D: 0x20 + 24 + 5 + 1 = 0x3E. Its rows are
                            // labelled with the MID number itself, "OBDMID $3E".
                            if(bitD2of4120=='1'){
                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ+"3E");
                                SystemClock.sleep(100);
                                String Resp013E = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                if(Resp013E.contains(MODE_01_LD_RES +"3E")) {
                                    String[] byteSplit013E = Resp013E.split(MODE_01_LD_RES, 2);
                                    String byteSplitSau413E = byteSplit013E[1];
                                    // Minimum time for this MID with two records: 100 ms before
                                    // the read plus 2 × 100 ms, 300 ms.
                                    int vByteLeght = byteSplitSau413E.length() / 18 * 9;

                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                        String byteSplitTheo9byte = byteSplitSau413E.substring(continue_for, continue_for + 18);
                                        String strOBDMIDof413E = byteSplitTheo9byte.substring(0, 2);
                                        String strTIDof413E = byteSplitTheo9byte.substring(2, 4);
                                        String strFormulaof413E = byteSplitTheo9byte.substring(4, 6);
                                        String strValueof413E = byteSplitTheo9byte.substring(6, 10);
                                        String strMinof413E = byteSplitTheo9byte.substring(10, 14);
                                        String strMaxof413E = byteSplitTheo9byte.substring(14, 18);


                                        Float vValueof413E = CalOBDMID(strValueof413E, strFormulaof413E);
                                        Float vMinof413E = CalOBDMID(strMinof413E, strFormulaof413E);
                                        Float vMaxof413E = CalOBDMID(strMaxof413E, strFormulaof413E);

                                        String status;
                                        if ((vValueof413E >= vMinof413E) && (vValueof413E <= vMaxof413E)) {
                                            status = "ok";
                                        }
                                        else
                                            status="fail";

                                        String UnitTheoFormula = hamTraVeUnit(strFormulaof413E);

                                        String testIDDescription = hamTraVeTidDescription(strTIDof413E);

                                        publishProgress(strOBDMIDof413E, strTIDof413E, vValueof413E+"", vMinof413E+"", vMaxof413E+"", status, "OBDMID $3E", testIDDescription, UnitTheoFormula);
                                        SystemClock.sleep(100);

                                    }

                                }
                            }
                            // Gate for range 40: 0x20 + 24 + 7 + 1 = 0x40. Reaching it requires
                            // both the 0600 and the 0620 bitmaps to have their last bit set.
                            char bitD0of4120 = binXuLyByteD4120.charAt(7);
                            if(bitD0of4120=='1') {
                                // Starts empty so a run of failed reads makes the contains test
                                // fail rather than throw.
                                String Resp0140="";
                                // Same pattern as range 20: three requests are always sent, 400 ms
                                // apart, and only the last reply is kept.
                                for (continue_for = 0 ; continue_for< 3; continue_for++) {
                                    ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "40");
                                    SystemClock.sleep(400);
                                    Resp0140 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                }

                                // A last reply without 4640 skips ranges 40, 60 and 80 together.
                                if(Resp0140.contains(MODE_01_LD_RES +"40")) {
                                    // Element 1 begins at byte A of the range-40 bitmap; bytes A,
                                    // B and D are taken from offsets 0, 2 and 6 of it.
                                    String[] byteSplit0140 = Resp0140.split(MODE_01_LD_RES + "40");
                                    String byteSplitSau4140 = byteSplit0140[1];
                                    String byteA4140 = byteSplitSau4140.substring(0, 2);
                                    String binByteA4140 = HexToBinary(byteA4140);
                                    String binXuLyByteA4140 = xuLyCong0du8bit(binByteA4140);
                                    //End process 0140 > A7

                                    char bitA7of4140 = binXuLyByteA4140.charAt(0);
                                    // Range base 0x40: character 0 of byte A gives 0x41, O2 Sensor
                                    // Heater Bank 1 – Sensor 1.
                                    if(bitA7of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "41");
                                        SystemClock.sleep(100);
                                        String Resp0141 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0141.contains(MODE_01_LD_RES +"41")) {
                                            String[] byteSplit0141 = Resp0141.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4141 = byteSplit0141[1];
                                            // 18 characters give one record; 36 give two, so the
                                            // row count equals the remainder length divided by 18,
                                            // rounded down.
                                            int vByteLeght = byteSplitSau4141.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4141.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4141 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4141 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4141 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4141 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4141 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4141 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4141 = CalOBDMID(strValueof4141, strFormulaof4141);
                                                Float vMinof4141 = CalOBDMID(strMinof4141, strFormulaof4141);
                                                Float vMaxof4141 = CalOBDMID(strMaxof4141, strFormulaof4141);

                                                String status;
                                                if ((vValueof4141 >= vMinof4141) && (vValueof4141 <= vMaxof4141)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4141);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4141);


                                                publishProgress(strOBDMIDof4141, strTIDof4141, vValueof4141+"", vMinof4141+"", vMaxof4141+"", status, "O2 Sensor Heater Bank 1 – Sensor 1", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitA6of4140 = binXuLyByteA4140.charAt(1);
                                    // Character 1 of byte A in range 40: 0x40 + 1 + 1 = 0x42, O2
                                    // Sensor Heater Bank 1 – Sensor 2.
                                    if(bitA6of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "42");
                                        SystemClock.sleep(100);
                                        String Resp0142 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0142.contains(MODE_01_LD_RES +"42")) {
                                            String[] byteSplit0142 = Resp0142.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4142 = byteSplit0142[1];
                                            // 50 characters: 50/18 = 2, 18 bytes, bound 32; two
                                            // rows, 14 characters ignored.
                                            int vByteLeght = byteSplitSau4142.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4142.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4142 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4142 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4142 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4142 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4142 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4142 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4142 = CalOBDMID(strValueof4142, strFormulaof4142);
                                                Float vMinof4142 = CalOBDMID(strMinof4142, strFormulaof4142);
                                                Float vMaxof4142 = CalOBDMID(strMaxof4142, strFormulaof4142);

                                                String status;
                                                if ((vValueof4142 >= vMinof4142) && (vValueof4142 <= vMaxof4142)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4142);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4142);


                                                publishProgress(strOBDMIDof4142, strTIDof4142, vValueof4142+"", vMinof4142+"", vMaxof4142+"", status, "O2 Sensor Heater Bank 1 – Sensor 2", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);
                                            }

                                        }
                                    }
                                    char bitA5of4140 = binXuLyByteA4140.charAt(2);
                                    // Character 2 of byte A: 0x40 + 2 + 1 = 0x43, O2 Sensor Heater
                                    // Bank 1 – Sensor 3.
                                    if(bitA5of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "43");
                                        SystemClock.sleep(100);
                                        String Resp0143 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0143.contains(MODE_01_LD_RES +"43")) {
                                            String[] byteSplit0143 = Resp0143.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4143 = byteSplit0143[1];
                                            // Any exception thrown while parsing here abandons
                                            // MIDs 44 onward and all later ranges as well.
                                            int vByteLeght = byteSplitSau4143.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4143.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4143 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4143 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4143 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4143 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4143 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4143 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4143 = CalOBDMID(strValueof4143, strFormulaof4143);
                                                Float vMinof4143 = CalOBDMID(strMinof4143, strFormulaof4143);
                                                Float vMaxof4143 = CalOBDMID(strMaxof4143, strFormulaof4143);

                                                String status;
                                                if ((vValueof4143 >= vMinof4143) && (vValueof4143 <= vMaxof4143)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4143);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4143);


                                                publishProgress(strOBDMIDof4143, strTIDof4143, vValueof4143+"", vMinof4143+"", vMaxof4143+"", status, "O2 Sensor Heater Bank 1 – Sensor 3", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);
                                            }

                                        }
                                    }
                                    char bitA4of4140 = binXuLyByteA4140.charAt(3);
                                    // Character 3 of byte A: 0x40 + 3 + 1 = 0x44, O2 Sensor Heater
                                    // Bank 1 – Sensor 4.
                                    if(bitA4of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "44");
                                        SystemClock.sleep(100);
                                        String Resp0144 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0144.contains(MODE_01_LD_RES +"44")) {
                                            String[] byteSplit0144 = Resp0144.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4144 = byteSplit0144[1];
                                            // 99 characters: 99/18 = 5, 45 bytes, bound 86; five
                                            // rows, nine characters ignored.
                                            int vByteLeght = byteSplitSau4144.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4144.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4144 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4144 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4144 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4144 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4144 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4144 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4144 = CalOBDMID(strValueof4144, strFormulaof4144);
                                                Float vMinof4144 = CalOBDMID(strMinof4144, strFormulaof4144);
                                                Float vMaxof4144 = CalOBDMID(strMaxof4144, strFormulaof4144);

                                                String status;
                                                if ((vValueof4144 >= vMinof4144) && (vValueof4144 <= vMaxof4144)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4144);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4144);


                                                publishProgress(strOBDMIDof4144, strTIDof4144, vValueof4144+"", vMinof4144+"", vMaxof4144+"", status, "O2 Sensor Heater Bank 1 – Sensor 4", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);
                                            }

                                        }
                                    }
                                    char bitA3of4140 = binXuLyByteA4140.charAt(4);
                                    // Character 4 of byte A: 0x40 + 4 + 1 = 0x45; the heater
                                    // labels switch to Bank 2 here.
                                    if(bitA3of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "45");
                                        SystemClock.sleep(100);
                                        String Resp0145 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0145.contains(MODE_01_LD_RES +"45")) {
                                            String[] byteSplit0145 = Resp0145.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4145 = byteSplit0145[1];
                                            // 29 characters: 29/18 = 1, bound 14, one row.
                                            int vByteLeght = byteSplitSau4145.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4145.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4145 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4145 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4145 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4145 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4145 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4145 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4145 = CalOBDMID(strValueof4145, strFormulaof4145);
                                                Float vMinof4145 = CalOBDMID(strMinof4145, strFormulaof4145);
                                                Float vMaxof4145 = CalOBDMID(strMaxof4145, strFormulaof4145);

                                                String status;
                                                if ((vValueof4145 >= vMinof4145) && (vValueof4145 <= vMaxof4145)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4145);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4145);


                                                publishProgress(strOBDMIDof4145, strTIDof4145, vValueof4145+"", vMinof4145+"", vMaxof4145+"", status, "O2 Sensor Heater Bank 2 – Sensor 1", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);
                                            }

                                        }
                                    }
                                    char bitA2of4140 = binXuLyByteA4140.charAt(5);
                                    // Character 5 of byte A: 0x40 + 5 + 1 = 0x46. Here the MID
                                    // equals the reply prefix, so the expected text is "4646".
                                    if(bitA2of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "46");
                                        SystemClock.sleep(100);
                                        String Resp0146 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0146.contains(MODE_01_LD_RES +"46")) {
                                            // For a reply beginning "4646", the limit-2 split cuts
                                            // at the first "46", leaving the MID "46" at the start
                                            // of element 1 as the record layout needs.
                                            String[] byteSplit0146 = Resp0146.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4146 = byteSplit0146[1];
                                            int vByteLeght = byteSplitSau4146.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4146.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4146 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4146 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4146 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4146 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4146 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4146 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4146 = CalOBDMID(strValueof4146, strFormulaof4146);
                                                Float vMinof4146 = CalOBDMID(strMinof4146, strFormulaof4146);
                                                Float vMaxof4146 = CalOBDMID(strMaxof4146, strFormulaof4146);

                                                String status;
                                                if ((vValueof4146 >= vMinof4146) && (vValueof4146 <= vMaxof4146)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4146);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4146);


                                                publishProgress(strOBDMIDof4146, strTIDof4146, vValueof4146+"", vMinof4146+"", vMaxof4146+"", status, "O2 Sensor Heater Bank 2 – Sensor 2", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);
                                            }

                                        }
                                    }
                                    char bitA1of4140 = binXuLyByteA4140.charAt(6);
                                    // Character 6 of byte A: 0x40 + 6 + 1 = 0x47, O2 Sensor Heater
                                    // Bank 2 – Sensor 3.
                                    if(bitA1of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "47");
                                        SystemClock.sleep(100);
                                        String Resp0147 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0147.contains(MODE_01_LD_RES +"47")) {
                                            String[] byteSplit0147 = Resp0147.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4147 = byteSplit0147[1];
                                            // 72 characters: four records at 0, 18, 36 and 54.
                                            int vByteLeght = byteSplitSau4147.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4147.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4147 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4147 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4147 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4147 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4147 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4147 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4147 = CalOBDMID(strValueof4147, strFormulaof4147);
                                                Float vMinof4147 = CalOBDMID(strMinof4147, strFormulaof4147);
                                                Float vMaxof4147 = CalOBDMID(strMaxof4147, strFormulaof4147);

                                                String status;
                                                if ((vValueof4147 >= vMinof4147) && (vValueof4147 <= vMaxof4147)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4147);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4147);


                                                publishProgress(strOBDMIDof4147, strTIDof4147, vValueof4147+"", vMinof4147+"", vMaxof4147+"", status, "O2 Sensor Heater Bank 2 – Sensor 3", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);
                                            }

                                        }
                                    }
                                    char bitA0of4140 = binXuLyByteA4140.charAt(7);
                                    // Character 7 of byte A: 0x40 + 7 + 1 = 0x48, completing byte
                                    // A of range 40.
                                    if(bitA0of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "48");
                                        SystemClock.sleep(100);
                                        String Resp0148 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0148.contains(MODE_01_LD_RES +"48")) {
                                            String[] byteSplit0148 = Resp0148.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4148 = byteSplit0148[1];
                                            // 40 characters: 40/18 = 2, 18 bytes, bound 32; two
                                            // rows, four characters ignored.
                                            int vByteLeght = byteSplitSau4148.length() / 18 * 9;

                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4148.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4148 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4148 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4148 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4148 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4148 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4148 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4148 = CalOBDMID(strValueof4148, strFormulaof4148);
                                                Float vMinof4148 = CalOBDMID(strMinof4148, strFormulaof4148);
                                                Float vMaxof4148 = CalOBDMID(strMaxof4148, strFormulaof4148);

                                                String status;
                                                if ((vValueof4148 >= vMinof4148) && (vValueof4148 <= vMaxof4148)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula = hamTraVeUnit(strFormulaof4148);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4148);


                                                publishProgress(strOBDMIDof4148, strTIDof4148, vValueof4148+"", vMinof4148+"", vMaxof4148+"", status, "O2 Sensor Heater Bank 2 – Sensor 4", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);
                                            }

                                        }
                                    }
                                    //xử lý 0140 nhận đc byte B
                                    String byteB4140 = byteSplitSau4140.substring(2,4);
                                    // Byte B of the range-40 bitmap, characters 2–4, maps to 0x40
                                    // + 8 + index + 1, MIDs 49 to 50.
                                    String binByteB4140 = HexToBinary(byteB4140);
                                    String binXuLyByteB4140 = xuLyCong0du8bit(binByteB4140);
                                    //End process 0140 > B7

                                    char bitB7of4140 = binXuLyByteB4140.charAt(0);
                                    // Character 0 of byte B: 0x40 + 8 + 0 + 1 = 0x49, O2 Sensor
                                    // Heater Bank 3 – Sensor 1.
                                    if(bitB7of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "49");
                                        SystemClock.sleep(100);
                                        String Resp0149 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0149.contains(MODE_01_LD_RES +"49")) {
                                            String[] byteSplit0149 = Resp0149.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4149 = byteSplit0149[1];
                                            // 21 characters: one record and three ignored.
                                            int vByteLeght = byteSplitSau4149.length() / 18 * 9;

                                            for (continue_for= 0; continue_for< (vByteLeght*2)-4; continue_for=continue_for+18) {

                                                String byteSplitTheo9byte = byteSplitSau4149.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4149= byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4149 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4149 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4149 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4149 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4149 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4149 = CalOBDMID(strValueof4149, strFormulaof4149);
                                                Float vMinof4149 = CalOBDMID(strMinof4149, strFormulaof4149);
                                                Float vMaxof4149 = CalOBDMID(strMaxof4149, strFormulaof4149);

                                                String status;
                                                if ((vValueof4149 >= vMinof4149) && (vValueof4149 <= vMaxof4149)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4149);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4149);

                                                publishProgress(strOBDMIDof4149, strTIDof4149, vValueof4149+"", vMinof4149+"", vMaxof4149+"", status, "O2 Sensor Heater Bank 3 – Sensor 1", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitB6of4140 = binXuLyByteB4140.charAt(1);
                                    // Character 1 of byte B: 0x40 + 8 + 1 + 1 = 0x4A, sent and
                                    // matched in uppercase as "064A" and "464A".
                                    if(bitB6of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "4A");
                                        SystemClock.sleep(100);
                                        String Resp014A = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp014A.contains(MODE_01_LD_RES +"4A")) {
                                            String[] byteSplit014A = Resp014A.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau414A = byteSplit014A[1];
                                            // 54 characters: three rows, as 54/18 = 3.
                                            int vByteLeght = byteSplitSau414A.length() / 18 * 9;

                                            for (continue_for= 0; continue_for< (vByteLeght*2)-4; continue_for=continue_for+18) {

                                                String byteSplitTheo9byte = byteSplitSau414A.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof414A= byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof414A = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof414A = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof414A = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof414A = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof414A = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof414A = CalOBDMID(strValueof414A, strFormulaof414A);
                                                Float vMinof414A = CalOBDMID(strMinof414A, strFormulaof414A);
                                                Float vMaxof414A = CalOBDMID(strMaxof414A, strFormulaof414A);

                                                String status;
                                                if ((vValueof414A >= vMinof414A) && (vValueof414A <= vMaxof414A)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof414A);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof414A);

                                                publishProgress(strOBDMIDof414A, strTIDof414A, vValueof414A+"", vMinof414A+"", vMaxof414A+"", status, "O2 Sensor Heater Bank 3 – Sensor 2", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitB5of4140 = binXuLyByteB4140.charAt(2);
                                    // Character 2 of byte B: 0x40 + 8 + 2 + 1 = 0x4B.
                                    if(bitB5of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "4B");
                                        SystemClock.sleep(100);
                                        String Resp014B = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp014B.contains(MODE_01_LD_RES +"4B")) {
                                            String[] byteSplit014B = Resp014B.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau414B = byteSplit014B[1];
                                            // A remainder of exactly 2 characters, the MID alone,
                                            // publishes nothing.
                                            int vByteLeght = byteSplitSau414B.length() / 18 * 9;

                                            for (continue_for= 0; continue_for< (vByteLeght*2)-4; continue_for=continue_for+18) {

                                                String byteSplitTheo9byte = byteSplitSau414B.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof414B= byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof414B = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof414B = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof414B = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof414B = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof414B = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof414B = CalOBDMID(strValueof414B, strFormulaof414B);
                                                Float vMinof414B = CalOBDMID(strMinof414B, strFormulaof414B);
                                                Float vMaxof414B = CalOBDMID(strMaxof414B, strFormulaof414B);

                                                String status;
                                                if ((vValueof414B >= vMinof414B) && (vValueof414B <= vMaxof414B)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof414B);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof414B);

                                                publishProgress(strOBDMIDof414B, strTIDof414B, vValueof414B+"", vMinof414B+"", vMaxof414B+"", status, "O2 Sensor Heater Bank 3 – Sensor 3", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitB4of4140 = binXuLyByteB4140.charAt(3);
                                    // Character 3 of byte B: 0x40 + 8 + 3 + 1 = 0x4C, O2 Sensor
                                    // Heater Bank 3 – Sensor 4.
                                    if(bitB4of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "4C");
                                        SystemClock.sleep(100);
                                        String Resp014C = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp014C.contains(MODE_01_LD_RES +"4C")) {
                                            String[] byteSplit014C = Resp014C.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau414C = byteSplit014C[1];
                                            // 108 characters: six records, the last starting at
                                            // 90, since 90 + 18 = 108.
                                            int vByteLeght = byteSplitSau414C.length() / 18 * 9;




                                            for (continue_for= 0; continue_for< (vByteLeght*2)-4; continue_for=continue_for+18) {

                                                String byteSplitTheo9byte = byteSplitSau414C.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof414C= byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof414C = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof414C = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof414C = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof414C = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof414C = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof414C = CalOBDMID(strValueof414C, strFormulaof414C);
                                                Float vMinof414C = CalOBDMID(strMinof414C, strFormulaof414C);
                                                Float vMaxof414C = CalOBDMID(strMaxof414C, strFormulaof414C);

                                                String status;
                                                if ((vValueof414C >= vMinof414C) && (vValueof414C <= vMaxof414C)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof414C);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof414C);

                                                publishProgress(strOBDMIDof414C, strTIDof414C, vValueof414C+"", vMinof414C+"", vMaxof414C+"", status, "O2 Sensor Heater Bank 3 – Sensor 4", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitB3of4140 = binXuLyByteB4140.charAt(4);
                                    // Character 4 of byte B: 0x40 + 8 + 4 + 1 = 0x4D; the heater
                                    // labels move to Bank 4 here.
                                    if(bitB3of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "4D");
                                        SystemClock.sleep(100);
                                        String Resp014D = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp014D.contains(MODE_01_LD_RES +"4D")) {
                                            String[] byteSplit014D = Resp014D.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau414D = byteSplit014D[1];
                                            // 33 characters: one record, 15 ignored.
                                            int vByteLeght = byteSplitSau414D.length() / 18 * 9;


                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau414D.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof414D = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof414D = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof414D = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof414D = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof414D = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof414D = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof414D = CalOBDMID(strValueof414D, strFormulaof414D);
                                                Float vMinof414D = CalOBDMID(strMinof414D, strFormulaof414D);
                                                Float vMaxof414D = CalOBDMID(strMaxof414D, strFormulaof414D);

                                                String status;
                                                if ((vValueof414D >= vMinof414D) && (vValueof414D <= vMaxof414D)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof414D);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof414D);

                                                publishProgress(strOBDMIDof414D, strTIDof414D, vValueof414D+"", vMinof414D+"", vMaxof414D+"", status, "O2 Sensor Heater Bank 4 – Sensor 1", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitB2of4140 = binXuLyByteB4140.charAt(5);
                                    // Character 5 of byte B: 0x40 + 8 + 5 + 1 = 0x4E.
                                    if(bitB2of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "4E");
                                        SystemClock.sleep(100);
                                        String Resp014E = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp014E.contains(MODE_01_LD_RES +"4E")) {
                                            String[] byteSplit014E = Resp014E.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau414E = byteSplit014E[1];
                                            // 64 characters: 64/18 = 3, 27 bytes, bound 50; three
                                            // rows.
                                            int vByteLeght = byteSplitSau414E.length() / 18 * 9;


                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau414E.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof414E = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof414E = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof414E = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof414E = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof414E = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof414E = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof414E = CalOBDMID(strValueof414E, strFormulaof414E);
                                                Float vMinof414E = CalOBDMID(strMinof414E, strFormulaof414E);
                                                Float vMaxof414E = CalOBDMID(strMaxof414E, strFormulaof414E);

                                                String status;
                                                if ((vValueof414E >= vMinof414E) && (vValueof414E <= vMaxof414E)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof414E);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof414E);

                                                publishProgress(strOBDMIDof414E, strTIDof414E, vValueof414E+"", vMinof414E+"", vMaxof414E+"", status, "O2 Sensor Heater Bank 4 – Sensor 2", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitB1of4140 = binXuLyByteB4140.charAt(6);
                                    // Character 6 of byte B: 0x40 + 8 + 6 + 1 = 0x4F.
                                    if(bitB1of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "4F");
                                        SystemClock.sleep(100);
                                        String Resp014F = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp014F.contains(MODE_01_LD_RES +"4F")) {
                                            String[] byteSplit014F = Resp014F.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau414F = byteSplit014F[1];
                                            // 36 characters: two rows, none ignored.
                                            int vByteLeght = byteSplitSau414F.length() / 18 * 9;


                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau414F.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof414F = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof414F = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof414F = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof414F = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof414F = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof414F = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof414F = CalOBDMID(strValueof414F, strFormulaof414F);
                                                Float vMinof414F = CalOBDMID(strMinof414F, strFormulaof414F);
                                                Float vMaxof414F = CalOBDMID(strMaxof414F, strFormulaof414F);

                                                String status;
                                                if ((vValueof414F >= vMinof414F) && (vValueof414F <= vMaxof414F)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof414F);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof414F);

                                                publishProgress(strOBDMIDof414F, strTIDof414F, vValueof414F+"", vMinof414F+"", vMaxof414F+"", status, "O2 Sensor Heater Bank 4 – Sensor 3", testIDDescription, UnitTheoFormula);
                                                SystemClock.sleep(100);

                                            }
                                        }
                                    }
                                    char bitB0of4140 = binXuLyByteB4140.charAt(7);
                                    // Character 7 of byte B: 0x40 + 8 + 7 + 1 = 0x50, O2 Sensor
                                    // Heater Bank 4 – Sensor 4.
                                    if(bitB0of4140=='1') {
                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "50");
                                        SystemClock.sleep(100);
                                        String Resp0150 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        if(Resp0150.contains(MODE_01_LD_RES +"50")) {
                                            String[] byteSplit0150 = Resp0150.split(MODE_01_LD_RES, 2);
                                            String byteSplitSau4150 = byteSplit0150[1];
                                            // 18 characters: a single record, exactly filling the
                                            // remainder.
                                            int vByteLeght = byteSplitSau4150.length() / 18 * 9;


                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                String byteSplitTheo9byte = byteSplitSau4150.substring(continue_for, continue_for + 18);
                                                String strOBDMIDof4150 = byteSplitTheo9byte.substring(0, 2);
                                                String strTIDof4150 = byteSplitTheo9byte.substring(2, 4);
                                                String strFormulaof4150 = byteSplitTheo9byte.substring(4, 6);
                                                String strValueof4150 = byteSplitTheo9byte.substring(6, 10);
                                                String strMinof4150 = byteSplitTheo9byte.substring(10, 14);
                                                String strMaxof4150 = byteSplitTheo9byte.substring(14, 18);


                                                Float vValueof4150 = CalOBDMID(strValueof4150, strFormulaof4150);
                                                Float vMinof4150 = CalOBDMID(strMinof4150, strFormulaof4150);
                                                Float vMaxof4150 = CalOBDMID(strMaxof4150, strFormulaof4150);

                                                String status;
                                                if ((vValueof4150 >= vMinof4150) && (vValueof4150 <= vMaxof4150)) {
                                                    status = "ok";
                                                }
                                                else
                                                    status="fail";

                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4150);

                                                String testIDDescription = hamTraVeTidDescription(strTIDof4150);

                                                publishProgress(strOBDMIDof4150, strTIDof4150, vValueof4150+"", vMinof4150+"", vMaxof4150+"", status, "O2 Sensor Heater Bank 4 – Sensor 4", testIDDescription, UnitTheoFormula );
                                                SystemClock.sleep(100);
                                            }
                                        }
                                    }
                                    // End Byte B 4140

                                    //start D 4140
                                    String byteD4140 = byteSplitSau4140.substring(6,8);
                                    // Byte D of the range-40 bitmap; only character 7, the link to
                                    // range 60, is read from it.
                                    String binByteD4140 = HexToBinary(byteD4140);
                                    String binXuLyByteD4140 = xuLyCong0du8bit(binByteD4140);
                                    //End process 0140 > D7

                                    char bitD0of4140 = binXuLyByteD4140.charAt(7);
                                    // Gate for range 60: 0x40 + 24 + 7 + 1 = 0x60. Getting here
                                    // needs valid replies and the last bit set in the 0600, 0620
                                    // and 0640 bitmaps.
                                    if(bitD0of4140=='1') {

                                        String Resp0160="";
                                        // Three requests for 0660 are always sent, 400 ms apart,
                                        // and only the last reply is checked.
                                        for (continue_for = 0 ; continue_for< 3; continue_for++) {
                                            ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "60");
                                            SystemClock.sleep(400);
                                            Resp0160 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                        }
                                        // Without 4660 in the last reply, ranges 60 and 80 are
                                        // both skipped.
                                        if(Resp0160.contains(MODE_01_LD_RES +"60")) {
                                            // Element 1 starts at byte A of the range-60 bitmap;
                                            // bytes A, C and D are read from it at offsets 0, 4
                                            // and 6.
                                            String[] byteSplit0160 = Resp0160.split(MODE_01_LD_RES + "60");
                                            String byteSplitSau4160 = byteSplit0160[1];
                                            String byteA4160 = byteSplitSau4160.substring(0,2);
                                            String binByteA4160 = HexToBinary(byteA4160);
                                            String binXuLyByteA4160 = xuLyCong0du8bit(binByteA4160);
                                            //End process 0160 > A7

                                            char bitA7of4160 = binXuLyByteA4160.charAt(0);
                                            // Range base 0x60: character 0 of byte A gives 0x61,
                                            // Heated Catalyst Monitor Bank 1.
                                            if(bitA7of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "61");
                                                SystemClock.sleep(100);
                                                String Resp0161 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0161.contains(MODE_01_LD_RES +"61")) {
                                                    String[] byteSplit0161 = Resp0161.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4161 = byteSplit0161[1];
                                                    // 45 characters: two rows, nine ignored.
                                                    int vByteLeght = byteSplitSau4161.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4161.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4161 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4161 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4161 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4161 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4161 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4161 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4161 = CalOBDMID(strValueof4161, strFormulaof4161);
                                                        Float vMinof4161 = CalOBDMID(strMinof4161, strFormulaof4161);
                                                        Float vMaxof4161 = CalOBDMID(strMaxof4161, strFormulaof4161);

                                                        String status;
                                                        if ((vValueof4161 >= vMinof4161) && (vValueof4161 <= vMaxof4161)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4161);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4161);

                                                        publishProgress(strOBDMIDof4161, strTIDof4161, vValueof4161+"", vMinof4161+"", vMaxof4161+"", status, "Heated Catalyst Monitor Bank 1", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);

                                                    }
                                                }
                                            }
                                            char bitA6of4160 = binXuLyByteA4160.charAt(1);
                                            // Character 1 of byte A: 0x60 + 1 + 1 = 0x62, Heated
                                            // Catalyst Monitor Bank 2.
                                            if(bitA6of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "62");
                                                SystemClock.sleep(100);
                                                String Resp0162 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0162.contains(MODE_01_LD_RES +"62")) {
                                                    String[] byteSplit0162 = Resp0162.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4162 = byteSplit0162[1];
                                                    // 19 characters: one record, one ignored.
                                                    int vByteLeght = byteSplitSau4162.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4162.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4162 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4162 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4162 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4162 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4162 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4162 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4162 = CalOBDMID(strValueof4162, strFormulaof4162);
                                                        Float vMinof4162 = CalOBDMID(strMinof4162, strFormulaof4162);
                                                        Float vMaxof4162 = CalOBDMID(strMaxof4162, strFormulaof4162);

                                                        String status;
                                                        if ((vValueof4162 >= vMinof4162) && (vValueof4162 <= vMaxof4162)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4162);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4162);

                                                        publishProgress(strOBDMIDof4162, strTIDof4162, vValueof4162+"", vMinof4162+"", vMaxof4162+"", status, "Heated Catalyst Monitor Bank 2", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);

                                                    }
                                                }
                                            }
                                            char bitA5of4160 = binXuLyByteA4160.charAt(2);
                                            // Character 2 of byte A: 0x60 + 2 + 1 = 0x63, Heated
                                            // Catalyst Monitor Bank 3.
                                            if(bitA5of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "63");
                                                SystemClock.sleep(100);
                                                String Resp0163 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0163.contains(MODE_01_LD_RES +"63")) {
                                                    String[] byteSplit0163 = Resp0163.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4163 = byteSplit0163[1];
                                                    // 90 characters: five rows.
                                                    int vByteLeght = byteSplitSau4163.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4163.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4163 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4163 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4163 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4163 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4163 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4163 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4163 = CalOBDMID(strValueof4163, strFormulaof4163);
                                                        Float vMinof4163 = CalOBDMID(strMinof4163, strFormulaof4163);
                                                        Float vMaxof4163 = CalOBDMID(strMaxof4163, strFormulaof4163);

                                                        String status;
                                                        if ((vValueof4163 >= vMinof4163) && (vValueof4163 <= vMaxof4163)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4163);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4163);

                                                        publishProgress(strOBDMIDof4163, strTIDof4163, vValueof4163+"", vMinof4163+"", vMaxof4163+"", status, "Heated Catalyst Monitor Bank 3", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);
                                                    }

                                                }
                                            }
                                            char bitA4of4160 = binXuLyByteA4160.charAt(3);
                                            // Character 3 of byte A: 0x60 + 3 + 1 = 0x64, Heated
                                            // Catalyst Monitor Bank 4.
                                            if(bitA4of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "64");
                                                SystemClock.sleep(100);
                                                String Resp0164 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0164.contains(MODE_01_LD_RES +"64")) {
                                                    String[] byteSplit0164 = Resp0164.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4164 = byteSplit0164[1];
                                                    // 17 characters: no complete record, no row.
                                                    int vByteLeght = byteSplitSau4164.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4164.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4164 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4164 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4164 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4164 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4164 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4164 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4164 = CalOBDMID(strValueof4164, strFormulaof4164);
                                                        Float vMinof4164 = CalOBDMID(strMinof4164, strFormulaof4164);
                                                        Float vMaxof4164 = CalOBDMID(strMaxof4164, strFormulaof4164);

                                                        String status;
                                                        if ((vValueof4164 >= vMinof4164) && (vValueof4164 <= vMaxof4164)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4164);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4164);

                                                        publishProgress(strOBDMIDof4164, strTIDof4164, vValueof4164+"", vMinof4164+"", vMaxof4164+"", status, "Heated Catalyst Monitor Bank 4", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);
                                                    }

                                                }
                                            }
                                            // Byte C of the range-60 bitmap, characters 4–6, maps
                                            // to 0x60 + 16 + index + 1, starting at MID 71.
                                            String byteC4160 = byteSplitSau4160.substring(4,6);
                                            String binByteC4160 = HexToBinary(byteC4160);
                                            String binXuLyByteC4160 = xuLyCong0du8bit(binByteC4160);
                                            //End process 0160 > C7

                                            char bitC7of4160 = binXuLyByteC4160.charAt(0);
                                            // Character 0 of byte C: 0x60 + 16 + 0 + 1 = 0x71,
                                            // Secondary Air Monitor 1.
                                            if(bitC7of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "71");
                                                SystemClock.sleep(100);
                                                String Resp0171 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0171.contains(MODE_01_LD_RES +"71")) {
                                                    String[] byteSplit0171 = Resp0171.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4171 = byteSplit0171[1];
                                                    // 36 characters: two rows.
                                                    int vByteLeght = byteSplitSau4171.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4171.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4171 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4171 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4171 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4171 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4171 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4171 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4171 = CalOBDMID(strValueof4171, strFormulaof4171);
                                                        Float vMinof4171 = CalOBDMID(strMinof4171, strFormulaof4171);
                                                        Float vMaxof4171 = CalOBDMID(strMaxof4171, strFormulaof4171);

                                                        String status;
                                                        if ((vValueof4171 >= vMinof4171) && (vValueof4171 <= vMaxof4171)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4171);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4171);

                                                        publishProgress(strOBDMIDof4171, strTIDof4171, vValueof4171+"", vMinof4171+"", vMaxof4171+"", status, "Secondary Air Monitor 1", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);

                                                    }
                                                }
                                            }
                                            char bitC6of4160 = binXuLyByteC4160.charAt(1);
                                            // Character 1 of byte C: 0x60 + 16 + 1 + 1 = 0x72,
                                            // Secondary Air Monitor 2.
                                            if(bitC6of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "72");
                                                SystemClock.sleep(100);
                                                String Resp0172 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0172.contains(MODE_01_LD_RES +"72")) {
                                                    String[] byteSplit0172 = Resp0172.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4172 = byteSplit0172[1];
                                                    // 70 characters: 70/18 = 3, three rows, 16 ignored.
                                                    int vByteLeght = byteSplitSau4172.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4172.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4172 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4172 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4172 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4172 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4172 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4172 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4172 = CalOBDMID(strValueof4172, strFormulaof4172);
                                                        Float vMinof4172 = CalOBDMID(strMinof4172, strFormulaof4172);
                                                        Float vMaxof4172 = CalOBDMID(strMaxof4172, strFormulaof4172);

                                                        String status;
                                                        if ((vValueof4172 >= vMinof4172) && (vValueof4172 <= vMaxof4172)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4172);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4172);

                                                        publishProgress(strOBDMIDof4172, strTIDof4172, vValueof4172+"", vMinof4172+"", vMaxof4172+"", status, "Secondary Air Monitor 2", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);

                                                    }
                                                }
                                            }
                                            char bitC5of4160 = binXuLyByteC4160.charAt(2);
                                            // Character 2 of byte C: 0x60 + 16 + 2 + 1 = 0x73,
                                            // Secondary Air Monitor 3.
                                            if(bitC5of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "73");
                                                SystemClock.sleep(100);
                                                String Resp0173 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0173.contains(MODE_01_LD_RES +"73")) {
                                                    String[] byteSplit0173 = Resp0173.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4173 = byteSplit0173[1];
                                                    // 27 characters: one row, nine ignored.
                                                    int vByteLeght = byteSplitSau4173.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4173.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4173 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4173 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4173 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4173 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4173 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4173 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4173 = CalOBDMID(strValueof4173, strFormulaof4173);
                                                        Float vMinof4173 = CalOBDMID(strMinof4173, strFormulaof4173);
                                                        Float vMaxof4173 = CalOBDMID(strMaxof4173, strFormulaof4173);

                                                        String status;
                                                        if ((vValueof4173 >= vMinof4173) && (vValueof4173 <= vMaxof4173)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4173);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4173);

                                                        publishProgress(strOBDMIDof4173, strTIDof4173, vValueof4173+"", vMinof4173+"", vMaxof4173+"", status, "Secondary Air Monitor 3", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);

                                                    }
                                                }
                                            }
                                            char bitC4of4160 = binXuLyByteC4160.charAt(3);
                                            // Character 3 of byte C: 0x60 + 16 + 3 + 1 = 0x74,
                                            // Secondary Air Monitor 4.
                                            if(bitC4of4160=='1') {
                                                ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "74");
                                                SystemClock.sleep(100);
                                                String Resp0174 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                if(Resp0174.contains(MODE_01_LD_RES +"74")) {
                                                    String[] byteSplit0174 = Resp0174.split(MODE_01_LD_RES, 2);
                                                    String byteSplitSau4174 = byteSplit0174[1];
                                                    // 54 characters: three rows.
                                                    int vByteLeght = byteSplitSau4174.length() / 18 * 9;

                                                    for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                        String byteSplitTheo9byte = byteSplitSau4174.substring(continue_for, continue_for + 18);
                                                        String strOBDMIDof4174 = byteSplitTheo9byte.substring(0, 2);
                                                        String strTIDof4174 = byteSplitTheo9byte.substring(2, 4);
                                                        String strFormulaof4174 = byteSplitTheo9byte.substring(4, 6);
                                                        String strValueof4174 = byteSplitTheo9byte.substring(6, 10);
                                                        String strMinof4174 = byteSplitTheo9byte.substring(10, 14);
                                                        String strMaxof4174 = byteSplitTheo9byte.substring(14, 18);


                                                        Float vValueof4174 = CalOBDMID(strValueof4174, strFormulaof4174);
                                                        Float vMinof4174 = CalOBDMID(strMinof4174, strFormulaof4174);
                                                        Float vMaxof4174 = CalOBDMID(strMaxof4174, strFormulaof4174);

                                                        String status;
                                                        if ((vValueof4174 >= vMinof4174) && (vValueof4174 <= vMaxof4174)) {
                                                            status = "ok";
                                                        }
                                                        else
                                                            status="fail";

                                                        String UnitTheoFormula= hamTraVeUnit(strFormulaof4174);

                                                        String testIDDescription = hamTraVeTidDescription(strTIDof4174);

                                                        publishProgress(strOBDMIDof4174, strTIDof4174, vValueof4174+"", vMinof4174+"", vMaxof4174+"", status, "Secondary Air Monitor 4", testIDDescription, UnitTheoFormula);
                                                        SystemClock.sleep(100);

                                                    }
                                                }
                                            }
                                            // End byte C
                                            // Start byte D
                                            String byteD4160 = byteSplitSau4160.substring(6,8);
                                            // Byte D of the range-60 bitmap; its character 7 links
                                            // to range 80.
                                            String binByteD4160 = HexToBinary(byteD4160);
                                            String binXuLyByteD4160 = xuLyCong0du8bit(binByteD4160);
                                            //End process 0160 > D7
                                            char bitD0of4160 = binXuLyByteD4160.charAt(7);
                                            // Gate for range 80: 0x60 + 24 + 7 + 1 = 0x80, the
                                            // deepest level, reached only through the 00, 20, 40
                                            // and 60 chains.
                                            if(bitD0of4160=='1') {
                                                String Resp0180="";
                                                // Three requests for 0680 are always sent, 400 ms
                                                // apart, and only the last reply is checked.
                                                for (continue_for = 0; continue_for< 3; continue_for++) {
                                                    ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "80");
                                                    SystemClock.sleep(400);

                                                    Resp0180 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                }

                                                // A last reply without 4680 ends the scan's requests
                                                // here.
                                                if(Resp0180.contains(MODE_01_LD_RES +"80")) {
                                                    // Element 1 starts at byte A of the range-80 bitmap;
                                                    // only byte A is read from it.
                                                    String[] byteSplit0180 = Resp0180.split(MODE_01_LD_RES + "80");
                                                    String byteSplitSau4180 = byteSplit0180[1];
                                                    String byteA4180 = byteSplitSau4180.substring(0,2);
                                                    String binByteA4180 = HexToBinary(byteA4180);
                                                    String binXuLyByteA4180 = xuLyCong0du8bit(binByteA4180);
                                                    //End process 0180 > A7

                                                    char bitA7of4180 = binXuLyByteA4180.charAt(0);
                                                    // Range base 0x80: character 0 of byte A gives 0x81,
                                                    // Fuel System Monitor Bank 1.
                                                    if(bitA7of4180=='1') {
                                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "81");
                                                        SystemClock.sleep(100);
                                                        String Resp0181 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                        if(Resp0181.contains(MODE_01_LD_RES +"81")) {
                                                            String[] byteSplit0181 = Resp0181.split(MODE_01_LD_RES, 2);
                                                            String byteSplitSau4181 = byteSplit0181[1];
                                                            // 37 characters: two rows, one ignored.
                                                            int vByteLeght = byteSplitSau4181.length() / 18 * 9;

                                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                                String byteSplitTheo9byte = byteSplitSau4181.substring(continue_for, continue_for + 18);
                                                                String strOBDMIDof4181 = byteSplitTheo9byte.substring(0, 2);
                                                                String strTIDof4181 = byteSplitTheo9byte.substring(2, 4);
                                                                String strFormulaof4181 = byteSplitTheo9byte.substring(4, 6);
                                                                String strValueof4181 = byteSplitTheo9byte.substring(6, 10);
                                                                String strMinof4181 = byteSplitTheo9byte.substring(10, 14);
                                                                String strMaxof4181 = byteSplitTheo9byte.substring(14, 18);


                                                                Float vValueof4181 = CalOBDMID(strValueof4181, strFormulaof4181);
                                                                Float vMinof4181 = CalOBDMID(strMinof4181, strFormulaof4181);
                                                                Float vMaxof4181 = CalOBDMID(strMaxof4181, strFormulaof4181);

                                                                String status;
                                                                if ((vValueof4181 >= vMinof4181) && (vValueof4181 <= vMaxof4181)) {
                                                                    status = "ok";
                                                                }
                                                                else
                                                                    status="fail";

                                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4181);

                                                                String testIDDescription = hamTraVeTidDescription(strTIDof4181);

                                                                publishProgress(strOBDMIDof4181, strTIDof4181, vValueof4181+"", vMinof4181+"", vMaxof4181+"", status, "Fuel System Monitor Bank 1", testIDDescription, UnitTheoFormula);
                                                                SystemClock.sleep(100);

                                                            }
                                                        }
                                                    }
                                                    char bitA6of4180 = binXuLyByteA4180.charAt(1);
                                                    // Character 1 of byte A: 0x80 + 1 + 1 = 0x82, Fuel
                                                    // System Monitor Bank 2.
                                                    if(bitA6of4180=='1') {
                                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "82");
                                                        SystemClock.sleep(100);
                                                        String Resp0182 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                        if(Resp0182.contains(MODE_01_LD_RES +"82")) {
                                                            String[] byteSplit0182 = Resp0182.split(MODE_01_LD_RES, 2);
                                                            String byteSplitSau4182 = byteSplit0182[1];
                                                            // 18 characters: one row.
                                                            int vByteLeght = byteSplitSau4182.length() / 18 * 9;

                                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                                String byteSplitTheo9byte = byteSplitSau4182.substring(continue_for, continue_for + 18);
                                                                String strOBDMIDof4182 = byteSplitTheo9byte.substring(0, 2);
                                                                String strTIDof4182 = byteSplitTheo9byte.substring(2, 4);
                                                                String strFormulaof4182 = byteSplitTheo9byte.substring(4, 6);
                                                                String strValueof4182 = byteSplitTheo9byte.substring(6, 10);
                                                                String strMinof4182 = byteSplitTheo9byte.substring(10, 14);
                                                                String strMaxof4182 = byteSplitTheo9byte.substring(14, 18);


                                                                Float vValueof4182 = CalOBDMID(strValueof4182, strFormulaof4182);
                                                                Float vMinof4182 = CalOBDMID(strMinof4182, strFormulaof4182);
                                                                Float vMaxof4182 = CalOBDMID(strMaxof4182, strFormulaof4182);

                                                                String status;
                                                                if ((vValueof4182 >= vMinof4182) && (vValueof4182 <= vMaxof4182)) {
                                                                    status = "ok";
                                                                }
                                                                else
                                                                    status="fail";

                                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4182);

                                                                String testIDDescription = hamTraVeTidDescription(strTIDof4182);

                                                                publishProgress(strOBDMIDof4182, strTIDof4182, vValueof4182+"", vMinof4182+"", vMaxof4182+"", status, "Fuel System Monitor Bank 2", testIDDescription, UnitTheoFormula);
                                                                SystemClock.sleep(100);

                                                            }
                                                        }
                                                    }
                                                    char bitA5of4180 = binXuLyByteA4180.charAt(2);
                                                    // Character 2 of byte A: 0x80 + 2 + 1 = 0x83, Fuel
                                                    // System Monitor Bank 3.
                                                    if(bitA5of4180=='1') {

                                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "83");
                                                        SystemClock.sleep(100);
                                                        String Resp0183 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                        if(Resp0183.contains(MODE_01_LD_RES +"83")) {
                                                            String[] byteSplit0183 = Resp0183.split(MODE_01_LD_RES, 2);
                                                            String byteSplitSau4183 = byteSplit0183[1];
                                                            // 72 characters: four rows.
                                                            int vByteLeght = byteSplitSau4183.length() / 18 * 9;

                                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                                String byteSplitTheo9byte = byteSplitSau4183.substring(continue_for, continue_for + 18);
                                                                String strOBDMIDof4183 = byteSplitTheo9byte.substring(0, 2);
                                                                String strTIDof4183 = byteSplitTheo9byte.substring(2, 4);
                                                                String strFormulaof4183 = byteSplitTheo9byte.substring(4, 6);
                                                                String strValueof4183 = byteSplitTheo9byte.substring(6, 10);
                                                                String strMinof4183 = byteSplitTheo9byte.substring(10, 14);
                                                                String strMaxof4183 = byteSplitTheo9byte.substring(14, 18);


                                                                Float vValueof4183 = CalOBDMID(strValueof4183, strFormulaof4183);
                                                                Float vMinof4183 = CalOBDMID(strMinof4183, strFormulaof4183);
                                                                Float vMaxof4183 = CalOBDMID(strMaxof4183, strFormulaof4183);

                                                                String status;
                                                                if ((vValueof4183 >= vMinof4183) && (vValueof4183 <= vMaxof4183)) {
                                                                    status = "ok";
                                                                }
                                                                else
                                                                    status="fail";

                                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4183);

                                                                String testIDDescription = hamTraVeTidDescription(strTIDof4183);

                                                                publishProgress(strOBDMIDof4183, strTIDof4183, vValueof4183+"", vMinof4183+"", vMaxof4183+"", status, "Fuel System Monitor Bank 3", testIDDescription, UnitTheoFormula);
                                                                SystemClock.sleep(100);

                                                            }
                                                        }
                                                    }
                                                    char bitA4of4180 = binXuLyByteA4180.charAt(3);
                                                    // Character 3 of byte A: 0x80 + 3 + 1 = 0x84, Fuel
                                                    // System Monitor Bank 4.
                                                    if(bitA4of4180=='1') {
                                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "84");

                                                        SystemClock.sleep(100);
                                                        String Resp0184 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                        if(Resp0184.contains(MODE_01_LD_RES +"84")) {
                                                            String[] byteSplit0184 = Resp0184.split(MODE_01_LD_RES, 2);
                                                            String byteSplitSau4184 = byteSplit0184[1];
                                                            // 50 characters: two rows, 14 ignored.
                                                            int vByteLeght = byteSplitSau4184.length() / 18 * 9;

                                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                                String byteSplitTheo9byte = byteSplitSau4184.substring(continue_for, continue_for + 18);
                                                                String strOBDMIDof4184 = byteSplitTheo9byte.substring(0, 2);
                                                                String strTIDof4184 = byteSplitTheo9byte.substring(2, 4);
                                                                String strFormulaof4184 = byteSplitTheo9byte.substring(4, 6);
                                                                String strValueof4184 = byteSplitTheo9byte.substring(6, 10);
                                                                String strMinof4184 = byteSplitTheo9byte.substring(10, 14);
                                                                String strMaxof4184 = byteSplitTheo9byte.substring(14, 18);


                                                                Float vValueof4184 = CalOBDMID(strValueof4184, strFormulaof4184);
                                                                Float vMinof4184 = CalOBDMID(strMinof4184, strFormulaof4184);
                                                                Float vMaxof4184 = CalOBDMID(strMaxof4184, strFormulaof4184);

                                                                String status;
                                                                if ((vValueof4184 >= vMinof4184) && (vValueof4184 <= vMaxof4184)) {
                                                                    status = "ok";
                                                                }
                                                                else
                                                                    status="fail";

                                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4184);

                                                                String testIDDescription = hamTraVeTidDescription(strTIDof4184);

                                                                publishProgress(strOBDMIDof4184, strTIDof4184, vValueof4184+"", vMinof4184+"", vMaxof4184+"", status, "Fuel System Monitor Bank 4", testIDDescription, UnitTheoFormula );
                                                                SystemClock.sleep(100);

                                                            }
                                                        }
                                                    }
                                                    char bitA3of4180 = binXuLyByteA4180.charAt(4);
                                                    // Character 4 of byte A: 0x80 + 4 + 1 = 0x85, Boost
                                                    // Pressure Control Monitor Bank 1.
                                                    if(bitA3of4180=='1') {
                                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "85");
                                                        SystemClock.sleep(100);
                                                        String Resp0185 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                        if(Resp0185.contains(MODE_01_LD_RES +"85")) {
                                                            String[] byteSplit0185 = Resp0185.split(MODE_01_LD_RES, 2);
                                                            String byteSplitSau4185 = byteSplit0185[1];
                                                            // 108 characters: six rows.
                                                            int vByteLeght = byteSplitSau4185.length() / 18 * 9;

                                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                                String byteSplitTheo9byte = byteSplitSau4185.substring(continue_for, continue_for + 18);
                                                                String strOBDMIDof4185 = byteSplitTheo9byte.substring(0, 2);
                                                                String strTIDof4185 = byteSplitTheo9byte.substring(2, 4);
                                                                String strFormulaof4185 = byteSplitTheo9byte.substring(4, 6);
                                                                String strValueof4185 = byteSplitTheo9byte.substring(6, 10);
                                                                String strMinof4185 = byteSplitTheo9byte.substring(10, 14);
                                                                String strMaxof4185 = byteSplitTheo9byte.substring(14, 18);


                                                                Float vValueof4185 = CalOBDMID(strValueof4185, strFormulaof4185);
                                                                Float vMinof4185 = CalOBDMID(strMinof4185, strFormulaof4185);
                                                                Float vMaxof4185 = CalOBDMID(strMaxof4185, strFormulaof4185);

                                                                String status;
                                                                if ((vValueof4185 >= vMinof4185) && (vValueof4185 <= vMaxof4185)) {
                                                                    status = "ok";
                                                                }
                                                                else
                                                                    status="fail";

                                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4185);

                                                                String testIDDescription = hamTraVeTidDescription(strTIDof4185);

                                                                publishProgress(strOBDMIDof4185, strTIDof4185, vValueof4185+"", vMinof4185+"", vMaxof4185+"", status, "Boost Pressure Control Monitor Bank 1", testIDDescription, UnitTheoFormula);
                                                                SystemClock.sleep(100);

                                                            }
                                                        }
                                                    }
                                                    char bitA2of4180 = binXuLyByteA4180.charAt(5);
                                                    // Character 5 of byte A: 0x80 + 5 + 1 = 0x86, Boost
                                                    // Pressure Control Monitor Bank 2, the last MID this
                                                    // scan can request.
                                                    if(bitA2of4180=='1') {
                                                        ChevroletWifiConnectActivity.sendCommand(MODE_01_LD_REQ + "86");
                                                        SystemClock.sleep(100);
                                                        String Resp0186 = ChevroletWifiConnectActivity.cleanResponse(ChevroletWifiConnectActivity.readRawData(),1);
                                                        if(Resp0186.contains(MODE_01_LD_RES +"86")) {
                                                            String[] byteSplit0186 = Resp0186.split(MODE_01_LD_RES, 2);
                                                            String byteSplitSau4186 = byteSplit0186[1];
                                                            // 20 characters: one row, two ignored.
                                                            int vByteLeght = byteSplitSau4186.length() / 18 * 9;

                                                            for (continue_for = 0; continue_for < (vByteLeght * 2) - 4; continue_for = continue_for + 18) {

                                                                String byteSplitTheo9byte = byteSplitSau4186.substring(continue_for, continue_for + 18);
                                                                String strOBDMIDof4186 = byteSplitTheo9byte.substring(0, 2);
                                                                String strTIDof4186 = byteSplitTheo9byte.substring(2, 4);
                                                                String strFormulaof4186 = byteSplitTheo9byte.substring(4, 6);
                                                                String strValueof4186 = byteSplitTheo9byte.substring(6, 10);
                                                                String strMinof4186 = byteSplitTheo9byte.substring(10, 14);
                                                                String strMaxof4186 = byteSplitTheo9byte.substring(14, 18);


                                                                Float vValueof4186 = CalOBDMID(strValueof4186, strFormulaof4186);
                                                                Float vMinof4186 = CalOBDMID(strMinof4186, strFormulaof4186);
                                                                Float vMaxof4186 = CalOBDMID(strMaxof4186, strFormulaof4186);

                                                                String status;
                                                                if ((vValueof4186 >= vMinof4186) && (vValueof4186 <= vMaxof4186)) {
                                                                    status = "ok";
                                                                }
                                                                else
                                                                    status="fail";

                                                                String UnitTheoFormula= hamTraVeUnit(strFormulaof4186);

                                                                String testIDDescription = hamTraVeTidDescription(strTIDof4186);

                                                                publishProgress(strOBDMIDof4186, strTIDof4186, vValueof4186+"", vMinof4186+"", vMaxof4186+"", status, "Boost Pressure Control Monitor Bank 2", testIDDescription, UnitTheoFormula);
                                                                SystemClock.sleep(100);

                                                            }
                                                        }
                                                    }

                                                }

                                            }


                                            //end 0160
                                        }

                                    }

                                    //end phần 0140
                                }

                            }

                            //endphan 0120

                        }

                        // end phần 0100
                    }

                }

            }
            catch (Exception e){
                // Single exit for every failure in the scan: it logs the exception text under the
                // tag "Loi06can" and returns. Rows already published stay with the receiver, and
                // no further command is sent.
                Log.e("Loi06can",e.toString());
            }

        }
    }
}
