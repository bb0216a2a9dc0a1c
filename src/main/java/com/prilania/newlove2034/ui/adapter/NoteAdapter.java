/*
 * Binds note entries into list rows: the year, the month-day and time of the last update, the
 * title, a text preview, the first image and a more button. The body is stored as a JSON array of
 * blocks. convert walks that array once, joining every non-empty "text" with newlines and keeping
 * the "path" of the first "image" object. The more button reports the note and its bound position
 * to OnMoreClickListener, if one is set.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newlove2034.entitys.NoteEntity;
import com.xiaomeng.nowmee.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoteAdapter extends BaseRecylerAdapter<NoteEntity> {

    private Context mContext;
    /**
     * Both formatters are reused for every row and use the device's default locale and time zone.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    private OnMoreClickListener onMoreClickListener;

    public interface OnMoreClickListener {
        void onMoreClick(NoteEntity note, int position);
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    public NoteAdapter(Context context, List<NoteEntity> list, int layoutId) {
        super(context, list, layoutId);
        mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        NoteEntity entity = mDatas.get(position);
        
        // 1. 年份
        holder.setText(R.id.tv_year, entity.getYear() + " /");
        
        // 2. 日期和时间
        Date date = new Date(entity.getUpdateTime());
        // updateTime is read as milliseconds since the epoch; the year shown above comes from
        // getYear, not from this date.
        holder.setText(R.id.tv_date, monthDayFormat.format(date));
        holder.setText(R.id.tv_time, timeFormat.format(date));
        
        // 3. 标题
        holder.setText(R.id.tv_title, TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
        
        // 4. 正文内容和图片解析
        String contentJson = entity.getContentJson();
        String contentPreview = "";
        String firstImagePath = "";
        
        if (!TextUtils.isEmpty(contentJson)) {
            try {
                JSONArray array = new JSONArray(contentJson);
                StringBuilder textBuilder = new StringBuilder();
                
                // Example: [{"text":"a"},{"image":{"path":"/p.jpg"}},{"text":"b"}] gives the
                // preview "a\nb" and the image "/p.jpg"; blocks with empty text add nothing.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // 提取文字
                    if (obj.has("text")) {
                        String text = obj.optString("text");
                        if (!TextUtils.isEmpty(text)) {
                            textBuilder.append(text).append("\n");
                        }
                    }
                    // 提取图片 (只取第一张)
                    if (TextUtils.isEmpty(firstImagePath) && obj.has("image")) {
                        JSONObject imgObj = obj.optJSONObject("image");
                        if (imgObj != null && imgObj.has("path")) {
                            firstImagePath = imgObj.optString("path");
                        }
                    }
                }
                // trim drops the newline appended after the last text block.
                contentPreview = textBuilder.toString().trim();
            } catch (Exception e) {
                // On malformed JSON the preview stays empty, because it is only assigned after the
                // loop, but an image path found before the failure is still shown.
                e.printStackTrace();
            }
        }
        
        holder.setText(R.id.tv_content, contentPreview);
        
        // 5. 图片展示
        ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
        if (!TextUtils.isEmpty(firstImagePath)) {
            // Glide's RoundedCorners takes its radius in pixels, so the corners are 8 px at every
            // screen density.
            ivPic.setVisibility(View.VISIBLE);
            // 使用 Glide 加载图片并裁剪成圆角
            Glide.with(mContext)
                    .load(firstImagePath)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(8)))
                    .into(ivPic);
        } else {
            // Hiding the view also resets a recycled row that showed an image for an earlier note.
            ivPic.setVisibility(View.GONE);
        }

        // 6. “更多”按钮点击事件
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick(entity, position);
            }
        });
    }
}
