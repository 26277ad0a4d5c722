/*
 * Checks the three-level member list screens and the member and child member screens against users
 * chained by referral. Stub.register makes each user under the previous one's member_id, so every
 * level has exactly one member. Stub.logIn writes the top user into preferences directly. The last
 * test swaps ApiManager.API_URL for a server that answers with an error object, to check both list
 * screens' failure toast.
 */
package com.example.rkfashion;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The member tree and the older member list, on members registered under referral codes. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @Test
    public void memberTreeIsWalkedThreeLevelsDown() throws Exception {
        JSONObject top = Stub.register("Top", null);
        JSONObject first = Stub.register("First", top.getString("member_id"));
        JSONObject second = Stub.register("Second", first.getString("member_id"));
        Stub.register("Third", second.getString("member_id"));
        Stub.logIn(top.getString("id"), "Top", top.getString("phone"));

        RecyclerView level1 = Stub.open(MemberListActivity.class).findViewById(R.id.memberrecview);
        // Stub.row waits for the adapter to hold the row, then measures and lays out the list so
        // the row view exists.
        View row = Stub.row(level1, 0);
        assertEquals("First", Stub.text(row, R.id.username));
        assertEquals(first.getString("member_id"), Stub.text(row, R.id.memberid));
        row.findViewById(R.id.view_member_list).performClick();
        Intent toLevel2 = Stub.waitForStart();
        // The next level receives the child's account id, not its member id, under MATCHED_ID.
        assertEquals(first.getString("id"), toLevel2.getStringExtra("MATCHED_ID"));

        RecyclerView level2 = Stub.open(MemberList2Activity.class, toLevel2).findViewById(R.id.memberrecview2);
        assertEquals("Second", Stub.text(Stub.row(level2, 0), R.id.username2));
        Stub.row(level2, 0).findViewById(R.id.view_member_list2).performClick();
        Intent toLevel3 = Stub.waitForStart();

        RecyclerView level3 = Stub.open(MemberList3Activity.class, toLevel3).findViewById(R.id.memberrecview3);
        assertEquals("Third", Stub.text(Stub.row(level3, 0), R.id.username3));
        // One row only: the chain ends at Third.
        assertEquals(1, level3.getAdapter().getItemCount());
    }

    @Test
    public void memberWithoutMembersSaysSo() throws Exception {
        JSONObject alone = Stub.register("Alone", null);
        Stub.logIn(alone.getString("id"), "Alone", alone.getString("phone"));
        MemberListActivity list = Stub.open(MemberListActivity.class);
        Stub.waitFor(() -> list.findViewById(R.id.no_members_text).getVisibility() == View.VISIBLE);
        assertEquals("No members added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberListOpensAMembersChildren() throws Exception {
        JSONObject parent = Stub.register("Parent", null);
        Stub.register("Child", parent.getString("member_id"));
        RecyclerView members = Stub.open(MemberActivity.class).findViewById(R.id.recyclerMember);
        Stub.waitFor(() -> members.getAdapter() != null);
        // The test expects Parent second to last, with Child, registered after it, last; with 10
        // rows that is position 8.
        int last = members.getAdapter().getItemCount() - 2;
        View row = Stub.row(members, last);
        assertEquals("Parent", Stub.text(row, R.id.username));
        // Tapping the row itself, not a button, opens the children with the parent's id as
        // user_id.
        row.performClick();
        Intent toChildren = Stub.waitForStart();
        assertEquals(parent.getString("id"), toChildren.getStringExtra("user_id"));

        RecyclerView children = Stub.open(ChildMemberActivity.class, toChildren).findViewById(R.id.recyclerMember);
        assertEquals("Child", Stub.text(Stub.row(children, 0), R.id.username));
        assertEquals(1, children.getAdapter().getItemCount());
    }

    @Test
    public void memberListsSaySoWhenTheServerAnswersNoList() throws Exception {
        // Starting the backend first makes the start call inside Stub.open a no-op; otherwise it
        // would overwrite the error URL set below.
        Stub.start();
        // Saved so the finally block restores it for later tests in the same JVM.
        String members = ApiManager.API_URL;
        ApiManager.API_URL = Stub.errorServer();
        try {
            Stub.open(MemberActivity.class);
            Stub.waitForToast("Could not load, please try again");
            // Cleared so the second wait cannot pass on the first screen's toast.
            ShadowToast.reset();
            Stub.open(ChildMemberActivity.class, new Intent().putExtra("user_id", "1"));
            Stub.waitForToast("Could not load, please try again");
        } finally {
            ApiManager.API_URL = members;
        }
    }
}
