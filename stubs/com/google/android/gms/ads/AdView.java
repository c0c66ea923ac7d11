// Stand-in for the ad service's banner view (not served here): no ad ever loads, so the listener
// is never called and the view stays as the layout has it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * The real loadAd fetches a banner and reports to the listener; here nothing happens.
	 */
	public void loadAd(AdRequest request) {
	}
}
