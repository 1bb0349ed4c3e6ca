package com.my.Layer;

import com.common.AppDelegate;

public class MainMenuLayer extends MLayerBase {
    /**
     * Tutorial step counter read by TutorialProc. A value that no branch there tests makes
     * TutorialProc do nothing. This includes -1 and every value the method writes itself.
     */
    protected int m_iReservedHelp;

    // Advances the pending tutorial step and updates the state of the UI elements that belong to it.
    protected void	TutorialProc(float dt)
    {
        // A matched value runs one step, then the counter is overwritten with a value no branch
        // tests. So repeated calls with the counter left unchanged do nothing more. A step usually
        // puts the previous group of IDs into state 2 and the next group into state 0. The last
        // step of a sequence writes -1. Values 0 to 10 drive IDs 170 to 196.
        if( m_iReservedHelp == 0 )
        {
            m_iReservedHelp = 1;
            for( int lc_i = 170; lc_i <= 176; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 2 )
        {
            m_iReservedHelp = 3;
            // Only 174 to 176 go to state 2 here. IDs 170 to 173 stay in state 0 until the step at
            // 10 covers the whole 170 to 196 range.
            for( int lc_i = 174; lc_i <= 176; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 177; lc_i <= 180; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 4 )
        {
            m_iReservedHelp = 5;
            for( int lc_i = 177; lc_i <= 180; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 181; lc_i <= 184; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 6 )
        {
            m_iReservedHelp = 7;
            for( int lc_i = 181; lc_i <= 184; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 185; lc_i <= 191; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 8 )
        {
            m_iReservedHelp = 9;
            for( int lc_i = 185; lc_i <= 191; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 192; lc_i <= 196; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

            // This is applied after the group has entered state 0. ID 195 gets scale 0.38 and
            // position (325, 160). The step at 141 gives 298 the same values.
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 195, 0.38f );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 195, 325, 160 );
        }
        else if( m_iReservedHelp == 10 )
        {
            m_iReservedHelp = -1;
            // The cleanup range must reach from the first ID of the sequence (170) to the last
            // (196). Adding IDs to this sequence needs these bounds widened.
            for( int lc_i = 170; lc_i <= 196; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 11 )
        {
            // Values 11 to 15 drive IDs 197 to 210.
            m_iReservedHelp = 12;
            for( int lc_i = 197; lc_i <= 202; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 203, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 204, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 205, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 206, 0 );

            // The loop above put 201 into state 0, so setting it to state 2 must come after the
            // loop. Otherwise 201 would be left in state 0 before the step at 13 sets it there.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 201, 2 );
        }
        else if( m_iReservedHelp == 13 )
        {
            m_iReservedHelp = 14;
            // IDs 197 to 200, 202 and 203 are left in state 0 here. Only the step at 15 clears
            // them.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 204, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 205, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 206, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 201, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 207, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 208, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 209, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 210, 0 );
        }
        else if( m_iReservedHelp == 15 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 197; lc_i <= 210; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 16 )
        {
            // Values 16 to 18 drive IDs 211 to 221 as one group, with no step in between.
            m_iReservedHelp = 17;
            for( int lc_i = 211; lc_i <= 221; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 18 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 211; lc_i <= 221; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 19 )
        {
            // Values 19 to 25 drive IDs 222 to 241.
            m_iReservedHelp = 20;
            for( int lc_i = 222; lc_i <= 231; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 21 )
        {
            m_iReservedHelp = 22;
            // Only 226 to 231 leave state 0. IDs 222 to 225 stay until the step at 25.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 226, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 227, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 228, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 229, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 230, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 231, 2 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 232, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 233, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 234, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 235, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 236, 0 );
        }
        else if( m_iReservedHelp == 23 )
        {
            m_iReservedHelp = 24;
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 232, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 233, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 234, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 235, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 236, 2 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 237, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 238, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 239, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 240, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 241, 0 );
        }
        else if( m_iReservedHelp == 25 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 222; lc_i <= 241; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 26 )
        {
            // Values 26 to 36 drive IDs 242 to 272, with each step swapping one whole group for
            // the next.
            m_iReservedHelp = 27;
            for( int lc_i = 242; lc_i <= 248; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 28 )
        {
            m_iReservedHelp = 29;
            for( int lc_i = 242; lc_i <= 248; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 249; lc_i <= 253; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 30 )
        {
            m_iReservedHelp = 31;
            for( int lc_i = 249; lc_i <= 253; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 254; lc_i <= 259; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 32 )
        {
            m_iReservedHelp = 33;
            for( int lc_i = 254; lc_i <= 259; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 260; lc_i <= 266; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 34 )
        {
            m_iReservedHelp = 35;
            for( int lc_i = 260; lc_i <= 266; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 267; lc_i <= 272; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 36 )
        {
            // Each earlier group of this sequence was fully put into state 2 by the following
            // step, so only 267 to 272 remain.
            m_iReservedHelp = -1;
            for( int lc_i = 267; lc_i <= 272; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        // This is a separate if chain, not an else branch, so it runs in the same call after the
        // chain above. None of the values the chain above writes is tested here, so one call still
        // runs at most one step. A new step above that wrote a value tested below would run two
        // steps in one call. Values 133 to 145 drive IDs 273 to 300.
        if( m_iReservedHelp == 133 )
        {
            m_iReservedHelp = 134;
            for( int lc_i = 273; lc_i <= 279; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 135 )
        {
            m_iReservedHelp = 136;
            // Only 277 to 279 leave state 0. IDs 273 to 276 stay until the step at 145.
            for( int lc_i = 277; lc_i <= 279; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 280; lc_i <= 283; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 137 )
        {
            m_iReservedHelp = 138;
            for( int lc_i = 280; lc_i <= 283; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 284; lc_i <= 287; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 139 )
        {
            m_iReservedHelp = 140;
            for( int lc_i = 284; lc_i <= 287; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 288; lc_i <= 294; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 141 )
        {
            m_iReservedHelp = 142;
            for( int lc_i = 288; lc_i <= 294; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 295; lc_i <= 300; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

            // ID 298 gets the same scale and position as 195 in the step at 8. This happens while
            // 298 is in state 0, just before it is put into state 2 below.
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 298, 0.38f );
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 298, 325, 160 );

            // After this, 295, 296 and 299 are the only IDs of 295 to 300 left in state 0. The
            // step at 143 then swaps 299 for 297, 298 and 300.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 297, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 298, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 300, 2 );
        }
        else if( m_iReservedHelp == 143 )
        {
            m_iReservedHelp = 144;
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 299, 2 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 300, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 297, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 298, 0 );
        }
        else if( m_iReservedHelp == 145 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 273; lc_i <= 300; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 46 )
        {
            // Values 46 to 54 drive IDs 301 to 322.
            m_iReservedHelp = 47;
            for( int lc_i = 301; lc_i <= 307; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 48 )
        {
            m_iReservedHelp = 49;
            // This loop runs once, so only 307 leaves state 0. IDs 301 to 306 stay until the step
            // at 54. The next group starts at 311, so this method never puts 308 to 310 into state
            // 0.
            for( int lc_i = 307; lc_i <= 307; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 311; lc_i <= 313; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 50 )
        {
            m_iReservedHelp = 51;
            for( int lc_i = 311; lc_i <= 313; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            // ID 314 is skipped between groups. The cleanup at 54 still covers it.
            for( int lc_i = 315; lc_i <= 317; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 52 )
        {
            m_iReservedHelp = 53;
            for( int lc_i = 315; lc_i <= 317; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 318; lc_i <= 322; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 54 )
        {
            m_iReservedHelp = -1;
            // This covers all of 301 to 322, including IDs that no step put into state 0.
            for( int lc_i = 301; lc_i <= 322; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 55 )
        {
            // Values 55 to 61 drive IDs 323 to 343. IDs 325, 327 and 329 are never put into state
            // 0 by this method. IDs 324 and 328 stay in state 0 until the step at 61.
            m_iReservedHelp = 56;
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 328, 0 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 323, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 324, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 326, 0 );

            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 330, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 331, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 332, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 333, 0 );
        }
        else if( m_iReservedHelp == 57 )
        {
            m_iReservedHelp = 58;
            for( int lc_i = 330; lc_i <= 333; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            // IDs 323 and 326 are set to state 0 again, though the step at 55 already did so.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 323, 0 );
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 326, 0 );

            for( int lc_i = 334; lc_i <= 338; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 59 )
        {
            m_iReservedHelp = 60;
            for( int lc_i = 334; lc_i <= 338; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

            for( int lc_i = 339; lc_i <= 343; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 61 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 323; lc_i <= 343; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 62 )
        {
            // Values 62 to 68 drive IDs 344 to 368.
            m_iReservedHelp = 63;
            for( int lc_i = 344; lc_i <= 350; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 64 )
        {
            m_iReservedHelp = 65;
            // Only 348 to 350 leave state 0. IDs 344 to 347 stay until the step at 68. IDs 351 to
            // 353 are skipped by the next group, so this method never puts them into state 0.
            for( int lc_i = 348; lc_i <= 350; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 354; lc_i <= 363; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 66 )
        {
            m_iReservedHelp = 67;
            for( int lc_i = 354; lc_i <= 363; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 364; lc_i <= 368; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 68 )
        {
            m_iReservedHelp = -1;
            for( int lc_i = 344; lc_i <= 368; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
        else if( m_iReservedHelp == 69 )
        {
            // Values 69 to 79 drive IDs 369 to 399, with each step swapping one whole group for
            // the next.
            m_iReservedHelp = 70;
            for( int lc_i = 369; lc_i <= 375; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 71 )
        {
            m_iReservedHelp = 72;
            for( int lc_i = 369; lc_i <= 375; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 376; lc_i <= 380; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 73 )
        {
            m_iReservedHelp = 74;
            for( int lc_i = 376; lc_i <= 380; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 381; lc_i <= 386; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

        }
        else if( m_iReservedHelp == 75 )
        {
            m_iReservedHelp = 76;
            for( int lc_i = 381; lc_i <= 386; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 387; lc_i <= 393; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 77 )
        {
            m_iReservedHelp = 78;
            for( int lc_i = 387; lc_i <= 393; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
            for( int lc_i = 394; lc_i <= 399; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
        }
        else if( m_iReservedHelp == 79 )
        {
            // Each earlier group of this sequence was fully put into state 2 by the following
            // step, so only 394 to 399 remain.
            m_iReservedHelp = -1;
            for( int lc_i = 394; lc_i <= 399; lc_i++ )
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
        }
    }
}
