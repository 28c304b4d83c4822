/*
 * LayoutParams that add expanded, weight, gravity and matchParent fields. Both constructors only
 * call super, so these fields start as false or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {

	public boolean expanded;

	public float weight;
	public int gravity;

	public boolean matchParent;

	public ExtendedLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public ExtendedLayoutParams(int width, int height) {
		super(width, height);
	}
}
