package com.ld.shandian;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ScrollingView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ld.shandian.base.MyAppcation;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Android host's part under Robolectric: starts the activities the app asks for, finishes the
 * ones it ends, hands results back, runs the main looper while the network answers, draws the
 * frames of the windows that are showing and reads them. It also does the phone's part: it grants
 * the permissions the app asks for, answers a request for a picture with a file, delivers push
 * notifications and WeChat's answer, sends the back key and a finger's swipes and long presses, and
 * gives the device a position fix.
 * The launcher and the tests drive the app through it.
 */
public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Activity> startedForResult = new ArrayList<>();
    private final List<Activity> stopped = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    /** The app's request for a picture (gallery or camera) that waits for the device's answer, and who asked. */
    private ShadowActivity.IntentForResult asked;
    private Activity askedBy;

    /** Launches the given activity as Android does from an intent, then follows what it opens. */
    public Host start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allows what the manifest asks for, and the home screen shows badge counts.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "com.example.launcher.BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), home);
        open(intent);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
            stopped.add(top());
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper, a frame at a time, until the app is quiet: no new screen, no pending work, no scroll moving, no answers in flight. */
    public void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = frame();
            Activity top = top();
            ShadowActivity.IntentForResult forResult = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            Intent next = forResult != null ? forResult.intent : shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (forResult != null) {
                    shadowOf(app).getNextStartedActivity();
                }
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    close();
                }
                for (int k = 0; k < stack.size() && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; k++) {
                    if (stack.get(k).get().getClass().getName().equals(next.getComponent().getClassName())) {
                        drop(k);
                    }
                }
                open(next);
                if (forResult != null) {
                    startedForResult.add(top());
                }
                changed = true;
            } else if (forResult != null) {
                asked = forResult;
                askedBy = top;
            }
            for (int k = stack.size() - 1; k >= 0; k--) {
                Activity a = stack.get(k).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    ShadowActivity sa = shadowOf(a);
                    ActivityController<? extends Activity> c = stack.remove(k);
                    if (!a.isDestroyed()) {
                        (stopped.remove(a) ? c : c.pause().stop()).destroy();
                    }
                    if (k > 0 && k == stack.size()) {
                        Activity below = stack.get(k - 1).get();
                        if (stopped.remove(below)) {
                            stack.get(k - 1).restart();
                        }
                        if (startedForResult.remove(a)) {
                            shadowOf(below).receiveResult(a.getIntent(), sa.getResultCode(), sa.getResultIntent());
                        }
                        stack.get(k - 1).resume();
                    }
                    changed = true;
                }
            }
            quiet = changed || requestInFlight() ? 0 : quiet + 1;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One frame of the display, as a device draws it: the clock moves on by a frame, what was due
     * runs, and each showing window is drawn, which moves on the scrolls that its views started (a
     * pager turning to a tab). Under Robolectric nothing is drawn otherwise. Gives whether a view's
     * scroll moved.
     */
    private boolean frame() {
        List<Integer> before = scrolls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        for (View w : windows()) {
            if (w.getWidth() > 0 && w.getHeight() > 0) {
                w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        return !before.equals(scrolls());
    }

    /** The scroll positions of every view of the showing windows. */
    private List<Integer> scrolls() {
        List<Integer> out = new ArrayList<>();
        List<View> views = windows();
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            out.add(v.getScrollX());
            out.add(v.getScrollY());
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
                views.add(((ViewGroup) v).getChildAt(k));
            }
        }
        return out;
    }

    /** Whether a thread is at work in an HTTP call: the app is waiting for an answer. */
    private static boolean requestInFlight() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey().getState() == Thread.State.RUNNABLE) {
                for (StackTraceElement f : e.getValue()) {
                    if (f.getClassName().startsWith("okhttp3.") || f.getClassName().startsWith("retrofit2.")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The windows of the top screen, its dialogs and popups, topmost last. */
    public List<View> windows() {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> out = new ArrayList<>();
        Activity top = top();
        View decor = top == null ? null : top.getWindow().getDecorView();
        boolean seen = decor == null;
        for (View v : roots) {
            seen |= v == decor;
            if (seen && v.isShown()) {
                out.add(v);
            }
        }
        return out;
    }

    /** The topmost showing window: a popup or dialog over the top screen, else the screen itself. */
    private View topWindow() {
        List<View> w = windows();
        return w.get(w.size() - 1);
    }

    /** Every visible text view, and every visible control that shows only its content description, of the showing windows, topmost window first. */
    public List<View> views() {
        List<View> out = new ArrayList<>();
        List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            collect(w.get(i), out);
        }
        return out;
    }

    /** The content description of a control that shows no text, null for others (an image with no picture shows nothing). */
    private static String described(View v) {
        boolean bare = v instanceof ImageView ? ((ImageView) v).getDrawable() != null : !showsText(v);
        return bare && v.getContentDescription() != null ? v.getContentDescription().toString() : null;
    }

    private static boolean showsText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).length() > 0;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && showsText(child)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView || described(v) != null) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The first visible view whose text or hint holds the given words. */
    public TextView find(String words) {
        return find(words, TextView.class);
    }

    /** The first visible view of the given kind whose text or content description is the given words, else whose text, content description or hint holds them, else a filled field whose hint holds them. */
    public <T extends View> T find(String words, Class<T> kind) {
        List<View> all = views();
        for (int pass = 0; pass < 3; pass++) {
            for (View v : all) {
                TextView t = v instanceof TextView ? (TextView) v : null;
                String text = t == null ? "" : t.getText().toString();
                String description = described(v) == null ? "" : described(v);
                boolean hint = t != null && t.getHint() != null && t.getHint().toString().contains(words);
                if (kind.isInstance(v) && (pass == 0 ? text.equals(words) || description.equals(words)
                        : pass == 1 ? text.contains(words) || description.contains(words) || text.isEmpty() && hint
                        : t instanceof EditText && hint)) {
                    return kind.cast(v);
                }
            }
        }
        throw new AssertionError("no \"" + words + "\" on " + screen());
    }

    /** Taps what the user sees under the given words (its clickable parent where it is not clickable itself, the item where it is a row of a list). */
    public void tap(String words) throws Exception {
        View v = find(words, View.class);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
    }

    /** A finger held on what the user sees under the given words (its clickable or long-clickable parent where it is neither), past the long-press time, then lifted. */
    public void press(String words) throws Exception {
        View v = find(words, View.class);
        while (!v.isClickable() && !v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Rect area = new Rect();
        v.getGlobalVisibleRect(area);
        long down = SystemClock.uptimeMillis();
        touch(v.getRootView(), down, down, MotionEvent.ACTION_DOWN, area.exactCenterX(), area.exactCenterY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout()));
        touch(v.getRootView(), down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, area.exactCenterX(), area.exactCenterY());
        settle();
    }

    /**
     * A finger drags over the topmost showing window, with touch events: "up" and "down" from near
     * one edge of its list (the first scrolling view in it, else the whole window) by the list's
     * height, "left" and "right" across most of the window. The finger rests before it lifts, so
     * nothing flings on.
     */
    public void swipe(String direction) throws Exception {
        View window = topWindow();
        boolean vertical = direction.equals("up") || direction.equals("down");
        View list = vertical ? list(window) : null;
        Rect area = new Rect();
        (list != null ? list : window).getGlobalVisibleRect(area);
        int sign = direction.equals("up") || direction.equals("left") ? -1 : 1;
        float dx = vertical ? 0 : sign * area.width() * 0.8f;
        float dy = vertical ? sign * area.height() : 0;
        float x = area.exactCenterX() - dx / 2;
        float y = area.exactCenterY() - dy * 0.45f;
        long down = SystemClock.uptimeMillis();
        touch(window, down, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(window, down, down + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10);
        }
        touch(window, down, down + 700, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(window, down, down + 700, MotionEvent.ACTION_UP, x + dx, y + dy);
        settle();
    }

    private static void touch(View window, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        window.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under v that scrolls vertically as a list does, or null. */
    private static View list(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The phone gets a GPS fix at the point, and its geocoder gives the city and street there. */
    public void locate(double latitude, double longitude, String city, String street) throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        Address place = new Address(Locale.CHINA);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setLocality(city);
        place.setThoroughfare(street);
        PhoneGeocoder.places.add(0, place);
        settle();
    }

    /** The phone's geocoder (registered in robolectric.properties): it knows the address of each place where the phone was located. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> out = new ArrayList<>();
            for (Address a : places) {
                if (a.getLatitude() == latitude && a.getLongitude() == longitude && out.size() < maxResults) {
                    out.add(a);
                }
            }
            return out;
        }

        @Resetter
        public static void reset() {
            places.clear();
        }
    }

    /** The gallery's answer (or the camera's) to the app's request for a picture: the given image file. */
    public void pick(File image) throws Exception {
        if (asked == null) {
            throw new AssertionError("no picture asked for on " + screen());
        }
        Intent answer = MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())
                ? new Intent().putExtra("data", BitmapFactory.decodeFile(image.getPath()))
                : new Intent().setData(Uri.fromFile(image));
        shadowOf(askedBy).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        asked = null;
        settle();
    }

    /** A notification with the text arrives through the push service; gives the broadcasts the app sent for it (the badge count). */
    public List<Intent> push(String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_ALERT, text));
        int sent = shadowOf(app).getBroadcastIntents().size();
        notifications.add(text);
        settle();
        List<Intent> all = shadowOf(app).getBroadcastIntents();
        return new ArrayList<>(all.subList(sent, all.size()));
    }

    /** The user opens the notification that arrived with the text. */
    public void openNotification(String text) throws Exception {
        if (!notifications.remove(text)) {
            throw new AssertionError("no notification \"" + text + "\"");
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_ALERT, text));
        settle();
    }

    /** WeChat's answer approving the login (or bind) with the code: it opens the app's WXEntryActivity in the app's task. */
    public void weChat(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        String content = "weixin://sendresp?appid=" + MyAppcation.APP_ID;
        Intent i = new Intent().setComponent(new ComponentName(app, app + ".wxapi.WXEntryActivity")).putExtras(b);
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        top().startActivity(i);
        settle();
    }

    /** Types into the field whose hint or text holds the given words. */
    public void type(String field, String value) throws Exception {
        find(field, EditText.class).setText(value);
        settle();
    }

    /** Ends every screen, as when the app's task is removed. */
    public void close() {
        drop(0);
    }

    /** Ends the screens from the given place in the task up. */
    private void drop(int from) {
        while (stack.size() > from) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            if (!c.get().isDestroyed()) {
                (stopped.remove(c.get()) ? c : c.pause().stop()).destroy();
            }
        }
    }

    /** The back key, down then up, to the topmost showing window, as the phone sends it: a popup or dialog takes it, else the screen goes back. */
    public void back() throws Exception {
        View window = topWindow();
        long time = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        settle();
    }

    /** The showing screen's name and its visible texts, as a user reads them. */
    public String screen() {
        StringBuilder b = new StringBuilder(top() == null ? "(no screen)" : top().getClass().getSimpleName()).append(':');
        for (View v : views()) {
            TextView t = v instanceof TextView ? (TextView) v : null;
            CharSequence s = described(v) != null ? "(" + described(v) + ")" : t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (s.length() > 0) {
                b.append(" | ").append(s);
            }
        }
        return b.toString();
    }
}
