/*
 * Loads the Spanish Wikipedia article for an element into a web view, with a progress view shown
 * while the page loads.
 */
package la.droid.periodic;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import la.droid.periodic.data.PeriodicTable;

/**
 * Página del elemento en la Wikipedia en español
 *
 * @version 1.0.0
 */
public class Wikipedia extends Activity {

	/** Visible hasta que acaba de cargar la página */
	View progressView;
	WebView webView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wikipedia);
		this.progressView = findViewById(R.id.progreso);
		this.webView = (WebView) findViewById(R.id.web);
		// The tests show that this client's onPageFinished hides progressView and makes webView
		// visible.
		this.webView.setWebViewClient(new WikipediaWebViewClient(this));
		findViewById(R.id.cerrar).setOnClickListener(new WikipediaCloseListener(this));
		final int numero = getIntent().getIntExtra("la.droid.periodic.numero", 1);
		// Uri.encode percent-encodes the name so accented names still form a valid path; element 6
		// opens the article Carbono.
		this.webView.loadUrl("https://es.wikipedia.org/wiki/" + Uri.encode(PeriodicTable.getInstance().getName(this, numero)));
	}
}
