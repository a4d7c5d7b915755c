/*
 * Stand-in endpoints for transport cards and wallets ("monederos"): binding a card by its number and verification
 * key, card lists and details, balances, transfers, movements, top-up packages, payment orders, CoDi and virtual
 * tickets. Every card and every user's wallet is a purse whose balance is computed from the movements it holds
 * (ABONO adds, CARGO takes away); a wallet's purse carries the number its account hands out (NoMonedero). Payment
 * orders stand for a billing service: each new order is unpaid, and only a test may mark one paid (markPaid);
 * registering a payment for an unpaid order is refused and credits nothing.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class CardEndpoints {

    private static final String API = "/api-movil";
    private static final DateTimeFormatter OPERATION_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
    private static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** Most a wallet may be topped up with in one day. */
    public static final double DAILY_TOP_UP_LIMIT = 2000;

    public static final class Movement {
        final String id, type, operation, concept, originCard, destinationCard;
        final double amount;
        LocalDateTime date;

        Movement(String id, String type, String operation, String concept, double amount, String originCard,
                 String destinationCard) {
            this.id = id;
            this.type = type;
            this.operation = operation;
            this.concept = concept;
            this.amount = amount;
            this.originCard = originCard;
            this.destinationCard = destinationCard;
            this.date = LocalDateTime.now();
        }
    }

    public static final class Purse {
        public final String id, number, pin;
        final int cardType;
        final String rateId, rateName;
        String owner;
        final List<Movement> movements = new ArrayList<>();

        Purse(String id, String number, String pin, int cardType, String rateId, String rateName) {
            this.id = id;
            this.number = number;
            this.pin = pin;
            this.cardType = cardType;
            this.rateId = rateId;
            this.rateName = rateName;
        }

        public double balance() {
            double b = 0;
            for (Movement m : movements) b += "ABONO".equals(m.type) ? m.amount : -m.amount;
            return Math.round(b * 100) / 100.0;
        }
    }

    public static final class Order {
        public final String id, user, wallet, packageId, concept, option;
        public final double amount;
        final LocalDateTime date = LocalDateTime.now();
        public volatile boolean paid;
        public volatile String status = "CREADA";

        Order(String id, String user, String wallet, String packageId, String concept, String option, double amount) {
            this.id = id;
            this.user = user;
            this.wallet = wallet;
            this.packageId = packageId;
            this.concept = concept;
            this.option = option;
            this.amount = amount;
        }
    }

    private final Map<String, Purse> purses = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> tickets = new LinkedHashMap<>();
    private final StandInServer server;

    public CardEndpoints(StandInServer server) {
        this.server = server;
        issueCard("5021000000000001", "123", 2, 50);
        issueCard("5021000000000002", "456", 2, 20);
        on("GET", "/tarjetas/lista/{WalletID}", this::list);
        on("GET", "/tarjetas/valida/{CardNumber}", r -> cardConfig(card(r.pathParams.get("CardNumber"))));
        on("GET", "/tarjetas/{CardID}", r -> dto(card(r.pathParams.get("CardID"))));
        on("POST", "/tarjetas/vincular", this::bind);
        on("PUT", "/tarjetas/desvincular", this::unbind);
        on("GET", "/monederos/valida-vigencia", r -> Map.of("ShowModal", false, "Vigencias", List.of()));
        on("GET", "/monederos/valida/{WalletID}", r -> walletConfig(true));
        on("GET", "/monederos/{WalletID}/saldo", this::balance);
        on("GET", "/monederos/{WalletID}/movimientos", this::movements);
        on("POST", "/monederos/validaTraspaso", r -> transfer(r, false));
        on("POST", "/monederos/transferir-saldo", r -> transfer(r, true));
        on("GET", "/paquetes", r -> packages());
        on("GET", "/pagos/validar-recargas-diarias/{WalletID}/{amount}", this::validateRecharge);
        on("POST", "/pagos/ordenes", r -> orderDto(createOrder(r.json(), "1")));
        on("POST", "/pagos/ordenes/codi", this::codi);
        on("POST", "/pagos/mercadopago/registrar-pago", this::registerPayment);
        on("POST", "/pagos/mercadopago/registrar-pago/cancelado", r -> setStatus(r, "IdOrden", "CANCELADA"));
        on("POST", "/pagos/ordenes/registrar-abandonado", r -> setStatus(r, "IdOrden", "ABANDONADA"));
        on("POST", "/pagos/ordenes/registrar-pendiente", r -> setStatus(r, "IdOrden", "PENDIENTE"));
        on("POST", "/boletos/boleto", r -> generateTickets(r.json(), UUID.randomUUID().toString()));
        on("POST", "/boletos/regenerar", r -> generateTickets(r.json(), r.required("IdSolicitud")));
        on("GET", "/boletos/listaBoleto/{WalletID}", r -> ticketsOf(r.pathParams.get("WalletID")));
        on("POST", "/boletos/cancelar/{WalletID}/{claveApp}/{idSolicitud}", r -> {
            List<Map<String, Object>> list = tickets.get(r.pathParams.get("WalletID"));
            return list != null && list.removeIf(t -> r.pathParams.get("idSolicitud").equals(t.get("uIdSolicitud")));
        });
    }

    private void on(String method, String path, StandInServer.Handler handler) {
        server.on(method, API + path, r -> {
            synchronized (this) {
                return handler.handle(r);
            }
        });
    }

    /** A physical card that can be bound with its number and verification key, loaded with an initial balance. */
    public synchronized Purse issueCard(String number, String pin, int cardType, double balance) {
        Purse p = new Purse(UUID.randomUUID().toString(), number, pin, cardType, "1", "General");
        if (balance > 0) p.movements.add(new Movement(UUID.randomUUID().toString(), "ABONO", "Recarga", "Recarga inicial",
                balance, null, number));
        purses.put(p.id, p);
        return p;
    }

    /** Money paid in at a ticket office into a wallet or card. */
    public synchronized void deposit(String walletOrCard, double amount) {
        Purse p = find(walletOrCard);
        (p != null ? p : wallet(walletOrCard)).movements.add(new Movement(UUID.randomUUID().toString(), "ABONO", "Recarga",
                "Recarga en ventanilla", amount, null, null));
    }

    /** Money paid in at a ticket office the given number of days ago. */
    public synchronized void deposit(String walletOrCard, double amount, int daysAgo) {
        deposit(walletOrCard, amount);
        Purse p = find(walletOrCard);
        List<Movement> ms = (p != null ? p : wallet(walletOrCard)).movements;
        ms.get(ms.size() - 1).date = LocalDateTime.now().minusDays(daysAgo);
    }

    /** The billing service's answer for an order: only tests call this, to have an order paid. */
    public synchronized void markPaid(String orderId) {
        orders.get(orderId).paid = true;
    }

    public synchronized Order lastOrder() {
        Order last = null;
        for (Order o : orders.values()) last = o;
        return last;
    }

    /** Binds a card as the app does after its PIN was checked (for tests that start from a bound card). */
    public synchronized void bind(String number, String user) {
        find(number).owner = user;
    }

    /** The user a card is bound to, or null. */
    public synchronized String ownerOf(String number) {
        Purse p = find(number);
        return p == null ? null : p.owner;
    }

    public synchronized double balanceOf(String walletOrCard) {
        Purse p = find(walletOrCard);
        return p == null ? 0 : p.balance();
    }

    private Purse find(String idOrNumber) {
        if (idOrNumber == null) return null;
        Purse p = purses.get(idOrNumber);
        if (p != null) return p;
        for (Purse q : purses.values()) if (idOrNumber.equals(q.number)) return q;
        return null;
    }

    private Purse card(String idOrNumber) throws StandInServer.ApiError {
        Purse p = find(idOrNumber);
        if (p == null || p.pin == null) throw new StandInServer.ApiError(404, "La tarjeta no existe");
        return p;
    }

    /** The user's own wallet purse, made on first use, with the wallet's number from its account. */
    private Purse wallet(String walletId) {
        return purses.computeIfAbsent(walletId, id -> new Purse(id, server.part(AccountEndpoints.class).walletNumber(id),
                null, 2, "1", "General"));
    }

    private static String str(JsonObject o, String member) {
        JsonElement e = o.get(member);
        return e == null || e.isJsonNull() ? null : e.getAsString().trim();
    }

    private static Map<String, Object> walletConfig(boolean all) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"TodasOperaciones", "Detalles", "Movimientos", "Recarga", "Traspasos", "GenerarQR",
                "VerTarjetas"}) m.put(k, all);
        return m;
    }

    private static Map<String, Object> cardConfig(Purse p) {
        Map<String, Object> m = walletConfig(true);
        m.remove("VerTarjetas");
        m.put("Vincular", true);
        m.put("Visualizar", true);
        return m;
    }

    private static String validityEnd() {
        return LocalDate.now().plusYears(1).atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private Map<String, Object> dto(Purse p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IdTarjeta", p.id);
        m.put("IdMonedero", p.id);
        m.put("Saldo", p.balance());
        m.put("NumeroTarjeta", p.number);
        m.put("NoMonedero", Long.parseLong(p.number.substring(Math.max(0, p.number.length() - 12))));
        m.put("NombreTipoTarifa", p.rateName);
        m.put("IdTipoTarifa", p.rateId);
        m.put("TipoTarjeta", p.cardType);
        m.put("FechaVigencia", LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("MM/yyyy")));
        m.put("Activo", true);
        m.put("MotivoBaja", "");
        m.put("MotivoBloqueo", "");
        m.put("Operaciones", cardConfig(p));
        m.put("VigenciaInicio", "");
        m.put("VigenciaFin", validityEnd());
        return m;
    }

    private Object list(StandInServer.Request r) throws StandInServer.ApiError {
        String user = r.userId();
        List<Object> out = new ArrayList<>();
        for (Purse p : purses.values()) if (p.number != null && user.equals(p.owner)) out.add(dto(p));
        return out;
    }

    private Object bind(StandInServer.Request r) throws StandInServer.ApiError {
        String user = r.required("IdUsuario");
        String number = r.required("NumeroTarjeta").replace(" ", "");
        if (number.length() != 16) throw new StandInServer.ApiError(400, "El número de tarjeta debe tener 16 dígitos");
        Purse p = card(number);
        if (!p.pin.equals(str(r.json(), "ClaveVerificacion"))) {
            throw new StandInServer.ApiError(400, "La clave de verificación es incorrecta");
        }
        if (p.owner != null && !p.owner.equals(user)) throw new StandInServer.ApiError(409, "La tarjeta ya está vinculada");
        p.owner = user;
        return true;
    }

    private Object unbind(StandInServer.Request r) throws StandInServer.ApiError {
        Purse p = card(r.required("IdTarjeta"));
        if (!r.required("IdUsuario").equals(p.owner)) throw new StandInServer.ApiError(404, "La tarjeta no está vinculada");
        p.owner = null;
        return true;
    }

    private Object balance(StandInServer.Request r) throws StandInServer.ApiError {
        String number = r.query.get("NumeroTarjeta");
        Purse p = number == null || number.isBlank() || "0".equals(number) ? wallet(r.pathParams.get("WalletID")) : card(number);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Saldo", p.balance());
        m.put("VigenciaTarjeta", LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("MM/yyyy")));
        m.put("IdTipoTarifa", p.rateId);
        m.put("TipoTarifa", p.rateName);
        m.put("TipoTarjeta", p.cardType);
        m.put("Operaciones", walletConfig(true));
        m.put("BajaMonedero", false);
        m.put("VigenciaInicio", "");
        m.put("VigenciaFin", validityEnd());
        return m;
    }

    private Purse purseOf(JsonObject o, String cardMember, String walletMember) throws StandInServer.ApiError {
        String number = str(o, cardMember);
        if (number != null && !number.isEmpty()) return card(number);
        String id = str(o, walletMember);
        if (id == null || id.isEmpty()) throw new StandInServer.ApiError(400, walletMember + " is required");
        Purse p = find(id);
        return p != null ? p : wallet(id);
    }

    private Object transfer(StandInServer.Request r, boolean apply) throws StandInServer.ApiError {
        JsonObject o = r.json();
        Purse from = purseOf(o, "NumeroTarjetaOrigen", "IdMonederoOrigen");
        Purse to = purseOf(o, "NumeroTarjetaDestino", "IdMonederoDestino");
        JsonElement a = o.get("Importe");
        double amount = a == null || a.isJsonNull() ? 0 : a.getAsDouble();
        if (from == to) throw new StandInServer.ApiError(400, "El origen y el destino deben ser distintos");
        if (amount <= 0) throw new StandInServer.ApiError(400, "El importe debe ser mayor a cero");
        if (from.balance() < amount) throw new StandInServer.ApiError(400, "Saldo insuficiente");
        if (apply) {
            String id = UUID.randomUUID().toString();
            from.movements.add(new Movement(id, "CARGO", "Traspaso", "Traspaso de saldo", amount, from.number, to.number));
            to.movements.add(new Movement(id, "ABONO", "Traspaso", "Traspaso de saldo", amount, from.number, to.number));
        }
        return true;
    }

    private Object movements(StandInServer.Request r) throws StandInServer.ApiError {
        String number = r.query.get("NumeroTarjeta");
        Purse p = number == null || number.isBlank() || "0".equals(number) ? wallet(r.pathParams.get("WalletID")) : card(number);
        LocalDate from = LocalDate.parse(r.query.getOrDefault("FechaInicial", "01/01/2000"), QUERY_DATE);
        LocalDate to = LocalDate.parse(r.query.getOrDefault("FechaFinal", "31/12/2999"), QUERY_DATE);
        int page = Integer.parseInt(r.query.getOrDefault("NumPag", "1"));
        int size = Integer.parseInt(r.query.getOrDefault("NumReg", "10"));
        List<Movement> found = new ArrayList<>();
        for (Movement m : p.movements) {
            LocalDate d = m.date.toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) found.add(m);
        }
        found.sort(Comparator.comparing((Movement m) -> m.date).reversed());
        List<Object> ops = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) {
            Movement m = found.get(i);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("ImporteGeneral", m.amount);
            o.put("IdOperacion", m.id);
            o.put("Operacion", m.operation);
            o.put("Concepto", m.concept);
            o.put("TipoMovimiento", m.type);
            o.put("FechaOperacion", m.date.format(OPERATION_DATE));
            o.put("Importe", m.amount);
            o.put("NumeroMonedero", p.number != null ? p.number : p.id);
            o.put("TipoTarjeta", p.cardType);
            o.put("isVentaSaldo", false);
            o.put("NombreTarifa", p.rateName);
            o.put("NumeroTarjetaOrigen", m.originCard == null ? "" : m.originCard);
            o.put("NumeroTarjetaDestino", m.destinationCard == null ? "" : m.destinationCard);
            ops.add(o);
        }
        return Map.of("Operaciones", ops, "Pagination", Map.of("NumPag", page, "NumReg", found.size()));
    }

    private static List<Object> packages() {
        List<Object> out = new ArrayList<>();
        int i = 1;
        for (double amount : new double[]{50, 100, 200, 500}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("IdPaquete", String.valueOf(i++));
            m.put("Nombre", "Recarga $" + (int) amount);
            m.put("Descripcion", "Saldo de $" + (int) amount);
            m.put("Precio", amount);
            m.put("Importe", amount);
            m.put("select", false);
            out.add(m);
        }
        return out;
    }

    private double paidToday(String wallet) {
        double sum = 0;
        for (Order o : orders.values()) {
            if (o.paid && o.wallet.equals(wallet) && o.date.toLocalDate().equals(LocalDate.now())) sum += o.amount;
        }
        return sum;
    }

    private Object validateRecharge(StandInServer.Request r) throws StandInServer.ApiError {
        double amount = Double.parseDouble(r.pathParams.get("amount"));
        if (amount <= 0) throw new StandInServer.ApiError(400, "El importe debe ser mayor a cero");
        if (paidToday(r.pathParams.get("WalletID")) + amount > DAILY_TOP_UP_LIMIT) {
            throw new StandInServer.ApiError(400, "Se superó el límite diario de recargas");
        }
        return true;
    }

    private Order createOrder(JsonObject o, String option) throws StandInServer.ApiError {
        String wallet = str(o, "IdMonedero");
        String user = str(o, "IdUsuario");
        JsonElement a = o.get("Monto");
        if (wallet == null || wallet.isEmpty() || user == null || a == null || a.getAsDouble() <= 0) {
            throw new StandInServer.ApiError(400, "IdUsuario, IdMonedero y Monto son obligatorios");
        }
        Order order = new Order(UUID.randomUUID().toString(), user, wallet, str(o, "IdPaquete"), str(o, "Concepto"),
                option, a.getAsDouble());
        orders.put(order.id, order);
        return order;
    }

    private Map<String, Object> orderDto(Order order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IdOrden", order.id);
        m.put("OrdenRef", "REF-" + order.id.substring(0, 8).toUpperCase());
        m.put("Monto", order.amount);
        m.put("Concepto", order.concept);
        m.put("IdPaquete", order.packageId);
        m.put("Fecha", asRead(order.date, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        m.put("OpcionPago", order.option);
        m.put("Activo", "true");
        m.put("Pagado", String.valueOf(order.paid));
        m.put("IdUsuario", order.user);
        m.put("IdMonedero", order.wallet);
        return m;
    }

    private Object codi(StandInServer.Request r) throws StandInServer.ApiError {
        Order order = createOrder(r.json(), "2");
        Map<String, Object> m = orderDto(order);
        m.put("Monto", String.valueOf(order.amount));
        m.put("CoDiQR", Map.of("ImagenQR", qrPng("CODI|" + m.get("OrdenRef") + "|" + order.amount),
                "Vigencia", asRead(order.date.plusMinutes(30), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZZ")));
        m.put("Detalle", List.of(Map.of("IdOrdenDetalle", "1", "IdOrden", order.id, "Concepto", String.valueOf(order.concept),
                "Monto", String.valueOf(order.amount), "Comision", "0", "Orden", "1")));
        return m;
    }

    /**
     * A time in this machine's zone written with the pattern its screen reads it with, through the same java.text
     * formatter (whose S counts milliseconds): the payment status reads the order's Fecha as SSSXXX, CoDi its Vigencia
     * as SSSSSSSZZZ.
     */
    private static String asRead(LocalDateTime time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(Date.from(time.atZone(ZoneId.systemDefault()).toInstant()));
    }

    /** A CoDi payment request as the bank would draw it: a QR code, as a Base64 PNG. */
    private static String qrPng(String content) {
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Order order(StandInServer.Request r, String member) throws StandInServer.ApiError {
        Order order = orders.get(r.required(member));
        if (order == null) throw new StandInServer.ApiError(404, "La orden no existe");
        return order;
    }

    /** The app reports a payment: it counts only when the billing service has the order paid; then the wallet is credited once. */
    private Object registerPayment(StandInServer.Request r) throws StandInServer.ApiError {
        Order order = order(r, "IdOrden");
        if (!order.paid) throw new StandInServer.ApiError(400, "El pago de la orden no está confirmado");
        if (!"PAGADA".equals(order.status)) {
            order.status = "PAGADA";
            wallet(order.wallet).movements.add(new Movement(order.id, "ABONO", "Recarga", order.concept, order.amount,
                    null, null));
        }
        return true;
    }

    private Object setStatus(StandInServer.Request r, String member, String status) throws StandInServer.ApiError {
        Order order = order(r, member);
        if (order.paid) throw new StandInServer.ApiError(400, "La orden ya está pagada");
        order.status = status;
        return true;
    }

    public synchronized List<Map<String, Object>> ticketsOf(String wallet) {
        return tickets.computeIfAbsent(wallet, w -> new ArrayList<>());
    }

    private Object generateTickets(JsonObject o, String requestId) throws StandInServer.ApiError {
        String wallet = str(o, "IdMonedero");
        JsonElement q = o.get("Cantidad");
        // A regeneration names its request (IdSolicitud) and sends no count (Cantidad 0): the request's tickets are
        // given again, as many as it holds.
        int quantity = q != null && q.getAsInt() > 0 ? q.getAsInt() : wallet == null ? 0
                : (int) ticketsOf(wallet).stream().filter(t -> requestId.equals(t.get("uIdSolicitud"))).count();
        if (wallet == null || quantity <= 0) throw new StandInServer.ApiError(400, "IdMonedero y Cantidad son obligatorios");
        List<Map<String, Object>> list = ticketsOf(wallet);
        list.removeIf(t -> requestId.equals(t.get("uIdSolicitud")));
        // Ticket and signature times in UTC with their offset, as the app reads them; the server's clock with milliseconds.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        for (int i = 0; i < quantity; i++) {
            String id = UUID.randomUUID().toString();
            List<Object> signatures = new ArrayList<>();
            for (int s = 0; s < 3; s++) {
                signatures.add(Map.of("data", id + ":" + s, "validFrom", now.plusMinutes(10L * s).format(f),
                        "validUntil", now.plusMinutes(10L * (s + 1)).format(f)));
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("IdTicket", id);
            t.put("FechaGeneracion", now.format(f));
            t.put("FechaVigencia", now.plusMinutes(30).format(f));
            t.put("TipoTarifa", 2);
            t.put("sTipoTarifa", "General");
            t.put("QR", Map.of("baseQrCode", id, "signatures", signatures, "date", now.format(f), "panHash",
                    Integer.toHexString(String.valueOf(str(o, "NumeroTarjeta")).hashCode())));
            t.put("uIdSolicitud", requestId);
            t.put("FechaServidor", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")) + "+00:00");
            list.add(t);
        }
        return list;
    }
}
