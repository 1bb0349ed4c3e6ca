/*
 * Provides a static facade over the AppleJuice framework. Initialize hands the context to
 * AppleJuice.Initialized, and the other calls forward to AppleJuice.GetInstance(), except
 * GetChannelID, which reads AJUserConfig. LaunchMainView maps each public view option onto the
 * matching AppleJuice root view option.
 */
package com.welvaRen.api;

import android.content.Context;

import com.welvaRen.AJUserConfig;
import com.welvaRen.AppleJuice;

/**
 * 框架主服务类
 * 
 */
public class AppleJuiceService {

	/**
	 * 拉起主页界面选项
	 */
	public enum AJLaunchViewOption {
		AJMainView, // 游戏服务首页
		AJHonorView, // 游戏服务荣誉勋章页
		AJRankView, // 游戏服务排行榜页
		AJInviteView; // 游戏服务邀请好友页

	}

	/**
	 * 初始化框架,此函数必须在框架开始执行之前调用
	 * 
	 * @param context
	 *            需要传入当前activity上下文
	 */
	public static void Initialize(Context context) {
		AppleJuice.Initialized(context);
	}

	/**
	 * 结束框架，释放资源
	 */
	public static void Finish() {
		AppleJuice.GetInstance().Finish();
	}

	/**
	 * 设置一个委托对象
	 * 
	 * @param delegate
	 *            实现了IAppleJuiceCallBack的对象，通常是传递“this”的Activity
	 */
	public static void SetDelegate(IAppleJuiceCallBack delegate) {
		AppleJuice.GetInstance().SetDelegate(delegate);
	}

	/**
	 * 获取当前游戏的标识
	 * 
	 * @return 游戏ID的数字
	 */
	public static long GetGameID() {
		return AppleJuice.GetInstance().m_gameID;
	}

	/**
	 * 获取当前应用的channelID
	 * 
	 * @return 返回int类型的channelID
	 */
	public static int GetChannelID() {
		return AJUserConfig.getInstance().getChannelId();
	}

	/**
	 * 拉起主页
	 */
	public static void LaunchMainView() {
		LaunchMainView(AJLaunchViewOption.AJMainView);
	}

	/**
	 * 拉起主页 支持进入首页：AJLaunchViewOption.AJMainView（默认的）
	 * 支持进入邀请好友页：AJLaunchViewOption.AJInviteView 支持进入排行榜页：AJLaunchViewOption.AJRankView
	 * 支持进入荣誉勋章页：AJLaunchViewOption.AJHonorView
	 */
	public static void LaunchMainView(AJLaunchViewOption option) {
		// Each of the four options maps to exactly one root option; a null option matches none of
		// them, so nothing is launched.
		if (option == AJLaunchViewOption.AJMainView) {
			AppleJuice.GetInstance().LaunchMainViewWithOption(
					AppleJuice.AJLaunchRootViewOption.AJMainView);
		} else if (option == AJLaunchViewOption.AJInviteView) {
			AppleJuice.GetInstance().LaunchMainViewWithOption(
					AppleJuice.AJLaunchRootViewOption.AJMainViewAndInvite);
		} else if (option == AJLaunchViewOption.AJHonorView) {
			AppleJuice.GetInstance().LaunchMainViewWithOption(
					AppleJuice.AJLaunchRootViewOption.AJMainViewAndHonor);
		} else if (option == AJLaunchViewOption.AJRankView) {
			AppleJuice.GetInstance().LaunchMainViewWithOption(
					AppleJuice.AJLaunchRootViewOption.AJMainViewAndRank);
		}
		return;
	}

	/**
	 * 判断TIAppleJuice内嵌式主界面是否开启
	 * 
	 * @return 是否开启
	 */
	public static boolean IsMainViewDisplaying() {
		// Returns the singleton's field as it currently stands; nothing in this class sets it.
		return AppleJuice.GetInstance().m_isMainViewDisplaying;
	}

	/**
	 * 终结server和平台的会话
	 */
	public static void Logout() {
		AppleJuice.GetInstance().Logout();

	}
}
