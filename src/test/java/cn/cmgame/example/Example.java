/*
 * Walks the host flow end to end, printing each step: the launcher shows its dialog, main-looper
 * time advances past the animation, the intent it started builds GameActivity, and a back press
 * opens the exit dialog whose confirm button finishes the game.
 */
package cn.cmgame.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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

/**
 * 示例：宿主（Robolectric）启动GameOpenActivity，再启动游戏
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		GameOpenActivity launcher = Robolectric.buildActivity(GameOpenActivity.class).setup().get();
		System.out.println("launch: " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
		// Advancing by DURATION lets the animation's delayed callback start the game.
		ShadowLooper.idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		Intent game = shadowOf(launcher).getNextStartedActivity();
		System.out.println("started " + game.getComponent().getClassName() + ", GameOpenActivity finished: "
				+ launcher.isFinishing());
		// Builds the game from the launcher's intent, as the system would.
		GameActivity activity = Robolectric.buildActivity(GameActivity.class, game).setup().get();
		activity.onBackPressed();
		System.out.println("back pressed, press confirm: " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The exit dialog delivers its click via a queued message.
		ShadowLooper.idleMainLooper();
		System.out.println("game finished: " + activity.isFinishing());
	}
}
