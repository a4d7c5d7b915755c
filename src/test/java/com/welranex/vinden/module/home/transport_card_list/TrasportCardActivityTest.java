/*
 * Checks the transport card list using CardsSession, with two bound cards and 35 in the wallet.
 * The test loads the screen and checks the wallet balance and one card balance. It opens the
 * barcode dialog for the second row, then swipes away the first card and confirms. Finally it
 * checks that the card is unbound and that the transfer button now passes the remaining card.
 */
package com.welranex.vinden.module.home.transport_card_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportListCardListSwipeToDelete;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrasportCardActivityTest {
    private CardsSession session;

    @Before
    public void setUp() throws Exception {
        session = CardsSession.start();
        session.cards.bind("5021000000000001", CardsSession.USER);
        session.cards.bind("5021000000000002", CardsSession.USER);
        // The wallet appears in the myCard header rather than as a list row, so the list holds
        // only the two cards.
        session.cards.deposit(CardsSession.WALLET, 35);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void listsWalletAndCardsWithBalancesShowsTheBarcodeAndUnbindsASwipedCard() throws Exception {
        TrasportCardActivity screen = Robolectric.buildActivity(TrasportCardActivity.class).setup().get();
        CardsSession.await(() -> screen.adapter.getDataList().size() == 2);
        assertTrue(screen.binding.myCard.tvBalance.getText().toString().contains("35.00"));
        // 20 is the balance that session.cards reports for the card in row 1.
        assertEquals(20.0, screen.adapter.getDataList().get(1).getBalance(), 0.001);

        RecyclerView list = screen.binding.rvCardList;
        CardsSession.clickRow(list, 1, R.id.shorBarCode);
        // The barcode opens as a fragment tagged MyDialogTag; the test waits for it because it is
        // not there right after the click.
        CardsSession.await(() -> screen.getSupportFragmentManager().findFragmentByTag("MyDialogTag") != null);
        View barcode = screen.getSupportFragmentManager().findFragmentByTag("MyDialogTag").requireView();
        // Row 1 is the second bound card, so the dialog shows its number.
        assertEquals("5021000000000002", ((TextView) barcode.findViewById(R.id.txtNumber)).getText().toString());
        assertNotNull(((ImageView) barcode.findViewById(R.id.barcode_image)).getDrawable());

        // swipeAdapter is private, so reflection fetches the screen's own swipe callback; renaming
        // that field breaks this test.
        Field swipe = TrasportCardActivity.class.getDeclaredField("swipeAdapter");
        swipe.setAccessible(true);
        ((TrasportListCardListSwipeToDelete) swipe.get(screen))
                .onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // A swipe asks first: nothing is unbound until the positive button of this dialog is
        // clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CardsSession.await(() -> screen.adapter.getDataList().size() == 1);
        // Unbinding clears the card's owner in the endpoints, not just its row in the list.
        assertNull(session.cards.ownerOf("5021000000000001"));
        // The transfer now starts from the card that is left.
        screen.binding.myCard.layBtnTransfer.performClick();
        // Checked through the DATA_CARD extra, which must contain the number of the remaining
        // card.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra(ParameterKey.DATA_CARD.name())
                .contains("5021000000000002"));
    }
}
