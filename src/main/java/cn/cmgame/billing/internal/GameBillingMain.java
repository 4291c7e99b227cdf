package cn.cmgame.billing.internal;

import android.app.Activity;
import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

/**
 * 类名称：计费主流程
 */
public class GameBillingMain {

	public static void initializeApp(Activity context) {
	}

	public static void doBilling(Context context, int propsType, String billingIndex, String cpparam,
			int optionalPayType, GameInterface.IPayCallback callback) {
	}

	public static void doExit(Context context, GameInterface.GameExitCallback callback) {
	}

	public static void setIrdeActivateFlag(String uniqueCode, boolean isActivate) {
	}

	public static boolean getActivateFlag(String uniqueCode) {
		return false;
	}
}
