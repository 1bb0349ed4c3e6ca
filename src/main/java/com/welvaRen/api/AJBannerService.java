package com.welvaRen.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.welvaRen.AppleJuice;

/**
 * 广告服务类
 * 
 */
public class AJBannerService {

	// 向上飞的动画
	public static final int DOWN_TO_UP = 0;
	// 向下飞的动画
	public static final int UP_TO_DOWN = 1;
	// 向左飞的动画
	public static final int RIGHT_TO_LEFT = 2;
	// 向右飞的动画
	public static final int LEFT_TO_RIGHT = 3;

	/**
	 * 拉起横幅广告
	 * 
	 * @param context
	 * @param parentActivity
	 * @param width
	 *            期望View的宽度
	 * @param height
	 *            期望View的高度
	 * @param uin
	 * @param gameId
	 * @param dwLoc
	 *            区分不同广告位置
	 * @param animModeType
	 *            飞入动画选择
	 * @return View 横幅广告View
	 */
	public static View getBanner(Context context, Activity parentActivity,
			int width, int height, long uin, long gameId, long dwLoc,
			int animModeType) {
		// animModeType takes one of the four constants above. All arguments go to lauchBanner
		// unchanged, and its view is returned.
		return AppleJuice.GetInstance().lauchBanner(context, parentActivity,
				width, height, uin, gameId, dwLoc, animModeType);
	}

}
