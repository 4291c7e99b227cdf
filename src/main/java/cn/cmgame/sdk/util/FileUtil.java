/*
 * Reads a whole assets file into memory, returning null when it is missing or any read fails; the
 * stream is always closed.
 */
package cn.cmgame.sdk.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * 类名称：文件读取
 */
public class FileUtil {

	/**
	 * 读取assets下的文件
	 * @return 文件内容，不存在时返回null
	 */
	public static byte[] readFileFromAssets(Context context, String name) {
		try (InputStream in = context.getAssets().open(name)) {
			return in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
	}
}
