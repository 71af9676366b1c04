package la.droid.periodic;

import android.view.View;

import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Escucha la acción de machacar la tabla de datos de un elemento
 *
 * @version 1.0.0
 */
public final class PropertyRowClickListener implements View.OnClickListener {

	/**
	 * Propietario
	 */
	final ElementoAmpliado	elementoAmpliado;

	/**
	 * Constructror
	 *
	 * @param elementoAmpliado Propietario
	 */
	public PropertyRowClickListener(final ElementoAmpliado elementoAmpliado) {
		this.elementoAmpliado = elementoAmpliado;
	}

	/**
	 * Saca un menu contextual con las acciones disponibles para la fila
	 *
	 * @param view Vista
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(final View view) {
		// The cast throws if the clicked view is not a FilaPropiedad. The null check only covers a
		// null view.
		final FilaPropiedad fila = (FilaPropiedad) view;
		if (fila != null) {
			final PropertyPopup pop = new PropertyPopup(view);

			// Copiar
			this.elementoAmpliado.copyButton.setOnClickListener(new CopyPropertyListener(this, fila, pop));
			// The owner's buttons are shared, so every click rebinds their listeners to this row
			// and this popup.
			pop.addItem(this.elementoAmpliado.copyButton);

			// Opciones según la posición de la fila
			if (fila.index > 0) {
				// Up and top need rows above: up from index 1, top from index 2.
				this.elementoAmpliado.upButton.setOnClickListener(new ElementoPropertyUpListener(this, fila, pop));
				pop.addItem(this.elementoAmpliado.upButton);
				if (fila.index > 1) {
					this.elementoAmpliado.topButton.setOnClickListener(new ElementoPropertyTopListener(this, fila, pop));
					pop.addItem(this.elementoAmpliado.topButton);
				}
			}
			// Down and bottom need rows below. With propertyCount 5, index 4 gets down only and
			// index 3 gets both.
			if (fila.index < this.elementoAmpliado.propertyCount) {
				this.elementoAmpliado.downButton.setOnClickListener(new ElementoPropertyDownListener(this, fila, pop));
				pop.addItem(this.elementoAmpliado.downButton);
				if (fila.index < this.elementoAmpliado.propertyCount - 1) {
					this.elementoAmpliado.bottomButton.setOnClickListener(new ElementoPropertyBottomListener(this, fila, pop));
					pop.addItem(this.elementoAmpliado.bottomButton);
				}
			}
			// build must come after every addItem call.
			pop.build();
			pop.show();
		}
	}
}
