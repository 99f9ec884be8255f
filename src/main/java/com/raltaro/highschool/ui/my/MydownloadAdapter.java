/*
 * Shows downloaded videos as rows with a name, playing time and thumbnail, and deletes a row's
 * file when its delete control is tapped. onBindBaseViewHolder reads the duration and a frame from
 * each file through MediaMetadataRetriever on the binding thread. delete dispatches to single-file
 * or directory removal, and each successful file removal calls the abstract Notify so the owning
 * screen can rescan and refresh. Failures are reported with short toasts on the application
 * context.
 */
package com.raltaro.highschool.ui.my;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.talrinex.common.Config;
import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.raltaro.highschool.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Abstract only because the creator must supply Notify.
 */
public abstract class MydownloadAdapter extends BaseAdapter<DownloadVidioEntity, BaseViewHolder> {
    public MydownloadAdapter(List<DownloadVidioEntity> data) {
        super(data);


    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each bind opens the file twice, once for the duration and once for a frame.
        DownloadVidioEntity data = getData().get(position);
        holder.setText(R.id.tv_course_name, data.getName());
               holder.setText(R.id.time_length,"时长："+getVideoDuration(data.getUrl()));
        ImageView imageView = holder.itemView.findViewById(R.id.iv_course_cover);
        imageView.setImageBitmap(getVideoThumbNail(data.getUrl()));

        TextView del=holder.itemView.findViewById(R.id.del);
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // the captured path always matches the row shown.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean result is ignored; success shows only through the refresh that
                // Notify triggers.
                delete(data.getUrl());
            }
        });

    }

    private String getVideoDuration(String url) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {

        mediaMetadataRetriever.setDataSource(url);
        // The duration comes back as a string of milliseconds.
        String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // Formatting in UTC keeps any time-zone offset out of the result, so 125000 ms becomes
        // 02:05.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        date.setTime(Integer.parseInt(duration));
        return sdf.format(date);
        }catch (RuntimeException e){
            return "下载等待中……";
        } finally {
            // release runs in every case so the retriever is freed even when reading failed.
            try {
                mediaMetadataRetriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_mydownload_adapter;
    }

    /**
     * Returns null when the file cannot be read, and the bind passes that result straight to the
     * ImageView.
     */
    public Bitmap getVideoThumbNail(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap b = null;
        try {
            mmr.setDataSource(path);
            b = mmr.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Called after each successful single-file deletion; the activity's implementation rescans and
     * rebinds.
     */
    public abstract void Notify();

    /**
     * 删除单个文件
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true,否则返回false
     */
    private boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                // Notify fires once per deleted file, so removing a directory holding three videos
                // triggers three refreshes.
                Notify();
                return true;
            } else {
                Toast.makeText(Config.getApplicationContext(),"删除单个文件" + filePath + "失败！", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(Config.getApplicationContext(),"删除单个文件失败：" + filePath + "不存在！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 删除文件夹以及目录下的文件
     * @param filePath 被删除目录的文件路径
     * @return  目录删除成功返回true,否则返回false
     */
    private boolean deleteDirectory(String filePath) {
        boolean flag = false;
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Toast.makeText(Config.getApplicationContext(),"删除目录失败：" + filePath + "不存在！", Toast.LENGTH_SHORT).show();
            return false;
        }
        flag = true;
        // Children are deleted depth-first. The first failure stops the loop and leaves the
        // remaining entries and the directory itself in place.
        File[] files = dirFile.listFiles();
        // 遍历删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // 删除子文件
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) break;
            } else if (files[i].isDirectory()) {
                // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        // A failed child is reported twice: once by the failing call and once here.
        if (!flag) {
            Toast.makeText(Config.getApplicationContext(),"删除目录失败！", Toast.LENGTH_SHORT).show();
            return false;
        }
        // 删除当前空目录
        if (dirFile.delete()) {
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            Toast.makeText(Config.getApplicationContext(),"删除目录：" + filePath + "失败！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Entry point from the row's delete control; a path that no longer exists is only reported
     * with a toast.
     */
    private boolean delete(String filePath) {
    // 判断文件路径是文件 还是 文件夹
        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(Config.getApplicationContext(),"删除文件失败:" + filePath + "不存在！", Toast.LENGTH_SHORT).show();

            return false;
        } else {
            if (file.isFile()) {
                // 删除单个文件
                return deleteSingleFile(filePath);
            } else {
                // 删除文件夹
                return deleteDirectory(filePath);
            }
        }
    }


}
