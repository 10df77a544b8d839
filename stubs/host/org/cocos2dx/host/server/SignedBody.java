/*
 * Part of the stand-in for the maker's servers (LocalServer): the signed envelope the account and
 * storage servers share (codec.CryptoUtils/GzipUtils, as the client has them). A request body is
 * the message, gzipped when "content-encoding: gzip" says so, XOR-ed with x-ass-bid and signed in
 * x-ass-sn over that body and x-ass-nid. The answer is the reply message XOR-ed with the bid.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import codec.CryptoUtils;

final class SignedBody {

    /** The request's message bytes, or null when the signature doesn't hold. */
    static byte[] open(HttpExchange exchange, byte[] body) throws IOException {
        String bid = exchange.getRequestHeaders().getFirst("x-ass-bid");
        String nid = exchange.getRequestHeaders().getFirst("x-ass-nid");
        String sign = exchange.getRequestHeaders().getFirst("x-ass-sn");
        if (bid == null || nid == null || !CryptoUtils.sign(body, nid).equals(sign)) return null;
        byte[] data = CryptoUtils.xor(body, bid);
        if (!"gzip".equals(exchange.getRequestHeaders().getFirst("content-encoding"))) return data;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }

    static byte[] seal(HttpExchange exchange, byte[] message) {
        return CryptoUtils.xor(message, exchange.getRequestHeaders().getFirst("x-ass-bid"));
    }
}
