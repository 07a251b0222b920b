/*
 * Checks under Robolectric that each of the six lists holds as many items as its array in
 * videos.json. It also checks that the last row shows that video's title and its date cut to ten
 * characters. Tapping that row must start VideoShowActivity with the video's title, url, cut date
 * and image as extras. The test parses the asset itself, so the lists are compared against the
 * file rather than against MainActivity's own parsing.
 */
package com.valletro.buddscriptall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valletro.buddscriptall.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachListShowsItsVideosAndOpensTheTappedOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JSONObject videos = new JSONObject(new Scanner(activity.getAssets().open("videos.json"), "UTF-8").useDelimiter("\\A").next());
        String[] keys = {"aa", "ban", "beop", "chun", "hwa", "ji"};
        int[] lists = {R.id.aaList, R.id.banList, R.id.beopList, R.id.chunList, R.id.hwaList, R.id.jiList};
        int[] titles = {R.id.aaTitle, R.id.banTitle, R.id.beopTitle, R.id.chunTitle, R.id.hwaTitle, R.id.jiTitle};
        int[] dates = {R.id.aaDate, R.id.banDate, R.id.beopDate, R.id.chunDate, R.id.hwaDate, R.id.jiDate};

        for (int i = 0; i < keys.length; i++) {
            JSONArray expected = videos.getJSONArray(keys[i]);
            RecyclerView list = activity.findViewById(lists[i]);
            // The key is passed as the assertion message, so a failure names its category.
            assertEquals(keys[i], expected.length(), list.getAdapter().getItemCount());

            JSONObject video = expected.getJSONObject(expected.length() - 1);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // this needs the last row to be on screen.
            View row = list.findViewHolderForAdapterPosition(expected.length() - 1).itemView;
            // The first ten characters are kept, for example "2018-01-10 09:00" becomes
            // "2018-01-10". A shorter date throws here.
            String cutDate = video.getString("date").substring(0, 10);
            assertEquals(video.getString("title"), ((TextView) row.findViewById(titles[i])).getText().toString());
            assertEquals(cutDate, ((TextView) row.findViewById(dates[i])).getText().toString());

            row.findViewById(R.id.relativeLayout).performClick();
            // Robolectric records the started intent instead of launching it, and this call takes
            // that intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoShowActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(video.getString("title"), started.getStringExtra("title"));
            assertEquals(video.getString("url"), started.getStringExtra("url"));
            // The extra carries the cut date, not the raw value from the JSON.
            assertEquals(cutDate, started.getStringExtra("date"));
            assertEquals(video.getString("image"), started.getStringExtra("image"));
        }
    }
}
