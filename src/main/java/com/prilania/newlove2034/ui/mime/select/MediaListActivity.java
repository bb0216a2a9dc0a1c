/*
 * Lets the user pick up to a set number of images or videos on the device and returns their file
 * paths to the caller. startForResult passes the media type and the cap as extras. initView reads
 * them and builds two lists: a three-column grid, filled by the PictureSelector query in loadData,
 * and a horizontal strip of chosen paths. A tick in the grid reaches onMediaSelected, which adds
 * or removes the path in the strip. Deleting from the strip goes through baseOnClick, which also
 * drops the matching item from the grid adapter's selection, so the two lists stay in step.
 */
package com.prilania.newlove2034.ui.mime.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.newlove2034.databinding.VbvActivityMediaListBinding;
import com.xiaomeng.nowmee.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择媒体文件（图片或视频）的Activity。 支持多选，并实时显示已选媒体的缩略图。
 */
public class MediaListActivity extends WrapperBaseActivity<VbvActivityMediaListBinding, BasePresenter> implements BaseAdapterOnClick, SelectedMediaAdapter.OnMediaSelectedListener {

    private SelectedMediaAdapter adapter;
    private SelectedMediaSeAdapter adapterTwo;
    private int max;
    private int mediaType;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    /**
     * Turns a content URI path into a file path and passes any other path through unchanged. The
     * strip entries and the delete lookup in baseOnClick both use this same conversion, so a
     * selected item and its strip entry compare equal as strings.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getPath();
        if (PictureMimeType.isContent(path)) {
            // 获取文件的真实路径
            return PictureFileUtils.getPath(context, Uri.parse(path));
        } else {
            // 否则直接使用路径
            return path;
        }
    }

    private void loadData(int mediaTypes) {
        // All of the device's media of one type, unpaged. Any mediaType other than IMAGE is treated
        // as video here and in the hint text. The list found replaces the grid items.
        PictureSelector.create(this).dataSource(mediaTypes == IMAGE ? SelectMimeType.ofImage() : SelectMimeType.ofVideo()).isPageStrategy(false).obtainMediaData(new OnQueryDataSourceListener<LocalMedia>() {

            @Override
            public void onComplete(List<LocalMedia> result) {
                adapter.addAllAndClear(result);
            }
        });
    }

    /**
     * Handles a tap on a strip item's delete icon, where object is that item's path. The strip is
     * rebuilt without the entry at position. The first grid selection whose converted path equals
     * it is then removed from the adapter's live selection list, and the grid is redrawn so its
     * tick clears. Example: deleting b from strip [a, b, c] gives [a, c], the selection drops b,
     * and with max 9 the counter reads (2/9).
     */
    @Override
    public void baseOnClick(View view, int position, Object object) {
        if (view.getId() == R.id.iv_delete) {
            String path = (String) object;
            List<String> stringList = new ArrayList<>(adapterTwo.getList());
            stringList.remove(position);
            adapterTwo.addAllAndClear(stringList);
            List<LocalMedia> mediaList = adapter.getSelectedMediaList();
            for (int i = 0; i < mediaList.size(); i++) {
                String path1 = getPictureSelectorPath(MediaListActivity.this, mediaList.get(i));
                if (path1.equals(path)) {
                    mediaList.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            binding.tvSize.setText("(" + adapter.getSelectedMediaList().size() + "/" + max + ")");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // With no extras the picker defaults to images and a cap of 9; these keys match the ones
        // startForResult writes.
        mediaType = getIntent().getIntExtra("mediaType", IMAGE);
        max = getIntent().getIntExtra("max", 9);
        initToolBar("选择文件");
        showRightTitle("确定");
        setRightTitleOnClickListener();
        binding.textView4.setText(String.format("最多选择%d张%s", max, mediaType == IMAGE ? "照片" : "视频"));
        binding.tvSize.setText("(0/" + max + ")");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // The grid adapter gets max so it can refuse a tick once that many items are chosen.
        // Registering this activity as its listener routes each tick change to onMediaSelected.
        adapter = new SelectedMediaAdapter(mContext, new ArrayList<>(), R.layout.vbv_item_media_list, max);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnMediaSelectedListener(MediaListActivity.this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        List<String> stringList = new ArrayList<>();
        // Passing this as the click handler sends the strip's delete taps to baseOnClick.
        adapterTwo = new SelectedMediaSeAdapter(mContext, stringList, R.layout.vbv_item_media_se, this);
        binding.recycler.setAdapter(adapterTwo);
        // Runs last because the query callback fills adapter, which must already exist.
        loadData(mediaType);
    }

    /**
     * The bottom button and the toolbar's right title both confirm the choice. With an empty strip
     * a toast is shown and the screen stays open. Otherwise the strip's paths go back under the
     * key pathList with RESULT_OK.
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id != R.id.tv_next && id != R.id.tv_title_right) {
            return;
        }
        List<String> stringList = adapterTwo.getList();
        if (stringList.size() == 0) {
            showToast("请选择文件");
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("pathList", (ArrayList<String>) stringList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_media_list);
    }

    /**
     * Keeps the strip in step with a tick change from the grid. A new list is built from the
     * current strip items, and the converted path is appended on select or its first equal entry
     * removed on deselect. The result is handed to addAllAndClear, so the adapter's own list is
     * never passed back into it. The counter reads the grid adapter's selection, which the adapter
     * updates before calling here.
     */
    @Override
    public void onMediaSelected(LocalMedia media, boolean isSelected) {
        List<String> stringList;
        String path = getPictureSelectorPath(MediaListActivity.this, media);
        if (isSelected) {
            stringList = new ArrayList<>(adapterTwo.getList());
            stringList.add(path);
        } else {
            stringList = new ArrayList<>(adapterTwo.getList());
            stringList.remove(path);
        }
        adapterTwo.addAllAndClear(stringList);
        binding.tvSize.setText("(" + adapter.getSelectedMediaList().size() + "/" + max + ")");
    }

    /**
     * Launches the picker through the caller's launcher, whose callback receives the result intent
     * with pathList; the activity argument only serves as the Intent's context.
     */
    public static void startForResult(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher, int mediaType, int max) {
        Intent intent = new Intent(activity, MediaListActivity.class);
        intent.putExtra("max", max);
        intent.putExtra("mediaType", mediaType);
        activityResultLauncher.launch(intent);
    }
}
