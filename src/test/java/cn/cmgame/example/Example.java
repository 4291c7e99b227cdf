package cn.cmgame.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.cmgame.billing.api.GameOpenActivity;
import cn.cmgame2_0.launch_model.view.AnimationView;

import com.phone_business.MiguSdk;

/**
 * 示例：宿主（Robolectric）启动GameOpenActivity，再启动游戏
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		MiguSdk.sChannelId = "10558027750";
		GameOpenActivity launcher = Robolectric.buildActivity(GameOpenActivity.class).setup().get();
		print("launch");
		ShadowLooper.idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		print("animation ended");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent game = shadowOf(launcher).getNextStartedActivity();
		System.out.println("agreed; started " + game.getComponent().getClassName()
				+ ", GameOpenActivity finished: " + launcher.isFinishing());
		Robolectric.buildActivity(GameActivity.class, game).setup();
		System.out.println("game started: GameInterface.initializeApp called");
	}

	private static void print(String step) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println(step + ": dialog " + dialog.getClass().getSimpleName() + " shown: " + dialog.isShowing());
	}
}
