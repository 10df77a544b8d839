/*
 * Part of the stand-in for the maker's servers (LocalServer): the account server (auth.AuthClient),
 * signed POSTs /v2/reg, /sreg, /login, /move, /destroy (SignedBody; a bad signature gets 403), and
 * the old system's plain POST /users/sociallogin. A device id gets one guest account (user id and
 * its archive id); a social id (as the client encodes it) is bound to one account; the old system
 * only looks up the accounts addOldUser put there.
 */
package org.cocos2dx.host.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.zenratra.auth.r.Auth;

public class AccountEndpoint extends Endpoint {

    private static final class Account {
        final String userId;
        final int archiveId;
        final int token;

        Account(int n) {
            userId = String.valueOf(10000 + n);
            archiveId = n;
            token = (n * 7919) % 100000;
        }
    }

    private static final Map<String, Account> users = new HashMap<>();
    private static int created;
    /** bundle + device id, bundle + social id and the old user ids moved -> account. */
    private static final Map<String, Account> devices = new HashMap<>(), socials = new HashMap<>(), moved = new HashMap<>();
    /** The old system: social type + account -> user id. */
    private static final Map<String, String> oldUsers = new HashMap<>();

    AccountEndpoint() {
        super("/v2/reg", "/v2/sreg", "/v2/login", "/v2/move", "/v2/destroy", "/users/sociallogin");
    }

    /** Puts an account in the old system, e.g. ("facebook", "100042", "old-7"). */
    public static void addOldUser(String socialType, String socialAccount, String userId) {
        LocalServer.begin();
        synchronized (users) {
            oldUsers.put(socialType + ":" + socialAccount, userId);
        }
    }

    @Override
    protected void reset() {
        synchronized (users) {
            users.clear();
            created = 0;
            devices.clear();
            socials.clear();
            moved.clear();
            oldUsers.clear();
        }
    }

    private static Account create() {
        Account account = new Account(++created);
        users.put(account.userId, account);
        return account;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = body(exchange);
        synchronized (users) {
            if (path.equals("/users/sociallogin")) {
                Auth.AuthSocialRequest req = Auth.AuthSocialRequest.parseFrom(body);
                String userId = oldUsers.getOrDefault(req.getSocialType() + ":" + req.getSocialAccount(), "");
                reply(exchange, 200, Auth.AuthUserInfo.newBuilder().setUserId(userId).setCountryCode(req.getCountryCode())
                        .build().toByteArray());
                return;
            }
            byte[] message = SignedBody.open(exchange, body);
            byte[] answer = message == null ? null : answer(path.substring("/v2/".length()), message);
            if (answer == null) reply(exchange, message == null ? 403 : 404, new byte[0]);
            else reply(exchange, 200, SignedBody.seal(exchange, answer));
        }
    }

    /** The reply message, or null when there is no such account (404). */
    private static byte[] answer(String action, byte[] message) throws InvalidProtocolBufferException {
        switch (action) {
            case "reg": {
                Auth.DeviceRegReq req = Auth.DeviceRegReq.parseFrom(message);
                Account a = devices.computeIfAbsent(req.getBundleId() + "|" + req.getDeviceId(), k -> create());
                return Auth.DeviceRegResp.newBuilder().setUserId(a.userId).setArchiveId(a.archiveId).setUserToken(a.token)
                        .build().toByteArray();
            }
            case "sreg": {
                // The account bound to the new social id, else to the related one, else the
                // caller's (a new one if unknown), which the new social id is bound to.
                Auth.SocialRegReq req = Auth.SocialRegReq.parseFrom(message);
                String key = req.getBundleId() + "|" + req.getNewSocialId();
                Account a = socials.get(key);
                boolean isNew = a == null;
                if (a == null) a = socials.get(req.getBundleId() + "|" + req.getSocialId());
                if (a == null) a = users.containsKey(req.getUserId()) ? users.get(req.getUserId()) : create();
                socials.put(key, a);
                return Auth.SocialRegResp.newBuilder().setUserId(a.userId).setArchiveId(a.archiveId).setIsNew(isNew)
                        .build().toByteArray();
            }
            case "login": {
                Auth.UserLoginReq req = Auth.UserLoginReq.parseFrom(message);
                Account a = users.get(req.getUserId());
                if (a == null || (!req.getSocialId().isEmpty() && socials.get(req.getBundleId() + "|" + req.getSocialId()) != a)) return null;
                devices.put(req.getBundleId() + "|" + req.getDeviceId(), a);
                return new byte[0];
            }
            case "move": {
                Auth.UserMoveReq req = Auth.UserMoveReq.parseFrom(message);
                if (!oldUsers.containsValue(req.getUserId())) return null;
                Account a = moved.computeIfAbsent(req.getUserId(), k -> create());
                devices.put(req.getBundleId() + "|" + req.getDeviceId(), a);
                if (!req.getSocialId().isEmpty()) socials.put(req.getBundleId() + "|" + req.getSocialId(), a);
                return Auth.UserMoveResp.newBuilder().setUserId(a.userId).setArchiveId(a.archiveId).build().toByteArray();
            }
            case "destroy": {
                Auth.DestroyReq req = Auth.DestroyReq.parseFrom(message);
                Account a = users.remove(req.getUserId());
                if (a == null) return null;
                devices.values().removeIf(a::equals);
                socials.values().removeIf(a::equals);
                moved.values().removeIf(a::equals);
                return new byte[0];
            }
            default:
                return null;
        }
    }
}
