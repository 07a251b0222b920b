/*
 * Reads the bundled videos.json asset once when the activity is created and fills six vertical
 * lists, one for each top-level array in that JSON object. For each key, load walks the array and
 * passes every entry's title, url, date and image strings to a DataMaker lambda, which builds that
 * category's data object. setList then gives the matching RecyclerView a linear layout manager and
 * the category's adapter. A missing asset, a missing key or a missing field in any entry ends
 * creation with an IllegalStateException, so the screen does not open with some lists filled.
 */
package com.valletro.buddscriptall.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valletro.buddscriptall.R;
import com.valletro.buddscriptall.adapters.AdapterAa;
import com.valletro.buddscriptall.adapters.AdapterBan;
import com.valletro.buddscriptall.adapters.AdapterBeop;
import com.valletro.buddscriptall.adapters.AdapterChun;
import com.valletro.buddscriptall.adapters.AdapterHwa;
import com.valletro.buddscriptall.adapters.AdapterJi;
import com.valletro.buddscriptall.data.DataAa;
import com.valletro.buddscriptall.data.DataBan;
import com.valletro.buddscriptall.data.DataBeop;
import com.valletro.buddscriptall.data.DataChun;
import com.valletro.buddscriptall.data.DataHwa;
import com.valletro.buddscriptall.data.DataJi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {

    // 동영상 한 건 (title, url, date, image) 으로 카테고리 데이터 만들기
    interface DataMaker<T> { T make(String title, String url, String date, String image); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any setList call, because setList finds each RecyclerView
        // by id in this layout.
        setContentView(R.layout.activity_main);

        // ===================================================== 동영상 목록 =====================================================

        try (Scanner scanner = new Scanner(getAssets().open("videos.json"), "UTF-8")) {
            // The "\\A" delimiter matches only the start of input, so next() returns the whole
            // file as one string for the JSONObject parser.
            JSONObject videos = new JSONObject(scanner.useDelimiter("\\A").next());
            // Each lambda copies its four arguments into a fresh data object. The arguments arrive
            // in the order load passes them: title, url, date, image.
            setList(R.id.aaList, new AdapterAa(this, load(videos, "aa", (title, url, date, image) -> {
                DataAa dataAa = new DataAa();
                dataAa.DataAaTitle = title; dataAa.DataAaUrl = url; dataAa.DataAaDate = date; dataAa.DataAaImage = image;
                return dataAa;
            })));
            setList(R.id.banList, new AdapterBan(this, load(videos, "ban", (title, url, date, image) -> {
                DataBan dataBan = new DataBan();
                dataBan.DataBanTitle = title; dataBan.DataBanUrl = url; dataBan.DataBanDate = date; dataBan.DataBanImage = image;
                return dataBan;
            })));
            setList(R.id.beopList, new AdapterBeop(this, load(videos, "beop", (title, url, date, image) -> {
                DataBeop dataBeop = new DataBeop();
                dataBeop.DataBeopTitle = title; dataBeop.DataBeopUrl = url; dataBeop.DataBeopDate = date; dataBeop.DataBeopImage = image;
                return dataBeop;
            })));
            setList(R.id.chunList, new AdapterChun(this, load(videos, "chun", (title, url, date, image) -> {
                DataChun dataChun = new DataChun();
                dataChun.DataChunTitle = title; dataChun.DataChunUrl = url; dataChun.DataChunDate = date; dataChun.DataChunImage = image;
                return dataChun;
            })));
            setList(R.id.hwaList, new AdapterHwa(this, load(videos, "hwa", (title, url, date, image) -> {
                DataHwa dataHwa = new DataHwa();
                dataHwa.DataHwaTitle = title; dataHwa.DataHwaUrl = url; dataHwa.DataHwaDate = date; dataHwa.DataHwaImage = image;
                return dataHwa;
            })));
            setList(R.id.jiList, new AdapterJi(this, load(videos, "ji", (title, url, date, image) -> {
                DataJi dataJi = new DataJi();
                dataJi.DataJiTitle = title; dataJi.DataJiUrl = url; dataJi.DataJiDate = date; dataJi.DataJiImage = image;
                return dataJi;
            })));
        } catch (IOException | JSONException e) {
            // onCreate cannot throw checked exceptions, so read and parse errors are rethrown
            // unchecked, with the asset name as the message.
            throw new IllegalStateException("videos.json", e);
        }
    }

    // videos.json 의 카테고리 배열 읽기
    private <T> List<T> load(JSONObject videos, String key, DataMaker<T> maker) throws JSONException {
        List<T> list = new ArrayList<>();
        // Throws JSONException when the key is absent or is not an array. An empty array gives an
        // empty list and an empty screen list.
        JSONArray array = videos.getJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            JSONObject video = array.getJSONObject(i);
            // The list keeps the array's order, so an array of three entries becomes items 0 to 2
            // in the same order. getString throws if any of the four fields is absent.
            list.add(maker.make(video.getString("title"), video.getString("url"), video.getString("date"), video.getString("image")));
        }
        return list;
    }

    /**
     * The raw Adapter type lets one helper accept all six category adapters.
     */
    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        // Each list gets its own LinearLayoutManager, which lays rows out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
