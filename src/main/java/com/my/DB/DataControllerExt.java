/*
 * Keeps four lists of DBInfoT entries, one per slot from 0 to 3, and fills a slot by running a
 * MyXMLReaderExt over a named XML asset. ParseStart records the slot in m_iParserNum and
 * m_iCurParsingNum and then parses synchronously. During that parse, the reader's handler appends
 * each finished entry to the list chosen by m_iParserNum of the controller that AppDelegate holds,
 * while parserExt appends by m_iCurParsingNum. Initialize must run first, because it creates the
 * lists that every other method reads or clears.
 */
package com.my.DB;

import com.common.AppDelegate;

import java.util.ArrayList;

public class DataControllerExt {

	public MyXMLReaderExt parserNum01;
	public MyXMLReaderExt parserNum02;
	public MyXMLReaderExt parserNum03;
	public MyXMLReaderExt parserNum04;
	
	/**
	 * True from Initialize until the first ParseStart call, which clears it.
	 */
	boolean	m_bStart;
	float	m_ctTimePast;
	/**
	 * Slot used by parserExt. Values outside 0 to 3, such as the initial 4, make parserExt drop
	 * whatever it is given.
	 */
	int		m_iCurParsingNum;
	/**
	 * Slot read by MyXMLReaderExt.finishedCurrentData to choose the list for each completed entry.
	 */
	int		m_iParserNum;
		

	public ArrayList<DBInfoT> m_pDBInfoList01;
	public ArrayList<DBInfoT> m_pDBInfoList02;
	public ArrayList<DBInfoT> m_pDBInfoList03;
	public ArrayList<DBInfoT> m_pDBInfoList04;
	
	
	/**
	 * Resets state and allocates four empty lists; calling it again discards every entry already
	 * loaded.
	 */
	public void Initialize () {
		this.m_bStart = true;
		this.m_ctTimePast = 0f;
		this.m_iCurParsingNum = 4;	// 파싱시작함수 호출전까지는 4번으로..
		this.parserNum01 = null;
		this.parserNum02 = null;
		this.parserNum03 = null;
		this.parserNum04 = null;

		
		this.m_pDBInfoList01 = new ArrayList<DBInfoT>(); 
		this.m_pDBInfoList02 = new ArrayList<DBInfoT>(); 
		this.m_pDBInfoList03 = new ArrayList<DBInfoT>(); 
		this.m_pDBInfoList04 = new ArrayList<DBInfoT>(); 
		
		
		this.m_iParserNum = 0;
	
	}
	public void dealloc() {

	}
	
	public void RemoveParserAll() {
		for(int lc_i=0;lc_i<4;lc_i++)
			RemoveParserOne(lc_i);
	}
	/**
	 * Drops the parser reference and clears that slot's list. A number outside 0 to 3 matches no
	 * case and changes nothing.
	 */
	public void RemoveParserOne(int p_iDBListNum) {
		switch(p_iDBListNum) {
		case 0:
			if(parserNum01!=null) {
				parserNum01=null;
			}
			m_pDBInfoList01.clear();
			break;
		case 1:
			if(parserNum02!=null) {
				parserNum02=null;
			}
			m_pDBInfoList02.clear();
			break;
		case 2:
			if(parserNum03!=null) {
				parserNum03=null;
			}
			m_pDBInfoList03.clear();
			break;
		case 3:
			if(parserNum04!=null) {
				parserNum04=null;
			}
			m_pDBInfoList04.clear();
			break;
		} 
	}
	
	
	/**
	 * Only 0 to 3 start a parse. Any other number still clears m_bStart and is stored in
	 * m_iParserNum, but no reader is created.
	 */
	public void ParseStart(int p_iDBExtNum, String p_szDBName) {

		this.m_bStart = false;
		// Must be stored before startWithName runs: the parse is synchronous, and its handler
		// reads m_iParserNum to route every entry.
		this.m_iParserNum = p_iDBExtNum;
		if (p_iDBExtNum==0) {
			this.parserNum01 = new MyXMLReaderExt();
			this.m_iCurParsingNum = 0;
			int lc_iDirKind = 0;
			// The directory kind is 1 when the global flag for a downloaded database is set and 0
			// otherwise; it is passed as the second argument to startWithName.
			if ( AppDelegate.sharedAppDelegate().g_GI.bUseDownloadedDB )	lc_iDirKind	= 1;
			this.parserNum01.startWithName ( p_szDBName, lc_iDirKind );
		}
		else if (p_iDBExtNum==1) {
			this.parserNum02 = new MyXMLReaderExt();
			this.m_iCurParsingNum = 1;
			int lc_iDirKind = 0;
			if ( AppDelegate.sharedAppDelegate().g_GI.bUseDownloadedDB )	lc_iDirKind	= 1;
			this.parserNum02.startWithName ( p_szDBName, lc_iDirKind );
		}
		else if (p_iDBExtNum==2) {
			this.parserNum03 = new MyXMLReaderExt();
			this.m_iCurParsingNum = 2;
			int lc_iDirKind = 0;
			if ( AppDelegate.sharedAppDelegate().g_GI.bUseDownloadedDB )	lc_iDirKind	= 1;
			this.parserNum03.startWithName ( p_szDBName, lc_iDirKind );
		}
		else if (p_iDBExtNum==3) {
			this.parserNum04 = new MyXMLReaderExt();
			this.m_iCurParsingNum = 3;
			int lc_iDirKind = 0;
			if ( AppDelegate.sharedAppDelegate().g_GI.bUseDownloadedDB )	lc_iDirKind	= 1;
			this.parserNum04.startWithName ( p_szDBName, lc_iDirKind );
		}

	}

	/**
	 * Appends by m_iCurParsingNum rather than m_iParserNum, and the parser argument is not read.
	 */
	public void parserExt(MyXMLReaderExt parser, DBInfoT pDatas) {
		switch (this.m_iCurParsingNum) {
		case 0:
			this.m_pDBInfoList01.add(pDatas);
			break;
		case 1:
			this.m_pDBInfoList02.add(pDatas);
			break;
		case 2:
			this.m_pDBInfoList03.add(pDatas);
			break;
		case 3:
			this.m_pDBInfoList04.add(pDatas);
			break;
		}
	}
	
	
	/**
	 * Returns true for every t, so a caller polling it never waits.
	 */
	public boolean CheckComplete( float t )
	{
		return true;
	}
	
	
	
	public void AddDBInfo01(DBInfoT pDBInfo) {
		this.m_pDBInfoList01.add(pDBInfo);
	}
	/**
	 * An index at or past the size yields null, while a negative index reaches ArrayList.get,
	 * which throws IndexOutOfBoundsException. For example, with 3 entries index 3 gives null and
	 * index 2 gives the last entry; the other three getters follow the same rule.
	 */
	public DBInfoT GetDBInfo01(int iIndex) {
		if(iIndex>=GetDBInfo01Max()) { return null; }
		return this.m_pDBInfoList01.get(iIndex);
	}
	public int GetDBInfo01Max() {
		return this.m_pDBInfoList01.size();
	}

	public void AddDBInfo02(DBInfoT pDBInfo) {
		this.m_pDBInfoList02.add(pDBInfo);
	}
	public DBInfoT GetDBInfo02(int iIndex) {
		if(iIndex>=GetDBInfo02Max()) { return null; }
		return this.m_pDBInfoList02.get(iIndex);
	}
	public int GetDBInfo02Max() {
		return this.m_pDBInfoList02.size();
	}
	
	
	public void AddDBInfo03(DBInfoT pDBInfo) {
		this.m_pDBInfoList03.add(pDBInfo);
	}
	public DBInfoT GetDBInfo03(int iIndex) {
		if(iIndex>=GetDBInfo03Max()) { return null; }
		return this.m_pDBInfoList03.get(iIndex);
	}
	public int GetDBInfo03Max() {
		return this.m_pDBInfoList03.size();
	}
	
	public void AddDBInfo04(DBInfoT pDBInfo) {
		this.m_pDBInfoList04.add(pDBInfo);
	}
	public DBInfoT GetDBInfo04(int iIndex) {
		if(iIndex>=GetDBInfo04Max()) { return null; }
		return this.m_pDBInfoList04.get(iIndex);
	}
	public int GetDBInfo04Max() {
		return this.m_pDBInfoList04.size();
	}
	
}
