/*
 * Stand-in endpoints for user accounts: register, verify the e-mail with a code, resend the code, log in with the
 * e-mail and password, refresh the access token, reset and change the password, the user's data and photo, and
 * deleting the account. Accounts live in memory. Codes and reset passwords would go out by e-mail: here they stay
 * on the account, where tests read them (codeFor, passwordFor) as a user reads the mail; photoFor shows the photo.
 * Devices: the first device that signs in is the account's; a sign-in from another one waits for a code mailed to
 * the account (verificarCodigoDispositivo), and once that device is confirmed the sessions opened before end: their
 * calls are answered with the LOGOUT status. A wrong code is answered as the app reads one: a 2xx envelope with
 * HasError and the INCORRECT_CODE error code.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AccountEndpoints {

    private static final String API = "/api-movil";
    /** The app's LoginCode.ACCOUNT_VERIFICATION_REQUIRED. */
    static final long ACCOUNT_VERIFICATION_REQUIRED = 302;
    /** The app's HttpStatusCode.LOGOUT and LoginCode.LOGOUT: the session ended, or (at sign-in) the device needs a code. */
    static final int LOGOUT = 412;
    static final int RETRY_SECONDS = 60, MAX_RETRIES = 3;
    static final long REFRESH_SECONDS = 30L * 24 * 3600;
    /** The app's VerificationCode.INCORRECT_CODE. */
    static final long INCORRECT_CODE = 4561;

    static final class Account {
        final String id = UUID.randomUUID().toString();
        final String walletId = UUID.randomUUID().toString();
        final String walletNumber;
        String name, lastName, secondName, phone, email, password, birthDate, curp, gender, photo;
        boolean verified;
        String code, pendingDevice;
        final Set<String> devices = new HashSet<>();
        /** The access tokens this server issued for the account, open and ended. */
        final Set<String> sessions = new HashSet<>(), endedSessions = new HashSet<>();

        Account(String walletNumber) {
            this.walletNumber = walletNumber;
        }
    }

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();

    public AccountEndpoints(StandInServer server) {
        this.server = server;
        on("POST", "/cuentas/cuenta", this::register);
        on("PATCH", "/cuentas/verificar", this::verify);
        on("POST", "/cuentas/codigo", r -> {
            Account a = account(r.required("Correo"));
            a.code = newCode();
            return "Se envió un nuevo código a " + a.email;
        });
        on("PATCH", "/authentication", this::login);
        on("POST", "/cuentas/verificarCodigoDispositivo", r -> {
            Account a = account(r.required("Correo"));
            if (a.pendingDevice == null || !r.required("ClaveVerificacion").equals(a.code)) throw incorrectCode();
            a.devices.add(a.pendingDevice);
            a.pendingDevice = a.code = null;
            a.endedSessions.addAll(a.sessions);
            a.sessions.clear();
            refreshTokens.values().removeIf(a.id::equals);
            return true;
        });
        on("POST", "/refreshtoken", this::refresh);
        on("POST", "/cuentas/recuperar/enviarCorreo", r -> {
            Account a = account(r.required("Correo"));
            a.password = newCode() + "Aa";
            return "Se envió una contraseña temporal a " + a.email;
        });
        on("PATCH", "/cuentas/cambiarContrasena", r -> {
            Account a = signedIn(r);
            String password = r.required("Contrasenia");
            if (!password.equals(r.required("ConfirmaContrasenia"))) {
                throw new StandInServer.ApiError(400, "Las contraseñas no coinciden");
            }
            a.password = password;
            return "Contraseña actualizada";
        });
        on("GET", "/cuentas/valida-monedero", r -> userData(signedIn(r)));
        on("GET", "/cuentas/usuario-perfil", r -> {
            String photo = signedIn(r).photo;
            return photo == null ? "" : photo;
        });
        on("DELETE", "/cuentas/eliminar", r -> {
            Account a = signedIn(r);
            byEmail.remove(key(a.email));
            refreshTokens.values().removeIf(a.id::equals);
            return "Cuenta eliminada";
        });
    }

    /** The number (NoMonedero) of the account's wallet with the given id, or null. */
    synchronized String walletNumber(String walletId) {
        for (Account a : byEmail.values()) if (a.walletId.equals(walletId)) return a.walletNumber;
        return null;
    }

    private void on(String method, String path, StandInServer.Handler handler) {
        server.on(method, API + path, r -> {
            synchronized (this) {
                return handler.handle(r);
            }
        });
    }

    /** The verification code last "sent" to the e-mail, or null when there is no such account. */
    public synchronized String codeFor(String email) {
        Account a = byEmail.get(key(email));
        return a == null ? null : a.code;
    }

    /** The account's current password (a reset one after enviarCorreo), or null. */
    public synchronized String passwordFor(String email) {
        Account a = byEmail.get(key(email));
        return a == null ? null : a.password;
    }

    /** The account's profile photo as the app sent it (Base64), or null. */
    public synchronized String photoFor(String email) {
        Account a = byEmail.get(key(email));
        return a == null ? null : a.photo;
    }

    private Object register(StandInServer.Request r) throws StandInServer.ApiError {
        String email = r.required("Correo");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StandInServer.ApiError(400, "El correo no es válido");
        if (byEmail.containsKey(key(email))) throw new StandInServer.ApiError(400, "El correo ya está registrado");
        String password = r.required("Contrasena");
        if (!password.equals(r.required("ConfirmaContrasenia"))) {
            throw new StandInServer.ApiError(400, "Las contraseñas no coinciden");
        }
        Account a = new Account(String.format("%016d", Math.abs(random.nextLong() % 10_000_000_000_000_000L)));
        JsonObject o = r.json();
        a.email = email;
        a.password = password;
        a.name = r.required("Nombre");
        a.lastName = str(o, "ApellidoPaterno");
        a.secondName = str(o, "ApellidoMaterno");
        a.phone = str(o, "Telefono");
        a.birthDate = str(o, "FechaNacimiento");
        a.curp = str(o, "CURP");
        a.gender = str(o, "Genero");
        a.photo = str(o, "Fotografia");
        a.code = newCode();
        byEmail.put(key(email), a);
        return Map.of("ReintentosSegundos", RETRY_SECONDS, "MaxReintentos", MAX_RETRIES);
    }

    private Object verify(StandInServer.Request r) throws StandInServer.ApiError {
        Account a = account(r.required("Correo"));
        if (a.code == null || !a.code.equals(r.required("ClaveVerificacion"))) throw incorrectCode();
        a.verified = true;
        a.code = null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Usuario", userData(a));
        m.put("Favoritos", new ArrayList<>());
        m.put("Token", token(a));
        return m;
    }

    private Object login(StandInServer.Request r) throws StandInServer.ApiError {
        if (!"password".equals(r.required("GrantType"))) {
            throw new StandInServer.ApiError(400, "Este acceso sólo admite correo y contraseña");
        }
        Account a = byEmail.get(key(r.required("Username")));
        String password = str(r.json(), "Password");
        if (a == null || !a.password.equals(password)) {
            throw new StandInServer.ApiError(400, "Usuario o contraseña incorrectos");
        }
        if (!a.verified) {
            Map<String, Object> pending = new LinkedHashMap<>();
            pending.put("Email", a.email);
            pending.put("Telefono", a.phone);
            pending.put("ReintentosSegundos", RETRY_SECONDS);
            pending.put("MaxReintentos", MAX_RETRIES);
            throw new StandInServer.ApiError(404, ACCOUNT_VERIFICATION_REQUIRED, "Verifica tu cuenta para continuar", pending);
        }
        String device = str(r.json(), "IdAplicacion");
        if (!a.devices.isEmpty() && !a.devices.contains(device)) {
            a.code = newCode();
            a.pendingDevice = device;
            throw new StandInServer.ApiError(LOGOUT, LOGOUT, "Escribe el código que enviamos a " + a.email,
                    Map.of("RequiereCode", true));
        }
        a.devices.add(device);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Usuario", userData(a));
        m.put("Favoritos", new ArrayList<>());
        m.put("Token", token(a));
        m.put("UrlMapa", null);
        m.put("RequiereCode", false);
        return m;
    }

    /** A new token pair for a refresh token this server issued with the given (possibly expired) access token. */
    private Object refresh(StandInServer.Request r) throws StandInServer.ApiError {
        String user = server.payloadOf(r.required("AccessToken")).get("uIdUsuario").getAsString();
        String refreshToken = r.required("RefreshToken");
        if (!user.equals(refreshTokens.remove(refreshToken))) throw new StandInServer.ApiError(401, "Invalid refresh token");
        for (Account a : byEmail.values()) if (a.id.equals(user)) return token(a);
        throw new StandInServer.ApiError(401, "Invalid refresh token");
    }

    Map<String, Object> token(Account a) {
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, a.id);
        String accessToken = server.issueToken(a.id, server.accessTokenSeconds);
        a.sessions.add(accessToken);
        a.endedSessions.remove(accessToken);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("AccessToken", accessToken);
        t.put("RefreshToken", refreshToken);
        t.put("FechaExpiracion", Instant.now().plusSeconds(REFRESH_SECONDS).toString());
        return t;
    }

    Account signedIn(StandInServer.Request r) throws StandInServer.ApiError {
        String user = r.userId();
        for (Account a : byEmail.values()) {
            if (!a.id.equals(user)) continue;
            if (a.endedSessions.contains(r.header("Authorization").substring(7).trim())) {
                throw new StandInServer.ApiError(LOGOUT, LOGOUT, "Tu sesión terminó: la cuenta se abrió en otro dispositivo");
            }
            return a;
        }
        throw new StandInServer.ApiError(404, "La cuenta no existe");
    }

    private Account account(String email) throws StandInServer.ApiError {
        Account a = byEmail.get(key(email));
        if (a == null) throw new StandInServer.ApiError(404, "La cuenta no existe");
        return a;
    }

    static Map<String, Object> userData(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IdUsuario", a.id);
        m.put("Nombre", a.name);
        m.put("ApellidoPaterno", a.lastName);
        m.put("ApellidoMaterno", a.secondName);
        m.put("Telefono", a.phone);
        m.put("Correo", a.email);
        m.put("FechaNacimiento", a.birthDate);
        m.put("CURP", a.curp);
        m.put("Genero", a.gender);
        m.put("Fotografia", a.photo);
        m.put("IdCiudad", 1);
        m.put("IdMonedero", a.walletId);
        m.put("NoMonedero", a.walletNumber);
        m.put("Migrado", true);
        m.put("PermiteEditar", true);
        return m;
    }

    static StandInServer.ApiError incorrectCode() {
        return new StandInServer.ApiError(200, INCORRECT_CODE, "El código de verificación es incorrecto");
    }

    String newCode() {
        return String.format("%04d", random.nextInt(10_000));
    }

    private static String key(String email) {
        return email.trim().toLowerCase();
    }

    private static String str(JsonObject o, String member) {
        return o.has(member) && !o.get(member).isJsonNull() ? o.get(member).getAsString() : "";
    }
}
