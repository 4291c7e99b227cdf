/*
 * Holds one process-wide static string that any SDK code can read or reassign.
 */
package cn.cmgame.billing.util;

/**
 * 类名称：常量
 */
public class Const {

	public static String sIMSI = "";
}
