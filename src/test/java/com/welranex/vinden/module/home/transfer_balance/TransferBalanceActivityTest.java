/*
 * Checks the balance transfer screen with two cards bound to the test user and 100 in the wallet.
 * fromTheCardList builds the extras the card list sends for its first card. The first test goes
 * from that screen into the card picker, picks the second card, transfers 20 and checks the
 * balances and the receipt. The second opens the screen as if from a card's balances, with the
 * language set to English. It checks that one back key press returns to the balances screen with
 * the card and starts nothing more.
 */
package com.welranex.vinden.module.home.transfer_balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.balance.view.BalancesActivity;
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity;
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity;
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransferBalanceActivityTest {
    /**
     * Card numbers bound to CardsSession.USER in setUp; FIRST is also the card in the JSON handed
     * to the screen.
     */
    private static final String FIRST = "5021000000000001";
    private static final String SECOND = "5021000000000002";
    private CardsSession session;

    @Before
    public void setUp() throws Exception {
        session = CardsSession.start();
        session.cards.bind(FIRST, CardsSession.USER);
        session.cards.bind(SECOND, CardsSession.USER);
        // The wallet starts at 100, so a transfer of 20 leaves 80.
        session.cards.deposit(CardsSession.WALLET, 100);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** What the card list hands the transfer screen for its first card (TrasportCardRouter.goToTransferView). */
    private Intent fromTheCardList() {
        // The same card JSON goes into both DATA_CARD and DATA_CARD_BACK. The balances asserted
        // later are read from session.cards, not from this JSON.
        String card = "{\"IdTarjeta\":\"c1\",\"IdMonedero\":\"c1\",\"Saldo\":50.0,\"NumeroTarjeta\":\"" + FIRST
                + "\",\"NombreTipoTarifa\":\"General\",\"IdTipoTarifa\":\"1\",\"TipoTarjeta\":2,\"Activo\":true,"
                + "\"Operaciones\":{\"Traspasos\":true,\"Recarga\":true}}";
        return new Intent(RuntimeEnvironment.getApplication(), TransferBalanceActivity.class)
                .putExtra(ParameterKey.RETURN_VIEW_CARD.name(), "false")
                .putExtra(ParameterKey.DATA_CARD.name(), card)
                .putExtra(ParameterKey.DATA_CARD_BACK.name(), card)
                .putExtra(ParameterKey.SHOW_CARD.name(), "true")
                .putExtra(ParameterKey.CURRENT_BALANCE_INTENT.name(), "100.0")
                .putExtra(ParameterKey.TAB_BALANCE_POSITION.name(), "true")
                .putExtra(ParameterKey.TYPE.name(), "2")
                .putExtra(ParameterKey.VIEW_LIST.name(), "true");
    }

    @Test
    public void walletToChosenCardMovesTheAmountAndShowsTheReceipt() {
        // Clicking lyFor opens the card picker; the test captures its intent instead of letting it
        // run.
        TransferBalanceActivity first = Robolectric.buildActivity(TransferBalanceActivity.class, fromTheCardList()).setup().get();
        first.binding.lyFor.performClick();
        Intent choose = shadowOf(first).getNextStartedActivity();
        assertEquals(TransferListCardActivity.class.getName(), choose.getComponent().getClassName());

        TransferListCardActivity list = Robolectric.buildActivity(TransferListCardActivity.class, choose).setup().get();
        // Both bound cards must be listed before row 1 is clicked; judging by the balances checked
        // below, that row is SECOND.
        CardsSession.await(() -> list.binding.rvCardList.getAdapter().getItemCount() == 2);
        CardsSession.clickRow(list.binding.rvCardList, 1, R.id.ly_card);
        Intent chosen = shadowOf(list).getNextStartedActivity();

        // The picker starts a new transfer screen carrying the chosen card, and this second
        // instance does the transfer.
        TransferBalanceActivity second = Robolectric.buildActivity(TransferBalanceActivity.class, chosen).setup().get();
        second.binding.etBalance.setText("20");
        second.binding.btnTransfer.performClick();
        // SECOND rises by 20 to 40, the wallet drops from 100 to 80 and FIRST stays at 50, so the
        // money came from the wallet and not from FIRST.
        CardsSession.await(() -> session.cards.balanceOf(SECOND) == 40.0);
        assertEquals(80.0, session.cards.balanceOf(CardsSession.WALLET), 0.001);
        assertEquals(50.0, session.cards.balanceOf(FIRST), 0.001);

        // The receipt only opens after the transfer completes, so the test waits for it with peek.
        CardsSession.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent receipt = shadowOf(second).getNextStartedActivity();
        SuccessfullRechargeActivity done = Robolectric.buildActivity(SuccessfullRechargeActivity.class, receipt).setup().get();
        // The amount is shown with two decimals, so 20 appears as 20.00.
        assertTrue(done.binding.tvPrice.getText().toString().contains("20.00"));
    }

    @Test
    public void backKeyFromTheTransferOpenedInACardsBalancesReturnsToThemOnceInTheUsersLanguage() {
        // Sets the stored language through another screen's pref before this screen is built. The
        // assertion below then shows the transfer screen reading that stored value.
        Robolectric.buildActivity(AddTrasportCardActivity.class).create().get().pref.setLanguage("en");
        // What the balances screen hands over (BalanceRouter.goToTransferView).
        Intent fromBalances = fromTheCardList().putExtra(ParameterKey.VIEW_LIST.name(), "false");
        TransferBalanceActivity screen = Robolectric.buildActivity(TransferBalanceActivity.class, fromBalances).setup().get();
        assertEquals("en", screen.pref.getLanguage());

        // Both the down and the up event are sent, making one full key press.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(BalancesActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getStringExtra(ParameterKey.DATA_CARD_BACK.name()).contains(FIRST));
        // A second null read shows that the back press started exactly one activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
