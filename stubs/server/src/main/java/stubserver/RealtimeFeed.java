/*
 * Stand-in for the app's cloud server: the realtime TCP feed. One JSON text per line each way. The
 * app's heartbeat {msgId:1, nonce, token: MD5(nonce + salt), msg:{mac}} names the device to follow;
 * the feed then sends {id, t, msg} lines for it: 2 device status, 23 heart rate (with csq and
 * status), 24 breathing, 29 SpO2, 26/27/31 waves, 82 battery, 65 firmware upgrade progress.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.Readings.Reading;
import stubserver.Store.Device;

import static stubserver.Devices.map;

class RealtimeFeed {
    // the app's heartbeat salt
    static final String SALT = "iSukeReal";
    private final StubServer s;
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    private static class Client {
        final Socket socket;
        volatile String mac;

        Client(Socket socket) {
            this.socket = socket;
        }
    }

    RealtimeFeed(StubServer s) {
        this.s = s;
    }

    void start() throws IOException {
        ServerSocket server = new ServerSocket(StubServer.FEED_PORT, 50, InetAddress.getByName("127.0.0.1"));
        daemon("stub-feed", () -> {
            while (true) {
                try {
                    Client c = new Client(server.accept());
                    clients.add(c);
                    daemon("stub-feed-client", () -> read(c));
                } catch (IOException e) {
                    StubServer.log("feed: " + e);
                    return;
                }
            }
        });
    }

    private void read(Client c) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                JsonObject o;
                try {
                    o = new JsonParser().parse(line).getAsJsonObject();
                } catch (RuntimeException e) {
                    continue;
                }
                String nonce = o.has("nonce") ? o.get("nonce").getAsString() : "";
                String token = o.has("token") ? o.get("token").getAsString() : "";
                if (!o.has("msg") || !md5(nonce + SALT).equalsIgnoreCase(token)) {
                    StubServer.log("feed: heartbeat with a wrong token ignored");
                    continue;
                }
                String mac = Devices.mac(o.getAsJsonObject("msg").get("mac").getAsString());
                boolean first = !mac.equals(c.mac);
                c.mac = mac;
                if (first) {
                    Device d;
                    synchronized (s.store) {
                        d = s.store.deviceByMac(mac);
                    }
                    StubServer.log("feed: a client follows " + mac);
                    if (d != null) send(c, "2", map("deviceStatus", d.online));
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            clients.remove(c);
        }
    }

    /** A live reading of a monitor, to the clients that follow it. */
    void reading(Device d, Reading r, int tick) {
        boolean spo = d.function == 7 || d.typeId == 2;
        for (Client c : clients) {
            if (!d.mac.equals(c.mac)) continue;
            send(c, "23", map("hr", r.hr, "csq", 22, "status", r.status));
            send(c, "24", map("rr", r.rr));
            send(c, "26", map("ws", wave(r.hr, tick, 50, true)));
            send(c, "27", map("ws", wave(r.rr, tick, 25, false)));
            if (spo && r.spo2 > 0) {
                send(c, "29", map("spo2", new int[]{r.spo2}));
                send(c, "31", map("ws", wave(r.hr, tick, 50, false)));
            }
        }
    }

    void battery(String mac, String level) {
        for (Client c : clients) if (mac.equals(c.mac)) send(c, "82", map("battery", level));
    }

    /** Plays a device's firmware upgrade: progress lines, then the new version and the device back online. */
    void upgrade(Device d, String version) {
        daemon("stub-upgrade", () -> {
            try {
                for (int cur = 0; cur <= 100; cur += 10) {
                    for (Client c : clients) if (d.mac.equals(c.mac)) send(c, "65", map("total", "100", "cur", String.valueOf(cur)));
                    Thread.sleep(300);
                }
            } catch (InterruptedException e) {
                return;
            }
            synchronized (s.store) {
                d.softVer = version;
            }
            for (Client c : clients) if (d.mac.equals(c.mac)) send(c, "2", map("deviceStatus", d.online));
            StubServer.log("device " + d.mac + " upgraded to " + version);
        });
    }

    /** One second of samples: a pulse shape at the heart rate, or a sine at the breathing rate. */
    private static List<Integer> wave(int perMinute, int second, int samples, boolean pulse) {
        List<Integer> ws = new ArrayList<>();
        for (int k = 0; k < samples; k++) {
            double phase = ((second + k / (double) samples) * perMinute / 60.0) % 1.0;
            double v = pulse ? 400 * Math.exp(-Math.pow((phase - 0.2) / 0.04, 2)) - 80 * Math.exp(-Math.pow((phase - 0.45) / 0.08, 2))
                    : 200 * Math.sin(2 * Math.PI * phase);
            ws.add(perMinute == 0 ? 0 : (int) Math.round(v));
        }
        return ws;
    }

    private void send(Client c, String id, Map<String, Object> msg) {
        Map<String, Object> line = map("id", id, "t", Instant.now().getEpochSecond(), "msg", msg);
        try {
            synchronized (c) {
                OutputStream out = c.socket.getOutputStream();
                out.write((StubServer.GSON.toJson(line) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            clients.remove(c);
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
