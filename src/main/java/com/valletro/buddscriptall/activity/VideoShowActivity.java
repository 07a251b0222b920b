package com.valletro.buddscriptall.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.valletro.buddscriptall.Favorite.DatabaseHelper;
import com.valletro.buddscriptall.R;

public class VideoShowActivity extends AppCompatActivity {
    private WebView mWebView;
    private WebSettings mWebSettings;

    /**
     * Set by isNewVideoID to the handle from getWritableDatabase, and null until the first
     * favorite click.
     */
    private SQLiteDatabase db = null;
    DatabaseHelper databaseHelper;
    ImageView button_favorite;

    Intent intent;
    /**
     * Filled once in onCreate from the Intent extras; youtubeId holds the "image" extra and serves
     * as the favorite key.
     */
    String youtubeTitle, youtubeUrl, youtubeDate, youtubeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);

        // ===================================================== 동영상 플레이 =====================================================

        intent = getIntent();
        youtubeTitle = intent.getStringExtra("title");
        youtubeUrl = intent.getStringExtra("url");
        youtubeDate = intent.getStringExtra("date");
        youtubeId = intent.getStringExtra("image");
        Log.e("동영상 url 찍기", youtubeUrl);

        mWebView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);

        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every key event other than a press is consumed, so Back acts once per press
                // rather than again on release.
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back first walks the WebView history, and the screen closes only when there
                    // is no page to return to.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        onBackPressed();
                    } return true;
                } return false;
            }
        });

        // A null url extra throws here. If no installed app handles the ACTION_VIEW intent,
        // startActivity throws and the toast asks the user to install the YouTube app. In this
        // branch the WebView loads nothing.
        if(youtubeUrl.contains("www.youtube.com")) {
            try {
                Intent youtubeApp = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
                startActivity(youtubeApp);
            } catch (Exception e) {
                Toast.makeText(VideoShowActivity.this, "유튜브 앱으로 실행되는 영상입니다. 해당 앱을 설치해주세요.", Toast.LENGTH_LONG).show();
            }
        } else { mWebView.loadUrl(youtubeUrl); }

        // ===================================================== 닫기 버튼 =====================================================

        ImageView headerBack = findViewById(R.id.headerBack);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finish(); }
        });

        // ===================================================== 즐겨찾기 기능 =====================================================

        databaseHelper = new DatabaseHelper(this);

        // 즐겨찾기 버튼 클릭시 : 데이터 저장함수 호출
        button_favorite = findViewById(R.id.button_favorite);
        button_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 이미 저장된 id일 때
                if(!isNewVideoID(youtubeId)) {
                    Toast.makeText(VideoShowActivity.this, "이미 즐겨찾기에 넣었어요!", Toast.LENGTH_LONG).show();
                } else {
                    // The date stored is whatever the caller passed, which the adapters cut to ten
                    // characters.
                    databaseHelper.insertdata(youtubeId, youtubeTitle, youtubeUrl, youtubeDate);
                    Toast.makeText(VideoShowActivity.this, "즐겨찾기에 추가했습니다.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    //=====================================================  즐겨찾기 기능 =====================================================

    // 저장된 id가 없으면 true를 반환
    public Boolean isNewVideoID(String _videoId){
        Boolean isValid = false;
        // A null id returns false, so the click handler reports it as already saved and inserts
        // nothing.
        if(_videoId==null){ return isValid; }

        db = databaseHelper.getWritableDatabase();
        String sql = "select video_id,video_title,video_url,video_date from mytable where video_id=?";
        // The id is trimmed for the lookup, and the ? placeholder binds it as a parameter instead
        // of splicing it into the SQL.
        Cursor cur = db.rawQuery(sql, new String[]{_videoId.trim()});

        if(cur.getCount()==0) { isValid=true; }
        // The cursor is closed once its count is read, while the database handle stays open in db.
        cur.close();
        return isValid;
    }

    @Override public void onBackPressed() { finish(); }
}
