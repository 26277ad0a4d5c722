/*
 * Checks Home's wallet, cashback and offer slider, and the four product category lists, against
 * the BackendStub data for user 1 and for new users. One test also closes Home and checks that its
 * slider stops paging, and that opening more screens starts no second Volley queue.
 * listsItsProducts holds the shared check for the category screens.
 */
package com.example.rkfashion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.NetworkDispatcher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home's dashboard and the four product categories against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void homeShowsWalletCashbackAndOffers() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        HomeActivity home = Stub.open(HomeActivity.class);
        // The wallet prints as a double, so 2500 shows as "2500.0".
        Stub.waitForText(home.findViewById(R.id.home_wallet), "2500.0");
        Stub.waitForText(home.findViewById(R.id.cashbacktext), "150");
        ViewPager2 slider = home.findViewById(R.id.viewpager);
        Stub.waitFor(() -> slider.getAdapter() != null);
        // The slider gets one page per offer; user 1 is expected to have three.
        assertEquals(3, slider.getAdapter().getItemCount());
        home.findViewById(R.id.fancy).performClick();
        assertEquals(FancyActivity.class.getName(), Stub.waitForStart().getComponent().getClassName());
    }

    @Test
    public void homeShowsNoCashbackAsZero() throws Exception {
        JSONObject user = Stub.register("Meera", null);
        Stub.logIn(user.getString("id"), "Meera", user.getString("phone"));
        HomeActivity home = Stub.open(HomeActivity.class);
        // A new user has no cashback or wallet, so both show "0".
        Stub.waitForText(home.findViewById(R.id.cashbacktext), "0");
        Stub.waitForText(home.findViewById(R.id.home_wallet), "0");
    }

    @Test
    public void closedHomeStopsItsSliderAndScreensShareOneRequestQueue() throws Exception {
        Stub.logIn("1", "Asha Verma", "9000000001");
        // Started here because buildActivity below does not go through Stub.open.
        Stub.start();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ViewPager2 slider = home.get().findViewById(R.id.viewpager);
        Stub.waitFor(() -> slider.getAdapter() != null);
        // Destroying Home must stop the slider's automatic paging.
        home.pause().stop().destroy();
        int page = slider.getCurrentItem();
        // 220 rounds of idling and 20 ms sleeps give the slider over four seconds to move if
        // anything still drives it.
        for (int i = 0; i < 220; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(page, slider.getCurrentItem());
        Stub.open(HomeActivity.class);
        Stub.open(MemberListActivity.class);
        // Volley's default queue runs four network dispatcher threads, so exactly four means every
        // screen shares one queue.
        assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    /**
     * Checks each expected name at its position, then the exact count, so an extra row fails too.
     */
    private static void listsItsProducts(Class<? extends Activity> screen, int list, int name, String... products) throws Exception {
        RecyclerView rows = Stub.open(screen).findViewById(list);
        for (int i = 0; i < products.length; i++) {
            View row = Stub.row(rows, i);
            assertEquals(products[i], ((TextView) row.findViewById(name)).getText().toString());
        }
        assertEquals(products.length, rows.getAdapter().getItemCount());
    }

    @Test
    public void clothesListsItsProducts() throws Exception {
        listsItsProducts(ClothesActivity.class, R.id.clothesrecyclerView, R.id.textViewClothType, "Cotton Kurti", "Denim Jacket");
    }

    @Test
    public void fancyListsItsProducts() throws Exception {
        listsItsProducts(FancyActivity.class, R.id.fancyrecyclerView, R.id.textViewItemType, "Silk Scarf", "Beaded Clutch");
    }

    @Test
    public void jewelleryListsItsProducts() throws Exception {
        listsItsProducts(jewelleryActivity.class, R.id.jewelleryrecyclerView, R.id.textViewItemType2, "Kundan Necklace", "Jhumka Earrings");
    }

    @Test
    public void footwearListsItsProducts() throws Exception {
        listsItsProducts(FootwearActivity.class, R.id.footwearrecyclerView, R.id.textViewItemType3, "Leather Mojari", "Kolhapuri Sandal");
    }
}
