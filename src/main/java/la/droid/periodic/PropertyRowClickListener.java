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
				// Options 1 and 3 need rows above: 1 from index 1, 3 from index 2.
				this.elementoAmpliado.oneButton.setOnClickListener(new ElementoPropertyOneListener(this, fila, pop));
				pop.addItem(this.elementoAmpliado.oneButton);
				if (fila.index > 1) {
					this.elementoAmpliado.threeButton.setOnClickListener(new ElementoPropertyThreeListener(this, fila, pop));
					pop.addItem(this.elementoAmpliado.threeButton);
				}
			}
			// Options 2 and 4 need rows below. With propertyCount 5, index 4 gets option 2 only
			// and index 3 gets both.
			if (fila.index < this.elementoAmpliado.propertyCount) {
				this.elementoAmpliado.twoButton.setOnClickListener(new ElementoPropertyTwoListener(this, fila, pop));
				pop.addItem(this.elementoAmpliado.twoButton);
				if (fila.index < this.elementoAmpliado.propertyCount - 1) {
					this.elementoAmpliado.fourButton.setOnClickListener(new ElementoPropertyFourListener(this, fila, pop));
					pop.addItem(this.elementoAmpliado.fourButton);
				}
			}
			// build must come after every addItem call.
			pop.build();
			pop.show();
		}
	}
}
