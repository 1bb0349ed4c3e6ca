/*
 * Stand-in for the platform SDK's com.welvaRen.common.AJBasicInfo (not in the repo): times the
 * steps of a sign-in and logs them, with the last error code, when the log ends.
 */
package com.welvaRen.common;

import com.welvaRen.tools.AJLog;

import java.util.HashMap;

public class AJBasicInfo
{
	private static AJBasicInfo s_instance;

	private final HashMap<String, Long> m_starts = new HashMap<String, Long>();
	private final StringBuilder m_log = new StringBuilder();
	private long m_logStart;

	public static AJBasicInfo GetInstance()
	{
		if (s_instance == null)
		{
			s_instance = new AJBasicInfo();
		}
		return s_instance;
	}

	public void StartLog()
	{
		m_log.setLength(0);
		m_logStart = System.currentTimeMillis();
	}

	public void EndLog()
	{
		AJLog.i("AJBasicInfo", "sign-in " + (System.currentTimeMillis() - m_logStart) + " ms: " + m_log);
		m_log.setLength(0);
	}

	public void StartTiming(String name)
	{
		m_starts.put(name, System.currentTimeMillis());
	}

	public void EndTiming(String name)
	{
		Long start = m_starts.remove(name);
		if (start != null)
		{
			m_log.append(name).append('=').append(System.currentTimeMillis() - start).append("ms ");
		}
	}

	public void SetMconnError(Integer errorCode)
	{
		m_log.append("error=").append(errorCode).append(' ');
	}
}
