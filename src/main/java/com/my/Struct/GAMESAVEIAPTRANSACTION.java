/*
 * Holds one int value and a fixed table of 50 transaction IDs, all zeroed by ClassInit at
 * construction.
 */
package com.my.Struct;

public class GAMESAVEIAPTRANSACTION {
    int				iSecret;

    long[]	iTransactionID;

public GAMESAVEIAPTRANSACTION()
{
    iTransactionID = new long[50];

    ClassInit();
}

public void ClassInit()
{
    iSecret			= 0;
    for(int i = 0; i < 50; i++) iTransactionID[i] = 0;
}

}
