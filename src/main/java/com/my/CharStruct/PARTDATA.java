/*
 * Holds one part record read from the shared reader of AppDelegate: three fixed-size names, seven
 * integer settings, two pivot floats, two more integers, then a 500-byte tail that is read and
 * discarded. ClassInit gives empty strings and zeros, and FileToData overwrites every field in
 * record order.
 */
package com.my.CharStruct;

import com.common.AppDelegate;
import com.common.Library;

public class PARTDATA {
    
    public String m_szName;
    public String m_szPngFrame;
    public String m_szUIKey;
    public int m_iCalcInvisible;
    public int m_iAlpha;
    public int m_iTextureAni;
    public int m_iLoop;
    public int m_iReverse;
    public int m_iFrameLen;
    public int m_iFrameRate;
    public float m_fPivotX;
    public float m_fPivotY;
    public int m_iParent;
    public int m_iIDForSave;

    public PARTDATA() {
    	ClassInit();
    }
    
    public void ClassInit() {
    	m_szName = "";
    	m_szPngFrame = "";
    	m_szUIKey = "";
    	m_iCalcInvisible = 0;
    	m_iAlpha = 0;
    	m_iTextureAni = 0;
    	m_iLoop = 0;
    	m_iReverse = 0;
    	m_iFrameLen = 0;
    	m_iFrameRate = 0;
    	m_fPivotX = 0;
    	m_fPivotY = 0;
    	m_iParent = 0;
    	m_iIDForSave = 0;
    }
    
    public void FileToData() {
        // btTemp is reused for all three names, so each must be converted with byteToString before
        // the next 260-byte read overwrites it.
        byte[] btTemp = new byte[260];
        // btTemp1 only absorbs the 500 trailing bytes. Reading them moves the reader's position
        // past the whole record even though the contents are dropped.
        byte[] btTemp1 = new byte[500];
        
        AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 260);
        m_szName		= Library.byteToString(btTemp);

        AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 260);
        m_szPngFrame		= Library.byteToString(btTemp);

        AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 260);
        m_szUIKey		= Library.byteToString(btTemp);

        m_iCalcInvisible	= AppDelegate.sharedAppDelegate().m_lib.readInt();
        m_iAlpha			= AppDelegate.sharedAppDelegate().m_lib.readInt();
        m_iTextureAni		= AppDelegate.sharedAppDelegate().m_lib.readInt();
        m_iLoop				= AppDelegate.sharedAppDelegate().m_lib.readInt();
        m_iReverse			= AppDelegate.sharedAppDelegate().m_lib.readInt();
        m_iFrameLen			= AppDelegate.sharedAppDelegate().m_lib.readInt();
        m_iFrameRate		= AppDelegate.sharedAppDelegate().m_lib.readInt();
        
        // Pivot X and then Y are the only floating-point values in the record; they sit between
        // the seven leading integers and the last two.
        m_fPivotX			= AppDelegate.sharedAppDelegate().m_lib.readnFloat();
        m_fPivotY			= AppDelegate.sharedAppDelegate().m_lib.readnFloat();
        
        m_iParent			= AppDelegate.sharedAppDelegate().m_lib.readInt();
        m_iIDForSave		= AppDelegate.sharedAppDelegate().m_lib.readInt();
        
        //not used
    	AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp1, 500);
    }
}
