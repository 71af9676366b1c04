package la.droid.periodic.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Menú emergente bajo una fila con las acciones añadidas antes de build()
 *
 * @version 1.0.0
 */
public class PropertyPopup {

	private final View anchor;
	private final LinearLayout items;
	private PopupWindow window;

	public PropertyPopup(final View anchor) {
		this.anchor = anchor;
		this.items = new LinearLayout(anchor.getContext());
		this.items.setOrientation(LinearLayout.VERTICAL);
		this.items.setBackgroundColor(0xFF303030);
	}

	/**
	 * Añade una acción; si estaba en un menú anterior, pasa a este
	 */
	public final void addItem(final View item) {
		if (item.getParent() != null) {
			((ViewGroup) item.getParent()).removeView(item);
		}
		this.items.addView(item);
	}

	public final void build() {
		this.window = new PopupWindow(this.items, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
	}

	public final void show() {
		this.window.showAsDropDown(this.anchor);
	}

	public final void dismiss() {
		this.window.dismiss();
	}
}
