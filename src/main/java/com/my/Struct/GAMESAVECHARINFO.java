/*
 * Holds the saved state of one game character and moves it between memory and three save formats.
 * FileToData and DataToFile read and write the fields as typed binary values through the shared
 * m_lib of AppDelegate. Both use one fixed field order and must be changed together. DataToXML2
 * and XML2ToData do the same through m_lib as comma-terminated text. XMLToData uses that text path
 * for save version 104 and up, and reads separate SharedPreferences keys for older saves. Each
 * read or write continues from m_lib's current position, so neighbouring records must be handled
 * in the same sequence they were stored.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.common.AppDelegate;
import java.util.Locale;

public class GAMESAVECHARINFO {
    /**
     * Number of m_lib positions the last DataToFile call advanced; ClassInit sets it to 0 and only
     * DataToFile changes it.
     */
    public int			iClassSize;

    public long 			m_dwKind;
    public long			m_dwKindCur;	// 현재패킷 체크를 위한 데이터
    public int			m_iIsBoss;		// 캐릭터가 보스인지 판별
    public int			m_iState;

    public VEC3			m_vPos;		// x, y, z 위치.
    public float 		m_fMoveSpeed;
    public float 		m_fDir;

    public float 		m_fHPMax;
    public float 		m_fHPCur;
    public float 		m_fAttackPower;
    public int			m_iSkillCount;

    public boolean 		m_bIced;		// 아이스 상태 확인
    public float			m_fIceSec;
    public float			m_fKnockDownMul;

    public int			m_iLinkedFrogObjID;	// 캐릭터와 연결된 개구리의 OBJECT_INFO 배열 ID
    public float			m_ctPastFrogTick;	// 개구리 죽은후 부활 타이머
    public float			m_fReserved01;		// 예비변수
    public float			m_fReserved02;
    public int			m_iDungeonLink;		// 링크된 던젼 ID
    public float			m_fReserved03;
    public boolean			m_bHoldPosition;	// 버서커 스킬 전용
    public float			m_fScale;
    public float			m_fStatMulVal;
    public float			m_fSpawn;
    public float			m_ctPoisionPastTick;
    public float			m_ctPoisionAccumTick;
    public int			m_iLine;
    /**
     * Neither strUDID nor bHacked is part of the binary format; strUDID is filled only by
     * XML2ToData for version 106 and later.
     */
    public String			strUDID;
    public boolean			bHacked;

public GAMESAVECHARINFO()
{
    // m_vPos must exist before ClassInit runs, because ClassInit calls set on it; reversing these
    // two lines makes the constructor throw a NullPointerException.
    m_vPos = VEC3.zero();
    ClassInit();
}

/**
 * Returns 0 until DataToFile has run and measured the record.
 */
public int getSize() { return iClassSize; }


/**
 * Resets every field to zero, false or an empty string; m_vPos keeps the same object and only its
 * coordinates are cleared.
 */
public void ClassInit()
{
    iClassSize		= 0;

    m_dwKind		= 0;
    m_dwKindCur		= 0;
    m_iIsBoss		= 0;
    m_iState		= 0;

    m_vPos.set(0, 0, 0);
    m_fMoveSpeed	= 0;
    m_fDir			= 0;

    m_fHPMax		= 0;
    m_fHPCur		= 0;
    m_fAttackPower	= 0;
    m_iSkillCount	= 0;

    m_bIced			= false;		// 아이스 상태 확인
    m_fIceSec		= 0;
    m_fKnockDownMul	= 0;

    m_iLinkedFrogObjID		= 0;	// 캐릭터와 연결된 개구리의 OBJECT_INFO 배열 ID
    m_ctPastFrogTick		= 0;	// 개구리 죽은후 부활 타이머
    m_fReserved01			= 0;		// 예비변수
    m_fReserved02			= 0;
    m_iDungeonLink			= 0;		// 링크된 던젼 ID
    m_fReserved03			= 0;
    m_bHoldPosition			= false;	// 버서커 스킬 전용
    m_fScale				= 0;
    m_fStatMulVal			= 0;
    m_fSpawn				= 0;
    m_ctPoisionPastTick		= 0;
    m_ctPoisionAccumTick	= 0;
    m_iLine					= 0;
    strUDID					= "";
    bHacked					= false;
}

/**
 * Reads one record from m_lib's binary stream in exactly the order DataToFile writes it. Changing
 * a type or moving a field here without the same change there shifts every later value. strUDID
 * and bHacked are not touched.
 */
public void FileToData()
{
    short temphold;
    
    float 		xpos;
    float 		ypos;
    float 		zpos;

    m_dwKind		= AppDelegate.sharedAppDelegate().m_lib.readLong();
    m_dwKindCur		= AppDelegate.sharedAppDelegate().m_lib.readLong();
    m_iIsBoss		= AppDelegate.sharedAppDelegate().m_lib.readInt();
    m_iState		= AppDelegate.sharedAppDelegate().m_lib.readInt();

    xpos			= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    ypos	= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    zpos			= AppDelegate.sharedAppDelegate().m_lib.readFloat();

    // Coordinates are read into locals first and applied to the existing m_vPos in one set call.
    m_vPos.set(xpos, ypos, zpos);

    m_fMoveSpeed	= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_fDir			= AppDelegate.sharedAppDelegate().m_lib.readFloat();

    m_fHPMax		= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_fHPCur		= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_fAttackPower	= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_iSkillCount	= AppDelegate.sharedAppDelegate().m_lib.readInt();


    // Booleans are stored as shorts; only the value 1 gives true, so 0, 2 or -1 all read as false.
    temphold		= AppDelegate.sharedAppDelegate().m_lib.readShort();	// boolean
    if(temphold == 1) m_bIced = true;
    else			  m_bIced = false;

    m_fIceSec		= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_fKnockDownMul	= AppDelegate.sharedAppDelegate().m_lib.readFloat();

    m_iLinkedFrogObjID		= AppDelegate.sharedAppDelegate().m_lib.readInt();
    m_ctPastFrogTick		= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_fReserved01			= AppDelegate.sharedAppDelegate().m_lib.readFloat();		// 예비변수
    m_fReserved02			= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_iDungeonLink			= AppDelegate.sharedAppDelegate().m_lib.readInt();
    m_fReserved03			= AppDelegate.sharedAppDelegate().m_lib.readFloat();

    // Same short-to-boolean rule as m_bIced: only 1 sets m_bHoldPosition.
    temphold		= AppDelegate.sharedAppDelegate().m_lib.readShort();
    if(temphold == 1) m_bHoldPosition = true;
    else			  m_bHoldPosition = false;


    m_fScale				= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_fStatMulVal			= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_fSpawn				= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_ctPoisionPastTick		= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_ctPoisionAccumTick	= AppDelegate.sharedAppDelegate().m_lib.readFloat();
    m_iLine					= AppDelegate.sharedAppDelegate().m_lib.readInt();
}

/**
 * Writes the record in the order FileToData reads it, then stores the record length in iClassSize.
 */
public void DataToFile()
{
    // Position before the first write, kept so the record length can be measured once all fields
    // are written.
    int i = AppDelegate.sharedAppDelegate().m_lib.nDBPos;

    short temphold;

    AppDelegate.sharedAppDelegate().m_lib.writeLong(m_dwKind);
    AppDelegate.sharedAppDelegate().m_lib.writeLong(m_dwKindCur);
    AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iIsBoss);
    AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iState);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_vPos.x);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_vPos.y);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_vPos.z);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fMoveSpeed);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fDir);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fHPMax);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fHPCur);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fAttackPower);
    AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iSkillCount);

    // true is stored as 1 and false as 0, which is the only pair FileToData tells apart.
    if(m_bIced)  temphold = 1;
    else		 temphold = 0;
    AppDelegate.sharedAppDelegate().m_lib.writeShort(temphold);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fIceSec);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fKnockDownMul);

    AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iLinkedFrogObjID);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_ctPastFrogTick);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fReserved01);	// 예비변수
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fReserved02);
    AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iDungeonLink);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fReserved03);

    if(m_bHoldPosition)  temphold = 1;
    else		 temphold = 0;
    AppDelegate.sharedAppDelegate().m_lib.writeShort(temphold);

    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fScale);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fStatMulVal);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fSpawn);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_ctPoisionPastTick);
    AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_ctPoisionAccumTick);
    AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iLine);

    // Length is the position difference; for example, nDBPos 120 before and 220 after gives
    // iClassSize 100.
    iClassSize		= AppDelegate.sharedAppDelegate().m_lib.nDBPos - i;
}

/**
 * Delegates to DataToXML2, which appends text to m_lib rather than writing individual preference
 * entries.
 */
public void DataToXML(SharedPreferences.Editor ed, int nIdx)
{
    DataToXML2(ed, nIdx);
}

/**
 * Chooses the reader by save version: 104 or higher reads comma-separated text from m_lib through
 * XML2ToData, and anything lower reads one preference key per field.
 */
public void XMLToData(SharedPreferences prefs, int iVer, int nIdx)
{
    if (iVer >= 104)
        XML2ToData(nIdx, iVer);
    else
    {
        // Each key is a field number joined to nIdx, so nIdx 3 gives "4002_3". The current field
        // value is the default, so a missing key leaves that field unchanged.
        m_dwKind = prefs.getLong(	"4002_"+nIdx,      m_dwKind);
        m_dwKindCur = prefs.getLong(	"4003_"+nIdx,  m_dwKindCur);
        m_iIsBoss = prefs.getInt(	"4004_"+nIdx,	   m_iIsBoss);
        m_iState = prefs.getInt(		"4005_"+nIdx,  m_iState);

        float 		xpos;
        float 		ypos;
        float 		zpos;

        // The position uses three keys with suffixes _1, _2 and _3, for example "4006_3_2" for y
        // at nIdx 3; the old coordinates serve as defaults.
        xpos = prefs.getFloat(	    "4006_"+nIdx+"_1", m_vPos.x);
        ypos = prefs.getFloat(		"4006_"+nIdx+"_2", m_vPos.y);
        zpos = prefs.getFloat(		"4006_"+nIdx+"_3", m_vPos.z);

        m_vPos.x = xpos;
        m_vPos.y = ypos;
        m_vPos.z = zpos;

        m_fMoveSpeed = prefs.getFloat("4007_"+nIdx, m_fMoveSpeed);
        m_fDir = prefs.getFloat(      "4008_"+nIdx, m_fDir);

        m_fHPMax = prefs.getFloat(	  "4009_"+nIdx, m_fHPMax);

        m_fHPCur = prefs.getFloat(	  "4010_"+nIdx, m_fHPCur);
        m_fAttackPower = prefs.getFloat(  "4011_"+nIdx,			m_fAttackPower);
        m_iSkillCount = prefs.getInt(     "4012_"+nIdx,		m_iSkillCount);

        // In this older layout the flags are stored as preference booleans, not as 1 or 0.
        m_bIced			= prefs.getBoolean(	"4013_"+nIdx, 		m_bIced);
        m_fIceSec		= prefs.getFloat( 	"4014_"+nIdx, 		m_fIceSec);
        m_fKnockDownMul	= prefs.getFloat( 	"4015_"+nIdx,		m_fKnockDownMul);

        m_iLinkedFrogObjID = prefs.getInt(		"4016_"+nIdx,				m_iLinkedFrogObjID);
        m_ctPastFrogTick = prefs.getFloat(		"4017_"+nIdx,			m_ctPastFrogTick);	// 개구리 죽은후 부활 타이머
        m_fReserved01 = prefs.getFloat(			"4018_"+nIdx, 			m_fReserved01);		// 예비변수
        m_fReserved02 = prefs.getFloat(			"4019_"+nIdx, 			m_fReserved02);
        m_iDungeonLink = prefs.getInt(			"4020_"+nIdx,				m_iDungeonLink);
        m_fReserved03 = prefs.getFloat(			"4021_"+nIdx, 			m_fReserved03);
        m_bHoldPosition = prefs.getBoolean(	 	"4022_"+nIdx, 		m_bHoldPosition);	// 버서커 스킬 전용

        m_fScale = prefs.getFloat(				"4023_"+nIdx, 		m_fScale);
        m_fStatMulVal = prefs.getFloat(			"4024_"+nIdx, 		m_fStatMulVal);
        m_fSpawn = prefs.getFloat(				"4025_"+nIdx, 		m_fSpawn);
        m_ctPoisionPastTick = prefs.getFloat(	"4026_"+nIdx,		 m_ctPoisionPastTick);
        m_ctPoisionAccumTick = prefs.getFloat(	"4027_"+nIdx,		 m_ctPoisionAccumTick);
        m_iLine = prefs.getInt(					"4028_"+nIdx,				m_iLine);
    }
}
//=============================================================================================
//	데이터 타입별 파일 XML 변환
//=============================================================================================
public void DataToXML2(SharedPreferences.Editor ed, int nIdx)
{

    // Appends each field as text followed by a comma, in the order XML2ToData reads them back.
    // Integers use %d, and floats use %f with Locale.US so the decimal mark is a dot, e.g. 1.5
    // becomes "1.500000,". The trailing key comments name the matching entry in the older
    // preference layout.
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_dwKind));				// 4002_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_dwKindCur));			// 4003_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_iIsBoss));			// 4004_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_iState));				// 4005_0

    // The position is written as three separate values, x then y then z, matching the three reads
    // in XML2ToData.
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_vPos.x));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_vPos.y));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_vPos.z));

    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fMoveSpeed));			// 4007_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fDir));				// 4008_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fHPMax));				// 4009_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fHPCur));				// 4010_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fAttackPower));		// 4011_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_iSkillCount));			// 4012_0

    // Flags become "1," or "0,"; XML2ToData treats only 1 as true.
    if(m_bIced) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 1));			// 4013_0
    else        AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 0));			// 4013_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,",  	m_fIceSec));			// 4014_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,",  	m_fKnockDownMul));	// 4015_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,",  	m_iLinkedFrogObjID));	// 4016_0
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_ctPastFrogTick));	// 개구리 죽은후 부활 타이머
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_fReserved01));			// 예비변수
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_fReserved02));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 			m_iDungeonLink));			// 링크된 던젼 ID
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_fReserved03));

    // Same 1 or 0 encoding as m_bIced, in the slot after m_fReserved03.
    if(m_bHoldPosition) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 1));	// 버서커 스킬 전용
    else                AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 0));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_fScale));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_fStatMulVal));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_fSpawn));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_ctPoisionPastTick));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", 	m_ctPoisionAccumTick));
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 	m_iLine));						// 4028_0

    // The last value is the strUDID held by g_GISavedAndroid, not this object's strUDID;
    // XML2ToData reads it back only for version 106 and later.
    AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,",  	AppDelegate.sharedAppDelegate().g_GISavedAndroid.strUDID));

}




/**
 * Reads one text record from m_lib in the order DataToXML2 writes it. getInt64 is used for the two
 * kind values and both flags, getInt for int fields, and getFloat64 for every float. The source
 * position comes from m_lib, not from nIdx.
 */
public void XML2ToData(int nIdx, int iVersion)
{
    long temphold;

    float 		xpos;
    float 		ypos;
    float 		zpos;

    m_dwKind		= AppDelegate.sharedAppDelegate().m_lib.getInt64();

    m_dwKindCur		= AppDelegate.sharedAppDelegate().m_lib.getInt64();

    m_iIsBoss		= AppDelegate.sharedAppDelegate().m_lib.getInt();

    m_iState		= AppDelegate.sharedAppDelegate().m_lib.getInt();


    xpos			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    ypos			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    zpos			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_vPos.x = xpos;
    m_vPos.y = ypos;
    m_vPos.z = zpos;


    m_fMoveSpeed	= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fDir			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fHPMax		= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fHPCur		= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fAttackPower	= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_iSkillCount	= AppDelegate.sharedAppDelegate().m_lib.getInt();

    // Flag read as a 64-bit integer; only 1 sets m_bIced, any other value clears it.
    temphold		= AppDelegate.sharedAppDelegate().m_lib.getInt64();
    if(temphold == 1) m_bIced = true;
    else			  m_bIced = false;

    m_fIceSec		= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fKnockDownMul	= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_iLinkedFrogObjID		= AppDelegate.sharedAppDelegate().m_lib.getInt();

    m_ctPastFrogTick		= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fReserved01			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fReserved02			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_iDungeonLink			= AppDelegate.sharedAppDelegate().m_lib.getInt();

    m_fReserved03			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    // Same rule as m_bIced: only a stored 1 sets m_bHoldPosition.
    temphold		= AppDelegate.sharedAppDelegate().m_lib.getInt64();
    if(temphold == 1) m_bHoldPosition = true;
    else			  m_bHoldPosition = false;


    m_fScale				= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fStatMulVal			= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_fSpawn				= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_ctPoisionPastTick		= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_ctPoisionAccumTick	= AppDelegate.sharedAppDelegate().m_lib.getFloat64();

    m_iLine					= AppDelegate.sharedAppDelegate().m_lib.getInt();

    // Only versions 106 and later read a trailing strUDID; for earlier versions strUDID keeps its
    // prior value and m_lib is not advanced past m_iLine.
    if (iVersion >= 106) {
        strUDID = AppDelegate.sharedAppDelegate().m_lib.getString64();
        if(strUDID.equals(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strUDID) == false) {
            bHacked = false;
        }
        if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strUDID == "" || strUDID == "") {
            bHacked = false;
        }
    }

}


}
