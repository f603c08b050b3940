package com.ld.shandian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Android host's part under Robolectric: starts the activities the app asks for, finishes the
 * ones it ends, hands results back, runs the main looper while the network answers, and reads the
 * windows that are showing. The launcher and the tests drive the app through it.
 */
public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Activity> startedForResult = new ArrayList<>();
    private final List<Activity> stopped = new ArrayList<>();

    /** Launches the given activity as Android does from an intent, then follows what it opens. */
    public Host start(Intent intent) throws Exception {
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

    /** Runs the main looper until the app is quiet: no new screen, no pending work, no answers in flight. */
    public void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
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

    /** Every visible text view of the showing windows, topmost window first. */
    public List<TextView> texts() {
        List<TextView> out = new ArrayList<>();
        List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            collect(w.get(i), out);
        }
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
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

    /** The first visible view of the given kind whose text is the given words, else whose text or hint holds them, else a filled field whose hint holds them. */
    public <T extends TextView> T find(String words, Class<T> kind) {
        List<TextView> all = texts();
        for (int pass = 0; pass < 3; pass++) {
            for (TextView t : all) {
                String text = t.getText().toString();
                boolean hint = t.getHint() != null && t.getHint().toString().contains(words);
                if (kind.isInstance(t) && (pass == 0 ? text.equals(words)
                        : pass == 1 ? text.contains(words) || text.isEmpty() && hint
                        : t instanceof EditText && hint)) {
                    return kind.cast(t);
                }
            }
        }
        throw new AssertionError("no \"" + words + "\" on " + screen());
    }

    /** Taps what the user sees under the given words (its clickable parent where it is not clickable itself). */
    public void tap(String words) throws Exception {
        View v = find(words);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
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

    public void back() throws Exception {
        top().onBackPressed();
        settle();
    }

    /** The showing screen's name and its visible texts, as a user reads them. */
    public String screen() {
        StringBuilder b = new StringBuilder(top() == null ? "(no screen)" : top().getClass().getSimpleName()).append(':');
        for (TextView t : texts()) {
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (s.length() > 0) {
                b.append(" | ").append(s);
            }
        }
        return b.toString();
    }
}
