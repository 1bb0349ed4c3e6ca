/*
 * Loads quest text records from an XML asset into the shared database manager with a SAX handler,
 * one DBInfoQT per Data element. parseZwoptex stores the kind and runs the parse. startElement
 * remembers the current tag, characters fills the matching field of the record in progress, and
 * endElement passes the record to the manager and clears the tag.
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

public class MyXMLReaderQT extends DefaultHandler {

	public ArrayList<DBInfoQT> parsedDatas;
	public DBInfoQT currentData;
	private String f_key;
	/**
	 * Static and set before each parse: 0 routes records to AddDBInfoQT, and any other value
	 * routes them to AddDBInfoDQT.
	 */
	public static int m_iKind; // 종류

	public static final String kName_Item = "Data";
	public static final String kName_qstnum = "퀘스트번호";
	public static final String kName_qst01_ = "퀘스트내용1";
	public static final String kName_qst02_ = "퀘스트내용2";
	public static final String kName_qst03_ = "퀘스트내용3";
	public static final String kName_qst04_ = "퀘스트내용4";

	
	/**
	 * Returns the handler after a full parse, or null after logging when opening or parsing
	 * throws.
	 */
	public static MyXMLReaderQT parseZwoptex(String filename, int iKind) throws Exception {

		System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");

		XMLReader xr = XMLReaderFactory.createXMLReader();
		MyXMLReaderQT handler = new MyXMLReaderQT();
		xr.setContentHandler(handler);
		xr.setErrorHandler(handler);

		InputStream is = null;
		try {
			m_iKind = iKind;
			is = CCDirector.theApp.getAssets().open(filename);
			BufferedReader in = new BufferedReader(new InputStreamReader(is),
					8192);

			xr.parse(new InputSource(in));

			is.close();
		} catch (Exception e) {
			ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
			handler = null;
		} finally {
			// The stream is closed here whether or not parse threw; is stays null when opening the
			// asset failed, and errors from close are ignored.
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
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
		if (kName_Item.equals(name))
			currentData = new DBInfoQT();

		f_key = name;
	}

	@Override
	public void endElement(String uri, String name, String qName) {

		if (kName_Item.equals(name))
		{
			if(m_iKind == 0)
				AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoQT(currentData);
			else
				AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoDQT(currentData);
		}			

		f_key = "";
	}

	@Override
	public void characters(char[] ch, int start, int length) {

		String value = new String(ch, start, length);

		if (kName_qstnum.equals(f_key)) {
			
			// A quest number that is not an int throws NumberFormatException, which stops the
			// parse and makes parseZwoptex return null.
			currentData.m_iQuestNum = Integer.parseInt(value);
		} else if (kName_qst01_.equals(f_key)) {
				
			// Keeps only the first chunk if the parser splits the text over several calls.
			if (currentData.m_pStrQuest01 == null)
				currentData.m_pStrQuest01 = value;
		} else if (kName_qst02_.equals(f_key)) {
			
			if (currentData.m_pStrQuest02 == null)
				currentData.m_pStrQuest02 = value;			
		} else if (kName_qst03_.equals(f_key)) {
			
			if (currentData.m_pStrQuest03 == null)
				currentData.m_pStrQuest03 = value;			
		} else if (kName_qst04_.equals(f_key)) {
			
			if (currentData.m_pStrQuest04 == null)
				currentData.m_pStrQuest04 = value;			
		}
	}
}
