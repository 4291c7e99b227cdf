/* 咪咕计费SDK的替身（stand-in for the Migu billing SDK）：只含本项目调用的成员。 */
package com.migu.sdk.api.out_bean;

/**
 * 类名称：计费对象
 */
public class ChargeBean {

	private final String mChannelId;

	public ChargeBean(String channelId) {
		mChannelId = channelId;
	}

	public String getChannelId() {
		return mChannelId;
	}
}
