package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

import cn.cmgame.billing.internal.GameBillingMain;

/**
 * 类名称：提供游戏接入方法
 */
public final class GameInterface {

	/**
	 * 初始化游戏应用
	 * 
	 * @param context
	 *            游戏的Activity
	 */
	public static void initializeApp(Activity context) {
		// Every method here only forwards to GameBillingMain; this class keeps no state of its
		// own.
		GameBillingMain.initializeApp(context);
	}

	/**
	 * 请求计费
	 * 
	 * @param context
	 *            游戏中一个不被GC回收的Context
	 * @param propsType
	 *            计费项目枚举（一次性，普通道具，包时）
	 * @param billingIndex
	 *            游戏道具编号（游戏合作方自行维护请保持字段唯一性）
	 * @param cpparam
	 *            cp参数
	 * @param optionalPayType
	 *            业务类型可选支付方式
	 * @param callback
	 *            支付回调，用户操作的最终结果会回调此函数
	 */
	public static void doBilling(final Context context, final int propsType,final String billingIndex,
            final String cpparam, final int optionalPayType, final IPayCallback callback) {
		// Arguments pass through unchanged. Nothing is returned, so the user's final choice
		// reaches the caller through callback.onResult as a BillingResult code.
		GameBillingMain.doBilling(context, propsType, billingIndex, cpparam, optionalPayType,callback);
	}

	/**
	 * 计费项目枚举
	 * @category 接入方调用
	 */
	public final class PropsType {
		/**
		 * 对应一次性计费项目 同一计费项目只购买一次
		 */
		public static final int ONCE_ONLY = 1;
		/**
		 * 对应普通道具计费项目，可以多次购买。
		 */
		public static final int NORMAL = 2;
		/**
		 * 对应包时业务计费项目，表明本计费只需发起一次计费请求，未取消订购前可一直使用
		 */
		public static final int RIGHTS = 4;
	}

	/**
	 * 业务类型可选支付方式
	 * @category 接入方调用
	 */
	public final class OptionalPayType {
		/**
		 * 默认方式支付
		 */
		public static final int PAY_TYPE_OFFLINE = 0;
		/**
		 * 好友代付方式
		 */
		public static final int PAY_TYPE_FRIEND_PAY = 1; 	
	}

	/**
	 * 用户支付操作结果
	 * @category 接入方调用
	 */
	public interface IPayCallback {
		/**
		 * 所有用户关于支付的操作结果会回调此函数
		 * 
		 * @param resultCode
		 *            请参考{@link BillingResult}
		 * @param message
		 *            需要给用户展示的消息
		 * @param payload
		 *            附加消息
		 */
		void onResult(int resultCode, String message, Object payload);
	}

	/**
	 * 退出回调接口,用户触发关闭游戏操作时
	 * @category 接入方调用
	 */
	public interface GameExitCallback {
		/**
		 * 用户选择确定退出时回调
		 */
		void onConfirmExit();

		/**
		 * 用户取消退出时回调
		 */
		void onCancelExit();
	}

	/**
	 * 退出游戏
	 * 
	 * @param context
	 *            游戏中一个不被GC回收的Context
	 * @param callback
	 *            {@link GameExitCallback}
	 */
	public static void exit(Context context, GameExitCallback callback) {
		// The user's decision arrives through GameExitCallback, not through this call returning.
		GameBillingMain.doExit(context, callback);
	}

	/**
	 * 设置绑定状态
	 * @param uniqueCode 计费点编号
	 * @param isActivate 状态
	 */
	public static void setActivateFlag(String uniqueCode, boolean isActivate) {
		// The flag is kept per uniqueCode; read it back with getActivateFlag using the same code.
		GameBillingMain.setActivateFlag(uniqueCode, isActivate);
	}

	/**
	 * 获取绑定状态
	 * @param uniqueCode 计费点编号
	 */
	public static boolean getActivateFlag(String uniqueCode) {
		// Look this up with the same uniqueCode that was given to setActivateFlag.
		return GameBillingMain.getActivateFlag(uniqueCode);
	}
}
