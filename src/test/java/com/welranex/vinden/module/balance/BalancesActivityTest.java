package com.welranex.vinden.module.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welranex.vinden.R;
import com.welranex.vinden.module.balance.view.BalancesActivity;
import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalancesActivityTest {
    private static final String CARD = "5021000000000001";
    private CardsSession session;

    @Before
    public void setUp() throws Exception {
        session = CardsSession.start();
        session.cards.bind(CARD, CardsSession.USER);
        for (int i = 0; i < 24; i++) session.cards.deposit(CARD, 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void cardDetailPagesItsMovementsAndOneMovementStepsToTheNext() {
        TrasportCardActivity cards = Robolectric.buildActivity(TrasportCardActivity.class).setup().get();
        CardsSession.await(() -> cards.adapter.getDataList().size() == 1);
        CardsSession.clickRow(cards.binding.rvCardList, 0, R.id.linear_card);
        Intent detail = shadowOf(cards).getNextStartedActivity();

        BalancesActivity balances = Robolectric.buildActivity(BalancesActivity.class, detail).setup().get();
        CardsSession.await(() -> balances.adapter.getCurrentItems().size() == 20);
        CardsSession.clickRow(balances.binding.rvBalances, 0, 0);
        Intent movement = shadowOf(balances).getNextStartedActivity();
        balances.binding.rvBalances.scrollToPosition(19);
        CardsSession.clickRow(balances.binding.rvBalances, 19, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        CardsSession.await(() -> balances.adapter.getCurrentItems().size() == 25);
        assertEquals(74.0, session.cards.balanceOf(CARD), 0.001);

        BalancePurchaseActivity purchase = Robolectric.buildActivity(BalancePurchaseActivity.class, movement).setup().get();
        String first = purchase.binding.tvIDTransaction.getText().toString();
        assertEquals(balances.adapter.getCurrentItems().get(0).getIdOperation(), first);
        purchase.binding.rigthButton.performClick();
        assertNotEquals(first, purchase.binding.tvIDTransaction.getText().toString());
    }
}
