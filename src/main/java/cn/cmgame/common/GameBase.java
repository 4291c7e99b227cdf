/*
 * Keeps one Context statically for code lacking a Context parameter; null until setAppContext
 * runs.
 */
package cn.cmgame.common;

import android.content.Context;

/**
 * 类名称：保存全局Context，供没有Context参数的SDK代码使用
 */
public class GameBase {

	private static Context sAppContext;

	public static void setAppContext(Context context) {
		sAppContext = context;
	}

	public static Context getAppContext() {
		return sAppContext;
	}
}
