/*
 * Shows one question at a time from the LucentGK.db table named by NewGKHindi.tablename1, starting
 * with rowid 1. The rowid on screen is kept as a string in sId. nxt and pre each reopen the
 * database and ask for the neighbouring rowid; when a row comes back, the text and sId are
 * replaced, and otherwise the screen stays as it was. The table name is put into the saved state
 * and read back from it, so a recreated activity queries the same table. Ads load on creation, and
 * the interstitial is shown when Back is pressed.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

@SuppressWarnings("unused")
public class NewGKTestone extends ActionBarActivity {
	
	ConnectionDetector cd;
	AdView adView;
	Boolean isInternetPresent=false;
	
	/**
	 * Rowid of the question now shown, kept as text. It is the base that nxt and pre step from.
	 */
	String sId;
	Button button1,button2,button3,button4,button5,button8;
	TextView tView1;
	EditText questionEdit;
	
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	//	show the up button in the toolbar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.newgktestone);
	//	************************************** for interseptial add***********
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AD_UNIT_ID);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}

			public void onAdFailedToLoad(int errorCode) {
			}
		});

		// Create ad request
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// Begin loading your interstitial
		interstitial.loadAd(adRequestBuilder.build());
//		**************************,for ad checks*************************
		cd = new ConnectionDetector(getApplicationContext());

		// Check if Internet present
		isInternetPresent = cd.isConnectingToInternet();

		adView = (AdView) this.findViewById(R.id.adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		adView.setAdListener(new AdListener() {
			
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
			public void onAdFailedToLoad(int errorcode) {
				
			}
		});
//		*********************** for database**********************
		tView1 = (TextView) findViewById(R.id.textView1);
		questionEdit = (EditText) findViewById(R.id.quee);
		
		// This relies on NewGKHindi.checkDB having copied the database, and on tablename1 having
		// been set before this activity started, or kept in the state that a killed process saved.
		if (savedInstanceState != null) {
			// After the process has been killed, the static field has lost its value, so it is
			// read back from what onSaveInstanceState stored.
			NewGKHindi.tablename1 = savedInstanceState.getString("tablename1");
		}
		SQLiteDatabase sql = openOrCreateDatabase("LucentGK.db",
				MODE_PRIVATE, null);

		String[] cols = new String[] { "rowid", "Question"  };
		// The first question is always the row with rowid 1.
		String[] args = new String[] { "1" };

		Cursor c = sql.query(NewGKHindi.tablename1, cols, "rowid=?",
				args, null, null, null, null);
		// rowid is unique, so this loop runs once or not at all.
		while (c.moveToNext()) {
			sId = c.getString(0);
			String sQues= c.getString(1);
			

			questionEdit.setText(sQues);
			tView1.setText("Question : " + sId);
		}
		c.close();
		sql.close();
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the chosen table with the saved state, so that onCreate can restore it.
		outState.putString("tablename1", NewGKHindi.tablename1);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			this.finish();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
	public void nxt(View v) {
		// For example, sId "5" asks for rowid "6". If no such row exists, as past the last
		// question, nothing changes and sId stays "5".
		int id = Integer.parseInt(sId) + 1;
		String idstr = String.valueOf(id);

		SQLiteDatabase sql = openOrCreateDatabase("LucentGK.db",
				MODE_PRIVATE, null);

		String[] cols = new String[] { "rowid", "Question"  };
		String[] args = new String[] {idstr};

		Cursor c = sql.query(NewGKHindi.tablename1, cols, "rowid=?",
				args, null, null, null, null);
		while (c.moveToNext()) {
			sId = c.getString(0);
			String sQues= c.getString(1);

			questionEdit.setText(sQues);
			tView1.setText("Question : " + sId);
		}
		c.close();
		sql.close();

	}

	public void pre(View v) {
		// At sId "1" this asks for rowid "0". When no row has that rowid, the first question stays
		// shown.
		int id = Integer.parseInt(sId) - 1;
		String idstr = String.valueOf(id);

		SQLiteDatabase sql = openOrCreateDatabase("LucentGK.db",
				MODE_PRIVATE, null);

		String[] cols = new String[] { "rowid", "Question"};
		String[] args = new String[] { idstr };

		Cursor c = sql.query(NewGKHindi.tablename1, cols, "rowid=?",
				args, null, null, null, null);
		while (c.moveToNext()) {
			sId = c.getString(0);
			String sQues= c.getString(1);

			questionEdit.setText(sQues);
			tView1.setText("Question : " + sId);
		}
		c.close();
		sql.close();
	}

	

	public void showanswer(View v) {
		// The dialog text comes from the label of the button with id sol, not from the database.
		Button solutionButton = (Button) findViewById(R.id.sol);
		String sol = solutionButton.getText().toString();
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				NewGKTestone.this);
		// set title
		alertDialogBuilder.setTitle("Description...");
		// set dialog message
		alertDialogBuilder.setMessage(sol)
				.setCancelable(true)
				.setPositiveButton("Rate Us",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent i = new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017"));
							startActivity(i);
						}
					})
				.setNegativeButton("Remind Me",
						new DialogInterface.OnClickListener() {
							// Does nothing of its own, so pressing the button only closes the
							// dialog.
							public void onClick(DialogInterface dialog, int id) {
							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	public void share(View view) {
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		// The shared text is the current question followed by a fixed message and the app's store
		// link.
		String shareBody = questionEdit.getText().toString()
				+"\nभारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । क्लिक कीजिए इस निचे दी गई लिंक पर  \nhttps://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017";
		i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		// The chooser asks the user which app receives the text each time.
		startActivity(Intent.createChooser(i, "Share..."));
	}
	
	// ***************for interseptial ad**************
		@Override
		public void onBackPressed() {
			// The default Back handling runs first and finishes this activity. Then the
			// interstitial requested in onCreate is shown.
			super.onBackPressed();
			interstitial.show();
		}

}
