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
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import drarito.com.adapter.AdapterMode06;
import drarito.com.chevrolet.chevrolettroublecode.elm327.obd2.chevroletsys.chevroletsysscanfree.R;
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
        getMode06Task.execute();
    }

    /**
     * ham get ket qua mode 06 non-can
     */
    private void startMode06NonCanTask(){
        Mode06NonCanTask getMode06Task = new Mode06NonCanTask();
        getMode06Task.execute();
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
                giaTri =  Float.parseFloat(String.format("%.0f", Y01));;

                break;


            case "02":

                float Y02 = (float)(0.1f*X);

                // Scale 0.1 with one decimal: X = 200 gives 20.0.
                giaTri =  Float.parseFloat(String.format("%.1f", Y02));
                break;


            case "03":

                float Y03 = (float)(0.01f*X);

                // Scaled by 0.01 but rounded to one decimal. X = 291 gives 2.91, which returns
                // 2.9.
                giaTri = Float.parseFloat(String.format("%.1f", Y03));
                break;


            case "04":

                float Y04 = (float)(0.001f*X);

                giaTri = Float.parseFloat(String.format("%.1f", Y04));

                break;


            case "05":

                // X = 4096 gives 4096 × 0.000305 = 1.24928, which "%.1f" rounds to 1.2.
                float Y05 = (float)(0.000305f*X);


                giaTri =  Float.parseFloat(String.format("%.1f", Y05));
                break;


            case "06":

                float Y06 = (float)(0.0000305f*X);

                giaTri =  Float.parseFloat(String.format("%.1f", Y06));

                break;



            case "07":

                float Y07 = (float)(0.25f*X);

                giaTri = Float.parseFloat(String.format("%.1f", Y07));

                break;


            case "08":

                // SI returns 0.25 per count. X = 400 gives 100.0, while the other branch applies
                // 0.62137 as well and gives 62.137, returned as 62.1.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y08 = (float)(0.25f*X);
                    giaTri =  Float.parseFloat(String.format("%.1f", Y08));
                }
                else {
                    float Y08 = (float)(0.62137f*0.25f*X);
                    giaTri =  Float.parseFloat(String.format("%.1f", Y08));
                }
                break;

            case "09":

                // One count per unit, with the same 0.62137 factor outside SI. X = 100 gives 100.0
                // or 62.1.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y09 = (float)(1.0f*X);
                    giaTri =  Float.parseFloat(String.format("%.1f", Y09));
                }
                else {
                    float Y09 = (float)(0.62137f*1.0f*X);
                    giaTri =  Float.parseFloat(String.format("%.1f", Y09));
                }
                break;



            // Two decimals from here on for most codes. X = 8192 gives 0.999424, formatted "1.00",
            // returned as 1.0.
            case "0A":
                float Y0B = (float)(0.000122f*X);
                giaTri = Float.parseFloat(String.format("%.2f", Y0B));
                break;


            case "0B":

                float Y0C = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y0C));
                break;


            case "0C":

                float Y0D = (float)(0.01f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y0D));
                break;


            case "0D":

                // 0.00390625 is 1/256, so X = 512 gives exactly 2.0.
                float Y0E = (float)(0.00390625f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y0E));
                break;


            case "0E":

                float Y0F = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y0F));
                break;



            case "0F":

                float Y0G = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y0G));


                break;



            // The codes are not in numeric order, but a string switch matches by value, so the
            // order of the cases does not matter.
            case "22":

                float Y16 = (float)(1.0f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y16));

                break;

            case "23":

                float Y17 = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y17));

                break;



            case "10":

                float Y10 = (float)(0.001f*X);
                giaTri =  Float.parseFloat(String.format("%.2f", Y10));
                break;


            case "11":

                float Y11 = (float)(0.1f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y11));

                break;

            case "12":

                float Y12 = (float)(1.0f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y12));

                break;




            case "13":

                float Y13 = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y13));
                break;



            case "14":

                float Y14 = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y14));
                break;


            case "15":

                // 1*X is int arithmetic before the cast, which gives the same result as the float
                // cases for any int X.
                float Y15 = (float)(1*X);
                giaTri =  Float.parseFloat(String.format("%.2f", Y15));

                break;

            case "16":

                // SI keeps 0.1 per count. X = 250 gives 25.0 for the Celsius label, and the other
                // branch computes 25.0 × 1.8 + 32 = 77.0 for the Fahrenheit label.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {

                    float Y16f = (float)(0.1f*X);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y16f));
                }
                else {
                    float Y16f = (float)((0.1F*X*1.8f)+32);
                    giaTri =  Float.parseFloat(String.format("%.1f", Y16f));
                }
                break;




            case "17":


                // X = 10000 gives 100.00 in SI. The other branch multiplies by 0.1450377 to give
                // 14.50377, formatted "14.50", returned as 14.5.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y17f = (float)(0.01f*X);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y17f));
                }
                else {
                    float Y17f = (float)(0.1450377f*X*0.01f);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y17f));
                }
                break;



            case "18":

                if(strUnit.equalsIgnoreCase("SI(International Units)")) {

                    // One decimal here rather than two. X = 1000 gives 11.7 in SI and 11.7 ×
                    // 0.1450377 ≈ 1.697, returned as 1.7.
                    float Y18 = (float)(0.0117f*X);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y18));
                }
                else {

                    float Y18= (float)(0.0117f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y18));
                }
                break;




            case "19":
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {


                    float Y19 = (float)(0.079f*X);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y19));
                }
                else {


                    float Y19 = (float)(0.079f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y19));
                }
                break;



            case "1A":

                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y1A = (float)(1.0f*X);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y1A));
                }
                else {
                    float Y1A = (float)(1.0f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y1A));
                }
                break;


            case "1B":

                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    // Ten per count. X = 50 gives 500.0 in SI and about 72.5 in the other branch.
                    float Y1B = (float)(10.0f*X);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y1B));
                }
                else {
                    float Y1B = (float)(10.0f*X*0.1450377f);

                    giaTri =  Float.parseFloat(String.format("%.1f", Y1B));
                }
                break;


            case "1C":
                float Y1C = (float)(0.01f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y1C));
                break;



            case "1D":

                float Y1D = (float)(0.01f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y1D));
                break;



            case "1F":

                float Y1F = (float)(0.05f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y1F));
                break;



            case "20":


                // Roughly 1/256 per count with a shorter constant. X = 256 gives 0.99999, which
                // "%.2f" rounds to 1.0.
                float Y20 = (float)(0.0039062f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y20));
                break;



            case "21":

                float Y21= (float)(0.001f*X);
                giaTri =  Float.parseFloat(String.format("%.2f", Y21));
                break;



            case "24":

                float Y24= (float)(1.0f*X);
                giaTri =  Float.parseFloat(String.format("%.2f", Y24));
                break;

            case "25":
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y25 = (float)(1.0f*X);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y25));
                }
                else {
                    float Y25 = (float)(1.0f*X*0.62137f);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y25));
                }
                break;



            case "26":

                // Combined factor 0.0001. X = 12345 gives 1.2345, returned as 1.23.
                float Y26= (float)(0.1f*X*0.001f);
                giaTri =  Float.parseFloat(String.format("%.2f", Y26));
                break;



            case "27":

                // The non-SI branch multiplies a further 0.0022046, so small readings can round to
                // 0.0. For example, X = 100 gives 1.0 in SI but 0.0022, formatted "0.00", in the
                // other branch.
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y27 = (float)(0.01f*X);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y27));
                }
                else
                {
                    float Y27= (float)(0.01f*X*0.0022046f);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y27));

                }
                break;


            case "28":
                if(strUnit.equalsIgnoreCase("SI(International Units)")) {
                    float Y28 = (float)(1.0f*X);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y28));
                }
                else
                {
                    float Y28= (float)(1.0f*X*0.0022046f);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y28));

                }
                break;


            case "29":


                // X = 4000 gives 1.00 in SI. The other branch multiplies by 4.0146 and returns
                // 4.01.
                if(strUnit.equalsIgnoreCase("SI(International Units)"))  {
                    float Y29= (float)(0.25f*X*0.001f);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y29));
                }
                else
                {
                    float Y29= (float)(0.25f*X*0.001f*4.0146f);
                    giaTri =  Float.parseFloat(String.format("%.2f", Y29));
                }

                break;



            case "2A":

                float Y2A = (float)(0.001f*X);

                giaTri =  Float.parseFloat(String.format("%.2f", Y2A));
                break;



            // Not rounded. The raw count is passed through as a float, so the caller sees X
            // itself, for example 200.0 for "00C8".
            default:
                giaTri= (float) X;

        }


        // Boxed from a primitive, so the result is never null.
        return giaTri;
    }


}
