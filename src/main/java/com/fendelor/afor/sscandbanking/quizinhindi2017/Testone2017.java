/*
 * Runs a four-option quiz over the JanNew17.db table named by CurrentHindi2017.tablename1. It
 * loads rowid 1 on create and moves one rowid at a time with nxt and pre. Each load copies one row
 * into the question field, the four option buttons and the answer button, and records its rowid in
 * questionId, the state all navigation shares. Tapping an option paints it red, then check reads
 * the answer button's text as an index from "0" to "3" and paints that option green. Dialogs show
 * the sol button's text or the current table's formulas, and the ad, share and back handling
 * repeat StoryTestone's.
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

public class Testone2017 extends ActionBarActivity {
	EditText questionEdit; 
	Button option1Button; 
	Button option2Button; 
	Button option3Button; 
	Button option4Button; 
	/**
	 * Holds the current row's answer index as its text; check reads the answer back from this
	 * button rather than from a field.
	 */
	Button answerButton;
	TextView numberView;
	Button solutionButton;
		
	/**
	 * Text of the rowid now on screen; nxt and pre parse it and step by one, and it stays null
	 * until some query returns a row.
	 */
	String questionId;
	
	AdView adView;
	Boolean isInternetPresent = false;
	
	ConnectionDetector connectionDetector;
	
	
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enable the Up button
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.testone2017);
		
	    // Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(AD_UNIT_ID);

	    // Create ad listener.
	    interstitial.setAdListener(new AdListener() {
	      
	    public void onAdLoaded() {
	    }

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
			}
	    });
		
	    // Begin loading your interstitial.
	    interstitial.loadAd(new AdRequest.Builder().build());
		
		connectionDetector = new ConnectionDetector(getApplicationContext());
        isInternetPresent = connectionDetector.isConnectingToInternet();
		
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			public void onAdLoaded() {
				// The banner is shown only after an ad has loaded.
				adView.setVisibility(View.VISIBLE);
			}

			public void onAdFailedToLoad(int errorcode) {
			}
		});
		
		numberView = (TextView) findViewById(R.id.textView1);
		questionEdit=(EditText)findViewById(R.id.quee);
		// The option and answer buttons are kept in fields so the loads and the color resets in
		// nxt and pre can reach them; o1 to o4 and check look them up again by id.
		option1Button=(Button)findViewById(R.id.o1);
		option2Button=(Button)findViewById(R.id.o2);
		option3Button=(Button)findViewById(R.id.o3);
		option4Button=(Button)findViewById(R.id.o4);
		answerButton=(Button)findViewById(R.id.ans);
		
		// The menu sets its static tablename1 before starting this screen; a killed process loses it,
		// so the saved state keeps it.
		if (savedInstanceState != null) {
			CurrentHindi2017.tablename1 = savedInstanceState.getString("tablename1");
		}
		// rowid is SQLite's implicit integer row key; the first load asks for rowid "1", bound as
		// a selection argument.
		SQLiteDatabase myDB = this.openOrCreateDatabase("JanNew17.db",
                Context.MODE_PRIVATE, null);
		
			 String[] columns2 = new String[] {"rowid", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
				
			String aArguments1[] = new String[1];
			aArguments1[0] = "1";

			// querying the database
			Cursor cursor1 = myDB.query(CurrentHindi2017.tablename1, columns2, "rowid=?",
					aArguments1, null, null, null, null);
			

			// reading data from cursor
			while (cursor1.moveToNext()) {

				// rowid is unique, so at most one row is read; with no match the buttons keep
				// their layout text and questionId stays null.
				String DatabaseRowId = cursor1.getString(0);
				questionId = DatabaseRowId;
				String question = cursor1.getString(1);
				String option1 = cursor1.getString(2);
				String option2 = cursor1.getString(3);
				String option3 = cursor1.getString(4);
				String option4 = cursor1.getString(5);
				String answer = cursor1.getString(6);
				
				questionEdit.setText(question);
				numberView.setText("Question : "+DatabaseRowId);
				// The answer index is stored as the answer button's text, which is where check
				// later reads it.
				answerButton.setText(answer);
				option1Button.setText(option1); 
				option2Button.setText(option2); 
				option3Button.setText(option3); 
				option4Button.setText(option4); 
					
				}// end of while
			// Closed at once because every handler reopens the database for its own query.
			cursor1.close();
			myDB.close();
			
		}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("tablename1", CurrentHindi2017.tablename1);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	       
	        // The Up arrow enabled in onCreate just finishes this screen.
	        case android.R.id.home:
	            finish();
	            return true;
	       
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	public void nxt(View view){
		
		// Steps one rowid forward, e.g. "12" gives 13; it needs a question already loaded, since
		// Integer.parseInt throws NumberFormatException on null.
		int nextId = Integer.parseInt(questionId) + 1;
		
		// Colors from the previous pick are cleared before the query, so they reset even when no
		// next row exists and the same question stays on screen.
		option1Button.setBackgroundColor(Color.WHITE);
		option1Button.setTextColor(Color.BLACK);
		option2Button.setBackgroundColor(Color.WHITE);
		option2Button.setTextColor(Color.BLACK);
		option3Button.setBackgroundColor(Color.WHITE);
		option3Button.setTextColor(Color.BLACK);
		option4Button.setBackgroundColor(Color.WHITE);
		option4Button.setTextColor(Color.BLACK);
		
		String nextIdText = String.valueOf(nextId);		

		SQLiteDatabase myDB = this.openOrCreateDatabase(
				"JanNew17.db", Context.MODE_PRIVATE, null);
		String[] columns2 = new String[] {"rowid", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
		
		String aArguments1[] = new String[1];
		aArguments1[0] = nextIdText;

		// querying the database
		Cursor cursor1 = myDB.query(CurrentHindi2017.tablename1, columns2, "rowid=?",
				aArguments1, null, null, null, null);

		// reading data from cursor
		while (cursor1.moveToNext()) {

			// Past the last rowid the cursor is empty, so questionId and every text stay as they
			// were.
			String DatabaseRowId = cursor1.getString(0);
			questionId = DatabaseRowId;
			String question = cursor1.getString(1);
			String option1 = cursor1.getString(2);
			String option2 = cursor1.getString(3);
			String option3 = cursor1.getString(4);
			String option4 = cursor1.getString(5);
			String answer = cursor1.getString(6);
			
			questionEdit.setText(question);
			numberView.setText("Question : "+DatabaseRowId);
			answerButton.setText(answer);
			option1Button.setText(option1); 
			option2Button.setText(option2); 
			option3Button.setText(option3); 
			option4Button.setText(option4); 
				
			}// end of while	
		cursor1.close();
		myDB.close();
		
	}
	public void pre(View view){
		
		// One rowid back; from "1" it asks for rowid 0, and only a row with that rowid would
		// change the screen.
		int previousId = Integer.parseInt(questionId) - 1;
		
		// Same white background and black text reset as in nxt, done whether or not a previous row
		// is found.
		option1Button.setBackgroundColor(Color.WHITE);
		option1Button.setTextColor(Color.BLACK);
		option2Button.setBackgroundColor(Color.WHITE);
		option2Button.setTextColor(Color.BLACK);
		option3Button.setBackgroundColor(Color.WHITE);
		option3Button.setTextColor(Color.BLACK);
		option4Button.setBackgroundColor(Color.WHITE);
		option4Button.setTextColor(Color.BLACK);
		
		String previousIdText = String.valueOf(previousId);		
		
		SQLiteDatabase myDB = this.openOrCreateDatabase(
				"JanNew17.db", Context.MODE_PRIVATE, null);
		 String[] columns2 = new String[] {"rowid", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
		
		String aArguments1[] = new String[1];
		aArguments1[0] = previousIdText;

		// querying the database
		Cursor cursor1 = myDB.query(CurrentHindi2017.tablename1, columns2, "rowid=?",
				aArguments1, null, null, null, null);

		// reading data from cursor
		while (cursor1.moveToNext()) {

			String DatabaseRowId = cursor1.getString(0);
			questionId = DatabaseRowId;
			String question = cursor1.getString(1);
			String option1 = cursor1.getString(2);
			String option2 = cursor1.getString(3);
			String option3 = cursor1.getString(4);
			String option4 = cursor1.getString(5);
			String answer = cursor1.getString(6);
			
			questionEdit.setText(question);
			numberView.setText("Question : "+DatabaseRowId);
			answerButton.setText(answer);
			option1Button.setText(option1); 
			option2Button.setText(option2); 
			option3Button.setText(option3); 
			option4Button.setText(option4); 
			}// end of while	
		cursor1.close();
		myDB.close();
		
	}
	/**
	 * The dialog text comes from the sol button's label, not from the database row; nothing in
	 * this class sets that label.
	 */
	public void showanswer(View view){
		Button solutionButton=(Button)findViewById(R.id.sol);
				
		// 1. Instantiate an AlertDialog.Builder with its constructor
		String solution = solutionButton.getText().toString();
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	 
		// 2. Chain together various setter methods to set the dialog characteristics
		alertDialogBuilder
		.setTitle("Description...")
				.setMessage(solution)
				.setCancelable(true).setPositiveButton("Rate Us",new DialogInterface.OnClickListener() {
		// Rate Us opens the app's store page through an ACTION_VIEW intent.
		public void onClick(DialogInterface dialog,int id) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017"));
			startActivity(intent);
		}
	  })
		.setNegativeButton("Remind Me",new DialogInterface.OnClickListener() {
		// Remind Me adds no action; the dialog just closes, as AlertDialog buttons do by default.
		public void onClick(DialogInterface dialog,int id) {
			
			}
			});
	 
			// 3. Get the AlertDialog from create()
			AlertDialog alertDialog = alertDialogBuilder.create();
	 
			alertDialog.show();
			
		}
	/**
	 * Paints the tapped option red first; check then paints the correct option green, overwriting
	 * the red when this pick was right. Example: with answer "0", option 1 ends green; with answer
	 * "2", option 1 stays red and option 3 turns green.
	 */
	public void o1(View view){
		
		Button option1Button=(Button)findViewById(R.id.o1);
		
		option1Button.setTextColor(Color.WHITE);
		option1Button.setBackgroundColor(Color.parseColor("#f44336"));
		check();
	}
	/**
	 * Same as o1 for the second option, which check treats as index "1".
	 */
	public void o2(View view){
		
		Button option2Button=(Button)findViewById(R.id.o2);
		
		option2Button.setTextColor(Color.WHITE);
		option2Button.setBackgroundColor(Color.parseColor("#f44336"));
		check();
	}
	/**
	 * Same as o1 for the third option, index "2".
	 */
	public void o3(View view){
		
		Button option3Button=(Button)findViewById(R.id.o3);
		
		option3Button.setTextColor(Color.WHITE);
		option3Button.setBackgroundColor(Color.parseColor("#f44336"));
		check();
	}
	/**
	 * Same as o1 for the fourth option, index "3".
	 */
	public void o4(View view){
		
		Button option4Button=(Button)findViewById(R.id.o4);
		
		option4Button.setTextColor(Color.WHITE);
		option4Button.setBackgroundColor(Color.parseColor("#f44336"));
		check();
	}
	/**
	 * Looks up Formulas rows whose Topic equals the current table name and shows one dialog per
	 * match. With no match nothing appears, and with several matches the dialogs open one over
	 * another.
	 */
	public void formula(View view){
		
		
		
	SQLiteDatabase myDB = this.openOrCreateDatabase("JanNew17.db", MODE_PRIVATE, null);
	
	String[] columns = new String[] {"rowid", "Topic", "Formula"};
	
	// querying the database
	Cursor cursor = myDB.query("Formulas", columns, "Topic=?",
			new String[] { CurrentHindi2017.tablename1 }, null, null, null, null);

	// reading data from cursor
	while (cursor.moveToNext()) {

		// Index 2 is the Formula column in the columns array above.
		String formula = cursor.getString(2);
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	 
		// 2. Chain together various setter methods to set the dialog characteristics
		alertDialogBuilder
		.setTitle("Aptitude Formulas")
				.setMessage(formula)
				.setCancelable(true).setPositiveButton("Rate Us",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int id) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017"));
			startActivity(intent);
		}
	  })
		.setNegativeButton("Remind Me",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int id) {
			
			}
			});
	 
			// 3. Get the AlertDialog from create()
			AlertDialog alertDialog = alertDialogBuilder.create();
	 
			alertDialog.show();
	
	
	}// end of while
	// Closed only after the loop, since every dialog's text has already been copied out of the
	// cursor.
	cursor.close();
	myDB.close();
}
	/**
	 * Shares the question text, a newline, a fixed message and the store link through a chooser,
	 * as in StoryTestone.
	 */
	public void share(View view) {

		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent
				.putExtra(
						Intent.EXTRA_TEXT,
				questionEdit.getText().toString() 
				        + "\n"
				+ "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u093f\u092f\u094b \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u0947\u0937 \u090f\u092a \u0905\u092c \u092c\u0928\u093e\u090f \u0921\u093f\u091c\u093f\u091f\u0932 \u092d\u093e\u0930\u0924, \u092a\u095d\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u094d\u0930\u0940 \u092e\u0947, \u0939\u093f\u0928\u094d\u0926\u0940 \u0935 English \u092e\u0947 \u0964 \u0915\u094d\u0932\u093f\u0915 \u0915\u0940\u091c\u093f\u090f \u0907\u0938 \u0928\u093f\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0902\u0915 \u092a\u0930 " + " \n" + "https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017"	
	);
		startActivity(Intent.createChooser(sendIntent, "Share..."));

	}// end of share function

	/**
	 * Starts the intent and reports whether an activity took it, turning ActivityNotFoundException
	 * into false.
	 */
	private boolean MyStartActivity1(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/**
	 * Same behaviour as MyStartActivity1.
	 */
	private boolean MyStartActivity2(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
	/**
	 * The default back handling runs first; the interstitial is asked to show afterwards.
	 */
	public void onBackPressed() {
	    super.onBackPressed();
	    // Show the ad when user click on back button
	    interstitial.show();
	  }
	/**
	 * Marks the correct option by comparing the answer button's text with "0" to "3", which map to
	 * options 1 to 4. Any other text colors nothing, so only the red pick remains. The buttons are
	 * looked up again by id, which gives the same views as the fields.
	 */
	public void check(){
		
		Button answerButton=(Button)findViewById(R.id.ans);
		Button option1Button=(Button)findViewById(R.id.o1);
		Button option2Button=(Button)findViewById(R.id.o2);
		Button option3Button=(Button)findViewById(R.id.o3);
		Button option4Button=(Button)findViewById(R.id.o4);
		String answer = answerButton.getText().toString();
		// Example: answer text "0" paints option 1 green; equalsIgnoreCase on a digit behaves like
		// equals.
		if(answer.equalsIgnoreCase("0")){
			option1Button.setBackgroundColor(Color.parseColor("#4caf50"));
			option1Button.setTextColor(Color.WHITE);
		}
		else if(answer.equalsIgnoreCase("1")){
			option2Button.setBackgroundColor(Color.parseColor("#4caf50"));
			option2Button.setTextColor(Color.WHITE);
		}
		else if(answer.equalsIgnoreCase("2")){
			option3Button.setBackgroundColor(Color.parseColor("#4caf50"));
			option3Button.setTextColor(Color.WHITE);
		}
		else if(answer.equalsIgnoreCase("3")){
			option4Button.setBackgroundColor(Color.parseColor("#4caf50"));
			option4Button.setTextColor(Color.WHITE);
		}
	}
}
