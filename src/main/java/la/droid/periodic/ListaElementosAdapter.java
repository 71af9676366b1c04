package la.droid.periodic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import la.droid.periodic.data.PeriodicTable;

/**
 * Adaptador para la tabla de objetos
 * 
 * @version 1.0.0
 */
final class ListaElementosAdapter extends BaseAdapter {

	/** Objeto dueño */
	final ListaElementos	lista;
	/** Mapeador XML. */
	private LayoutInflater	mInflater;

	/**
	 * Constructor
	 * 
	 * @param lista Objeto dueño
	 * @param context Contexto
	 */
	public ListaElementosAdapter(final ListaElementos lista, final Context context) {
		super();
		this.lista = lista;
		this.mInflater = LayoutInflater.from(context);
	}

	/**
	 * Obtiene el número de elementos que muestra (Todos los existentes ya que a estas alturas hay 118 y hay 119 números
	 * aceptados ya que el primero es un campo especial)
	 * 
	 * @return Número de elementos.
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		// Position 0 is the header row, so 119 rows cover 118 elements. order must then hold at
		// least 118 entries.
		return 119;
	}

	/**
	 * Devuelve el item (Método obligatorio pero no necesario para esto)
	 * 
	 * @param position Item desde el comienzo
	 * 
	 * @return Item con dicho ID
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(final int position) {
		// Returns the boxed id rather than an element object.
		return this.getItemId(position);
	}

	/*
	 * Obtiene la entrada desde la posición
	 * 
	 * @param position Posición de la entrada
	 * 
	 * @return ID de la entrada que contiene
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(final int position) {
		// Row 0 is always id 0, the header. Other rows map through order when it is set, e.g.
		// position 3 gives order[2]. Without order the id equals the position.
		return this.lista.order != null && position != 0 ? this.lista.order[position - 1] : position;
	}

	/**
	 * Devuelve una línea que contiene texto o un ?
	 * 
	 * @param position Posición del elemento
	 * @param convertView Vista reciclada si la hay
	 * @param parent Padre al que adherirse
	 * 
	 * @return Vista con los datos
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		final int id = (int) this.getItemId(position);

		// A new row is inflated on every call, and convertView is never reused.
		final View v = this.mInflater.inflate(android.R.layout.simple_list_item_1, null);
		String text;
		if (id == 0) { // Si es la entrada especial
			// The header names the selected property. iconIds is indexed from property 1, so
			// selectedProperty() must be at least 1.
			text =
					this.lista.getString(R.string.tabla_de)
							+ " "
							+ this.lista
									.getString(PeriodicTable.getInstance().iconIds[this.lista.selectedProperty() - 1])
							+ "\n" + this.lista.getString(R.string.selecciona_propiedad);
			((TextView) v).setTextSize(10);
		} else { // Si es un elemento normal
			String campo =
					PeriodicTable.getInstance().getProperty(this.lista.getApplicationContext(), id, this.lista.selectedProperty());
			// Null or blank values show as ?.
			if (campo == null || campo.trim().length() == 0) {
				campo = "?";
			}
			// Property 1 appends the element number in brackets. Other properties append the
			// name.
			if (1 == this.lista.selectedProperty()) {
				text = campo + " (" + id + ")";
			} else {
				text = campo + " - " + PeriodicTable.getInstance().getName(this.lista.getApplicationContext(), id);
			}
		}
		((TextView) v).setText(text);
		// Click listeners read this tag to open the element. Tag 0 marks the header.
		v.setTag(id);
		return v;
	}
}
