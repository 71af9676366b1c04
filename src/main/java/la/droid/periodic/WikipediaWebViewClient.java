package la.droid.periodic;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Escucha el cliente WEB
 * 
 * @version 1.0.0
 */
final class WikipediaWebViewClient extends WebViewClient {

	final Wikipedia wikipedia;

	/**
	 * @param wikipedia Objeto dueño
	 */
	WikipediaWebViewClient(final Wikipedia wikipedia) {
		super();
		this.wikipedia = wikipedia;
	}

	/**
	 * Al acabar de cargar la url se oculta el progreso
	 * 
	 * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public final void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		// Any running progress animation is stopped before the view is hidden.
		this.wikipedia.progressView.clearAnimation();
		this.wikipedia.progressView.setVisibility(View.GONE);
		// The page view is shown only once loading has finished, so the progress view and page are
		// never visible together here.
		this.wikipedia.webView.setVisibility(View.VISIBLE);
	}

	/**
	 * Carga la url en la misma ventana
	 * 
	 * @param view Vista
	 * @param url Url al que ir
	 * 
	 * @return Verdadero
	 * 
	 * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// Loading the url into the same view and returning true keeps every link inside this
		// WebView instead of leaving the app.
		view.loadUrl(url);
		return true;
	}
}
