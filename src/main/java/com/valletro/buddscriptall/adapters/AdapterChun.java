/*
 * Feeds a list of DataChun items to a RecyclerView, one container_chun row per item.
 * onCreateViewHolder inflates the row and MyHolder caches its views. onBindViewHolder then fills
 * in the title, the date and a Glide-loaded thumbnail, and wires the row so that a tap opens
 * VideoShowActivity with the item's title, url, shortened date and image.
 */
package com.valletro.buddscriptall.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valletro.buddscriptall.R;
import com.valletro.buddscriptall.activity.VideoShowActivity;
import com.valletro.buddscriptall.data.DataChun;

import java.util.Collections;
import java.util.List;

public class AdapterChun extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list; the reference is kept, not copied, so
     * getItemCount follows that list's size.
     */
    List<DataChun> dataChunList = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;

    public AdapterChun(Context context, List<DataChun> dataChunList){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataChunList = dataChunList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and the parent is
        // still passed so the row's layout params resolve.
        View view = inflater.inflate(R.layout.container_chun, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder.
        MyHolder myHolder         = (MyHolder) holder;
        DataChun dataChun         = dataChunList.get(position);

        final String getTitle     = dataChun.DataChunTitle;
        final String getUrl       = dataChun.DataChunUrl;
        // Keeps the first ten characters, e.g. "2019-03-05T10:00:00Z" becomes "2019-03-05"; a date
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        final String cutDate      = dataChun.DataChunDate.substring(0,10);

        myHolder.videoTitle.setText(dataChun.DataChunTitle);
        myHolder.videoDate.setText(cutDate);
        Glide.with(context).load(dataChun.DataChunImage).into(myHolder.videoImage);
        final String getThumb = dataChun.DataChunImage;

        // A new listener is set on every bind, so a recycled row opens the item it currently shows
        // rather than an earlier one.
        myHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VideoShowActivity reads these four keys, uses the "image" value as its favorite
                // key and stores the shortened date.
                Intent intent = new Intent(context, VideoShowActivity.class);

                intent.putExtra("title", getTitle);
                intent.putExtra("url",   getUrl);
                intent.putExtra("date",  cutDate);
                intent.putExtra("image", getThumb);

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataChunList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView videoTitle;
        ImageView videoImage;
        TextView videoDate;
        RelativeLayout relativeLayout;

        public MyHolder(View itemView) {
            super(itemView);

            videoTitle = itemView.findViewById(R.id.chunTitle);
            videoImage = itemView.findViewById(R.id.chunImage);
            videoDate  = itemView.findViewById(R.id.chunDate);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
        }
    }
}
