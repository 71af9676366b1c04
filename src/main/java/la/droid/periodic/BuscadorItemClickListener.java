package la.droid.periodic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Escucha la acción de machacar una entrada del buscador
 * 
 * @version 1.0.0
 */
final class BuscadorItemClickListener implements AdapterView.OnItemClickListener {

	final Buscador buscador;

	/**
	 * Constructor
	 * 
	 * @param buscador Propietario
	 */
	BuscadorItemClickListener(final Buscador buscador) {
		this.buscador = buscador;
	}

	/**
	 * Si se ha elegido uno mostramos una vista detallada con los datos
	 * 
	 * @param parent Padre
	 * @param view Vista
	 * @param position Item cliclado
	 * @param id ID del elemento clicado
	 * 
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public final void onItemClick(final AdapterView< ? > parent, final View view, final int position, final long id) {
		// The list's context must be an Activity, or this cast throws.
		final Activity activity = (Activity) parent.getContext();
		// Se llama al activity ElementoAmpliado.
		final Intent i = new Intent(parent.getContext(), ElementoAmpliado.class);
		// The row tag is sent as a string. A row without a tag makes toString throw.
		i.putExtra("la.droid.periodic.numero", view.getTag().toString());
		activity.startActivity(i);
		// The search screen is finished, so going back from the detail view skips it.
		this.buscador.finish();
	}
}
