/*
 * Test helpers shared by the quiz tests: they start screens, follow the intent a menu started into
 * a new screen, read texts and the latest dialog, and check intents, open resources, restarts and
 * update handling.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCloseGuard;

/** Clicks through the real layouts the way a user does, and reads back what the screen shows. */
final class Screens {
	static final String STORE = "https://play.google.com/store/apps/details?id=com.fendelor.afor.sscandbanking.quizinhindi2017";

	static <T extends Activity> T start(Class<T> launcher) {
		// setup takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(launcher).setup().get();
	}

	static void click(Activity screen, int id) {
		// Fails on a hidden or detached button rather than clicking what a user could not see.
		assertTrue("button on screen", screen.findViewById(id).isShown());
		screen.findViewById(id).performClick();
		// Runs posted work so that dialogs and started intents exist before the caller checks
		// them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks a menu button and starts the screen that it asked for. */
	static <T extends Activity> T open(Activity menu, int id, Class<T> screen) {
		click(menu, id);
		// Takes the intent off the queue of started activities, so the next call sees the
		// following one.
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// Built from the started intent, so whatever the menu put on it reaches the new screen.
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static AlertDialog dialog() {
		// With no dialog shown this is null, and the next line throws.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	static String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	/** Clicks a button of the dialog on screen and returns what it started, or null. */
	static Intent answer(Activity screen, int which) {
		AlertDialog dialog = dialog();
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("dialog closed", !dialog.isShowing());
		return shadowOf(screen).getNextStartedActivity();
	}

	static void assertOpensLink(Intent intent, String link) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(link, intent.getDataString());
	}

	/** share: a chooser around a plain-text send of the question, the promo line and the link. */
	static void assertShares(Activity screen, int shareId, String question) {
		click(screen, shareId);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String body = send.getStringExtra(Intent.EXTRA_TEXT);
		// The body must start with the question and a line break, and end with a line break and
		// the store link.
		assertTrue(body, body.startsWith(question + "\n") && body.endsWith("\n" + STORE));
	}

	/** Databases, cursors and windows that are open and not yet closed. */
	static int openResources() {
		return ShadowCloseGuard.getErrors().size();
	}

	/** Saves the screen's state, loses the menus' tables as a killed process does, and restores it. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T restoreInNewProcess(T screen) {
		Bundle state = new Bundle();
		InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
		// Clears every menu's table name as a killed process would, so the restored screen has
		// only its intent and saved state to go on.
		NewGKHindi.tablename1 = StoryBegins.tablename1 = OldGKHindi.tablename1 = CurrentHindi2017.tablename1 = null;
		return Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent()).setup(state).get();
	}

	/** Leaves a copy of the menu's database that an older version made, without the tables, and updates the app. */
	static void copiedBeforeAnUpdate(Activity menu, String database) {
		File copy = menu.getDatabasePath(database);
		// Asserts that starting the menu already made a copy.
		assertTrue(copy.delete());
		// Recreated empty, with no tables.
		SQLiteDatabase.openOrCreateDatabase(copy, null).close();
		// Dated 1000 ms against an update at 2000, so checkDB's not-older test fails and the next
		// menu start copies the asset again.
		assertTrue(copy.setLastModified(1000));
		shadowOf(menu.getPackageManager()).getInternalMutablePackageInfo(menu.getPackageName()).lastUpdateTime = 2000;
	}

	/** Up finishes the screen, and so does back. */
	static void assertUpAndBackFinish(Activity up, Activity back) {
		assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
		assertTrue(up.isFinishing());
		// Back goes straight to onBackPressed on a second screen, since the first is already
		// finishing.
		back.onBackPressed();
		assertTrue(back.isFinishing());
	}
}
