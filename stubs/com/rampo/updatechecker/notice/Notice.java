// Stand-in for the update check's notice kinds (not served by any registry here).
package com.rampo.updatechecker.notice;

public enum Notice {
	NOTIFICATION
}
