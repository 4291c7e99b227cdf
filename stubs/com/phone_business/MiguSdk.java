/* 咪咕计费SDK的替身（stand-in for the Migu billing SDK）：不连接计费服务，默认未支付。 */
package com.phone_business;

import android.app.Activity;
import android.content.Context;

import com.migu.sdk.api.out_bean.ChargeBean;

/**
 * 类名称：咪咕计费入口
 */
public class MiguSdk {

	/** 渠道号，只由测试设置 */
	public static String sChannelId = "";
	/** 是否支付成功，只由测试设置 */
	public static boolean sPaid = false;

	/**
	 * 初始化并返回计费对象
	 */
	public static ChargeBean initializeApp(Activity activity) {
		return new ChargeBean(sChannelId);
	}

	/**
	 * 支付，返回是否已支付
	 */
	public static boolean pay(Context context, String billingIndex, String cpparam, int optionalPayType) {
		return sPaid;
	}
}
