package la.droid.periodic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listener del evento de pinchar en un elemento de la tabla
 * 
 * @version 1.0.0
 */
final class ListaElementosItemClickListener implements AdapterView.OnItemClickListener {

	Activity	activity;
	final ListaElementos	lista;

	/**
	 * Inicializa el listener
	 * 
	 * @param lista El contenedor
	 */
	ListaElementosItemClickListener(final ListaElementos lista) {
		this.lista = lista;
	}

	/**
	 * Handles the {@code AdapterView.OnItemClickListener} event.
	 * 
	 * @param parent Padre.
	 * @param view Vista de la tabla
	 * @param position Item desde el comienzo
	 * @param id Entrada de la tabla
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public final void onItemClick(final AdapterView< ? > parent, final View view, final int position, final long id) {
		// The list's context must be an Activity, or this cast throws.
		this.activity = (Activity) parent.getContext();
		// Si es 0 se abre la búsqueda.
		if ("0".equals(view.getTag().toString())) {
			// Tag 0 is the header row set by the adapter, so it opens search instead of an
			// element.
			this.lista.onSearchRequested();
		} else { // Si es mayor a 0, se llama al activity ElementoAmpliado.
			final Intent i = new Intent(parent.getContext(), ElementoAmpliado.class);
			// The element id is sent as a string taken from the row tag, not from the id
			// parameter.
			i.putExtra("la.droid.periodic.numero", view.getTag().toString());
			this.activity.startActivity(i);
		}
	}
}
