package la.droid.periodic;

import android.view.View;

import la.droid.periodic.data.PeriodicTable;

/**
 * Escucha la acción de machacar un boton para cambiar de elemento
 *
 * @version 1.0.0
 */
public final class ElementoStepListener implements View.OnClickListener {

	/**
	 * Desplazamiento del número de elemento
	 */
	int	offset	= 0;
	/**
	 * Creador
	 */
	final ElementoAmpliado	elementoAmpliado;

	/**
	 * Constructor
	 *
	 * @param elementoAmpliado Creador
	 * @param offset Desplazamiento del número de elemento
	 */
	public ElementoStepListener(final ElementoAmpliado elementoAmpliado, final int offset) {
		this.elementoAmpliado = elementoAmpliado;
		// Added to the element number on each click. A negative offset steps backwards.
		this.offset = offset;
	}

	/**
	 * Actualizamos la vista con los datos del nuevo elemento
	 *
	 * @param v Boton
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(final View v) {
		// Check if the resulting element is valid then add this offset
		if (PeriodicTable.getInstance().isValidElement(this.elementoAmpliado.numero + this.offset)) {
			// The number moves only when the target element is valid, so a step past either end of
			// the table is ignored. The view is still redrawn with the current element.
			this.elementoAmpliado.numero += this.offset;
		}
		// Then show element data
		this.elementoAmpliado.putDatosElemento();
	}
}
