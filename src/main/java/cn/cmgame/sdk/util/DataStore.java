/*
 * Stores SDK strings in one private SharedPreferences file, so all callers share a single key
 * namespace.
 */
package cn.cmgame.sdk.util;

import android.content.Context;

/**
 * 类名称：SDK内部数据存储
 */
public class DataStore {

	private static final String SP_NAME = "cmgame_sdk_data";

	/**
	 * @return 保存的值，未设置时返回null
	 */
	public static String getInternalData(Context context, String key) {
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void setInternalData(Context context, String key, String value) {
		// commit saves synchronously, blocking the caller until written.
		context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
