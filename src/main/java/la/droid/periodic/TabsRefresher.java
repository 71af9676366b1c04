package la.droid.periodic;

/**
 * Catch refresh events
 *
 * @version 1.0.0
 */
final class TabsRefresher implements Runnable {
	/**
	 * Listened Tabs
	 */
	final Tabs	tabs;

	/**
	 * Create a class to listen
	 *
	 * @param tabs listened Tabs
	 */
	TabsRefresher(final Tabs tabs) {
		this.tabs = tabs;
	}

	/**
	 * Do refresh on tabs
	 *
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		// Each run makes one refresh call on the held tabs, however often this Runnable is posted.
		this.tabs.refresh();
	}
}
