package app.time;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.io.IOException;
import java.net.InetAddress;

/**
 * One SNTP exchange with a time server (commons-net does the protocol): the offset of the server's
 * clock from this device's, in milliseconds.
 */
public class HostPinger {
    /**
     * Where every time request goes, as "host:port"; null (the default) asks the host given, on
     * the NTP port.
     */
    public static volatile String server;

    private long clockOffset;

    /** True when the host answered within the timeout; the offset is then known. */
    public boolean requestTime(String host, int timeoutMs) {
        String target = server == null ? host : server;
        int colon = target.lastIndexOf(':');
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(timeoutMs);
        try {
            client.open();
            TimeInfo info = colon < 0
                    ? client.getTime(InetAddress.getByName(target))
                    : client.getTime(InetAddress.getByName(target.substring(0, colon)),
                    Integer.parseInt(target.substring(colon + 1)));
            info.computeDetails();
            if (info.getOffset() == null) return false;
            clockOffset = info.getOffset();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            client.close();
        }
    }

    /** Milliseconds to add to System.currentTimeMillis() for the server's time. */
    public long getClockOffset() {
        return clockOffset;
    }
}
