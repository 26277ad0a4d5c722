/*
 * Checks the profile screen and the cashback, refer-and-earn, income history and purchase history
 * screens for users put into preferences with Stub.logIn. Values such as the member id and
 * cashback come from the backend and are awaited with Stub.waitForText, while name and mobile come
 * straight from preferences. Logout is seen through loggedIn, which checks the "id" key. New users
 * from Stub.register give the empty cases.
 */
package com.example.rkfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile and the screens it opens: cashback, refer and earn, income and purchase history. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * True while the "id" key exists; logout is expected to remove it.
     */
    private static boolean loggedIn() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rkfashion", Context.MODE_PRIVATE).contains("id");
    }

    @Test
    public void profileShowsTheUserAndLogsOutOnYes() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        ProfileActivity profile = Stub.open(ProfileActivity.class);
        // Read without waiting, so the profile fills name and mobile from preferences as it opens.
        assertEquals("Asha Verma", ((TextView) profile.findViewById(R.id.personName)).getText().toString());
        assertEquals("9000000001", ((TextView) profile.findViewById(R.id.personMobile)).getText().toString());
        Stub.waitForText(profile.findViewById(R.id.memberId), "RK1001");
        profile.findViewById(R.id.cardView2).performClick();
        assertEquals(WalletActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());

        profile.findViewById(R.id.logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining only closes the dialog: the user stays logged in and the profile stays open.
        Stub.waitFor(() -> !dialog.isShowing());
        assertTrue(loggedIn());
        assertFalse(profile.isFinishing());

        profile.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the stored id, starts Login and finishes the profile.
        Stub.waitFor(() -> !loggedIn());
        assertEquals(LoginActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void cashbackShowsTheAmountOrZero() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        Stub.waitForText(Stub.open(CashbackActivity.class).findViewById(R.id.cashbacktext), "150");
        JSONObject user = Stub.register("Lata", null);
        // Writing the new user over the same keys switches the logged-in account.
        Stub.logIn(user.getString("id"), "Lata", user.getString("phone"));
        // A user with no cashback shows "0", not an empty text.
        Stub.waitForText(Stub.open(CashbackActivity.class).findViewById(R.id.cashbacktext), "0");
    }

    @Test
    public void referAndEarnSharesTheMemberIdWhenAllowed() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        ReferandEarnActivity refer = Stub.open(ReferandEarnActivity.class);
        Stub.waitForText(refer.findViewById(R.id.referralCodeTextView), "RK1001");
        // User 1 may share, so the warning is invisible and the share buttons show.
        Stub.waitFor(() -> refer.findViewById(R.id.cannotShareTextView).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, refer.findViewById(R.id.whatsappButton).getVisibility());
        refer.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RK1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // No such app is installed under Robolectric, so this tap is expected to give the
        // not-installed toast.
        refer.findViewById(R.id.whatsappButton).performClick();
        Stub.waitForToast("App not installed");
        refer.findViewById(R.id.readPolicyTextView).performClick();
        assertEquals(ReadPolicyActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
    }

    @Test
    public void referAndEarnSaysWhenSharingIsNotAllowed() throws Exception {
        Stub.logIn("2", "Ravi Kumar", "9000000002");
        ReferandEarnActivity refer = Stub.open(ReferandEarnActivity.class);
        Stub.waitFor(() -> refer.findViewById(R.id.cannotShareTextView).getVisibility() == View.VISIBLE);
        assertEquals("RK1002", ((TextView) refer.findViewById(R.id.referralCodeTextView)).getText().toString());
        // When sharing is not allowed the buttons are GONE, not just invisible, while the code
        // still shows.
        assertEquals(View.GONE, refer.findViewById(R.id.whatsappButton).getVisibility());
        assertEquals(View.GONE, refer.findViewById(R.id.shareButton).getVisibility());
    }

    @Test
    public void incomeHistoryListsRowsWithTheirType() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        RecyclerView rows = Stub.open(PaymentActivity.class).findViewById(R.id.rvPaymentHistory);
        View first = Stub.row(rows, 0);
        // Row 0 shows date, name, amount and income type; the test expects the second row's type
        // to read "Passive Income1".
        assertEquals("2026-11-02", Stub.text(first, R.id.text_date_value2));
        assertEquals("Ravi Kumar", Stub.text(first, R.id.text_name_value));
        assertEquals("200", Stub.text(first, R.id.text_amount_value));
        assertEquals("Active Income", Stub.text(first, R.id.text_income_type_value));
        assertEquals("Passive Income1", Stub.text(Stub.row(rows, 1), R.id.text_income_type_value));
    }

    @Test
    public void purchaseHistoryListsPaidAndDue() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        RecyclerView rows = Stub.open(PurchaseHistoryActivity.class).findViewById(R.id.rvPurchaseHistory);
        View first = Stub.row(rows, 0);
        assertEquals("SR-1001", Stub.text(first, R.id.text_reference_number_value));
        // The status shows as the words paid and due.
        assertEquals("paid", Stub.text(first, R.id.text_payment_status_value));
        assertEquals("1500", Stub.text(first, R.id.text_grand_total_value));
        assertEquals("due", Stub.text(Stub.row(rows, 1), R.id.text_payment_status_value));
    }

    @Test
    public void emptyHistoriesShowNothingToShow() throws Exception {
        JSONObject user = Stub.register("New", null);
        Stub.logIn(user.getString("id"), "New", user.getString("phone"));
        Stub.open(PaymentActivity.class);
        Stub.waitForToast("Nothing To Show");
        // Cleared so the purchase screen's toast must be its own.
        ShadowToast.reset();
        RecyclerView purchases = Stub.open(PurchaseHistoryActivity.class).findViewById(R.id.rvPurchaseHistory);
        Stub.waitForToast("Nothing To Show");
        // With no rows the purchase list never gets an adapter.
        assertNull(purchases.getAdapter());
    }
}
