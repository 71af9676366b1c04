/*
 * Stand-in for the ad SDK's ad, which no registry serves under this name. It is not the real SDK:
 * it serves no ad and reports the ad event to its listener at once, so that the project's code
 * runs. Ads are not rebuilt here.
 */
package com.google.android.gms.ads;

public class e {

	/**
	 * The ad event forwarded to this ad. Nothing to do without a real ad.
	 */
	public void a() {
	}

	/**
	 * Asks for an ad. No ad is served: the event is reported to the listener at once.
	 *
	 * @param listener told of the ad event
	 */
	public void a(final a_2 listener) {
		listener.a();
	}
}
