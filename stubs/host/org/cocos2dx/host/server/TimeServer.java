/*
 * Stand-in for the public NTP time servers (app.analytics.UrlConfig.NTP_SERVERS, asked by
 * app.time.HostPinger): a plain SNTP responder on the loopback address (UDP, a free port), started
 * with LocalServer. app.time.HostPinger.server, the time setting, points every request here. Its
 * clock is this machine's, shifted by setOffset (0 until told); each answer is printed.
 */
package org.cocos2dx.host.server;

import app.time.HostPinger;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class TimeServer {
    private static DatagramSocket socket;
    private static volatile long offsetMillis;

    /** Starts the responder once and points HostPinger at it. */
    static synchronized void start() {
        if (socket == null) {
            try {
                socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Thread thread = new Thread(TimeServer::serve, "time-server");
            thread.setDaemon(true);
            thread.start();
        }
        HostPinger.server = socket.getLocalAddress().getHostAddress() + ":" + socket.getLocalPort();
    }

    /** Sets this server's clock ahead of the machine's (behind, when negative) by the given ms. */
    public static void setOffset(long ms) {
        offsetMillis = ms;
    }

    private static void serve() {
        while (true) {
            try {
                DatagramPacket in = new DatagramPacket(new byte[48], 48);
                socket.receive(in);
                TimeStamp received = TimeStamp.getNtpTime(System.currentTimeMillis() + offsetMillis);
                NtpV3Impl request = new NtpV3Impl();
                request.setDatagramPacket(in);
                NtpV3Impl answer = new NtpV3Impl();
                answer.setMode(NtpV3Packet.MODE_SERVER);
                answer.setVersion(NtpV3Packet.VERSION_3);
                answer.setStratum(1);
                answer.setOriginateTimeStamp(request.getTransmitTimeStamp());
                answer.setReceiveTimeStamp(received);
                answer.setReferenceTime(received);
                answer.setTransmitTime(TimeStamp.getNtpTime(System.currentTimeMillis() + offsetMillis));
                DatagramPacket out = answer.getDatagramPacket();
                out.setSocketAddress(in.getSocketAddress());
                socket.send(out);
                System.out.println("time server <- SNTP request: answered, offset " + offsetMillis + " ms");
            } catch (IOException e) {
                System.out.println("time server: " + e);
            }
        }
    }

    private TimeServer() {
    }
}
