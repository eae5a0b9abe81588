/*
 * Keeps one in-memory UpdateInfo and mirrors it as JSON in mtl_update.json in the app cache
 * directory. A lazily created singleton owns the file path. loadUpdateInfo reads the file only
 * while memory is empty; mergeUpdateInfo and saveUpdateInfo stamp the time and rewrite the file;
 * setUpdateInfo changes memory only; clearUpdateInfo empties both. readFile and writeFile swallow
 * I/O failures, so callers get an empty string or an unchanged file rather than an exception.
 */
package update.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.taobao.update.datasource.local.UpdateInfo;

import update.AppContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Map;

/**
 * 更新信息缓存
 */
@SuppressWarnings("all")
public class UpdateInfoCache {
    public static UpdateInfoCache instance;
    public UpdateInfo updateInfo;
    public String filePath;
    public SharedPreferences preferences;

    public static UpdateInfoCache getInstance(Context context) {


        if (null == instance) {
            if(context == null){
                // A null context falls back to AppContext.context, but only on first creation;
                // after that the argument is ignored.
                context = AppContext.context;
            }
            instance = new UpdateInfoCache(context);
        }
        return instance;


    }

    public UpdateInfoCache(Context context){
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        File cacheDir = new File(context.getCacheDir().getPath(),"mtl_update.json");
        if(!cacheDir.exists()){
            // A creation failure is only printed. filePath is still set, and readFile then returns
            // an empty string for the absent file.
            try {
                cacheDir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        filePath = cacheDir.getAbsolutePath();
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void mergeUpdateInfo(UpdateInfo updateInfo){
        if(updateInfo != null){
            Map<String, UpdateInfo.UpdateData> updateList = updateInfo.updateList;
            if(updateList != null){
                if(this.updateInfo == null){
                    this.updateInfo = updateInfo;
                }else{
                    // Incoming entries overwrite cached ones with the same key. For example,
                    // cached keys a and b merged with incoming b and cmd keep a, take the incoming
                    // b, and drop cmd on the next line.
                    this.updateInfo.updateList.putAll(updateList);
                }
                this.updateInfo.updateList.remove("cmd");
                this.updateInfo.lastUpdateTime = System.currentTimeMillis();
                writeFile(JSON.toJSONString(this.updateInfo),filePath);
            }
        }

    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        // Memory only: the file keeps its old content until a merge or save. A null argument
        // throws NullPointerException on this line.
        this.updateInfo = updateInfo;
        this.updateInfo.lastUpdateTime = System.currentTimeMillis();
    }

    public void clearUpdateInfo(){
        updateInfo = null;
        // An empty file makes a later loadUpdateInfo leave the cache null.
        writeFile("",filePath);

    }

    public void saveUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
        this.updateInfo.lastUpdateTime = System.currentTimeMillis();
        writeFile(JSON.toJSONString(this.updateInfo),filePath);
    }

    public UpdateInfo loadUpdateInfo(){
        if(updateInfo == null){
            // Reads the file only while nothing is in memory, so it does not override a value set
            // by setUpdateInfo or a merge.
            String json = readFile(filePath);
            if(!TextUtils.isEmpty(json)){
                try{
                    updateInfo = JSON.parseObject(json,UpdateInfo.class);
                }catch(Throwable e){

                }
            }
        }

        return updateInfo;
    }
    /*
     * Function  : read a file
     * Variables  : file : path to the file
     * Return     : String : content of the file
     */
    public final String readFile(String file) {

        String res = "";

        try {
            File file11 = new File(file);
            if(!file11.exists()){
                return "";
            }
            FileInputStream fin = new FileInputStream(file11);

            try {
                res = readStream(fin);
            } finally {
                fin.close();
            }

        } catch (Throwable e) {
            Log.e("Exception", "File read failed: " + e.toString());
            return "";
        }
        return res;
    }

    public final String readStream(InputStream is) throws Exception{
        // Decodes with the platform default charset, matching writeFile's encoding.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // Every line, the last included, gets a "\n", so "a\r\nb" reads back as "a\nb\n".
            sb.append(line + "\n");
        }

        reader.close();

        return sb.toString();
    }
    /*
     * Function  : write a file
     * Variables  : content : write to destination file
     *              filePath : path to create the file
     */
    public final void writeFile(String content, String filePath) {
        try {

            // FileOutputStream truncates existing content, so each write replaces the whole file.
            OutputStreamWriter writer = new OutputStreamWriter(
                    new FileOutputStream(new File(filePath)));

            try {
                writer.write(content);
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }
}
