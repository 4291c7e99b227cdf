/* 咪咕计费SDK的替身（stand-in for the Migu billing SDK）：不连接计费服务，默认未支付。 */
package com.phone_business;

import android.app.Activity;

import com.migu.sdk.api.out_bean.ChargeBean;

/**
 * 类名称：咪咕计费入口
 */
public class MiguSdk {

	/** 渠道号，只由测试或示例设置 */
	public static String sChannelId = "";

	/**
	 * 初始化并返回计费对象
	 */
	public static ChargeBean initializeApp(Activity activity) {
		return new ChargeBean(sChannelId);
	}
}
