/*
 * Regex checks for phone and ID numbers. String.matches needs the whole string to match, and a
 * null argument throws.
 */
package com.ixrera.shipper.util;

public class PatternUtil {

	/** 11 位手机号 */
	public static boolean ismobileNo(String str) {
		return str.matches("1[3-9]\\d{9}");
	}

	/** 手机或固定电话（可带区号） */
	public static boolean isphoneNo(String str) {
		// Example: 010-12345678 and 12345678 both pass as landlines.
		return ismobileNo(str) || str.matches("(0\\d{2,3}-?)?\\d{7,8}");
	}

	/** 15 或 18 位身份证号 */
	public static boolean isidNo(String str) {
		return str.matches("\\d{15}|\\d{17}[\\dXx]");
	}
}
