package com.my.Sound;

import android.media.SoundPool;

import com.common.AppDelegate;

public class SoundInfo
{
	//----- 멤버변수 -----

	int		m_iID; // 이 SoundInfo의 아이디

	// 사운드 버퍼들의 실제 사운드 파일 아이디
	int		m_iSndFileID;
	int		m_sndID;

	// 사운드 파일 이름
	String	m_fileName;

	// 이 사운드가 사용할 버퍼의 인덱스
	int		m_iBufferID;

	// 이 사운드가 마지막으로 재생되기 시작한 시간(틱 값)
	float	m_fLastTick;


	//----- 기능 함수들 -----

	public void Initialize(int p_iID)
	{
		m_iID		= p_iID;

		m_iSndFileID	= -1;
		m_sndID			= -1;
		m_fileName		= "";

		m_iBufferID		= -1;

		m_fLastTick		= 0.0f;
	}

	/**
	 * Unloads only when a sound was loaded, then sets the ID back to -1, so calling this twice
	 * unloads once.
	 */
	public void ProcForRemove(SoundPool p_sp)
	{
		if( m_sndID >= 0 )
		{
			p_sp.unload(m_sndID);
			m_sndID	= -1;
		}
	}

	public void LoadSoundFile(SoundPool p_sp, int p_iSndFileID)
	{
		m_iSndFileID	= p_iSndFileID;
		m_iBufferID		= 1;

		// A negative file ID skips loading. Any exception from the lookup or load is swallowed,
		// and m_sndID keeps its previous value.
		if( p_iSndFileID >= 0 )
		{
			try
			{
				m_fileName	= AppDelegate.sharedAppDelegate().g_szSndEff[p_iSndFileID];
				String	szName	= String.format("%s", AppDelegate.sharedAppDelegate().m_Galrovio.m_PackageName);
				// 패키지의 raw 리소스에서 파일 이름으로 사운드를 찾아 로드
				m_sndID	= p_sp.load(AppDelegate.sharedAppDelegate().m_context,	AppDelegate.sharedAppDelegate().m_res.getIdentifier(m_fileName, "raw", szName), 1);
			}
			catch(Exception e)
			{
			}
		}
	}

}
