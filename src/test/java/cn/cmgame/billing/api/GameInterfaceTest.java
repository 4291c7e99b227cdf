/*
 * Drives GameInterface's billing and exit calls under Robolectric with the test as both callbacks,
 * so mResult records what they reported. Billing assertions pair result codes with the messages of
 * GameBillingMain.doBilling and rely on call order, since the charge object and stored flags carry
 * over between calls.
 */
package cn.cmgame.billing.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.cmgame.billing.api.GameInterface.PropsType;

import com.phone_business.MiguSdk;

@RunWith(RobolectricTestRunner.class)
public class GameInterfaceTest implements GameInterface.IPayCallback, GameInterface.GameExitCallback {

	private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	private String mResult = "";

	@Override
	public void onResult(int resultCode, String message, Object payload) {
		mResult = resultCode + " " + message;
	}

	@Override
	public void onConfirmExit() {
		mResult += "confirm ";
	}

	@Override
	public void onCancelExit() {
		mResult += "cancel";
	}

	private String buy(int propsType, String billingIndex) {
		GameInterface.doBilling(mActivity, propsType, billingIndex, "cp", 0, this);
		return mResult;
	}

	@Test
	public void doBillingBranches() {
		// The stub's pay returns this value.
		MiguSdk.sPaid = false;
		assertEquals("21 获取计费实例失败", buy(PropsType.NORMAL, "001"));
		GameInterface.initializeApp(mActivity);
		// A failed payment stores no flag, so the next paid call on 001 succeeds and then blocks a
		// third.
		assertEquals("2 支付失败", buy(PropsType.ONCE_ONLY, "001"));
		MiguSdk.sPaid = true;
		assertEquals("1 支付成功", buy(PropsType.ONCE_ONLY, "001"));
		assertEquals("22 该类型的物品已经购买过，无法再次购买", buy(PropsType.ONCE_ONLY, "001"));
		// A preset flag makes the RIGHTS purchase answer SUBSCRIBED without paying.
		GameInterface.setActivateFlag("002", true);
		assertEquals("4 订购", buy(PropsType.RIGHTS, "002"));
	}

	@Test
	public void exitReachesCallbacks() {
		for (int button : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
			GameInterface.exit(mActivity, this);
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
			// Runs the queued click so its callback appends before the next dialog.
			ShadowLooper.idleMainLooper();
		}
		assertEquals("confirm cancel", mResult);
	}
}
