/*
 * Parses an XML asset of Data records into DBInfoT objects holding names, twelve description
 * strings and four integers. Each finished record is appended to one of the four lists of the
 * controller that AppDelegate holds as m_pDataControllerExt. startWithName runs the whole parse
 * synchronously with a fresh instance of this class as the SAX handler, so the callbacks fill that
 * instance's currentData while the called object only records success in done. A record is
 * committed when the text of its end___ tag arrives, which calls finishedCurrentData. The list is
 * chosen by the controller's m_iParserNum, so that value must be set before parsing.
 */
package com.my.DB;

import com.common.AppDelegate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class MyXMLReaderExt extends DefaultHandler {


	public DBInfoT currentData;
	

	/**
	 * True once a parse finished with no exception; while it is set, characters stops filling
	 * fields.
	 */
	public boolean done;	
	/**
	 * Tag that opens a record. The constants below name its child tags, and end___ marks the point
	 * at which the record is stored.
	 */
	public static final String kName_Item		=	"Data";		

	public static final String kName_id____	=	"id____";	
	public static final String kName_name__	=	"name__";		
	public static final String kName_desc01	=	"desc01";			
	public static final String kName_desc02	=	"desc02";			
	public static final String kName_desc03	=	"desc03";			
	public static final String kName_desc04	=	"desc04";			
	public static final String kName_desc05	=	"desc05";			
	public static final String kName_desc06	=	"desc06";			
	public static final String kName_desc07	=	"desc07";			
	public static final String kName_desc08	=	"desc08";			
	public static final String kName_desc09	=	"desc09";			
	public static final String kName_desc10	=	"desc10";			
	public static final String kName_desc11	=	"desc11";			
	public static final String kName_desc12	=	"desc12";			
	public static final String kName_ival01	=	"ival01";			
	public static final String kName_ival02	=	"ival02";			
	public static final String kName_ival03	=	"ival03";			
	public static final String kName_ival04	=	"ival04";			
	public static final String kName_end___		="end___";

	

	/**
	 * Counts stored records, wrapping to 0 each time it reaches kAutoreleasePoolPurgeFrequency.
	 */
	public int countOfParsedData;
	public boolean storingCharacters;
	public boolean m_bError;
	
	
	/**
	 * Clears done and m_bError, then parses the asset named p_szName. done becomes true only if
	 * opening, parsing and closing all succeed.
	 */
	public void startWithName(String p_szName, int p_iKind) {
		
		this.done = false;
		this.m_bError = false;
		
		//Create a new XML Reader
		System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");
		XMLReader xr = null;
		try {
			xr = XMLReaderFactory.createXMLReader();
		} catch (SAXException e1) {
			e1.printStackTrace();
		}
		// A new handler, not this object, receives the callbacks, so done stays false on it during
		// the parse and characters keeps processing.
		MyXMLReaderExt handler = new MyXMLReaderExt();
		xr.setContentHandler(handler);
		xr.setErrorHandler(handler);
		
		//Open XMl asset
		InputStream in = null;
		try {
			in = CCDirector.theApp.getAssets ().open(p_szName);
			BufferedReader reader = new BufferedReader(new InputStreamReader(in),8192);
			
			//Give XMLREader the file to parse
			xr.parse(new InputSource(reader));
			in.close();
			this.done = true;
		}catch (Exception e) {
			// A bad number under id____ or an ival tag also ends up here, leaving done false so
			// CheckComplete reports the parse as incomplete. Records stored before the failure
			// stay in the controller's list.
			ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
			if (in != null) {
				try { in.close(); } catch (IOException e2) { }
			}
		}
		
	}
	public void dealloc() {

	}
	
	public boolean CheckComplete ()
	{
		return this.done;
	}
	
	/**
	 * Appends currentData to list 01, 02, 03 or 04 when m_iParserNum is 0, 1, 2 or 3; any other
	 * value drops the record.
	 */
	public void finishedCurrentData() {
		
		if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_iParserNum==0)
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_pDBInfoList01.add(this.currentData);
		else if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_iParserNum==1)
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_pDBInfoList02.add(this.currentData);
		else if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_iParserNum==2)
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_pDBInfoList03.add(this.currentData);
		else if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_iParserNum==3)
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.m_pDBInfoList04.add(this.currentData);
		
		
		// currentData stays null from here until the next Data tag, so end___ must be the last
		// field tag of a record.
		this.currentData = null;
		this.countOfParsedData++;
		// Example: the 20th stored record brings the count to 20, which resets it to 0, so the
		// counter cycles through 0 to 19.
		if (this.countOfParsedData == kAutoreleasePoolPurgeFrequency) {
			this.countOfParsedData = 0;
		}
		
	}
		
	
	@Override
	 public void startDocument() {
		this.f_key = "";
	}

	@Override
	public void endDocument() {
	}

	@Override
	public void startElement(String uri, String name, String qName, Attributes attrs){
		//Start of a Data entry
		if(kName_Item.equals(name)) {
			this.currentData = new DBInfoT();
		}
		// Recorded for every element so that characters knows which field the following text
		// belongs to.
		f_key = name;
	}
	
	@Override
	public void endElement(String uri, String name, String qName){
		// The closing Data tag stores nothing; storage happens on the text of end___. An end___
		// element with no text never triggers characters, so its record is never stored.
		if(kName_Item.equals(name)) {
		}
		f_key = "";
	}
	
	@Override
	public void characters(char[] ch, int start, int length){
		
		String value = new String(ch,start,length);
		
		// done is set only on the object that started the parse, not on the handler, so during a
		// parse this check never cuts processing short.
		if ( this.done )
			return;
		
		// end___ commits the record, and the other branches fill currentData by f_key. String
		// fields keep only the first text seen, so a later chunk or a repeated tag for the same
		// field does not overwrite it. Integer fields are overwritten each time.
		if(kName_end___.equals(f_key)){
			this.finishedCurrentData();
		}
		else if( kName_id____.equals ( f_key ) )
		{ this.currentData.m_iID	=	Integer.parseInt( value ); }
		else if( kName_name__.equals ( f_key ) )
		{ if (this.currentData.m_pStrName == null)	{this.currentData.m_pStrName = value;} }
		else if( kName_desc01.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc01 == null)	{this.currentData.m_pStrDesc01 = value;} }		
		else if( kName_desc02.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc02 == null)	{this.currentData.m_pStrDesc02 = value;} }			
		else if( kName_desc03.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc03 == null)	{this.currentData.m_pStrDesc03 = value;} }			
		else if( kName_desc04.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc04 == null)	{this.currentData.m_pStrDesc04 = value;} }			
		else if( kName_desc05.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc05 == null)	{this.currentData.m_pStrDesc05 = value;} }			
		else if( kName_desc06.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc06 == null)	{this.currentData.m_pStrDesc06 = value;} }			
		else if( kName_desc07.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc07 == null)	{this.currentData.m_pStrDesc07 = value;} }			
		else if( kName_desc08.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc08 == null)	{this.currentData.m_pStrDesc08 = value;} }			
		else if( kName_desc09.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc09 == null)	{this.currentData.m_pStrDesc09 = value;} }			
		else if( kName_desc10.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc10 == null)	{this.currentData.m_pStrDesc10 = value;} }			
		else if( kName_desc11.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc11 == null)	{this.currentData.m_pStrDesc11 = value;} }			
		else if( kName_desc12.equals ( f_key ) )
		{ if (this.currentData.m_pStrDesc12 == null)	{this.currentData.m_pStrDesc12 = value;} }			
		else if( kName_ival01.equals ( f_key ) )
		{ this.currentData.m_iVal01 = Integer.parseInt( value ); }
		else if( kName_ival02.equals ( f_key ) )
		{ this.currentData.m_iVal02 = Integer.parseInt( value ); }
		else if( kName_ival03.equals ( f_key ) )
		{ this.currentData.m_iVal03 = Integer.parseInt( value ); }
		else if( kName_ival04.equals ( f_key ) )
		{ this.currentData.m_iVal04 = Integer.parseInt( value ); }

		this.storingCharacters = false;		
		
	}
	/**
	 * Local name of the element currently open, reset to empty after any closing tag.
	 */
	private String f_key;
	
	
	/**
	 * Wrap limit for countOfParsedData in finishedCurrentData.
	 */
	public static final int kAutoreleasePoolPurgeFrequency = 20;	

}
