/*
 * Checks that the login form has its fields. It also checks that every listed screen gets through
 * create, start and resume under Robolectric without throwing, with a user put into preferences
 * first.
 */
package com.example.rkfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void loginScreenShowsItsForm() throws Exception {
        LoginActivity login = Stub.open(LoginActivity.class);
        assertEquals("Login", ((Button) login.findViewById(R.id.signin)).getText().toString());
        assertNotNull(login.findViewById(R.id.email));
        assertNotNull(login.findViewById(R.id.password));
    }

    @Test
    public void everyScreenOfTheManifestOpens() throws Exception {
        // Screens that read the stored user need one in preferences before they open.
        Stub.logIn("1", "Asha Verma", "9000000001");
        // Screens that normally get extras, such as the OTP and update-password screens, are
        // opened here without any.
        Class<?>[] screens = {RegistrationActivity.class, EnterEmailIdActivity.class, ForgotPasswordActivity.class,
                UpdatePasswordActivity.class, HomeActivity.class, ClothesActivity.class, FancyActivity.class,
                jewelleryActivity.class, FootwearActivity.class, MemberListActivity.class, MemberList2Activity.class,
                MemberList3Activity.class, MemberActivity.class, ChildMemberActivity.class, ProfileActivity.class,
                CashbackActivity.class, ReferandEarnActivity.class, ReadPolicyActivity.class, PaymentActivity.class,
                PurchaseHistoryActivity.class, WalletActivity.class, WithdrawrequestActivity.class,
                WithdrawlistActivity.class, ContactUsActivity.class, ProductActivity.class, PaymentHistoryActivity.class};
        for (Class<?> screen : screens) {
            // The class name labels a failure; reaching the assert at all means setup did not
            // throw.
            assertNotNull(screen.getSimpleName(), Stub.open(screen.asSubclass(Activity.class)).getWindow().getDecorView());
        }
    }
}
