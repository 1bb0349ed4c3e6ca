/*
 * In-memory store of eight ArrayLists of DB records, each reached through an Add, a Get by index
 * and a Max (size) method. Quest, quest-icon and quest-type records are kept twice, as a plain set
 * and a D set. The Smart methods choose between the two sets from the shared hkHeroKind value, and
 * Initialize must run before any other call.
 */
package com.my.DB;

import com.common.AppDelegate;

import java.util.ArrayList;

public class DBManager {

	/**
	 * The lists have no initializer and no constructor sets them, so they stay null until
	 * Initialize runs; any Add or Get before that throws NullPointerException.
	 */
	ArrayList<DBInfo>			pDBInfoList;
	ArrayList<DBInfoS>			pDBInfoListS;
	ArrayList<DBInfoQ>			pDBInfoListQ;
	ArrayList<DBInfoQI>			pDBInfoListQI;
	ArrayList<DBInfoQT>			pDBInfoListQT;
	ArrayList<DBInfoQ>			pDBInfoListDQ;
	ArrayList<DBInfoQI>			pDBInfoListDQI;
	ArrayList<DBInfoQT>			pDBInfoListDQT;
	
	/**
	 * Replaces every list with a new empty one, so calling it again discards all records added so
	 * far.
	 */
	public void Initialize() {
		pDBInfoList		= new ArrayList<DBInfo>();
		pDBInfoListS	= new ArrayList<DBInfoS>();
		pDBInfoListQ	= new ArrayList<DBInfoQ>();
		pDBInfoListQI	= new ArrayList<DBInfoQI>();
		pDBInfoListQT	= new ArrayList<DBInfoQT>();
		pDBInfoListDQ	= new ArrayList<DBInfoQ>();
		pDBInfoListDQI	= new ArrayList<DBInfoQI>();
		pDBInfoListDQT	= new ArrayList<DBInfoQT>();
	}
	
	// DB Info
	
	public void AddDBInfo(DBInfo	pDBInfo)
	{
		pDBInfoList.add(pDBInfo);
	}
	
	/**
	 * Indexes follow insertion order and duplicates stay as separate entries. Valid indexes run
	 * from 0 to GetDBInfoMax() - 1, and ArrayList.get throws IndexOutOfBoundsException outside
	 * that range; the same holds for every getter below.
	 */
	public DBInfo GetDBInfo(int iIndex)
	{
		return pDBInfoList.get(iIndex);
	}
	
	public int GetDBInfoMax()
	{
		return pDBInfoList.size();
	}
	
	// DB InfoS
	
	public void AddDBInfoS(DBInfoS	pDBInfoS)
	{
		pDBInfoListS.add(pDBInfoS);
	}
	
	public DBInfoS GetDBInfoS(int iIndex)
	{
		return pDBInfoListS.get(iIndex);
	}
	
	public int GetDBInfoSMax()
	{
		return pDBInfoListS.size();
	}

	// DB InfoQ
	
	public void AddDBInfoQ(DBInfoQ	pDBInfo)
	{
		pDBInfoListQ.add(pDBInfo);
	}
	
	public DBInfoQ GetDBInfoQ(int iIndex)
	{
		return pDBInfoListQ.get(iIndex);
	}
	
	public int GetDBInfoQMax()
	{
		return pDBInfoListQ.size();
	}
	
	// DB InfoQI
	
	public void AddDBInfoQI(DBInfoQI	pDBInfo)
	{
		pDBInfoListQI.add(pDBInfo);
	}
	
	public DBInfoQI GetDBInfoQI(int iIndex)
	{
		return pDBInfoListQI.get(iIndex);
	}
	
	public int GetDBInfoQIMax()
	{
		return pDBInfoListQI.size();
	}
	
	// DB InfoQT
	
	public void AddDBInfoQT(DBInfoQT	pDBInfo)
	{
		pDBInfoListQT.add(pDBInfo);
	}
	
	public DBInfoQT GetDBInfoQT(int iIndex)
	{
		return pDBInfoListQT.get(iIndex);
	}
	
	public int GetDBInfoQTMax()
	{
		return pDBInfoListQT.size();
	}

	// DB InfoDQ
	
	public void AddDBInfoDQ(DBInfoQ	pDBInfo)
	{
		pDBInfoListDQ.add(pDBInfo);
	}
	
	public DBInfoQ GetDBInfoDQ(int iIndex)
	{
		return pDBInfoListDQ.get(iIndex);
	}
	
	public int GetDBInfoDQMax()
	{
		return pDBInfoListDQ.size();
	}
	
	// DB InfoDQI
	
	public void AddDBInfoDQI(DBInfoQI	pDBInfo)
	{
		pDBInfoListDQI.add(pDBInfo);
	}
	
	public DBInfoQI GetDBInfoDQI(int iIndex)
	{
		return pDBInfoListDQI.get(iIndex);
	}
	
	public int GetDBInfoDQIMax()
	{
		return pDBInfoListDQI.size();
	}
	
	// DB InfoDQT
	
	public void AddDBInfoDQT(DBInfoQT	pDBInfo)
	{
		pDBInfoListDQT.add(pDBInfo);
	}
	
	public DBInfoQT GetDBInfoDQT(int iIndex)
	{
		return pDBInfoListDQT.get(iIndex);
	}
	
	public int GetDBInfoDQTMax()
	{
		return pDBInfoListDQT.size();
	}
	
	// DB InfoSmart
	
	public DBInfoQ GetDBInfoQSmart(int iIndex)
	{
		// A hkHeroKind of 0 selects the plain quest list, and any other value, e.g. 1 or 2,
		// selects the D list. The same test appears in every Smart method, so pair each Smart
		// getter with its Smart Max.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			return GetDBInfoQ(iIndex);
		else
			return GetDBInfoDQ(iIndex);
	}
	
	public DBInfoQI GetDBInfoQISmart(int iIndex)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			return GetDBInfoQI(iIndex);
		else
			return GetDBInfoDQI(iIndex);
	}
	
	public DBInfoQT GetDBInfoQTSmart(int iIndex)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			return GetDBInfoQT(iIndex);
		else
			return GetDBInfoDQT(iIndex);
	}
	
	/**
	 * If hkHeroKind changes between a Max call and a later get, the count may come from the other
	 * list. For example, a count of 10 from the plain list used against a D list holding 4 fails
	 * at index 4.
	 */
	public int GetDBInfoQMaxSmart()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			return GetDBInfoQMax();
		else
			return GetDBInfoDQMax();
	}
	
	public int GetDBInfoQIMaxSmart()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			return GetDBInfoQIMax();
		else
			return GetDBInfoDQIMax();
	}
	
	public int GetDBInfoQTMaxSmart()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			return GetDBInfoQTMax();
		else
			return GetDBInfoDQTMax();
	}
	
}
