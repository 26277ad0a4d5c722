/*
 * Drives the login, registration and forgot-password screens in Robolectric against the local
 * BackendStub that Stub starts. Each screen is opened on its own with Stub.open. A click only
 * records the next screen's intent, which Stub.waitForStart fetches so the test can open that
 * screen with it. A login counts as stored when the "id" key of the "rkfashion" preferences is
 * set. Stub.post reads backend data directly to confirm what the screens sent.
 */
package com.example.rkfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in, register and forgot password, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The phone number goes into the field whose id is email. The click only sends the request, so
     * callers wait for its toast or started screen.
     */
    private static void logIn(String phone, String password) throws Exception {
        LoginActivity login = Stub.open(LoginActivity.class);
        type(login, R.id.email, phone);
        type(login, R.id.password, password);
        login.findViewById(R.id.signin).performClick();
    }

    /**
     * Null when nothing was stored, which is how a failed login is detected.
     */
    private static String storedId() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rkfashion", Context.MODE_PRIVATE).getString("id", null);
    }

    @Test
    public void logInStoresTheUserAndOpensHome() throws Exception {
        logIn("9000000001", "asha123");
        assertEquals(HomeActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
        assertEquals("1", storedId());
        // started again while logged in, the launcher goes straight to Home
        LoginActivity again = Stub.open(LoginActivity.class);
        // Preferences persist within the test, so the second launch sees the stored id and
        // finishes itself after starting Home.
        assertTrue(again.isFinishing());
        assertEquals(HomeActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsNotLoggedIn() throws Exception {
        logIn("9000000001", "wrong");
        Stub.waitForToast("User not registered");
        assertNull(storedId());
    }

    @Test
    public void registerUnderAReferrerThenLogIn() throws Exception {
        RegistrationActivity form = Stub.open(RegistrationActivity.class);
        // nanoTime keeps the number unlikely to repeat across tests against the same backend,
        // which lives for the whole JVM; for example 123456789012 gives "6656789012", while a
        // small remainder gives a shorter number.
        String phone = "66" + System.nanoTime() % 100000000;
        type(form, R.id.s_name, "Nisha Rao");
        type(form, R.id.s_email, phone + "@example.com");
        type(form, R.id.s_mobile, phone);
        type(form, R.id.s_password, "nisha1");
        type(form, R.id.s_address, "7 Hill Road");
        type(form, R.id.s_city, "Udaipur");
        form.findViewById(R.id.referral_checkbox).performClick();
        // The referral code is expected to be user 1's, which the membeChild check below confirms.
        type(form, R.id.referral_code, "RK1001");
        form.findViewById(R.id.s_submit).performClick();
        Stub.waitForToast("Registration successful, please login");
        assertEquals(LoginActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());

        logIn(phone, "nisha1");
        assertEquals(HomeActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
        // The reply is a JSON array of members added by user 1, and the test expects the newest
        // registration last.
        JSONArray referred = new JSONArray(Stub.post("membeChild", "added_by=1"));
        assertEquals("Nisha Rao", referred.getJSONObject(referred.length() - 1).getString("name"));

        // the same phone again is refused, and the reply says why
        form = Stub.open(RegistrationActivity.class);
        // Only the mobile is filled, yet the test expects the duplicate-number message from the
        // reply.
        type(form, R.id.s_mobile, phone);
        form.findViewById(R.id.s_submit).performClick();
        Stub.waitForToast("Mobile number already registered");
    }

    @Test
    public void forgotPasswordWithTheMailedOtp() throws Exception {
        JSONObject user = Stub.register("Kiran", null);
        String email = user.getString("phone") + "@example.com";
        EnterEmailIdActivity enterEmail = Stub.open(EnterEmailIdActivity.class);
        type(enterEmail, R.id.email_input, email);
        enterEmail.findViewById(R.id.send_otp_button).performClick();
        Intent toOtp = Stub.waitForStart();
        // Each outbox entry is the address, a space and the OTP, so the last entry is this
        // request's mail.
        String mail = Stub.backend.outbox.get(Stub.backend.outbox.size() - 1);
        assertTrue(mail.startsWith(email + " "));

        ForgotPasswordActivity otpScreen = Stub.open(ForgotPasswordActivity.class, toOtp);
        type(otpScreen, R.id.otp_view, "000000"); // the stand-in's OTPs run from 100000
        otpScreen.findViewById(R.id.verify_otp_button).performClick();
        Stub.waitForToast("Wrong OTP");
        type(otpScreen, R.id.otp_view, mail.split(" ")[1]);
        otpScreen.findViewById(R.id.verify_otp_button).performClick();
        Intent toUpdate = Stub.waitForStart();
        assertEquals(email, toUpdate.getStringExtra("email"));

        UpdatePasswordActivity update = Stub.open(UpdatePasswordActivity.class, toUpdate);
        type(update, R.id.new_password_input, "newpw1");
        type(update, R.id.confirm_password_input, "newpw2");
        update.findViewById(R.id.update_password_button).performClick();
        // Checked right after the click without waiting, so the mismatch is caught on the screen
        // before any request, and the screen stays open.
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        type(update, R.id.confirm_password_input, "newpw1");
        update.findViewById(R.id.update_password_button).performClick();
        Stub.waitForToast("Password updated");
        assertEquals(LoginActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());

        // Logging in with the new password must store the id of the user who reset it.
        logIn(user.getString("phone"), "newpw1");
        assertEquals(HomeActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
        assertEquals(user.getString("id"), storedId());
    }
}
