/*
 * Loads assets/sdk.cer through GameBase's context; null when unreadable, and GameBase must be set
 * first.
 */
package cn.cmgame2_0.data_model.game;

import cn.cmgame.common.GameBase;
import cn.cmgame.sdk.util.FileUtil;

/**
 * 类名称：SDK信息
 */
public class SdkInfoManager {

	/**
	 * 获取SDK证书（assets/sdk.cer）
	 */
	public static byte[] getCer() {
		return FileUtil.readFileFromAssets(GameBase.getAppContext(), "sdk.cer");
	}
}
