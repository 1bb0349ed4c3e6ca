/*
 * Stand-in for the vendor login library's oicq.wlogin_sdk.request.WloginSimpleInfo (not served by
 * any registry): basic user info (uin, nick name and three further profile fields) that
 * WtloginHelper.GetBasicUserInfo fills.
 */
package oicq.wlogin_sdk.request;

public class WloginSimpleInfo
{
	public long _uin;
	public byte[] _nick;
	public byte[] _face;
	public byte[] _gender;
	public byte[] _age;

	public WloginSimpleInfo(long uin, byte[] nick, byte[] face, byte[] gender, byte[] age)
	{
		_uin = uin;
		_nick = nick;
		_face = face;
		_gender = gender;
		_age = age;
	}
}
