/*
 * Drives adding a transport card in two steps: a fresh add screen takes a number and taps save,
 * and the intent it starts, if any, is handed to a PIN verification screen that takes three
 * digits. Each test starts a CardsSession, which signs a user in with a wallet against the local
 * server, and stops it afterwards. Whether a card was bound is read from the server's card
 * endpoints, which name the owning user of a number or give null.
 */
package com.welranex.vinden.module.home.add_trasport_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;
import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddTrasportCardActivityTest {
    private CardsSession session;

    @Before
    public void setUp() throws Exception {
        session = CardsSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Returns the next activity the add screen started, or null when it started none, which is how
     * a refused number shows.
     */
    private static Intent enterNumber(String number) {
        AddTrasportCardActivity add = Robolectric.buildActivity(AddTrasportCardActivity.class).setup().get();
        add.binding.etNumberCard.setText(number);
        add.binding.btnSave.performClick();
        return shadowOf(add).getNextStartedActivity();
    }

    /**
     * Each call builds a new PIN screen from the same intent, so a wrong attempt leaves no state
     * for the next one; pin needs at least three characters or substring throws.
     */
    private static PinVerificationActivity enterPin(Intent pinScreen, String pin) {
        PinVerificationActivity screen = Robolectric.buildActivity(PinVerificationActivity.class, pinScreen).setup().get();
        screen.binding.etNumberOne.setText(pin.substring(0, 1));
        screen.binding.etNumberTwo.setText(pin.substring(1, 2));
        screen.binding.etNumberThree.setText(pin.substring(2, 3));
        screen.binding.tvValidateCode.performClick();
        return screen;
    }

    @Test
    public void shortNumberIsRefusedBeforeThePin() {
        // Fifteen digits: no PIN screen is started and the dialog names the required sixteen.
        assertNull(enterNumber("5021 0000 0000 000"));
        assertTrue(CardsSession.dialogShows("16 dígitos"));
    }

    @Test
    public void wrongPinIsRefusedAndRightPinBindsTheCardAndOpensTheList() {
        Intent pinScreen = enterNumber("5021000000000001");
        assertEquals(PinVerificationActivity.class.getName(), pinScreen.getComponent().getClassName());

        PinVerificationActivity wrong = enterPin(pinScreen, "999");
        CardsSession.await(() -> CardsSession.dialogShows("La clave de verificación es incorrecta"));
        // A wrong PIN must bind nothing on the server.
        assertNull(session.cards.ownerOf("5021000000000001"));

        PinVerificationActivity right = enterPin(pinScreen, "123");
        CardsSession.await(() -> CardsSession.USER.equals(session.cards.ownerOf("5021000000000001")));
        // Idles two seconds of main-looper time so steps posted with a delay run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent list = shadowOf(right).getNextStartedActivity();
        assertEquals(TrasportCardActivity.class.getName(), list.getComponent().getClassName());
    }
}
