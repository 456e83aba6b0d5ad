package com.cynoza.view;

import android.view.View;

/**
 * Reads and writes a view's alpha, going through a view proxy where one is needed.
 */
public final class ViewAlphaCompat {


	public static float getAlpha(View view) {
		// Goes through the proxy wrapper whenever NEEDS_PROXY is set.
		if (com.nineoldandroids.view.animation.AnimatorProxy.NEEDS_PROXY)
			return com.nineoldandroids.view.animation.AnimatorProxy.wrap(view).getAlpha();

		return AlphaImpl.getAlpha(view);
	}

	public static void setAlpha(View view, float alpha) {
		if (com.nineoldandroids.view.animation.AnimatorProxy.NEEDS_PROXY)
			com.nineoldandroids.view.animation.AnimatorProxy.wrap(view).setAlpha(alpha);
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
