/*
 * Exercises the balances screen against the card server that CardsSession starts before each test
 * and stops after it. Each test reaches the screen the way the app does: the card list is opened,
 * and the intent it sends is fed to a fresh BalancesActivity. Deposits made after the list has
 * shown a card check that the balances screen reads the balance from the server and does not reuse
 * the list's copy. Row taps yield intents that open BalancePurchaseActivity, and the date range
 * picker is driven through reflection to check the seven-day limit.
 */
package com.welranex.vinden.module.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonObject;
import com.welranex.vinden.R;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.balance.view.BalancesActivity;
import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;
import com.welranex.vinden.module.session.SessionScreens;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalancesActivityTest {
    /**
     * The card each test binds to CardsSession.USER, which makes it the card list's only card.
     */
    private static final String CARD = "5021000000000001";
    /**
     * A new session per test, stopped in tearDown so that server and card state do not carry over
     * to the next test.
     */
    private CardsSession session;

    @Before
    public void setUp() throws Exception {
        session = CardsSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void cardDetailShowsTheServersBalancePagesItsMovementsAndOneMovementStepsToTheNext() {
        session.cards.bind(CARD, CardsSession.USER);
        // 24 deposits of 1 before the list opens; one more follows afterwards, so the movements
        // total more than one page.
        for (int i = 0; i < 24; i++) session.cards.deposit(CARD, 1);
        Intent detail = openBalancesFromTheCardList();
        // Made after the list built its intent, so the 75.00 below can only come from the balances
        // screen's own request.
        session.cards.deposit(CARD, 1);

        BalancesActivity balances = Robolectric.buildActivity(BalancesActivity.class, detail).setup().get();
        CardsSession.await(() -> balances.binding.tvBalance.getText().toString().contains("75.00"));
        // The first page holds 20 rows even though more movements exist.
        CardsSession.await(() -> balances.adapter.getCurrentItems().size() == 20);
        // Taps the first row; the intent it starts is kept for the movement detail opened further
        // down.
        CardsSession.clickRow(balances.binding.rvBalances, 0, 0);
        Intent movement = shadowOf(balances).getNextStartedActivity();
        // Row 19, the last of the first page, must be laid out before clickRow can tap it.
        balances.binding.rvBalances.scrollToPosition(19);
        CardsSession.clickRow(balances.binding.rvBalances, 19, 0);
        // Moves the main looper's clock on two seconds so any work posted with a delay runs before
        // the wait for the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the second page arrives, the list holds all 26 movements.
        CardsSession.await(() -> balances.adapter.getCurrentItems().size() == 26);

        // Built from the first-row intent, so the detail opens on the movement at position 0.
        BalancePurchaseActivity purchase = Robolectric.buildActivity(BalancePurchaseActivity.class, movement).setup().get();
        String first = purchase.binding.tvIDTransaction.getText().toString();
        assertEquals(balances.adapter.getCurrentItems().get(0).getIdOperation(), first);
        purchase.binding.rigthButton.performClick();
        // rigthButton moves to another movement; leftButton then brings back the first id, so
        // stepping works both ways.
        assertNotEquals(first, purchase.binding.tvIDTransaction.getText().toString());
        purchase.binding.leftButton.performClick();
        assertEquals(first, purchase.binding.tvIDTransaction.getText().toString());
    }

    @Test
    public void transferFromACardsBalancesReturnsToTheCardAsTheBalancesShowIt() {
        session.cards.bind(CARD, CardsSession.USER);
        session.cards.deposit(CardsSession.WALLET, 100);
        Intent detail = openBalancesFromTheCardList();
        // The card's balance changes after the list showed it: the balances screen shows the new one.
        session.cards.deposit(CARD, 1);

        BalancesActivity balances = Robolectric.buildActivity(BalancesActivity.class, detail).setup().get();
        // 51.00 is the balance after the late deposit, not the value the list displayed.
        CardsSession.await(() -> balances.binding.tvBalance.getText().toString().contains("51.00"));
        // The card shows two movements here, one of them the deposit above.
        CardsSession.await(() -> balances.adapter.getCurrentItems().size() == 2);
        balances.binding.layBtnTransfer.performClick();
        Intent transfer = shadowOf(balances).getNextStartedActivity();
        assertEquals(TransferBalanceActivity.class.getName(), transfer.getComponent().getClassName());
        // The card travels to the transfer screen as JSON under DATA_CARD_BACK, and its Saldo is
        // the 51.0 that the balances screen fetched.
        assertTrue(transfer.getStringExtra(ParameterKey.DATA_CARD_BACK.name()).contains("\"Saldo\":51.0"));
    }

    /** Opens the card list, taps its one card and answers the intent the list sends to the balances screen. */
    private static Intent openBalancesFromTheCardList() {
        TrasportCardActivity cards = Robolectric.buildActivity(TrasportCardActivity.class).setup().get();
        // The list fills asynchronously from the server, so the test waits for the single bound
        // card.
        CardsSession.await(() -> cards.adapter.getDataList().size() == 1);
        // Taps the linear_card child of row 0, the view that starts the balances screen.
        CardsSession.clickRow(cards.binding.rvCardList, 0, R.id.linear_card);
        // Returns the intent without starting it, so a caller can change server state before
        // building the balances screen.
        return shadowOf(cards).getNextStartedActivity();
    }

    /** Opens the range picker, selects from daysAgo to untilDaysAgo (UTC days) and confirms. */
    @SuppressWarnings("unchecked")
    private static void pickRange(BalancesActivity screen, int daysAgo, int untilDaysAgo) throws Exception {
        screen.binding.rlContentPicker.performClick();
        // Lets the picker's fragment transaction commit so the picker can be found among the
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<Pair<Long, Long>> picker = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // If more than one picker is present, the last one in the list is used.
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<Pair<Long, Long>>) f;
        }
        // The selection is set through the picker's dateSelector field, which getDeclaredField and
        // setAccessible reach even though it is not public.
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        // MaterialDatePicker holds selections as UTC midnight milliseconds, so both ends are built
        // on UTC days; for example, (20, 0) spans from twenty days ago to today.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        ((DateSelector<Pair<Long, Long>>) selector.get(picker)).setSelection(new Pair<>(
                today.minusDays(daysAgo).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
                today.minusDays(untilDaysAgo).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()));
        // Clicking the picker's own confirmButton hands the selection to the screen's listener, as
        // a user's confirm would.
        Field confirm = MaterialDatePicker.class.getDeclaredField("confirmButton");
        confirm.setAccessible(true);
        ((Button) confirm.get(picker)).performClick();
        // Runs the screen's reaction to the new range, such as a reload or a dialog, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A signed-in account's wallet is reached from the card list's wallet card, and its movements
     * follow the date range the user picks.
     */
    @Test
    public void walletMovementsFollowTheChosenDateRangeOfAtMostSevenDaysAndShowTheWalletsNumber() throws Exception {
        // A user signed in with an account of the server, whose user data hands out the wallet.
        JsonObject user = SessionScreens.account(session.server, "mar@example.org", "Clave1!x").getAsJsonObject("Usuario");
        SessionScreens.signIn("mar@example.org", "Clave1!x");
        String walletId = user.get("IdMonedero").getAsString();
        // The 7 is dated so that only the range from ten to eight days ago includes it; the
        // default view shows just the 3.
        session.cards.deposit(walletId, 7, 9);
        session.cards.deposit(walletId, 3);
        TrasportCardActivity cards = Robolectric.buildActivity(TrasportCardActivity.class).setup().get();
        // 10.00 is the sum of the two deposits, 7 and 3.
        CardsSession.await(() -> cards.binding.myCard.tvBalance.getText().toString().contains("10.00"));
        String number = cards.binding.myCard.tvNumCard.getText().toString();
        // The list prints the wallet number in space-separated groups; without the spaces it
        // equals NoMonedero.
        assertEquals(user.get("NoMonedero").getAsString(), number.replace(" ", ""));
        cards.binding.myCard.lyCard.performClick();
        Intent wallet = shadowOf(cards).getNextStartedActivity();

        BalancesActivity balances = Robolectric.buildActivity(BalancesActivity.class, wallet).setup().get();
        CardsSession.await(() -> balances.adapter.getCurrentItems().size() == 1);
        // By default the screen lists only the recent movement, the 3.
        assertEquals(3.0, balances.adapter.getCurrentItems().get(0).getAmount(), 0.001);

        // A span of twenty days is more than seven: a dialog naming "7 días" appears, and the list
        // keeps the 3.
        pickRange(balances, 20, 0);
        assertTrue(CardsSession.dialogShows("7 días"));
        assertEquals(3.0, balances.adapter.getCurrentItems().get(0).getAmount(), 0.001);

        // Ten to eight days ago is within the limit, so the list reloads with only the 7.
        pickRange(balances, 10, 8);
        CardsSession.await(() -> balances.adapter.getCurrentItems().size() == 1
                && balances.adapter.getCurrentItems().get(0).getAmount() == 7.0);

        CardsSession.clickRow(balances.binding.rvBalances, 0, 0);
        BalancePurchaseActivity purchase = Robolectric.buildActivity(BalancePurchaseActivity.class,
                shadowOf(balances).getNextStartedActivity()).setup().get();
        // Lays out the details list so the view holder at position 0 exists.
        HomeSession.layout(purchase.binding.rvDetailsPurchase);
        TextView shown = purchase.binding.rvDetailsPurchase.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvNumberWallet);
        // The detail shows the wallet number in the same spaced form that the card list used.
        assertEquals(number, shown.getText().toString());
    }
}
