/*
 * Runs the one launch test through JUnit from main and exits with its result. The test first loads
 * the saved preferences into the app's "spUtils" store, then starts the app through Host. It then
 * reads commands from standard input one line at a time. Each command goes to a Host method, and
 * after each one any toast and the screen are printed. On "quit" or end of input, every preference
 * is written back to the file, so the next run starts where this one ended.
 */
package com.ld.shandian;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ld.shandian.view.login.StartActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;

/**
 * Starts the app under Robolectric, its Android host here: MyAppcation and StartActivity as Android
 * launches them, then prints the screen that shows. Commands from standard input act as the user:
 * "tap WORDS", "press WORDS" (a long press), "swipe up|down|left|right", "type FIELD TEXT", "back" (the
 * back key), "quit", and the phone's part: "pick FILE" (the picture the app asked for), "push TEXT" and
 * "open TEXT" (a notification), "wechat CODE" (WeChat's approval), "locate LAT LNG CITY STREET" (a fix).
 * The app's stored preferences are kept in target/device.properties between runs, as a device keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * A relative path, so it resolves against the working directory the launcher is run from.
     */
    private static final File DEVICE = new File("target/device.properties");

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppLauncher.class);
        for (org.junit.runner.notification.Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // Failure traces are printed before the exit, and the exit code is 0 only when the test
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        Properties stored = new Properties();
        if (DEVICE.exists()) {
            try (FileInputStream in = new FileInputStream(DEVICE)) {
                stored.load(new InputStreamReader(in, "UTF-8"));
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : stored.stringPropertyNames()) {
            String v = stored.getProperty(key);
            // Properties hold only text, so exactly "true" or "false" is restored as a boolean and
            // any other value as a string.
            if (v.equals("true") || v.equals("false")) {
                editor.putBoolean(key, Boolean.parseBoolean(v));
            } else {
                editor.putString(key, v);
            }
        }
        // commit writes at once, so the preferences are in place before StartActivity reads them
        // at launch.
        editor.commit();

        Host host = new Host().start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        System.out.println(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Both "quit" and end of input leave the loop and reach the save below.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // The split stops at three parts so TEXT in "type FIELD TEXT" keeps its spaces. The
            // other commands cut their argument off the trimmed line by prefix length: "tap
            // 登录".substring(4) gives "登录".
            String[] w = line.trim().split(" ", 3);
            try {
                if (w[0].equals("tap")) {
                    host.tap(line.trim().substring(4));
                } else if (w[0].equals("type") && w.length == 3) {
                    host.type(w[1], w[2]);
                } else if (w[0].equals("back")) {
                    host.back();
                } else if (w[0].equals("pick")) {
                    host.pick(new File(line.trim().substring(5)));
                } else if (w[0].equals("push")) {
                    for (Intent sent : host.push(line.trim().substring(5))) {
                        System.out.println("app sent: " + sent.getAction() + " " + sent.getExtras());
                    }
                } else if (w[0].equals("open")) {
                    host.openNotification(line.trim().substring(5));
                } else if (w[0].equals("wechat") && w.length == 2) {
                    host.weChat(w[1]);
                } else if (w[0].equals("swipe") && w.length == 2 && w[1].matches("up|down|left|right")) {
                    host.swipe(w[1]);
                } else if (w[0].equals("press")) {
                    host.press(line.trim().substring(6));
                } else if (w[0].equals("locate") && line.trim().split(" ", 5).length == 5) {
                    String[] fix = line.trim().split(" ", 5);
                    host.locate(Double.parseDouble(fix[1]), Double.parseDouble(fix[2]), fix[3], fix[4]);
                }
            } catch (AssertionError | NumberFormatException e) {
                System.out.println(e.getMessage());
            }
            if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                // The reset keeps the same toast from being printed again after the next command.
                org.robolectric.shadows.ShadowToast.reset();
            }
            System.out.println(host.screen());
        }

        Properties keep = new Properties();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            keep.setProperty(e.getKey(), String.valueOf(e.getValue()));
        }
        try (FileOutputStream out = new FileOutputStream(DEVICE)) {
            keep.store(new java.io.OutputStreamWriter(out, "UTF-8"), "the app's stored preferences");
        }
    }
}
