/*
 * Builds the request URLs for cloud archive actions by appending each action's wire name to a
 * fixed base address, and supplies constant protocol and SDK version strings. apiUrl picks its
 * host from the region flag held by the StorageManager singleton.
 */
package app.storage;

import com.zenratra.utils.DLog;

import app.auth.AuthManager;

public class RemoteApi {

    protected static String archiveUrl(RemoteAction action) {
        return "https://storage.cloudsave.example/archives/" + action.getName();
    }

    /**
     * The host depends only on StorageManager.isInChina(), so until setInChina(true) is called the
     * default false yields the non-China host; the debug log prints the auth SDK flag and does not
     * change the result.
     */
    protected static String apiUrl(RemoteAction action) {
        if (!StorageManager.getInstance().isInChina()) {
            if (DLog.isDebug()) {
                DLog.d("getUrlAction 当前是国外地址 ：" + AuthManager.isSdkEnabled());
            }
            return "https://ass.cloudsave.example/v2/" + action.getName();
        } else {
            if (DLog.isDebug()) {
                DLog.d("getUrlAction 当前是国内地址 ：" + AuthManager.isSdkEnabled());
            }
            return "https://ass-cn.cloudsave.example/v2/" + action.getName();
        }

    }



    protected static String protocolVersion() {
        return "1";
    }

    protected static String sdkVersion() {
        return "2.0";
    }
    /**
     * FETCH_V and FETCH share the wire name "fetch", as do DELETE_V and DELETE, so each pair
     * builds identical URLs.
     */
    public enum RemoteAction {
        GETVER("getver"),
        UPDATE("update"),
        FETCH_V("fetch"),
        DELETE_V("delete"),
        FETCH("fetch"),
        SAVE("save"),
        DELETE("delete"),
        FETCHINDEX("fetchindex");

        private final String name;

        RemoteAction(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
