/*
 * Loads stage records from an XML asset into the shared database manager with a SAX handler, one
 * DBInfoS per Data element. parseZwoptex opens the asset and runs the parse. startElement
 * remembers the current tag, characters parses that tag's text into the matching numeric field,
 * and endElement passes the record to AddDBInfoS and clears the tag. There is no kind switch, so
 * every record goes to the same manager method, and the element names are written inline in
 * characters.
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

public class MyXMLReaderS extends DefaultHandler {
	public ArrayList<DBInfoS> parsedDatas;
	public DBInfoS currentData;
	private String f_key;

	
	/**
	 * Returns the handler after a full parse, or null after logging when opening or parsing
	 * throws; only a failure to create the reader escapes as an exception.
	 */
	public static MyXMLReaderS parseZwoptex(String filename) throws Exception {

		System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");

		XMLReader xr = XMLReaderFactory.createXMLReader();
		MyXMLReaderS handler = new MyXMLReaderS();
		xr.setContentHandler(handler);
		xr.setErrorHandler(handler);

		InputStream is = null;
		try {
			is = CCDirector.theApp.getAssets().open(filename);
			BufferedReader in = new BufferedReader(new InputStreamReader(is),
					8192);

			xr.parse(new InputSource(in));

			is.close();
		} catch (Exception e) {
			ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
			handler = null;
			// On failure the stream is closed here; on success it was already closed after parse.
			// is stays null when opening the asset failed.
			if (is != null) {
				try {
					is.close();
				} catch (Exception ignored) {
				}
			}
		}
		return handler;
	}

	@Override
	public void startDocument() {

		f_key = "";
	}

	@Override
	public void endDocument() {

	}

	@Override
	public void startElement(String uri, String name, String qName,
			Attributes atts) {
		// Field elements must sit inside a Data element, since characters writes into the
		// currentData created here.
		if ("Data".equals(name))
			currentData = new DBInfoS();

		f_key = name;
	}

	@Override
	public void endElement(String uri, String name, String qName) {

		if ("Data".equals(name)) {
				AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoS(currentData);
		}			

		// Clearing the tag keeps whitespace between elements from being handed to parseInt, which
		// would throw on it.
		f_key = "";
	}

	@Override
	public void characters(char[] ch, int start, int length) {

		String value = new String(ch, start, length);

		// Every field here is numeric, so text that does not parse throws NumberFormatException,
		// which stops the parse and makes parseZwoptex return null; if the text arrives in several
		// chunks, the field keeps the last chunk's value.
		if ("id____".equals(f_key)) {
			
			currentData.m_iID = Integer.parseInt(value);
			
		} else if ("fVer__".equals(f_key)) {
			
			currentData.m_fDBVerStage = Float.parseFloat(value);
			
		} else if ("iCSp11".equals(f_key)) {
			
			currentData.m_iCreateSpeed11 = Integer.parseInt(value);
			
		} else if ("iCSp12".equals(f_key)) {
			
			currentData.m_iCreateSpeed12 = Integer.parseInt(value);
			
		} else if ("iUCnt_".equals(f_key)) {
			
			currentData.m_iUnitCount = Integer.parseInt(value);
			
		} else if ("iCSp21".equals(f_key)) {
			
			currentData.m_iCreateSpeed21 = Integer.parseInt(value);
			
		} else if ("iCSp22".equals(f_key)) {
			
			currentData.m_iCreateSpeed22 = Integer.parseInt(value);
			
		} else if ("iECHP_".equals(f_key)) {
			
			currentData.m_iEnemyCastleHP = Integer.parseInt(value);
			
		} else if ("iEU01_".equals(f_key)) {
			
			currentData.m_iEnemyUnit01 = Integer.parseInt(value);
			
		} else if ("iEU01P".equals(f_key)) {
			
			currentData.m_iEnemyUnit01Percent = Integer.parseInt(value);
			
		} else if ("iEU02_".equals(f_key)) {
			
			currentData.m_iEnemyUnit02 = Integer.parseInt(value);
			
		} else if ("iEU02P".equals(f_key)) {
			
			currentData.m_iEnemyUnit02Percent = Integer.parseInt(value);
			
		} else if ("iEU03_".equals(f_key)) {
			
			currentData.m_iEnemyUnit03 = Integer.parseInt(value);
			
		} else if ("iEU03P".equals(f_key)) {
			
			currentData.m_iEnemyUnit03Percent = Integer.parseInt(value);
			
		} else if ("iEU04_".equals(f_key)) {
			
			currentData.m_iEnemyUnit04 = Integer.parseInt(value);
			
		} else if ("iEU04P".equals(f_key)) {
			
			currentData.m_iEnemyUnit04Percent = Integer.parseInt(value);
			
		} else if ("iEU05_".equals(f_key)) {
			
			currentData.m_iEnemyUnit05 = Integer.parseInt(value);
			
		} else if ("iEU05P".equals(f_key)) {
			
			currentData.m_iEnemyUnit05Percent = Integer.parseInt(value);
			
		} else if ("iCrRwd".equals(f_key)) {
			
			currentData.m_iClearReward = Integer.parseInt(value);
			
		} else if ("iCrSec".equals(f_key)) {
			
			currentData.m_iClearSecond = Integer.parseInt(value);
			
		} else if ("iCrS2_".equals(f_key)) {
			
			currentData.m_iClearSecondPlus = Integer.parseInt(value);			
			
		}
	}
}
