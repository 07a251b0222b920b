package com.valletro.buddscriptall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.valletro.buddscriptall.Favorite.DatabaseHelper;
import com.valletro.buddscriptall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoShowActivityTest {
    /**
     * The two URLs differ in host and video id. The tests expect this www form to leave the app
     * and the m form to load in place.
     */
    static final String YOUTUBE = "https://www.youtube.com/watch?v=aa01";
    static final String OTHER = "https://m.youtube.com/watch?v=aa02";

    /**
     * Builds an intent with all four extras the activity reads, then runs it through create, start
     * and resume.
     */
    private VideoShowActivity show(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class)
                .putExtra("title", "아함경 1강").putExtra("url", url)
                .putExtra("date", "2018-01-10").putExtra("image", "https://i.ytimg.com/vi/aa01/mqdefault.jpg");
        return Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();
    }

    @Test
    public void otherUrlPlaysInTheWebViewAndHeaderBackCloses() {
        VideoShowActivity activity = show(OTHER);
        WebView webView = activity.findViewById(R.id.webView);
        // Confirms the WebView was asked to load the url extra unchanged.
        assertEquals(OTHER, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // A null here shows the activity did not hand the URL to another app.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.headerBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void youtubeUrlGoesToTheYoutubeAppOrSaysItIsMissing() {
        Intent started = shadowOf(show(YOUTUBE)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(YOUTUBE), started.getData());

        // Makes Robolectric resolve started intents against installed packages. Since nothing
        // handles the URL, the start fails and the toast path is taken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        show(YOUTUBE);
        assertEquals("유튜브 앱으로 실행되는 영상입니다. 해당 앱을 설치해주세요.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyGoesBackInTheWebViewElseCloses() {
        VideoShowActivity activity = show(OTHER);
        WebView webView = activity.findViewById(R.id.webView);
        // Reads the key listener the activity set on the WebView from View's private fields, since
        // View has no getter for it.
        View.OnKeyListener onKey = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Fakes page history so the back key has somewhere to go.
        shadowOf(webView).setCanGoBack(true);
        assertTrue(onKey.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        // One goBack call, with the activity still open, shows the key was consumed by the
        // WebView.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView).setCanGoBack(false);
        // With no history left, the same key is expected to close the activity.
        onKey.onKey(webView, KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoriteIsSavedOnceAndTheSecondTapSaysSo() {
        VideoShowActivity activity = show(OTHER);
        activity.findViewById(R.id.button_favorite).performClick();
        assertEquals("즐겨찾기에 추가했습니다.", ShadowToast.getTextOfLatestToast());
        // The second tap is expected to find the saved video and add no new row.
        activity.findViewById(R.id.button_favorite).performClick();
        assertEquals("이미 즐겨찾기에 넣었어요!", ShadowToast.getTextOfLatestToast());

        // A second helper on the same context opens the same favorite.db file the activity wrote.
        Cursor cur = new DatabaseHelper(activity).getReadableDatabase()
                .rawQuery("select video_id,video_title,video_url,video_date from mytable", null);
        // A count of 1 shows the second tap added no row.
        assertEquals(1, cur.getCount());
        cur.moveToFirst();
        // The video_id column is expected to hold the image extra, and video_url to hold the url.
        assertEquals("https://i.ytimg.com/vi/aa01/mqdefault.jpg", cur.getString(0));
        assertEquals("아함경 1강", cur.getString(1));
        assertEquals(OTHER, cur.getString(2));
        assertEquals("2018-01-10", cur.getString(3));
    }
}
