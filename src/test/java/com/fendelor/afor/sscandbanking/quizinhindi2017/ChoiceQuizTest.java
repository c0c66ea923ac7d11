/*
 * Runs one set of quiz-screen tests twice, once per menu and quiz pair, driving the real layouts
 * through Screens. Each case opens a topic from its menu, then steps, picks, shows dialogs or
 * shares, and checks what the screen shows; the parameters say which buttons hold the formula
 * topic and another topic, and what their first questions read.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import static com.fendelor.afor.sscandbanking.quizinhindi2017.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Old GK (answers stored as "(A)".."(D)") and Current affairs 2017 (answers stored as "0".."3"),
 * each from its launcher menu. "formulas" is the button of the topic that has Formulas rows.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChoiceQuizTest {
	/**
	 * Colours the tests expect for a right pick and a wrong pick.
	 */
	private static final int RED = Color.parseColor("#f44336");
	private static final int GREEN = Color.parseColor("#4caf50");
	private static final int[] OPTIONS = { R.id.o1, R.id.o2, R.id.o3, R.id.o4 };

	/**
	 * Each run is named after its quiz class, the second element of its row.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
	public static List<Object[]> quizzes() {
		// Each row gives the menu, the quiz, the formula button, its formula row count, the right
		// option of its question one, that question, the other button and its question; Old GK
		// uses b with 2 rows and o2, Current uses a with 1 row and o1.
		return Arrays.asList(
				new Object[] { OldGKHindi.class, OldGKTestone.class, R.id.b, 2, R.id.o2, "2 + 2 × 2 = ?",
						R.id.a, "भारत का संविधान कब लागू हुआ?" },
				new Object[] { CurrentHindi2017.class, Testone2017.class, R.id.a, 1, R.id.o1,
						"20 जनवरी 2017 को अमेरिका के राष्ट्रपति पद की शपथ किसने ली?",
						R.id.b, "1 फरवरी 2017 को आम बजट किसने प्रस्तुत किया?" });
	}

	private final Class<? extends Activity> menu;
	private final Class<? extends Activity> quiz;
	private final int formulas;
	private final int formulaRows;
	private final int rightOption;
	private final String formulasQuestion;
	private final int other;
	private final String otherQuestion;

	public ChoiceQuizTest(Class<? extends Activity> menu, Class<? extends Activity> quiz, int formulas,
			int formulaRows, int rightOption, String formulasQuestion, int other, String otherQuestion) {
		this.menu = menu;
		this.quiz = quiz;
		this.formulas = formulas;
		this.formulaRows = formulaRows;
		this.rightOption = rightOption;
		this.formulasQuestion = formulasQuestion;
		this.other = other;
		this.otherQuestion = otherQuestion;
	}

	private Activity open(int topic) {
		return Screens.open(start(menu), topic, quiz);
	}

	/**
	 * Assumes the option's background is a ColorDrawable; any other drawable makes the cast throw.
	 */
	private static int colour(Activity screen, int id) {
		return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
	}

	@Test
	public void eachTopicOpensItsTableOnQuestionOne() {
		Activity screen = open(formulas);
		assertEquals("Question : 1", text(screen, R.id.textView1));
		assertEquals(formulasQuestion, text(screen, R.id.quee));
		assertEquals(otherQuestion, text(open(other), R.id.quee));
	}

	@Test
	public void nextAndPreviousStepAndStayPutAtEitherEnd() {
		Activity screen = open(formulas);
		// Counted after the quiz opens, so only the steps below can change it.
		int open = openResources();
		click(screen, R.id.pre);
		assertEquals(formulasQuestion, text(screen, R.id.quee));
		// Starting on question one, the first previous stays put, then three nexts give 2, 3, 3:
		// the table ends at 3 and the last step stays there.
		for (int i = 0; i < 3; i++) {
			click(screen, R.id.nxt);
		}
		assertEquals("Question : 3", text(screen, R.id.textView1));
		String third = text(screen, R.id.quee);
		click(screen, R.id.pre);
		assertEquals("Question : 2", text(screen, R.id.textView1));
		click(screen, R.id.nxt);
		assertEquals(third, text(screen, R.id.quee));
		assertEquals("each step closes its database and cursor", open, openResources());
	}

	@Test
	public void aRestoredQuizKeepsItsTable() {
		assertEquals(otherQuestion, text(restoreInNewProcess(open(other)), R.id.quee));
	}

	@Test
	public void anUpdateReplacesTheCopyOfTheDatabase() {
		// Leaves an empty copy older than the update; the other topic still showing its question
		// proves the menu copied the asset again.
		copiedBeforeAnUpdate(start(menu), "JanNew17.db");
		assertEquals(otherQuestion, text(open(other), R.id.quee));
	}

	@Test
	public void picksAreMarkedAndStepsClearThem() {
		Activity screen = open(formulas);
		// Any option other than the right one: o4 when the right one is o1, else o1.
		int wrongOption = rightOption == R.id.o1 ? R.id.o4 : R.id.o1;
		click(screen, rightOption);
		assertEquals("a right pick ends green", GREEN, colour(screen, rightOption));
		click(screen, wrongOption);
		assertEquals(RED, colour(screen, wrongOption));
		assertEquals(GREEN, colour(screen, rightOption));
		// Stepping on must reset all four options to white.
		click(screen, R.id.nxt);
		for (int option : OPTIONS) {
			assertEquals(Color.WHITE, colour(screen, option));
		}
	}

	@Test
	public void formulaShowsOneDialogPerRowOfTheTopic() {
		Activity screen = open(formulas);
		click(screen, R.id.topic);
		assertEquals(formulaRows, ShadowDialog.getShownDialogs().size());
		assertEquals("Aptitude Formulas", title(dialog()));
		// Shown dialogs are counted from the start of the test, so an unchanged count below means
		// the other topic showed none.
		screen = open(other);
		int open = openResources();
		click(screen, R.id.topic);
		assertEquals("no row, no dialog", formulaRows, ShadowDialog.getShownDialogs().size());
		assertEquals("formula closes its database and cursor", open, openResources());
	}

	@Test
	public void descriptionDialogAndShare() {
		Activity screen = open(other);
		click(screen, R.id.sol);
		assertEquals("Description...", title(dialog()));
		assertEquals(text(screen, R.id.sol), message(dialog()));
		assertOpensLink(answer(screen, AlertDialog.BUTTON_POSITIVE), STORE);
		assertShares(screen, R.id.share, otherQuestion);
	}

	@Test
	public void upAndBackFinish() {
		// Two screens are needed, since the first one is left finishing.
		assertUpAndBackFinish(open(other), open(other));
	}
}
