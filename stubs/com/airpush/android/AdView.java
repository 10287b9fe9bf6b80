// Stand-in for the ad SDK's ad view, which can't be had here: an empty view that loads no ads and
// makes no network call. A tap on it is reported to its listener as an ad click.
package com.airpush.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, String placement, String bannerType, int refreshTime, boolean testMode,
			boolean canShowMR, String animation) {
		super(context);
	}

	public void setAdListener(final AdCallbackListener.MraidCallbackListener listener) {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onAdClickListener();
			}
		});
	}
}
