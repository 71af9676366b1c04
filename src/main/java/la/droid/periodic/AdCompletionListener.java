package la.droid.periodic;

/**
 * Forwards the ad event and runs an optional action afterwards
 *
 * @version 1.0.0
 */
final class AdCompletionListener extends com.google.android.gms.ads.a_2 {
	/**
	 * Object to retransmit the event to
	 */
	private final com.google.android.gms.ads.e	adListener;
	/**
	 * Action to execute after the event, may be null
	 */
	private final Runnable	callback;

	/**
	 * Create a new listener
	 *
	 * @param adListener the object the event is retransmitted to
	 * @param callback the action to be executed after the event
	 */
	AdCompletionListener(final com.google.android.gms.ads.e adListener, final Runnable callback) {
		this.adListener = adListener;
		this.callback = callback;
	}

	/**
	 * Send the event to {@link #adListener} and execute {@link #callback}
	 *
	 * @see com.google.android.gms.ads.a_2#a()
	 */
	@Override
	public final void a() {
		// The inherited handling runs first, then the forwarded listener, so the callback only
		// runs once both are done.
		super.a();
		this.adListener.a();
		// A null callback is allowed and is simply skipped.
		if (this.callback != null) {
			this.callback.run();
		}
	}
}
