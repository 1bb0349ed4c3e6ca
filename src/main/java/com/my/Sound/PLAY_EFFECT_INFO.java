package com.my.Sound;

/**
 * One slot of SoundManager's repeat throttle: which effect was started and when (ms).
 */
public class PLAY_EFFECT_INFO
{
	public int		PlayIndex;	// 재생한 효과음 아이디 (-1 = 비어 있음)
	public long		PlayTime;	// 재생 시작 시각 (System.currentTimeMillis)

	public PLAY_EFFECT_INFO()
	{
		PlayIndex = -1;
		PlayTime = 0;
	}
}
