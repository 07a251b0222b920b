/*
 * Prints what the six lists show after start-up; nothing is asserted.
 */
package com.valletro.buddscriptall;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletro.buddscriptall.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// 앱 시작: Robolectric 에서 MainActivity 를 띄우고 여섯 목록의 제목과 날짜를 출력
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // setup() drives the activity through create, start and resume, so the lists have been
        // laid out before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = {"Aa", "Ban", "Beop", "Chun", "Hwa", "Ji"};
        // Must stay in the same order as names, because both arrays share the index i.
        int[] lists = {R.id.aaList, R.id.banList, R.id.beopList, R.id.chunList, R.id.hwaList, R.id.jiList};
        for (int i = 0; i < names.length; i++) {
            System.out.println("== " + names[i]);
            RecyclerView list = activity.findViewById(lists[i]);
            // getChildCount counts only rows that have views, which may be fewer than the
            // adapter's items.
            for (int row = 0; row < list.getChildCount(); row++) {
                ViewGroup item = (ViewGroup) list.getChildAt(row);
                // Assumes each row is a ViewGroup whose children at index 1 and 2 are TextViews.
                System.out.println("  " + ((TextView) item.getChildAt(1)).getText() + "  " + ((TextView) item.getChildAt(2)).getText());
            }
        }
    }
}
