/*
 * Sample game screen: on creation it initializes billing, buys item 001 and prints the result and
 * a flag read back; the back key asks for exit and confirming finishes it.
 */
package cn.cmgame.example;

import android.app.Activity;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

/**
 * 示例游戏的Activity（资源g_class_name指向它）
 */
public class GameActivity extends Activity implements GameInterface.IPayCallback, GameInterface.GameExitCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initializeApp comes first so doBilling has a charge object.
		GameInterface.initializeApp(this);
		GameInterface.doBilling(this, GameInterface.PropsType.NORMAL, "001", "cp",
				GameInterface.OptionalPayType.PAY_TYPE_OFFLINE, this);
		GameInterface.setActivateFlag("002", true);
		System.out.println("setActivateFlag 002, getActivateFlag 002: " + GameInterface.getActivateFlag("002"));
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back action, which would finish at once, with the exit confirmation
		// dialog.
		GameInterface.exit(this, this);
	}

	@Override
	public void onResult(int resultCode, String message, Object payload) {
		System.out.println("doBilling NORMAL 001: " + resultCode + " " + message);
	}

	@Override
	public void onConfirmExit() {
		System.out.println("onConfirmExit");
		finish();
	}

	@Override
	public void onCancelExit() {
		System.out.println("onCancelExit");
	}
}
