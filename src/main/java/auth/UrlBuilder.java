/*
 * Builds auth endpoint URLs by appending an AuthAction's name to a base address, and returns fixed
 * protocol and API version strings. buildActionUrl chooses between two base addresses using
 * AuthManager.isSdkEnabled(), while buildUserUrl always uses one.
 */
package auth;

import app.auth.AuthManager;

import com.zenratra.utils.DLog;

public class UrlBuilder {
    /**
     * When isSdkEnabled is true, the regional base is used; when false, the global one. The debug
     * log records the flag either way.
     */
    protected static String buildActionUrl(AuthAction action) {
        if (!AuthManager.isSdkEnabled()){
            if (DLog.isDebug()) {
                DLog.d("getUrlAction 当前是国外地址：" + AuthManager.isSdkEnabled());
            }
            return "https://api.global-service.example/v2/" + action.getName();
        }else {
            if (DLog.isDebug()) {
                DLog.d("getUrlAction 当前是国内地址：" + AuthManager.isSdkEnabled());
            }
            return "https://api.cn-service.example/v2/" + action.getName();//国内地址
        }
    }

    protected static String buildUserUrl(AuthAction action) {
        return "https://accounts.service.example/users/" + action.getName();
    }

    protected static String protocolVersion() {
        return "1";
    }

    protected static String apiVersion() {
        return "2.0";
    }

    public enum AuthAction {
        MOVE("move"),
        REG("reg"),
        SREG("sreg"),
        LOGIN_V("login"),
        DESTROY_V("destroy"),
        SOCIAL_LOGIN("sociallogin"),
        BIND("bind"),
        UNBIND("sociallogout"),
        UPDATE_USER_INFO("update"),
        FETCH("fetch"),
        /**
         * DESTROY and DESTROY_V share the name "destroy", so both produce the same URL.
         */
        DESTROY("destroy");

        private final String name;

        AuthAction(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
