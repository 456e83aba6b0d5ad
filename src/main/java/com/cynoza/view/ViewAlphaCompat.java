package com.cynoza.view;

import android.view.View;

/**
 * Reads and writes a view's alpha, going through a view proxy where one is needed.
 */
public final class ViewAlphaCompat {


	public static float getAlpha(View view) {
		// Goes through the proxy wrapper whenever NEEDED is set.
		if (com.cynoza.view.proxy.ViewProxy.NEEDED)
			return com.cynoza.view.proxy.ViewProxy.wrap(view).getAlpha();

		return AlphaImpl.getAlpha(view);
	}

	public static void setAlpha(View view, float alpha) {
		if (com.cynoza.view.proxy.ViewProxy.NEEDED)
			com.cynoza.view.proxy.ViewProxy.wrap(view).setAlpha(alpha);
		else
			AlphaImpl.setAlpha(view, alpha);
	}

	/**
	 * Direct View calls, reached only when no proxy is needed.
	 */
	private static final class AlphaImpl {
		static float getAlpha(View view) {
			return view.getAlpha();
		}

		static void setAlpha(View view, float alpha) {
			view.setAlpha(alpha);
		}
	}
}
