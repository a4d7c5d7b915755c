/*
 * Stand-in endpoints of the session screens beyond the account ones (AccountEndpoints): the gender catalogue, the
 * signed-in user's data with the tariff, updating the profile, the additional data (phone and CURP, confirmed with
 * a code sent to the phone), the device code of the login options screen and the notification token. Codes stay
 * on the stand-in, where tests read them (complementCodeFor) as a user reads the SMS.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionEndpoints {

    private static final String API = "/api-movil";
    /** Most virtual tickets a user may hold at once. */
    static final int MAX_TICKETS = 5;

    private final StandInServer server;
    /** Additional data waiting for its code, by user id: phone, CURP, the code sent to the phone, e-mail. */
    private final Map<String, String[]> pendingComplements = new LinkedHashMap<>();
    /** The notification token each user's device last sent, by user id. */
    private final Map<String, String> notificationTokens = new LinkedHashMap<>();

    public SessionEndpoints(StandInServer server) {
        this.server = server;
        on("GET", "/catalogos/generos", r -> List.of(gender("1", "Hombre", "H"), gender("2", "Mujer", "M")));
        on("GET", "/cuentas/usuario-tarifa", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Usuario", AccountEndpoints.userData(accounts().signedIn(r)));
            m.put("Tarifa", tariff());
            m.put("Configuraciones", Map.of("MaxBoletos", MAX_TICKETS));
            return m;
        });
        on("PUT", "/cuentas/actualizar", this::update);
        on("PUT", "/cuentas/datos-adicionales", r -> {
            AccountEndpoints.Account a = ownAccount(r);
            String phone = r.required("Telefono");
            if (!phone.matches("[0-9]{10}")) throw new StandInServer.ApiError(400, "El teléfono no es válido");
            pendingComplements.put(a.id, new String[]{phone, str(r.json(), "CURP", a.curp), accounts().newCode(), a.email});
            return retries();
        });
        on("POST", "/cuentas/codigo-datos-adicionales", r -> {
            String[] pending = pending(ownAccount(r));
            pending[2] = accounts().newCode();
            return retries();
        });
        on("PATCH", "/cuentas/verificar-telefono", r -> {
            AccountEndpoints.Account a = ownAccount(r);
            String[] pending = pending(a);
            if (!pending[2].equals(r.required("ClaveVerificacion"))) throw AccountEndpoints.incorrectCode();
            pendingComplements.remove(a.id);
            a.phone = pending[0];
            a.curp = pending[1];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Usuario", AccountEndpoints.userData(a));
            m.put("Favoritos", new ArrayList<>());
            m.put("Token", accounts().token(a));
            return m;
        });
        on("POST", "/cuentas/save-fcm-token", r -> {
            // A phone that has no token yet sends a blank one, which is kept as its token.
            notificationTokens.put(accounts().signedIn(r).id, r.json().get("FcmToken").getAsString());
            return true;
        });
    }

    /** The code last "sent" to the phone of the account's pending additional data, or null. */
    public String complementCodeFor(String email) {
        synchronized (accounts()) {
            for (String[] pending : pendingComplements.values()) {
                if (pending[3].equalsIgnoreCase(email)) return pending[2];
            }
            return null;
        }
    }

    /** The notification token the user's device last sent, or null. */
    public String notificationTokenOf(String userId) {
        synchronized (accounts()) {
            return notificationTokens.get(userId);
        }
    }

    /** Updates the signed-in user's profile; the e-mail names the account and does not change here. */
    private Object update(StandInServer.Request r) throws StandInServer.ApiError {
        AccountEndpoints.Account a = ownAccount(r);
        JsonObject o = r.json();
        a.name = r.required("Nombre");
        a.lastName = str(o, "ApellidoPaterno", a.lastName);
        a.secondName = str(o, "ApellidoMaterno", a.secondName);
        a.birthDate = str(o, "FechaNacimiento", a.birthDate);
        a.curp = str(o, "CURP", a.curp);
        a.gender = str(o, "Genero", a.gender);
        a.photo = str(o, "Fotografia", a.photo);
        return AccountEndpoints.userData(a);
    }

    /** The signed-in account, which must be the one the body's e-mail (when given) names. */
    private AccountEndpoints.Account ownAccount(StandInServer.Request r) throws StandInServer.ApiError {
        AccountEndpoints.Account a = accounts().signedIn(r);
        String email = str(r.json(), "Correo", a.email);
        if (!email.equalsIgnoreCase(a.email)) throw new StandInServer.ApiError(400, "El correo no es el de la cuenta");
        return a;
    }

    private String[] pending(AccountEndpoints.Account a) throws StandInServer.ApiError {
        String[] pending = pendingComplements.get(a.id);
        if (pending == null) throw new StandInServer.ApiError(400, "No hay datos adicionales por confirmar");
        return pending;
    }

    private static Map<String, Object> retries() {
        return Map.of("ReintentosSegundos", AccountEndpoints.RETRY_SECONDS, "MaxReintentos", AccountEndpoints.MAX_RETRIES);
    }

    private static String str(JsonObject o, String member, String otherwise) {
        return o.has(member) && !o.get(member).isJsonNull() ? o.get(member).getAsString().trim() : otherwise;
    }

    private AccountEndpoints accounts() {
        return server.part(AccountEndpoints.class);
    }

    /** Account data is held by AccountEndpoints, so its handlers and these take the same lock. */
    private void on(String method, String path, StandInServer.Handler handler) {
        server.on(method, API + path, r -> {
            synchronized (accounts()) {
                return handler.handle(r);
            }
        });
    }

    private static Map<String, Object> gender(String id, String name, String prefix) {
        return Map.of("IdGenero", id, "Genero", name, "Clave", prefix);
    }

    /** Every account of the stand-in rides on the general tariff of a wallet (card type 2). */
    private static Map<String, Object> tariff() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Saldo", 0);
        m.put("VigenciaTarjeta", "");
        m.put("IdTipoTarifa", "1");
        m.put("TipoTarifa", "General");
        m.put("TipoTarjeta", 2);
        m.put("BajaMonedero", false);
        return m;
    }
}
