/*
 * Holds one item record with ID, sequence, quantity and transaction ID; ClassInit resets the ID to
 * null and the numbers to zero.
 */
package com.my.Struct;

public class HSPItemInfoFC {
    public  String		itemId;
    public  long		itemSequence;
    public  int			quantity;
    public  long		transactionId;

public HSPItemInfoFC()
{
    ClassInit();
}

public void ClassInit()
{
    itemId			    = null;
    itemSequence		= 0;
    quantity			= 0;
    transactionId		= 0;
}
}
