/*
 * Offers static entry points for microblog sharing and follow status. LaunchMicroblogView stores
 * the post data in the AppleJuice singleton and opens an editable or a non-editable share view.
 * The listen and follow calls save the user ID array in the public static uimArray and open their
 * views. TIgamePlusGetFollowStatusReqAction sends that saved array, and its callback passes the
 * reply to HandlePlusGetFollowStatus, which reports to the delegate set by setDeleGate.
 */
package com.welvaRen.api;

import android.graphics.Bitmap;

import com.welvaRen.AppleJuice;
import com.welvaRen.network.IRequestCallBack;
import com.welvaRen.network.protocol.TIgamePlusGetFollowStatusRes;
import com.welvaRen.network.requests.AJBlogRequest;
import com.welvaRen.tools.AJNetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 微博服务类
 * 
 */
public class AJMicroblogService {

	private static IBlogFollowCallBack m_delegate = null;

	/**
	 * Shared between the view launchers and the request, so the request reads whatever the latest
	 * AddListenMicroblog or GetFollowStatusStatus call stored.
	 */
	public static long[] uimArray = null;

	public static void setDeleGate(IBlogFollowCallBack _m_delegate) {
		m_delegate = _m_delegate;
	}

	/**
	 * 拉起发送分享微博界面
	 * 
	 * @param blogType
	 *            微博类型
	 * @param srcImage
	 *            微博图像
	 * @param Urls
	 * @param content
	 */
	public static void LaunchMicroblogView(int blogType, Bitmap srcImage,
			String Urls, String content) {

		AppleJuice.GetInstance().setBlogValue(blogType, srcImage, Urls, content);
		// Only 0 selects the editable share view; any other value opens the non-editable one.
		if (blogType == 0) {
			AppleJuice.GetInstance().LaunchMainViewWithOption(
					AppleJuice.AJLaunchRootViewOption.AJBlogEditShare);
		} else {
			AppleJuice.GetInstance().LaunchMainViewWithOption(
					AppleJuice.AJLaunchRootViewOption.AJBlogNoEditShare);
		}
	}

	/**
	 * 拉起收听微博界面
	 * 
	 */
	public static void AddListenMicroblog(long[] uimarray) {
		uimArray = uimarray;
		AppleJuice.GetInstance().LaunchMainViewWithOption(
				AppleJuice.AJLaunchRootViewOption.AJBlogListen);
	}

	/**
	 * 获取关系链中微博关注信息
	 * 
	 */
	public static void GetFollowStatusStatus(long[] uimarray) {
		uimArray = uimarray;
		AppleJuice.GetInstance().LaunchMainViewWithOption(
				AppleJuice.AJLaunchRootViewOption.AJBlogFollow);
	}

	/**
	 * 请求微博关注信息
	 * 
	 */
	public static void TIgamePlusGetFollowStatusReqAction(long[] uimarray) {
		// 通过Request方式请求微博关注信息，使用已保存的uimArray
		AJBlogRequest.TIgamePlusGetFollowStatusReq(uimArray,
				new IRequestCallBack() {
					// 微博关注信息请求结果返回
					@Override
					public void RequestFinished(HashMap<String, Object> retMap) {
						HandlePlusGetFollowStatus(retMap);
					}
				});

	}

	/**
	 * 处理微博关注信息返回结果
	 * 
	 */
	private static void HandlePlusGetFollowStatus(
			HashMap<String, Object> retMap) {
		// 隐藏loading提示框
		AppleJuice.GetInstance().HideCurrentView();
		TIgamePlusGetFollowStatusRes FSRsp = new TIgamePlusGetFollowStatusRes();
		int result = AJNetworkUtils.ProccessRetMap(retMap, FSRsp);
		// 取出网络请求的返回结果中的错误码处理网络层面的信息
		HashMap<String, Object> followBackInfo = new HashMap<String, Object>();
		// The success branch is taken on result 0 or when there is no delegate; without a delegate
		// neither branch calls anything.
		if (result == 0 || m_delegate == null) {
			if (m_delegate != null) {
				ArrayList<Long> tempUinList = new ArrayList<Long>();
				ArrayList<Long> tempStatusList = new ArrayList<Long>();
				// 存放用户信息(UIM)
				long[] resultUimArray = null;
				// 存放互相关注信息
				long[] resultStatusArray = null;
				// Entries are read up to the first 0, with each status taken from the same index;
				// e.g. UinArray {11, 22, 0, 33} keeps 11 and 22 and their two statuses.
				if (FSRsp.UinArray.length > 0) {
					// 取出用户数据并加入到返回列表中，遇到0时结束
					for (int i = 0; i < FSRsp.UinArray.length; i++) {
						if (FSRsp.UinArray[i] != 0) {
							tempUinList.add(FSRsp.UinArray[i]);
							tempStatusList.add(FSRsp.FollowStatusArray[i]);
						} else {
							break;
						}
					}
				}
				// When no nonzero ID comes back, both arrays stay null, and the delegate still
				// gets success with null under UinArray and FollowStatusArray.
				if (tempUinList.size() > 0 && tempStatusList.size() > 0) {
					// 将结果存放到要返回的返回值中
					resultUimArray = new long[tempUinList.size()];
					resultStatusArray = new long[tempStatusList.size()];
					for (int i = 0; i < tempUinList.size(); i++) {
						resultUimArray[i] = tempUinList.get(i);
						resultStatusArray[i] = tempStatusList.get(i);
					}

				}

				followBackInfo.put("UinArray", resultUimArray);
				followBackInfo.put("FollowStatusArray", resultStatusArray);
				m_delegate.BlogFollowSuccess(followBackInfo);
			}
		} else {
			if (m_delegate != null) {
				// Failure reports only errno 1; the actual result code is not passed on.
				followBackInfo.put("errno", 1);
				m_delegate.BlogFollowtHonorFailed(followBackInfo);
			}
		}
	}

}
