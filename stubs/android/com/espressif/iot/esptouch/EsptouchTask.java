package com.espressif.iot.esptouch;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the EspTouch SDK's Wi-Fi provisioning task (not served by any registry; the
 * device it provisions is a device). Every 100 ms for up to 60 s it sends one UDP datagram to
 * port 7001 of the broadcast address (or of multicast group 234.1.1.1), both on this machine's
 * loopback, where the device stand-in listens: SSID length, SSID, password length, password, the
 * access point's 6-byte BSSID. A device that has joined answers to port 18266 with its 6-byte
 * MAC and 4-byte IPv4 address; each new MAC is one result.
 */
public class EsptouchTask implements IEsptouchTask {
    private static final int DEVICE_PORT = 7001;
    private static final int LISTEN_PORT = 18266;
    private static final long TIME_LIMIT_MS = 60000;
    private static final int INTERVAL_MS = 100;

    private final byte[] packet;
    private boolean broadcast;
    private IEsptouchListener listener;
    private volatile boolean interrupted;
    private volatile DatagramSocket socket;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(apSsid.length);
        out.write(apSsid, 0, apSsid.length);
        out.write(apPassword.length);
        out.write(apPassword, 0, apPassword.length);
        out.write(apBssid, 0, apBssid.length);
        packet = out.toByteArray();
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    /** Blocks until the expected count of devices (any count when 0 or less) has answered. */
    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        Set<String> macs = new HashSet<>();
        try (MulticastSocket s = new MulticastSocket(LISTEN_PORT)) {
            socket = s;
            s.setBroadcast(true);
            s.setNetworkInterface(NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()));
            s.setSoTimeout(INTERVAL_MS);
            InetAddress target = InetAddress.getByName(broadcast ? "127.255.255.255" : "234.1.1.1");
            byte[] buf = new byte[16];
            long end = System.currentTimeMillis() + TIME_LIMIT_MS;
            while (!interrupted && System.currentTimeMillis() < end
                    && (expectTaskResultCount <= 0 || results.size() < expectTaskResultCount)) {
                s.send(new DatagramPacket(packet, packet.length, target, DEVICE_PORT));
                DatagramPacket answer = new DatagramPacket(buf, buf.length);
                try {
                    s.receive(answer);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                if (answer.getLength() >= 10 && macs.add(new String(buf, 0, 6, "ISO-8859-1"))) {
                    IEsptouchResult r = new Result(true, false);
                    results.add(r);
                    if (listener != null) {
                        listener.onEsptouchResultAdded(r);
                    }
                }
            }
        } catch (IOException e) {
            // closed by interrupt(), or no network to send on
        }
        if (interrupted) {
            return Collections.singletonList(new Result(false, true));
        }
        if (results.isEmpty()) {
            results.add(new Result(false, false));
        }
        return results;
    }

    @Override
    public void interrupt() {
        interrupted = true;
        DatagramSocket s = socket;
        if (s != null) {
            s.close();
        }
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc;
        private final boolean cancelled;

        Result(boolean suc, boolean cancelled) {
            this.suc = suc;
            this.cancelled = cancelled;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
