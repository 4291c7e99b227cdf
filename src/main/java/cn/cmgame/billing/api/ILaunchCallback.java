package cn.cmgame.billing.api;

/**
 * Called when the start animation ends; the activity then shows the permission tip or the game.
 */
public interface ILaunchCallback{
	/**
	 * 动画播放结束回调
	 * @param isMusicEnabled 是否开启音乐
	 */
	void onAnimationCompleted(boolean isMusicEnabled);
}
