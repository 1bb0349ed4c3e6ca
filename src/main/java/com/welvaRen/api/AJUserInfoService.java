/*
 * Runs static user-info queries. Each public method sends a request through AJUserInfoRequest or
 * AJFriendRequest, with a callback that routes the raw reply map to a private handler. Each
 * handler decodes the reply with AJNetworkUtils.ProccessRetMap and reports to the one static
 * delegate: success on result 0, and failure with errno 1 otherwise. All three queries share this
 * delegate and its two methods, so the receiver tells the replies apart by the map key:
 * identities, gameFriendsNum or contLoginNum.
 */
package com.welvaRen.api;

import com.welvaRen.network.IRequestCallBack;
import com.welvaRen.network.protocol.TIGamePlusGetUserIdentityRes;
import com.welvaRen.network.protocol.TIgamePlusGetContLoginRes;
import com.welvaRen.network.protocol.TIgamePlusGetHRFRes;
import com.welvaRen.network.requests.AJFriendRequest;
import com.welvaRen.network.requests.AJUserInfoRequest;
import com.welvaRen.tools.AJNetworkUtils;

import java.util.HashMap;

/**
 * 用户信息服务类
 * 
 */
public class AJUserInfoService {

	private static IUserInfoServiceCallBack m_delegate = null;

	public static void setDelegate(IUserInfoServiceCallBack delegate) {
		m_delegate = delegate;
	}

	/**
	 * 请求查询用户身份(网络请求，注册回调)
	 * 
	 * @param uinArray
	 */
	public static void QueryUserIdentities(String uinArray) {
		// A null uinArray fails at once with a null map, and no request is sent.
		if (uinArray == null) {
			if (m_delegate != null) {
				m_delegate.UserInfoServiceFailure(null);
			}
		} else {
			AJUserInfoRequest.RequestQueryUserIdentities(uinArray,
					new IRequestCallBack() {
						@Override
						public void RequestFinished(
								HashMap<String, Object> retMap) {
							// 处理网络请求
							HandleSocketGetUserIdentityRes(retMap);
						}
					});
		}
	}

	public static void GetGameFriendsNum(long _uin, int _appID) {
		AJFriendRequest.RequestHonorRankFriends(_uin, _appID,
				new IRequestCallBack() {
					@Override
					public void RequestFinished(HashMap<String, Object> retMap) {
						HandleGetHRFRes(retMap);
					}
				});
	}

	public static void GetContinuousLoginDays() {
		AJUserInfoRequest.RequestUserContinuousLoginDays(0,
				new IRequestCallBack() {
					@Override
					public void RequestFinished(HashMap<String, Object> retMap) {
						HandleGetContinuousLoginDaysRes(retMap);
					}
				});
	}

	// 查询用户身份回复
	private static void HandleSocketGetUserIdentityRes(
			HashMap<String, Object> retMap) {
		TIGamePlusGetUserIdentityRes checkuserIdentityRsp = new TIGamePlusGetUserIdentityRes();
		int result = AJNetworkUtils.ProccessRetMap(retMap, checkuserIdentityRsp);
		// 处理网络请求返回结果中返回码
		HashMap<String, Object> userInfoMap = new HashMap<String, Object>();
		// Added before the result check, so a failure map carries szIdentities alongside errno.
		userInfoMap.put("identities", checkuserIdentityRsp.szIdentities);
		if (result == 0) {
			if (m_delegate != null) {
				m_delegate.UserInfoServiceSuccess(userInfoMap);
			}
		} else {
			userInfoMap.put("errno", 1);
			if (m_delegate != null) {
				m_delegate.UserInfoServiceFailure(userInfoMap);
			}
		}
	}

	private static void HandleGetHRFRes(HashMap<String, Object> retMap) {
		TIgamePlusGetHRFRes sGetHRFRes = new TIgamePlusGetHRFRes();
		int result = AJNetworkUtils.ProccessRetMap(retMap, sGetHRFRes);
		HashMap<String, Object> getHRFResMap = new HashMap<String, Object>();
		// Also added before the check, so a failure reports iFriendCnt as well as errno 1.
		getHRFResMap.put("gameFriendsNum", sGetHRFRes.iFriendCnt);
		if (result == 0) {
			if (m_delegate != null) {
				m_delegate.UserInfoServiceSuccess(getHRFResMap);
			}
		} else {
			getHRFResMap.put("errno", 1);
			if (m_delegate != null) {
				m_delegate.UserInfoServiceFailure(getHRFResMap);
			}
		}

	}

	private static void HandleGetContinuousLoginDaysRes(
			HashMap<String, Object> retMap) {
		HashMap<String, Object> userInfoMap = new HashMap<String, Object>();
		TIgamePlusGetContLoginRes getContLoginRsp = new TIgamePlusGetContLoginRes();
		int result = AJNetworkUtils.ProccessRetMap(retMap, getContLoginRsp);
		// Unlike the other two handlers, this one adds contLoginNum only on success, so a failure
		// map holds just errno.
		if (result == 0) {
			if (m_delegate != null) {
				userInfoMap.put("contLoginNum", getContLoginRsp.dwContLoginNum);
				m_delegate.UserInfoServiceSuccess(userInfoMap);
			}
		} else {
			if (m_delegate != null) {
				userInfoMap.put("errno", 1);
				m_delegate.UserInfoServiceFailure(userInfoMap);
			}
		}

	}
}
