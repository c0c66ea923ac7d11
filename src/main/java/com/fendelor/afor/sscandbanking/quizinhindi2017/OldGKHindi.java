/*
 * Shows the old general-knowledge menu and owns the database copy step that it and the 2017 menu
 * both run on creation; each handler records a subject table and starts OldGKTestone.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * tablename1 is static so that OldGKTestone can read the chosen table. Each handler sets it before
 * starting that activity.
 */
public class OldGKHindi extends ActionBarActivity {
	static String tablename1;
	/**
	 * The bundled asset and the copied file share this name. OldGKTestone and Testone2017 open the
	 * literal "JanNew17.db".
	 */
	private static final String DATABASE_NAME = "JanNew17.db";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oldgk);
		checkDB(this);
	}

	/**
	 * Copies the asset to where openOrCreateDatabase reads it, unless a file is already there that
	 * was copied since the app was last updated.
	 */
	static void checkDB(Context context) {
		// The path lies under the app's databases directory, which checkDB creates below if
		// needed.
		File databaseFile = context.getDatabasePath(DATABASE_NAME);
		try {
			// Keeps the copy only if it is no older than the last update: with a copy dated 1000
			// and an update at 2000, 1000 >= 2000 fails and the asset is copied again.
			if (databaseFile.exists() && databaseFile.lastModified() >= context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).lastUpdateTime) {
				return;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, control falls through and the copy is redone.
			e.printStackTrace();
		}
		// The databases directory may not exist yet on a first run, and FileOutputStream would
		// fail without it.
		databaseFile.getParentFile().mkdirs();
		try {
			OutputStream dbo = new FileOutputStream(databaseFile);
			InputStream dbi = context.getAssets().open(DATABASE_NAME);
			byte[] BUFFER = new byte[1024];
			int length;
			// read returns -1 at the end of the asset, which ends the loop.
			while ((length = dbi.read(BUFFER)) > 0) {
				dbo.write(BUFFER, 0, length);
			}
			dbi.close();
			dbo.close();
		} catch (IOException e) {
			// Removes a partial copy; left in place, its fresh date would pass the check above and
			// it would never be replaced.
			databaseFile.delete();
			e.printStackTrace();
		}
	}

	public void a(View v) {
		tablename1 = "history";
		Intent i = new Intent(OldGKHindi.this, OldGKTestone.class);
		startActivity(i);
	}

	public void b(View v) {
		tablename1 = "maths";
		Intent i = new Intent(OldGKHindi.this, OldGKTestone.class);
		startActivity(i);
	}
}
