/*
 * Singleton list of live animated objects. LoadMObjectForM attaches an animator to an object and
 * builds one part instance with a joint instance for each joint node that has images. It also
 * seeds the collision order from each collision node's first key depth and registers the object.
 * AddJIFormOtherAni adds joints from another animator to every existing part. Each frame, process
 * steps every registered object and hands any object that has become invisible to releaseObject,
 * which detaches its sprites and clears its lists.
 */
package com.my.MJoint;

import android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class MObjectManager {
	static  MObjectManager g_pMObjectManager = null;
    /**
     * Creates the instance on first use; the synchronized re-check stops two threads that both saw
     * null from each creating one.
     */
    public static MObjectManager sharedCache(){
            
        if (g_pMObjectManager != null) {
			return g_pMObjectManager;
		}else {
			synchronized (MObjectManager.class) {
				if (g_pMObjectManager == null) {
					g_pMObjectManager = new MObjectManager();
				}
				return g_pMObjectManager;
			}
		}

    }
	
	ArrayList<MObject> m_listMObject;
	
	void shootAt(CGPoint point)	{};
	void shootIn(CGRect rect) {};
	boolean checkCollision(CGRect hitBoundary, int nMObjectType) {return false;};
	void LoadExtraObjects()	{};
	MObject addExtraObject(String pcsExtra) {return null;};
	void LoadEffectObjects() {};
	MObject addEffectObject(String pcsEffect) {return null;};
	
	public MObjectManager() {
		m_listMObject = new ArrayList<MObject>();
	}
	
		public void LoadMObjectForM(MObject pObject,MJointAnimator pMJA)	{
		pObject.m_pAnimator = pMJA;
		
			{
				MPartInstance pPartInstance;
				pPartInstance = new MPartInstance();
				pPartInstance.m_ID = 0;
				// Every part built here gets ID 0 and HP 1.
				pPartInstance.m_nHP = 1;
				
				MJointAnimator pJointAnimator = pMJA;
				MJointInstance pIndex;
				
				Set<Map.Entry<String, MJointNode>> set = pJointAnimator.m_tableMJointNode.entrySet();
				Iterator<Map.Entry<String, MJointNode>> iterator = set.iterator();
				while (iterator.hasNext()) {
				Map.Entry<String, MJointNode> entry = iterator.next();
				String key = entry.getKey();
				MJointNode m = pJointAnimator.m_tableMJointNode.get(key);

					// Joint nodes without image frames get no instance. Instances are stored under
					// the map key, and the key is also appended to the ordered key list.
					if (m.m_listMJointImageFrame.size() > 0) {
						pIndex= new MJointInstance();
						pIndex.m_strName = m.m_strName;
						pIndex.m_Sprite = null;
						pPartInstance.m_listMJointInstance.put(key, pIndex);
						pPartInstance.m_listMJointInstanceArray.add(key);
					}
				}//end
				
				// Read before the part is added at the end of this block, so it equals the index
				// the new part will have.
				int nPartIndex = pObject.m_listMPartInstance.size();
				//init CollisionOrder
				Iterator iterator1 = pMJA.m_tableMCollisionNode.entrySet().iterator();
				while(iterator1.hasNext()) 
				{
					Map.Entry<String, MCollisionNode> entry1 = (Map.Entry<String, MCollisionNode>) iterator1.next();
					String key1 = entry1.getKey();
					MCollisionNode m1 = pMJA.m_tableMCollisionNode.get(key1);
		
					// Collision nodes with no keys are skipped, and the first key's z sets the
					// starting collision order.
					if (m1.m_listMJointAniKey.size() > 0) {
						MJointAniKey pAniKey = m1.m_listMJointAniKey.get(0);
						pObject.reorderCollisionIndex(nPartIndex, m1.m_strName, pAniKey.m_vPos.z);
		
					}
				}//_____end while initCollisionOrder
				
				pObject.m_listMPartInstance.add(pPartInstance);
			}
		m_listMObject.add(pObject);
		
		pObject.m_type = 0;



	}

	public void AddJIFormOtherAni(MObject pObject,MJointAnimator pMJA)
	{
		// Adds joints from pMJA to every existing part without replacing any. Keys already present
		// are left alone, and new keys are appended after the existing ones in the ordered key
		// list.
		int nPartCount = pObject.m_listMPartInstance.size();
		for (int nPart = 0; nPart < nPartCount; nPart++)
		{ 
			
			{
				MPartInstance pPartInstance = pObject.m_listMPartInstance.get(nPart);
				
				MJointAnimator pJointAnimator = pMJA;
				MJointInstance pIndex;
				MJointInstance instance = null;
				Set<Map.Entry<String, MJointNode>> set = pJointAnimator.m_tableMJointNode.entrySet();
				Iterator<Map.Entry<String, MJointNode>> iterator = set.iterator();
				while (iterator.hasNext()) {
				Map.Entry<String, MJointNode> entry = iterator.next();
				String key = entry.getKey();
				MJointNode m = pJointAnimator.m_tableMJointNode.get(key);

					if (0 < m.m_listMJointImageFrame.size()) 
					{
						instance = pPartInstance.m_listMJointInstance.get(m.m_strName);
						pIndex = pPartInstance.m_listMJointInstance.get(key);
						
						// add only joints this part does not have yet
						if(null == pIndex)
						{
							MJointInstance pIndexTmp = new MJointInstance();
							pIndexTmp.m_strName = m.m_strName;
							pIndexTmp.m_Sprite = null;
							pPartInstance.m_listMJointInstance.put(key, pIndexTmp);
							pPartInstance.m_listMJointInstanceArray.add(key);
						}
					}
				}//end
		
			}
			
		}
		
	}
	
	public void releaseObject(MObject pObject)
	{
		R.id m_curBGTree = pObject.m_curBGTree;
		MJointInstance pIndex;
		Set<Map.Entry<String, MJointInstance>> set = pObject.m_listMJointInstance.entrySet();
		Iterator<Map.Entry<String, MJointInstance>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, MJointInstance> entry = iterator.next();
			String key = entry.getKey();
			pIndex = pObject.m_listMJointInstance.get(key);
					
					// Each joint sprite is detached from its parent with cleanup, and its name is
					// then emptied.
					if (null != pIndex.m_Sprite.getParent()) {
						pIndex.m_Sprite.getParent().removeChild(pIndex.m_Sprite, true);
					}
					pIndex.m_Sprite = null;
					pIndex.m_strName = "";
					
		}
		
		// The object itself is detached without cleanup.
		if (null != pObject.getParent()) {
			pObject.getParent().removeChild(pObject, false);
		}
			
		//element container release
		//large size about resource
			
			if (null != pObject.m_pQuadBuffer) {
				pObject.m_pQuadBuffer = null;
			}
			if (null != pObject.m_indicesBuf) {
				pObject.m_indicesBuf = null;
			}
	
			
			//part instance release
			MPartInstance element =null;
			// Resets each part's ids before the list is cleared.
			for (int n = pObject.m_listMPartInstance.size() - 1; n >= 0; n--) {
				element = pObject.m_listMPartInstance.get(n);
				element.m_ID = 0;
				element.m_curAniID = 0;
				element.m_nextAniID = 0;
			}
			pObject.m_listMPartInstance.clear();
			
	
			MJointOrderInfo PJO = null;
			// Walks the joint order and collision order lists backwards, removing each entry and
			// clearing its name. Both lists are left null afterwards.
			for (int n = pObject.m_listMJointInstanceOrder.size() - 1; n >= 0; n--) {
				PJO = pObject.m_listMJointInstanceOrder.get(n);
				pObject.m_listMJointInstanceOrder.remove(PJO);
				PJO.m_strJointInstance = null;
			}
			pObject.m_listMJointInstanceOrder = null;
			
			//collisionOrder change
			MJointOrderInfo 	pOrderInfo;
	
			for(int n = pObject.m_listMCollisionOrder.size() - 1; n>=0; n--)
			{
				pOrderInfo = pObject.m_listMCollisionOrder.get(n);
				pObject.m_listMCollisionOrder.remove(pOrderInfo);
				pOrderInfo.m_strJointInstance = null;
			}
			pObject.m_listMCollisionOrder = null;
			
			//remove from objectmanager dictary
			m_listMObject.remove(pObject);
	//shadow
		if(null != pObject.m_pShadow)
		{
			// The shadow's parent is cast to CCLayer before the shadow is removed from it.
			CCLayer shadowLayer = (CCLayer) pObject.m_pShadow.getParent();	
			shadowLayer.removeChild(pObject.m_pShadow, true);
		}
			
			
			pObject.m_strName = "";
			pObject.m_type = 0;
			pObject.m_strCurAniName = "";
			pObject.m_strNextAniName = "";

			
			
		}
	
		public void process(float t,CCLayer layer)
		{
			int nCount = m_listMObject.size(); 
			MObject pObject;
			// Iterates backwards because releaseObject removes the current object from
			// m_listMObject. Objects with m_bPassProcess set are skipped, and an object that is
			// not visible after its process call is released in the same pass.
			for (int n = nCount - 1; n >= 0; n--)
			{
				pObject = m_listMObject.get(n);
		
				if(false == pObject.m_bPassProcess)
				{
					pObject.process(t,layer);
					//release objects that are no longer visible
					if (!pObject.m_visible) {
						releaseObject(pObject);
					}
				}
		
			}
		}

}//end objectManager
