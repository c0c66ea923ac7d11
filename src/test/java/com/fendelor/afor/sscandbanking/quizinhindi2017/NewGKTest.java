/*
 * Tests the new general-knowledge menu and its quiz screen through Screens. Each button opens its
 * own table, steps stop at both ends without leaving resources open, the table survives a process
 * restart and an app update, and the description, share, rate and store buttons start the expected
 * intents.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import static com.fendelor.afor.sscandbanking.quizinhindi2017.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGKTest {
	@Test
	public void eachTopicOpensItsTableOnQuestionOne() {
		int[] buttons = { R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f };
		// Table names in button order, used as they stand; the assertions expect each question to
		// begin with its table name and number, such as sport 1:.
		String[] tables = { "lucgk", "lucgk1", "sport", "mankibat", "new", "econony" };
		NewGKHindi menu = start(NewGKHindi.class);
		assertFalse("no ad loads, so the banner stays hidden", menu.findViewById(R.id.adView).isShown());
		for (int i = 0; i < buttons.length; i++) {
			// All six topics open from the same menu, and open takes each newly started intent in
			// turn.
			NewGKTestone quiz = open(menu, buttons[i], NewGKTestone.class);
			assertEquals("Question : 1", text(quiz, R.id.textView1));
			// The question text is the failure message, so a wrong table shows what was actually
			// read.
			assertTrue(text(quiz, R.id.quee), text(quiz, R.id.quee).startsWith(tables[i] + " 1:"));
		}
	}

	@Test
	public void nextAndPreviousStepAndStayPutAtEitherEnd() {
		NewGKTestone quiz = open(start(NewGKHindi.class), R.id.c, NewGKTestone.class);
		int open = openResources();
		click(quiz, R.id.pre);
		assertEquals("Question : 1", text(quiz, R.id.textView1));
		// From 1, three nexts give 2, 3, 3, so the sport table ends on question 3 and the last
		// step stays put.
		for (int i = 0; i < 3; i++) {
			click(quiz, R.id.nxt);
		}
		assertEquals("Question : 3", text(quiz, R.id.textView1));
		assertTrue(text(quiz, R.id.quee).startsWith("sport 3:"));
		click(quiz, R.id.pre);
		assertEquals("Question : 2", text(quiz, R.id.textView1));
		assertTrue(text(quiz, R.id.quee).startsWith("sport 2:"));
		assertEquals("each step closes its database and cursor", open, openResources());
	}

	@Test
	public void aRestoredQuizKeepsItsTable() {
		NewGKTestone quiz = open(start(NewGKHindi.class), R.id.c, NewGKTestone.class);
		assertTrue(text(restoreInNewProcess(quiz), R.id.quee).startsWith("sport 1:"));
	}

	@Test
	public void anUpdateReplacesTheCopyOfTheDatabase() {
		// LucentGK.db is this menu's database copy.
		copiedBeforeAnUpdate(start(NewGKHindi.class), "LucentGK.db");
		NewGKTestone quiz = open(start(NewGKHindi.class), R.id.c, NewGKTestone.class);
		assertTrue(text(quiz, R.id.quee).startsWith("sport 1:"));
	}

	@Test
	public void descriptionDialogShowsTheSolButtonText() {
		NewGKTestone quiz = open(start(NewGKHindi.class), R.id.a, NewGKTestone.class);
		click(quiz, R.id.sol);
		assertEquals("Description...", title(dialog()));
		assertEquals(text(quiz, R.id.sol), message(dialog()));
		assertOpensLink(answer(quiz, AlertDialog.BUTTON_POSITIVE), STORE);
		// Reopens the dialog to try the negative button, which must start nothing.
		click(quiz, R.id.sol);
		assertNull(answer(quiz, AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void shareSendsTheQuestion() {
		NewGKTestone quiz = open(start(NewGKHindi.class), R.id.b, NewGKTestone.class);
		// Steps once so the shared text is question 2, showing that share reads the current
		// question.
		click(quiz, R.id.nxt);
		assertShares(quiz, R.id.share, text(quiz, R.id.quee));
	}

	@Test
	public void noticeAndStoreButtons() {
		NewGKHindi menu = start(NewGKHindi.class);
		click(menu, R.id.dec16);
		assertEquals("Rate Us", title(dialog()));
		assertOpensLink(answer(menu, AlertDialog.BUTTON_POSITIVE), STORE);
		click(menu, R.id.dec16);
		assertNull(answer(menu, AlertDialog.BUTTON_NEGATIVE));
		// Button h opens the store page directly, with no dialog.
		click(menu, R.id.h);
		assertOpensLink(shadowOf(menu).getNextStartedActivity(), STORE);
	}

	@Test
	public void upAndBackFinish() {
		NewGKHindi menu = start(NewGKHindi.class);
		assertUpAndBackFinish(open(menu, R.id.a, NewGKTestone.class), open(menu, R.id.a, NewGKTestone.class));
		// Up on the menu itself finishes it too.
		assertTrue(shadowOf(menu).clickMenuItem(android.R.id.home));
		assertTrue(menu.isFinishing());
	}
}
