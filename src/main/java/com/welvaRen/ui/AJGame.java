/*
 * Shows a list of games in one of two modes, all games (type 1) or the user's own games (type 0),
 * switched by two top buttons. Each mode's list is filled by paged network requests: each callback
 * appends the page and requests the next one until the reported total is reached, then shows a
 * fresh adapter over the accumulated list. The two model lists are static, so they persist across
 * instances of this activity, and a mode that already holds data is shown without a new request.
 * Row holders are collected in a shared set, and their icons are resolved from the memory cache,
 * then disk, then download, when the list stops scrolling or gains a child before the first
 * scroll.
 */
package com.welvaRen.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvaRen.AppleJuice;
import com.welvaRen.customItem.AJGameTopButtonItem;
import com.welvaRen.network.IRequestCallBack;
import com.welvaRen.network.protocol.TIgamePlusGetAllAppRes;
import com.welvaRen.network.protocol.TIgamePlusGetTagRes;
import com.welvaRen.network.requests.AJGameRequest;
import com.welvaRen.tools.AJGameModel;
import com.welvaRen.tools.AJGlobalInfo;
import com.welvaRen.tools.AJImage;
import com.welvaRen.tools.AJImageTools;
import com.welvaRen.tools.AJNetworkUtils;
import com.welvaRen.tools.AJTools;
import com.welvaRen.ui.common.AJActivity;
import com.welvaRen.ui.common.AJImageCache;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class AJGame extends AJActivity {
	
	private enum FailedState
	{
		FAILED_GAME,
		FAILED_RANK,
		FAILED_FRIENDRANK, 
		FAILED_NONE
	}
	
	/**
	 * Never assigned here; showGameList builds its own adapter through a parameter of the same
	 * name.
	 */
	private MyListAdapter adapter;
	
	private ListView          m_gameList;
	private Button            m_myGameBt;
	private Button            m_allGameBt;
	/**
	 * Selects the mode: 1 lists all games and 0 lists the user's games. It stays 0 when the
	 * launching intent carries no extras.
	 */
	private byte			  m_gameType;
	private AJGameModel       m_JGameModel;
	/**
	 * Stays -1 until a page is parsed, then holds the size of the most recently parsed page, not
	 * the running total.
	 */
	private int                      m_allGameCount = -1;
	private int						m_myGameCount = -1;
	/**
	 * Static, so the loaded games persist across instances of this activity and let a later visit
	 * skip the network.
	 */
	public static   ArrayList<AJGameModel> m_aJAllGameModelList;
	public static   ArrayList<AJGameModel> m_aJMyGameModelList;
	private TIgamePlusGetAllAppRes   m_allGameList;
	private TIgamePlusGetTagRes              m_myGameList;
	private FailedState              m_failedStatge = FailedState.FAILED_GAME;
	private HashMap<String,SoftReference<Bitmap>> cacheHashMap;
	private AJImageCache aJImageCache;
	private AJImageTools m_aJImageTools;
	/**
	 * ViewHolder does not override equals, so holders are compared by identity and a recycled
	 * holder is stored only once.
	 */
	private HashSet<MyListAdapter.ViewHolder> m_imageHashSet;
	/**
	 * Reset to false on resume and set on the first touch scroll or fling. While it is false, each
	 * child added to the list triggers an icon pass.
	 */
	private boolean 	initDown;
	/**
	 * startNum is the offset of the next page, reqNum is the page size, and reqfinishedNum counts
	 * games already received. All three are shared by both modes, so a fresh load must reset them
	 * first.
	 */
	private int 		startNum = 0;
	private int 		reqNum = 10;
	private int			reqfinishedNum = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// init runs before the layout is built because the adapter's getView reads cacheHashMap
		// and m_imageHashSet. getGameType runs before setTopButton because the button item is
		// given the current mode. setTopButton must run before setListener, whose null check on
		// the buttons would otherwise skip every listener, including those on the list.
		super.onCreate(savedInstanceState);
		init();
		getGameType();
		setContentView(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "layout", "aj_game"));
		m_gameList = (ListView) this.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gameList"));
		m_gameList.setFocusable(false);
		// Allocate only when null so lists kept from an earlier instance are reused.
		if (m_aJAllGameModelList == null) {
			m_aJAllGameModelList = new ArrayList<AJGameModel>();
		}
		if (m_aJMyGameModelList == null) {
			m_aJMyGameModelList = new ArrayList<AJGameModel>();	
		}
		setTopButton();
		setListener();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		initDown = false;
	}
	
	private void init()
	{
		aJImageCache = AJImageCache.GetInstance();
		cacheHashMap = aJImageCache.getHashMap();
		m_aJImageTools = new AJImageTools();
		m_imageHashSet = new HashSet<MyListAdapter.ViewHolder>();
	}
	
	private void setTopButton()
	{
		AJGameTopButtonItem gameTopButtonItem = new AJGameTopButtonItem(this, "\u6211\u7684\u6e38\u620f", "\u5168\u90e8\u6e38\u620f",m_gameType);
		m_allGameBt = gameTopButtonItem.getRightButton();
		m_myGameBt = gameTopButtonItem.getLeftButton();
		SetTitleView(gameTopButtonItem.getView(), (byte) 1, 5);
	}
	
	private void getGameType()
	{
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			m_gameType = bundle.getByte("gameType");
		}
	}
	
	private void setListener()
	{
		if (m_allGameBt != null && m_myGameBt != null) {
			//选择全部游戏
			m_allGameBt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Clicking the mode already shown does nothing.
					if (m_gameType != 1) {
						m_gameType = 1;	
						// An empty list means nothing has loaded yet, so the paging counters are
						// reset and the load starts from offset 0. Otherwise the kept list is
						// shown without a request.
						if (m_aJAllGameModelList != null && m_aJAllGameModelList.size() == 0) {
							resetRequestPosition();
							DoRequestsForAllGame();
						}
						else {			//本地有数据就直接本地读取
							showGameList(adapter, m_aJAllGameModelList, (byte)1);
						}
					}
				}
			});
			
			//选择我的游戏
			m_myGameBt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (m_gameType != 0) {
						m_gameType = 0;
						if (m_aJMyGameModelList != null && m_aJMyGameModelList.size() == 0) {
							resetRequestPosition();
							DoRequestsForMyGame();
						}
						else {			//本地有数据就直接本地读取
							showGameList(adapter, m_aJMyGameModelList, (byte)0);
						}
					}
				}
			});
			
			//监听ListView滑动看是否在滚动
			m_gameList.setOnScrollListener(new AbsListView.OnScrollListener() {
				
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					// Icons are filled in only when the list comes to rest, so scrolling does no
					// disk reads or downloads.
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
						getImageIcon(m_imageHashSet,cacheHashMap,m_aJImageTools);
					}
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
						initDown = true;
					}
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
						initDown = true;
					}
				}
				
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
				}
			});
			
			m_gameList.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
				
				public void onChildViewRemoved(View parent, View child) {
				}
				
				public void onChildViewAdded(View parent, View child) {
					// Covers the first layout: rows appear before any scroll, so icons are loaded
					// as children are added until the user scrolls.
					if (!initDown) {
						getImageIcon(m_imageHashSet,cacheHashMap,m_aJImageTools);
					}
				}
			});
			
			m_gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (m_gameType == 1) {
						// With an empty list the adapter still reports one placeholder row at
						// position 0. This bound check stops a tap on that row from reading past
						// the list.
						if (position >= m_aJAllGameModelList.size()){
							return;
						}
						m_JGameModel = m_aJAllGameModelList.get(position);
					}
					else if(m_gameType == 0) {
						if (position >= m_aJMyGameModelList.size()){
							return;
						}
						m_JGameModel = m_aJMyGameModelList.get(position);
					}
					showGameDetail(m_JGameModel);
				}
			});
		}
	}
	
	/**
	 * For each registered holder, its tag (the icon URL) is looked up in the memory cache first.
	 * On a miss, the game id and type locate a file on external storage. That file is used if
	 * present and not expired; otherwise a download is started for the holder's image view.
	 */
	private void getImageIcon(HashSet<MyListAdapter.ViewHolder> hashSet,HashMap<String,SoftReference<Bitmap>> cacheHashMap,AJImageTools aJImageTools)
	{
		if (hashSet == null || cacheHashMap == null || aJImageTools == null) {
			return;
		}
		Bitmap bitmap;
		for (MyListAdapter.ViewHolder holder : hashSet) {
			bitmap = AJImageCache.GetInstance().FetchImage(holder.m_ajImage.tag);
			if (bitmap != null) {
				holder.m_ajImage.imageView.setImageBitmap(bitmap);
				continue;
			}
			File file = AJImageTools.getImageFile(holder.m_ajImage.id,holder.m_ajImage.type);
			if(file != null && !AJTools.isCacheFileExpired(file)) {
				bitmap = AJImageTools.loadDataInSDCard(holder.m_ajImage.id,holder.m_ajImage.type);
				holder.m_ajImage.imageView.setImageBitmap(bitmap);
			}
			else {
				aJImageTools.download(holder.m_ajImage);
				holder.m_ajImage.imageView.setDrawingCacheEnabled(true);
			}
		}
	}
	
	@Override
	public void DoRequests() {  //按当前类型做游戏的请求
		if (m_gameType == 1) {
			if (m_aJAllGameModelList.size() > 0) {		//本地有数据就不请求，直接显示
				showGameList(adapter, m_aJAllGameModelList, (byte)1);
			}
			else {				//本地没有数据，请求
				DoRequestsForAllGame();
			}
		}
		else if (m_gameType == 0) {
			if (m_aJMyGameModelList.size() > 0) {		//本地有数据就不请求，直接显示
				showGameList(adapter, m_aJMyGameModelList, (byte)0);
			}
			else {				//本地没有数据，请求
				DoRequestsForMyGame();
			}
		}		  
	}
	
	/**
	 * 获取所有游戏请求
	 */
	public void DoRequestsForAllGame(){
		
		// The request asks for reqNum games starting at startNum; the response arrives in
		// HandleGetAllGameList, which may call this again for the next page.
		BeginRequest(1);
		AJGameRequest.RequestAllGameList(AppleJuice.GetInstance().m_Uin, startNum, reqNum, new IRequestCallBack() {
			
			@Override
			public void RequestFinished(HashMap<String, Object> ret) {
				HandleGetAllGameList(ret);
			}
		});
	}
	
	/**
	 * 获取我的游戏请求
	 */
	public void DoRequestsForMyGame(){
		
		BeginRequest(1);
		AJGameRequest.RequestGameListByTag(AppleJuice.GetInstance().m_Uin, startNum, reqNum, new IRequestCallBack() {
			
			@Override
			public void RequestFinished(HashMap<String, Object> ret) {
				HandleGetMyGameList(ret);
			}
		});
	}
	
	/**
	 * Paging example with 25 games and pages of 10. The first page gives 0+10<25, so offsets
	 * become 10 and the next page is requested. The second gives 10+10<25, so they become 20. The
	 * third returns 5, and 20+5 is not below 25, so the wait ends and the list of 25 is shown.
	 * Each page is appended before the next request, so the list grows across calls.
	 */
	private void HandleGetAllGameList(HashMap<String, Object> ret)
	{
		m_allGameList=new TIgamePlusGetAllAppRes();
		int resultH = AJNetworkUtils.ProccessRetMap(ret, m_allGameList);
		if (resultH == 0)
		{
			if (reqfinishedNum + m_allGameList.iRetGameNum < m_allGameList.iGameTotal) {
				initAllGameListData(m_allGameList);
				reqfinishedNum += m_allGameList.iRetGameNum;
				startNum += m_allGameList.iRetGameNum;
				DoRequestsForAllGame();
			}
			else {
				ResponseArrived();
				initAllGameListData(m_allGameList);
				showGameList(adapter, m_aJAllGameModelList, (byte)1);
			}
		}
		else
		{
			// On failure the partial list is cleared and the counters reset, so a later attempt
			// starts over instead of appending to a fragment.
			m_failedStatge = FailedState.FAILED_GAME;
			m_aJAllGameModelList.clear();
			resetRequestPosition();
			RequestFailed(resultH);
		}
	}
	
	private void HandleGetMyGameList(HashMap<String, Object> ret)
	{
		m_myGameList=new TIgamePlusGetTagRes();
		int resultH = AJNetworkUtils.ProccessRetMap(ret, m_myGameList);
		if (resultH == 0)
		{
			// Same paging rule as the all-games handler, applied to the user's list. Here the
			// counters advance before the page is appended, which does not change the result.
			if (reqfinishedNum + m_myGameList.iRetGameNum < m_myGameList.iGameTotal) {
				reqfinishedNum += m_myGameList.iRetGameNum;
				startNum += m_myGameList.iRetGameNum;
				initMyGameListData(m_myGameList);
				DoRequestsForMyGame();
			}
			else {
				ResponseArrived();
				initMyGameListData(m_myGameList);
				showGameList(adapter, m_aJMyGameModelList, (byte)0);
			}
		}
		else
		{
			m_failedStatge = FailedState.FAILED_GAME;
			m_aJMyGameModelList.clear();
			resetRequestPosition();
			RequestFailed(resultH);
			
		}
	}
	
	private void initAllGameListData(TIgamePlusGetAllAppRes tigamePlusGetAllAppRes)
	{
		if (tigamePlusGetAllAppRes != null) {
			// Every entry of the page is copied into a new model and appended, so duplicates from
			// repeated pages would be kept.
			m_allGameCount= tigamePlusGetAllAppRes.astGameInfoArray.length;
			for (int i = 0; i < m_allGameCount; i++) {
				AJGameModel aJGameModel = new AJGameModel();
				aJGameModel.setGameId(tigamePlusGetAllAppRes.astGameInfoArray[i].dwGameId);
				aJGameModel.setGameIconUrl(tigamePlusGetAllAppRes.astGameInfoArray[i].szLogoUrl);
				aJGameModel.setGamePubTrade(tigamePlusGetAllAppRes.astGameInfoArray[i].szPubTrade);
				aJGameModel.setGameName(tigamePlusGetAllAppRes.astGameInfoArray[i].szGameName);
				m_aJAllGameModelList.add(aJGameModel);
			}
		}
	}
	
	private void initMyGameListData(TIgamePlusGetTagRes tigamePlusGetMyAppRes)
	{		
		if (tigamePlusGetMyAppRes != null) {
			m_myGameCount= tigamePlusGetMyAppRes.astGameInfoArray.length;
			for (int i = 0; i < m_myGameCount; i++) {
				AJGameModel aJGameModel = new AJGameModel();
				aJGameModel.setGameId(tigamePlusGetMyAppRes.astGameInfoArray[i].dwGameId);
				aJGameModel.setGameIconUrl(tigamePlusGetMyAppRes.astGameInfoArray[i].szLogoUrl);
				aJGameModel.setGameName(tigamePlusGetMyAppRes.astGameInfoArray[i].szGameName);
				aJGameModel.setGamePubTrade(tigamePlusGetMyAppRes.astGameInfoArray[i].szPubTrade);
				m_aJMyGameModelList.add(aJGameModel);
			}
		}
	}
	
	private void showGameList(MyListAdapter adapter, ArrayList<AJGameModel> aJGameModelList, byte gameType)
	{
		// A new adapter is built over the given list itself, so later appends to that list reach
		// it. The mode is set afterwards so item clicks read from the list just shown.
		adapter = new MyListAdapter(AJGame.this, aJGameModelList);
		m_gameList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		m_gameType = gameType;
	}
	
	private void showGameDetail(AJGameModel m_jGameModel)
	{
		Bundle bun = new Bundle();
		// AJGameInfo receives the id, name, publisher and install state through this bundle.
		bun.putLong("gameId", m_jGameModel.getGameId());
		bun.putString("gameName", m_jGameModel.getGameName());
		bun.putString("gameCompanyName",m_jGameModel.getGamePubTrade());
		bun.putString("installState", m_jGameModel.getInstallState());
		PushActivity(AJGameInfo.class, bun);
	}
	
	/**
	 * Restores the first-page position; reqNum is not changed anywhere else in this class.
	 */
	private void resetRequestPosition()
	{
		startNum = 0;
		reqNum = 10;
		reqfinishedNum = 0;
	}
	
	class MyListAdapter extends BaseAdapter {

		 private Context context;
		 private Bitmap rightIcon;
		 private LayoutInflater mInflater;
		 private ArrayList<AJGameModel> m_aJGameModel;
		 
		 public MyListAdapter(Context context, ArrayList<AJGameModel> aJGameModel) {
			this.context = context;
			this.m_aJGameModel = aJGameModel;
			mInflater = LayoutInflater.from(this.context);
			defIconBitmap = BitmapFactory.decodeResource(context.getResources(), AJTools.reflectResouce(AJGlobalInfo.game_R_className,"drawable","aj_gameicon"));
		}

		public int getCount() {
			// An empty list still reports one row, so a "no data" placeholder can be drawn at
			// position 0.
			return m_aJGameModel.size() == 0 ? 1 : m_aJGameModel.size();
		}

		public Object getItem(int position) {
			// Returns null for the placeholder row of an empty list.
			return position < m_aJGameModel.size() ? m_aJGameModel.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}
		
		class ViewHolder
		{
			TextView m_gameNoDataTextView;				//没有相关游戏的时候
			TextView m_gameNameTextView;
			TextView m_companyTextView;
			TextView m_gamePostionIndex;
			TextView m_gameStatetTextview;
			ImageView m_rightIcon;					//最右边图标

			AJImage m_ajImage;
			RelativeLayout bgLayout;
		}
		
		private Bitmap defIconBitmap;
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "layout", "aj_game_listitem"), null);
				holder = new ViewHolder();
				holder.m_gameNoDataTextView = (TextView) convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_noDataText"));
				holder.m_gameNameTextView = (TextView)convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_gameNameTextView"));
				holder.m_companyTextView = (TextView) convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_compnyTextView"));
				holder.m_gamePostionIndex = (TextView) convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_postion"));
				holder.m_gameStatetTextview = (TextView) convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_gameStateTextView"));
				holder.m_ajImage = (AJImage) convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_leftImageIcon"));
				holder.m_rightIcon = (ImageView)convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_rightImageIcon"));
				holder.bgLayout = (RelativeLayout) convertView.findViewById(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "id", "aj_gamelistitem_rootlayout"));
				
				convertView.setTag(holder);
			}else {  
				holder = (ViewHolder)convertView.getTag();
			}
			
			// Empty case: only row 0 shows the no-data text, and the icon is hidden and the row
			// made non-clickable.
			if (m_aJGameModel.size() == 0 ) {
				if (position == 0) {
					holder.m_gameNoDataTextView.setVisibility(View.VISIBLE);
					holder.m_gameNoDataTextView.setClickable(false);
					holder.m_gameNoDataTextView.setText("没有相关游戏！");
				}
				holder.m_ajImage.imageView.setVisibility(View.GONE);
				convertView.setClickable(false);
			}
			else
			{
				// The background follows the row's place in the list. With 3 games, row 0 gets the
				// top style, row 1 the middle and row 2 the bottom. A single game is both first
				// and last and gets the rounded-corners style.
				if ((position == 0) && (position != (m_aJGameModel.size()-1))) {
					convertView.setBackgroundResource(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "drawable", "aj_list_item_top_selector"));
				}
				else if ((position == 0) && (position == (m_aJGameModel.size()-1))) {
					convertView.setBackgroundResource(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "drawable", "aj_item_bg_corners_selector"));
				}
				else if (position == (m_aJGameModel.size()-1)) {
					convertView.setBackgroundResource(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "drawable", "aj_list_item_bottom_selector"));
				}
				else 
					convertView.setBackgroundResource(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "drawable", "aj_list_item_middle_selector"));
				
				Bitmap bitmap;
				// The tag, id and type set here are what getImageIcon later uses for cache, file
				// and download lookups.
				holder.m_ajImage.tag = m_aJGameModel.get(position).getGameIconUrl();
				holder.m_ajImage.id  = m_aJGameModel.get(position).getGameId();
				holder.m_ajImage.type = 1;
				
				// Only the in-memory cache is checked while binding. Otherwise the default icon is
				// shown, and the real icon arrives in the next getImageIcon pass.
				if (cacheHashMap.containsKey(holder.m_ajImage.tag)) {
					bitmap = aJImageCache.LoadImage(holder.m_ajImage.tag);
					holder.m_ajImage.imageView.setImageBitmap(bitmap);
				}
				else
					holder.m_ajImage.imageView.setImageBitmap(defIconBitmap);
				
				holder.m_gameNameTextView.setText(m_aJGameModel.get(position).getGameName());
				holder.m_companyTextView.setText(m_aJGameModel.get(position).getGamePubTrade());
				holder.m_gamePostionIndex.setText((position+1)+".");
				holder.m_rightIcon.setBackgroundResource(AJTools.reflectResouce(AJGlobalInfo.game_R_className, "drawable", "aj_list_item_arrow_right_selector"));
				
				// Registers the holder so the next icon pass covers this row.
				m_imageHashSet.add(holder);
			}
			return convertView;
		}
	}
}
