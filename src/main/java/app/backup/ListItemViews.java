/*
 * Mutable holder for one list row's views and an int state, filled field by field by whoever uses
 * it.
 */
package app.backup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListItemViews {

	public RelativeLayout layout;

	public TextView titleView;

	public TextView countView;

	public TextView dateView;

	public TextView sizeView;

	public TextView timeView;

	public TextView kindView;

	public View divider;

	public TextView warningView;

	public int state;

	public ListItemViews() {}

	/**
	 * The tag is ignored; this only selects a distinct constructor and delegates to the
	 * no-argument one.
	 */
	public ListItemViews(ViewsAccessTag tag) {
		this();
	}

}
