/*
 * Caches the display density factor, e.g. 2.0 on xhdpi screens.
 */
package cn.cmgame.sdk.internal;

import android.app.Activity;

/**
 * 类名称：SDK公共方法
 */
public class SdkLib {

	private static float sDpiRatio;

	/**
	 * 获取屏幕密度比例，计算一次后保存
	 * @param refresh 是否重新计算
	 */
	public static float getDpiRatio(Activity activity, boolean refresh) {
		// Zero means not yet read; refresh forces a new read.
		if (sDpiRatio == 0 || refresh) {
			sDpiRatio = activity.getResources().getDisplayMetrics().density;
		}
		return sDpiRatio;
	}
}
