/*
 * Feeds a list of DataHwa items to a RecyclerView, one container_hwa row per item.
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
import com.valletro.buddscriptall.data.DataHwa;

import java.util.Collections;
import java.util.List;

public class AdapterHwa extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list; the reference is kept, not copied, so
     * getItemCount follows that list's size.
     */
    List<DataHwa> dataHwaList = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;

    public AdapterHwa(Context context, List<DataHwa> dataHwaList){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataHwaList = dataHwaList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and the parent is
        // still passed so the row's layout params resolve.
        View view = inflater.inflate(R.layout.container_hwa, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder.
        MyHolder myHolder         = (MyHolder) holder;
        DataHwa dataHwa           = dataHwaList.get(position);

        final String getTitle     = dataHwa.DataHwaTitle;
        final String getUrl       = dataHwa.DataHwaUrl;
        // Keeps the first ten characters, e.g. "2019-03-05T10:00:00Z" becomes "2019-03-05"; a date
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        final String cutDate      = dataHwa.DataHwaDate.substring(0,10);

        myHolder.videoTitle.setText(dataHwa.DataHwaTitle);
        myHolder.videoDate.setText(cutDate);
        Glide.with(context).load(dataHwa.DataHwaImage).into(myHolder.videoImage);
        final String getThumb     = dataHwa.DataHwaImage;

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
        return dataHwaList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView videoTitle;
        ImageView videoImage;
        TextView videoDate;
        RelativeLayout relativeLayout;

        public MyHolder(View itemView) {
            super(itemView);

            videoTitle = itemView.findViewById(R.id.hwaTitle);
            videoImage = itemView.findViewById(R.id.hwaImage);
            videoDate  = itemView.findViewById(R.id.hwaDate);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
        }
    }
}
