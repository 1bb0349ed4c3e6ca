package com.common;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Half;
import android.util.Log;

import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared helper reached through AppDelegate.m_lib. It holds one binary cursor (dataBase, nDBSize,
 * nDBPos) used for assets and save files, one comma text buffer used by the XML saves, and the
 * HTTP and logging helpers.
 *
 * Binary layout (the single definition; data files must match it):
 * - every multi-byte number is little-endian; floats are IEEE-754 (readFloat and readnFloat
 *   alike), loadFloat16 is an IEEE half;
 * - loadString is a 16-bit length followed by that many UTF-8 bytes;
 * - readByteArray fills a fixed block; byteToString reads such a block up to its first 0 byte;
 * - save files (.sav) keep the checksum as a 64-bit value at offset 0 and the payload in clear
 *   from offset 8 to the end (LoadSavedInfoFromFile_Each reads the info payload without a decode
 *   call, and BackupSavedInfoFromFile copies the buffer after decoding, so the payload must stay
 *   as it was written). The checksum is the additive byte sum of AppDelegate.DecodeData2.
 * Text is UTF-8 both ways.
 */
public class Library {

	public		byte	dataBase[];
	public		int		nDBSize;
	public		int		nDBPos;

	public		Encryption	m_enc;

	private		Context			m_context;
	private		StringBuilder	m_strBuff;		// setString / addString / getString
	private		String			m_strData64;	// initData64 / get*64
	private		int				m_nPos64;

	private static final String TAG = "KorGG";

	public Library(Context p_context)
	{
		m_context = p_context;
		m_enc = new Encryption();
		m_strBuff = new StringBuilder();
		m_strData64 = "";
		m_nPos64 = 0;
	}

	//---------- binary cursor ----------
	// A little-endian window of p_nLen bytes at nDBPos; nDBPos moves past it.
	private ByteBuffer cursor(int p_nLen)
	{
		ByteBuffer bb = ByteBuffer.wrap(dataBase, nDBPos, p_nLen).order(ByteOrder.LITTLE_ENDIAN);
		nDBPos += p_nLen;
		return bb;
	}

	public int readInt()			{ return cursor(4).getInt(); }
	public short readShort()		{ return cursor(2).getShort(); }
	public long readLong()			{ return cursor(8).getLong(); }
	public float readFloat()		{ return cursor(4).getFloat(); }
	public float readnFloat()		{ return cursor(4).getFloat(); }
	public float loadFloat16()		{ return Half.toFloat(cursor(2).getShort()); }

	public void writeInt(int p_iVal)		{ cursor(4).putInt(p_iVal); }
	public void writeShort(short p_sVal)	{ cursor(2).putShort(p_sVal); }
	public void writeLong(long p_lVal)		{ cursor(8).putLong(p_lVal); }
	public void writeFloat(float p_fVal)	{ cursor(4).putFloat(p_fVal); }

	/**
	 * Consumes p_nLen bytes; as many as fit go into p_buf.
	 */
	public void readByteArray(byte[] p_buf, int p_nLen)
	{
		System.arraycopy(dataBase, nDBPos, p_buf, 0, Math.min(p_nLen, p_buf.length));
		nDBPos += p_nLen;
	}

	public void writeByteArray(byte[] p_buf)
	{
		System.arraycopy(p_buf, 0, dataBase, nDBPos, p_buf.length);
		nDBPos += p_buf.length;
	}

	public String loadString()
	{
		int nLen = readShort() & 0xffff;
		String str = new String(dataBase, nDBPos, nLen, StandardCharsets.UTF_8);
		nDBPos += nLen;
		return str;
	}

	public VEC2 loadVec2()			{ return VEC2.make(readnFloat(), readnFloat()); }
	public VEC2 loadVec2Float16()	{ return VEC2.make(loadFloat16(), loadFloat16()); }

	public VEC3 loadVec3()
	{
		VEC3 v = VEC3.zero();
		v.set(readnFloat(), readnFloat(), readnFloat());
		return v;
	}

	public VEC3 loadVec3FLoat16()
	{
		VEC3 v = VEC3.zero();
		v.set(loadFloat16(), loadFloat16(), loadFloat16());
		return v;
	}

	//---------- save file codec ----------
	// Checksum of the payload (offset 8 to nDBSize), the same additive sum as
	// AppDelegate.DecodeData2.
	private long sumPayload()
	{
		long lc_ulVal = 0;
		for (int i = 8; i < nDBSize; i++) lc_ulVal = ((char) dataBase[i] + lc_ulVal) % 0xFFFFF000L;
		return lc_ulVal;
	}

	/**
	 * These neither move nDBPos nor change the payload; they return its checksum. The three
	 * decoders stand for the three legacy file sizes and share one layout.
	 */
	public long EncodeData2()	{ return sumPayload(); }
	public long DecodeData()	{ return sumPayload(); }
	public long DecodeData1()	{ return sumPayload(); }
	public long DecodeData2()	{ return sumPayload(); }

	public long readCheckSum()
	{
		return ByteBuffer.wrap(dataBase, 0, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
	}

	public void writeCheckSum(long p_lSum)
	{
		ByteBuffer.wrap(dataBase, 0, 8).order(ByteOrder.LITTLE_ENDIAN).putLong(p_lSum);
	}

	//---------- comma text codec ----------
	public void setString(String p_str)	{ m_strBuff = new StringBuilder(p_str); }
	public void addString(String p_str)	{ m_strBuff.append(p_str); }
	public String getString()			{ return m_strBuff.toString(); }

	public void initData64(String p_str)
	{
		m_strData64 = p_str;
		m_nPos64 = 0;
	}

	// The next comma-terminated item; "" once the text is used up.
	private String next64()
	{
		int e = m_strData64.indexOf(',', m_nPos64);
		if (e < 0) e = m_strData64.length();
		String str = m_strData64.substring(Math.min(m_nPos64, e), e);
		m_nPos64 = e + 1;
		return str;
	}

	public long getInt64()
	{
		String str = next64();
		return str.length() == 0 ? 0 : Long.parseLong(str.trim());
	}

	public int getInt()		{ return (int) getInt64(); }

	public float getFloat64()
	{
		String str = next64();
		return str.length() == 0 ? 0 : Float.parseFloat(str.trim());
	}

	public String getString64()	{ return next64(); }

	/**
	 * The item's bytes in a block of p_nLen, cut or padded with 0.
	 */
	public byte[] getStringByte64(int p_nLen)
	{
		byte[] src = stringToByte(next64());
		byte[] dst = new byte[p_nLen];
		System.arraycopy(src, 0, dst, 0, Math.min(src.length, p_nLen));
		return dst;
	}

	public int getCheckSum(int p_iVal)
	{
		return ((p_iVal ^ 0x2A5C3E71) * 31 + 561) ^ (p_iVal >>> 7);
	}

	public int GetCheckSum(byte[] p_buf)
	{
		int lc_iSum = 0;
		for (int i = 0; i < p_buf.length; i++) lc_iSum = lc_iSum * 31 + (p_buf[i] & 0xff);
		return lc_iSum;
	}

	//---------- strings ----------
	public static String byteToString(byte[] p_buf)
	{
		int nLen = 0;
		while (nLen < p_buf.length && p_buf[nLen] != 0) nLen++;
		return new String(p_buf, 0, nLen, StandardCharsets.UTF_8);
	}

	/** A null string (the e-mail of a player who played offline, RankingLayer.ApplyLastScore) gives no bytes. */
	public static byte[] stringToByte(String p_str)
	{
		if (p_str == null) return new byte[0];
		return p_str.getBytes(StandardCharsets.UTF_8);
	}

	//---------- device ----------
	/**
	 * A SharedPreferences file of this name was written (a file on disk or entries in memory).
	 */
	public boolean bExistXML(String p_name)
	{
		File f = new File(new File(m_context.getApplicationInfo().dataDir, "shared_prefs"), p_name + ".xml");
		return f.exists() || !m_context.getSharedPreferences(p_name, Context.MODE_PRIVATE).getAll().isEmpty();
	}

	public boolean IsPhone()
	{
		TelephonyManager tm = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
	}

	//---------- HTTP ----------
	/**
	 * The URL to connect to. With the system property korgg.server set (e.g.
	 * "http://127.0.0.1:18080"), that base replaces the URL's scheme://host[:port]; path and
	 * query stay.
	 */
	private static URL serverURL(String p_url) throws IOException
	{
		URL u = new URL(wholeValues(p_url));
		String base = System.getProperty("korgg.server");
		if (base == null || base.length() == 0) return u;
		while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
		return new URL(base + u.getFile());
	}

	/**
	 * The URL with each query value percent-encoded (UTF-8), so that a typed space or letter
	 * arrives whole; a value runs up to the next "&name=".
	 */
	private static String wholeValues(String p_url)
	{
		int q = p_url.indexOf('?');
		if (q < 0) return p_url;
		Matcher m = Pattern.compile("([^&=]+)=(.*?)(?=&[^&=]+=|\\z)", Pattern.DOTALL).matcher(p_url.substring(q + 1));
		StringBuffer sb = new StringBuffer(p_url.substring(0, q + 1));
		while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + "=" + URLEncoder.encode(m.group(2), StandardCharsets.UTF_8)));
		return m.appendTail(sb).toString();
	}

	private static byte[] readAll(InputStream is) throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = is.read(buf)) > 0) bos.write(buf, 0, n);
		is.close();
		return bos.toByteArray();
	}

	/**
	 * Blocking GET; the body as UTF-8 text, or null when the request fails (callers take null
	 * and "" as no answer).
	 */
	public String DownloadHtml(String p_url)
	{
		try {
			HttpURLConnection con = (HttpURLConnection) serverURL(p_url).openConnection();
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			try {
				return new String(readAll(con.getInputStream()), StandardCharsets.UTF_8);
			} finally {
				con.disconnect();
			}
		} catch (Exception e) {
			M_PRINT("DownloadHtml : " + e + "\n");
			return null;
		}
	}

	public String DownloadHtml_Apache(String p_url)
	{
		return DownloadHtml(p_url);
	}

	/**
	 * POSTs the app file p_fileName as multipart/form-data, field "uploadedfile". Failures are
	 * only logged; the caller does not look at the result.
	 */
	public void HttpFileUpload(String p_url, String p_fileName)
	{
		String lc_szBoundary = "KorGGUploadBoundary";
		try {
			byte[] data = readAll(new FileInputStream(m_context.getFileStreamPath(p_fileName)));
			HttpURLConnection con = (HttpURLConnection) serverURL(p_url).openConnection();
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + lc_szBoundary);
			try {
				OutputStream os = con.getOutputStream();
				try {
					os.write(stringToByte("--" + lc_szBoundary + "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\""
							+ p_fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n"));
					os.write(data);
					os.write(stringToByte("\r\n--" + lc_szBoundary + "--\r\n"));
				} finally {
					os.close();
				}
				readAll(con.getInputStream());
			} finally {
				con.disconnect();
			}
		} catch (Exception e) {
			M_PRINT("HttpFileUpload : " + e + "\n");
		}
	}

	//---------- logging ----------
	public void M_PRINT(String p_str)	{ Log.d(TAG, p_str); }
	public void M_LOG1(String p_str)	{ Log.d(TAG, p_str); }

	public void M_PRINTF(String p_fmt, int p_i1, int p_i2)
	{
		Log.d(TAG, String.format(Locale.US, p_fmt, p_i1, p_i2));
	}
}
