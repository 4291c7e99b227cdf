/*
 * Checks GameOpenActivity's launch paths under Robolectric: by default an animation BaseDialog
 * shows, and after AnimationView.DURATION of main-looper time it closes and
 * cn.cmgame.example.GameActivity starts while the launcher finishes. The channel id used here adds
 * a one-time permission dialog whose agreement is stored, and a stored start-view flag of 0 skips
 * the animation.
 */
package cn.cmgame.billing.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.cmgame.billing.ui.BaseDialog;
import cn.cmgame.sdk.util.DataStore;
import cn.cmgame2_0.launch_model.view.AnimationView;
import cn.cmgame2_0.utils.dialog.PermissionTipsDialog;

import com.phone_business.MiguSdk;

@RunWith(RobolectricTestRunner.class)
public class GameOpenActivityTest {

	@After
	public void tearDown() {
		// The stub's channel id is static, so it is reset to keep one test's value out of the
		// next.
		MiguSdk.sChannelId = "";
	}

	private static GameOpenActivity start() {
		GameOpenActivity activity = Robolectric.buildActivity(GameOpenActivity.class).setup().get();
		// Nothing may start before the animation finishes.
		assertNull(shadowOf(activity).getNextStartedActivity());
		return activity;
	}

	private static void assertGameStarted(GameOpenActivity activity) {
		assertEquals("cn.cmgame.example.GameActivity",
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void launchShowsAnimationThenStartsGame() {
		GameOpenActivity activity = start();
		assertTrue(getLatestDialog() instanceof BaseDialog && getLatestDialog().isShowing());
		idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		assertFalse(getLatestDialog().isShowing());
		assertGameStarted(activity);
	}

	@Test
	public void spreadChannelAsksPermissionOnce() {
		MiguSdk.sChannelId = "10558027750";
		GameOpenActivity activity = start();
		idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		assertTrue(getLatestDialog() instanceof PermissionTipsDialog && getLatestDialog().isShowing());
		// The game waits for the agreement.
		assertNull(shadowOf(activity).getNextStartedActivity());
		((AlertDialog) getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleMainLooper();
		// Agreeing stores 1 under sdk_read_agreement_state, which the second launch finds, so it
		// goes from the animation straight to the game.
		assertEquals("1", DataStore.getInternalData(activity, "sdk_read_agreement_state"));
		assertGameStarted(activity);

		activity = start();
		idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		assertTrue(getLatestDialog() instanceof BaseDialog);
		assertGameStarted(activity);
	}

	@Test
	public void startPageOffStartsGameAtOnce() {
		DataStore.setInternalData(RuntimeEnvironment.getApplication(), "sp_key_show_start_view", "0");
		GameOpenActivity activity = Robolectric.buildActivity(GameOpenActivity.class).setup().get();
		// With the start view turned off no dialog appears and the game starts during setup.
		assertNull(getLatestDialog());
		assertGameStarted(activity);
	}
}
