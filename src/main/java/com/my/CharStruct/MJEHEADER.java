/*
 * Holds a header of fourteen integer values, read in sequence from the shared reader of
 * AppDelegate: two leading values, then four groups of width, height and max for base, hole, block
 * and gold.
 */
package com.my.CharStruct;

import com.common.AppDelegate;

public class MJEHEADER {

	public long	dwSecretCode;
	public long	iVersion;
	public long	iBaseW;
	public long	iBaseH;
	public long	iBaseMax;
	public long	iHoleW;
	public long	iHoleH;
	public long	iHoleMax;
	public long	iBlockW;
	public long	iBlockH;
	public long	iBlockMax;
	public long	iGoldW;
	public long	iGoldH;
	public long	iGoldMax;

	public MJEHEADER() {
		ClassInit();
	}
	
    /**
     * Zeroes every field. The constructor calls it, and it can be called again to reset a reused
     * instance.
     */
    public void ClassInit() {
		dwSecretCode		= 0;
		iVersion				= 0;
		iBaseW				= 0;
		iBaseH				= 0;
		iBaseMax			= 0;
		iHoleW				= 0;
		iHoleH				= 0;
		iHoleMax			= 0;
		iBlockW				= 0;
		iBlockH				= 0;
		iBlockMax			= 0;
		iGoldW				= 0;
		iGoldH				= 0;
		iGoldMax			= 0;
	}

    /**
     * Each readInt consumes the next value, so the statement order is the record layout. Every
     * field is overwritten here, so ClassInit need not run first.
     */
    public void FileToData() {
    	dwSecretCode		= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iVersion					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iBaseW					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iBaseH					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iBaseMax				= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iHoleW					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iHoleH					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iHoleMax				= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iBlockW					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iBlockH					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iBlockMax				= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iGoldW					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iGoldH					= AppDelegate.sharedAppDelegate().m_lib.readInt();
    	iGoldMax				= AppDelegate.sharedAppDelegate().m_lib.readInt();
    }
    
}
