// Stand-in for the ad SDK's listener types, which can't be had here: only the callbacks that the
// quiz screens implement. No ads are served.
package com.airpush.android;

public interface AdCallbackListener {

	interface MraidCallbackListener {
		void onAdClickListener();

		void onAdExpandedListner();

		void onAdLoadedListener();

		void onAdLoadingListener();

		void onCloseListener();

		void onErrorListener(String error);
	}
}
