/*
 * Stand-in for the engine host: what the C++ game does with the Java side. Under Robolectric (the
 * Android host) it builds org.cocos2dx.cpp.AppActivity, then plays a script of engine calls, one a
 * line, e.g. "AdsManager.showPopAD 1", made by reflection on the bridge class as JNI would, and prints
 * each return value; the replies print as they come (Engine). Run:
 *   mvn -q test -Dtest=EngineHost -Dengine.script=FILE
 * Arguments are split at spaces; 'a b' keeps spaces; an Activity or Context parameter takes the
 * running activity (write e.g. "activity"); a HashMap or Bundle parameter takes a JSON object. A
 * class outside the bridge is named in full, e.g. "com.zenratra.core.plugin.GdprManager.getIsEu".
 * Besides calls, a line may be one of these device events: "wait MS" (time passes; due alarms
 * fire), "pause", "resume", "restart", "tap" (the newest notification), "button positive|negative"
 * (the open dialog), "click ID" (the view of that id name in the open dialog, else in the
 * activity), "pick ID VALUE" (a number picker), "network up|down", "rotate DEGREES", "answer" /
 * "back" (the screen the game opened, e.g. a sign-in, runs: the user goes through it / backs out;
 * with no such screen, back closes the open dialog).
 * A line starting with # is a comment. A screen of the game's own that the code starts (an Activity
 * of the app other than AppActivity) opens on top, as Android would, and "click" looks there first;
 * it is shut once it finishes.
 */
package org.cocos2dx.host;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.NumberPicker;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.host.server.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EngineHost {

    private static final String[] PACKAGES = {
            "com.dalnezo.playcity.bridge.", "com.dalnezo.playcity.bridge.androidnative.",
            "com.dalnezo.playcity.bridge.androidnative.notify.", "com.dalnezo.playcity.bridge.sdk.firebase.",
            "com.dalnezo.playcity.bridge.utils.", "com.dalnezo.playcity.bridge.yifan."};

    private static ActivityController<AppActivity> controller;
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static Set<String> declared;
    private static final Set<Intent> printed = Collections.newSetFromMap(new IdentityHashMap<Intent, Boolean>());

    @Test
    public void play() throws Exception {
        String script = System.getProperty("engine.script");
        start();
        if (script == null) {
            System.out.println("no -Dengine.script=FILE given: started AppActivity only");
            return;
        }
        for (String line : Files.readAllLines(Paths.get(script))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                Object result = run(line);
                if (result != null) System.out.println("= " + result);
            } catch (Throwable e) {
                System.out.println("! " + e);
            }
        }
    }

    /**
     * Starts the game as Android does: AppActivity created, started and resumed; no replies yet. The
     * local server (the maker's servers) is up before.
     */
    public static AppActivity start() {
        LocalServer.start();
        ShadowAlarmManager.setAutoSchedule(true);
        Engine.replies.clear();
        screens.clear();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        settle();
        return controller.get();
    }

    public static AppActivity activity() {
        return controller.get();
    }

    /** The newest open screen over AppActivity, or null. */
    public static Activity screen() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** One script line: an engine call or a device event. Returns the call's return value. */
    public static Object run(String line) throws Exception {
        List<String> words = split(line);
        String verb = words.get(0);
        String arg = words.size() > 1 ? words.get(1) : "";
        switch (verb) {
            case "wait": advance(Long.parseLong(arg)); return null;
            case "pause": controller.pause(); break;
            case "resume": controller.resume(); break;
            case "restart": controller.pause().stop().destroy(); start(); return null;
            case "tap": tapNotification(); break;
            case "button": clickDialogButton(arg); break;
            case "click": view(arg).performClick(); break;
            case "pick": ((NumberPicker) view(arg)).setValue(Integer.parseInt(words.get(2))); break;
            case "network": network(arg.equals("up")); break;
            case "rotate": rotate(Integer.parseInt(arg)); break;
            case "answer": case "back": answer(verb.equals("answer")); break;
            default: {
                Object result = call(verb, words.subList(1, words.size()));
                settle();
                return result;
            }
        }
        settle();
        return null;
    }

    /**
     * Calls a bridge method as the engine does through JNI: by class, name and argument count (the
     * first overload the arguments fit).
     */
    public static Object call(String target, List<String> args) throws Exception {
        int dot = target.lastIndexOf('.');
        Class<?> cls = findClass(target.substring(0, dot));
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(target.substring(dot + 1)) && m.getParameterCount() == args.size()) {
                Class<?>[] types = m.getParameterTypes();
                Object[] values = new Object[types.length];
                try {
                    for (int i = 0; i < types.length; i++) values[i] = convert(args.get(i), types[i]);
                } catch (RuntimeException notThisOverload) {
                    continue; // e.g. text where this overload takes a number
                }
                return m.invoke(null, values);
            }
        }
        throw new NoSuchMethodException(target + " with " + args.size() + " arguments");
    }

    /** Lets the main looper run what is due; background work posts back to it. */
    public static void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (openScreens());
    }

    /**
     * Opens the game's own screens (activities its manifest declares) that were started and shuts the
     * finished ones; true if any. What another app would open (a browser, the store, a sign-in) is
     * printed and stays in the started list, as started (for a result or not).
     */
    private static boolean openScreens() {
        boolean changed = false;
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                System.out.println("android: closed " + screens.remove(i).pause().stop().destroy().get().getLocalClassName());
                changed = true;
            }
        }
        List<ShadowActivity.IntentForResult> others = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(controller.get()).getNextStartedActivityForResult()) != null; ) {
            String name = gameScreen(next.intent);
            if (name == null) {
                if (printed.add(next.intent)) System.out.println("android: started " + next.intent);
                others.add(next);
                continue;
            }
            try {
                screens.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next.intent).setup());
                System.out.println("android: opened " + name + " " + next.intent.getExtras());
                changed = true;
            } catch (ClassNotFoundException e) {
                others.add(next);
            }
        }
        for (ShadowActivity.IntentForResult other : others) {
            controller.get().startActivityForResult(other.intent, other.requestCode, other.options);
        }
        return changed;
    }

    /** The class of a screen the game's manifest declares for this intent (not AppActivity, no alias), or null. */
    private static String gameScreen(Intent intent) {
        if (declared == null) { // read once, before Robolectric registers the other screens it builds
            declared = new HashSet<>();
            try {
                for (ActivityInfo info : controller.get().getPackageManager().getPackageInfo(
                        controller.get().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (info.targetActivity == null) declared.add(info.name);
                }
            } catch (PackageManager.NameNotFoundException cannotBe) {
                throw new IllegalStateException(cannotBe);
            }
        }
        ComponentName name = intent.getComponent();
        return name != null && controller.get().getPackageName().equals(name.getPackageName())
                && !name.getClassName().equals(AppActivity.class.getName())
                && declared.contains(name.getClassName()) ? name.getClassName() : null;
    }

    /** Time passes, in real time too so that background threads (network) get their turn. */
    public static void advance(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(Math.min(50, ms - done), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        settle();
    }

    /** The user taps the newest notification: its intent reaches the running AppActivity. */
    private static void tapNotification() {
        Context ctx = controller.get();
        android.app.NotificationManager nm = (android.app.NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        if (posted.isEmpty()) {
            System.out.println("android: no notification to tap");
            return;
        }
        Notification n = posted.get(posted.size() - 1);
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        nm.cancelAll();
        controller.newIntent(intent);
    }

    private static void clickDialogButton(String which) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which.equals("positive") ? android.app.AlertDialog.BUTTON_POSITIVE
                : android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
    }

    /** The view of that id name: in the newest open dialog that has one, else the newest screen, else the activity. */
    private static View view(String idName) {
        AppActivity activity = controller.get();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (found != null) return found;
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            View found = screens.get(i).get().findViewById(id);
            if (found != null) return found;
        }
        return activity.findViewById(id);
    }

    /** The device gains (Wi-Fi with internet) or loses its network. */
    private static void network(boolean up) {
        ConnectivityManager cm = controller.get().getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (up) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(network, caps);
        if (!up) {
            for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
                cb.onLost(network);
            }
        }
    }

    private static void rotate(int degrees) throws Exception {
        Class<?> device = findClass("AndroidNativeDevice");
        Field f = device.getDeclaredField("_orientationEventListener");
        f.setAccessible(true);
        ((OrientationEventListener) f.get(null)).onOrientationChanged(degrees);
    }

    /**
     * The screen the game opened (another app's, e.g. a sign-in) runs, the user going through it or
     * backing out; the result it sets comes back to the activity that asked for one. A screen it
     * opens in turn (e.g. WeChat answering the game's entry activity) runs through too.
     */
    private static void answer(boolean through) throws Exception {
        Activity caller = controller.get();
        if (!through && shadowOf(caller).peekNextStartedActivityForResult() == null) { // no such screen: back closes the open dialog
            Dialog open = ShadowDialog.getLatestDialog();
            if (open != null && open.isShowing()) open.onBackPressed();
            return;
        }
        for (ShadowActivity.IntentForResult next; (next = shadowOf(caller).getNextStartedActivityForResult()) != null; through = true) {
            ComponentName name = next.intent.getComponent();
            String cls = name.getClassName();
            try { // an alias of the game's manifest stands for its target
                ActivityInfo info = caller.getPackageManager().getActivityInfo(name, 0);
                if (info.targetActivity != null) cls = info.targetActivity;
            } catch (PackageManager.NameNotFoundException anotherApp) {
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(cls).asSubclass(Activity.class), next.intent).create().start();
            if (through) screen.postCreate(null).resume();
            else screen.get().onBackPressed();
            settle();
            System.out.println("android: " + name.getShortClassName() + (through ? " answered" : " backed out"));
            if (next.requestCode >= 0) {
                shadowOf(caller).receiveResult(next.intent, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
            }
            settle();
        }
    }

    private static Class<?> findClass(String name) throws ClassNotFoundException {
        for (String p : PACKAGES) {
            try {
                return Class.forName(p + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return Class.forName(name);
    }

    private static Object convert(String s, Class<?> type) {
        if (type.isInstance(controller.get())) return controller.get();
        if (type == int.class) return Integer.parseInt(s);
        if (type == long.class) return Long.parseLong(s);
        if (type == float.class) return Float.parseFloat(s);
        if (type == double.class) return Double.parseDouble(s);
        if (type == boolean.class) return Boolean.parseBoolean(s);
        if (java.util.Map.class.isAssignableFrom(type)) return new java.util.HashMap<>(com.alibaba.fastjson.JSON.parseObject(s));
        if (type == android.os.Bundle.class) {
            android.os.Bundle bundle = new android.os.Bundle();
            com.alibaba.fastjson.JSON.parseObject(s).forEach((k, v) -> bundle.putString(k, String.valueOf(v)));
            return bundle;
        }
        return s;
    }

    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("'([^']*)'|(\\S+)").matcher(line);
        while (m.find()) words.add(m.group(1) != null ? m.group(1) : m.group(2));
        return words;
    }
}
