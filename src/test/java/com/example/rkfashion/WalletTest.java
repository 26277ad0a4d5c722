/*
 * Drives the wallet screens under Robolectric. Each test logs a user in through Stub, opens an
 * activity and acts on its views, then checks the started intent, a toast or the rows the withdraw
 * list binds. The last two tests depend on the backend storing a submitted withdraw request and
 * listing it back for the same user.
 */
package com.example.rkfashion;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.rkfashion.Adapter.WithdrawlistAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet, the withdraw request form and the withdraw list against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsTheAmountAndOpensWithdrawScreens() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        WalletActivity wallet = Stub.open(WalletActivity.class);
        Stub.waitForText(wallet.findViewById(R.id.walletamount), "2500.0");
        wallet.findViewById(R.id.withdraw_request_button).performClick();
        // The first started intent is checked before the second click, so the next assertion reads
        // the intent that the list button starts.
        assertEquals(WithdrawrequestActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
        wallet.findViewById(R.id.withdraw_list_button).performClick();
        assertEquals(WithdrawlistActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
    }

    @Test
    public void withdrawRequestShowsInTheListAsPending() throws Exception {
        JSONObject user = Stub.register("Sunil", null);
        Stub.logIn(user.getString("id"), "Sunil", user.getString("phone"));
        WithdrawrequestActivity form = Stub.open(WithdrawrequestActivity.class);
        int[] fields = {R.id.etName, R.id.etPhoneNumber, R.id.etAmount, R.id.etAccountHolder, R.id.etIfscCode, R.id.etAccountNumber, R.id.etBankName};
        String[] values = {"Sunil", user.getString("phone"), "300", "Sunil", "HDFC0000123", "55554444", "HDFC Bank"};
        // The fields and values arrays are read in parallel by index, so an entry added to one
        // needs its partner at the same position in the other.
        for (int i = 0; i < fields.length; i++) ((TextView) form.findViewById(fields[i])).setText(values[i]);
        form.findViewById(R.id.btnSubmit).performClick();
        Stub.waitForToast("Withdraw request sent");
        // An emptied amount field shows that the form was reset after the success toast.
        assertEquals("", ((TextView) form.findViewById(R.id.etAmount)).getText().toString());

        // The user was registered in this test, so the request just sent is their only withdrawal
        // and sits at index 0.
        View row = Stub.row(Stub.open(WithdrawlistActivity.class).findViewById(R.id.rvwithdrawlist), 0);
        assertEquals("300", Stub.text(row, R.id.amount));
        assertEquals("55554444", Stub.text(row, R.id.accno));
        assertEquals("HDFC0000123", Stub.text(row, R.id.ifsc));
        assertEquals("Pending", Stub.text(row, R.id.status));
        assertEquals(View.GONE, row.findViewById(R.id.reasonLayout).getVisibility());
    }

    @Test
    public void rejectedWithdrawShowsItsReason() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        // The backend appends this request with status 0 after the user's existing rows. Row 0
        // therefore stays the earlier rejected one, and the new request is the last item.
        Stub.post("withdraw_request", "userId=1&name=Asha+Verma&amount=200");
        RecyclerView list = Stub.open(WithdrawlistActivity.class).findViewById(R.id.rvwithdrawlist);
        View row = Stub.row(list, 0);
        assertEquals("Reject", Stub.text(row, R.id.status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.reasonLayout).getVisibility());
        assertEquals("Account number does not match the holder", Stub.text(row, R.id.reason));

        // A row view that showed the rejection, reused for a pending request, hides the reason.
        WithdrawlistAdapter adapter = (WithdrawlistAdapter) list.getAdapter();
        // The same holder is bound first to index 0 and then to the last index, which holds the
        // request posted above, so the reason's visibility must be reset on the second bind.
        WithdrawlistAdapter.Myviewholder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, adapter.getItemCount() - 1);
        assertEquals("Pending", Stub.text(holder.itemView, R.id.status));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.reasonLayout).getVisibility());
    }
}
