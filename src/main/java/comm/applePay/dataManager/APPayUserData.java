/*
 * Holds one shared, lazily created record of the user's UIN, nickname, logo bytes, two account
 * strings and a verify flag, plus game coin, gift and name strings, all read and written through
 * getters and setters. getInstance creates the single object on its first call and returns that
 * same object on every later call, so a value set by one caller is seen by all.
 */
package comm.applePay.dataManager;

public class APPayUserData 
{
	/**
	 * Created on the first getInstance call. The private constructor makes that method the only
	 * way to get the object.
	 */
	static private APPayUserData instance = null;

	private APPayUserData()
	{
	}

	public static APPayUserData getInstance()
	{
		if(instance == null)
		{
			instance									= new APPayUserData();
			
			instance.needVerifyFlag						= false;
			
			instance.userUin							= null;
			instance.nickName							= null;
			instance.acctQb								= null;
			instance.acctQd								= null;
			instance.userLogo							= null;
			
			instance.gameCoin							= null;
			instance.gameGift							= null;
			instance.gameName							= null;
		}

		return instance;
	}

	public void setVerifyFlag(boolean f)
	{
		needVerifyFlag = f;
	}

	public boolean getVerifyFlag()
	{
		return needVerifyFlag;
	}

	public void setUserNick(String nick)
	{
		nickName = nick;
	}

	public void setUserUin(String uin)
	{
		userUin = uin;
	}

	/**
	 * Stores the array reference as given, so later changes the caller makes to that array show
	 * through getUserLogo.
	 */
	public void setUserLogo(byte[] logo)
	{
		userLogo = logo;
	}

	/**
	 * A null nickname is replaced by a fixed default string, which is also stored. The field then
	 * stays non-null until setUserNick is given null.
	 */
	public String getUserNick()
	{
		if(nickName == null)
		{
			nickName = "亲爱的用户";
		}
		
		return nickName;
	}

	public String getUserUin()
	{
		return userUin;
	}

	public byte[] getUserLogo()
	{
		return userLogo;
	}
	
	public void setUserAccountQb(String qb)
	{
		acctQb = qb;
	}

	public void setUserAccountQd(String qd)
	{
		acctQd = qd;
	}
	
	public void setGameCoin(String src)
	{
		gameCoin = src;
	}

	public void setGameGift(String src)
	{
		gameGift = src;
	}

	public void setGameName(String src)
	{
		gameName = src;
	}


	
	public String getGameCoin()
	{
		return gameCoin;
	}

	public String getGameGift()
	{
		return gameGift;
	}


	public String getGameName()
	{
		return gameName;
	}
	
	
	
	public String getUserAccountQb()
	{
		return acctQb;
	}

	public String getUserAccountQd()
	{
		return acctQd;
	}

	private String nickName;
	private String userUin;
	private String acctQb;
	private String acctQd;
	private byte[] userLogo;
	private boolean needVerifyFlag;
	
	
	private String gameCoin;
	private String gameGift;
	private String gameName;
	
	

}
