/*
 * Lists downloaded .mp4 videos found on device storage and keeps the list current. initView picks
 * the directory to scan, registers a broadcast receiver, builds the adapter and runs the first
 * scan. Later rescans happen when a download completes or when the adapter reports a deleted file
 * through Notify. Each scan walks the directory tree into the shared list field, and bindData
 * copies that result into the adapter's own list. Tapping a row opens PlayActivity for that entry.
 */
package com.raltaro.highschool.ui.my;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.Tt;
import com.raltaro.highschool.R;
import com.raltaro.highschool.base.BaseToolbarActivity;
import com.raltaro.highschool.play.PlayActivity;
import com.raltaro.highschool.weight.RequestResultStatusView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class MydownloadActivity extends BaseToolbarActivity {

    @BindView(R.id.homeChildRy)
    RecyclerView mRy;
    private MydownloadAdapter mAdapter;
    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;
    /**
     * Holds the result of the first scan only, and it refers to the same object as list.
     */
    List<DownloadVidioEntity> listData;
    private CompleteReceiver completeReceiver;
    /**
     * Shared accumulator that every top-level scan clears and refills; getVideoFile returns this
     * same object.
     */
    List<DownloadVidioEntity> list = new ArrayList<>();
    /**
     * Root of external storage, scanned on releases below Android Q.
     */
    String path = Environment.getExternalStorageDirectory().getPath();
    File file;

    /**
     * Relative to the app's own external files directory, used from Android Q on.
     */
    String path29 = "downloads/my_downloads";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_mydownload;
    }

    @Override
    protected String toolbarTitle() {
        return getString(R.string.my_download);
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected void initView() {
        super.initView();
        /**Android Q版本适配*/
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            // From Android Q the scan is limited to the app-specific folder plus
            // downloads/my_downloads. Before Q it starts at the storage root and walks every
            // readable subfolder.
            file = new File(getExternalFilesDir(null), path29);
        }else{
            file = new File(path);
        }
        // The receiver is registered before the first scan so that a completed download can
        // trigger a rescan as soon as the screen is built.
        registerCompleteReceiver();
        // The adapter calls Notify after it deletes a file; this rescans the folder and rebinds so
        // the deleted row disappears.
        mAdapter = new MydownloadAdapter(new ArrayList<>()) {
            @Override
            public void Notify() {
                bindData(getVideoFile(list, file));
                mAdapter.notifyDataSetChanged();
            }
        };
        mRy.setAdapter(mAdapter);
        request();
        mRy.setNestedScrollingEnabled(false);
        mAdapter.setOnItemViewClickListener((position, entity) -> {
            PlayActivity.start(this, entity);
        });
    }

    private void registerCompleteReceiver() {
        completeReceiver = new CompleteReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(completeReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // This must stay paired with the registration in initView; unregistering a receiver that
        // was never registered throws.
        unregisterReceiver(completeReceiver);
        super.onDestroy();
    }

    private void request() {
        // The scan runs synchronously on the calling thread before anything is shown.
        listData = getVideoFile(list, file);
        if (listData != null && listData.size() > 0) {
            runOnUiThread(() -> {
                bindData(listData);
            });
        } else {
            // With no videos, the status view shows the empty image and message and a toast
            // repeats it. bindData is not called, so the adapter keeps its empty list.
            runOnUiThread(() -> {
                mRrsv.empty(R.mipmap.home_data_empty, "暂无下载视频").setVisibility(View.VISIBLE);
                Tt.show(this, "暂无下载视频");
            });
        }

    }

    private void bindData(List<DownloadVidioEntity> list) {
        // This only hides the status view when there are results; showing it for the empty case is
        // done in request().
        if (!list.isEmpty()) mRrsv.setVisibility(View.GONE);
        // The adapter's list is cleared and refilled in place rather than replaced, because rows
        // are read through getData().
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取目录中所有的视频文件
     *
     * @param vidioList 放入视频的集合
     * @param file 扫描的目录
     * @return 放入视频的集合
     */
    private List<DownloadVidioEntity> getVideoFile(final List<DownloadVidioEntity> vidioList, File file) {
        // Reference comparison: only the top-level call, passed the field itself, clears the
        // accumulator. Recursive calls pass child File objects and keep what was already found.
        if (file == this.file) vidioList.clear();// 递归扫描子目录时保留已找到的视频
        // listFiles is used only for its filter callback, which does the collecting and the
        // recursion; the returned array is ignored. If the directory cannot be listed, the
        // callback never runs and the list stays empty.
        file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                String tmp = file.getName();
                // A name matches when its text from the first dot onward equals .mp4 in any case.
                // For example, lesson.mp4 and lesson.MP4 match, but lesson.v2.mp4 does not, since
                // its suffix from the first dot is .v2.mp4.
                int point = tmp.indexOf('.');
                if (point != -1) {
                    if (tmp.substring(point).equalsIgnoreCase(".mp4")) {
                        DownloadVidioEntity vidio = new DownloadVidioEntity();
                        file.getUsableSpace();
                        vidio.setTitle(file.getName());
                        // Only a lowercase .mp4 is removed for the display name, so lesson.MP4
                        // keeps its extension.
                        vidio.setName(file.getName().replace(".mp4", ""));
                        // The absolute path is what the adapter uses to read the duration and
                        // thumbnail and to delete the file.
                        vidio.setUrl(file.getAbsolutePath());

                        Log.e("CJT", "最后的大小ScannerAnsyTask---视频名称--name--" + vidio.getUrl());
                        vidioList.add(vidio);
                        return true;
                    }
                } else if (file.isDirectory()) {
                    // Recursion passes a different File object, so the accumulator is not cleared.
                    getVideoFile(vidioList, file);   //判断是文件夹就递归扫描
                }
                return false;
            }
        });
        return vidioList;
    }

    /**
     * 视频的初次过滤
     *
     * @param vidioList 放入视频的集合
     */
    private List<DownloadVidioEntity> filterVideo(List<DownloadVidioEntity> vidioList) {
        List<DownloadVidioEntity> tmpVidioList = new ArrayList<>();

        for (DownloadVidioEntity video : vidioList) {
            File tmpFile = new File(video.getUrl());
            if (tmpFile.exists() && tmpFile.isFile() && tmpFile.length() > 10 * 1024 * 1024) {//存在、为文件且大于10MB
                tmpVidioList.add(video);
                Log.e("CJT", "ScannerAnsyTask---视频文件大小" + tmpFile.length());
            } else {
                Log.e("CJT", "ScannerAnsyTask---视频文件太小或者不存在");
            }
        }
        return tmpVidioList;
    }


    /**
     * Receives download-manager broadcasts while the activity is alive. onReceive runs on the main
     * thread, so rescanning and rebinding here can touch the adapter directly.
     */
    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Any completed download triggers a full rescan, whether or not its file lands in
                // the scanned folder.
                bindData(getVideoFile(list, file));
                mAdapter.notifyDataSetChanged();
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                    // The finished download's id is looked up to read its local file name, which
                    // is only logged.
                    long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadApkId);
                    Cursor cursor = downloadManager.query(query);
                    // moveToFirst returns false when no download has that id, for example when the
                    // extra was absent and the default 0 was used.
                    if (cursor.moveToFirst()) {
                        try {
                            String downloadFileLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            if (downloadFileLocalUri != null) {
                                Log.d("=====", "下载完成的文件名为：" + downloadFileLocalUri);
                            }
                        } catch (Exception e) {
                            Log.d("=====", "下载完成的文件名为：" + e.toString());
                        }
                    }
                    cursor.close();
                }
            }
            if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                long[] ids = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            }
        }
    }
}
