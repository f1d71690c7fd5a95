/*
 * Static helpers for list paging, date and number display, double-click guarding, screen size,
 * bitmap sampling and blank checks. lastClickTime is the only state, and every isFastDoubleClick
 * caller shares it.
 */
package com.ixrera.shipper.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {
	/**
	 * Shared by all callers, so a click anywhere counts toward the next check.
	 */
	private static long lastClickTime;

	/** 把新的一页加到列表后面 */
	public static <T> List<T> addDatas(List<T> page, List<T> datas) {
		// Appends in place and returns the same datas list; a null page throws.
		datas.addAll(page);
		return datas;
	}

	/** 去掉重复项（原列表上修改，保留第一个） */
	public static <T> List<T> removeDuplicate(List<T> list) {
		// LinkedHashSet keeps first-seen order and uses equals and hashCode, so [a, b, a] becomes
		// [a, b].
		LinkedHashSet<T> set = new LinkedHashSet<T>(list);
		list.clear();
		list.addAll(set);
		return list;
	}

	/** 按逗号拆分 */
	public static String[] StringSplit(String str) {
		return str.split(",");
	}

	/** 服务器时间 yyyy-MM-dd HH:mm:ss 显示为 yyyy-MM-dd HH:mm，解析不了的原样显示 */
	public static String printDate(String date) {
		if (date == null)
			return "";
		try {
			// The seconds are dropped; parse reads from the start and can ignore text that follows
			// a valid prefix.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
					new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
		} catch (ParseException e) {
			return date;
		}
	}

	/** 保留两位小数 */
	public static String printnumber(float number) {
		// Example: 3.14159 gives 3.14 and 2 gives 2.00.
		return new DecimalFormat("0.00").format(number);
	}

	/** 取字符串中的数字部分，没有时为 0 */
	public static String getNumber(String str) {
		Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?([eE]-?\\d+)?").matcher(str);
		// Example: "abc-12.5kg" gives "-12.5"; only the first match is returned.
		return m.find() ? m.group() : "0";
	}

	/** 500 毫秒内的重复点击 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		// Example: clicks at 1000 and 1300 ms make the second return true; every call updates the
		// time, even a fast one.
		boolean fast = time - lastClickTime < 500;
		lastClickTime = time;
		return fast;
	}

	public static int getWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	/** 按宽高压缩读取图片 */
	public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size into outWidth and outHeight.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int inSampleSize = 1;
		// Example: for 4000x3000 with 1000x1000 requested, 2 gives 2000x1500; 4 would give
		// 1000x750, which fails on height, so the sample size stays 2.
		while (options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight)
			inSampleSize *= 2;
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/** null 或全是空格 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
