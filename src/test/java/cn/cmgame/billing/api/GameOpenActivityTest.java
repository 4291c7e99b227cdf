package cn.cmgame.billing.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.cmgame.billing.ui.BaseDialog;
import cn.cmgame.sdk.util.DataStore;
import cn.cmgame2_0.launch_model.view.AnimationView;
import cn.cmgame2_0.utils.dialog.PermissionTipsDialog;

import com.phone_business.MiguSdk;

@RunWith(RobolectricTestRunner.class)
public class GameOpenActivityTest {

	@After
	public void tearDown() {
		MiguSdk.sChannelId = "";
	}

	private static GameOpenActivity start() {
		return Robolectric.buildActivity(GameOpenActivity.class).setup().get();
	}

	private static void assertGameStarted(GameOpenActivity activity) {
		assertEquals("cn.cmgame.example.GameActivity",
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void launchShowsAnimationThenStartsGame() {
		GameOpenActivity activity = start();
		Dialog animation = ShadowDialog.getLatestDialog();
		assertTrue(animation instanceof BaseDialog && animation.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		ShadowLooper.idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		assertFalse(animation.isShowing());
		assertGameStarted(activity);
	}

	@Test
	public void spreadChannelAsksPermissionOnce() {
		MiguSdk.sChannelId = "10558027750";
		GameOpenActivity activity = start();
		ShadowLooper.idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(tips instanceof PermissionTipsDialog && tips.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		tips.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("1", DataStore.getInternalData(activity, "sdk_read_agreement_state"));
		assertGameStarted(activity);

		activity = start();
		ShadowLooper.idleMainLooper(AnimationView.DURATION, TimeUnit.MILLISECONDS);
		assertTrue(ShadowDialog.getLatestDialog() instanceof BaseDialog);
		assertGameStarted(activity);
	}

	@Test
	public void startPageOffStartsGameAtOnce() {
		DataStore.setInternalData(RuntimeEnvironment.getApplication(), "sp_key_show_start_view", "0");
		GameOpenActivity activity = start();
		assertNull(ShadowDialog.getLatestDialog());
		assertGameStarted(activity);
	}
}
