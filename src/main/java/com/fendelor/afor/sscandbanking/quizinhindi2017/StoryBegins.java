/*
 * Menu screen that makes sure fullpagecontinue.db exists in the app's database folder, copying it
 * from the bundled asset when needed. It also loads a banner and an interstitial ad and starts an
 * update check. Each topic button stores a table name in the static tablename1 and opens
 * StoryTestone, so the choice travels through that field rather than through the intent. One
 * button, v, shows a rating dialog instead.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import android.app.AlertDialog;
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

public class StoryBegins extends ActionBarActivity {
    AdView adView;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    /**
     * The same name is used both for the asset that is read and for the database file that is
     * written.
     */
    private static final String DATABASE_NAME = "fullpagecontinue.db";
    /**
     * Static and package-visible. It holds the table picked by the last tapped topic button, and
     * stays set across activity instances.
     */
    static String tablename1;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    // Interstitial
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.storys_hindi);

        try {
            @SuppressWarnings("unused")
            UpdateChecker checker = new UpdateChecker(this);
            UpdateChecker.start();
            UpdateChecker.setNotice(Notice.NOTIFICATION);
            UpdateChecker.start();
        }
        catch (Exception e) {
            // the update check is optional, failures are ignored
        }

        // Create the interstitial
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);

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

        // As in the quiz screen, the banner is made visible only after it loads.
        adView = (AdView)this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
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

        //---checking the database---
        checkDB();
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


    //here we are checking the database is available or not
    public void checkDB(){
        // The asset is copied when no file exists at the path, or when the app was updated after
        // the copy was made, so that the copy holds the tables that the update ships.
        try{
            String packageName = this.getPackageName();
            // The folder is taken from the parent of the database file's path, so it matches where
            // SQLite looks for the file.
            String destPath = getDatabasePath(DATABASE_NAME).getParent();
            String fullPath = getDatabasePath(DATABASE_NAME).getPath();
            //--- check if databases folder exists, if not create one and its subfolders
            File databaseFolder = new File(destPath);
            // Example: if the file was written when the app was first installed and the app is
            // updated later, then lastModified is older than lastUpdateTime and the asset is
            // copied again. A file written after that update is left alone.
            File databaseFile = new File(fullPath);
            // mkdirs also creates any missing parent folders.
            if (!databaseFolder.exists()) {
                databaseFolder.mkdirs();
                databaseFolder.createNewFile();
            }
            //---check if database exists in the databases folder---
            if (!databaseFile.exists() || databaseFile.lastModified() < getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime) {

                //---copy the database from assets---
                CopyDB(fullPath);
            }
        }catch (FileNotFoundException e) {
            // Errors are only logged and the activity carries on. A partly written copy is deleted,
            // so that the next start copies the database again.
            getDatabasePath(DATABASE_NAME).delete();
            e.printStackTrace();
        }
        catch (IOException e) {
            // CopyDB throws IOException up to here, so a copy that fails halfway is removed.
            getDatabasePath(DATABASE_NAME).delete();
            e.printStackTrace();
        }
        catch (PackageManager.NameNotFoundException e) {
            // If the package info lookup fails, nothing is copied or deleted; the error is only
            // logged.
            e.printStackTrace();
        }
    }

    //---copies the database from assets to the given path
    public void CopyDB(String fullPath) throws IOException	{
        // FileOutputStream truncates any existing file, so a new copy replaces the old one
        // completely.
        OutputStream databaseOutput = new FileOutputStream(fullPath);
        byte[] buffer = new byte[1024];
        int length;
        InputStream databaseInput = getAssets().open(DATABASE_NAME);
        // Copies in chunks of 1024 bytes. A 2500-byte asset is written as 1024, 1024 and 452
        // bytes. The loop stops when read returns 0 or -1.
        while ((length = databaseInput.read(buffer)) > 0) {
            databaseOutput.write(buffer, 0, length);
            databaseOutput.flush();
        }
        databaseInput.close();
        databaseOutput.flush();
        databaseOutput.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        interstitial.show();

    }

    /**
     * Buttons a to p pick the tables current1 to current16. The name must be set before
     * startActivity so the next screen sees it.
     */
    public void a(View view) {
        tablename1="current1";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void b(View view) {
        tablename1="current2";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void c(View view) {
        tablename1="current3";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void d(View view) {
        tablename1="current4";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void e(View view) {
        tablename1="current5";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void f(View view) {
        tablename1="current6";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void g(View view) {
        tablename1="current7";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void h(View view) {
        tablename1="current8";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void i(View view) {
        tablename1="current9";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void j(View view) {
        tablename1="current10";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void k(View view) {
        tablename1="current11";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);

    }

    public void l(View view) {
        tablename1="current12";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void m(View view) {
        tablename1="current13";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void n(View view) {
        tablename1="current14";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);

    }

    public void o(View view) {
        tablename1="current15";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void p(View view) {
        tablename1="current16";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);

    }

    /**
     * Buttons q, r and s pick gk1, gk2 and gk3.
     */
    public void q(View view) {
        tablename1="gk1";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void r(View view) {
        tablename1="gk2";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    public void s(View view) {
        tablename1="gk3";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);

    }

    /**
     * t breaks the letter order and picks current17, while u picks gk4.
     */
    public void t(View view) {
        tablename1="current17";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);

    }

    public void u(View view) {
        tablename1="gk4";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }

    /**
     * w picks gktricks1. The letter v is used by the rating dialog below.
     */
    public void w(View view) {
        tablename1="gktricks1";
        Intent testOne = new Intent(StoryBegins.this, StoryTestone.class);
        startActivity(testOne);
    }


    /**
     * Does not open a topic. It shows a cancelable dialog in Hindi with Rate and Cancel buttons.
     */
    public void v(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(StoryBegins.this);

        builder.setCancelable(true);
        builder.setTitle("Rate Us");
        builder.setMessage("कृपया प्रतीक्षा करे इस सेक्शन की अपडेट   आपको अगले आगामी दिन को प्ले स्टोर से अपडेट करने पर प्राप्त होंगे, अभी आप निचे दिए हुए दूसरे अपडेट देख सकते हैं। नोट निरंतर अपडेट के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग दे। धन्यवाद");
        builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Uses the market: scheme, which only opens in an app that handles that scheme.
                // The quiz screen uses an https address instead.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fendelor.afor.sscandbanking.quizinhindi2017"));
                startActivity(goToMarket);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }



}
