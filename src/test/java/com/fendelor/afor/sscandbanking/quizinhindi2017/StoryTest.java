/*
 * Tests the story menu and its reading screen through Screens. Every topic button opens its table
 * at number one, steps stop at both ends and close what they open, the table survives a restart
 * and an update, and share and the rating notice start the expected intents.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import static com.fendelor.afor.sscandbanking.quizinhindi2017.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
	@Test
	public void eachTopicOpensItsTableOnNumberOne() {
		// Buttons a to w without v, which opens the rating notice; the tables below follow the
		// same order.
		int[] buttons = { R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h, R.id.i, R.id.j, R.id.k,
				R.id.l, R.id.m, R.id.n, R.id.o, R.id.p, R.id.q, R.id.r, R.id.s, R.id.t, R.id.u, R.id.w };
		String[] tables = { "current1", "current2", "current3", "current4", "current5", "current6", "current7",
				"current8", "current9", "current10", "current11", "current12", "current13", "current14", "current15",
				"current16", "gk1", "gk2", "gk3", "current17", "gk4", "gktricks1" };
		StoryBegins menu = start(StoryBegins.class);
		for (int i = 0; i < buttons.length; i++) {
			StoryTestone story = open(menu, buttons[i], StoryTestone.class);
			// The counter label here differs from the Question label of the other quizzes.
			assertEquals("क्रमांक : 1", text(story, R.id.textView1));
			assertTrue(text(story, R.id.quee), text(story, R.id.quee).startsWith(tables[i] + " 1:"));
			// findViewById gives null, so the layout has no sol view at all.
			assertNull("StoryTestone has no showanswer", story.findViewById(R.id.sol));
		}
	}

	@Test
	public void nextAndPreviousStepAndStayPutAtEitherEnd() {
		StoryTestone story = open(start(StoryBegins.class), R.id.w, StoryTestone.class);
		int open = openResources();
		click(story, R.id.pre);
		assertEquals("क्रमांक : 1", text(story, R.id.textView1));
		// From 1, three nexts give 2, 3, 3: gktricks1 ends on number 3.
		for (int i = 0; i < 3; i++) {
			click(story, R.id.nxt);
		}
		assertEquals("क्रमांक : 3", text(story, R.id.textView1));
		assertTrue(text(story, R.id.quee).startsWith("gktricks1 3:"));
		click(story, R.id.pre);
		assertEquals("क्रमांक : 2", text(story, R.id.textView1));
		assertTrue(text(story, R.id.quee).startsWith("gktricks1 2:"));
		assertEquals("each step closes its database and cursor", open, openResources());
	}

	@Test
	public void aRestoredStoryKeepsItsTable() {
		StoryTestone story = open(start(StoryBegins.class), R.id.w, StoryTestone.class);
		assertTrue(text(restoreInNewProcess(story), R.id.quee).startsWith("gktricks1 1:"));
	}

	@Test
	public void anUpdateReplacesTheCopyOfTheDatabase() {
		// fullpagecontinue.db is this menu's database copy.
		copiedBeforeAnUpdate(start(StoryBegins.class), "fullpagecontinue.db");
		StoryTestone story = open(start(StoryBegins.class), R.id.w, StoryTestone.class);
		assertTrue(text(story, R.id.quee).startsWith("gktricks1 1:"));
	}

	@Test
	public void shareSendsTheText() {
		// Button t opens current17, and one next makes the shared text number 2.
		StoryTestone story = open(start(StoryBegins.class), R.id.t, StoryTestone.class);
		click(story, R.id.nxt);
		assertShares(story, R.id.share, text(story, R.id.quee));
	}

	@Test
	public void noticeRatesThroughTheMarketLink() {
		StoryBegins menu = start(StoryBegins.class);
		click(menu, R.id.v);
		assertEquals("Rate Us", title(dialog()));
		// This menu rates through a market link, not the https store link that NewGKHindi uses.
		assertOpensLink(answer(menu, AlertDialog.BUTTON_POSITIVE),
				"market://details?id=com.fendelor.afor.sscandbanking.quizinhindi2017");
		click(menu, R.id.v);
		assertNull(answer(menu, AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void upAndBackFinish() {
		StoryBegins menu = start(StoryBegins.class);
		assertUpAndBackFinish(open(menu, R.id.a, StoryTestone.class), open(menu, R.id.a, StoryTestone.class));
		// Up on the menu itself finishes it as well.
		assertTrue(shadowOf(menu).clickMenuItem(android.R.id.home));
		assertTrue(menu.isFinishing());
	}
}
