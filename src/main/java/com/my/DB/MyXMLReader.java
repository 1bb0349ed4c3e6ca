/*
 * Loads a bundled XML asset of Data records into DBInfo objects with a SAX handler and hands each
 * finished record to the DB manager that AppDelegate holds. parseZwoptex builds the reader,
 * registers a new instance as both content and error handler, and parses the asset in one
 * synchronous call. During the parse, startElement creates a DBInfo at each Data tag and records
 * the current child tag in f_key. characters then converts that child's text into the matching
 * numeric field, and endElement passes the record on at the closing Data tag. Because records are
 * delivered as they close, a parse that fails midway leaves the earlier records with the manager.
 */
package com.my.DB;

import com.common.AppDelegate;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class MyXMLReader extends DefaultHandler {

	//The entry currently being filled
	public DBInfo currentData;
	
	public ArrayList <DBInfo> parsedDatas;
	
	
	//Parses an XML asset; returns null if parsing fails
	public static MyXMLReader parseZwoptex(String filename) throws Exception
	{
		//Create a new XML Reader
		System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");
		// The driver property set just above makes XMLReaderFactory return the xmlpull SAX2
		// driver. A failure here is thrown to the caller, since it sits outside the try.
		XMLReader xr = XMLReaderFactory.createXMLReader();
		MyXMLReader handler = new MyXMLReader();
		xr.setContentHandler(handler);
		xr.setErrorHandler(handler);
		
		//Open XMl asset
		InputStream in = null;
		// Any failure while opening or parsing lands in the catch, including a
		// NumberFormatException raised from characters. The catch logs, closes the stream and
		// makes the method return null.
		try {
			in = CCDirector.theApp.getAssets().open(filename);
			
			BufferedReader reader = new BufferedReader(new InputStreamReader(in),8192);
			//Give XMLREader the file to parse
			xr.parse(new InputSource(reader));
			in.close();
		}catch (Exception e) {
			ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
			if (in != null) {
				try {
					in.close();
				} catch (Exception ignored) {
				}
			}
			handler = null;
		}
		return handler;
	}
	
	@Override
	 public void startDocument() {
		// f_key starts empty so that text before the first element matches no field.
		f_key = "";
	}

	@Override
	public void endDocument() {
	}

	@Override
	public void startElement(String uri, String name, String qName, Attributes attrs){
		//Start of a Data entry
		if("Data".equals(name)) {
			// Each Data tag starts a fresh record. A field tag met before any Data tag would find
			// currentData null.
			currentData = new DBInfo();
		}
		// Recorded for every element, including Data itself, whose own whitespace text then
		// matches no field.
		f_key = name;
	}
	
	@Override
	public void endElement(String uri, String name, String qName){
		if("Data".equals(name)) {
			// The record is handed over at the closing Data tag, not at its last field, so fields
			// may appear in any order.
			AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfo(currentData);
		}
		// Clearing the key keeps whitespace between a closing tag and the next opening tag from
		// reaching a field.
		f_key = "";
	}
	
	@Override
	public void characters(char[] ch, int start, int length){
		
		// Each known tag maps to one DBInfo field. Tags starting with i are parsed as int and
		// those starting with f as float, so text that does not parse throws out of the parse, and
		// unknown tags are ignored. Example: text 12 under iAtPwr sets m_iAttackPower to 12.
		String value = new String(ch,start,length);
		
		if("id____".equals(f_key)){
			currentData.m_iID = Integer.parseInt(value);
		}
		else if("fVer__".equals(f_key)){
			currentData.m_fDBVer = Float.parseFloat(value);
		}
		else if("iPlusX".equals(f_key)){
			currentData.m_iPlusX = Integer.parseInt(value);
		}
		else if("iPlusY".equals(f_key)){
			currentData.m_iPlusY = Integer.parseInt(value);
		}
		else if("iMana_".equals(f_key)){
			currentData.m_iMana = Integer.parseInt(value);
		}
		else if("iCltm_".equals(f_key)){
			currentData.m_iCooltime = Integer.parseInt(value);
		}
		else if("iMaxHP".equals(f_key)){
			currentData.m_iMaxHP = Integer.parseInt(value);
		}
		else if("iMvSpd".equals(f_key)){
			currentData.m_iMoveSpeed = Integer.parseInt(value);
		}
		else if("iAtDst".equals(f_key)){
			currentData.m_iAttackDist = Integer.parseInt(value);
		}
		else if("iHtDst".equals(f_key)){
			currentData.m_iHitDist = Integer.parseInt(value);
		}
		else if("iTgDst".equals(f_key)){
			currentData.m_iTargetDist = Integer.parseInt(value);
		}
		else if("iAtPwr".equals(f_key)){
			currentData.m_iAttackPower = Integer.parseInt(value);
		}
		else if("fAtDly".equals(f_key)){
			currentData.m_fAttackDelay = Float.parseFloat(value);
		}
		else if("iSkDst".equals(f_key)){
			currentData.m_iSkillDist = Integer.parseInt(value);
		}
		else if("fSkDmg".equals(f_key)){
			currentData.m_fSkillDamage = Float.parseFloat(value);
		}
		else if("fSkPct".equals(f_key)){
			currentData.m_fSkillPercent = Float.parseFloat(value);
		}
		else if("fSkKnd".equals(f_key)){
			currentData.m_fSkillKnockdownPercent = Float.parseFloat(value);
		}
		else if("iRwGld".equals(f_key)){
			currentData.m_iRewardGold = Integer.parseInt(value);
		}
		else if("iRwExp".equals(f_key)){
			currentData.m_iRewardExp = Integer.parseInt(value);
		}
		else if("iAt1Fr".equals(f_key)){
			currentData.m_iAttack1Frame = Integer.parseInt(value);
		}
		else if("iAt2Fr".equals(f_key)){
			currentData.m_iAttack2Frame = Integer.parseInt(value);
		}
		else if("iCLine".equals(f_key)){
			currentData.m_iCreateLine = Integer.parseInt(value);
		}
		else if("fSdwSc".equals(f_key)){
			currentData.m_fShadowScale = Float.parseFloat(value);
		}
		else if("iCost_".equals(f_key)){
			currentData.m_iLvUpCost = Integer.parseInt(value);
		}
		else if("iNewHP".equals(f_key)){
			currentData.m_iLvUpNewHP = Integer.parseInt(value);
		}
		else if("iNewAP".equals(f_key)){
			currentData.m_iLvUpNewAP = Integer.parseInt(value);
		}
		
		else if("iSAt1_".equals(f_key)){
			currentData.m_iSndAtk1 = Integer.parseInt(value);
		}
		else if("iSAt1F".equals(f_key)){
			currentData.m_iSndAtk1Fr = Integer.parseInt(value);
		}
		else if("iSAt2_".equals(f_key)){
			currentData.m_iSndAtk2 = Integer.parseInt(value);
		}
		else if("iSAt2F".equals(f_key)){
			currentData.m_iSndAtk2Fr = Integer.parseInt(value);
		}
		else if("iSSk1_".equals(f_key)){
			currentData.m_iSndSk1 = Integer.parseInt(value);
		}
		else if("iSSk1F".equals(f_key)){
			currentData.m_iSndSk1Fr = Integer.parseInt(value);
		}
		else if("iSSk2_".equals(f_key)){
			currentData.m_iSndSk2 = Integer.parseInt(value);
		}
		else if("iSSk2F".equals(f_key)){
			currentData.m_iSndSk2Fr = Integer.parseInt(value);
		}
		else if("iSDd1_".equals(f_key)){
			currentData.m_iSndDead = Integer.parseInt(value);
		}
		else if("iSDd1F".equals(f_key)){
			currentData.m_iSndDeadFr = Integer.parseInt(value);
		}
		else if("fBigSc".equals(f_key)){
			currentData.m_fBigScale = Float.parseFloat(value);
		}
		else if("fBigSt".equals(f_key)){
			currentData.m_fBigStatMul = Float.parseFloat(value);
		}
		else if("fZmESt".equals(f_key)){
			currentData.m_fZombieExtStatMul = Float.parseFloat(value);
		}
	}
	/**
	 * Local name of the element currently open, or empty between elements; it selects the field in
	 * characters.
	 */
	private String f_key;
	
}
