/*
 * Holds a header of two integers, two fixed-size names and a trailing integer. ClassInit empties
 * it, and FileToData reads each field in turn from the shared reader.
 */
package com.my.CharStruct;

import com.common.AppDelegate;
import com.common.Library;

public class MCEHEADER {

	public long		dwSecretCode;
	public long		iVersion;
	
	public String szPlistName;
	public String szPngName;
	
	public long 		iPartMax;

	public MCEHEADER() {
		ClassInit();
	}
	
    public void ClassInit() {
		dwSecretCode		= 0;
		iVersion				= 0;

		szPlistName	= "";
		szPngName		= "";
		iPartMax			= 0;
	}
    
    public void FileToData() {
    	byte[] btTemp = new byte[120];
    	dwSecretCode		= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iVersion				= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	
    	// The one 120-byte buffer serves both names, so each name must become a String before the
    	// next read overwrites the buffer.
    	AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 120);
    	szPlistName			= Library.byteToString(btTemp);
    	
    	AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 120);
    	szPngName			= Library.byteToString(btTemp);
    	
    	iPartMax					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    }
	
}
