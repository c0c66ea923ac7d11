/*
 * Shows the 2017 current-affairs menu; on creation it reuses OldGKHindi's copy check so the quiz
 * screen finds its month tables, and the two handlers differ only in the month they record.
 */
package com.fendelor.afor.sscandbanking.quizinhindi2017;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * tablename1 is static so that Testone2017 can read the chosen table. Each handler sets it before
 * starting that activity.
 */
public class CurrentHindi2017 extends ActionBarActivity {
	static String tablename1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.current2017);
		// JanNew17.db holds the tables of both menus.
		OldGKHindi.checkDB(this);
	}

	/**
	 * ChoiceQuizTest expects button a to open Testone2017 on the January question, so this month
	 * and that screen go together.
	 */
	public void a(View v) {
		tablename1 = "january";
		Intent i = new Intent(CurrentHindi2017.this, Testone2017.class);
		startActivity(i);
	}

	public void b(View v) {
		tablename1 = "february";
		Intent i = new Intent(CurrentHindi2017.this, Testone2017.class);
		startActivity(i);
	}
}
