/*
 * Drives a login flow through a WtloginHelper subclass and reports the outcome to the app-wide
 * AppleJuice state and to the AJAuthService delegate. The public Auth* and ExchangeSig methods
 * record the account and auth type, then fire an asynchronous ticket request. The helper's On*
 * callbacks funnel into HandleMessage, which stores the returned signatures and dispatches by name
 * to the exchange, success, verify-code or failure handler. Auth state moves from None or
 * Authorized to Authoring or Reauthoring when a request starts, and back to None or Expired on
 * cancel or failure. It becomes Authorized on success.
 */
package com.welvaRen.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.welvaRen.AJConfig;
import com.welvaRen.AJDynamicConfig;
import com.welvaRen.AppleJuice;
import com.welvaRen.AppleJuice.AJAuthState;
import com.welvaRen.api.AJAuthService;
import com.welvaRen.common.AJBasicInfo;
import com.welvaRen.db.AJSQLLite;
import com.welvaRen.tools.AJLog;
import com.welvaRen.tools.AJMethodUtils;

import java.util.HashMap;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WloginSimpleInfo;
import oicq.wlogin_sdk.request.WtloginHelper;

public class AJWLogin
{
    /**
     * Chosen by each entry point and read when a result arrives: ExchangeSig routes results to
     * HandleExchange, and AutoSave stops HandleAuthSuccess from overwriting the stored TGTGT.
     */
    private enum AJAuthType
    {
        NormalAccount,
        EmailAccount,
        AutoSave,
        ExchangeSig;
    };
    
    private static AJWLogin m_instance;
    /**
     * Rebuilt by Logout through InitHelp, so a new helper replaces any pending request and its
     * cached login data.
     */
    private AJWLoginHelp m_wLoginHelp;
    /**
     * Set to true once a ticket request has been issued, and back to false on success or failure;
     * callers can also set it through SetOpen.
     */
    private boolean m_isOpen = false;
    private AJAuthType m_authType;
    /**
     * Timing key passed to StartTiming when a request starts, and to EndTiming in HandleMessage
     * when its result arrives.
     */
    private String m_logType;
    private IRefreshVerifyCode m_delegate;

    /**
     * Per-sub-app ticket array from the latest callback; it is null when the request had no sub
     * app ids.
     */
    private byte[][] m_st;
    private WUserSigInfo m_wUserSigInfo;
    
    /**
     * Bit mask of the signatures asked for in ExchangeSig: 1 stSig, 2 lsKey, 4 stWebSig, 8 sKey.
     */
    private int m_sigType;
    
    private AJWLogin()
    {
        InitHelp();
    }
    
    /**
     * Clears the cached web signature and builds a fresh helper with the app context, the client
     * version from GetVersion, the device IMEI bytes when the TelephonyManager returns one, and a
     * 10000 timeout.
     */
    private void InitHelp()
    {
        AppleJuice.GetInstance().m_stWebSig = null;
        m_wLoginHelp = new AJWLoginHelp(AppleJuice.GetInstance().GetContext());
        m_wLoginHelp.SetAppClientVersion(GetVersion());
        
        TelephonyManager telManager = (TelephonyManager)AppleJuice.GetInstance().GetContext().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = telManager.getDeviceId();
        
        if (imei != null)
        {
            m_wLoginHelp.SetIMEI(imei.getBytes());
        }
        
        m_wLoginHelp.SetTimeOut(10000);
    }
    
    public static AJWLogin GetInstance()
    {
        if (m_instance == null)
        {
            m_instance = new AJWLogin();
        }
        
        return m_instance;
    }
    
    /**
     * Cancels any pending request, wipes the helper's stored login data for the current account,
     * then replaces the helper. Callers that clear m_account must call this first, so that the
     * wipe still has the account.
     */
    public void Logout()
    {
        if (m_wLoginHelp != null)
        {
            m_wLoginHelp.CancelRequest();
            
            if (AppleJuice.GetInstance().m_account != null)
            {
                m_wLoginHelp.ClearUserLoginData(AppleJuice.GetInstance().m_account);
            }
            
            m_wLoginHelp = null;
            
            InitHelp();
        }
    }
    
    /**
     * Asks for a new verification picture for the current account; the result arrives in
     * OnRefreshPictureData.
     */
    public void RefreshImage()
    {
        m_wLoginHelp.RefreshPictureData(AppleJuice.GetInstance().m_account, 0);
    }
    
    public void SetInterface(IRefreshVerifyCode delegate)
    {
        m_delegate = delegate;
    }
     
    public boolean IsOpen()
    {
        return m_isOpen;
    }
    
    public void SetOpen(boolean open)
    {
        m_isOpen = open;
    }
    
    /**
     * Numeric-account entry point: stores the uin and its decimal string as the account (uin 12345
     * gives "12345"), starts the timing, and requests tickets with the password.
     */
    public void AuthWithAccount(long uin, String passwd)
    {
        AJLog.i("AJWLogin", "AuthWithAccount");
        m_authType = AJAuthType.NormalAccount;
        
        AppleJuice.GetInstance().m_Uin = uin;
        AppleJuice.GetInstance().m_account = new StringBuilder(uin + "").toString().trim();
        
        m_logType = "MconnAccountTime";
        
        AJBasicInfo.GetInstance().StartTiming(m_logType);
        
        WUserSigInfo sigInfo = new WUserSigInfo();
        AuthWithAccount(passwd, sigInfo);
    }
    
    /**
     * Email entry point: m_Uin is zeroed here and filled in only by HandleAuthSuccess, from the
     * helper's basic user info.
     */
    public void AuthWithEmailAccount(String account, String passwd)
    {
        AJLog.i("AJWLogin", "AuthWithEmailAccount");
        m_authType = AJAuthType.EmailAccount;
        
        AppleJuice.GetInstance().m_Uin = 0;
        
        AppleJuice.GetInstance().m_account = account;
        
        m_logType = "MconnEmailAccountTime";
        
        AJBasicInfo.GetInstance().StartTiming(m_logType);
        
        WUserSigInfo sigInfo = new WUserSigInfo();
        AuthWithAccount(passwd, sigInfo);
    }
    
    /**
     * Reuses the account already held in AppleJuice; the saved TGTGT is placed in _userPasswdSig
     * and the password is left empty.
     */
    public void AuthWithSavedInfo(byte[] TGTGT)
    {
        AJLog.i("AJWLogin", "AuthWithSavedInfo");
        m_authType = AJAuthType.AutoSave;
                
        WUserSigInfo sigInfo = new WUserSigInfo();
        sigInfo._userPasswdSig = TGTGT;
                
        AuthWithAccount("", sigInfo);
    }
    
    /**
     * Submits the user's answer to the verification picture. m_authType is not changed, so the
     * result is handled like the attempt that asked for the code. With sub app ids, st is sized to
     * their count for the helper to fill.
     */
    public void AuthWithVerifyCode(byte[] userInput)
    {
        AJLog.i("AJWLogin", "AuthWithVerifyCode");
        m_logType = "MconnVerifyCodeTime";
        
        AJBasicInfo.GetInstance().StartTiming(m_logType);
        
        WUserSigInfo sigInfo = new WUserSigInfo();
        
        if (AppleJuice.GetInstance().m_subAppId == null)
        {
            m_wLoginHelp.CheckPictureAndGetSt(AppleJuice.GetInstance().m_account, userInput, sigInfo, 0);
        }
        else
        {
            byte[][] st = new byte[AppleJuice.GetInstance().m_subAppId.length][];
            
            m_wLoginHelp.CheckPictureAndGetSt(AppleJuice.GetInstance().m_account, userInput, sigInfo, st, 0);
        }
    }
    
    /**
     * Fetches the signatures in sigType without a password. It works only when an account is set
     * and the helper reports that no password is needed. Otherwise the delegate gets
     * ExchangeSigFailed with errorNo 1 at once. A result arriving later goes to HandleExchange.
     */
    public void ExchangeSig(int sigType)
    {
        AJLog.i("AJWLogin", "ExchangeSig sigType = " + sigType);
        m_authType = AJAuthType.ExchangeSig;
        
        if (AppleJuice.GetInstance().m_account != null && 
                m_wLoginHelp.IsNeedLoginWithPasswd(AppleJuice.GetInstance().m_account, AppleJuice.GetInstance().m_appId) == false)
        {
            m_sigType = sigType;
            WUserSigInfo sigInfo = new WUserSigInfo();
            
            if (AppleJuice.GetInstance().m_subAppId == null)
            {                
                m_wLoginHelp.GetStWithoutPasswd(AppleJuice.GetInstance().m_account, 
                        AppleJuice.GetInstance().m_appId, AppleJuice.GetInstance().m_appId, sigInfo, 0);
            }
            else
            {
                byte[][] st = new byte[AppleJuice.GetInstance().m_subAppId.length][];
                
                m_wLoginHelp.GetStWithoutPasswd(AppleJuice.GetInstance().m_account, 
                        AppleJuice.GetInstance().m_appId, AppleJuice.GetInstance().m_appId, AppleJuice.GetInstance().m_subAppId, sigInfo, st, 0);
            }
        }
        else
        {
            if (AJAuthService.GetDelegate() != null)
            {
                HashMap<String, Object> info = new HashMap<String, Object>();
                
                info.put("errorNo", 1);
                AJAuthService.GetDelegate().ExchangeSigFailed(info);
            }
        }
    }
    
    private void AuthWithAccount(String passwd, WUserSigInfo sigInfo)
    {
        // A first attempt from None becomes Authoring; any other state becomes Reauthoring. The
        // cancel and failure handlers map these back to None and Expired.
        if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateNone)
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateAuthoring);
        }
        else
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateReauthoring);
        }
        
        // The helper decides whether stored signatures suffice. If they don't, the password
        // request runs; if they do, GetStWithoutPasswd reuses them with appId as both source and
        // target.
        if (m_wLoginHelp.IsNeedLoginWithPasswd(AppleJuice.GetInstance().m_account, AppleJuice.GetInstance().m_appId))
        {
            if (AppleJuice.GetInstance().m_subAppId == null)
            {
                m_wLoginHelp.GetStWithPasswd(AppleJuice.GetInstance().m_account, AppleJuice.GetInstance().m_appId, passwd, sigInfo, 0);
            }
            else
            {
                byte[][] st = new byte[AppleJuice.GetInstance().m_subAppId.length][];
                
                m_wLoginHelp.GetStWithPasswd(AppleJuice.GetInstance().m_account, 
                        AppleJuice.GetInstance().m_appId, AppleJuice.GetInstance().m_subAppId, passwd, sigInfo, st, 0);
            }
        }
        else
        {
            if (AppleJuice.GetInstance().m_subAppId == null)
            {
                m_wLoginHelp.GetStWithoutPasswd(AppleJuice.GetInstance().m_account, 
                        AppleJuice.GetInstance().m_appId, AppleJuice.GetInstance().m_appId, sigInfo, 0);
            }
            else
            {
                byte[][] st = new byte[AppleJuice.GetInstance().m_subAppId.length][];
                
                m_wLoginHelp.GetStWithoutPasswd(AppleJuice.GetInstance().m_account, 
                        AppleJuice.GetInstance().m_appId, AppleJuice.GetInstance().m_appId, AppleJuice.GetInstance().m_subAppId, sigInfo, st, 0);
            }
        }
        
        // Marks a request in flight; this runs right after the asynchronous call is issued, not
        // after its result.
        m_isOpen = true;
    }

    /**
     * Full cancel from the auth UI: it logs out while the account is still set, then clears
     * account, uin and UI flags. It notifies the delegate before the state is rolled back, and
     * finally drops cached requests.
     */
    public void HandleAuthCancelled()
    {
        AJLog.i("AJWLogin", "HandleAuthCancelled");
        Logout();
         
        AppleJuice.GetInstance().m_Uin = 0;
        AppleJuice.GetInstance().m_account = null;
        AppleJuice.GetInstance().HasAuthView(false);
        AppleJuice.GetInstance().m_launchUI = false;
        
        if (AJAuthService.GetDelegate() != null)
        {
            AJAuthService.GetDelegate().AuthServiceCancelled();
        }
        
        if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateAuthoring)
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateNone);
        }
        else if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateReauthoring)
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateExpired);
        }
        
        AJTconndService.GetInstance().RemoveAllCacheRequests(8388608, false);
    }
    
    /**
     * Lighter cancel: it logs out and rolls back the state but keeps the account, then reopens the
     * login view if an auth view exists.
     */
    public void HandleLoginCancelled()
    {
        AJLog.i("AJWLogin", "HandleLoginCancelled");
        Logout();
        
        if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateAuthoring)
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateNone);
        }
        else if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateReauthoring)
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateExpired);
        }
        
        if (AJAuthService.GetDelegate() != null)
        {
            AJAuthService.GetDelegate().AuthServiceCancelled();
        }
        
        if (AppleJuice.GetInstance().HasAuthView())
        {
            AppleJuice.GetInstance().ShowLoginView();
        }
        
    }
    
    /**
     * Common sink for every ticket callback. It keeps the signatures for the handler, then picks
     * the handler by name: exchange results bypass timing, and ret 0 means success, 2 a
     * verification picture and anything else failure. The handler names are strings, so renaming
     * those methods breaks the dispatch.
     */
    private void HandleMessage(WUserSigInfo userSigInfo, byte[][] st, int ret)
    {
        m_wUserSigInfo = userSigInfo;
        m_st = st;
        
        if (m_authType == AJAuthType.ExchangeSig)
        {
            AJMethodUtils.performSelector(this, "HandleExchange", ret);
        }
        else
        {
            if (m_logType != null)
            {
                AJBasicInfo.GetInstance().EndTiming(m_logType);
            }
            
            if (ret == 0)
            {
                AJMethodUtils.performSelector(this, "HandleAuthSuccess");
            }
            else if (ret == 2)
            {
                AJMethodUtils.performSelector(this, "HandleAuthVerifyCode");
            }
            else
            {
                AJMethodUtils.performSelector(this, "HandleAuthFailed", ret);
            }
        }
    }
    
    /**
     * ret 0 with m_sigType 0 reports success with a null map. Otherwise each set bit adds one
     * entry; for example, m_sigType 5 adds stSig and stWebSig. With sub app ids, stSig is the
     * first element of m_st, not _userStSig. A nonzero ret reports errorNo 2.
     */
    private void HandleExchange(Integer ret)
    {
        AJLog.i("AJWLogin", "HandleExchange");
        if (ret == 0)
        {
            if (AJAuthService.GetDelegate() != null)
            {
                if (m_sigType == 0) 
                {
                    AJAuthService.GetDelegate().ExchangeSigSuccess(null);
                }
                else
                {
                    HashMap<String, Object> info = new HashMap<String, Object>();
                    if ((m_sigType & 1) != 0)
                    {
                        if (AppleJuice.GetInstance().m_subAppId != null && AppleJuice.GetInstance().m_subAppId.length > 0)
                        {
                            if (m_st != null && m_st.length > 0)
                            {
                                info.put("stSig", m_st[0]);
                            }
                        }
                        else
                        {
                            info.put("stSig", m_wUserSigInfo._userStSig);
                        }
                    }
                    
                    if ((m_sigType & 2) != 0)
                    {
                        info.put("lsKey", m_wUserSigInfo._lsKey);
                    }
                    
                    if ((m_sigType & 4) != 0)
                    {
                        info.put("stWebSig", m_wUserSigInfo._userStWebSig);
                    }
                    
                    if ((m_sigType & 8) != 0)
                    {
                        info.put("sKey", m_wUserSigInfo._sKey);
                    }
                    
                    AJAuthService.GetDelegate().ExchangeSigSuccess(info);
                }
            }
        }
        else
        {
            if (AJAuthService.GetDelegate() != null)
            {
                HashMap<String, Object> info = new HashMap<String, Object>();
                info.put("errorNo", 2);
                
                AJAuthService.GetDelegate().ExchangeSigFailed(info);
            }
        }
    }
    
    /**
     * Handles a successful login: it saves the user and signatures, informs the delegate on a
     * first login only, then starts the platform login and marks the state Authorized.
     */
    private void HandleAuthSuccess()
    {
        AJLog.i("AJWLogin", "HandleAuthSuccess");
        AJBasicInfo.GetInstance().EndTiming("MconnTotalTime");
        
        m_isOpen = false;
        
        // Empty placeholder that GetBasicUserInfo fills. Its _uin replaces m_Uin, which matters
        // for email logins, where m_Uin was zero.
        WloginSimpleInfo userInfo = new WloginSimpleInfo(0, new byte[0], new byte[0], new byte[0], new byte[0]);
        m_wLoginHelp.GetBasicUserInfo(AppleJuice.GetInstance().m_account, userInfo);
                
        AppleJuice.GetInstance().m_Uin = userInfo._uin;
        
        // An AutoSave login already used the stored TGTGT, so only password or code logins replace
        // it with the new one.
        if (m_authType != AJAuthType.AutoSave && m_wUserSigInfo != null)
        {
            AppleJuice.GetInstance().m_TGTGT = m_wUserSigInfo._userPasswdSig;
            
        }
        
        // Runs after m_Uin and m_TGTGT are updated so the saved record holds the new values.
        AJSQLLite.SaveUserInfo();
        
        AJAuthPackInterface.SetSigInfo(0, m_wUserSigInfo._userStSig);
        
        // Only a first login (Authoring) reports to the delegate and caches stWebSig; a
        // Reauthoring success skips both.
        if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateAuthoring)
        {
            if (AJAuthService.GetDelegate() != null)
            {
                HashMap<String, Object> authInfo = new HashMap<String, Object>();
                
                // TGTGT is handed to the delegate only when not internal.
                if (!AppleJuice.GetInstance().m_isInternal)
                {
                    authInfo.put("TGTGT", AppleJuice.GetInstance().m_TGTGT);
                }
                
                if (AppleJuice.GetInstance().m_subAppId != null && AppleJuice.GetInstance().m_subAppId.length > 0)
                {
                    authInfo.put("appID", AppleJuice.GetInstance().m_subAppId[0]);
                    
                    // m_keyType uses the same bits as m_sigType in HandleExchange; stSig is sent
                    // only with sub app ids, taken from the first element of m_st.
                    if ((AppleJuice.GetInstance().m_keyType & 1) != 0 && m_st != null && m_st.length > 0)
                    {
                        authInfo.put("stSig", m_st[0]);
                    }
                }
                else
                {
                    authInfo.put("appID", AppleJuice.GetInstance().m_appId);
                }
                
                authInfo.put("nickName", new String(userInfo._nick));
                

                if ((AppleJuice.GetInstance().m_keyType & 2) != 0)
                {
                    authInfo.put("lsKey", m_wUserSigInfo._lsKey);
                }

                if ((AppleJuice.GetInstance().m_keyType & 4) != 0)
                {
                    authInfo.put("stWebSig", m_wUserSigInfo._userStWebSig);
                }
                
                if ((AppleJuice.GetInstance().m_keyType & 8) != 0)
                {
                    authInfo.put("sKey", m_wUserSigInfo._sKey);
                }
                
                AJAuthService.GetDelegate().AuthServiceSuccess(AppleJuice.GetInstance().m_Uin, authInfo);
            }
            
            AppleJuice.GetInstance().m_stWebSig = m_wUserSigInfo._userStWebSig;
        }

        if (AppleJuice.GetInstance().m_isInternal)
        {
            // For internal use the current view is hidden, and launch UI and tips are enabled,
            // only on a first login; a reauthorization logs in to the platform silently.
            boolean showUI = AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateAuthoring ? true : false;
            if (showUI)
            {
                AppleJuice.GetInstance().HideCurrentView();
            }
            
            AppleJuice.GetInstance().HasAuthView(showUI && AppleJuice.GetInstance().m_launchUI);
            
            AJTconndService.GetInstance().LoginPlatform(AJDynamicConfig.GetInstance().GetLoginHost(), 
                    AJDynamicConfig.GetInstance().GetLoginPort(), 
                    showUI && AppleJuice.GetInstance().m_launchUI, 
                    showUI && AppleJuice.GetInstance().m_showTips ? true : false);
        }
        else
        {
            AJTconndService.GetInstance().LoginPlatform(AJDynamicConfig.GetInstance().GetLoginHost(), 
                    AJDynamicConfig.GetInstance().GetLoginPort(), 
                    false, 
                    AppleJuice.GetInstance().m_showTips);
        }
        
        // Set only after LoginPlatform is called, so the state is still Authoring or Reauthoring
        // while the branches above read it.
        AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateAuthorized);
        
        m_isOpen = false;
    }
    
    /**
     * Handles a failed login: it records the error, logs out, clears m_autoAuth, rolls back the
     * auth state, then reports the error code.
     */
    private void HandleAuthFailed(Integer errorCode)
    {
        AJLog.i("AJWLogin", "HandleAuthFailed errorCode = " + errorCode);
        AJBasicInfo.GetInstance().SetMconnError(errorCode);
        AJBasicInfo.GetInstance().EndLog();
        
        Logout();
                
        AJBasicInfo.GetInstance().SetMconnError(errorCode);
        AJBasicInfo.GetInstance().EndLog();
        
        m_isOpen = false;
        
        AppleJuice.GetInstance().m_autoAuth = false;
        
        if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateAuthoring)
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateNone);
        }
        else if (AppleJuice.GetInstance().GetAuthState() == AJAuthState.AJAuthStateReauthoring)
        {
            AppleJuice.GetInstance().SetAuthState(AJAuthState.AJAuthStateExpired);
        }
        
        if (AppleJuice.GetInstance().m_isInternal)
        {
            // For internal use the code picks one of three toast texts: codes 1, 5, 10, 16, 32 and
            // -1002 share the first, -1000 gets the second, and any other code gets the third.
            if (errorCode == 1 || errorCode == 5 || errorCode == 32 || errorCode == 10 || errorCode == -1002 || errorCode == 16)
            {
                AJMethodUtils.performSelector(AppleJuice.GetInstance(), "ShowToastTips", "您的帐号或密码有误，请重新输入");
            }
            else if (errorCode == -1000)
            {
                AJMethodUtils.performSelector(AppleJuice.GetInstance(), "ShowToastTips", "您的网络状况不稳定，请重试");
            }
            else
            {
                AJMethodUtils.performSelector(AppleJuice.GetInstance(), "ShowToastTips", "未知错误");
            }
        }
        else
        {
            if (AJAuthService.GetDelegate() != null)
            {
                HashMap<String, Object> authInfo = new HashMap<String, Object>();
                authInfo.put("errorCode", errorCode);
                
                AJAuthService.GetDelegate().AuthServiceFailed(authInfo);
            }
        }
        
        // With an auth view the user is sent back to the login screen. Otherwise cached requests
        // are dropped and the error code is passed along.
        if (AppleJuice.GetInstance().HasAuthView())
        {
            AppleJuice.GetInstance().ShowLoginView();
        }
        else
        {
            AJTconndService.GetInstance().RemoveAllCacheRequests(errorCode, false);
        }
    }
    
    /**
     * Reached when a result is 2; it fetches the picture for the current account and shows it
     * internally or hands its bytes to the delegate.
     */
    private void HandleAuthVerifyCode()
    {        
        byte[] bmByte = m_wLoginHelp.GetPictureData(AppleJuice.GetInstance().m_account);
        
        if (AppleJuice.GetInstance().m_isInternal)
        {
            AppleJuice.GetInstance().ShowLoginCheckView(bmByte);
        }
        else
        {
            if (AJAuthService.GetDelegate() != null)
            {
                AJAuthService.GetDelegate().AuthServiceVerifyCode(bmByte);
            }
        }
    }
    
    private int GetVersion()
    {
        String sVersion = AJConfig.GetInstance().GetVersion();
        // literal replacement: every dot becomes a '0' digit
        sVersion = sVersion.replace(".", "0");
        
        String s = "0x" + sVersion;
        
        int ret = 0;
        try
        {
            ret = Integer.decode(s);
        }
        catch (Exception e) 
        {
            AJLog.e("AJWLogin", "GetVersion: " + e);
            ret = 0;
        }
        
        return ret;
    }
    
    /**
     * Overrides the helper's result callbacks. The sub-app variants pass their st array to
     * HandleMessage, and the others pass null.
     */
    private class AJWLoginHelp extends WtloginHelper
    {
        public AJWLoginHelp(Context cxt)
        {
            super(cxt);
        }
        
        @Override
        public void OnGetStWithPasswd(String userAccount, long dwAppid, long[] dwSubAppid,
                String userPasswd, WUserSigInfo userSigInfo, byte[][] st, int ret)
        {
            AJLog.d("AJWLogin", "OnGetStWithPasswd: has sub app");
            HandleMessage(userSigInfo, st, ret);
        }

        @Override
        public void OnGetStWithPasswd(String userAccount, long dwAppid, String userPasswd, WUserSigInfo userSigInfo, int ret)
        {
            AJLog.d("AJWLogin", "OnGetStWithPasswd: has not sub app");
            HandleMessage(userSigInfo, null, ret);
        }
        
        @Override
        public void OnGetStWithoutPasswd(String userAccount, long dwSrcAppid, long dwDstAppid, long[] dwDstSubAppid,
                WUserSigInfo userSigInfo, byte[][] st, int ret)
        {
            AJLog.d("AJWLogin", "OnGetStWithoutPasswd: has sub app");
            HandleMessage(userSigInfo, st, ret);
        }
        
        @Override
        public void OnGetStWithoutPasswd(String userAccount, long dwSrcAppid, long dwDstAppid, WUserSigInfo userSigInfo, int ret)
        {
            AJLog.d("AJWLogin", "OnGetStWithoutPasswd: has not sub app");
            HandleMessage(userSigInfo, null, ret);
        }
        
        /**
         * A result of 2 here means the entered code was rejected and a new picture is needed.
         * m_delegate is asked to refresh, and HandleMessage is skipped, so no timing ends and
         * HandleAuthVerifyCode does not run.
         */
        @Override
        public void OnCheckPictureAndGetSt(String userAccount, byte[] userInput,
                WUserSigInfo userSigInfo, byte[][] st, int ret)
        {
            AJLog.d("AJWLogin", "OnCheckPictureAndGetSt: has sub app");
            if (ret == 2)
            {
                if (m_delegate != null)
                {
                    m_delegate.Refresh();
                }
            }   
            else
            {
                HandleMessage(userSigInfo, st, ret);
            }
        }
        
        @Override
        public void OnCheckPictureAndGetSt(String userAccount, byte[] userInput, WUserSigInfo userSigInfo, int ret)
        {
            AJLog.d("AJWLogin", "OnCheckPictureAndGetSt: has not sub app");
            if (ret == 2)
            {
                if (m_delegate != null)
                {
                    m_delegate.Refresh();
                }
            }   
            else
            {
                HandleMessage(userSigInfo, null, ret);
            }
        }
        
        /**
         * For internal use the result goes to m_delegate. Otherwise the delegate gets a map:
         * "result" 0 with the picture bytes, or "result" 1 alone.
         */
        @Override
        public void OnRefreshPictureData(String userAccount, byte[] pictureData, int ret)
        {
            AJLog.d("AJWLogin", "OnRefreshPictureData");
            
            if (AppleJuice.GetInstance().m_isInternal)
            {
                if (m_delegate != null)
                {
                    if (ret == 0)
                    {
                        m_delegate.RefreshSuccess(pictureData);
                    }
                    else
                    {
                        m_delegate.RefreshFailed();
                    }
                }
            }
            else
            {
                if (AJAuthService.GetDelegate() != null)
                {
                    HashMap<String, Object> verifyCodeInfo = new HashMap<String, Object>();
                    
                    if (ret == 0)
                    {
                        verifyCodeInfo.put("result", 0);
                        verifyCodeInfo.put("verifyCode", pictureData);
                    }
                    else
                    {
                        verifyCodeInfo.put("result", 1);
                    }
                    
                    AJAuthService.GetDelegate().RefreshVerifyCodeResult(verifyCodeInfo);
                }
            }
        }

        /**
         * Only logs the exception; auth state, m_isOpen and the delegates are not touched.
         */
        @Override
        public void OnException(Exception e)
        {
            AJLog.e("AJWLogin", String.valueOf(e));
        }
    }
}
