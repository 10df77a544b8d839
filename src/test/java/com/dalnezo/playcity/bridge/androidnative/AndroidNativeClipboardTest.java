/*
 * Tests AndroidNativeClipboard through engine commands. Each command ends with a callback id, and
 * the answer comes back as a CallbackCPPFunction reply with that id and a JSON result. A getString
 * on an empty clipboard keeps polling instead of answering at once. EngineHost.advance moves the
 * test clock so the polling can be followed.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativeClipboardTest {

    @Test
    public void setStringThenGetStringGivesTheText() throws Exception {
        EngineHost.start();
        EngineHost.run("AndroidNativeClipboard.setString 'plant 3 trees' 4");
        // setString answers id 4 with result true, and getString answers id 5 with the text just
        // set.
        EngineHost.run("AndroidNativeClipboard.getString 5");
        assertEquals("[engine <- AndroidCommon.CallbackCPPFunction(4, {\"result\":true}), "
                + "engine <- AndroidCommon.CallbackCPPFunction(5, {\"text\":\"plant 3 trees\"})]", Engine.replies.toString());
    }

    @Test
    public void anEmptyClipboardIsPolledThenAnsweredEmpty() throws Exception {
        EngineHost.start();
        EngineHost.run("AndroidNativeClipboard.getString 6");
        // No reply has come after 10 s of polling; the empty answer arrives within the next
        // second.
        EngineHost.advance(10000);
        assertEquals(0, Engine.replies.size());
        EngineHost.advance(1000);
        assertEquals("[engine <- AndroidCommon.CallbackCPPFunction(6, {\"text\":\"\"})]", Engine.replies.toString());
    }

    @Test
    public void aClipThatAppearsWhilePollingIsReadEvenWithoutText() throws Exception {
        AppActivity activity = EngineHost.start();
        EngineHost.run("AndroidNativeClipboard.getString 7");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip that holds only an Intent is answered with the Intent's URI form as its text.
        cm.setPrimaryClip(ClipData.newIntent("farm", new Intent("farm.OPEN")));
        EngineHost.advance(1000);
        assertEquals("[engine <- AndroidCommon.CallbackCPPFunction(7, {\"text\":\"intent:#Intent;action=farm.OPEN;end\"})]", Engine.replies.toString());
    }
}
