/*
 * Stand-in for the ad SDK's ad listener, which no registry serves under this name. It is not the
 * real SDK: it only lets the project's code compile and run. Ads are not rebuilt here.
 */
package com.google.android.gms.ads;

public class a_2 {

	/**
	 * An ad event. The stand-in has nothing to do on it.
	 */
	public void a() {
	}
}
