/*
 * Shows the launch drawable as a view that fades in, then reports completion once to the launch
 * callback after a fixed delay.
 */
package cn.cmgame2_0.launch_model.view;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.cmgame.billing.api.ILaunchCallback;

/**
 * 类名称：启动动画视图（替身素材：蓝色椭圆淡入），播放结束后回调
 */
public class AnimationView extends View {

	/** 动画时长（毫秒），前四分之一淡入 */
	public static final int DURATION = 2000;

	public AnimationView(Context context, final ILaunchCallback callback) {
		super(context);
		setBackgroundResource(getResources().getIdentifier("cmgame_launch", "drawable", context.getPackageName()));
		AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		// 2000 / 4 gives a 500 ms fade-in within the 2000 ms wait.
		fadeIn.setDuration(DURATION / 4);
		startAnimation(fadeIn);
		postDelayed(new Runnable() {
			@Override
			public void run() {
				callback.onAnimationCompleted(true);
			}
		}, DURATION);
	}
}
