/*
 * Shows a caller-built view as a dialog, either full screen without a title bar or in the standard
 * framed dialog style, chosen by fullScreen.
 */
package cn.cmgame.billing.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * 类名称：显示指定内容的对话框
 */
public class BaseDialog extends Dialog {

	/**
	 * @param fullScreen 是否全屏
	 */
	public BaseDialog(Activity activity, View content, boolean fullScreen) {
		super(activity, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Dialog);
		setContentView(content);
	}
}
