package com.example.rkfashion;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stub.BackendStub;

/**
 * Test helper: starts the backend stand-in once per test JVM and points every ApiManager host at it
 * before any screen class loads; waits for Volley's replies on the main looper.
 */
final class Stub {

    static BackendStub backend;
    private static int users;

    static synchronized BackendStub start() throws Exception {
        if (backend == null) {
            backend = BackendStub.start(0);
            String host = "http://127.0.0.1:" + backend.port() + "/";
            ApiManager.BASE_URL = host + "api/";
            ApiManager.API_URL = host + "public/api/";
            ApiManager.MLM_URL = host + "mlm/api/";
            ApiManager.SHOP_URL = host;
        }
        return backend;
    }

    /** Starts a server that answers every request with an error object instead of data; returns its URL. */
    static String errorServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"msg\":\"Server error\",\"response\":\"0\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Posts a form to the stand-in as the app would, for setting up and checking data. */
    static String post(String op, String form) throws Exception {
        start();
        HttpURLConnection c = (HttpURLConnection) new URL(ApiManager.BASE_URL + op).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers a new user, under a referrer's member id when given; returns its login reply and member_id. */
    static JSONObject register(String name, String referralCode) throws Exception {
        String phone = "77" + System.nanoTime() % 100000000 + (++users);
        post("register", "name=" + name + "&email=" + phone + "@example.com&phone=" + phone + "&password=pw&address=a&city=c"
                + (referralCode == null ? "" : "&referral_code=" + referralCode));
        JSONObject user = new JSONObject(post("login", "phone=" + phone + "&password=pw"));
        return user.put("member_id", new JSONObject(post("get_memberId", "id=" + user.getString("id"))).getString("member_id"));
    }

    /** Stores a logged-in user as LoginActivity does. */
    static void logIn(String id, String name, String mobile) {
        RuntimeEnvironment.getApplication().getSharedPreferences("rkfashion", Context.MODE_PRIVATE).edit()
                .putString("id", id).putString("name", name).putString("mobile", mobile).putString("userId", id).commit();
    }

    static <T extends Activity> T open(Class<T> screen) throws Exception {
        start();
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        start();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static void waitForText(TextView view, String text) throws InterruptedException {
        waitFor(() -> text.equals(view.getText().toString()));
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent waitForStart() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The list's row at a position once it has one, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
