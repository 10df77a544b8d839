/*
 * Drives the Firestore bridge with JSON arguments built by call, and reads each answer back by
 * funcId through reply. Answers are compared as parsed JSON, so key order does not matter. The
 * tests cover set with and without merge, whole-field and dot-path updates, array append and
 * removal, missing documents, and reads with the network disabled.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import com.alibaba.fastjson.JSON;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeFirebaseFirestoreTest {

    /**
     * This holds the opening of the argument object; call appends the document name and its
     * closing quote. For example, call("getData", "oak", "", 2) runs
     * AndroidBridgeFirebaseFirestore.getData '{"collection":"towns","document":"oak"}' 2.
     */
    private static final String DOC = "\"collection\":\"towns\",\"document\":\"";

    /** The engine's reply to funcId, parsed. */
    private static Object reply(int funcId) {
        // The search text ends in ", " so that funcId 2 cannot match a reply for 20. The first
        // match is taken, and get(0) throws if none came.
        String r = Engine.find("CallbackCPPFunction(" + funcId + ", ").get(0);
        // The payload runs from after the first ", " to just before the closing parenthesis. For
        // example, "engine <- AndroidCommon.CallbackCPPFunction(1, {"result":true})" gives
        // {"result":true}.
        return JSON.parse(r.substring(r.indexOf(", ") + 2, r.length() - 1));
    }

    private static void call(String method, String doc, String rest, int funcId) throws Exception {
        // Single quotes keep the JSON together as one argument. A non-empty rest must start with a
        // comma.
        EngineHost.run("AndroidBridgeFirebaseFirestore." + method + " '{" + DOC + doc + "\"" + rest + "}' " + funcId);
    }

    @Test
    public void setDataThenGetDataGivesTheFields() throws Exception {
        EngineHost.start();
        call("setData", "oak", ",\"data\":{\"name\":\"Oak\",\"stats\":{\"level\":3}}", 1);
        call("getData", "oak", "", 2);
        // Without isMerge this set merges: reply 6 still has name and stats next to gold.
        call("setData", "oak", ",\"data\":{\"gold\":5}", 3);
        call("setData", "elm", ",\"data\":{\"name\":\"Elm\"}", 4);
        // With isMerge false the document is replaced, so reply 7 holds only gold.
        call("setData", "elm", ",\"isMerge\":false,\"data\":{\"gold\":7}", 5);
        call("getData", "oak", ",\"isSource\":false", 6);
        call("getData", "elm", "", 7);

        assertEquals(JSON.parse("{\"result\":true}"), reply(1));
        assertEquals(JSON.parse("{\"result\":{\"name\":\"Oak\",\"stats\":{\"level\":3}}}"), reply(2));
        assertEquals(JSON.parse("{\"result\":{\"name\":\"Oak\",\"gold\":5,\"stats\":{\"level\":3}}}"), reply(6));
        assertEquals(JSON.parse("{\"result\":{\"gold\":7}}"), reply(7));
    }

    @Test
    public void updatesChangeFieldsAndNestedPaths() throws Exception {
        EngineHost.start();
        // Updating a document that does not exist yet answers false.
        call("updateData", "pine", ",\"data\":{\"gold\":1}", 1);
        call("setData", "pine", ",\"data\":{\"gold\":100,\"stats\":{\"level\":3,\"farms\":2}}", 2);
        call("updateData", "pine", ",\"data\":{\"gold\":250}", 3);
        // A dot path changes one nested field: stats.level goes from 3 to 4 while farms stays. The
        // following calls create stats.mayor and stats.open.
        call("updateNumberWithNotation", "pine", ",\"dotNotation\":\"stats.level\",\"data\":4", 4);
        call("updateStringWithNotation", "pine", ",\"dotNotation\":\"stats.mayor\",\"data\":\"Ann\"", 5);
        call("updateBoolWithNotation", "pine", ",\"dotNotation\":\"stats.open\",\"data\":true", 6);
        call("updateArrayWithNotation", "pine", ",\"dotNotation\":\"roads\",\"data\":[\"north\",\"east\"]", 7);
        call("updateDataWithNotation", "pine", ",\"dotNotation\":\"park\",\"data\":{\"trees\":9}", 8);
        call("getData", "pine", "", 9);

        assertEquals(JSON.parse("{\"result\":false}"), reply(1));
        // Every set and update from funcId 2 to 8 answers true.
        for (int id = 2; id <= 8; id++) assertEquals(JSON.parse("{\"result\":true}"), reply(id));
        assertEquals(JSON.parse("{\"result\":{\"gold\":250,\"roads\":[\"north\",\"east\"],\"park\":{\"trees\":9},"
                + "\"stats\":{\"level\":4,\"farms\":2,\"mayor\":\"Ann\",\"open\":true}}}"), reply(9));
    }

    @Test
    public void arraysGainWhatTheyLackAndLoseEveryCopy() throws Exception {
        EngineHost.start();
        // The array starts with a duplicate "north".
        call("setData", "ash", ",\"data\":{\"roads\":[\"north\",\"east\",\"north\"]}", 1);
        call("appendDataToArray", "ash", ",\"key\":\"roads\",\"value\":\"east\"", 2);
        call("appendDataToArray", "ash", ",\"key\":\"roads\",\"value\":\"south\"", 3);
        // Appending "east", which is already present, leaves the array unchanged, while "south" is
        // added at the end. Removing "north" then drops both copies, giving [east, south].
        call("removeDataFromArray", "ash", ",\"key\":\"roads\",\"value\":\"north\"", 4);
        // Appending to a missing document answers false.
        call("appendDataToArray", "nowhere", ",\"key\":\"roads\",\"value\":\"x\"", 5);
        call("getData", "ash", "", 6);

        assertEquals(JSON.parse("{\"result\":true}"), reply(4));
        assertEquals(JSON.parse("{\"result\":false}"), reply(5));
        assertEquals(JSON.parse("{\"result\":{\"roads\":[\"east\",\"south\"]}}"), reply(6));
    }

    @Test
    public void aMissingDocumentIsEmptyAndTheServerIsUnreachableOffline() throws Exception {
        EngineHost.start();
        call("setData", "fir", ",\"data\":{\"gold\":3}", 1);
        // A missing document answers an empty object, with no result key.
        call("getData", "nowhere", ",\"isSource\":false", 2);
        EngineHost.run("AndroidBridgeFirebaseFirestore.disableNetwork 3");
        // With the network disabled, a read with isSource false fails and passes the client's
        // message back as error, while the default read of the same document still answers.
        call("getData", "fir", ",\"isSource\":false", 4);
        call("getData", "fir", "", 5);
        EngineHost.run("AndroidBridgeFirebaseFirestore.enableNetwork 6");
        call("getData", "fir", ",\"isSource\":false", 7);

        assertEquals(JSON.parse("{}"), reply(2));
        assertEquals(JSON.parse("{\"result\":true}"), reply(3));
        assertEquals(JSON.parse("{\"error\":\"Failed to get document because the client is offline.\"}"), reply(4));
        assertEquals(JSON.parse("{\"result\":{\"gold\":3}}"), reply(5));
        assertEquals(JSON.parse("{\"result\":true}"), reply(6));
        // After the network is enabled again, the isSource false read matches the offline default
        // read.
        assertEquals(reply(5), reply(7));
    }
}
