/*
 * Shows one question at a time from the fullpagecontinue.db table named by StoryBegins.tablename1.
 * It starts at Ques_id 1 and steps one id forward or back through nxt and pre. Every load opens
 * the database, queries one Ques_id, copies the row into the question field and the number label,
 * and records the id in questionId, the state all navigation shares. The table name lives in a
 * static field of StoryBegins and is also kept in the saved state, so a recreated screen can query
 * again. A banner and an interstitial ad load on create, the interstitial is shown on back press,
 * and share sends the current question text.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

public class StoryTestone extends ActionBarActivity {
	EditText questionEdit; 
	Button option1Button; 
	Button option2Button; 
	Button option3Button; 
	Button option4Button; 
	Button answerButton;
	TextView numberView;
	Button solutionButton;
		
	/**
	 * Text of the Ques_id now on screen; nxt and pre parse it and step by one, and it stays null
	 * until some query returns a row.
	 */
	String questionId;
	AdView adView;
	/**
	 * Connection state, read once during onCreate.
	 */
	Boolean isInternetPresent = false;
	
	ConnectionDetector connectionDetector;
	
	
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enable the Up button
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.storytestone);
		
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
		
		// The menu sets its static tablename1 before starting this screen; a killed process loses it,
		// so the saved state keeps it.
		if (savedInstanceState != null) {
			StoryBegins.tablename1 = savedInstanceState.getString("tablename1");
		}
		// The first question is fetched with Ques_id bound as the selection argument "1" rather
		// than written into the where clause.
		SQLiteDatabase myDB = this.openOrCreateDatabase("fullpagecontinue.db",
                Context.MODE_PRIVATE, null);
		
			 String[] columns2 = new String[] {"Ques_id", "Question"};
			String aArguments1[] = new String[1];
			aArguments1[0] = "1";

			// querying the database
			Cursor cursor1 = myDB.query(StoryBegins.tablename1, columns2, "Ques_id=?",
					aArguments1, null, null, null, null);
			

			// reading data from cursor
			while (cursor1.moveToNext()) {

				// Ques_id is expected to match one row, so the loop normally runs once; with
				// duplicates the last row wins, and with no match the layout text stays and
				// questionId remains null.
				String DatabaseRowId = cursor1.getString(0);
				questionId = DatabaseRowId;
				String question = cursor1.getString(1);
				questionEdit.setText(question);
				numberView.setText("क्रमांक : " + DatabaseRowId);
				
					
				}// end of while
			// Cursor and database are closed here because every handler reopens the database for
			// its own single query.
			cursor1.close();
			myDB.close();
			
		}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the same key that onCreate reads back before it queries.
		outState.putString("tablename1", StoryBegins.tablename1);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	       
	        // The Up arrow enabled in onCreate just finishes this screen, returning to whatever
	        // started it.
	        case android.R.id.home:
	            finish();
	            return true;
	       
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	public void nxt(View view) {
		
		
		
		
		
		
		
		
		
		// Steps one row forward, e.g. questionId "7" gives "8"; it needs a question already
		// loaded, since Integer.parseInt throws NumberFormatException on null.
		int nextId = Integer.parseInt(questionId) + 1;
		String nextIdText = String.valueOf(nextId);

		
		
		
		SQLiteDatabase myDB = this.openOrCreateDatabase(
				"fullpagecontinue.db", Context.MODE_PRIVATE, null);
		 String[] columns2 = new String[] {"Ques_id", "Question"};
		
		String aArguments1[] = new String[1];
		aArguments1[0] = nextIdText;

		// querying the database
		Cursor cursor1 = myDB.query(StoryBegins.tablename1, columns2, "Ques_id=?",
				aArguments1, null, null, null, null);

		// reading data from cursor
		while (cursor1.moveToNext()) {

			// Past the last id the cursor is empty, the loop does not run, and questionId and the
			// screen keep the current question, so repeated taps stay put.
			String DatabaseRowId = cursor1.getString(0);
			questionId = DatabaseRowId;
			String question = cursor1.getString(1);
			questionEdit.setText(question);
			numberView.setText("क्रमांक : " + DatabaseRowId);
			
				
			}// end of while	
		cursor1.close();
		myDB.close();
		
	}
	public void pre(View view) {

		
		

		

		
		
		// Same lookup as nxt but one id back; from "1" it asks for Ques_id "0", and only a row
		// with that id would change the screen.
		int previousId = Integer.parseInt(questionId) - 1;
		String previousIdText = String.valueOf(previousId);

		
		
		
		
		
		SQLiteDatabase myDB = this.openOrCreateDatabase(
				"fullpagecontinue.db", Context.MODE_PRIVATE, null);
		 String[] columns2 = new String[] {"Ques_id", "Question"};
		
		String aArguments1[] = new String[1];
		aArguments1[0] = previousIdText;

		// querying the database
		Cursor cursor1 = myDB.query(StoryBegins.tablename1, columns2, "Ques_id=?",
				aArguments1, null, null, null, null);

		// reading data from cursor
		while (cursor1.moveToNext()) {

			String DatabaseRowId = cursor1.getString(0);
			questionId = DatabaseRowId;
			String question = cursor1.getString(1);
			questionEdit.setText(question);
			numberView.setText("क्रमांक : " + DatabaseRowId);
			
				
			}// end of while	
		cursor1.close();
		myDB.close();
		
	}
	public void share(View view) {

		// Builds a plain-text share of the current question, a newline, a fixed message and the
		// store link, and lets the user pick the target app through a chooser.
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
	 * into false instead of a crash.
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
	 * The default back handling runs first; the interstitial created in onCreate is asked to show
	 * afterwards.
	 */
	public void onBackPressed() {
	    super.onBackPressed();
	    // Show the ad when user click on back button
	    interstitial.show();
	  }
}
