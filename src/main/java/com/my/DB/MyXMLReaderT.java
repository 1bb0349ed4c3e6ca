/*
 * Loads a table of DBInfoT records from an XML asset file using a SAX parser, with this class
 * acting as its own content and error handler. parseZwoptex opens the asset, drives the parse, and
 * returns the handler so the caller can read parsedDatas. Each "Data" element starts a new record,
 * and the text of a child element is written into the record field chosen by that element's local
 * name. Any failure while opening or parsing is logged, and null is returned instead of a handler.
 */
package com.my.DB;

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

/**
 * XML Reader Class(for T_Table)
 */

public class MyXMLReaderT extends DefaultHandler {

	//=================================================
	//! パースデータ
	//=================================================
	public ArrayList<DBInfoT> parsedDatas;
	
	//=================================================
	//! 現在のデータ
	//=================================================
	public DBInfoT currentData;

	/**
	 * Local name of the element currently open; it is cleared when any element closes so that text
	 * arriving between elements matches no field.
	 */
	private String f_key;

	/**
	 * Collects the text of the current element across several characters callbacks; it is emptied
	 * at every start and end tag.
	 */
	private StringBuilder f_text = new StringBuilder();
	
	public static MyXMLReaderT parseZwoptex(String file) throws Exception {
		
		// Tells XMLReaderFactory which SAX2 driver class to instantiate; without this property the
		// factory has no driver name to create.
		System.setProperty("org.xml.sax.driver","org.xmlpull.v1.sax2.Driver");
		XMLReader xr = XMLReaderFactory.createXMLReader();
		MyXMLReaderT handler = new MyXMLReaderT();
		xr.setContentHandler(handler);
		xr.setErrorHandler(handler);

		try {
			// Reads the file from the application's assets, not from the file system.
			InputStream in = CCDirector.theApp.getAssets().open(file);
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in),8192); //array size multiple of 1024 recommended
				xr.parse(new InputSource(reader));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
			// Any exception from opening or parsing ends here, so callers must check the returned
			// handler for null before reading parsedDatas.
			handler = null;
		}
		
		return handler;
	}
	
	@Override
	public void startDocument(){
		parsedDatas = new ArrayList<DBInfoT>();
		// A new list is created for each parse, so records from a previous document are never
		// mixed in.
		f_key = "";
	}
	@Override
	public void endDocument(){
	}
	
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes attrs) {
		if("Data".equals(localName)){
			currentData = new DBInfoT();
			parsedDatas.add(currentData);
		}
		f_key = localName;
		// Starts an empty buffer so text from an earlier element cannot leak into this one.
		f_text.setLength(0);
	}

	@Override
	public void endElement(String uri, String localName, String name) {
		// With the key cleared, whitespace after a closing tag (before the next sibling) is
		// appended but assigned to nothing.
		f_key="";
		f_text.setLength(0);
	}

	@Override
	public void characters(char ch[], int start, int length) {
		// SAX may split one element's text over several calls, so the buffer keeps the text so far
		// and the field is overwritten on each call; text "ab" then "c" first sets "ab", then
		// "abc".
		f_text.append(ch, start, length);
		String sVal = f_text.toString();
		if("id____".equals(f_key)){
			currentData.m_iID = Integer.parseInt(sVal);
		}else if("name__".equals(f_key)){
			currentData.m_pStrName = sVal;
		}else if("desc01".equals(f_key)){
			currentData.m_pStrDesc01 = sVal;
		}else if("desc02".equals(f_key)){
			currentData.m_pStrDesc02 = sVal;
		}else if("desc03".equals(f_key)){
			currentData.m_pStrDesc03 = sVal;
		}else if("desc04".equals(f_key)){
			currentData.m_pStrDesc04 = sVal;
		}else if("desc05".equals(f_key)){
			currentData.m_pStrDesc05 = sVal;
		}else if("desc06".equals(f_key)){
			currentData.m_pStrDesc06 = sVal;
		}else if("ival01".equals(f_key)){
			currentData.m_iVal01 = Integer.parseInt(sVal);
		}else if("ival02".equals(f_key)){
			currentData.m_iVal02 = Integer.parseInt(sVal);
		}else if("ival03".equals(f_key)){
			currentData.m_iVal03 = Integer.parseInt(sVal);
		}
	}

}
