/*
 * Creates a new launch AnimationView for the activity, reporting to the given callback when it
 * ends.
 */
package cn.cmgame2_0.launch_model.view;

import android.app.Activity;

import cn.cmgame.billing.api.ILaunchCallback;

/**
 * 类名称：创建启动动画（仅有一种动画）
 */
public class AnimationFactory {

	public static AnimationView getAnimationView(String flag, Activity activity, ILaunchCallback callback) {
		return new AnimationView(activity, callback);
	}
}
