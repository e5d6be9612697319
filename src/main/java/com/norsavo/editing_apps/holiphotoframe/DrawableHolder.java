/*
 * Declares a holder that stores one Drawable and returns it later.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {

	public void setDrawable(Drawable drawable);

	public Drawable getDrawable();

}
