/*
 * Writes a message to the Android log at error level.
 */
package cn.cmgame2_0.utils;

import android.util.Log;

/**
 * 类名称：日志输出
 */
public class LogUtils {

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
