/*
 * Gives the tests one way to start and drive the app under Robolectric. Servers start once per
 * class. startApp launches MainActivity and waits until the home list is filled and the splash is
 * gone. waitFor steps the paused main looper until a condition holds, and the static helpers find
 * views by id and read their text.
 */
package com.w.xg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ReplacementServers;

/**
 * Starts the replacement servers once, before the Application is created, and the app as a phone
 * would: the manifest's launcher Activity, past its splash, with the served ads config.
 */
public abstract class AppTestBase {

    @BeforeClass
    public static void startServers() throws Exception {
        ReplacementServers.start();
    }

    /**
     * Volley holds back a request while one to the same URL is unanswered, and an answer left
     * undelivered when a test ends never is: so each test ends with the ads config delivered.
     */
    @After
    public void deliverAdsConfig() throws Exception {
        waitFor(() -> XGApplication.instance.adsConfig != null);
    }

    /**
     * Runs the main thread, 20 ms of its clock at a time, until the condition holds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, so a condition that never holds fails with "timed out"
        // after 15 s.
        long deadline = System.currentTimeMillis() + 15000;
        // The condition is checked only after a step, so at least one 20 ms step always runs.
        do {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // These clock steps are the main thread's own, while the 10 ms sleep gives background
            // threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        } while (!condition.call());
    }

    public static ActivityController<MainActivity> startApp() throws Exception {
        // setup takes the Activity through create, start and resume.
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // An empty Vu container means the splash has been popped.
        waitFor(() -> XGApplication.instance.adsConfig != null && list(controller.get()) != null
                && list(controller.get()).getChildCount() > 0 && vuContainer(controller.get()).getChildCount() == 0);
        return controller;
    }

    public static ViewGroup vuContainer(MainActivity activity) {
        return (ViewGroup) activity.findViewById(R.id.vu_container);
    }

    public static void showTab(MainActivity activity, int index) throws Exception {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // Waits until the newly shown tab's list has rows.
        waitFor(() -> list(activity).getChildCount() > 0);
    }

    /**
     * The shown tab's list.
     */
    public static RecyclerView list(MainActivity activity) {
        View view = activity.findViewById(R.id.statusReView);
        // Null until a tab's view is in the layout.
        return view == null ? null : ((SwipeRefreshRecyclerView) view).getScrollView();
    }

    /**
     * The text of each TextView under the view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Walks depth-first in child order: a layout holding TextView "a" and a group with
        // TextView "b" gives [a, b]. Buttons and other TextView subclasses count too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
