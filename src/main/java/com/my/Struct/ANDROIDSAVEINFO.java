/*
 * Keeps device and app details for save data, but only the two resolution counters are moved to
 * and from the file. DataToFile writes iReal_DownRes and then iReal_RecvRes through the shared lib
 * at its current position, and stores the byte span in iClassSize, which getSize returns.
 * FileToData reads them back in that same order, so the two methods must change together.
 */
package com.my.Struct;

import com.common.AppDelegate;

public class ANDROIDSAVEINFO {

	public int			iClassSize;					// DataToFile()에서 기록된 바이트 단위 크기
	public int			iCalcOne;
	public int  		iARM_Reason;
	/**
	 * The array is allocated by its initializer before the constructor runs, and ClassInit leaves
	 * its entries untouched.
	 */
	public int  		iCalc[] = new int[10];

	public String		strPhoneNum;
	public String		strPhoneModel;
	public String		strAppVersion;
	public String		strDispAppVersion;
	public String		strUDID;
	public String		strPhoneSKT;
	public int			iARM_Res;
	public long 		lMemberNo;

	// 다운 해상도 기록용
	public int   iReal_DownRes;
	public int   iReal_RecvRes;

	public boolean	bLowCPUModel;
	public boolean	bOnlyOneView;
	public boolean	bRetinaBakcground;

	public String			strServerSendFileName;

	public ANDROIDSAVEINFO(){
		ClassInit();
	}
	//---------- 리턴 함수 ----------
	public int getSize(){
		return iClassSize;
	}

	//---------- 기능 함수 ----------
	public void ClassInit() {
		iClassSize			= 0;
		iARM_Reason			= 0;
		strPhoneNum			= null;
		strPhoneModel		= null;
		strAppVersion		= null;
		strDispAppVersion	= null;
		// iARM_Res starts at -1 rather than 0, so a reset object is distinguishable from one
		// holding a real result of 0.
		iARM_Res			= -1;
		iReal_DownRes		= 0;
		iReal_RecvRes		= 0;
		bLowCPUModel		= false;
		bOnlyOneView		= false;
		bRetinaBakcground	= false;
	}
	/**
	 * This reads nothing back into iClassSize, so getSize reports the span only after DataToFile
	 * has run on this object.
	 */
	public void FileToData() {
		iReal_DownRes		= AppDelegate.sharedAppDelegate().m_lib.readInt();
		iReal_RecvRes		= AppDelegate.sharedAppDelegate().m_lib.readInt();
	}
	public void DataToFile(){
		int			iSize;

		// The position is captured before writing, so the difference covers just these two writes;
		// if nDBPos moved from 100 to 108, iClassSize would be 8.
		iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iReal_DownRes);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iReal_RecvRes);

		// 기록 전후 위치 차이로 크기 계산
		iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos - iSize;
	}
}
