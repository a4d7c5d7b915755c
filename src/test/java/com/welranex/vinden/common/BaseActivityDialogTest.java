/*
 * Each test builds a fresh Screen, then either calls a dialog method of BaseActivity or posts on
 * the default EventBus. It idles the main looper so the dialog work runs, and reads the latest
 * dialog's title and message views. Close actions are Kotlin function values returning Unit; a
 * one-element int array counts their runs, because a Java lambda can change captured state only
 * through such a holder.
 */
package com.welranex.vinden.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.welranex.vinden.R;
import com.welranex.vinden.common.base.view.DialogDisplayable;
import com.welranex.vinden.databinding.ActivityAboutBinding;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;

/** A screen built on BaseActivity shows its results in the app's dialogs (DialoogAppManager). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityDialogTest {

  /** The smallest screen on BaseActivity: a bound layout and nothing else. */
  public static class Screen extends BaseActivity<ActivityAboutBinding> {
    @Override protected void onCreate(Bundle savedInstanceState) {
      // The theme is set before super.onCreate because views inflated before it would not use it.
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }

    @Override public ActivityAboutBinding getViewBinding() {
      return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to set up: the tests need only the dialogs BaseActivity provides.
     */
    @Override public void setupView() {}
  }

  private ActivityController<Screen> controller;

  private Screen start() {
    // setup runs create, start and resume. The controller is kept so stopScreen can end the same
    // instance, so every test must call start() or the teardown fails on null.
    controller = Robolectric.buildActivity(Screen.class).setup();
    return controller.get();
  }

  /** Stopping the screen takes it off the EventBus for the next test. */
  @After
  public void stopScreen() {
    controller.pause().stop().destroy();
  }

  /**
   * Fails with a cast or null error if the id is missing or is not a TextView.
   */
  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  /** Checks the warning shows the message, closes it by its close area, and checks the action ran once. */
  private static void closeTheWarningShowing(String message, int[] closed) {
    shadowOf(Looper.getMainLooper()).idle();
    Dialog warning = ShadowDialog.getLatestDialog();
    assertEquals(message, text(warning, R.id.tvMessage));
    warning.findViewById(R.id.parentLayout).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(warning.isShowing());
    assertEquals(1, closed[0]);
  }

  @Test
  public void anErrorShowsInTheAppDialogAndANewErrorReplacesTheOpenOne() {
    Screen screen = start();
    int[] closed = {0};

    screen.onErrorSimpleDialog("Atención", "No se pudo completar la solicitud", () -> { closed[0]++; return Unit.INSTANCE; });
    shadowOf(Looper.getMainLooper()).idle();
    Dialog first = ShadowDialog.getLatestDialog();
    assertTrue(first.isShowing());
    assertEquals("Atención", text(first, R.id.tvTitle));
    assertEquals("No se pudo completar la solicitud", text(first, R.id.tvMessage));

    screen.onErrorSimpleDialog("Atención", "Sin conexión con el servidor", null);
    shadowOf(Looper.getMainLooper()).idle();
    Dialog second = ShadowDialog.getLatestDialog();
    // Replacing the open error closes it and runs its close action once, as the count shows; the
    // new error itself takes a null action.
    assertFalse(first.isShowing());
    assertEquals(1, closed[0]);
    assertEquals("Sin conexión con el servidor", text(second, R.id.tvMessage));
  }

  @Test
  public void aWarningRunsTheCallersCloseActionWhenTheUserClosesIt() {
    Screen screen = start();
    int[] closed = {0};

    screen.onWarningSimpleDialog("Atención", "No tienes tarjetas a las que transferir", () -> { closed[0]++; return Unit.INSTANCE; });
    closeTheWarningShowing("No tienes tarjetas a las que transferir", closed);
  }

  @Test
  public void aScreensWarningRunsTheCallersActionWhenTheUserClosesIt() {
    Screen screen = start();
    // The lambda implements the interface's single abstract method by returning the screen, so
    // showOnWarningSimpleDialog, a default method, shows its dialog through it.
    DialogDisplayable dialogs = () -> screen;
    int[] closed = {0};

    dialogs.showOnWarningSimpleDialog("Atención", "No se generaron boletos", () -> { closed[0]++; return Unit.INSTANCE; });
    closeTheWarningShowing("No se generaron boletos", closed);
  }

  @Test
  public void aLogoutFromTheServerShowsTheLogoutDialogAndOtherTicketsAreIgnored() {
    Screen screen = start();
    EventBus.getDefault().post(new LogoutEventTicket(true, "Tu sesión se cerró en otro dispositivo"));
    shadowOf(Looper.getMainLooper()).idle();
    Dialog logout = ShadowDialog.getLatestDialog();
    assertTrue(logout.isShowing());
    // The title comes from the string resource, not from the ticket, which supplies only the
    // message.
    assertEquals(screen.getString(R.string.presenter_dialog_default_title), text(logout, R.id.tvTitle));
    assertEquals("Tu sesión se cerró en otro dispositivo", text(logout, R.id.tvMessage));

    logout.dismiss();
    // A ticket with false must not open a dialog: the latest dialog is still the dismissed logout
    // one.
    EventBus.getDefault().post(new LogoutEventTicket(false, "ignorado"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ShadowDialog.getLatestDialog() == logout);
  }
}
