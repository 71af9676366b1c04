package la.droid.periodic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import la.droid.periodic.data.PeriodicTable;
import la.droid.periodic.view.FilaPropiedad;

/**
 * Vista detallada de un elemento: una fila por propiedad, en el orden guardado
 *
 * @version 1.0.0
 */
public class ElementoAmpliado extends Activity {

	Activity activity;
	/** Número del elemento que se muestra */
	int numero;
	/** Índice de la última fila */
	int propertyCount;
	/** Acciones del menú de cada fila: copiar, subir, bajar, al principio, al final */
	Button copyButton, upButton, downButton, topButton, bottomButton;

	private SharedPreferences prefs;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elemento);
		this.activity = this;
		this.numero = Integer.parseInt(getIntent().getStringExtra("la.droid.periodic.numero"));
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
		PeriodicTable.getInstance().loadOrder(this.prefs.getString("orden", null));
		this.copyButton = boton(R.string.copiar);
		this.upButton = boton(R.string.subir);
		this.downButton = boton(R.string.bajar);
		this.topButton = boton(R.string.al_principio);
		this.bottomButton = boton(R.string.al_final);
		findViewById(R.id.anterior).setOnClickListener(new ElementoStepListener(this, -1));
		findViewById(R.id.siguiente).setOnClickListener(new ElementoStepListener(this, 1));
		findViewById(R.id.cerrar).setOnClickListener(new ElementoCloseListener(this));
		findViewById(R.id.isotopos).setOnClickListener(new OpenIsotoposListener(this));
		findViewById(R.id.wikipedia).setOnClickListener(new OpenWikipediaListener(this));
		putDatosElemento();
	}

	private Button boton(final int texto) {
		final Button b = new Button(this);
		b.setText(texto);
		return b;
	}

	/**
	 * Muestra los datos del elemento actual
	 */
	final void putDatosElemento() {
		final PeriodicTable tabla = PeriodicTable.getInstance();
		((TextView) findViewById(R.id.nombre)).setText(tabla.getName(this, this.numero));
		((TextView) findViewById(R.id.simbolo)).setText(getResources().getStringArray(R.array.simbolos)[this.numero - 1]);
		((TextView) findViewById(R.id.numero)).setText(String.valueOf(this.numero));
		final ViewGroup filas = (ViewGroup) findViewById(R.id.filas);
		filas.removeAllViews();
		final PropertyRowClickListener listener = new PropertyRowClickListener(this);
		final int[] orden = tabla.getOrder();
		for (int i = 0; i < orden.length; i++) {
			final FilaPropiedad fila = new FilaPropiedad(this);
			fila.index = i;
			fila.setNombre(getString(orden[i]));
			fila.setValor(valor((Integer) tabla.iconMap.get(orden[i]), (Integer) tabla.altIconMap.get(orden[i])));
			fila.setOnClickListener(listener);
			filas.addView(fila);
		}
		this.propertyCount = orden.length - 1;
	}

	/**
	 * @param array Array del dato (negativo si es de enteros), null para el número atómico
	 * @param alt Texto que sigue al dato, o null
	 */
	private String valor(final Integer array, final Integer alt) {
		String valor;
		if (array == null) {
			valor = String.valueOf(this.numero);
		} else if (array > 0) {
			valor = getResources().getStringArray(array)[this.numero - 1];
		} else {
			final int codigo = getResources().getIntArray(-array)[this.numero - 1];
			if (-array == R.array.tipos) {
				valor = PeriodicTable.getTypeName(this, codigo);
			} else if (-array == R.array.estados) {
				valor = PeriodicTable.getStateName(this, codigo);
			} else if (-array == R.array.periodos) {
				valor = String.valueOf(codigo);
			} else {
				valor = PeriodicTable.getYesNoText(this, codigo);
			}
		}
		if (valor == null || valor.length() == 0) {
			return "?";
		}
		return alt == null ? valor : valor + " " + getString(alt);
	}

	/**
	 * Mueve la fila index según la opción (PeriodicTable.MOVER_*), guarda el orden y redibuja
	 */
	final void setPropiedad(final int index, final int option) {
		PeriodicTable.getInstance().moveElement(index, option);
		this.prefs.edit().putString("orden", PeriodicTable.getInstance().serializeOrder()).commit();
		putDatosElemento();
	}
}
