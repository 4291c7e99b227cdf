/*
 * Integer codes for the resultCode argument of IPayCallback.onResult: 1 to 4 describe how the
 * user's payment ended, while 21 and 22 report refused requests.
 */
package cn.cmgame.billing.api;

/**类名称：支付结果返回值
 */
public class BillingResult {
	public static final int NONE = 0; 		// 默认
	/** 支付成功 */
	public static final int SUCCESS = 1; 	
	/** 支付失败 */
	public static final int FAILED = 2; 	
	/** 取消支付 */
	public static final int CANCELLED = 3; 	
	/** 订购 */
	public static final int SUBSCRIBED = 4; 	
	
	/** 获取计费实例失败 */
	public static final int CAN_NOT_SUBSCRIBED = 21; 	
	/** 该类型的物品已经购买过，无法再次购买 */
	public static final int HAS_BOUGHT_PROPS_TYPE_ONCE = 22; 	
}
