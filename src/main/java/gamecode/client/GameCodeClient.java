/*
 * Process-wide client that turns query and activation calls into encoded JSON POSTs and maps the
 * JSON replies onto the callbacks. init fills appKey, platform and channel from app metadata and
 * its arguments. Each request puts these into a JSON object, encodes its text with DataCodec and
 * posts it wrapped as a single data field. A successful query stores the reply's token, which
 * every later activate sends, so a query is expected before activation; otherwise the empty
 * starting token goes out. A reply code of 200 counts as success, other codes pass through with
 * the server message, and local errors use 203.
 */
package gamecode.client;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.StringUtils;
import com.zenratra.utils.http.Response;

import codec.DataCodec;
import gamecode.ActivateCallback;
import gamecode.GameCodeInfo;
import gamecode.QueryCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * GameCode Client
 */
public class GameCodeClient {

    public String TAG = "[Acme_GameCodeUtil] ";

    public static GameCodeClient instance;

    public String appKey = "";
    public String platform = "all";
    public String channel = "all";
    /**
     * Empty until a query reply with code 200 sets it; activate sends whatever value is held here
     * at that moment.
     */
    public String token = "";

    public static GameCodeClient getInstance() {
        if (instance==null){
            instance = new GameCodeClient();
        }
        return instance;
    }

    /**
     * 初始化
     * @param context 应用上下文
     */
    public void init(Context context,String inputPlatform,String inputChannel){
        if (context == null) throw new RuntimeException("Context is null!");
        try {
            // If reading the metadata throws, the error is only logged and the lines after it
            // don't run, so platform, channel and appKey keep their earlier values.
            appKey = AppUtils.getMetaDataInApp(context, "GameCode_AppKey");
            // A null or empty argument maps to "all", so the one-argument GameCodeManager.init
            // sends "all" for both.
            platform = StringUtils.isEmpty(inputPlatform) ? "all" : inputPlatform;
            channel = StringUtils.isEmpty(inputChannel) ? "all" : inputChannel;
            //如果未配置appKey，则使用包名
            if (TextUtils.isEmpty(appKey)){
                appKey = context.getPackageName();
            }
        }catch (Exception e){
            DLog.e(TAG+e.getLocalizedMessage());
        }
    }


    /**
     * 查询CDKey内容
     * @param gc CDKey
     * @param callback
     */
    public void query(String gc, final QueryCallback callback){
        try {
            JSONObject content = new JSONObject();
            // The key, code, platform and channel go into the plain JSON that gets encoded below.
            content.put("appKey",appKey);

            //cdkey处理
            content.put("code",gc);

            //平台或渠道
            content.put("platform",platform);
            content.put("channel",channel);

            // The plain JSON is logged before encoding; only the encoded string is sent, under the
            // data key.
            final String requestContet = content.toString();
            DLog.d(TAG+"query requestContet => "+requestContet);

            //data对请求内容编码处理
            String data = DataCodec.encode(requestContet);

            JSONObject postData = new JSONObject();
            postData.put("data",data);

            final String url = ApiUrls.getUrl(ApiUrls.Endpoint.QUERY);

            Map<String,String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");

            // A reply body goes to onResponse, where its code field decides the outcome; onFailure
            // passes on JsonPoster's error code inside a built message.
            JsonPoster.postJson(url, postData.toString(), new ResponseCallback() {
                @Override
                public void onResponse(Response response) {
                    try{
                        // The body is read as UTF-8; optInt returns 0 when code is missing, so
                        // such a body takes the failure branch with error 0.
                        String jsonString = new String(response.responseContent,"utf-8");
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int code = jsonObject.optInt("code");

                        if (code == 200){
                            String responseData = jsonObject.optString("data");
                            // On 200, the data field is decoded with DataCodec and parsed again as
                            // JSON; missing gameCode or content keys become empty strings.
                            String decodeResult = DataCodec.decode(responseData);
                            JSONObject resultData = new JSONObject(decodeResult);
                            GameCodeInfo codeInfo = new GameCodeInfo();
                            codeInfo.setCdkey(resultData.optString("gameCode"));
                            codeInfo.setContent(resultData.optString("content"));

                            // Stored before the callback runs, so an activate started from inside
                            // onCompleted already sends the new token.
                            token = resultData.optString("token");

                            if (callback != null){
                                try {
                                    callback.onCompleted(codeInfo);
                                } catch (Exception ex) {
                                    DLog.e(TAG+ex.getLocalizedMessage());
                                }
                            }
                        }else {
                            // errorCode re-reads the same code field; an absent message gives an
                            // empty errorMsg.
                            int errorCode = jsonObject.optInt("code");
                            String errorMsg = jsonObject.optString("message");
                            if (callback != null) callback.onFailed(errorCode,errorMsg);
                        }
                    }catch (Exception e) {
                        // Any parse or decode failure is reported as 203; an exception thrown by
                        // onCompleted is only logged.
                        e.printStackTrace();
                        if (callback != null) callback.onFailed(203,"response data error");
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // The transport code and message are kept in the text, and the same code is
                    // also passed as errorCode.
                    String _errorMsg = "查询失败！错误信息: errorCode="+errorCode+",errorMsg="+errorMsg;
                    DLog.d(TAG+"query requestUrl onFailure => "+_errorMsg);
                    if (callback != null) callback.onFailed(errorCode,_errorMsg);
                }
            });

        }catch (Exception e){
            // Errors while building or encoding the request are reported as 203 "request failed"
            // rather than thrown to the caller.
            e.printStackTrace();
            if (callback != null) callback.onFailed(203,"request failed");
        }
    }

    /**
     * 激活
     * @param userId
     * @param gc
     * @param callback
     */
    public void activate(String userId,final String gc,final ActivateCallback callback){
        try {
            JSONObject content = new JSONObject();
            // Same envelope as query, plus userId and the stored token; the code is passed exactly
            // as given.
            content.put("userId",userId);
            content.put("appKey",appKey);
            content.put("code",gc);
            content.put("token",token);
            // Platform and channel fall back to "all" again if either field is empty.
            content.put("platform",StringUtils.isEmpty(platform) ? "all" : platform);
            content.put("channel",StringUtils.isEmpty(channel) ? "all" : channel);

            final String requestContet = content.toString();
            DLog.d(TAG+"query requestContet => "+requestContet);

            //data对请求内容编码处理
            String data = DataCodec.encode(requestContet);

            JSONObject postData = new JSONObject();
            postData.put("data",data);

            JsonPoster.postJson(ApiUrls.getUrl(ApiUrls.Endpoint.ACTIVATE), postData.toString(), new ResponseCallback() {
                @Override
                public void onResponse(Response response) {
                    try{
                        String jsonString = new String(response.responseContent,"utf-8");
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int code = jsonObject.optInt("code");

                        // Success carries no data: the callback gets back the code that was sent,
                        // and nothing but code and message is read from the reply.
                        if (code == 200){
                            if (callback != null) {
                                try {
                                    callback.onCompleted(gc);
                                } catch (Exception ex) {
                                    DLog.e(TAG+ex.getLocalizedMessage());
                                }
                            }
                        }else {
                            int errorCode = jsonObject.optInt("code");
                            String errorMsg = jsonObject.optString("message");
                            if (callback != null) callback.onError(gc,errorCode,errorMsg);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        // Unreadable or non-JSON replies report 203 with the code that was sent;
                        // an exception inside onCompleted is caught above and only logged.
                        if (callback != null) callback.onError(gc,203,"response data error");
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    String _errorMsg = "查询失败！错误信息: errorCode="+errorCode+",errorMsg="+errorMsg;
                    DLog.d(TAG+"query requestUrl onFailure => "+_errorMsg);
                    if (callback != null) callback.onError(gc,errorCode,_errorMsg);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            if (callback != null) callback.onError(gc,203,"request failed");
        }
    }

}
