/*
 * Receives AJMicroblogService follow-status results: UinArray and FollowStatusArray on success,
 * errno on failure.
 */
package com.welvaRen.api;

import java.util.HashMap;

/**
 * 微博回调接口
 *
 */
public interface IBlogFollowCallBack {
	public void BlogFollowSuccess(HashMap<String, Object> followInfo);

	public void BlogFollowtHonorFailed(HashMap<String, Object> followBackInfo);
}
