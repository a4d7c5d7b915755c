/*
 * Stand-in endpoints of the session screens beyond the account ones (AccountEndpoints): the gender catalogue, the
 * signed-in user's data with the tariff, updating the profile, the additional data (phone and CURP, confirmed with
 * a code sent to the phone), the device code of the login options screen and the notification token. Codes stay
 * on the stand-in, where tests read them (complementCodeFor) as a user reads the SMS.
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionEndpoints {

    private static final String API = "/api-movil";
    /** Most virtual tickets a user may hold at once. */
    static final int MAX_TICKETS = 5;

    private final StandInServer server;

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
