/*
 * Loads quest records from an XML asset into the shared database manager with a SAX handler.
 * parseZwoptex selects the SAX driver, stores the kind in a static field, opens the asset and runs
 * the parse, and the callbacks then build one DBInfoQ per Data element. startElement remembers the
 * current tag, and characters converts that tag's text into the matching field of the record in
 * progress. endElement passes the finished record to the manager and clears the tag, so records
 * reach the manager one by one during the parse.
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

public class MyXMLReaderQ extends DefaultHandler {
	public ArrayList<DBInfoQ> parsedDatas;
	public DBInfoQ currentData;
	/**
	 * Tag whose text is being read; it is reset to empty at each closing tag so that whitespace
	 * between elements matches no field.
	 */
	private String f_key;
	/**
	 * Static, so the kind from the latest parseZwoptex call applies to every handler of this
	 * class: 0 sends records to AddDBInfoQ, and any other value sends them to AddDBInfoDQ.
	 */
	public static int m_iKind; // 종류

	public static final String kName_Item = "Data";
	public static final String kName_mqnum__ = "메인퀘스트번호";
	public static final String kName_mqicon_ = "메인퀘스트아이콘이름";
	public static final String kName_mqvar1_ = "메인퀘스트변수1";
	public static final String kName_mqvar2_ = "메인퀘스트변수2";
	public static final String kName_mqvar3_ = "메인퀘스트변수3";
	public static final String kName_mqrwg__ = "메인퀘스트골드보상";
	public static final String kName_mqrwi__ = "메인퀘스트아이템보상";
	public static final String kName_sq1num_ = "서브퀘스트1번호";
	public static final String kName_sq1icon = "서브퀘스트1아이콘이름";
	public static final String kName_sq1var1 = "서브퀘스트1변수1";
	public static final String kName_sq1var2 = "서브퀘스트1변수2";
	public static final String kName_sq1var3 = "서브퀘스트1변수3";
	public static final String kName_sq1rwg_ = "서브퀘스트1골드보상";
	public static final String kName_sq1rwi_ = "서브퀘스트1아이템보상";
	public static final String kName_sq2num_ = "서브퀘스트2번호";
	public static final String kName_sq2icon = "서브퀘스트2아이콘이름";
	public static final String kName_sq2var1 = "서브퀘스트2변수1";
	public static final String kName_sq2var2 = "서브퀘스트2변수2";
	public static final String kName_sq2var3 = "서브퀘스트2변수3";
	public static final String kName_sq2rwg_ = "서브퀘스트2골드보상";
	public static final String kName_sq2rwi_ = "서브퀘스트2아이템보상";

	/**
	 * Returns the handler after a full parse, or null after logging when opening or parsing the
	 * asset throws; only a failure to create the reader escapes as an exception. Records added
	 * before a failure stay with the manager.
	 */
	public static MyXMLReaderQ parseZwoptex(String filename, int iKind) throws Exception {

		// XMLReaderFactory reads this process-wide property to pick the driver class, so it must
		// be set before createXMLReader.
		System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");

		XMLReader xr = XMLReaderFactory.createXMLReader();
		MyXMLReaderQ handler = new MyXMLReaderQ();
		xr.setContentHandler(handler);
		xr.setErrorHandler(handler);

		try {
			m_iKind = iKind;
			InputStream is = CCDirector.theApp.getAssets().open(filename);
			// Without a charset, InputStreamReader decodes with the platform default, which has to
			// match the asset's encoding for the element names to compare equal.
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
		// Field elements must sit inside a Data element, since characters writes into the
		// currentData created here.
		if (kName_Item.equals(name))
			currentData = new DBInfoQ();

		f_key = name;
	}

	@Override
	public void endElement(String uri, String name, String qName) {

		if (kName_Item.equals(name)) {
			if(m_iKind == 0)
				AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoQ(currentData);
			else
				AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoDQ(currentData);
		}			

		f_key = "";
	}

	@Override
	public void characters(char[] ch, int start, int length) {

		// SAX may split one element's text over several calls: the null checks keep only the first
		// chunk of a string field, while a numeric field takes the value of the last chunk.
		String value = new String(ch, start, length);

		if (kName_mqicon_.equals(f_key)) {
			if (currentData.m_pStrMainQuestIcon == null)
				currentData.m_pStrMainQuestIcon = value;
		} else if (kName_sq1icon.equals(f_key)) {
			if (currentData.m_pStrSub1QuestIcon == null)
				currentData.m_pStrSub1QuestIcon = value;
		} else if (kName_sq2icon.equals(f_key)) {
			if (currentData.m_pStrSub2QuestIcon == null)
				currentData.m_pStrSub2QuestIcon = value;
		} else if (kName_mqrwi__.equals(f_key)) {
			if (currentData.m_pStrMainQuestRewardItem == null)
				currentData.m_pStrMainQuestRewardItem = value;
		} else if (kName_sq1rwi_.equals(f_key)) {
			if (currentData.m_pStrSub1QuestRewardItem == null)
				currentData.m_pStrSub1QuestRewardItem = value;
		} else if (kName_sq2rwi_.equals(f_key)) {
			if (currentData.m_pStrSub2QuestRewardItem == null)
				currentData.m_pStrSub2QuestRewardItem = value;
		} else if (kName_mqvar1_.equals(f_key)) {
			// If the text holds any of u, m, n, x or b, its first character is dropped before
			// parsing, so "u12" gives 12; otherwise the whole text is parsed, so "12" gives 12.
			if (!value.contains("u") && !value.contains("m") && !value.contains("n") && !value.contains("x") && !value.contains("b"))
				currentData.m_iMainQuestVar1 = Integer.parseInt(value);
			else {
				int sPos = 1;
				int ePos = value.length();
				currentData.m_iMainQuestVar1 = Integer.valueOf(value.substring(sPos, ePos));				
			}
		} else if (kName_sq1var1.equals(f_key)) {
			if (!value.contains("u") && !value.contains("m") && !value.contains("n") && !value.contains("x") && !value.contains("b"))
				currentData.m_iSub1QuestVar1 = Integer.parseInt(value);
			else {
				int sPos = 1;
				int ePos = value.length();
				currentData.m_iSub1QuestVar1 = Integer.valueOf(value.substring(sPos, ePos));					
			}
		} else if (kName_sq2var1.equals(f_key)) {
			if (!value.contains("u") && !value.contains("m") && !value.contains("n") && !value.contains("x") && !value.contains("b"))
				currentData.m_iSub2QuestVar1 = Integer.parseInt(value);
			else {
				int sPos = 1;
				int ePos = value.length();
				currentData.m_iSub2QuestVar1 = Integer.valueOf(value.substring(sPos, ePos));									
			}
		} else if (kName_mqnum__.equals(f_key)) {
			// Text that is not an int makes parseInt throw NumberFormatException, which stops the
			// parse and makes parseZwoptex return null.
			currentData.m_iMainQuestNum = Integer.parseInt(value);
		} else if (kName_mqvar2_.equals(f_key)) {
			currentData.m_iMainQuestVar2 = Integer.parseInt(value);
		} else if (kName_mqvar3_.equals(f_key)) {
			currentData.m_iMainQuestVar3 = Integer.parseInt(value);
		} else if (kName_mqrwg__.equals(f_key)) {
			currentData.m_iMainQuestRewardGold = Integer.parseInt(value);
		} else if (kName_sq1num_.equals(f_key)) {
			currentData.m_iSub1QuestNum = Integer.parseInt(value);
		} else if (kName_sq1var2.equals(f_key)) {
			currentData.m_iSub1QuestVar2 = Integer.parseInt(value);
		} else if (kName_sq1var3.equals(f_key)) {
			currentData.m_iSub1QuestVar3 = Integer.parseInt(value);
		} else if (kName_sq1rwg_.equals(f_key)) {
			currentData.m_iSub1QuestRewardGold = Integer.parseInt(value);
		} else if (kName_sq2num_.equals(f_key)) {
			currentData.m_iSub2QuestNum = Integer.parseInt(value);
		} else if (kName_sq2var2.equals(f_key)) {
			currentData.m_iSub2QuestVar2 = Integer.parseInt(value);
		} else if (kName_sq2var3.equals(f_key)) {
			currentData.m_iSub2QuestVar3 = Integer.parseInt(value);
		} else if (kName_sq2rwg_.equals(f_key)) {
			currentData.m_iSub2QuestRewardGold = Integer.parseInt(value);
		}

		
	}
}
