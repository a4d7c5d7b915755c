package com.welranex.vinden.module.home.transfer_balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welranex.vinden.R;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity;
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity;
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransferBalanceActivityTest {
    private static final String FIRST = "5021000000000001";
    private static final String SECOND = "5021000000000002";
    private CardsSession session;

    @Before
    public void setUp() throws Exception {
        session = CardsSession.start();
        session.cards.bind(FIRST, CardsSession.USER);
        session.cards.bind(SECOND, CardsSession.USER);
        session.cards.deposit(CardsSession.WALLET, 100);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void walletToChosenCardMovesTheAmountAndShowsTheReceipt() {
        TrasportCardActivity cards = Robolectric.buildActivity(TrasportCardActivity.class).setup().get();
        CardsSession.await(() -> cards.adapter.getDataList().size() == 2
                && cards.binding.myCard.layBtnTransfer.getVisibility() == View.VISIBLE);
        cards.binding.myCard.layBtnTransfer.performClick();
        Intent transfer = shadowOf(cards).getNextStartedActivity();

        TransferBalanceActivity first = Robolectric.buildActivity(TransferBalanceActivity.class, transfer).setup().get();
        first.binding.lyFor.performClick();
        Intent choose = shadowOf(first).getNextStartedActivity();
        assertEquals(TransferListCardActivity.class.getName(), choose.getComponent().getClassName());

        TransferListCardActivity list = Robolectric.buildActivity(TransferListCardActivity.class, choose).setup().get();
        CardsSession.await(() -> list.binding.rvCardList.getAdapter().getItemCount() == 2);
        CardsSession.clickRow(list.binding.rvCardList, 1, R.id.ly_card);
        Intent chosen = shadowOf(list).getNextStartedActivity();

        TransferBalanceActivity second = Robolectric.buildActivity(TransferBalanceActivity.class, chosen).setup().get();
        second.binding.etBalance.setText("20");
        second.binding.btnTransfer.performClick();
        CardsSession.await(() -> session.cards.balanceOf(SECOND) == 40.0);
        assertEquals(80.0, session.cards.balanceOf(CardsSession.WALLET), 0.001);
        assertEquals(50.0, session.cards.balanceOf(FIRST), 0.001);

        CardsSession.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent receipt = shadowOf(second).getNextStartedActivity();
        SuccessfullRechargeActivity done = Robolectric.buildActivity(SuccessfullRechargeActivity.class, receipt).setup().get();
        assertTrue(done.binding.tvPrice.getText().toString().contains("20.00"));
    }
}
