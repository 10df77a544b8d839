package codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The signed envelope of the account and storage servers: a body is XOR-ed with the bid and signed
 * with a fresh nid (x-ass-bid, x-ass-nid and x-ass-sn headers); the server checks it the same way.
 */
public class CryptoUtils {

    /** A new random nonce for one request. */
    public static String createNid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String newNid() {
        return createNid();
    }

    /** Each byte XOR-ed with the bid's UTF-8 bytes, repeated; applying it twice gives the data back. */
    public static byte[] xor(byte[] data, String bid) {
        byte[] key = bid.getBytes(StandardCharsets.UTF_8);
        byte[] out = data.clone();
        for (int i = 0; key.length > 0 && i < out.length; i++) out[i] ^= key[i % key.length];
        return out;
    }

    /** Hex SHA-256 of the (XOR-ed) body followed by the nid. */
    public static String sign(byte[] body, String nid) {
        MessageDigest digest = sha256();
        digest.update(body);
        return hex(digest.digest(nid.getBytes(StandardCharsets.UTF_8)));
    }

    /** A social account as the server keys it: hex SHA-256 of its text. */
    public static String encodeSocialId(String socialId) {
        return hex(sha256().digest(socialId.getBytes(StandardCharsets.UTF_8)));
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
