/*
 * Runs billing and exit confirmation for a game. initializeApp stores the application context in
 * GameBase and keeps the charge object from MiguSdk; doBilling then gives one result per call to
 * its callback. For ONCE_ONLY and RIGHTS items a flag per billing index in DataStore records a
 * paid purchase, so later calls for that index answer from the flag without paying.
 */
package cn.cmgame.billing.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.cmgame.billing.api.BillingResult;
import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.billing.api.GameInterface.PropsType;
import cn.cmgame.common.GameBase;
import cn.cmgame.sdk.util.DataStore;
import cn.cmgame2_0.utils.view_theme.ThemeFactory;

import com.migu.sdk.api.out_bean.ChargeBean;
import com.phone_business.MiguSdk;

/**
 * 类名称：计费主流程
 */
public class GameBillingMain {

	/** 计费实例，initializeApp时获取 */
	private static ChargeBean sChargeBean;

	/**
	 * Call before doBilling: until then the charge object is null and the flag methods have no
	 * stored context.
	 */
	public static void initializeApp(Activity context) {
		GameBase.setAppContext(context.getApplicationContext());
		sChargeBean = MiguSdk.initializeApp(context);
	}

	/**
	 * 计费，结果通过callback返回一次
	 */
	public static void doBilling(Context context, int propsType, String billingIndex, String cpparam,
			int optionalPayType, GameInterface.IPayCallback callback) {
		boolean activate = propsType == PropsType.ONCE_ONLY || propsType == PropsType.RIGHTS;
		// Order of checks: no instance, flagged index, then payment; a flagged RIGHTS index gives
		// SUBSCRIBED without calling pay.
		if (sChargeBean == null) {
			callback.onResult(BillingResult.CAN_NOT_SUBSCRIBED, "获取计费实例失败", null);
		} else if (activate && getActivateFlag(billingIndex)) {
			if (propsType == PropsType.ONCE_ONLY) {
				callback.onResult(BillingResult.HAS_BOUGHT_PROPS_TYPE_ONCE, "该类型的物品已经购买过，无法再次购买", null);
			} else {
				callback.onResult(BillingResult.SUBSCRIBED, "订购", null);
			}
		} else if (MiguSdk.pay(context, billingIndex, cpparam, optionalPayType)) {
			// Flagged only after a successful pay, so a failed payment leaves the index buyable.
			if (activate) {
				setActivateFlag(billingIndex, true);
			}
			callback.onResult(BillingResult.SUCCESS, "支付成功", null);
		} else {
			callback.onResult(BillingResult.FAILED, "支付失败", null);
		}
	}

	/**
	 * 退出确认框
	 */
	public static void doExit(Context context, final GameInterface.GameExitCallback callback) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					callback.onConfirmExit();
				} else {
					callback.onCancelExit();
				}
			}
		};
		new AlertDialog.Builder(context, ThemeFactory.sTheme).setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", listener).setNegativeButton("取消", listener).show();
	}

	/**
	 * 按计费点保存绑定状态
	 */
	public static void setActivateFlag(String uniqueCode, boolean isActivate) {
		DataStore.setInternalData(GameBase.getAppContext(), "activate_" + uniqueCode, String.valueOf(isActivate));
	}

	public static boolean getActivateFlag(String uniqueCode) {
		// An index never stored reads as null, which parseBoolean turns into false.
		return Boolean.parseBoolean(DataStore.getInternalData(GameBase.getAppContext(), "activate_" + uniqueCode));
	}
}
