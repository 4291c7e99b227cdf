/*
 * Picks the theme for later SDK dialogs from the system night-mode setting; GameBase's context
 * must be set before initTheme.
 */
package cn.cmgame2_0.utils.view_theme;

import android.content.res.Configuration;

import cn.cmgame.common.GameBase;

/**
 * 类名称：SDK对话框主题
 */
public class ThemeFactory {

	/** 之后显示的SDK对话框所用主题 */
	public static int sTheme;

	/**
	 * 夜间模式用深色主题，否则用浅色主题
	 */
	public static void initTheme() {
		// The mask keeps only the night bits of uiMode.
		int night = GameBase.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		sTheme = night == Configuration.UI_MODE_NIGHT_YES ? android.R.style.Theme_DeviceDefault_Dialog_Alert
				: android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
	}
}
