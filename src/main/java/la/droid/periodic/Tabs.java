package la.droid.periodic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import la.droid.periodic.data.PeriodicTable;

/**
 * Pantalla principal: abre la tabla de elementos, el quiz y las preferencias, cada uno en su
 * propia actividad
 *
 * @version 1.0.0
 */
public class Tabs extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs);
		findViewById(R.id.lista).setOnClickListener(this);
		findViewById(R.id.quiz).setOnClickListener(this);
		findViewById(R.id.preferencias).setOnClickListener(this);
	}

	/**
	 * Cada vez que se vuelve a la pantalla se pide el anuncio, que al acabar la refresca
	 */
	@Override
	protected void onResume() {
		super.onResume();
		final com.google.android.gms.ads.e ad = new com.google.android.gms.ads.e();
		ad.a(new AdCompletionListener(ad, new TabsRefresher(this)));
	}

	/**
	 * Pone al día la pantalla con las preferencias: la entrada de la tabla nombra su propiedad
	 */
	final void refresh() {
		((Button) findViewById(R.id.lista)).setText(getString(R.string.tabla_de) + " "
				+ getString(PeriodicTable.getInstance().iconIds[ListaElementos.selectedProperty(this) - 1]));
	}

	@Override
	public final void onClick(final View view) {
		final int id = view.getId();
		startActivity(new Intent(this, id == R.id.lista ? ListaElementos.class
				: id == R.id.quiz ? PreferenciasQuiz.class : Preferencias.class));
	}
}
