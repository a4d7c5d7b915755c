/*
 * Covers wallet top-ups from the choice of package to the return from the payment page, using the
 * card endpoints held by CardsSession. topUp opens the screen the way the card list does for the
 * wallet, picks the first package and a payment row, and presses pay. paymentPageReturns resolves
 * a return link through the package manager, checks which screen claims it and builds that screen
 * with the link. The tests check four things: an approved return credits the wallet only after the
 * order is marked paid, the checkout return leads back to the top-up screen, a rejected return
 * cancels the order, and the codi row shows a QR with its validity.
 */
package com.welranex.vinden.module.home.top_up_balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.checkout.view.CheckoutActivity;
import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity;
import com.welranex.vinden.module.home.recharge_status.view.RechargeStatusActivity;
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.CardEndpoints;

@RunWith(RobolectricTestRunner.class)
public class TopUpBalanceActivityTest {
    /**
     * Started before each test and stopped after it, so each test works against its own session.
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

    /** For the wallet, picks the 50 package and the payment method in the given row, and pays. */
    private TopUpBalanceActivity topUp(int paymentRow) {
        // What the card list hands over for the wallet (TrasportCardRouter.goToRecharge).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopUpBalanceActivity.class)
                .putExtra(ParameterKey.CURRENT_BALANCE_INTENT.name(), "0.0")
                .putExtra(ParameterKey.SHOW_CARD.name(), "false")
                .putExtra(ParameterKey.VIEW_LIST.name(), "true");
        TopUpBalanceActivity top = Robolectric.buildActivity(TopUpBalanceActivity.class, intent).setup().get();
        // All four packages must be loaded before row 0, the 50 package, can be clicked.
        CardsSession.await(() -> top.binding.rvOptionBalance.getAdapter().getItemCount() == 4);
        CardsSession.clickRow(top.binding.rvOptionBalance, 0, R.id.item_option_top_up);
        CardsSession.clickRow(top.binding.rvOptionPay, paymentRow, R.id.item_option_pay);
        // In these tests, row 0 is followed by the checkout return, row 1 by the status returns,
        // and row 3 opens the codi screen.
        top.binding.btnTopUpBalance.performClick();
        return top;
    }

    /** The payment page's return link as the browser sends it: an implicit intent, opened in the screen it resolves to. */
    private static <T extends Activity> T paymentPageReturns(String link, Class<T> screen) {
        // BROWSABLE is added because browser links only reach activities whose intent filter
        // declares that category. MATCH_DEFAULT_ONLY below also requires the DEFAULT category.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(back, PackageManager.MATCH_DEFAULT_ONLY);
        // Fails the test if the manifest sends the link to a different screen than the one named.
        assertEquals(screen.getName(), found.activityInfo.name);
        // Made explicit with the resolved class before building, while keeping the data Uri that
        // the screen reads.
        return Robolectric.buildActivity(screen, back.setClassName(found.activityInfo.packageName, found.activityInfo.name))
                .setup().get();
    }

    /**
     * Return link carrying collection_status=approved. The first test uses it twice, before and
     * after the order is marked paid.
     */
    private static final String APPROVED = "vinden://type=1?payment_id=77&collection_status=approved&merchant_account_id=9";

    @Test
    public void orderStaysUnpaidAndCreditsTheWalletOnlyOnceTheBillingServiceHasItPaid() {
        TopUpBalanceActivity top = topUp(1);
        // Waits until the screen has saved the order payment in its preferences, so the endpoints
        // already hold the order read next.
        CardsSession.await(() -> top.pref.getOrderPayment() != null);
        CardEndpoints.Order order = session.cards.lastOrder();
        // 50 comes from the package picked in topUp; nothing has been paid yet.
        assertEquals(50.0, order.amount, 0.001);
        assertFalse(order.paid);

        // The exact refusal text is built from the saved order reference, so the dialog can be
        // matched by its content.
        String refused = top.getString(R.string.payment_error_message, top.pref.getOrderPayment().getOrderRef());
        // The link says approved but the order is still unpaid, so the screen must refuse it and
        // leave the balance at 0.
        paymentPageReturns(APPROVED, RechargeStatusActivity.class);
        CardsSession.await(() -> CardsSession.dialogShows(refused));
        assertEquals(0.0, session.cards.balanceOf(CardsSession.WALLET), 0.001);
        // Dismissed so that the final refusal check only sees what happens after the second
        // return.
        ShadowDialog.getLatestDialog().dismiss();

        // Only after this does the same approved link lead to a credit.
        session.cards.markPaid(order.id);
        RechargeStatusActivity paid = paymentPageReturns(APPROVED, RechargeStatusActivity.class);
        // The balance goes from 0 to 50, the amount of the package.
        CardsSession.await(() -> session.cards.balanceOf(CardsSession.WALLET) == 50.0);
        assertEquals(top.getString(R.string.successful_recharge_title_success), paid.binding.tvTitleStatus.getText().toString());
        // The order's date (today, in UTC) as the screen writes it.
        assertEquals(DateTimeFormatter.ofPattern("dd 'de' MMMM, yyyy", new Locale("es")).format(LocalDate.now(ZoneOffset.UTC)),
                paid.binding.tvDate.getText().toString());
        assertFalse(CardsSession.dialogShows(refused));
    }

    @Test
    public void theCheckoutPagesWayBackReturnsThroughTheCheckoutScreenToTheTopUp() {
        TopUpBalanceActivity top = topUp(0);
        CardsSession.await(() -> top.pref.getOrderPayment() != null);
        CheckoutActivity checkout = paymentPageReturns("vinden://checkout?result=2", CheckoutActivity.class);
        assertEquals(TopUpBalanceActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPaymentIsRegisteredAsCancelled() {
        TopUpBalanceActivity top = topUp(1);
        CardsSession.await(() -> top.pref.getOrderPayment() != null);
        paymentPageReturns("vinden://type=2?payment_id=77&collection_status=rejected&merchant_account_id=9", RechargeStatusActivity.class);
        CardsSession.await(() -> "CANCELADA".equals(session.cards.lastOrder().status));
    }

    @Test
    public void codiShowsThePaymentQrOfANewUnpaidOrderAndItsValidity() throws Exception {
        // Rounded down to the whole second, because the validity parsed below has no milliseconds;
        // for example, 12345 becomes 12000.
        long before = System.currentTimeMillis() / 1000 * 1000;
        TopUpBalanceActivity top = topUp(3);
        // Waits with peek so the intent is left for getNextStartedActivity to take.
        CardsSession.await(() -> shadowOf(top).peekNextStartedActivity() != null);
        Intent codi = shadowOf(top).getNextStartedActivity();
        assertEquals(PaymentCodiActivity.class.getName(), codi.getComponent().getClassName());
        PaymentCodiActivity screen = Robolectric.buildActivity(PaymentCodiActivity.class, codi).setup().get();
        // Waits until the QR image is set before reading the validity text.
        CardsSession.await(() -> screen.binding.imgQrCodi.getDrawable() != null);
        // Valid for half an hour from the order, shown as the screen writes it (this machine's zone).
        Date validUntil = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", new Locale("es"))
                .parse(screen.binding.tvVigency.getText().toString());
        // The validity must be 30 minutes after some moment between the start of topUp and now.
        // For example, with before at 1000000 ms, any value from 2800000 up to now plus 1800000
        // passes.
        assertTrue(validUntil.getTime() >= before + 30 * 60_000 && validUntil.getTime() <= System.currentTimeMillis() + 30 * 60_000);
        assertNotNull(session.cards.lastOrder());
        // The codi path creates an order but leaves it unpaid.
        assertFalse(session.cards.lastOrder().paid);
    }
}
