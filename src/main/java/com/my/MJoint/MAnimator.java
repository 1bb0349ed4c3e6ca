/*
 * Holds the fields shared by animations. MJointAnimator sets the name, frame count, speed and
 * type; this constructor only allocates the Integer reference list.
 */
package com.my.MJoint;

import java.util.ArrayList;

public class MAnimator extends Object
{
    String 					                    m_strName;
    int						                    m_ID;
    int						                    m_nSizeFrame;

    ArrayList<Integer>			                m_listReferenceImagePlist;

    String 						                m_strSound;
    int							                m_nSpeed;
    int							                m_nType;
    
    public
    MAnimator()
    {
        m_listReferenceImagePlist = new ArrayList<Integer>();
    }
}
