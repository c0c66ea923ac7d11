/*
 * Shows the quiz-category menu and prepares the question database that the quiz screen reads.
 * onCreate starts an update check, loads an interstitial and a banner ad, and then calls checkDB.
 * checkDB hands off to CopyDB, which writes the bundled LucentGK.db asset into the app's database
 * folder. Each category handler puts a table name in the static tablename1 and then starts
 * NewGKTestone, which queries that table, so the field must be set before that activity starts.
 * The remaining handlers show a rating dialog or open the app's store page.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rampo.updatechecker.UpdateChecker;
import com.rampo.updatechecker.notice.Notice;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("unused")
public class NewGKHindi extends ActionBarActivity {
	/**
	 * Static so that NewGKTestone can read the chosen table name without an Intent extra. It stays
	 * null until a category handler runs, and NewGKTestone also saves and restores it across
	 * recreation.
	 */
	static String tablename1;
	ConnectionDetector cd;
	AdView adView;
	Boolean isInternetPresent = false;
	/**
	 * Serves both as the asset name and as the file name under the database folder. NewGKTestone
	 * opens the same literal name, so the two must change together.
	 */
	private static final String DATABASE_NAME = "LucentGK.db";
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// show the up button in the toolbar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.newgk);
//       ******************************** for update checker ****************
		try
		{
			// Any exception thrown while setting up the update checker is caught and ignored, so
			// the screen still opens.
			UpdateChecker updateChecker = new UpdateChecker(this);
			UpdateChecker.start();
			UpdateChecker.setNotice(Notice.NOTIFICATION);
			updateChecker.start();
		} 
		catch (Exception e) {
			
		}
		// ************************************** for interseptial add***********
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AD_UNIT_ID);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		// Create ad request
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// Begin loading your interstitial
		interstitial.loadAd(adRequestBuilder.build());
		// **************************,for ad checks*************************
		cd = new ConnectionDetector(getApplicationContext());

		// Check if Internet present
		isInternetPresent = cd.isConnectingToInternet();

		// The banner keeps the visibility set in the layout until onAdLoaded below makes it
		// VISIBLE.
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
//		***************************** for database copy start************
		checkDB();
	}

	
	/**
	 * The toolbar's Up button only finishes this activity. Every other item goes to the default
	 * handling.
	 */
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
	// *************************************for database***********************

	public void checkDB() {

		try {

			// ********** local database directory path :
			String PackageName = getPackageName();

			// The folder is taken from getDatabasePath, so the copy lands where
			// openOrCreateDatabase looks for the file.
			String Path = getDatabasePath(DATABASE_NAME).getParent();

			String FullPath = getDatabasePath(DATABASE_NAME).getPath();

			File databaseFolder = new File(Path);

			File databaseFile = new File(FullPath);

			// On a first run the folder may be missing. FileOutputStream cannot create parent
			// folders, so the folder has to exist before CopyDB runs.
			if (databaseFolder.exists() == false) {

				databaseFolder.mkdirs();

				databaseFolder.createNewFile();

			}

			// A copy made before the app was last updated lacks the tables that the update ships.
			if (databaseFile.exists() == false || databaseFile.lastModified() < getPackageManager().getPackageInfo(PackageName, 0).lastUpdateTime) {

				CopyDB(FullPath);
			}

		} catch (FileNotFoundException e) {

			// Removing a partly written file makes exists() false on the next checkDB, so the copy
			// is tried again instead of leaving a truncated database.
			getDatabasePath(DATABASE_NAME).delete();
			e.printStackTrace();

		} catch (IOException e) {

			getDatabasePath(DATABASE_NAME).delete();
			e.printStackTrace();
		} catch (PackageManager.NameNotFoundException e) {
			// If the package info cannot be read, the update-time test cannot run. The exception
			// is only logged and no copy is made.
			e.printStackTrace();
		}

	}

	/**
	 * FileOutputStream truncates any existing file, so an outdated copy is fully replaced. The
	 * asset is moved in chunks of up to 1024 bytes; for example, a 2500-byte asset gives writes of
	 * 1024, 1024 and 452 bytes, and the loop stops when read returns -1.
	 */
	public void CopyDB(String Path) throws IOException {

		OutputStream dbo = new FileOutputStream(Path);

		byte[] BUFFER = new byte[1024];

		int length;

		InputStream dbi = getAssets().open(DATABASE_NAME);

		while ((length = dbi.read(BUFFER)) > 0) {

			dbo.write(BUFFER, 0, length);

			dbo.flush();

		}
		dbi.close();

		dbo.flush();

		dbo.close();

	}

	// ********************for app open other app *****************
	private boolean MyStartActivity(Intent aIntent) {
		// Returns false instead of throwing when no installed app can handle the intent.
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	// *****************************open the quiz of the chosen table***********************

	public void a(View v) {
		// Each category handler takes the clicked View, as layout onClick handlers do. The string
		// it stores must name a table in the database exactly, because NewGKTestone passes it to
		// query unchanged.
		tablename1 = "lucgk";
		Intent i = new Intent(NewGKHindi.this, NewGKTestone.class);
		startActivity(i);
	}

	public void b(View v) {
		tablename1 = "lucgk1";
		Intent i = new Intent(NewGKHindi.this, NewGKTestone.class);
		startActivity(i);
	}

	public void c(View v) {
		tablename1 = "sport";
		Intent i = new Intent(NewGKHindi.this, NewGKTestone.class);
		startActivity(i);
	}

	public void d(View v) {
		tablename1 = "mankibat";
		Intent i = new Intent(NewGKHindi.this, NewGKTestone.class);
		startActivity(i);
	}

	public void e(View v) {
		tablename1 = "new";
		Intent i = new Intent(NewGKHindi.this, NewGKTestone.class);
		startActivity(i);
	}

	public void f(View v) {
		tablename1 = "econony";
		Intent i = new Intent(NewGKHindi.this, NewGKTestone.class);
		startActivity(i);
	}

	/**
	 * Only shows a cancelable dialog and does not start a quiz. Rate closes the dialog and opens
	 * the store page with ACTION_VIEW; Cancel just dismisses it.
	 */
	public void dec16(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(NewGKHindi.this);
		builder.setCancelable(true);
		builder.setTitle("Rate Us");
		builder.setMessage("कृपया प्रतीक्षा करे इस सेक्शन की क्विज  आपको अगले आगामी दिन को प्ले स्टोर से अपडेट करने पर प्राप्त होंगे, अभी आप निचे दिए हुए दूसरे अपडेट देख सकते हैं। नोट निरंतर अपडेट के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग दे। धन्यवाद");
		builder.setPositiveButton("Rate",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						Intent i = new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017"));
						startActivity(i);
					}
				});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}
	// ***************************for playstore***************
	public void h(View v)
	{
		// Calls startActivity directly rather than MyStartActivity.
		Intent i = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017"));
		startActivity(i);
	}
}
