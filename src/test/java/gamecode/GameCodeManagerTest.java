package gamecode;

import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GameCodeManagerTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();

    private final QueryCallback query = new QueryCallback() {
        public void onCompleted(GameCodeInfo info) {
            heard.add(info.getCdkey() + " " + info.getContent());
        }

        public void onFailed(int errorCode, String errorMsg) {
            heard.add(errorCode + " " + errorMsg);
        }
    };
    private final ActivateCallback activate = new ActivateCallback() {
        public void onCompleted(String cdkey) {
            heard.add("used " + cdkey);
        }

        public void onError(String cdkey, int errorCode, String errorMsg) {
            heard.add(errorCode + " " + errorMsg);
        }
    };

    private String await(int n) throws InterruptedException {
        for (int i = 0; i < 500 && heard.size() < n; i++) Thread.sleep(10);
        return heard.get(n - 1);
    }

    @Test
    public void aCodeIsQueriedAndUsedOncePerUser() throws Exception {
        GameCodeManager.init(EngineHost.start());
        GameCodeManager.query("PARKDAY", query);
        assertEquals("PARKDAY item:fountain", await(1));
        GameCodeManager.activate("u1", "PARKDAY", activate);
        assertEquals("used PARKDAY", await(2));
        GameCodeManager.query("PARKDAY", query);
        await(3);
        GameCodeManager.activate("u1", "PARKDAY", activate);
        assertEquals("409 code already used", await(4));
        GameCodeManager.activate("u2", "PARKDAY", activate);
        assertEquals("used PARKDAY", await(5));

        GameCodeManager.query("NOSUCHCODE", query);
        assertEquals("404 unknown code", await(6));
        GameCodeManager.query("", query);
        assertEquals("104 gcCode is null", await(7));
    }
}
