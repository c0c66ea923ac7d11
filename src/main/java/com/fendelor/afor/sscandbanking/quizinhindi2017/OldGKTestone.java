/*
 * Quiz screen that pages through one question table of the JanNew17.db database by rowid. onCreate
 * shows rowid 1, and nxt and pre load the rowid one above or below the field sId. The tapped
 * option buttons turn red and the correct one turns green, compared against the text of the answer
 * button. The dialogs from showanswer and formula read the text of a layout button and the
 * Formulas table. A banner and an interstitial ad load in onCreate, and the interstitial is shown
 * when the user presses back.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Quiz screen that steps through one table of JanNew17.db by rowid, one question at a time. The
 * table name is read from the static OldGKHindi.tablename1, so it must be set before this activity
 * starts; the saved state keeps it when a killed process is restored.
 */
public class OldGKTestone extends ActionBarActivity {
    /**
     * The rowid of the question on screen, kept as text from the cursor. nxt and pre parse it to
     * find their neighbour, so it must hold a rowid that was loaded earlier.
     */
    String sId;
    TextView tView1;
    EditText questionEdit;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5, button8;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    // Interstitial
    private InterstitialAd interstitial;
    /**
     * Sets up the ads and the views, then shows the row whose rowid is 1 from the table named in
     * OldGKHindi.tablename1. The database is opened and closed inside this call, as it is in every
     * handler below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.testone2017);

        // Create the interstitial
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);

        // Both callbacks are empty. The interstitial is only shown from onBackPressed, after it
        // has had time to load.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            public void onAdFailedToLoad(int errorCode) {

            }

        }

                );

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);


        cd = new ConnectionDetector(getApplicationContext());

        // get Internet status
        isInternetPresent = cd.isConnectingToInternet();

        adView = (AdView)this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        // The banner is made visible only in onAdLoaded. A failed load leaves it in whatever
        // visibility the layout gives it.
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorcode)
            {

            }
        });

        tView1 = (TextView)findViewById(R.id.textView1);
        questionEdit = (EditText)findViewById(R.id.quee);
        button1 = (Button)findViewById(R.id.o1);
        button2 = (Button)findViewById(R.id.o2);
        button3 = (Button)findViewById(R.id.o3);
        button4 = (Button)findViewById(R.id.o4);
        button5 = (Button)findViewById(R.id.ans);
        // This must run before the query below, because the query takes its table name from this
        // static field.
        if (savedInstanceState != null) {
            OldGKHindi.tablename1 = savedInstanceState.getString("tablename1");
        }
        SQLiteDatabase sql = openOrCreateDatabase("JanNew17.db", Context.MODE_PRIVATE, null);
        String[] columns = new String[] { "rowid", "Question","Option_1","Option_2","Option_3","Option_4","Answer" };
        // The first question is always rowid 1. sId is not saved, so a restored activity also
        // starts again at question 1.
        String[] args= new String[]{"1"};
        Cursor cursor = sql.query(OldGKHindi.tablename1, columns, "rowid=?", args, null, null, null, null);
        // rowid is unique, so the loop runs at most once. If no row matches, the views keep their
        // layout text and sId stays null.
        while (cursor.moveToNext()) {
            sId = cursor.getString(0);//rowid
            String sQues = cursor.getString(1);//Question
            String sOp1= cursor.getString(2);//Op1
            String sOp2= cursor.getString(3);//Op2
            String sOp3= cursor.getString(4);//Op3
            String sOp4= cursor.getString(5);//Op4
            String sAns= cursor.getString(6);//Answer
            questionEdit.setText(sQues);
            tView1.setText("Question : " + sId);
            button5.setText(sAns);
            button1.setText(sOp1);
            button2.setText(sOp2);
            button3.setText(sOp3);
            button4.setText(sOp4);
        }
        cursor.close();
        sql.close();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tablename1", OldGKHindi.tablename1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:

                this.finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    /**
     * Loads the next question. For example, when sId is "5" the query asks for rowid 6, and sId
     * becomes "6" only if that row exists.
     */
    public void nxt(View view) {
        //take the current Id and increase it so that the next Id is loaded
        int nextId = Integer.parseInt(sId)+1;
        // Clears the red and green marks that o1 to o4 left on the previous question. This happens
        // before the query, so it happens even when no next row exists.
        button1.setBackgroundColor(Color.WHITE);
        button1.setTextColor(Color.BLACK);
        button2.setBackgroundColor(Color.WHITE);
        button2.setTextColor(Color.BLACK);
        button3.setBackgroundColor(Color.WHITE);
        button3.setTextColor(Color.BLACK);
        button4.setBackgroundColor(Color.WHITE);
        button4.setTextColor(Color.BLACK);
        String nextIdText = String.valueOf(nextId);
        SQLiteDatabase sql = openOrCreateDatabase("JanNew17.db", Context.MODE_PRIVATE, null);
        String[] columns = new String[] { "rowid", "Question","Option_1","Option_2","Option_3","Option_4","Answer" };
        String[] args= new String[]{nextIdText};
        Cursor cursor = sql.query(OldGKHindi.tablename1, columns, "rowid=?", args, null, null, null, null);
        // When there is no higher rowid, for example at the end of the table, nothing is updated.
        // The old question stays shown but with its colours cleared.
        while (cursor.moveToNext()) {
            sId = cursor.getString(0);//rowid
            String sQues = cursor.getString(1);//Question
            String sOp1= cursor.getString(2);//Op1
            String sOp2= cursor.getString(3);//Op2
            String sOp3= cursor.getString(4);//Op3
            String sOp4= cursor.getString(5);//Op4
            String sAns= cursor.getString(6);//Answer
            questionEdit.setText(sQues);
            tView1.setText("Question : " + sId);
            button5.setText(sAns);
            button1.setText(sOp1);
            button2.setText(sOp2);
            button3.setText(sOp3);
            button4.setText(sOp4);
        }
        cursor.close();
        sql.close();
    }

    /**
     * Loads the previous question, the mirror of nxt. When sId is "1" it asks for rowid 0, and if
     * no such row exists question 1 stays on screen.
     */
    public void pre(View view) {
        //take the current Id and decrease it so that the previous Id is loaded
        int previousId = Integer.parseInt(sId)-1;
        button1.setBackgroundColor(Color.WHITE);
        button1.setTextColor(Color.BLACK);
        button2.setBackgroundColor(Color.WHITE);
        button2.setTextColor(Color.BLACK);
        button3.setBackgroundColor(Color.WHITE);
        button3.setTextColor(Color.BLACK);
        button4.setBackgroundColor(Color.WHITE);
        button4.setTextColor(Color.BLACK);
        String previousIdText = String.valueOf(previousId);
        SQLiteDatabase sql = openOrCreateDatabase("JanNew17.db", Context.MODE_PRIVATE, null);
        String[] columns = new String[] { "rowid", "Question","Option_1","Option_2","Option_3","Option_4","Answer" };
        String[] args= new String[]{previousIdText};
        Cursor cursor = sql.query(OldGKHindi.tablename1, columns, "rowid=?", args, null, null, null, null);
        // The question text, the answer button and the four option labels are all filled from the
        // same row, which keeps check() matching the options now on screen.
        while (cursor.moveToNext()) {
            sId = cursor.getString(0);//rowid
            String sQues = cursor.getString(1);//Question
            String sOp1= cursor.getString(2);//Op1
            String sOp2= cursor.getString(3);//Op2
            String sOp3= cursor.getString(4);//Op3
            String sOp4= cursor.getString(5);//Op4
            String sAns= cursor.getString(6);//Answer
            questionEdit.setText(sQues);
            tView1.setText("Question : " + sId);
            button5.setText(sAns);
            button1.setText(sOp1);
            button2.setText(sOp2);
            button3.setText(sOp3);
            button4.setText(sOp4);
        }
        cursor.close();
        sql.close();
    }

    /**
     * Shows the current text of the button with id sol in a dialog. That text comes from the
     * layout, because nothing in this class sets it.
     */
    public void showanswer(View view) {
        Button solutionButton =(Button)findViewById(R.id.sol);
        String solution = solutionButton.getText().toString();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle("Description...");
        // set dialog message
        alertDialogBuilder
                .setMessage(solution)
                .setCancelable(true)
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                            // Opens the app's store page through an ACTION_VIEW intent on an https
                            // address. No catch is placed around startActivity here.
                            public void onClick(DialogInterface dialog, int id) {
                                //get the download URL
                                String url="https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017";
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(goToMarket);
                            }
                        }
                )
                .setNegativeButton("Remind Me",new DialogInterface.OnClickListener() {
                    // Empty handler; tapping the button only closes the dialog.
                    public void onClick(DialogInterface dialog,int id) {
                    }
                }
                );

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }
    /**
     * Starts the intent and reports the outcome. Returns true if an activity took it, or false
     * when ActivityNotFoundException is thrown.
     */
    private boolean MyStartActivity1(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }

    /**
     * Looks up rows in the Formulas table whose Topic equals the current table name. It opens one
     * dialog for each matching row, so no match shows nothing and two matches stack two dialogs.
     */
    public void formula(View view) {
        SQLiteDatabase sql = openOrCreateDatabase("JanNew17.db", Context.MODE_PRIVATE, null);
        String[] columns1 = new String[] { "rowid", "Topic","Formula" };
        String[] args2= new String[]{OldGKHindi.tablename1};
        Cursor cursor1 = sql.query("Formulas", columns1, "Topic=?", args2, null, null, null, null);

        while (cursor1.moveToNext()) {
            // Column 2 is Formula, by the order of columns1.
            String sform = cursor1.getString(2);//Formula
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // set title
            alertDialogBuilder.setTitle("Aptitude Formulas");
            // set dialog message
            alertDialogBuilder
                    .setMessage(sform )
                    .setCancelable(true)
                    .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //get the download URL
                                    String url="https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017";
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(goToMarket);
                                }
                            }
                    )
                    .setNegativeButton("Remind Me",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                        }
                    }
                    );

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }
        cursor1.close();
        sql.close();
    }

    /**
     * Shares the question through the system chooser, so the user picks the target app.
     */
    public void share(View view) {
        Intent localIntent = new Intent(Intent.ACTION_SEND);
        localIntent.setType("text/plain");
        // The shared text is the question's current text, followed by a fixed Hindi message and
        // the store address.
        localIntent.putExtra(Intent.EXTRA_TEXT,questionEdit.getText().toString() + "\nभारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । क्लिक कीजिए इस निचे दी गई लिंक पर  \nhttps://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017" );
        startActivity(Intent.createChooser(localIntent, "Share..."));

    }
    /**
     * Same behaviour as MyStartActivity1: it returns false instead of throwing when no activity
     * handles the intent.
     */
    private boolean MyStartActivity2(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        interstitial.show();

    }

    /**
     * Looks the buttons up again by id instead of using the fields. It paints green the option
     * whose letter matches the answer button's text. An answer other than (A) to (D) changes
     * nothing, so only the red mark from the tap remains.
     */
    public void check(){
        Button answerButton = (Button)findViewById(R.id.ans);

        Button button1 = (Button)findViewById(R.id.o1);
        Button button2 = (Button)findViewById(R.id.o2);
        Button button3 = (Button)findViewById(R.id.o3);
        Button button4 = (Button)findViewById(R.id.o4);
        String answer = answerButton.getText().toString();

        // The match ignores case, so "(a)" also selects option 1. For example, the answer "(B)"
        // turns button2 green.
        if (answer.equalsIgnoreCase("(A)"))
        {
            button1.setBackgroundColor(Color.parseColor("#4caf50"));
            button1.setTextColor(Color.WHITE);
        }

        else if(answer.equalsIgnoreCase("(B)")){
            button2.setBackgroundColor(Color.parseColor("#4caf50"));
            button2.setTextColor(Color.WHITE);
        }

        else if(answer.equalsIgnoreCase("(C)")){
            button3.setBackgroundColor(Color.parseColor("#4caf50"));
            button3.setTextColor(Color.WHITE);
        }

        else if(answer.equalsIgnoreCase("(D)")){
            button4.setBackgroundColor(Color.parseColor("#4caf50"));
            button4.setTextColor(Color.WHITE);
        }

    }


    /**
     * Marks option 1 red, then calls check(). If option 1 is correct, check() paints over the red
     * with green. If the answer is (C), option 1 stays red and option 3 turns green.
     */
    public void o1(View view) {
        Button button1 = (Button)findViewById(R.id.o1);
        button1.setTextColor(Color.WHITE);
        button1.setBackgroundColor(Color.parseColor("#f44336"));
        check();
    }
    /**
     * The same as o1, for option 2.
     */
    public void o2(View view) {
        Button button2 = (Button)findViewById(R.id.o2);
        button2.setTextColor(Color.WHITE);
        button2.setBackgroundColor(Color.parseColor("#f44336"));
        check();
    }
    /**
     * The same as o1, for option 3.
     */
    public void o3(View view) {
        Button button3 = (Button)findViewById(R.id.o3);
        button3.setTextColor(Color.WHITE);
        button3.setBackgroundColor(Color.parseColor("#f44336"));
        check();
    }
    /**
     * The same as o1, for option 4.
     */
    public void o4(View view) {
        Button button4 = (Button)findViewById(R.id.o4);
        button4.setTextColor(Color.WHITE);
        button4.setBackgroundColor(Color.parseColor("#f44336"));
        check();
    }
}
