package ch.melvelia.melvelia_network.imageloader;

import android.content.Context;
import android.net.Uri;

import ch.melvelia.core.eventBus.SMNotificationCenter;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.common.hash.Hashing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads images by URL into a cache folder. An image that is not there yet is fetched; when it
 * has arrived the loader posts itself on the UI bus, so screens showing images reload them.
 */
public class ImageLoader {
    private final File cacheDir;
    private final RequestQueue requestQueue;
    private final Set<String> loading = new HashSet<>();

    public ImageLoader(Context context, RequestQueue requestQueue) {
        this.cacheDir = new File(context.getCacheDir(), "images");
        this.requestQueue = requestQueue;
    }

    /** The cached image's file uri, or null while it is still being downloaded (called on the main thread). */
    public Uri getImageUri(String url) {
        final File file = new File(cacheDir, Hashing.sha256().hashString(url, StandardCharsets.UTF_8).toString());
        if (file.exists()) {
            return Uri.fromFile(file);
        }
        if (loading.add(url)) {
            Request<File> request = new Request<File>(Request.Method.GET, url, error -> loading.remove(url)) {
                @Override
                protected Response<File> parseNetworkResponse(NetworkResponse response) {
                    cacheDir.mkdirs();
                    final File part = new File(cacheDir, file.getName() + ".part");
                    try (FileOutputStream out = new FileOutputStream(part)) {
                        out.write(response.data);
                    } catch (IOException e) {
                        part.delete();
                        return Response.error(new VolleyError(e));
                    }
                    if (!part.renameTo(file)) {
                        part.delete();
                        return Response.error(new VolleyError("could not store image"));
                    }
                    return Response.success(file, HttpHeaderParser.parseCacheHeaders(response));
                }

                @Override
                protected void deliverResponse(File response) {
                    loading.remove(url);
                    SMNotificationCenter.postUIEvent(ImageLoader.this);
                }
            };
            // the file is the cache
            request.setShouldCache(false);
            requestQueue.add(request);
        }
        return null;
    }
}
