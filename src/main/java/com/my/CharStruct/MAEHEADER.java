/*
 * Holds a three-value header. The constructor zeroes it, and FileToData fills it in a fixed order
 * from the shared reader of AppDelegate.
 */
package com.my.CharStruct;

import com.common.AppDelegate;

public class MAEHEADER {

	public long	dwSecretCode;
	public long	iVersion;
	public long	iAniMax;

	public MAEHEADER() {
		ClassInit();
	}
	
    public void ClassInit() {
		dwSecretCode		= 0;
		iVersion				= 0;
		iAniMax				= 0;
	}
    
    public void FileToData() {
    	dwSecretCode		= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iVersion			= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iAniMax				= AppDelegate.sharedAppDelegate().m_lib.readInt();
    }
	
}
