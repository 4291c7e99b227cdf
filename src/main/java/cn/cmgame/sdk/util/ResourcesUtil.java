/*
 * Looks up string resources by name in the app of the Context passed to init, which must run
 * before getRString.
 */
package cn.cmgame.sdk.util;

import android.content.Context;

/**
 * 类名称：按名称读取应用资源
 */
public class ResourcesUtil {

	private static Context sContext;

	public static void init(Context context) {
		sContext = context;
	}

	/**
	 * 读取字符串资源
	 * @param name 资源名称
	 * @return 资源值，不存在时返回null
	 */
	public static String getRString(String name) {
		int id = sContext.getResources().getIdentifier(name, "string", sContext.getPackageName());
		// getIdentifier gives 0 for an unknown name.
		return id == 0 ? null : sContext.getString(id);
	}
}
