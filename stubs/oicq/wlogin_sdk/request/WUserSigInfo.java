/*
 * Stand-in for the vendor login library's oicq.wlogin_sdk.request.WUserSigInfo (not served by any
 * registry): the signatures a sign-in returns (the TGTGT travels in _userPasswdSig).
 */
package oicq.wlogin_sdk.request;

public class WUserSigInfo
{
	public byte[] _userPasswdSig;
	public byte[] _userStSig;
	public byte[] _userStWebSig;
	public byte[] _lsKey;
	public byte[] _sKey;
}
