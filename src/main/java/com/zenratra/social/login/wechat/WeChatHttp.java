package com.zenratra.social.login.wechat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zenratra.utils.http.Callback;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Request;
import com.zenratra.utils.http.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** WeChat's OAuth API calls: a GET off the main thread whose body comes to the handler as message "what". */
class WeChatHttp {

    /**
     * data "result" holds the body read as ISO-8859-1, HTTP's default charset (the nickname is
     * decoded again where it is read); "" when the call failed, which the handler reads as bad JSON.
     */
    static void sendGet(final Handler handler, String url, final int what) {
        HttpUtils.get(url, new Callback() {
            @Override
            public void onResponse(Response response) {
                send(new String(response.responseContent, StandardCharsets.ISO_8859_1));
            }

            @Override
            public void onFailure(Request request, IOException e) {
                send("");
            }

            private void send(String result) {
                Message msg = handler.obtainMessage(what);
                Bundle data = new Bundle();
                data.putString("result", result);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        });
    }
}
