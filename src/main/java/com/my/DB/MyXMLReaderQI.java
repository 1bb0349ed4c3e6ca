/*
 * Loads unit entries from an XML asset into the shared database manager with a SAX handler, one
 * DBInfoQI per Data element. parseZwoptex stores the kind and runs the parse. startElement
 * remembers the current tag, characters copies its text into the record in progress, and
 * endElement hands the record to the manager and clears the tag.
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

public class MyXMLReaderQI extends DefaultHandler {

	public ArrayList<DBInfoQI> parsedDatas;
	public DBInfoQI currentData;
	private String f_key;
	/**
	 * Static and set by each parseZwoptex call before parsing: 0 routes records to AddDBInfoQI,
	 * and any other value routes them to AddDBInfoDQI.
	 */
	public static int m_iKind; // 종류

	public static final String kName_Item = "Data";
	public static final String kName_untnum = "유닛번호";
	public static final String kName_name__ = "이름";

	
	/**
	 * Returns null after logging if opening or parsing the asset throws, otherwise the handler.
	 */
	public static MyXMLReaderQI parseZwoptex(String filename, int iKind) throws Exception {

		System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");

		XMLReader xr = XMLReaderFactory.createXMLReader();
		MyXMLReaderQI handler = new MyXMLReaderQI();
		xr.setContentHandler(handler);
		xr.setErrorHandler(handler);

		try {
			m_iKind = iKind;
			InputStream is = CCDirector.theApp.getAssets().open(filename);
			BufferedReader in = new BufferedReader(new InputStreamReader(is),
					8192);

			try {
				xr.parse(new InputSource(in));
			} finally {

				is.close();
			}
		} catch (Exception e) {
			ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
			handler = null;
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
			currentData = new DBInfoQI();

		f_key = name;
	}

	@Override
	public void endElement(String uri, String name, String qName) {

		if (kName_Item.equals(name))
		{
			if(m_iKind == 0)
				AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoQI(currentData);
			else
				AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoDQI(currentData);
		}			

		f_key = "";
	}

	@Override
	public void characters(char[] ch, int start, int length) {

		String value = new String(ch, start, length);

		if (kName_untnum.equals(f_key)) {
		
			// Only the first text chunk is kept, because later calls for the same element find the
			// field already set.
			if (currentData.m_pStrUnitNum == null)
				currentData.m_pStrUnitNum = value;
		} else if (kName_name__.equals(f_key)) {
			
			if (currentData.m_pStrName == null)
				currentData.m_pStrName = value;
		}
	}
}
