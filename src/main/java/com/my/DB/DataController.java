/*
 * Loads XML data tables through the MyXMLReader family of readers. Each parse method runs only
 * while the shared bDownloadDB flag is false; it passes a fixed or language-specific file name to
 * that reader's static parseZwoptex and stores the returned reader in its field. Quest, quest-icon
 * and quest-type tables exist in a plain set and a D set. Failures are caught and logged, not
 * thrown.
 */
package com.my.DB;

import com.common.AppDelegate;

import org.cocos2d.config.ccMacros;

public class DataController {

	public Downloader	m_pDownloader01;
	public MyXMLReader parser;
	public boolean m_bStartS;
	public MyXMLReaderS parserS;
	public boolean m_bStartQ;
	public MyXMLReaderQ parserQ;
	public boolean m_bStartQI;
	public MyXMLReaderQI parserQI;
	public boolean m_bStartQT;
	public MyXMLReaderQT parserQT;
	public boolean m_bStartDQ;
	public MyXMLReaderQ parserDQ;
	public boolean m_bStartDQI;
	public MyXMLReaderQI parserDQI;
	public boolean m_bStartDQT;
	public MyXMLReaderQT parserDQT;
	
	public Downloader	m_pDownloaderPic;
	public boolean m_bStartT;
	
	public void dealloc() {
	}
	
	/**
	 * Drops the eight reader references, leaving each field null; the parse methods must run again
	 * to repopulate them.
	 */
	public void RemoveParser() {
		if(parser != null) {
			parser = null;
		}

		if(parserS != null) {
			parserS = null;
		}

		if(parserQ != null) {
			parserQ = null;
		}

		if(parserQI != null) {
			parserQI = null;
		}

		if(parserQT != null) {
			parserQT = null;
		}

		if(parserDQ != null) {
			parserDQ = null;
		}

		if(parserDQI != null) {
			parserDQI = null;
		}

		if(parserDQT != null) {
			parserDQT = null;
		}
	}
	
	/**
	 * Clears seven of the m_bStart flags, leaving m_bStartT untouched, and loads the main table
	 * from pdw_db.xml when bDownloadDB is false.
	 */
	public void parse() {
		m_bStartS = false;
		m_bStartQ = false;
		m_bStartQI = false;
		m_bStartQT = false;
		m_bStartDQ = false;
		m_bStartDQI = false;
		m_bStartDQT = false;
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				// If parseZwoptex throws, the assignment never happens, so parser keeps whatever
				// it held before and the error is only logged.
				parser = MyXMLReader.parseZwoptex("pdw_db.xml");
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}
	
	public void parseS() {
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				parserS = MyXMLReaderS.parseZwoptex("pdw_db_stage.xml");
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}

	public void parseQ() {
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				// The second argument is 0 for the plain quest tables and 2 for the D tables
				// loaded by parseDQ, parseDQI and parseDQT.
				parserQ = MyXMLReaderQ.parseZwoptex("quest.xml", 0);
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}

	public void parseQI() {
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				// The file name carries the language string; for example, a GetLangStr result of
				// "en" gives questicon_en.xml.
				parserQI = MyXMLReaderQI.parseZwoptex(String.format("questicon_%s.xml",
                    AppDelegate.sharedAppDelegate().GetLangStr(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)), 0);
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}

	public void parseQT() {
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				parserQT = MyXMLReaderQT.parseZwoptex(String.format("questtype_%s.xml",
                    AppDelegate.sharedAppDelegate().GetLangStr(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)), 0);
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}

	public void parseDQ() {
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				parserDQ = MyXMLReaderQ.parseZwoptex("quest_d.xml", 2);
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}

	public void parseDQI() {
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				parserDQI = MyXMLReaderQI.parseZwoptex(String.format("questicon_d_%s.xml",
                    AppDelegate.sharedAppDelegate().GetLangStr(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)), 2);
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}

	public void parseDQT() {
		if(!AppDelegate.sharedAppDelegate().g_GI.bDownloadDB) {
			try {
				parserDQT = MyXMLReaderQT.parseZwoptex(String.format("questtype_d_%s.xml",
                    AppDelegate.sharedAppDelegate().GetLangStr(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)), 2);
			} catch (Exception e) {
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: "+e);
			}
		}
	}
	
	/**
	 * Returns true on every call, without reading the m_bStart flags or any parser field.
	 */
	public boolean CheckComplete() {
		return true;
	}
}
