/*
 * Shows a toast; only durations above 2000 ms become LENGTH_LONG, so 2000 itself is short.
 */
package cn.cmgame2_0.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 类名称：界面工具
 */
public class UIUtil {

	/**
	 * 显示提示消息，时长超过2000毫秒时长显示
	 */
	public static void showMessage(Context context, String msg, int millis) {
		Toast.makeText(context, msg, millis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
