package com.welranex.vinden.module.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AccountEndpoints;
import stubs.server.StandInServer;

/** Test help for the session screens: the stand-in server, an account on it, signing in, waiting for answers. */
public final class SessionScreens {

    private SessionScreens() {
    }

    /**
     * A verified account on the server, made the way the app makes one (register, then the e-mailed code); answers the
     * verification's Result (the user and its token).
     */
    public static JsonObject account(StandInServer server, String email, String password) throws Exception {
        send(server, "POST", "api-movil/cuentas/cuenta", "{\"Nombre\":\"Ana\",\"ApellidoPaterno\":\"López\",\"Genero\":\"Mujer\",\"Correo\":\""
                + email + "\",\"Contrasena\":\"" + password + "\",\"ConfirmaContrasenia\":\"" + password + "\"}");
        return JsonParser.parseString(send(server, "PATCH", "api-movil/cuentas/verificar", "{\"Correo\":\"" + email
                + "\",\"ClaveVerificacion\":\"" + server.part(AccountEndpoints.class).codeFor(email) + "\"}").body())
                .getAsJsonObject().getAsJsonObject("Result");
    }

    /** Signs the account in on another device, a tablet, confirming the device with the mailed code when asked. */
    public static void signInElsewhere(StandInServer server, String email, String password) throws Exception {
        if (send(server, "PATCH", "api-movil/authentication", "{\"Username\":\"" + email + "\",\"Password\":\""
                + password + "\",\"GrantType\":\"password\",\"IdAplicacion\":\"tablet\"}").statusCode() == 412) {
            send(server, "POST", "api-movil/cuentas/verificarCodigoDispositivo", "{\"Correo\":\"" + email
                    + "\",\"ClaveVerificacion\":\"" + server.part(AccountEndpoints.class).codeFor(email) + "\"}");
        }
    }

    private static HttpResponse<String> send(StandInServer server, String method, String path, String json) throws Exception {
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/json")
                .method(method, HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
        if (r.statusCode() != 412) assertEquals(r.body(), 200, r.statusCode());
        return r;
    }

    /** Signs in from the login options screen with what a user types, and waits for home. */
    public static void signIn(String email, String password) {
        LoginOptionActivity login = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        ((EdittextApp) login.findViewById(R.id.et_user_name)).getEditText().setText(email);
        ((EdittextApp) login.findViewById(R.id.et_password)).getEditText().setText(password);
        login.findViewById(R.id.opt_login).performClick();
        assertEquals(HomeActivity.class.getName(), awaitNextStarted(login).getComponent().getClassName());
    }

    /** Another four-digit code than the one given. */
    public static String wrongCode(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10_000);
    }

    /** Types the code into the code screen's four fields; once all hold a digit, the screen sends it. */
    public static void typeCode(ValidateOptActivity screen, String code) {
        EditText[] fields = {screen.binding.etNumberOne, screen.binding.etNumberTwo, screen.binding.etNumberThree,
                screen.binding.etNumberFour};
        for (int i = 0; i < 4; i++) fields[i].setText(code.substring(i, i + 1));
    }

    /** Types a wrong code: the screen tells the user so, and closing that dialog empties the fields for another try. */
    public static void typeWrongCode(ValidateOptActivity screen, String code) {
        typeCode(screen, wrongCode(code));
        awaitDialog(R.id.tvTitle, screen.getString(R.string.incorrectnip_dialog_title)).cancel();
        awaitUntil(() -> screen.binding.etNumberOne.getText().length() == 0);
    }

    /** Waits for a showing dialog of the app whose text view (by id) reads the text. */
    public static Dialog awaitDialog(int textViewId, String text) {
        Dialog[] found = new Dialog[1];
        awaitUntil(() -> (found[0] = shownDialog(textViewId, text)) != null);
        return found[0];
    }

    /** The showing dialog of the app whose text view (by id) reads the text (the last one found), or null. */
    public static Dialog shownDialog(int textViewId, String text) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(textViewId) : null;
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) found = d;
        }
        return found;
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void awaitUntil(BooleanSupplier condition) {
        StandInNetwork.await(condition, 15_000);
    }

    /** The next screen of the app the activity starts, once it starts one (system requests, such as asking for a permission, are passed over). */
    public static Intent awaitNextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        awaitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }
}
