/*
 * Binds rows by letting ArrayAdapter inflate or recycle list_single and fill its txt view, then
 * setting the row's img on top.
 */
package vx.funnyfarteffects.funnyfarteffects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/** The main list's adapter: row i shows names[i] beside the image imageId[i]. */
public class CustomList extends ArrayAdapter<String> {
	private final Integer[] imageId;

	public CustomList(Activity context, String[] names, Integer[] imageId) {
		super(context, R.layout.list_single, R.id.txt, names);
		this.imageId = imageId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// imageId needs at least as many entries as names, or the index on the next line throws.
		View rowView = super.getView(position, view, parent);
		((ImageView) rowView.findViewById(R.id.img)).setImageResource(imageId[position]);
		return rowView;
	}
}
