package la.droid.periodic.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fila con el nombre de una propiedad y su valor
 *
 * @version 1.0.0
 */
public class FilaPropiedad extends LinearLayout {

	/** Posición de la fila en la lista */
	public int index;

	private final TextView nombre;
	private final TextView valor;

	public FilaPropiedad(final Context context) {
		super(context);
		this.nombre = new TextView(context);
		this.valor = new TextView(context);
		this.nombre.setPadding(0, 0, 12, 0);
		addView(this.nombre);
		addView(this.valor);
		setPadding(8, 8, 8, 8);
	}

	public final void setNombre(final CharSequence text) {
		this.nombre.setText(text);
	}

	public final void setValor(final CharSequence text) {
		this.valor.setText(text);
	}

	/**
	 * @return El texto que se copia: nombre y valor
	 */
	@Override
	public final String toString() {
		return this.nombre.getText() + " " + this.valor.getText();
	}
}
