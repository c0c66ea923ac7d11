// Stand-in for the store update check (not served by any registry here): it finds no update, so
// it never shows a notice.
package com.rampo.updatechecker;

import android.app.Activity;

import com.rampo.updatechecker.notice.Notice;

public class UpdateChecker {
	public UpdateChecker(Activity activity) {
	}

	/**
	 * The library's check asks the store for a newer version; this does nothing.
	 */
	public static void start() {
	}

	public static void setNotice(Notice notice) {
	}
}
